/*
 * Models one individual AP as an assignable resource whose settings sit in a single parameter word
 * of the installation's ARM parameters, at this AP's index. Label, ejection and assignment value
 * are bit fields of that word. The name is stored as bytes in a per-index array. The one-argument
 * constructor also builds an APEtatBoucle child, which exposes the loop state as a TOR output and
 * builds its texts from this AP's own texts.
 */
package ressources2;

import _installation.Installation;

import galneNo.Fonction;

import _uiTools.EnumTypeAffectation;

import java.text.MessageFormat;
import java.util.ResourceBundle;

public class APIndividuelle extends RessourceAffectee
{
	/**
	 * Set only by the one-argument constructor, so an AP built with the two-argument constructor
	 * returns null from getEtatBoucle.
	 */
	APEtatBoucle etatBoucle;
	
	/**
	 * The child is created after the index is set and receives this AP as its parent, which its
	 * getText and getTextCourt call later.
	 */
	public APIndividuelle(int indice)
	{
		this(indice,null);
		setIndice(indice);
		etatBoucle=new APEtatBoucle(indice, this);		
	}
	
	@Override
	public int getTypeAndIndiceSortieAnal() 
	{
		return 0;
	}
	
	/**
	 * Returns the fixed value -1; the TOR output code for the loop state is carried by the
	 * APEtatBoucle child instead.
	 */
	@Override
	public int getTypeAndIndiceSortieTOR() 
	{
		return -1;
	}
	
	public APIndividuelle(int indice,Ressource ressource_parent)
	{
		super(indice,ressource_parent);
	}
	
	public int getLabel()
	{
		return getBitsRessource(0, 0,6);
	}
	
	public int getEjection()
	{
		return getBitsRessource(0, 16,5);
	}
	
	public void setEjection(int val)
	{
		setBitsRessource(0, 16,5,val);
	}
	
	/**
	 * The indice argument is ignored: the whole resource is the one parameter word at this AP's
	 * own index, so every bit field here uses word 0.
	 */
	@Override
	public int getIntRessource(int indice)
	{
		return Installation.getInstance().getParamARM().getParam_bc_AP(getIndice());
	}

	@Override
	public void setIntRessource(int indice, int val) 
	{
		Installation.getInstance().getParamARM().setParam_bc_AP(getIndice(), val);
	}
	
	@Override
	public void setNom(String s)
	{
		Installation.getInstance().getParamARM().setNom_ap_ind(getIndice(),Fonction.stringToByteTab(s));
	}
	
	@Override
	public String getNom()
	{
		byte tmp[]= Installation.getInstance().getParamARM().getNom_Ap_Ind()[getIndice()];
		return Fonction.byteTabToString(tmp);
	}
	
	public APEtatBoucle getEtatBoucle()
	{
		return etatBoucle;
	}

	/**
	 * Reads the same (0, 24, 4) field that affecte writes and desaffecte resets.
	 */
	@Override
	public int getValeurAffectation() 
	{
		return getBitsRessource(0, 24, 4);
	}

	@Override
	public boolean isAffectationUniqueEntree() 
	{
		return true;
	}

	@Override
	public void desaffecte() 
	{
		// The inherited unassignment runs first; only after it is the field set to AUCUN and the
		// resource marked unused.
		superdesaffecte();
		setBitsRessource(0, 24, 4, EnumTypeAffectation.AUCUN.getVal());
		setUtilise(false);
	}

	@Override
	public void affecte(int val) 
	{
		setBitsRessource(0, 24, 4, val);
		setUtilise(true);
	}
	
	@Override
	public int getTypeAndIndiceEntreeKNX_EnOcean()
	{
		// Packs the AP index into the 10-bit field at offset 0 and the type code 18 into the 6-bit
		// field at offset 10; the loop-state child uses the same layout with code 26.
		int tmp=Fonction.setBits(0, 0, 10, getIndice());
		tmp=Fonction.setBits(tmp, 10, 6, 18);
		return tmp;
	}
	
	@Override
	public int getTypeTechnoFilaireEntreeTor()
	{
		return 3;
	}
	
	@Override
	public String getText() 
	{
		String radical=ResourceBundle.getBundle("ressources2/traduction").getString("AP INDIVIDUELLE");
		// The translated pattern receives a one-based number and the name, so index 0 is shown as
		// number 1.
		return MessageFormat.format(radical,getIndice()+1,getNom());
	}
	
	@Override
	public String getTextCourt() 
	{
		// Short form built without the bundle: index 4 named Hall gives "5 [Hall]".
		return (getIndice()+1)+" ["+getNom()+"]";
	}	
	
	
	/**
	 * As an inner class, each loop state is bound to the APIndividuelle that created it; it
	 * reports false for EIB output writing.
	 */
	public class APEtatBoucle extends RessourceAffectee
	{
		public APEtatBoucle(int indice,Ressource parent)
		{
			super(indice,parent);
		}
		
		@Override
		public int getTypeAndIndiceSortieAnal() 
		{
			return 0;
		}
		
		@Override
		public boolean getEcritureEIBSortie()
		{
			return false;
		}
		
		
		@Override
		public String getText()
		{
			// Appends the translated suffix to the parent AP's full text, so renaming the AP
			// changes this text as well.
			return parent.getText()+ResourceBundle.getBundle("ressources2/traduction").getString(" : ETAT BOUCLE");
		}
		
		@Override
		public String getTextCourt()
		{
			return parent.getTextCourt()+ResourceBundle.getBundle("ressources2/traduction").getString(" : ETAT BOUCLE");
		}

		@Override
		public int getTypeAndIndiceSortieTOR()
		{
			int tmp=Fonction.setBits(0, 0, 10, getIndice());
			tmp=Fonction.setBits(tmp, 10, 6, 26);
			return tmp;
		}	
	}
}
