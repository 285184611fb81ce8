/*
 * Serves the users held in MainPrincipal.MIB as thirteen read-only columns. A user whose group
 * number is not zero takes its keypad mode, groups, validity, scenario, APB and connection profile
 * from the static GeneralUsersOnglet.tableGr, at row number minus one. GeneralUsersOnglet builds
 * that table before the user table, and it must have that row. Access codes and passwords are
 * shown in clear only when the current profile's filter allows it; otherwise they appear as one
 * asterisk per character. Login, password and profile columns show - without an IP connection. The
 * badge, remote and SOS columns hold Booleans drawn by the inner MyCellRenderer as check boxes.
 */
package _03._01_gen_utilisateur;

import _composants.ModelVaruna;

import _installation.Installation;

import galneNo.Couleur;

import _uiTools.IconeText;
import _uiTools.RenduTablePerso;

import appareil.FichierIP;

import communication.Connexion;

import dranonor.MainPrincipal;

import java.awt.Component;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

import ressources2.UtilisateurV4;

/**
 * le model pour les utilisateurs
 *
 */
public final class ModelUsers extends ModelVaruna {

    public ModelUsers(boolean motDePasseEnClair) {
    }

    /**
     * Row i is the user at index i in MIB, re-read on every call.
     */
    @Override
    public int getRowCount() {
        //le nombre de ligne est le nombre d'utilisateurs
        return MainPrincipal.MIB.getNombreRessource(UtilisateurV4.class);
    }

    @Override
    public int getColumnCount() {
        //nb colonnes
        return 13;
    }

    /**
     * Widths in pixels. Columns 10 to 12 get 0 when Connexion.isIP() is false, so the login,
     * password and profile columns can collapse off an IP connection. Any index past 12 gets 10.
     */
    public int getColumnSize(int column) {
        //taille colonnes
        switch (column) {
            case 0://nom d'utilisateur
                return 0;
            case 1://code d'acces
                return 130;

            case 2://badge
                return 50;

            case 3://telecommande
                return 50;

            case 4://sos
                return 30;

            case 5://groupe total
                return 125;

            case 6://groupe partiel
                return 125;

            case 7://validite
                return 70;

            case 8://scenario
                return 145;

            case 9:// apb
                return 40;

            case 10:// login
                if (Connexion.isIP()) {
                    return 80;
                } else {
                    return 0;
                }

            case 11:// mdp
                if (Connexion.isIP()) {
                    return 50;
                } else {
                    return 0;
                }
            case 12:// profilARM
                if (Connexion.isIP()) {
                    return 145;
                } else {
                    return 0;
                }
            default:
                return 10;
        }
    }

    /**
     * Columns 2 to 4 get a fresh MyCellRenderer so their Boolean values appear as check boxes.
     * Column 12 is centred with the extra true argument, and column 0 is left-aligned with it.
     */
    public DefaultTableCellRenderer getColumnRenderer(int column) {
        //affichage
        switch (column) {
            case 0:
                // colonne icone      
                return new RenduTablePerso(SwingConstants.LEFT, true);
            case 2:
            case 3:
            case 4:
                //les boolean
                return new MyCellRenderer();
            case 12:
                // colonne profil connexion
                return new RenduTablePerso(RenduTablePerso.CENTER, true);
            default:
                return new RenduTablePerso(SwingConstants.CENTER);
        }
    }

    //affichage (format de la case) suivant la colonne
    public Class<?> getClassColom(int column) {
        // Columns 2 to 4 report Boolean, matching the Boolean values getValueAt returns for them.
        switch (column) {
            case 0://nom d'utilisateur
                return UtilisateurV4.class;
            case 2:
            case 3:
            case 4:
                return Boolean.class;
            default:
                return String.class;
        }
    }

    @Override
    public String getColumnName(int column) {
        switch (column) {
            case 0://nom d'utilisateur
                return ResourceBundle.getBundle("_03/_01_gen_utilisateur/traduction").getString("UTILISATEUR");

            case 1://code      
                return ResourceBundle.getBundle("_03/_01_gen_utilisateur/traduction").getString("CODE D'ACCÈS");

            case 2://badge
                return ResourceBundle.getBundle("_03/_01_gen_utilisateur/traduction").getString("BADGE");
            case 3://telecommande
                return ResourceBundle.getBundle("_03/_01_gen_utilisateur/traduction").getString("TÉLÉC.");
            case 4://sos
                // The SOS header is a literal and is not read from the bundle.
                return "SOS";

            case 5://groupe total
                return ResourceBundle.getBundle("_03/_01_gen_utilisateur/traduction").getString("GROUPE TOTAL");
            case 6://groupe partiel
                return ResourceBundle.getBundle("_03/_01_gen_utilisateur/traduction").getString("GROUPE PARTIEL");
            case 7://validite
                return ResourceBundle.getBundle("_03/_01_gen_utilisateur/traduction").getString("VALIDITÉ");

            case 8://scenario      
                return ResourceBundle.getBundle("_03/_01_gen_utilisateur/traduction").getString("SCÉNARIO");

            case 9://apb      
                return ResourceBundle.getBundle("_03/_01_gen_utilisateur/traduction").getString("APB");

            case 10:// login
                return ResourceBundle.getBundle("_03/_01_gen_utilisateur/traduction").getString("LOGIN");

            case 11:// mot de passe
                return ResourceBundle.getBundle("_03/_01_gen_utilisateur/traduction").getString("MDP");
            case 12:// profil arm
                return ResourceBundle.getBundle("_03/_01_gen_utilisateur/traduction").getString("PROFIL CONNEXION");

            default:
                return "";
        }
    }

