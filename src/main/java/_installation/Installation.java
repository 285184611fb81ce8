/*
 * Keeps the application-wide installation as a lazily created singleton holding saved settings,
 * version data and the parameter objects for the ARM and IP sides. The parameter objects and the
 * current user index are transient, so saving goes through byte arrays. initForDD copies the
 * parameters into tabARM and tabAPF before serialization. After deserialization, init rebuilds
 * fresh parameter objects from those arrays, resets the user and installs the loaded object as the
 * singleton. The current user index drives the profile lookups, which return the unknown profile
 * when nothing more specific matches.
 */
package _installation;

import galneNo.Fonction;

import appareil.FichierIP;
import appareil.FichierParametrageVaruna4;

import dranonor.MainPrincipal;

import java.awt.Cursor;
import java.io.IOException;
import java.io.Serializable;
import java.util.ResourceBundle;

import javax.swing.SwingUtilities;

import ressources2.Ressource;
import ressources2.UtilisateurV4;

public class Installation implements Serializable {//<editor-fold defaultstate="collapsed" desc=" =========== Installation ==========">
    private static final long serialVersionUID = 1L;
    //<editor-fold defaultstate="collapsed" desc="VAR">
    private DiversSauve sauv = new DiversSauve();
    //<editor-fold defaultstate="collapsed" desc="fichier V4">
    private byte[] tabARM;
    /**
     * These arrays hold the serialized images of paramARM and paramIP as produced by the last
     * initForDD call, and init decodes them after loading.
     */
    private byte[] tabAPF;
    //</editor-fold>
    private Version version;
    
    /**
     * Field initializers do not run for a deserialized object, so these fields are null after
     * loading until init recreates them.
     */
    private transient FichierParametrageVaruna4 paramARM = new FichierParametrageVaruna4();
    private transient FichierIP paramIP = new FichierIP();
    
    /**
     * Index of the current user: -1 means none, 0 to 383 index a UtilisateurV4 resource, and 1023
     * is handled separately in both profile methods.
     */
    private transient int usercourant;
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="getInstance() static">
    private static transient Installation instance;

    public static Installation getInstance() {
        if (instance == null) {
            // Defaults are applied once, on creation. valDefault also marks the installation
            // unsaved, which retitles the main window.
            instance = new Installation();
            instance.valDefault();
        }
        return instance;
    }//</editor-fold>
    
    //<editor-fold defaultstate="collapsed" desc="public void nouveau()">
    public void nouveau() {
        // Replacement is deferred to the Swing event thread, so getInstance still returns the old
        // installation until the queued task runs.
        SwingUtilities.invokeLater(() -> { 
            try {
                instance = new Installation();
                instance.valDefault();
            } catch (Exception ex) {
                // Any failure while building the new installation shows a localized format error
                // and restores the default cursor on the main tab pane, and the old instance stays
                // in place.
                Fonction.affichePOPupErreur(ResourceBundle.getBundle("_installation/traduction").getString("FORMAT DE FICHIER INCORRECT"));
                MainPrincipal.MAINFRAME.jTabbedPane2.setCursor(Cursor.getDefaultCursor());

            }
        });
    }//</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="public void init(Installation ins)">
    public void init(Installation ins) throws NoSuchFieldException, IllegalArgumentException, IllegalAccessException, IOException {

        // Overwrites the version label loaded from the file with this fixed value.
        ins.getVersion().setvDranonor("1.9.3");

        ins.paramARM = new FichierParametrageVaruna4();
        ins.paramIP = new FichierIP();
        
        // A transient int comes back as 0, which would select user 0, so it is reset to no user.
        ins.usercourant = -1;

        // Setting the same type again replays the side effects of setTypeUC, the resource limits
        // and the type label, for the loaded type.
        ins.getSauv().setTypeUC(ins.getSauv().getTypeUC());
        
        // Parameters are decoded from the saved arrays only after the fresh objects exist, since
        // the loaded fields are null.
        ins.paramARM.init(ins.tabARM); 
        ins.paramIP.init(ins.tabAPF);
        
        // The loaded object replaces the singleton last, once it is fully initialized.
        instance = ins;
    }//</editor-fold>

