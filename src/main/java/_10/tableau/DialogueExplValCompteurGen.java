/*
 * Non-modal dialog for entering a value for the general counter. The constructor presets a spinner
 * with the given value and sets the unit label from the operating mode of the first CptGeneral
 * resource, in direct mode from its energy unit. Pressing OK sends the spinner value through the
 * current connection when it is in exploitation mode, and otherwise shows the not-connected popup.
 * The dialog stays open after OK in both cases.
 */
package _10.tableau;

import galneNo.Fonction;

import communication.Com;
import communication.Connexion;

import dranonor.FenetrePrincipale;
import dranonor.MainPrincipal;

import java.util.ResourceBundle;

import ressources2.CptGeneral;

public class DialogueExplValCompteurGen extends javax.swing.JDialog {

    /**
     * Creates new form DialogueExplValCompteurGen
     */
    public DialogueExplValCompteurGen(int valeur) {
        // The false argument makes the dialog non-modal, so the main window stays usable while it
        // is open.
        super(FenetrePrincipale.getInstance(), false);
        setTitle(ResourceBundle.getBundle("_10/tableau/traduction").getString("COMPTEUR GÉNÉRAL"));
        initComponents();
        // This must come after initComponents, which creates the spinner. The int is autoboxed to
        // Integer, which keeps the later (Integer) cast in the OK handler valid.
        jSpinner1.setValue(valeur);
        // Only the resource at index 0 is read for the mode and unit.
        CptGeneral gen = (CptGeneral) MainPrincipal.MIB.getRessources(CptGeneral.class, 0);
        // Each DIRECT case returns early after its own pack and centring. The other modes fall
        // through to the shared pack and centring at the end.
        switch (gen.getModeFonctionnement()) {
            case DIRECT:
                // For a direct unit other than WH or KWH the label keeps the "Kwh" text set in
                // initComponents.
                switch (gen.getUNITE()) {
                    case WH:
                        jLabel1.setText("Wh");
                        pack();
                        setLocationRelativeTo(FenetrePrincipale.getInstance());
                        return;
                    case KWH:
                        jLabel1.setText("KWh");
                        pack();
                        setLocationRelativeTo(FenetrePrincipale.getInstance());
                        return;
                    default:
                        pack();
                        setLocationRelativeTo(FenetrePrincipale.getInstance());
                        return;
                }
            case IMPULSIONNEL:
                jLabel1.setText("Impuls.");
                break;
            // Any mode other than DIRECT or IMPULSIONNEL shows no unit at all.
            default:
                jLabel1.setText("");
                break;
        }

        pack();
        setLocationRelativeTo(FenetrePrincipale.getInstance());
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        jSpinner1 = new javax.swing.JSpinner();
        jLabel1 = new javax.swing.JLabel();
        jButton1 = new javax.swing.JButton();

        // Closing the window disposes the dialog rather than just hiding it.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setMinimumSize(new java.awt.Dimension(100, 100));
        getContentPane().setLayout(new java.awt.GridBagLayout());

        // The model starts at 0 with bounds 0 to Integer.MAX_VALUE and a step of 1, all Integer,
        // so getValue returns an Integer.
        jSpinner1.setModel(new javax.swing.SpinnerNumberModel(0, 0, Integer.MAX_VALUE, 1));
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 0);
        getContentPane().add(jSpinner1, gridBagConstraints);

        // This text stays only when the constructor's unit switch does not replace it.
        jLabel1.setText("Kwh");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.insets = new java.awt.Insets(0, 2, 0, 0);
        getContentPane().add(jLabel1, gridBagConstraints);

        jButton1.setFont(new java.awt.Font("Tahoma", 0, 10)); // NOI18N
        jButton1.setText("OK");
        jButton1.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        jButton1.setPreferredSize(new java.awt.Dimension(25, 25));
        jButton1.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 10);
        getContentPane().add(jButton1, gridBagConstraints);

        pack();
    }

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {

        Com c = Connexion.com;
        // A value is sent only when a connection object exists and is in exploitation mode; a null
        // connection or any other mode shows the popup instead.
        if (c != null && c.isExploitation) {
            c.envoieCPtGen((Integer) jSpinner1.getValue());
        } else {
            Fonction.affichePOPupPasCO();
        }



    }
    private javax.swing.JButton jButton1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JSpinner jSpinner1;
}
