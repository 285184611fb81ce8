/*
 * Models a KNX text output: each word is routed to the text output table at this output's index,
 * and ten words, 0 to 9, are used. Word 0 has the same layout as on the on/off output: assigned
 * resource in bits 0-15 and ON/OFF data types in bits 16-23. Words 2 to 5 hold the 14-byte ON text
 * and words 6 to 9 the OFF text, four bytes per word starting from the low byte. This output
 * carries no KNX object and no lock, so those overrides store nothing and return AUCUN, 0 or
 * false.
 */
package ressources2;

import _02._03_KNX.KNXONglet;
import _02._03_KNX.KNXOutTextePAN;
import _02._03_entree_eib.EnumTypeDonneeSortieTOR;
import _02._03_entree_eib.FonctioneibIN;
import _02._04_sortieKNX.EnumObjetKNX;

import _installation.Installation;

import galneNo.Fonction;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * Classe représentant la sortie KNX texte
 */
public class SortieEIBTexteV4 extends SortieEIB
{

	public SortieEIBTexteV4(int indice)
	{
		setIndice(indice);
	}

	public boolean isEgalTrRecherche()
	{
		// Matches the first group address against the text-output search fields of KNXOutTextePAN;
		// all three parts must be equal.
		return (this.getAdd1Principale() == KNXOutTextePAN.princTEXTE && this.getAdd1Median() == KNXOutTextePAN.medianTEXTE && this.getAdd1Secondaire() == KNXOutTextePAN.secondTEXTE);
	}

	public boolean isEgalRERecherche()
	{
		// Same match, against the second group address.
		return (this.getAdd2Principale() == KNXOutTextePAN.princTEXTE && this.getAdd2Median() == KNXOutTextePAN.medianTEXTE && this.getAdd2Secondaire() == KNXOutTextePAN.secondTEXTE);
	}

	@Override
	public int getIntRessource(int indice)
	{
		return Installation.getInstance().getParamARM().getParam_EIB_out_texte(getIndice(), indice);
	}

	@Override
	public void setIntRessource(int indice, int val)
	{
		Installation.getInstance().getParamARM().setParam_EIB_out_texte(getIndice(), indice, val);
	}

	@Override
	public RessourceAffectee getRessourceAffecte()
	{
		int indice = getBitsRessource(0, 0, 10);
		int type = getBitsRessource(0, 10, 6);
		// Decoded by the same function as the on/off output, since word 0 shares that layout.
		return FonctioneibIN.getRessourceAffecteSortieEIB_tor_Texte(indice, type);
	}

	@Override
	public void setNom(String s)
	{
		throw new UnsupportedOperationException("Not supported yet.");
	}

	@Override
	public String getNom()
	{
		throw new UnsupportedOperationException("Not supported yet.");
	}

	@Override
	public String getText()
	{
		return MessageFormat.format(ResourceBundle.getBundle("ressources2/traduction").getString("SORTIE KNX TEXTE {0}"), getIndice() + 1);
	}

	@Override
	public String getTextCourt()
	{
		throw new UnsupportedOperationException("Not supported yet.");
	}

	/**
	 * Clears words 0 to 9 before removing this output from the TEXTE list.
	 */
	@Override
	public void raz()
	{
		setIntRessource(0, 0);
		setIntRessource(1, 0);
		setIntRessource(2, 0);
		setIntRessource(3, 0);
		setIntRessource(4, 0);
		setIntRessource(5, 0);
		setIntRessource(6, 0);
		setIntRessource(7, 0);
		setIntRessource(8, 0);
		setIntRessource(9, 0);
		this.supprimer(KNXONglet.typeSortie.TEXTE, getIndice());
	}

	@Override
	public void setAffecteRessource(RessourceAffectee r)
	{
		// Uses the same type-and-index encoding as the on/off output and touches only bits 0-15.
		setBitsRessource(0, 0, 16, r.getTypeAndIndiceSortieTOR());
	}

	/**
	 * Left empty because a text output has no object; the getters below return AUCUN and 0 to
	 * match.
	 */
	@Override
	public void setTypeObjet(EnumObjetKNX val, int indice, int numVar)
	{
	}

	@Override
	public EnumObjetKNX getTypeObjet()
	{
		return EnumObjetKNX.AUCUN;
	}

	@Override
	public int getIndiceObjet()
	{
		return 0;
	}

	@Override
	public int getVariableObjet()
	{
		return 0;
	}

	/**
	 * No lock is stored for text outputs, and isBlocage always answers false.
	 */
	@Override
	public void setBlocage(boolean b)
	{
	}

	@Override
	public boolean isBlocage()
	{
		return false;
	}

	public EnumTypeDonneeSortieTOR getTypeDataON()
	{
		return EnumTypeDonneeSortieTOR.findPrioriteByCode(getBitsRessource(0, 20, 4));
	}

	public EnumTypeDonneeSortieTOR getTypeDataOFF()
	{
		return EnumTypeDonneeSortieTOR.findPrioriteByCode(getBitsRessource(0, 16, 4));
	}

	public void setTypeDataON(EnumTypeDonneeSortieTOR val)
	{
		// The reverse of the on/off rule: only TEXTE is stored; any other value, null included,
		// becomes code 0.
		if (val != null && val == EnumTypeDonneeSortieTOR.TEXTE)
		{
			setBitsRessource(0, 20, 4, val.getCode());
		}
		else
		{
			setBitsRessource(0, 20, 4, 0);
		}
	}