    public DiversSauve getSauv() { return sauv; }

    //<editor-fold defaultstate="collapsed" desc="public void initForDD()">
    public void initForDD() throws IOException, NoSuchFieldException, IllegalArgumentException, SecurityException, IllegalAccessException {
        tabARM = paramARM.tobyteTab();
        tabAPF = paramIP.tobyteTab();
    }//</editor-fold>
    
    //<editor-fold defaultstate="collapsed" desc="private Installation()">
    private Installation() {
        version = new Version();
    }//</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="getProfiLCourant()">
    public FichierIP.PROFIL_INCONNU getProfiLCourant() {
        FichierIP.PROFIL_INCONNU res = null;

        // Users 0 to 383 are looked up as UtilisateurV4 resources. A nonzero group number below 33
        // takes the group's connection profile, so group 5 reads group entry 4. Otherwise the
        // user's own profile number n reads profile n-1, so profile 1 reads entry 0.
        if (0 <= usercourant && usercourant < 384) {
            Ressource r = MainPrincipal.MIB.getRessources(UtilisateurV4.class, usercourant);
            if (r instanceof UtilisateurV4) {
                UtilisateurV4 user =  (UtilisateurV4) r;
                
                int grUser = user.getintgroupeUsers();
                if (grUser != 0  && grUser < 33) {
                    res = paramIP.getGroupeUsers(grUser-1).getProfilConnexionRessource();
                }
                else {
                    int tmp = paramIP.getUtilisateurs(usercourant).getProfilConnexion();
                    res = paramIP.getProfils_utilisateurVrai(tmp-1);
                }
                
                // A null profile from either path falls back to the unknown profile.
                if (res != null)
                    return res;
            
                return paramIP.getProfils_inconnu();
            }
        }
        
        // Index 1023 gets the first user profile. Any other unmatched index, -1 included, gets the
        // unknown profile.
        if (usercourant == 1023)
            return paramIP.getProfils_utilisateur(0);
        
        return paramIP.getProfils_inconnu();
    }//</editor-fold>
    
    //<editor-fold defaultstate="collapsed" desc="==== public boolean isProfiLCourantisAdmin() ===">
    public boolean isProfiLCourantisAdmin() {
        FichierIP.PROFIL_INCONNU res = null;

        // Resolves the user and group as getProfiLCourant does, but answers whether the resolved
        // profile index equals 1. Index 1023 always counts as admin, and every other unmatched
        // index does not.
        if (0 <= usercourant && usercourant < 384) {
            Ressource r = MainPrincipal.MIB.getRessources(UtilisateurV4.class, usercourant);
            if (r instanceof UtilisateurV4) {
                UtilisateurV4 user =  (UtilisateurV4) r;
                
                int grUser = user.getintgroupeUsers();
                if (grUser != 0  && grUser < 33) {
                    return paramIP.getGroupeUsers(grUser-1).getIndice_profil() == 1;
                }
                else {
                    return paramIP.getUtilisateurs(usercourant).getProfilConnexion() == 1;
                }
            }
        }
        
        if (usercourant == 1023)
            return true;
        
        return false;
    }//</editor-fold>
    
    public void setUsercourant(int usercourant) { this.usercourant = usercourant; }
    public int getIndiceUserCourant() {return usercourant;}

    //<editor-fold defaultstate="collapsed" desc="public void valDefault()">
    public void valDefault() {
        // Resets both parameter objects to their defaults, then marks the installation unsaved,
        // clears the transmission date and deselects the user.
        paramARM.valDefault();
        paramIP.defaut();
        
        getSauv().setEstEnregistre(false);
        getSauv().setDateTransmission(0);
        usercourant = -1;        
    }//</editor-fold>

    public Version getVersion() { return version; }
    public FichierParametrageVaruna4 getParamARM() { return paramARM; }
    public FichierParametrageVaruna4 getParamARMTjrVrai() { return paramARM; }
    public void setParamARM(FichierParametrageVaruna4 paramARM) { this.paramARM = paramARM; }
    public FichierIP getParamIP() { return paramIP; }
    public void setParamIP(FichierIP paramIP) { this.paramIP = paramIP; }
}//</editor-fold>
