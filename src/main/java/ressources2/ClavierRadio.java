/*
 * Represents one radio keypad by its index. Its scenario numbers sit in four 8-bit fields of word
 * 0 of the keypad's entry in the shared parameters. The AP flag and the radio code are kept in
 * separate keypad parameters. setCodeRadioString refuses a code that another keypad already holds
 * and reports that keypad's one-based number.
 */
package ressources2;

import _installation.Installation;

import galneNo.Fonction;

import dranonor.MainPrincipal;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * Clavier radio
 */

public class ClavierRadio extends Ressource {


    public ClavierRadio(int indice) {
        setIndice(indice);
    }

    public int getScenario(int indice) {
        // Index 0 to 3 selects the byte starting at bit 0, 8, 16 or 24. Any other index returns
        // -1.
        switch (indice) {
            case 0:
                return getBitsRessource(0, 0, 8);
            case 1:
                return getBitsRessource(0, 8, 8);
            case 2:
                return getBitsRessource(0, 16, 8);
            case 3:
                return getBitsRessource(0, 24, 8);
            default:
                return -1;
        }
    }

    @Override
    public int getIntRessource(int indice) {
        // The keypad's own index picks the stored word, whatever indice is passed.
        return Installation.getInstance().getParamARM().getClavier_radio(getIndice());
    }

    @Override
    public void setIntRessource(int indice, int val) {
         Installation.getInstance().getParamARM().setClavier_radio(getIndice(), val);
    }

    public boolean isAP() {
        return Installation.getInstance().getParamARM().isClavierAP(getIndice());
    }

    public void setAP(boolean b) {
        Installation.getInstance().getParamARM().setClavierAP(getIndice(), b);
    }

    public int getCodeRadio() {
        // Only the low 24 bits are kept on read. For example, 0x12345678 reads as 0x345678.
        return Installation.getInstance().getParamARM().getCode_radio_clavier(getIndice()) & 0xFFFFFF;
    }

    public void setCodeRadio(int val) {
        // The same 24-bit mask is applied before storing.
        val =  val & 0xFFFFFF;
        Installation.getInstance().getParamARM().setCode_radio_clavier(getIndice(), val);
    }

    public void setCodeRadioString(long s)
    {
        // A result of -1 means no other keypad holds this code, so it is stored unmasked.
        // Otherwise res is the holder's zero-based index, shown to the user as res+1.
        int res = Fonction.rechercheClavierRadio(getIndice(), s);
        if (res==-1)
          Installation.getInstance().getParamARM().setCode_radio_clavier(getIndice(), s);
        else
        {
            ClavierRadio cl = MainPrincipal.MIB.getRessources(ClavierRadio.class,res);
            cl.getTextCourt();
            Fonction.affichePOPupErreur(MessageFormat.format(ResourceBundle.getBundle("ressources2/traduction").getString("CLAVIER RADIO DÉJÀ ENREGISTRÉ POUR LE CLAVIER"), res+1));
        }
    }

    @Override
    public void setNom(String s) {
      
    }

    @Override
    public String getNom() {
        return "";
    }

    
    @Override
    public String getText() {
        return MessageFormat.format(ResourceBundle.getBundle("ressources2/traduction").getString("CLAVIER RADIO"), getIndice()+1);
    }

    @Override
    public String getTextCourt() {
        return MessageFormat.format(ResourceBundle.getBundle("ressources2/traduction").getString("CLAVIER RADIO"), getIndice()+1);
    }

    public int getScenariopf()
    {
        // The same field as getScenario(0).
        return getBitsRessource(0, 0, 8);
    }
    public void setScenariopf(int value)
    {
         setBitsRessource(0, 0, 8,value);
    }
    
     public boolean isScenario()
    {
         // True when the first scenario byte is below 130.
         return getScenariopf()<130;
    }
   
}
