/*
 * Models an on/off KNX output at position indice, whose settings live in the installation's shared
 * parameter store rather than in this object. getIntRessource and setIntRessource send each word
 * to the TOR output table at this output's index, and the inherited bit helpers read and write
 * fields inside those words. Word 0 holds the assigned resource in bits 0-15, the OFF data type in
 * bits 16-19 and the ON data type in bits 20-23. Word 2 holds the OFF value in its low 16 bits and
 * the ON value in its high 16 bits. The KNX object and the lock flag are kept in two further
 * tables.
 */
package ressources2;

import _02._03_KNX.KNXONglet;
import _02._03_KNX.KNXOutpan;
import _02._03_entree_eib.EnumTypeDonneeSortieTOR;
import _02._03_entree_eib.FonctioneibIN;
import _02._04_sortieKNX.EnumObjetKNX;

import _installation.Installation;

import galneNo.Fonction;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * Class représentant une sortie KNX TOR avec paramètres ...
 */
public class SortieEIBTORV4 extends SortieEIB
{

	public SortieEIBTORV4(int indice)
	{
		setIndice(indice);
	}

	public boolean isEgalTrRecherche()
	{
		// True only when main, middle and sub parts of the first group address all equal the
		// search address held in the static KNXOutpan fields.
		return (this.getAdd1Principale() == KNXOutpan.princ && this.getAdd1Median() == KNXOutpan.median && this.getAdd1Secondaire() == KNXOutpan.second);
	}

	public boolean isEgalRERecherche()
	{
		// Same three-part match, against the second group address.
		return (this.getAdd2Principale() == KNXOutpan.princ && this.getAdd2Median() == KNXOutpan.median && this.getAdd2Secondaire() == KNXOutpan.second);
	}

	@Override
	public int getIntRessource(int indice)
	{
		return Installation.getInstance().getParamARM().getParam_EIB_out_TOR(getIndice(), indice);
	}

	@Override
	public void setIntRessource(int indice, int val)
	{
		Installation.getInstance().getParamARM().setParam_EIB_out_TOR(getIndice(), indice, val);
	}

	@Override
	public RessourceAffectee getRessourceAffecte()
	{
		// Splits bits 0-15 of word 0 into a 10-bit index and a 6-bit type; for example word 0 =
		// 0x0C05 gives indice 5 and type 3.
		int indice = getBitsRessource(0, 0, 10);
		int type = getBitsRessource(0, 10, 6);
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
		return MessageFormat.format(ResourceBundle.getBundle("ressources2/traduction").getString("SORTIE KNX TOR {0}"), getIndice() + 1);
	}

	@Override
	public String getTextCourt()
	{
		throw new UnsupportedOperationException("Not supported yet.");
	}

	@Override
	public void raz()
	{
		// Only words 0 and 1 are cleared here, the object word is reset through setTypeObjet, and
		// the output is then removed from the TOR list.
		setIntRessource(0, 0);
		setIntRessource(1, 0);
		this.setTypeObjet(EnumObjetKNX.AUCUN, 0, 0);
		this.supprimer(KNXONglet.typeSortie.TOR, getIndice());
	}

	@Override
	public void setAffecteRessource(RessourceAffectee r)
	{
		// Overwrites bits 0-15 only, so the ON/OFF data types in bits 16-23 keep their values.
		setBitsRessource(0, 0, 16, r.getTypeAndIndiceSortieTOR());
	}

	public int getValueOFF()
	{
		return getBitsRessource(2, 0, 16);
	}

	public int getValueOn()
	{
		return getBitsRessource(2, 16, 16);
	}

	public void setValueOFF(int val)
	{
		setBitsRessource(2, 0, 16, val);
	}

	public void setValueON(int val)
	{
		setBitsRessource(2, 16, 16, val);
	}

	public int getDimmingControlOff()
	{
		// Reads the low 3 bits of the OFF value, while isMoinsOff reads bit 3, so both overlap
		// getValueOFF's field; for an OFF value of 0xB this gives control 3 and isMoinsOff true.
		return getBitsRessource(2, 0, 3);
	}

	public boolean isMoinsOff()
	{
		return this.getBitRessource(2, 3);
	}

	public int getDimmingControlOn()
	{
		return getBitsRessource(2, 16, 3);
	}

	public boolean isMoinsOn()
	{
		return this.getBitRessource(2, 19);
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
		// TEXTE is not accepted for an on/off output, so it and null are both stored as code 0.
		if (val != null && val != EnumTypeDonneeSortieTOR.TEXTE)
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
		if (val != null && val != EnumTypeDonneeSortieTOR.TEXTE)
		{
			setBitsRessource(0, 16, 4, val.getCode());
		}
		else
		{
			setBitsRessource(0, 16, 4, 0);
		}
	}

	@Override
	public void setTypeObjet(EnumObjetKNX val, int indice, int numeroVar)
	{
		// Packs bits 0-7 with the object index, bits 8-11 with the type ID and bits 12-15 with
		// numeroVar; a null val stores 0. For example index 2, ID 1 and variable 3 give 0x3102.
		int tmp = 0;
		if (val != null)
		{
			tmp = Fonction.setBits(tmp, 0, 8, indice);
			tmp = Fonction.setBits(tmp, 8, 4, val.getID());
			tmp = Fonction.setBits(tmp, 12, 4, numeroVar);
		}
		Installation.getInstance().getParamARM().setParam_EIB_out_TOR_objet(getIndice(), tmp);
	}

	@Override
	public EnumObjetKNX getTypeObjet()
	{
		int tmp = Installation.getInstance().getParamARM().getParam_EIB_out_TOR_objet(getIndice());
		// Takes bits 8-11, the type field written by setTypeObjet.
		tmp = Fonction.getBits(tmp, 8, 4);
		return EnumObjetKNX.getDataByID(tmp);
	}

	@Override
	public int getVariableObjet()
	{
		int tmp = Installation.getInstance().getParamARM().getParam_EIB_out_TOR_objet(getIndice());
		tmp = Fonction.getBits(tmp, 12, 4);
		return tmp;
	}

	@Override
	public int getIndiceObjet()
	{
		int tmp = Installation.getInstance().getParamARM().getParam_EIB_out_TOR_objet(getIndice());
		tmp = Fonction.getBits(tmp, 0, 8);
		return tmp;
	}

	@Override
	public void setBlocage(boolean b)
	{
		// The lock flag sits in a separate table from the parameter words, so raz leaves it
		// unchanged.
		Installation.getInstance().getParamARMTjrVrai().setFlag_EIB_TOR(getIndice(), b);
	}

	@Override
	public boolean isBlocage()
	{
		return Installation.getInstance().getParamARMTjrVrai().getFlag_EIB_TOR(getIndice());
	}
}
