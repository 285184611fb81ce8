/*
 * An abstract serializable base for components whose byte encoding is driven by reflection.
 * Subclasses return field names from getStringTab, and init reads while tobyteTab writes those
 * fields in exactly that order. Booleans and bytes take one byte each. Shorts, ints and floats are
 * little-endian, while doubles keep DataOutput's big-endian order. Arrays carry no length prefix,
 * so their lengths come from arrays already allocated in the object. Nested ComposantIP fields and
 * arrays of them recurse through the same methods. taille measures the encoded size by encoding
 * the object.
 */
package appareil;

import dranonor.MainPrincipal;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.logging.Level;

public abstract class ComposantIP implements Serializable{
	
	/**
	 * Each name must be a field declared on the concrete class itself, because getDeclaredField on
	 * getClass() does not see inherited fields and throws NoSuchFieldException. The order of the
	 * names is the byte layout.
	 */
	abstract public String[] getStringTab();
	
	public void init(byte[] tab) throws IOException, NoSuchFieldException, SecurityException, IllegalArgumentException, IllegalAccessException{
		// Bytes left after the listed fields are ignored, and too few bytes make DataInputStream
		// throw EOFException.
		ByteArrayInputStream bais = new ByteArrayInputStream(tab);
		DataInputStream dis = new DataInputStream(bais);
		init(dis);
	}
	
	// Lecture des champs nommés par getStringTab() ; short, int et float en little-endian
	public void init(DataInputStream dis)  throws IOException, NoSuchFieldException, SecurityException, IllegalArgumentException, IllegalAccessException{
		String [] s = getStringTab();
		for( int i=0;i<s.length;++i){
			String nom = s[i];
			Field f = this.getClass().getDeclaredField(nom);
			f.setAccessible(true);
			Class c = f.getType();
			if( c == boolean.class){
				f.setBoolean(this, dis.readBoolean());
			}
			else if( c == boolean[].class){
				// Arrays are filled in place with the length of the current field value, so the
				// field must be allocated beforehand; a null array throws NullPointerException.
				boolean[] tmp = (boolean[])f.get(this);
				for( int j=0;j<tmp.length;++j){
					tmp[j] = dis.readBoolean();
				}	
				f.set(this,tmp);
			}
			else if( c == boolean[][].class){
				boolean[][] tmp = (boolean[][])f.get(this);
				for( int j=0;j<tmp.length;++j){
					for( int k=0;k<tmp[j].length;++k){
						tmp[j][k] = dis.readBoolean();
					}
				}
				f.set(this,tmp);
			}
			else if( c == byte.class){
				byte tmp = dis.readByte();
				f.setByte(this, tmp);
			}
			else if( c == byte[].class){
				byte[] tmp = (byte[])f.get(this);
				for( int j=0;j<tmp.length;++j){
					tmp[j] = dis.readByte();
				}
				f.set(this,tmp);
			}
			else if( c == byte[][].class){
				byte[][] tmp = (byte[][])f.get(this);
				for( int j=0;j<tmp.length;++j){
					for( int k=0;k<tmp[j].length;++k){
						tmp[j][k] = dis.readByte();
					}
				}
				f.set(this,tmp);
			}
			else if( c == short.class){
				// reverseBytes turns the big-endian read into little-endian: bytes 0x34 0x12 are
				// read as 0x3412 and reversed to 0x1234.
				f.setShort(this, Short.reverseBytes(dis.readShort()));
			}
			else if( c == short[].class){
				short[] tmp = (short[])f.get(this);
				for( int j=0;j<tmp.length;++j){
					tmp[j] = Short.reverseBytes(dis.readShort());
				}
				f.set(this,tmp);
			}
			else if( c == short[][].class){
				short[][] tmp = (short[][])f.get(this);
				for( int j=0;j<tmp.length;++j){
					for( int k=0;k<tmp[j].length;++k){
						tmp[j][k] = Short.reverseBytes(dis.readShort());
					}
				}
				f.set(this,tmp);
			}
			else if( c == int.class){
				f.set(this, Integer.reverseBytes(dis.readInt()));
			}
			else if( c == int[].class){
				int[] tmp = (int[])f.get(this);
				for( int j=0;j<tmp.length;++j){
					tmp[j] = Integer.reverseBytes(dis.readInt());
				}
				f.set(this,tmp);
			}	
			else if( c == int[][].class){
				int[][] tmp = (int[][])f.get(this);
				for( int j=0;j<tmp.length;++j){
					for( int k=0;k<tmp[j].length;++k){
						tmp[j][k] = Integer.reverseBytes(dis.readInt());
					}
				}
				f.set(this,tmp);
			}
			else if( c == double.class){
				// Doubles are read without reversal, which matches tobyteTab writing them without
				// reversal.
				f.setDouble(this, dis.readDouble());
			}
			else if( c == float.class){
				// A float is decoded from its little-endian 32-bit pattern.
				f.set(this, Float.intBitsToFloat(Integer.reverseBytes(dis.readInt())));
			}
			else if(f.get(this) instanceof ComposantIP){
				((ComposantIP)f.get(this)).init(dis);
			}
			else if( f.get(this) instanceof ComposantIP[]){
				// Nested components decode in place from the same stream, so each element must
				// already be a non-null instance.
				ComposantIP[] tmp = (ComposantIP[])f.get(this);
				for( int j=0;j<tmp.length;++j){
					tmp[j].init(dis);
				}
			}
			else if( f.get(this) instanceof ComposantIP[][]){
				ComposantIP[][] tmp = (ComposantIP[][])f.get(this);
				for( int j=0;j<tmp.length;++j){
					for( int k=0;k<tmp[j].length;++k){
						tmp[j][k].init(dis);
					}
				}
			}
			else{
				// Other field types, and component fields that are null, are logged and skipped
				// without consuming bytes; tobyteTab skips them the same way, so the layout stays
				// symmetric.
				MainPrincipal.logger.log(Level.INFO,"TobyteTAb Type inconnu : {0}", c);
			}
		}
	}
	
