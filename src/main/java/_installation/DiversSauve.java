/*
 * Holds the general settings saved with an installation: a version label, a transmission date
 * stored as an int, a saved flag and the controller type. Setting the saved flag also retitles the
 * main window. Setting the type also switches the resource limit table and records a type label
 * through MainPrincipal, so these setters act beyond this object. Both type tests read the type of
 * the current Installation singleton rather than this object's own field.
 */
package _installation;

import dranonor.MainPrincipal;

import java.io.Serializable;
import java.util.ResourceBundle;

public class DiversSauve implements Serializable {//<editor-fold defaultstate="collapsed" desc=" =============== DiversSauve ==============">
    private static final long serialVersionUID = 1L;
    //<editor-fold defaultstate="collapsed" desc="VAR">
    private final String version;
    private int dateTransmission;
    private boolean estEnregistre;
    private DialInstallation.TYPEUC typeUC;
    //</editor-fold>

    public DiversSauve() {
        // The version label is fixed at construction, and since it is final, a deserialized object
        // keeps the value it was saved with.
        this.version = "1.9.3";
        // Going through the setter applies the V4 side effects as soon as the object is built,
        // provided MIB already exists.
        setTypeUC(DialInstallation.TYPEUC.V4);
    }

    //<editor-fold defaultstate="collapsed" desc="getter">
    public String getVersion() { return version; }
    public int getDateTransmission() { return dateTransmission; }
    public boolean isEstEnregistre() { return estEnregistre; }
    public DialInstallation.TYPEUC getTypeUC() { return typeUC; }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="setter">
    public void setEstEnregistre(boolean estEnregistre) {
        this.estEnregistre = estEnregistre;
        // When the state is unsaved, the title gets a trailing asterisk: it shows the current file
        // name when a file is open, and otherwise a localized default title. Nothing happens while
        // MAINFRAME is null.
        if(!estEnregistre) {
            if(MainPrincipal.fichierCourant != null) {
                if (MainPrincipal.MAINFRAME != null)
                    MainPrincipal.MAINFRAME.setTitle2(MainPrincipal.fichierCourant.getName() + "*");
            }
            else {
                if(MainPrincipal.MAINFRAME != null)
                    MainPrincipal.MAINFRAME.setTitle2(ResourceBundle.getBundle("_installation/traduction").getString("MONINSTALLATIONVARUNA.HC4*")); }
        }
        else {
            // The saved state shows the same title without the asterisk.
            if(MainPrincipal.fichierCourant != null){
                    if (MainPrincipal.MAINFRAME != null)
                        MainPrincipal.MAINFRAME.setTitle2(MainPrincipal.fichierCourant.getName());
            }
            else {
                if (MainPrincipal.MAINFRAME != null)
                    MainPrincipal.MAINFRAME.setTitle2(ResourceBundle.getBundle("_installation/traduction").getString("MONINSTALLATIONVARUNA.HC4"));
            }
        }
    }

    public void setDateTransmission(int dateTransmission) { this.dateTransmission = dateTransmission; }

    public void setTypeUC(DialInstallation.TYPEUC typeUC) {
        this.typeUC = typeUC;
        // The stored type is updated in every case, but the resource limits and the label only
        // change when MIB exists. Installation.init calls this setter again after loading so that
        // these side effects follow a deserialized type.
        if (MainPrincipal.MIB != null){
            // Each Plus variant selects the V4P limit table and each other variant selects the V4
            // table; for example, V4DIN_IP_PLUS picks V4P and records V4DINIP+, while V4DIN picks
            // V4 and records V4DIN.
            switch(typeUC) {
                case V4: {
                    MainPrincipal.MIB.setMapNBMaxRessource(MainPrincipal.MIB.getMapNBMaxRessourceV4());
                    MainPrincipal.setTypeSystemIni("V4");
                } break;
                case V4Plus: {
                    MainPrincipal.MIB.setMapNBMaxRessource(MainPrincipal.MIB.getMapNBMaxRessourceV4P());
                    MainPrincipal.setTypeSystemIni("V4+");
                } break;
                case V4DIN: {
                    MainPrincipal.MIB.setMapNBMaxRessource(MainPrincipal.MIB.getMapNBMaxRessourceV4());
                    MainPrincipal.setTypeSystemIni("V4DIN");
                } break;
                case V4DIN_Plus: {
                    MainPrincipal.MIB.setMapNBMaxRessource(MainPrincipal.MIB.getMapNBMaxRessourceV4P());
                    MainPrincipal.setTypeSystemIni("V4DIN+");
                } break;
                case V4DIN_IP: {
                    MainPrincipal.MIB.setMapNBMaxRessource(MainPrincipal.MIB.getMapNBMaxRessourceV4());
                    MainPrincipal.setTypeSystemIni("V4DINIP");
                } break;
                case V4DIN_IP_PLUS: {
                    MainPrincipal.MIB.setMapNBMaxRessource(MainPrincipal.MIB.getMapNBMaxRessourceV4P());
                    MainPrincipal.setTypeSystemIni("V4DINIP+");
                } break;
                default:
                    MainPrincipal.MIB.setMapNBMaxRessource(MainPrincipal.MIB.getMapNBMaxRessourceV4());
            }
        }
    }
    //</editor-fold>
    
    //<editor-fold defaultstate="collapsed" desc="public boolean isV4DIN_SANSIP()">
    public boolean isV4DIN_SANSIP(){
        // True only for V4DIN and V4DIN_Plus, the DIN types without IP. It queries the singleton's
        // settings, so a DiversSauve not held by the current Installation gets the singleton's
        // answer.
        return (Installation.getInstance().getSauv().getTypeUC() == DialInstallation.TYPEUC.V4DIN) || 
                (Installation.getInstance().getSauv().getTypeUC() == DialInstallation.TYPEUC.V4DIN_Plus);
    }//</editor-fold>
    
    //<editor-fold defaultstate="collapsed" desc="public boolean isV4DIN()">
    public boolean isV4DIN(){
        // True for any of the four DIN types, with or without IP and Plus; V4 and V4Plus give
        // false.
        return (Installation.getInstance().getSauv().getTypeUC() == DialInstallation.TYPEUC.V4DIN) || 
                (Installation.getInstance().getSauv().getTypeUC() == DialInstallation.TYPEUC.V4DIN_Plus) ||
                (Installation.getInstance().getSauv().getTypeUC() == DialInstallation.TYPEUC.V4DIN_IP) ||
                (Installation.getInstance().getSauv().getTypeUC() == DialInstallation.TYPEUC.V4DIN_IP_PLUS) ;
    }//</editor-fold>

}//</editor-fold>
