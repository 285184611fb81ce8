/*
 * Shows the KNX outputs as two lists in a vertical split, binary (TOR) outputs on top and analog
 * ones below, and turns the buttons into create, modify, delete, help and refresh actions. Clicks
 * in the lists go through the two selection setters, which keep at most one of
 * indiceSelectionneTOR and indiceSelectionneANAL different from -1 and enable Modify and Delete
 * only while one is set. When an output belongs to a KNX object (its type is not AUCUN), modify
 * and delete act on the whole object through modifierObjet and supprimerObjet. Otherwise they act
 * on the single output through modifier2 and supprimer2. Deleting an object clears every output
 * bound to it, renumbers the remaining objects of that kind, then calls actualiseOnglet to rebuild
 * both lists and clear the selection.
 */
package _02._03_KNX;

import _02._04_sortieKNX.EnumObjetKNX;
import _02._04_sortieKNX.SortieEibDial;
import _02._04_sortieKNX.SortieEibDialObjet;

import _aide.EnumerationAide;

import _composants.OngletWithoutRessource;

import galneNo.Fonction;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.Cursor;
import java.awt.Desktop;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.swing.JOptionPane;

import ressources2.SortieEIBAnalogiqueV4;
import ressources2.SortieEIBTORV4;
import ressources2.SortieEIBTexteV4;

/**
 * onglet de la sortie KNX
 *
 *
 */
public class KNXOutpan extends OngletWithoutRessource {

    /**
     * Filled on the first getInstance call and returned afterwards. The constructor is public, but
     * the Modify and Delete handlers always route through this stored panel, not through the panel
     * whose button was clicked.
     */
    static KNXOutpan instance;
    /**
     * Position of the selected row in the TOR or analog list, or -1 when none. The setters and
     * actualiseOnglet leave at most one of the two set.
     */
    int indiceSelectionneTOR = -1, indiceSelectionneANAL = -1;
    /**
     * Written by the change listeners of the three spinners, which limit them to 0–31, 0–7 and
     * 0–255. They are static, so every instance shares them, and nothing in this class reads them
     * back.
     */
    public static int princ, median, second;
    /**
     * List panels shown inside the tor and anal containers. The setters clear entries of their
     * list and listAnal by the previously selected index.
     */
    KNXOutTorPan torr;
    KNXOutAnalPAN anall;

    /**
     * Creates the panel on the first call and returns that same panel on every later call.
     */
    public static KNXOutpan getInstance() {
        if (instance == null) {
            instance = new KNXOutpan();
        }
        return instance;
    }

    /**
     * méthode appelé a chaque click sur le bouton d'aide
     */
    private void clickBoutonConseil() {
        // When the platform has no Desktop support, the same erreurPDF popup as a failed open is
        // shown.
        if (Desktop.isDesktopSupported()) {
            try {
                // The bundle key pdfConseil gives the resource path of the help PDF, which
                // getResourceAsStream resolves against this class.
                String s = ResourceBundle.getBundle("_02/_04_sortieKNX/traduction").getString("pdfConseil");

                // The PDF is copied out of the classpath into a real file because Desktop.open
                // needs a file, and a resource inside a jar has no path. try-with-resources closes
                // the stream. If the resource is missing, st is null, Files.copy throws, and the
                // catch shows the error popup.
                try (InputStream st = getClass().getResourceAsStream(s)) {
                    // A new temp file is made on each click, named with this prefix and the .pdf
                    // suffix so the system picks a PDF viewer.
                    Path temp = Files.createTempFile("KNX_outputs_help_", ".pdf");

                    // REPLACE_EXISTING is required because createTempFile has already created the
                    // empty file. Without it, the copy would fail with FileAlreadyExistsException.
                    Files.copy(st, temp, StandardCopyOption.REPLACE_EXISTING);

                    Desktop.getDesktop().open(temp.toFile());
                }
            } catch (Exception ex) {
                // Any failure shows this one message: a missing bundle key or resource, an I/O
                // error, or no application for PDF.
                Fonction.affichePOPupErreur(ResourceBundle.getBundle("_02/_04_sortieKNX/traduction").getString("erreurPDF"));
            }
        } else {
            Fonction.affichePOPupErreur(ResourceBundle.getBundle("_02/_04_sortieKNX/traduction").getString("erreurPDF"));
        }
    }

