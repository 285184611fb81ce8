/*
 * Represents the comfort setpoint under a heating or cooling setpoint parent. Its value is the low
 * 16 bits at slot getIndice()+32 of the parent. Its input and output codes carry the index in bits
 * 0–9 and a type code chosen by whether the parent is a ConsigneChauffageV4.
 */
package ressources2;

import galneNo.Fonction;

import _uiTools.EnumTypeAffectation;

import java.util.ResourceBundle;

public class ConsigneConfort extends RessourceAffectee implements Interfacelogique
{

   

    public ConsigneConfort(int indice, Ressource parent) 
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
     * KNX wins over EnOcean when both links exist; with neither, AUCUN is returned.
     */
    @Override
    public int getValeurAffectation() 
    {
         if (isAffecteeLienKNX()) return EnumTypeAffectation.KNX.getVal();
        else if (isAffecteeLienENCOean()) return EnumTypeAffectation.ENOCEAN.getVal();
        else return EnumTypeAffectation.AUCUN.getVal();
    }

    /**
     * Type code 13 for a heating parent and 16 otherwise; cooling index 1 gives 16×1024+1 = 16385.
     */
    @Override
    public int getTypeAndIndiceEntreeKNX_EnOcean() 
    {
        if (parent instanceof ConsigneChauffageV4)
        {
              int tmp = 0;
            tmp = Fonction.setBits(tmp, 0, 10, getIndice());
            return tmp = Fonction.setBits(tmp, 10, 6, 13);
        }
        else
        {
             int tmp = 0;
            tmp = Fonction.setBits(tmp, 0, 10, getIndice());
            return tmp = Fonction.setBits(tmp, 10, 6, 16);
        }
    }

    /**
     * Output codes are 5 for heating and 8 otherwise, packed the same way.
     */
    @Override
    public int getTypeAndIndiceSortieAnal() 
    {
         if (parent instanceof ConsigneChauffageV4)
        {
              int tmp = 0;
            tmp = Fonction.setBits(tmp, 0, 10, getIndice());
            return tmp = Fonction.setBits(tmp, 10, 6, 5);
        }
        else
        {
            int tmp = 0;
            tmp = Fonction.setBits(tmp, 0, 10, getIndice());
            return tmp = Fonction.setBits(tmp, 10, 6, 8);
        }
    }

    @Override
    public boolean getSuperviseEIBEntree()
    {
        return false;
    }

     @Override
    public String getText() {
        return parent.getText()+ResourceBundle.getBundle("ressources2/traduction").getString("CONFORT");
    }

    @Override
    public String getTextCourt() {
        return parent.getTextCourt()+ResourceBundle.getBundle("ressources2/traduction").getString("CONFORT");
    }
    
     /**
      * Offset 32 keeps comfort values apart from the absence values stored at slot indice in the
      * same parent.
      */
     public  int getValeur()
    {
        return  parent.getBitsRessource(getIndice()+32,0,16) ;
    }
    
    public void setValeur(int  val)
    {parent.setBitsRessource(getIndice()+32,0,16,val);}
}