	public void setTypeDataOFF(EnumTypeDonneeSortieTOR val)
	{
		if (val != null && val == EnumTypeDonneeSortieTOR.TEXTE)
		{
			setBitsRessource(0, 16, 4, val.getCode());
		}
		else
		{
			setBitsRessource(0, 16, 4, 0);
		}
	}

	public String getTexteON()
	{
		// Rebuilds the 14 text bytes; byte i comes from word 2 + i/4 at bit offset 8*(i%4), so
		// byte 9 is read from bits 8-15 of word 4. The upper 16 bits of word 5 are not used.
		byte[] tmp = new byte[14];
		tmp[0] = Fonction.integerToByte(getBitsRessource(2, 0, 8));
		tmp[1] = Fonction.integerToByte(getBitsRessource(2, 8, 8));
		tmp[2] = Fonction.integerToByte(getBitsRessource(2, 16, 8));
		tmp[3] = Fonction.integerToByte(getBitsRessource(2, 24, 8));

		tmp[4] = Fonction.integerToByte(getBitsRessource(3, 0, 8));
		tmp[5] = Fonction.integerToByte(getBitsRessource(3, 8, 8));
		tmp[6] = Fonction.integerToByte(getBitsRessource(3, 16, 8));
		tmp[7] = Fonction.integerToByte(getBitsRessource(3, 24, 8));

		tmp[8] = Fonction.integerToByte(getBitsRessource(4, 0, 8));
		tmp[9] = Fonction.integerToByte(getBitsRessource(4, 8, 8));
		tmp[10] = Fonction.integerToByte(getBitsRessource(4, 16, 8));
		tmp[11] = Fonction.integerToByte(getBitsRessource(4, 24, 8));

		tmp[12] = Fonction.integerToByte(getBitsRessource(5, 0, 8));
		tmp[13] = Fonction.integerToByte(getBitsRessource(5, 8, 8));
		return Fonction.byteTabToString(tmp);
	}

	public void setTexteON(String s)
	{
		// Reads indices 0 to 13 of the converted array, so it must hold at least 14 bytes; the
		// bytes are placed in the same positions getTexteON reads.
		byte[] tmp = Fonction.stringToByteTab(s);
		setBitsRessource(2, 0, 8, tmp[0]);
		setBitsRessource(2, 8, 8, tmp[1]);
		setBitsRessource(2, 16, 8, tmp[2]);
		setBitsRessource(2, 24, 8, tmp[3]);

		setBitsRessource(3, 0, 8, tmp[4]);
		setBitsRessource(3, 8, 8, tmp[5]);
		setBitsRessource(3, 16, 8, tmp[6]);
		setBitsRessource(3, 24, 8, tmp[7]);

		setBitsRessource(4, 0, 8, tmp[8]);
		setBitsRessource(4, 8, 8, tmp[9]);
		setBitsRessource(4, 16, 8, tmp[10]);
		setBitsRessource(4, 24, 8, tmp[11]);

		setBitsRessource(5, 0, 8, tmp[12]);
		setBitsRessource(5, 8, 8, tmp[13]);
	}

	public String getTexteOFF()
	{
		// Same 14-byte layout as the ON text, moved to words 6 to 9.
		byte[] tmp = new byte[14];
		tmp[0] = Fonction.integerToByte(getBitsRessource(6, 0, 8));
		tmp[1] = Fonction.integerToByte(getBitsRessource(6, 8, 8));
		tmp[2] = Fonction.integerToByte(getBitsRessource(6, 16, 8));
		tmp[3] = Fonction.integerToByte(getBitsRessource(6, 24, 8));

		tmp[4] = Fonction.integerToByte(getBitsRessource(7, 0, 8));
		tmp[5] = Fonction.integerToByte(getBitsRessource(7, 8, 8));
		tmp[6] = Fonction.integerToByte(getBitsRessource(7, 16, 8));
		tmp[7] = Fonction.integerToByte(getBitsRessource(7, 24, 8));

		tmp[8] = Fonction.integerToByte(getBitsRessource(8, 0, 8));
		tmp[9] = Fonction.integerToByte(getBitsRessource(8, 8, 8));
		tmp[10] = Fonction.integerToByte(getBitsRessource(8, 16, 8));
		tmp[11] = Fonction.integerToByte(getBitsRessource(8, 24, 8));

		tmp[12] = Fonction.integerToByte(getBitsRessource(9, 0, 8));
		tmp[13] = Fonction.integerToByte(getBitsRessource(9, 8, 8));
		return Fonction.byteTabToString(tmp);
	}

	public void setTexteOFF(String s)
	{
		// Writes the OFF text into words 6 to 9 with the ON text's byte order; the array must also
		// have at least 14 entries.
		byte[] tmp = Fonction.stringToByteTab(s);
		setBitsRessource(6, 0, 8, tmp[0]);
		setBitsRessource(6, 8, 8, tmp[1]);
		setBitsRessource(6, 16, 8, tmp[2]);
		setBitsRessource(6, 24, 8, tmp[3]);

		setBitsRessource(7, 0, 8, tmp[4]);
		setBitsRessource(7, 8, 8, tmp[5]);
		setBitsRessource(7, 16, 8, tmp[6]);
		setBitsRessource(7, 24, 8, tmp[7]);

		setBitsRessource(8, 0, 8, tmp[8]);
		setBitsRessource(8, 8, 8, tmp[9]);
		setBitsRessource(8, 16, 8, tmp[10]);
		setBitsRessource(8, 24, 8, tmp[11]);

		setBitsRessource(9, 0, 8, tmp[12]);
		setBitsRessource(9, 8, 8, tmp[13]);
	}
}
