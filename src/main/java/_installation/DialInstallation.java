/*
 * Shows a modal dialog in which the user picks the controller type, with one radio button per
 * TYPEUC constant, then confirms with OK or leaves with the close button. The main window owns the
 * dialog and it is centred on that window. A single dialog object is kept and reused. getInstance
 * builds it on the first call, and on every call it clears the previous choice and selects the
 * type currently saved in the Installation singleton. The caller shows the dialog, which blocks
 * because it is modal, then reads getTypeChoisi: it holds the chosen constant only if OK closed
 * the dialog, and null otherwise.
 */
package _installation;

import _10.exploitation.Actualise;

import _05._01_entree_technique.PanOnglet;

import dranonor.FenetrePrincipale;

import java.awt.GridLayout;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import ressources2.Ressource;

/**
 * Implements Actualise so that actualise can bring the dialog back to the saved state before each
 * display.
 */
public class DialInstallation extends javax.swing.JDialog implements Actualise {
    
    //<editor-fold defaultstate="collapsed" desc="VAR">
    private static DialInstallation instance;
    /** Type validé par OK, null si la fenêtre est fermée sans valider. */
    private TYPEUC typeChoisi;
    //</editor-fold>

    public enum TYPEUC {
        //<editor-fold defaultstate="collapsed" desc="enum TYPEUC">
        V4,V4Plus,V4DIN,V4DIN_Plus,V4DIN_IP,V4DIN_IP_PLUS;//</editor-fold>
        }

    //<editor-fold defaultstate="collapsed" desc="private DialInstallation()">
    private DialInstallation() {
        // Passing true makes the dialog modal, so showing it blocks the caller until OK or close
        // disposes it.
        super(FenetrePrincipale.getInstance(), true);
        initComponents();
        // The type panel must be installed here, before any call to actualise, because actualise
        // and the OK handler both reach it through getP and cast or call it.
        this.avancePAn1.setP(new PanTypeSysteme());
        this.pack();
        // Centring comes after pack so that the final size is known when the position is computed.
        this.setLocationRelativeTo(FenetrePrincipale.getInstance());
    } //</editor-fold>

    /** Choix du type de système, un bouton par TYPEUC, le type courant sélectionné. */
    private static class PanTypeSysteme extends JPanel implements PanOnglet {
        /**
         * Buttons are indexed by TYPEUC ordinal, so the array length always equals the number of
         * enum constants.
         */
        private final JRadioButton[] boutons = new JRadioButton[TYPEUC.values().length];
        /**
         * Grouping the buttons makes selecting one deselect the others, so at most one type is
         * selected at a time.
         */
        private final ButtonGroup groupe = new ButtonGroup();

        PanTypeSysteme() {
            // Zero rows with two columns lets the grid add rows as needed, so the six types fill
            // three rows of two.
            setLayout(new GridLayout(0, 2));
            // Labels are read by ordinal, so this array needs one entry per TYPEUC constant in
            // declaration order; a constant added to the enum without a label here would index
            // past the end.
            String[] noms = {"V4", "V4 option +", "V4DIN", "V4DIN option +", "V4DIN IP", "V4DIN IP option +"};
            for (TYPEUC t : TYPEUC.values()) {
                boutons[t.ordinal()] = new JRadioButton(noms[t.ordinal()]);
                groupe.add(boutons[t.ordinal()]);
                add(boutons[t.ordinal()]);
            }
        }

        /**
         * Returns the first selected type in declaration order, and falls back to V4 when no
         * button is selected, for instance before reactualisePAN has ever run.
         */
        TYPEUC getType() {
            for (TYPEUC t : TYPEUC.values()) {
                if (boutons[t.ordinal()].isSelected()) {
                    return t;
                }
            }
            return TYPEUC.V4;
        }

        @Override
        public void reactualisePAN() {
            // Selects the button whose ordinal matches the type stored in the saved settings; for
            // example, V4DIN_IP has ordinal 4 and selects the fifth button, labelled V4DIN IP.
            boutons[Installation.getInstance().getSauv().getTypeUC().ordinal()].setSelected(true);
        }

        @Override
        public void setR(Ressource ressource) {
        }
    }

    /** Type de système validé par OK lors du dernier affichage, null si fermé sans valider. */
    public TYPEUC getTypeChoisi() {
        return typeChoisi;
    }

