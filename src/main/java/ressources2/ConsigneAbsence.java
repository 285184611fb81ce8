/*
 * Represents the absence setpoint of a heating or cooling setpoint parent, storing its value as
 * the low 16 bits at slot getIndice() of that parent. Its identification codes depend on the
 * parent's type. Reads and writes go straight through the parent's bit helpers, so the parent must
 * be set before any of them are called.
 */
package ressources2;

import galneNo.Fonction;

import _uiTools.EnumTypeAffectation;

import java.util.ResourceBundle;

public class ConsigneAbsence extends RessourceAffectee implements Interfacelogique
{

    public ConsigneAbsence(int indice, Ressource parent) 
    {
        super(indice, parent);
    }

    @Override
    public int getTypeAndIndiceSortieTOR() 
    {
        return -1;
    }

    
    @Override
    public void desaffecte()
    {superdesaffecte();}

    /**
     * KNX is reported first when the setpoint is linked to both KNX and EnOcean; with neither
     * link, AUCUN is returned.
     */
    @Override
    public int getValeurAffectation() 
    {
        if (isAffecteeLienKNX()) return EnumTypeAffectation.KNX.getVal();
        else if (isAffecteeLienENCOean()) return EnumTypeAffectation.ENOCEAN.getVal();
        else return EnumTypeAffectation.AUCUN.getVal();
    }
    
    /**
     * Index in bits 0–9, plus type code 11 under a ConsigneChauffageV4 parent or 14 otherwise in
     * bits 10–15; heating index 2 gives 11×1024+2 = 11266.
     */
    @Override
     public int getTypeAndIndiceEntreeKNX_EnOcean()
    {
         if (parent instanceof ConsigneChauffageV4)
        {
              int tmp = 0;
            tmp = Fonction.setBits(tmp, 0, 10, getIndice());
            return tmp = Fonction.setBits(tmp, 10, 6, 11);
        }
        else
        {
             int tmp = 0;
            tmp = Fonction.setBits(tmp, 0, 10, getIndice());
            return tmp = Fonction.setBits(tmp, 10, 6, 14);
        }
    }

    /**
     * Output codes follow the same packing, with 3 for a heating parent and 6 otherwise.
     */
    @Override
    public int getTypeAndIndiceSortieAnal() 
    {
        if (parent instanceof ConsigneChauffageV4)
        {
            int tmp = 0;
            tmp = Fonction.setBits(tmp, 0, 10, getIndice());
            return tmp = Fonction.setBits(tmp, 10, 6, 3);
        }
        else
        {
            int tmp = 0;
            tmp = Fonction.setBits(tmp, 0, 10, getIndice());
            return tmp = Fonction.setBits(tmp, 10, 6, 6);
        }
       
    }

    @Override
    public boolean getSuperviseEIBEntree()
    {
        return false;
    }

   @Override
    public String getText() {
        return parent.getText()+ResourceBundle.getBundle("ressources2/traduction").getString("ABSENCE");
    }

    @Override
    public String getTextCourt() {
        return parent.getTextCourt()+ResourceBundle.getBundle("ressources2/traduction").getString("ABSENCE");
    }
    
      /**
       * ConsigneConfort uses slot indice+32 of the same parent, so the two do not collide for
       * indices below 32.
       */
      public  int getValeur()
    {
        return  parent.getBitsRessource(getIndice(),0,16) ;
    }
    
    public void setValeur(int  val)
    {parent.setBitsRessource(getIndice(),0,16,val);}
}
