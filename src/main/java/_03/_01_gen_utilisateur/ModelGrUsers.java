/*
 * Serves the user groups held in MainPrincipal.MIB to a JTable as eight read-only columns: name
 * with icon, keypad mode, total group, partial group, validity, scenario, APB and connection
 * profile. It keeps no copy of the data. Each getValueAt call fetches the group at that row from
 * MIB again, and the row count follows MIB's count of GroupeUtilisateurV4. TableGrUsers reads
 * getColumnSize, getColumnRenderer and getClassColom to set up its columns. ModelUsers reads
 * columns 1 to 7 of that table for users who belong to a group, so the column positions here are
 * shared with it.
 */
package _03._01_gen_utilisateur;

import _composants.ModelVaruna;

import _installation.Installation;

import _uiTools.IconeText;
import _uiTools.RenduTablePerso;

import appareil.FichierIP;

import communication.Connexion;

import dranonor.MainPrincipal;

import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

import ressources2.GroupeUtilisateurV4;

/**
 * le model pour les groupe utilisateurs
 *
 */
public final class ModelGrUsers extends ModelVaruna {

    //boolean si mot de passe en clair (tablo pas utilise encore
    boolean motDePasseEnClair;

    /**
     * Stores the flag as given; TableGrUsers always builds this model with true.
     */
    public ModelGrUsers(boolean motDePasseEnClair) {
        this.motDePasseEnClair = motDePasseEnClair;
    }

    /**
     * Row i of the table is the group at index i in MIB, so rows follow MIB's own ordering and
     * shrink or grow with it.
     */
    @Override
    public int getRowCount() {
        //le nombre de ligne est le nombre de groupes utilisateurs
        return MainPrincipal.MIB.getNombreRessource(GroupeUtilisateurV4.class);
    }

    @Override
    public int getColumnCount() {
        //nb colonnes
        return 8;
    }

    /**
     * Widths in pixels, used by TableGrUsers.initCol as min, max and width. That method skips
     * column 0, so the 0 here is never applied and the name column keeps a free width. Any index
     * past 7 gets 10.
     */
    public int getColumnSize(int column) {
        //taille colonnes
        switch (column) {
            case 0://nom de groupe utilisateur
                return 0;
            case 1://code d'acces
                return 130;
            case 2://total
                return 130;
            case 3://partiel
                return 130;
            case 4://validité
                return 70;
            case 5://scenario
                return 150;
            case 6://apb
                return 50;
            case 7://profil arm
                return 150;
            default:
                return 10;
        }
    }

    /**
     * Column 0 is left-aligned and column 7 centred, both built with the extra true argument;
     * every other column is plainly centred. A new renderer is created on each call.
     */
    public DefaultTableCellRenderer getColumnRenderer(int column) {
        //affichage      
        switch (column) {
            
            case 0:
                // colonne icone      
                return new RenduTablePerso(SwingConstants.LEFT, true);
            case 7:
                // colonne profil connexion
                return new RenduTablePerso(RenduTablePerso.CENTER, true);
            default:
                return new RenduTablePerso(SwingConstants.CENTER);
        }
    }

    /**
     * Returned to Swing through TableGrUsers.getColumnClass; only column 0 reports the group
     * class, even though its value is an IconeText.
     */
    public Class<?> getClassColom(int column) {
        switch (column) {
            case 0://nom de groupe utilisateur
                return GroupeUtilisateurV4.class;
            default:
                return String.class;
        }
    }

    /**
     * Headers come from the traduction bundle; a missing key makes getString throw
     * MissingResourceException. Indices outside 0 to 7 get an empty header.
     */
    @Override
    public String getColumnName(int column) {
        switch (column) {
            case 0://nom de groupe utilisateur
                return ResourceBundle.getBundle("_03/_01_gen_utilisateur/traduction").getString("GROUPES UTILISATEURS");

            case 1://code      
                return ResourceBundle.getBundle("_03/_01_gen_utilisateur/traduction").getString("CODE D'ACCÈS");

            case 2://total
                return ResourceBundle.getBundle("_03/_01_gen_utilisateur/traduction").getString("GROUPE TOTAL");
            case 3://partiel
                return ResourceBundle.getBundle("_03/_01_gen_utilisateur/traduction").getString("GROUPE PARTIEL");
            case 4://validite      
                return ResourceBundle.getBundle("_03/_01_gen_utilisateur/traduction").getString("VALIDITÉ");

            case 5://scenario      
                return ResourceBundle.getBundle("_03/_01_gen_utilisateur/traduction").getString("SCÉNARIO");

            case 6://apb      
                return ResourceBundle.getBundle("_03/_01_gen_utilisateur/traduction").getString("APB");
                
            case 7://profil arm     
                return ResourceBundle.getBundle("_03/_01_gen_utilisateur/traduction").getString("PROFIL CONNEXION");
            default:
                return "";
        }
    }