    /**
     * crée le PAn des sorties
     */
    public KNXOutpan() {
        // Must run first: it creates the tor and anal containers that receive the list panels
        // below.
        initComponents();
        torr = new KNXOutTorPan();
        anall = new KNXOutAnalPAN();
        tor.setP(torr);
        anal.setP(anall);
    }

    /**
     * crée une nouvelle RA selon le type
     *
     */
    public void creer(KNXONglet.typeSortie en) {
        // Creation mode: false with no resource. modifier2 instead passes true with the output
        // being edited.
        SortieEibDial plop = new SortieEibDial(false, null, en);
        plop.setVisible(true);
    }

    /**
     * crée un objet KNX
     *
     */
    public void creerObjet() {
        // Creation form of the object dialog: VOLET preselected and -1 for both indices.
        // modifierObjet passes true with a real object index and parent index.
        SortieEibDialObjet plop = new SortieEibDialObjet(false, EnumObjetKNX.VOLET, -1, -1);
        plop.setVisible(true);
    }

    /**
     * modifie une sortie objet
     *
     */
    public void modifierObjet(EnumObjetKNX obbjet, int indiceObjjet) {
        // Will hold getIndice() of the parent of the resource assigned to the first output bound
        // to the object. It stays -1 when no output matches.
        int tmp = -1;
        // Takes the first TOR output whose object type and object index both match. Example: for
        // (VOLET, 2), the first TOR output typed VOLET with index 2 gives its resource's parent
        // indice.
        for (int i = 0; i < MainPrincipal.MIB.getNbMaxRessource(SortieEIBTORV4.class); i++) {
            SortieEIBTORV4 ss = (SortieEIBTORV4) MainPrincipal.MIB.getRessources(SortieEIBTORV4.class, i);
            if (ss.getTypeObjet() == obbjet) {
                if (ss.getIndiceObjet() == indiceObjjet) {
                    tmp = ss.getRessourceAffecte().getParent().getIndice();
                    break;
                }
            }
        }
        // Analog outputs are searched only when no TOR output matched.
        if (tmp == -1) {
            for (int i = 0; i < MainPrincipal.MIB.getNbMaxRessource(SortieEIBAnalogiqueV4.class); i++) {
                SortieEIBAnalogiqueV4 ss = (SortieEIBAnalogiqueV4) MainPrincipal.MIB.getRessources(SortieEIBAnalogiqueV4.class, i);
                if (ss.getTypeObjet() == obbjet) {
                    if (ss.getIndiceObjet() == indiceObjjet) {
                        tmp = ss.getRessourceAffecte().getParent().getIndice();
                        break;
                    }
                }
            }
        }
        // If no output of either kind is bound to the object, no dialog opens and nothing is
        // reported.
        if (tmp != -1) {
            SortieEibDialObjet plop = new SortieEibDialObjet(true, obbjet, indiceObjjet, tmp);
            plop.setVisible(true);
        }
    }

    /**
     * modifie une sortie
     *
     * @param indice la ra a modifier
     */
    public void modifier(KNXONglet.typeSortie en, int indice) {
        // For TOR and analog outputs, an output bound to an object opens the object dialog for the
        // whole object; a free output opens its own dialog. Example: TOR row 4 typed VOLET with
        // object index 2 leads to modifierObjet(VOLET, 2). A negative index does nothing. Text
        // outputs skip the object check.
        switch (en) {
            case TOR:
                if (indice >= 0) {
                    SortieEIBTORV4 torr = (SortieEIBTORV4) MainPrincipal.MIB.getRessources(SortieEIBTORV4.class, indice);

                    if (torr.getTypeObjet() != EnumObjetKNX.AUCUN) {

                        modifierObjet(torr.getTypeObjet(), torr.getIndiceObjet());
                    } else {
                        modifier2(en, indice);
                    }
                }
                break;
            case ANAL:
                if (indice >= 0) {
                    SortieEIBAnalogiqueV4 anal = (SortieEIBAnalogiqueV4) MainPrincipal.MIB.getRessources(SortieEIBAnalogiqueV4.class, indice);

                    if (anal.getTypeObjet() != EnumObjetKNX.AUCUN) {
                        modifierObjet(anal.getTypeObjet(), anal.getIndiceObjet());
                    } else {
                        modifier2(en, indice);
                    }
                }
                break;
            case TEXTE:
                modifier2(en, indice);
                break;
            default:
            //on ne devrai jamais arriver la.
        }
    }