    @Override
    public Object getValueAt(int row, int column) {
        //ligne
        //l'utilisateur correspondant a 'row'
        UtilisateurV4 user = (UtilisateurV4) MainPrincipal.MIB.getRessources(UtilisateurV4.class, row);
        // Computed before the null check, so a missing user yields false. Group number N points to
        // tableGr row N-1, e.g. a user in group 2 reads row 1.
        boolean isGroupe = user != null && !(user.getintgroupeUsers() == 0);

        if (user != null) {
            // IP parameters are looked up by the user's own index and used by columns 10 to 12.
            FichierIP.UTILISATEUR userIP = Installation.getInstance().getParamIP().getUtilisateurs(user.getIndice());
            //column
            switch (column) {
                case 0://le nom
                    // The short name gets the group number appended for group members, e.g. short
                    // text U5 in group 2 gives "U5 (Gr.2)".
                    return new IconeText() {
                        @Override
                        public String getTextCourt() {
                            if (isGroupe) {
                                return user.getTextCourt() + " (Gr." + user.getintgroupeUsers() + ")";
                            } else {
                                return user.getTextCourt();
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
                    //le code d'acces
                    String code;
                    //autorisaton de mettre en clair
                    if (Installation.getInstance().getProfiLCourant().getFiltrage_dranonor().isEnClairPossible()) {
                        code = "" + user.getCodeUtilisateur();

                    } else {
                        //masquage du code
                        code = "";
                        for (int i = 0; i < user.getCodeUtilisateurString().length(); i++) {
                            code += "*";
                        }
                    }

                    String details;
                    // The bundle keys here begin with a space and differ from the keys
                    // ModelGrUsers uses for the same modes, so the bundle needs both. Any other
                    // mode gives a single space.
                    switch (user.getModeClavier()) {
                        case MODE0:
                            details = ResourceBundle.getBundle("_03/_01_gen_utilisateur/traduction")
                                    .getString(" TOUTES CMD.");
                            break;
                        case MODE2:
                            details = ResourceBundle.getBundle("_03/_01_gen_utilisateur/traduction")
                                    .getString(" EN SURV. UNIQ.");
                            break;
                        case MODE3:
                            details = ResourceBundle.getBundle("_03/_01_gen_utilisateur/traduction")
                                    .getString(" HORS SURV. UNIQ.");
                            break;
                        default:
                            details = " ";
                            break;
                    }
                    // A group member shows its own code followed by the group's keypad text from
                    // tableGr column 1, and its own mode label is dropped. Other users get the
                    // code with their mode label appended directly.
                    if (isGroupe) {
                        return code + " " + GeneralUsersOnglet.tableGr.getValueAt(user.getintgroupeUsers() - 1, 1);
                    } else {
                        return code + details;
                    }

                case 2://badge
                    // Each of these three flags is true only when the matching code is nonzero and
                    // marked valid; a valid flag with a zero code shows unchecked.
                    return user.getCodeBagdeInt() != 0 && user.isBadgeValide();
                case 3://telecommande
                    return user.getCodeRadioTelecommandeINT() != 0 && user.isTelecommandeValide();
                case 4:
                    return user.getCodeRadioSOSINT() != 0 && user.isPendatifSOSValide();
                case 5://total
                    // Group members show the group's total and partial groups from tableGr columns
                    // 2 and 3; others show their own.
                    if (isGroupe) {
                        return GeneralUsersOnglet.tableGr.getValueAt(user.getintgroupeUsers() - 1, 2);
                    } else {
                        return user.getGroupeTotal();
                    }
                case 6://partiel
                    if (isGroupe) {
                        return GeneralUsersOnglet.tableGr.getValueAt(user.getintgroupeUsers() - 1, 3);
                    } else {
                        return user.getGroupePartiel();
                    }
                case 7://validite
                    // a completer
                    if (user.isSuperU()) {
                        return ResourceBundle.getBundle("_03/_01_gen_utilisateur/traduction").getString("SUPER UTIL.");
                    }
                    String label1Invalide;
                    String label2Invalide;
                    // Label indices are shown one-based, and a missing label gives -. Invalid
                    // labels at index 0 and none give "L1-L-".
                    if (user.getLabel1InvalideRessource() != null) {
                        label1Invalide = user.getLabel1InvalideRessource().getIndice() + 1 + "";
                    } else {
                        label1Invalide = "-";

                    }
                    if (user.getLabel2InvalideRessource() != null) {
                        label2Invalide = user.getLabel2InvalideRessource().getIndice() + 1 + "";
                    } else {
                        label2Invalide = "-";
                    }
                    details = "L" + label1Invalide + "-" + "L" + label2Invalide + "";

                    String label1Valide;
                    String label2Valide;
                    if (user.getLabel1ValideRessource() != null) {
                        label1Valide = user.getLabel1ValideRessource().getIndice() + 1 + "";
                    } else {
                        label1Valide = "-";
                    }
                    if (user.getLabel2ValideRessource() != null) {
                        label2Valide = user.getLabel2ValideRessource().getIndice() + 1 + "";
                    } else {
                        label2Valide = "-";
                    }
                    // Valid labels are appended with no separator, e.g. "L1-L-" then "L2-L3" gives
                    // "L1-L-L2-L3". A time profile at index 0 then adds P1.
                    details += "L" + label1Valide + "-" + "L" + label2Valide;

                    if (user.getProfilTemporelRessource() != null) {
                        details += "P" + (user.getProfilTemporelRessource().getIndice() + 1);
                    } else {
                        details += "";
                    }
                    // Group members copy the group's validity from tableGr column 4; everyone else
                    // shows its own labels and time profile.
                    if (isGroupe) {
                        return GeneralUsersOnglet.tableGr.getValueAt(user.getintgroupeUsers() - 1, 4);
                    } else {
                        return details;
                    } 

                case 8://scenario
                    // Group members show the group's scenario from tableGr column 5. Others show
                    // their own scenario's short text, or - when they have none.
                    if (isGroupe) {
                        return GeneralUsersOnglet.tableGr.getValueAt(user.getintgroupeUsers() - 1, 5);
                    } else {
                    if (user.getScenario() != null) {
                       return "" + user.getScenario().getTextCourt();
                    } else {
                        return "-";
                    } 
                    }          
                case 9://apb
                // Group members show the group's APB from tableGr column 6; others show their own.
                if (isGroupe) {
                        return GeneralUsersOnglet.tableGr.getValueAt(user.getintgroupeUsers() - 1, 6);
                    } else {
                    return user.getAPB();
                    }
                case 10://login
                    // The login comes from the IP parameters and is shown only over an IP
                    // connection.
                    if (Connexion.isIP()) {
                        return userIP.getLogin();
                    } else {
                        return "-";
                    }
                case 11:
                    if (Connexion.isIP()) {
                        {
                            // The password follows the same rule as the access code: clear when
                            // the profile's filter allows it, otherwise one asterisk per character
                            // of getCodeAcces.
                            if (Installation.getInstance().getProfiLCourant().getFiltrage_dranonor().isEnClairPossible()) {
                                return userIP.getCodeAcces();
                            } else {
                                //masquage du mot de passe
                                String s = "";
                                for (int i = 0; i < userIP.getCodeAcces().length(); i++) {
                                    s += "*";
                                }
                                return s;
                            }
                        }
                    } else {
                        return "-";
                    }
                case 12:
                    if (Connexion.isIP()) {
                        // Group members copy tableGr column 7, which already gives - when there is
                        // no profile. Others show their own profile only when one is set.
                        if (isGroupe) {
                            return GeneralUsersOnglet.tableGr.getValueAt(user.getintgroupeUsers() - 1, 7);
                        } else {
                            if (userIP.getProfilConnexionRessource() != null) {
                                return userIP.getProfilARM();
                            } else {
                                return "-";
                            }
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

    /**
     * No cell can be edited; changes reach the table only through MIB and the actu methods.
     */
    @Override
    public boolean isCellEditable(int row, int column) {
        return false;
    }

    public void actu(int i) {
        //actu ligne -> ligne dans la table
        fireTableRowsUpdated(i, i);
    }

    @Override
    public void actu() {
        //actualise table
        fireTableDataChanged();
    }

    /**
     * Draws Boolean cells as a centred, opaque check box. The super call always passes true for
     * isSelected, so the label it returns for non-Boolean values is styled as selected.
     */
    public class MyCellRenderer extends DefaultTableCellRenderer {

        private static final long serialVersionUID = 1L;

        @Override
        public Component getTableCellRendererComponent(
                JTable table, Object value, boolean isSelected,
                boolean hasFocus, int row, int column) {
            //appel de la methode parente
            super.getTableCellRendererComponent(
                    table, value, true, hasFocus, row, column);
            // A new check box is built for every cell painted, coloured orange on black when the
            // row is selected and dark grey on white otherwise.
            JCheckBox cb = new JCheckBox();
            cb.setOpaque(true);
            cb.setHorizontalAlignment(JCheckBox.CENTER);
            if (isSelected) {
                cb.setBackground(Couleur.ORANGE);
                cb.setForeground(Couleur.NOIR_PUR);
            } else {
                cb.setBackground(Couleur.GRIS_FONCE);
                cb.setForeground(Couleur.BLANC_PUR);
            }
            if (value instanceof Boolean) {
                cb.setSelected((Boolean) value);
                return cb;
            }
            //les autres pas de probleme
            return this;
        }
    }

}