    @Override
    public Object getValueAt(int row, int column) {
        //ligne
        //le groupe utilisateur correspondant a 'row'
        GroupeUtilisateurV4 user = (GroupeUtilisateurV4) MainPrincipal.MIB.getRessources(GroupeUtilisateurV4.class, row);

        // A row with no group in MIB shows an empty string in every column.
        if (user != null) {
            // The IP parameters are looked up by the group's own index rather than by row; only
            // column 7 uses them.
            FichierIP.GROUPE_UTI userIP = Installation.getInstance().getParamIP().getGroupeUsers(user.getIndice());
            //column
            switch (column) {
                
                case 0://le nom
                    // The short text gets the group's user list appended when it is not empty,
                    // e.g. short text G1 with list 3,4 gives "G1 (Util. 3,4)".
                    return new IconeText() {
                        @Override
                        public String getTextCourt() {
                            if (user.getStringForGroupeUsers().isEmpty()) {
                                return user.getTextCourt();
                            } else {
                                return user.getTextCourt() + " (Util. " + user.getStringForGroupeUsers() + ")";
                            }
                        }

                        @Override
                        public String getText() {
                            return user.getText();
                        }

                        @Override
                        public ImageIcon getIconNormal() {
                            return user.getIconNormal();
                        }
                    };

                case 1:
                    String details;
                    // MODE0, MODE2 and MODE3 map to translated labels; any other mode shows a
                    // single space.
                    switch (user.getModeClavier()) {
                        case MODE0:
                            details = ResourceBundle.getBundle("_03/_01_gen_utilisateur/traduction")
                                    .getString("TOUTES CMD.");
                            break;
                        case MODE2:
                            details = ResourceBundle.getBundle("_03/_01_gen_utilisateur/traduction")
                                    .getString("EN SURV. UNIQ.");
                            break;
                        case MODE3:
                            details = ResourceBundle.getBundle("_03/_01_gen_utilisateur/traduction")
                                    .getString("HORS SURV. UNIQ.");
                            break;
                        default:
                            details = " ";
                            break;
                    }
                    return details;
             
                case 2://total
                    return user.getGroupeTotal();
                    
                case 3://partiel
                    return user.getGroupePartiel();
                               
                case 4://validite
                    // Groups always show Auto here; ModelUsers copies this cell for users who are
                    // in a group.
                    return "Auto";
                    
                case 5://scenario
                    // Shows the scenario's short text, or - when the group has none.
                    if (user.getScenario() != null) {
                       return "" + user.getScenario().getTextCourt();
                    } else {
                        return "-";
                    }           
                             
                case 6://apb          
                    return user.getAPB();       
                    
                case 7://ProfilARM
                    // The profile is shown only over an IP connection and only when the group has
                    // a connection profile resource; otherwise -.
                    if (Connexion.isIP()) {              
                        if (userIP.getProfilConnexionRessource() != null) {
                            return userIP.getProfilARM();
                        } else {
                            return "-";
                        }
                    } else {
                        return "-";
                    }
                default:
                    return "";
            }

        } else {
            return "";
        }
    }

    @Override
    public boolean isCellEditable(int row, int column) {
        return false;
    }

    /**
     * Tells listeners that only row i changed; actu() without an argument signals that all rows
     * may have changed.
     */
    public void actu(int i) {
        //actu ligne -> ligne dans la table
        fireTableRowsUpdated(i, i);
    }

    @Override
    public void actu() {
        //actualise table
        fireTableDataChanged();
    }


}