    /**
     * modifie une sortie
     *
     * @param indice la ra a modifier
     */
    public void modifier2(KNXONglet.typeSortie en, int indice) {

        // Opens the single-output dialog in edit mode on the resource at indice, cast to the class
        // matching the type. A negative index opens nothing.
        switch (en) {
            case TOR:
                if (indice >= 0) {
                    SortieEibDial plop = new SortieEibDial(true, (SortieEIBTORV4) MainPrincipal.MIB.getRessources(SortieEIBTORV4.class, indice), en);
                    plop.setVisible(true);
                }
                break;
            case ANAL:
                if (indice >= 0) {
                    SortieEibDial plop = new SortieEibDial(true, (SortieEIBAnalogiqueV4) MainPrincipal.MIB.getRessources(SortieEIBAnalogiqueV4.class, indice), en);
                    plop.setVisible(true);
                }
                break;
            case TEXTE:
                if (indice >= 0) {
                    SortieEibDial plop = new SortieEibDial(true, (SortieEIBTexteV4) MainPrincipal.MIB.getRessources(SortieEIBTexteV4.class, indice), en);
                    plop.setVisible(true);
                }
                break;
            default:
            //on ne devrai jamais arriver la.

        }

    }

    /**
     * supprime une sortie objet KNX
     *
     * @param indice la sortie au quelle l'objet est lié
     */
    public void supprimer(KNXONglet.typeSortie en, int indice) {
        // Same routing as modifier. Object deletion asks for confirmation first, while a free
        // output goes straight to supprimer2 with no prompt and no tab refresh here.
        switch (en) {
            case TOR:
                if (indice >= 0) {
                    SortieEIBTORV4 in = (SortieEIBTORV4) MainPrincipal.MIB.getRessources(SortieEIBTORV4.class, indice);
                    EnumObjetKNX enobjet = in.getTypeObjet();
                    int indiceObjet = in.getIndiceObjet();
                    if (enobjet != EnumObjetKNX.AUCUN) {
                        supprimerObjet(enobjet, indiceObjet);
                    } else {
                        supprimer2(en, indice);
                    }
                }
                break;
            case ANAL:
                if (indice >= 0) {
                    SortieEIBAnalogiqueV4 inA = (SortieEIBAnalogiqueV4) MainPrincipal.MIB.getRessources(SortieEIBAnalogiqueV4.class, indice);
                    EnumObjetKNX enobjet = inA.getTypeObjet();
                    int indiceObjet = inA.getIndiceObjet();
                    if (enobjet != EnumObjetKNX.AUCUN) {
                        supprimerObjet(enobjet, indiceObjet);
                    } else {
                        supprimer2(en, indice);
                    }
                }
                break;
            case TEXTE:
                supprimer2(en, indice);
                break;
            default:
            //on ne devrai jamais arriver la.

        }

    }