    //<editor-fold defaultstate="collapsed" desc="public static DialInstallation getInstance()">
    public static DialInstallation getInstance() {
        // The dialog is built only on the first call, and later calls return the same object, so
        // its components are reused between displays.
        if(instance == null)
            instance = new DialInstallation();

        // Every call, the first one included, resets the choice and the selection, so a caller
        // always starts from the saved type and a null result.
        instance.actualise();
        return instance;
    }//</editor-fold>

    @Override
    //<editor-fold defaultstate="collapsed" desc="public void actualise()">
    public void actualise() {
        // Clearing first means a display closed without OK reports null rather than the choice
        // from an earlier display.
        this.typeChoisi = null;
        this.avancePAn1.getP().reactualisePAN();
    }//</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="private void initComponents()">
    private void initComponents() {
        this.jPanel1 = new javax.swing.JPanel();
        this.avancePAn1 = new _composants.AvancePAn();
        this.jPanel2 = new javax.swing.JPanel();
        this.jPanel3 = new javax.swing.JPanel();
        this.jButton3 = new javax.swing.JButton();
        this.jButton2 = new javax.swing.JButton();

        // Closing through the window frame disposes the dialog just as the close button does,
        // leaving typeChoisi null.
        this.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        this.getContentPane().setLayout(new java.awt.GridBagLayout());

        this.jPanel1.setMaximumSize(new java.awt.Dimension(350, 100));
        this.jPanel1.setMinimumSize(new java.awt.Dimension(350, 100));
        this.jPanel1.setPreferredSize(new java.awt.Dimension(350, 100));
        this.jPanel1.setLayout(new java.awt.GridBagLayout());

        this.avancePAn1.setMaximumSize(new java.awt.Dimension(68, 80));
        this.avancePAn1.setMinimumSize(new java.awt.Dimension(68, 80));
        this.avancePAn1.setPreferredSize(new java.awt.Dimension(68, 80));

        // The title and button texts come from the localized _installation/traduction bundle.
        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("_installation/traduction");
        this.avancePAn1.setTitre(bundle.getString("TYPE DE SYSTÈME"));
        this.avancePAn1.setundecorated(true);
        // The type panel sits in column 1 of jPanel1 and stretches with weightx 1 to fill the
        // fixed 350 by 100 panel.
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        this.jPanel1.add(this.avancePAn1, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        this.getContentPane().add(this.jPanel1, gridBagConstraints);

        this.jPanel2.setLayout(new java.awt.GridBagLayout());

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        this.getContentPane().add(this.jPanel2, gridBagConstraints);

        // jButton3 is the OK button: its handler records the selection before disposing the
        // dialog.
        this.jButton3.setIcon(new javax.swing.ImageIcon(this.getClass().getResource("/icones/general/ok_16.png")));
        this.jButton3.setText(bundle.getString("OK"));
        this.jButton3.setMaximumSize(new java.awt.Dimension(90, 25));
        this.jButton3.setMinimumSize(new java.awt.Dimension(90, 25));
        this.jButton3.setPreferredSize(new java.awt.Dimension(90, 25));
        this.jButton3.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                DialInstallation.this.jButton3ActionPerformed(evt);
            }
        });
        this.jPanel3.add(this.jButton3);

        // jButton2 is the close button: it disposes the dialog without recording anything.
        this.jButton2.setIcon(new javax.swing.ImageIcon(this.getClass().getResource("/icones/general/annuler_16.png")));
        this.jButton2.setText(bundle.getString("FERMER"));
        this.jButton2.setMaximumSize(new java.awt.Dimension(90, 25));
        this.jButton2.setMinimumSize(new java.awt.Dimension(90, 25));
        this.jButton2.setPreferredSize(new java.awt.Dimension(90, 25));
        this.jButton2.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                DialInstallation.this.jButton2ActionPerformed(evt);
            }
        });
        this.jPanel3.add(this.jButton2);

        // The button row goes in row 2 and spans three columns, under the panels added before it.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        this.getContentPane().add(this.jPanel3, gridBagConstraints);

        this.pack();
    }//</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="private void jButton2ActionPerformed(java.awt.event.ActionEvent evt)">
    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {
        this.dispose();
    }//</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) ">
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {
        // The cast holds because the constructor installed a PanTypeSysteme. The type is stored
        // before dispose so that it can be read once the modal display returns.
        this.typeChoisi = ((PanTypeSysteme) this.avancePAn1.getP()).getType();
        this.dispose();
    }
    //</editor-fold>
    private _composants.AvancePAn avancePAn1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
}
