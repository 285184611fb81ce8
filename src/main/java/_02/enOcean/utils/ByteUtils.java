/*
 * Formats bytes as "0x"-prefixed lowercase hex text.
 */
package _02.enOcean.utils;

public class ByteUtils
{
	 public static String toHexString(byte[] byteArray) {
	        StringBuffer hexBytes = new StringBuffer();
	        hexBytes.append("0x");
	        for (int i = 0; i < byteArray.length; i++) {
	            // %02x pads each byte to two digits, and negative bytes print unsigned: -1 gives
	            // "ff".
	            hexBytes.append(String.format("%02x", byteArray[i]));
	        }
	        return hexBytes.toString();
	    }
	    
	    public static String toHexString(byte theByte) {
	        return String.format("0x%02x", theByte);
	    }
}