    /**
     *
     * @param enobjet l'objet à supprimer
     * @param indiceObjet l'indice de l'objet à supprimer
     */
    public void supprimerObjet(EnumObjetKNX enobjet, int indiceObjet) {
        // Only YES goes on. NO, CANCEL or closing the dialog leaves every output unchanged.
        int res = JOptionPane.showConfirmDialog(this, ResourceBundle.getBundle("_02/_04_sortieKNX/traduction").getString("ATTENTION CETTE ACTION VA ENTRAINER LA SUPPRESSION DE L'OBJET KNX, VOULEZ VOUS SUPPRIMER L'OBJET ?"), ResourceBundle.getBundle("_02/_04_sortieKNX/traduction").getString("SUPPRESSION D'UN OBJET KNX"), JOptionPane.YES_NO_CANCEL_OPTION);

        if (res == JOptionPane.YES_OPTION) {
            // Wait cursor for the whole sweep. It is put back after the refresh below.
            MainPrincipal.MAINFRAME.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            //on supprime l'objet
            for (int i = 0; i < MainPrincipal.MIB.getNbMaxRessource(SortieEIBTORV4.class); i++) {
                SortieEIBTORV4 sortie = (SortieEIBTORV4) MainPrincipal.MIB.getRessources(SortieEIBTORV4.class, i);
                if (sortie.getTypeObjet() == enobjet) {
                    if (sortie.getIndiceObjet() == indiceObjet) {
                        supprimer2(KNXONglet.typeSortie.TOR, i);
                    }
                }
            }
            // Same sweep over the analog outputs.
            for (int i = 0; i < MainPrincipal.MIB.getNbMaxRessource(SortieEIBAnalogiqueV4.class); i++) {
                SortieEIBAnalogiqueV4 sortie = (SortieEIBAnalogiqueV4) MainPrincipal.MIB.getRessources(SortieEIBAnalogiqueV4.class, i);
                if (sortie.getTypeObjet() == enobjet) {
                    if (sortie.getIndiceObjet() == indiceObjet) {
                        supprimer2(KNXONglet.typeSortie.ANAL, i);
                    }
                }
            }
            for (int i = 0; i < MainPrincipal.MIB.getNbMaxRessource(SortieEIBAnalogiqueV4.class); i++) {
                SortieEIBAnalogiqueV4 sortie = (SortieEIBAnalogiqueV4) MainPrincipal.MIB.getRessources(SortieEIBAnalogiqueV4.class, i);
                if (sortie.getTypeObjet() == enobjet) {
                    if (sortie.getIndiceObjet() == indiceObjet) {
                        supprimer2(KNXONglet.typeSortie.ANAL, i);
                    }
                }
            }

            for (int i = 0; i < MainPrincipal.MIB.getNbMaxRessource(SortieEIBAnalogiqueV4.class); i++) {
                SortieEIBAnalogiqueV4 sortie = (SortieEIBAnalogiqueV4) MainPrincipal.MIB.getRessources(SortieEIBAnalogiqueV4.class, i);
                if (sortie.getTypeObjet() == enobjet) {
                    if (sortie.getIndiceObjet() == indiceObjet) {
                        supprimer2(KNXONglet.typeSortie.ANAL, i);
                    }
                }
            }
            for (int i = 0; i < MainPrincipal.MIB.getNbMaxRessource(SortieEIBAnalogiqueV4.class); i++) {
                SortieEIBAnalogiqueV4 sortie = (SortieEIBAnalogiqueV4) MainPrincipal.MIB.getRessources(SortieEIBAnalogiqueV4.class, i);
                if (sortie.getTypeObjet() == enobjet) {
                    if (sortie.getIndiceObjet() == indiceObjet) {
                        supprimer2(KNXONglet.typeSortie.ANAL, i);
                    }
                }
            }
            //on décale les indices des objets suivants (sorties TOR)
            for (int i = 0; i < MainPrincipal.MIB.getNbMaxRessource(SortieEIBTORV4.class); i++) {
                SortieEIBTORV4 sortie = (SortieEIBTORV4) MainPrincipal.MIB.getRessources(SortieEIBTORV4.class, i);
                // RVB1, RVB3 and RVB4 are shifted as one group. Deleting any of them lowers the
                // higher indices of all three types. Any other type shifts only outputs of the
                // same type.
                if ((enobjet == EnumObjetKNX.RVB1) || (enobjet == EnumObjetKNX.RVB3) || (enobjet == EnumObjetKNX.RVB4)) {
                    if (sortie.getTypeObjet() == EnumObjetKNX.RVB1 || sortie.getTypeObjet() == EnumObjetKNX.RVB3 || sortie.getTypeObjet() == EnumObjetKNX.RVB4) {
                        int tt = sortie.getIndiceObjet();
                        // An object index of 0 is never shifted, whatever indiceObjet is.
                        if (tt != 0) {
                            if (tt > indiceObjet) {
                                // Keeps the type and the variable object and lowers only the index
                                // by one.
                                sortie.setTypeObjet(sortie.getTypeObjet(), tt - 1, sortie.getVariableObjet());
                            }
                        }
                    }
                } else {
                    if (sortie.getTypeObjet() == enobjet) {
                        int tt = sortie.getIndiceObjet();
                        if (tt != 0) {
                            if (tt > indiceObjet) {
                                sortie.setTypeObjet(sortie.getTypeObjet(), tt - 1, sortie.getVariableObjet());
                            }
                        }
                    }

                }
            }
            //on décale les indices des objets suivants (sorties analogiques)
            for (int i = 0; i < MainPrincipal.MIB.getNbMaxRessource(SortieEIBAnalogiqueV4.class); i++) {
                SortieEIBAnalogiqueV4 sortie = (SortieEIBAnalogiqueV4) MainPrincipal.MIB.getRessources(SortieEIBAnalogiqueV4.class, i);
                if ((enobjet == EnumObjetKNX.RVB1) || (enobjet == EnumObjetKNX.RVB3) || (enobjet == EnumObjetKNX.RVB4)) {
                    if (sortie.getTypeObjet() == EnumObjetKNX.RVB1 || sortie.getTypeObjet() == EnumObjetKNX.RVB3 || sortie.getTypeObjet() == EnumObjetKNX.RVB4) {
                        int tt = sortie.getIndiceObjet();
                        if (tt != 0) {
                            if (tt > indiceObjet) {
                                sortie.setTypeObjet(sortie.getTypeObjet(), tt - 1, sortie.getVariableObjet());
                            }
                        }
                    }
                } else {
                    if (sortie.getTypeObjet() == enobjet) {
                        int tt = sortie.getIndiceObjet();
                        if (tt != 0) {
                            if (tt > indiceObjet) {
                                sortie.setTypeObjet(sortie.getTypeObjet(), tt - 1, sortie.getVariableObjet());
                            }
                        }
                    }

                }
            }

            // Rebuilds both lists, so rows freed or renumbered above show up, and clears the
            // selection.
            actualiseOnglet();

            MainPrincipal.MAINFRAME.setCursor(Cursor.getDefaultCursor());
        }
    }

