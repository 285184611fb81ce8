/*
 * Holds the version and identity data of an installation: several version strings, a serial
 * number, and integer option, revision, client and product codes. Every string starts as the
 * localized INCONNU text from the _installation/traduction bundle, and every integer starts at 0.
 * getNumSerie formats the stored serial through Fonction using the client and product codes, but
 * returns the placeholder text unchanged.
 */
package _installation;

import galneNo.Fonction;

import java.io.Serializable;
import java.util.ResourceBundle;

public class Version implements Serializable {
    private static final long serialVersionUID = 1L;
    private String vDranonor;
    private String vFirmWareARM;
    private String vApplicatifARM;
    private String vLinuxAPF;
    private String vApplicatifAPF;

    private String vCentrale;

    private String numSerie;
    
    private int option;
    private int optionTMP;
    
    private int revision;
    
    private int typeClient;
    
    private int typeProduit;

    public Version() {
        this.vDranonor = ("1.9.3");

        // These fields start as the localized INCONNU text, and getNumSerie later compares the
        // serial against that text to detect that it was never set.
        this.vCentrale = ResourceBundle.getBundle("_installation/traduction").getString("INCONNU");
        this.numSerie = ResourceBundle.getBundle("_installation/traduction").getString("INCONNU");
        
        vFirmWareARM = ResourceBundle.getBundle("_installation/traduction").getString("INCONNU");
        vApplicatifARM = ResourceBundle.getBundle("_installation/traduction").getString("INCONNU");
        vLinuxAPF = ResourceBundle.getBundle("_installation/traduction").getString("INCONNU");
        vApplicatifAPF = ResourceBundle.getBundle("_installation/traduction").getString("INCONNU");
        
        option = 0;
        optionTMP = 0;
    }

    public String getvFirmWareARM() { return vFirmWareARM; }
    public void setvFirmWareARM(String vFirmWareARM) { this.vFirmWareARM = vFirmWareARM; }

    public String getvApplicatifARM() { return vApplicatifARM; }
    public void setvApplicatifARM(String vApplicatifARM) { this.vApplicatifARM = vApplicatifARM; }

    public String getvLinuxAPF() { return vLinuxAPF; }
    public void setvLinuxAPF(String vLinuxAPF) { this.vLinuxAPF = vLinuxAPF; }

    public String getvApplicatifAPF() { return vApplicatifAPF; }
    public void setvApplicatifAPF(String vApplicatifAPF) { this.vApplicatifAPF = vApplicatifAPF; }

    public String getvCentrale() { return vCentrale; }
    public void setvCentrale(String vCentrale) { this.vCentrale = vCentrale; }

    public String getvDranonor() { return vDranonor; }
    public void setvDranonor(String vDranonor) { this.vDranonor = vDranonor; }

    public String getNumSerie() {
        // The placeholder is read from the bundle at call time and compared by text. An unset
        // serial returns the placeholder unchanged, and any other value goes through
        // Fonction.getNumSerie together with the current client and product codes.
        String toto = ResourceBundle.getBundle("_installation/traduction").getString("INCONNU");
        if (this.numSerie.equals(toto))
            return toto;
        return Fonction.getNumSerie(getTypeClient(),getTypeProduit(),numSerie);
    }
    
    public void setNumSerie(String numSerie) { this.numSerie = numSerie; }

    public int getOption() { return option; }
    public void setOption(int option) { this.option = option; }
    public int getOptionTMP() {return optionTMP; }
    public void setOptionTMP(int optionTMP) {this.optionTMP = optionTMP; }

    public int getRevision() { return revision; }
    public void setRevision(int revision) { this.revision = revision; }

    public int getTypeClient() { return typeClient;}
    public void setTypeClient(int typeClient) { this.typeClient = typeClient; }

    public int getTypeProduit() { return typeProduit; }
    public void setTypeProduit(int typeProduit) { this.typeProduit = typeProduit; }
}