	/**
	 * The size is found by fully encoding the object, and -1 signals any failure during encoding.
	 * For example, an int field plus a short[3] field gives 4 + 3×2 = 10.
	 */
	public int taille(){
		try {
			return tobyteTab().length;
		} catch (IOException | NoSuchFieldException | SecurityException
				| IllegalArgumentException | IllegalAccessException ex) {
			ex.printStackTrace();
			return -1;
		}
	}

	public byte[] tobyteTab() throws IOException,
			NoSuchFieldException, SecurityException,
			IllegalArgumentException, IllegalAccessException {
		
		// Writes the same order and byte widths that init reads, so the output of tobyteTab fed
		// back into init restores the listed fields.
		ByteArrayOutputStream baus = new ByteArrayOutputStream();
		DataOutputStream dos = new DataOutputStream(baus);
		
		String [] s = getStringTab();
		for( int i=0;i<s.length;++i){
			String nom = s[i];
			Field f = this.getClass().getDeclaredField(nom);
			f.setAccessible(true);
			Class c = f.getType();
			if( c == boolean.class){
				dos.writeBoolean(f.getBoolean(this));
			}
			else if( c == boolean[].class){
				boolean[] tmp = (boolean[])f.get(this);
				for( int j=0;j<tmp.length;++j){
					dos.writeBoolean(tmp[j]);
				}
			}
			else if( c == boolean[][].class){
				boolean[][] tmp = (boolean[][])f.get(this);
				for( int j=0;j<tmp.length;++j){
					for( int k=0;k<tmp[j].length;++k){
						dos.writeBoolean(tmp[j][k]);
					}
				}
			}
			else if( c == byte.class){
				byte tmp = f.getByte(this);
				dos.writeByte(tmp);
			}
			else if( c == byte[].class){
				byte[] tmp = (byte[])f.get(this);
				for( int j=0;j<tmp.length;++j){
					dos.writeByte(tmp[j]);
				}
			}
			else if( c == byte[][].class){
				byte[][] tmp = (byte[][])f.get(this);
				for( int j=0;j<tmp.length;++j){
					for( int k=0;k<tmp[j].length;++k){
						dos.writeByte(tmp[j][k]);
					}
				}
			}
			else if( c == short.class){
				dos.writeShort(Short.reverseBytes(f.getShort(this)));
			}
			else if( c == short[].class){
				short[] tmp = (short[])f.get(this);
				for( int j=0;j<tmp.length;++j){
					dos.writeShort(Short.reverseBytes(tmp[j]));
				}
			}
			else if( c == short[][].class){
				short[][] tmp = (short[][])f.get(this);
				for( int j=0;j<tmp.length;++j){
					for( int k=0;k<tmp[j].length;++k){
						dos.writeShort(Short.reverseBytes(tmp[j][k]));
					}
				}
			}
			else if( c == int.class){
				// For example, 0x01020304 is written as the bytes 04 03 02 01.
				dos.writeInt(Integer.reverseBytes(f.getInt(this)));
			}
			else if( c == int[].class){
				int[] tmp = (int[])f.get(this);
				for( int j=0;j<tmp.length;++j){
					dos.writeInt(Integer.reverseBytes(tmp[j]));
				}
			}
			else if( c == int[][].class){
				int[][] tmp = (int[][])f.get(this);
				for( int j=0;j<tmp.length;++j){
					for( int k=0;k<tmp[j].length;++k){
						dos.writeInt(Integer.reverseBytes(tmp[j][k]));
					}
				}
			}
			else if( c == float.class){
				dos.writeInt(Integer.reverseBytes(Float.floatToIntBits(f.getFloat(this))));
			}
			else if( c == double.class){
				dos.writeDouble(f.getDouble(this));
			}
			else if(f.get(this) instanceof ComposantIP){
				// Nested encodings are concatenated with no length or separator, so decoding
				// depends on each nested type's fixed field list.
				dos.write(((ComposantIP)f.get(this)).tobyteTab());
			}
			else if( f.get(this) instanceof ComposantIP[]){
				ComposantIP[] tmp = (ComposantIP[])f.get(this);
				for( int j=0;j<tmp.length;++j){
					dos.write(tmp[j].tobyteTab());
				}
			}
			else if( f.get(this) instanceof ComposantIP[][]){
				ComposantIP[][] tmp = (ComposantIP[][])f.get(this);
				for( int j=0;j<tmp.length;++j){
					for( int k=0;k<tmp[j].length;++k){
						dos.write(tmp[j][k].tobyteTab());
					}
				}
			}
			else{
				MainPrincipal.logger.log(Level.INFO,"TobyteTAb Type inconnu : {0}", c);
			}
		}
		byte[] tmp = baus.toByteArray();
		return tmp;
	}
}