    /**
     * supprime une sortie
     *
     * @param indice la ra a supprimer
     */
    public void supprimer2(KNXONglet.typeSortie en, int indice) {
        // The assigned resource is read and released before raz() resets the output, so the
        // release uses the link as it stood. No confirmation and no refresh happen here;
        // supprimerObjet refreshes after its sweeps.
        switch (en) {
            case TOR:
                if (indice >= 0) {
                    SortieEIBTORV4 in = (SortieEIBTORV4) MainPrincipal.MIB.getRessources(SortieEIBTORV4.class, indice);
                    in.getRessourceAffecte().desaffecte();
                    in.raz();
                }
                break;
            case ANAL:
                if (indice >= 0) {
                    SortieEIBAnalogiqueV4 inA = (SortieEIBAnalogiqueV4) MainPrincipal.MIB.getRessources(SortieEIBAnalogiqueV4.class, indice);
                    inA.getRessourceAffecte().desaffecte();
                    inA.raz();
                }
                break;
            case TEXTE:
                if (indice >= 0) {
                    SortieEIBTexteV4 inT = (SortieEIBTexteV4) MainPrincipal.MIB.getRessources(SortieEIBTexteV4.class, indice);
                    inT.getRessourceAffecte().desaffecte();
                    inT.raz();
                }
                break;
            default:
            //on ne devrai jamais arriver la.

        }
    }

    /**
     * crée un RA TOR
     */
    public void creerTOR() {

        // Does the same as creer(TOR).
        SortieEibDial plop = new SortieEibDial(false, null, KNXONglet.typeSortie.TOR);
        plop.setVisible(true);

    }

    /**
     * change l'indice de l'élément selectionné
     *
     * @param indiceSelectionne le nouvel indice TOR sélectionné
     */
    public void setIndiceSelectionneTOR(int indiceSelectionne) {
        // Clears the highlight of the previous selection in either list using the old index, so
        // that index must still match a row of its list. Then it stores the new TOR index and
        // drops any analog one.
        if (indiceSelectionneTOR != -1) {
            torr.list.get(indiceSelectionneTOR).clear();
        }
        if (indiceSelectionneANAL != -1) {
            anall.listAnal.get(indiceSelectionneANAL).clear();
        }
        this.indiceSelectionneTOR = indiceSelectionne;
        this.indiceSelectionneANAL = -1;
        // Modify and Delete are enabled only while an index is set, so passing -1 disables them.
        jButton12.setEnabled(indiceSelectionneANAL != -1 || indiceSelectionneTOR != -1);
        jButton13.setEnabled(indiceSelectionneANAL != -1 || indiceSelectionneTOR != -1);
    }

    /**
     * change l'indice de l'élément selectionné
     *
     * @param indiceSelectionne le nouvel indice analogique sélectionné
     */
    public void setIndiceSelectionneANAL(int indiceSelectionne) {
        // Mirror of setIndiceSelectionneTOR: clears the old highlight, keeps only the analog
        // index, and updates the two buttons.
        if (indiceSelectionneTOR != -1) {
            torr.list.get(indiceSelectionneTOR).clear();
        }
        if (indiceSelectionneANAL != -1) {
            anall.listAnal.get(indiceSelectionneANAL).clear();
        }
        this.indiceSelectionneTOR = -1;
        this.indiceSelectionneANAL = indiceSelectionne;
        jButton12.setEnabled(indiceSelectionneANAL != -1 || indiceSelectionneTOR != -1);
        jButton13.setEnabled(indiceSelectionneANAL != -1 || indiceSelectionneTOR != -1);
    }

    /**
     * This method is called from within the constructor to initialize the
     * form. WARNING: Do NOT modify this code. The content of this method is
     * always regenerated by the Form Editor.
     */
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jPanel2 = new javax.swing.JPanel();
        jButton10 = new javax.swing.JButton();
        jButton12 = new javax.swing.JButton();
        jButton13 = new javax.swing.JButton();
        jButton20 = new javax.swing.JButton();
        jSpinner4 = new javax.swing.JSpinner();
        jSpinner5 = new javax.swing.JSpinner();
        jSpinner6 = new javax.swing.JSpinner();
        jButton17 = new javax.swing.JButton();
        jPanel3 = new javax.swing.JPanel();
        jSplitPane1 = new javax.swing.JSplitPane();
        jPanel5 = new javax.swing.JPanel();
        anal = new _composants.AvancePAn();
        jPanel4 = new javax.swing.JPanel();
        tor = new _composants.AvancePAn();

        setLayout(new java.awt.GridBagLayout());

        jPanel1.setLayout(new java.awt.GridBagLayout());

        jPanel2.setLayout(new java.awt.GridBagLayout());

        jButton10.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/add.png"))); // NOI18N
        // Button texts come from the sortieKNX bundle, while the help button below reads its own
        // bundle.
        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("_02/_04_sortieKNX/traduction"); // NOI18N
        jButton10.setText(bundle.getString("CRÉER")); // NOI18N
        jButton10.setMaximumSize(new java.awt.Dimension(110, 23));
        jButton10.setMinimumSize(new java.awt.Dimension(110, 23));
        jButton10.setPreferredSize(new java.awt.Dimension(110, 23));
        jButton10.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton10ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton10, new java.awt.GridBagConstraints());

        jButton12.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/modifier_16.png"))); // NOI18N
        jButton12.setText(bundle.getString("MODIFIER")); // NOI18N
        jButton12.setMaximumSize(new java.awt.Dimension(110, 23));
        jButton12.setMinimumSize(new java.awt.Dimension(110, 23));
        jButton12.setPreferredSize(new java.awt.Dimension(110, 23));
        jButton12.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton12ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton12, new java.awt.GridBagConstraints());

        jButton13.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/corbeille.png"))); // NOI18N
        jButton13.setText(bundle.getString("SUPPRIMER")); // NOI18N
        jButton13.setMaximumSize(new java.awt.Dimension(110, 23));
        jButton13.setMinimumSize(new java.awt.Dimension(110, 23));
        jButton13.setPreferredSize(new java.awt.Dimension(110, 23));
        jButton13.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton13ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton13, new java.awt.GridBagConstraints());

        jButton20.setBackground(new java.awt.Color(50, 140, 186));
        jButton20.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/popUP.png"))); // NOI18N
        java.util.ResourceBundle bundle1 = java.util.ResourceBundle.getBundle("_02/_03_entree_eib/traduction"); // NOI18N
        jButton20.setText(bundle1.getString("titreBoutonConseil")); // NOI18N
        jButton20.setMaximumSize(new java.awt.Dimension(170, 23));
        jButton20.setMinimumSize(new java.awt.Dimension(170, 23));
        jButton20.setPreferredSize(new java.awt.Dimension(170, 23));
        jButton20.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton20ActionPerformed(evt);
            }
        });
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.weightx = 1.0;
        jPanel2.add(jButton20, gridBagConstraints);

        // The spinner models set the ranges 0–31, 0–7 and 0–255 for the three static fields. Each
        // model holds Integer values, so the casts in the listeners hold.
        jSpinner4.setModel(new javax.swing.SpinnerNumberModel(0, 0, 31, 1));
        jSpinner4.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                jSpinner4StateChanged(evt);
            }
        });
        jPanel2.add(jSpinner4, new java.awt.GridBagConstraints());

        jSpinner5.setModel(new javax.swing.SpinnerNumberModel(0, 0, 7, 1));
        jSpinner5.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                jSpinner5StateChanged(evt);
            }
        });
        jPanel2.add(jSpinner5, new java.awt.GridBagConstraints());

        jSpinner6.setModel(new javax.swing.SpinnerNumberModel(0, 0, 255, 1));
        jSpinner6.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                jSpinner6StateChanged(evt);
            }
        });
        jPanel2.add(jSpinner6, new java.awt.GridBagConstraints());

        jButton17.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/loupe.png"))); // NOI18N
        jButton17.setText(bundle.getString("RECHERCHE")); // NOI18N
        jButton17.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton17ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton17, new java.awt.GridBagConstraints());

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 5);
        jPanel1.add(jPanel2, gridBagConstraints);

        jPanel3.setLayout(new java.awt.GridLayout(1, 0));

        // Divider at 350 pixels: TOR list in the top component, analog list in the bottom one.
        jSplitPane1.setDividerLocation(350);
        jSplitPane1.setOrientation(javax.swing.JSplitPane.VERTICAL_SPLIT);

        jPanel5.setLayout(new java.awt.GridBagLayout());

        // Both containers are sized at 200 by 50, with no help entry and no border. The fill and
        // weights let them grow to take the space of their half.
        anal.setAide(EnumerationAide.NULL);
        anal.setMaximumSize(new java.awt.Dimension(200, 50));
        anal.setMinimumSize(new java.awt.Dimension(200, 50));
        anal.setPreferredSize(new java.awt.Dimension(200, 50));
        java.util.ResourceBundle bundle2 = java.util.ResourceBundle.getBundle("_02/_03_KNX/traduction"); // NOI18N
        anal.setTitre(bundle2.getString("ANALOGIQUES")); // NOI18N
        anal.setundecorated(true);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        jPanel5.add(anal, gridBagConstraints);

        jSplitPane1.setRightComponent(jPanel5);

        jPanel4.setLayout(new java.awt.GridBagLayout());

        tor.setAide(EnumerationAide.NULL);
        tor.setMaximumSize(new java.awt.Dimension(200, 50));
        tor.setMinimumSize(new java.awt.Dimension(200, 50));
        tor.setPreferredSize(new java.awt.Dimension(200, 50));
        tor.setTitre(bundle2.getString("TOUT OU RIEN")); // NOI18N
        tor.setundecorated(true);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        jPanel4.add(tor, gridBagConstraints);

        jSplitPane1.setTopComponent(jPanel4);

        jPanel3.add(jSplitPane1);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        jPanel1.add(jPanel3, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        // The outer panel fills the whole tab, with the button row on top and the split pane
        // below.
        add(jPanel1, gridBagConstraints);
    }// </editor-fold>//GEN-END:initComponents

    private void jButton10ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton10ActionPerformed
        // The Create button opens KNXDial. creer, creerObjet and creerTOR are not reached from
        // here.
        new KNXDial().setVisible(true);
    }//GEN-LAST:event_jButton10ActionPerformed

    private void jButton12ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton12ActionPerformed
        System.out.println("TOR : " + indiceSelectionneTOR);
        System.out.println("ANAL : " + indiceSelectionneANAL);
        // The setters keep at most one index set, so at most one modifier call runs per click.
        if (indiceSelectionneTOR != -1) {
            getInstance().modifier(KNXONglet.typeSortie.TOR, indiceSelectionneTOR);
        }
        if (indiceSelectionneANAL != -1) {
            getInstance().modifier(KNXONglet.typeSortie.ANAL, indiceSelectionneANAL);
        }
    }//GEN-LAST:event_jButton12ActionPerformed

    private void jButton13ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton13ActionPerformed
        // Object deletions stop at the confirmation dialog, while a free output is cleared at
        // once.
        if (indiceSelectionneTOR != -1) {
            getInstance().supprimer(KNXONglet.typeSortie.TOR, indiceSelectionneTOR);
        }
        if (indiceSelectionneANAL != -1) {
            getInstance().supprimer(KNXONglet.typeSortie.ANAL, indiceSelectionneANAL);
        }
    }//GEN-LAST:event_jButton13ActionPerformed

    private void jButton20ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton20ActionPerformed
        clickBoutonConseil();
    }//GEN-LAST:event_jButton20ActionPerformed

    private void jSpinner4StateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_jSpinner4StateChanged
        // Copies the spinner value into the static princ on every change. The same holds for
        // median and second below.
        princ = (Integer) jSpinner4.getValue();
    }//GEN-LAST:event_jSpinner4StateChanged

    private void jSpinner5StateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_jSpinner5StateChanged
        median = (Integer) jSpinner5.getValue();
    }//GEN-LAST:event_jSpinner5StateChanged

    private void jSpinner6StateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_jSpinner6StateChanged
        second = (Integer) jSpinner6.getValue();
    }//GEN-LAST:event_jSpinner6StateChanged

    private void jButton17ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton17ActionPerformed
        // The search button only refreshes the tab; the spinner values are not used on this path.
        actualiseOnglet();
    }//GEN-LAST:event_jButton17ActionPerformed

    @Override
    public ObjetCouple getObjetCouple() {
        // Returns a new ObjetCouple(1, 1) on each call, independent of the panel's state.
        return new ObjetCouple(1, 1);
    }

    @Override
    public void actualiseOnglet() {

        // Logs the refresh at INFO with a message from the sortieKNX bundle.
        MainPrincipal.logger.log(Level.INFO, ResourceBundle.getBundle("_02/_04_sortieKNX/traduction").getString("ACTUALISE SORTIES KNX"));

        // Both lists are rebuilt before the selection is reset.
        tor.reactualisePAN();
        anal.reactualisePAN();
        // Both indices return to -1 without calling clear() on list entries, unlike the setters.
        // Modify and Delete are then disabled.
        indiceSelectionneANAL = -1;
        indiceSelectionneTOR = -1;
        jButton12.setEnabled(indiceSelectionneANAL != -1 || indiceSelectionneTOR != -1);
        jButton13.setEnabled(indiceSelectionneANAL != -1 || indiceSelectionneTOR != -1);

        // revalidate lays out the rebuilt lists again, and repaint redraws them.
        revalidate();
        repaint();
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private _composants.AvancePAn anal;
    /**
     * jButton10 is Create, jButton12 Modify, jButton13 Delete, jButton17 Search (refresh) and
     * jButton20 the help PDF.
     */
    private javax.swing.JButton jButton10;
    private javax.swing.JButton jButton12;
    private javax.swing.JButton jButton13;
    private javax.swing.JButton jButton17;
    private javax.swing.JButton jButton20;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    /**
     * jSpinner4, jSpinner5 and jSpinner6 feed princ, median and second.
     */
    private javax.swing.JSpinner jSpinner4;
    private javax.swing.JSpinner jSpinner5;
    private javax.swing.JSpinner jSpinner6;
    private javax.swing.JSplitPane jSplitPane1;
    /**
     * Container for the TOR list, filled with torr in the constructor, just as anal holds anall.
     */
    private _composants.AvancePAn tor;
    // End of variables declaration//GEN-END:variables
}
