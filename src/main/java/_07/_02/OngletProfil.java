/*
 * Singleton tab that edits one ProfilConnexionV4 resource chosen in titrePan1. It shows a title
 * block, the ValiditeProfilPan and ProfilGeneralPan1 panels, and four sub-tabs holding the
 * smartphone and tablet InterfaceAppli panels, Filtrage and FiltrageSD. Each sub-panel sits in an
 * AvancePAn whose content receives the current resource through setR. actualiseOnglet pushes that
 * resource to the panels and enables tabs from two rights of the installation's current profile.
 * Tab changes push it again to the smartphone and tablet panels. The label next to the validity
 * panel hands the users tab's ObjetCouple to the main frame.
 */
package _07._02;

import _03._01_utilisateur.UsersOnglet;

import _07._02.filtrage_SD.FiltrageSD;
import _07._02_Filtrage.Filtrage;

import _composants.Onglet;

import _installation.Installation;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.Color;
import java.awt.Cursor;
import java.util.logging.Level;

import ressources2.ProfilConnexionV4;
import ressources2.Ressource;

public class OngletProfil extends Onglet {

    /**
     * Created lazily by getInstance; with the constructor private, this is the only instance.
     */
    static OngletProfil instance = null;

    /**
     * The first call builds the whole form, so every later caller shares the same panels and their
     * state.
     */
    public static OngletProfil getInstance() {
        if (instance == null) {
            instance = new OngletProfil();
        }
        return instance;
    }

    /** Creates new form OngletProfil */
    private OngletProfil() {
        // initComponents must run first, because every call below uses the components it creates.
        // Only then do the AvancePAn containers get their content panels.
        initComponents();
        titrePan1.init2(this, ProfilConnexionV4.class);
        // Panels 1, 2, 6 and 7, which fill whole tabs, are set undecorated; the validity and
        // main-rights panels above the tabs keep their decoration and titles.
        avancePAn1.setundecorated(true);
        // Argument 0 goes to the panel inside the first tab, smartphone, and 1 to the one inside
        // the second, tablette.
        avancePAn1.setP(new InterfaceAppli(0));
        avancePAn2.setundecorated(true);
        avancePAn2.setP(new InterfaceAppli(1));
        avancePAn3.setP(new ValiditeProfilPan());
        avancePAn4.setP(new ProfilGeneralPan1());
        avancePAn6.setundecorated(true);
        avancePAn6.setP(new Filtrage());
        avancePAn7.setundecorated(true);
        avancePAn7.setP(new FiltrageSD());
        init = false;
    }

    @Override
    public ObjetCouple getObjetCouple() {
        // Builds a new pair on each call; jLabel1MousePressed hands the same kind of value, taken
        // from UsersOnglet, to MAINFRAME.
        return new ObjetCouple(6, 1);
    }

    /**
     * Only forwards the resource to the title block; the sub-panels get it on the next
     * actualiseOnglet.
     */
    public void setProfil(Ressource r) {
        titrePan1.setRessource2(r);
    }

    @Override
    public void actualiseOnglet() {
        // Re-initialises the title block for ProfilConnexionV4 and refreshes it before reading the
        // current resource, so the rest of this method sees the title block's latest selection.
        MainPrincipal.logger.log(Level.INFO, "Actu supervion GSM/Tablette");
        titrePan1.init2(this, ProfilConnexionV4.class);
        titrePan1.actualise();
        // Both flags come from the profile the installation currently runs under, not from the
        // resource being edited.
        boolean droit = Installation.getInstance().getProfiLCourant().getFiltrage_dranonor().isDroitDranonorPossible();
        boolean inter = Installation.getInstance().getProfiLCourant().getFiltrage_dranonor().isProfilUC();
        // With no current resource, tabs, panels and layout are left exactly as they were.
        if (getRessourceActuelle() != null) {
            int indice = getRessourceActuelle().getIndice();
            // For a resource whose index is -1, only the filtering tab stays usable and the
            // validity panel is hidden.
            if (indice == -1) {
                avancePAn3.setVisible(false);
                // Selecting tab 2 fires jTabbedPane1StateChanged, which does nothing for that
                // index, so no smartphone or tablet panel is loaded here.
                jTabbedPane1.setSelectedIndex(2);
                jTabbedPane1.setEnabledAt(0, false);
                jTabbedPane1.setEnabledAt(1, false);
                jTabbedPane1.setEnabledAt(3, false);
                // In this branch avancePAn1, avancePAn2 and avancePAn3 keep whatever resource they
                // held before.
                avancePAn4.getP().setR(getRessourceActuelle());
                avancePAn6.getP().setR(getRessourceActuelle());
                avancePAn7.getP().setR(getRessourceActuelle());
            } else {
                avancePAn3.setVisible(true);
                // Smartphone and tablet tabs need isProfilUC. The SD card tab also needs
                // isDroitDranonorPossible. The filtering tab is never disabled here.
                jTabbedPane1.setEnabledAt(0, inter);
                jTabbedPane1.setEnabledAt(1, inter);
                jTabbedPane1.setEnabledAt(3, inter && droit);
                // The selection moves to tab 2 whenever the selected tab may now be disabled.
                // Example: inter true, droit false and tab 3 selected disables tab 3, and the
                // test's second part then moves the selection to tab 2. With inter false, tabs 0,
                // 1 and 3 are all disabled, so tab 2 is selected whatever was showing.
                if (inter == false || (droit == false && jTabbedPane1.getSelectedIndex() == 3)) {
                    jTabbedPane1.setSelectedIndex(2);
                }
                // Every panel receives the resource here, whatever tab is shown;
                // jTabbedPane1StateChanged sends it again to the smartphone or tablet panel when
                // that tab becomes selected.
                avancePAn1.getP().setR(getRessourceActuelle());
                avancePAn2.getP().setR(getRessourceActuelle());
                avancePAn3.getP().setR(getRessourceActuelle());
                avancePAn4.getP().setR(getRessourceActuelle());
                avancePAn6.getP().setR(getRessourceActuelle());
                avancePAn7.getP().setR(getRessourceActuelle());
            }
            // Revalidation happens only when a resource exists, after the validity panel's
            // visibility may have changed.
            revalidate();
        }

    }

    /** This method is called from within the constructor to
     * initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is
     * always regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        buttonGroup1 = new javax.swing.ButtonGroup();
        jPanel1 = new javax.swing.JPanel();
        titrePan1 = new _composants.TitrePan();
        jTabbedPane1 = new javax.swing.JTabbedPane();
        smartphone = new javax.swing.JPanel();
        avancePAn1 = new _composants.AvancePAn(false);
        tablette = new javax.swing.JPanel();
        avancePAn2 = new _composants.AvancePAn();
        jPanel4 = new javax.swing.JPanel();
        avancePAn6 = new _composants.AvancePAn();
        jPanel5 = new javax.swing.JPanel();
        avancePAn7 = new _composants.AvancePAn();
        avancePAn3 = new _composants.AvancePAn();
        avancePAn4 = new _composants.AvancePAn();
        jLabel1 = new javax.swing.JLabel();

        // The tab and its inner panel both have a fixed size of 1260 by 660; minimum, maximum and
        // preferred sizes are equal, so layouts cannot stretch them.
        setMaximumSize(new java.awt.Dimension(1260, 660));
        setMinimumSize(new java.awt.Dimension(1260, 660));
        setPreferredSize(new java.awt.Dimension(1260, 660));
        setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.CENTER, 0, 0));

        jPanel1.setMaximumSize(new java.awt.Dimension(1260, 660));
        jPanel1.setMinimumSize(new java.awt.Dimension(1260, 660));
        jPanel1.setOpaque(false);
        jPanel1.setPreferredSize(new java.awt.Dimension(1260, 660));
        jPanel1.setLayout(new java.awt.GridBagLayout());

        titrePan1.setMaximumSize(new java.awt.Dimension(230, 110));
        titrePan1.setMinimumSize(new java.awt.Dimension(230, 110));
        titrePan1.setPreferredSize(new java.awt.Dimension(230, 110));
        // Grid layout: titrePan1 takes column 0 over rows 0 and 1, avancePAn3 column 1 row 0,
        // jLabel1 column 1 row 1, and avancePAn4 column 2 over rows 0 and 1. The tabs sit in row 3
        // across all three columns.
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel1.add(titrePan1, gridBagConstraints);

        // The change listener is registered before any tab is added, so adding the first tab
        // already fires jTabbedPane1StateChanged while initComponents is still running.
        jTabbedPane1.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                jTabbedPane1StateChanged(evt);
            }
        });
        jTabbedPane1.addComponentListener(new java.awt.event.ComponentAdapter() {
            public void componentShown(java.awt.event.ComponentEvent evt) {
                jTabbedPane1ComponentShown(evt);
            }
        });

        smartphone.setLayout(new java.awt.GridLayout(1, 0));

        avancePAn1.addComponentListener(new java.awt.event.ComponentAdapter() {
            public void componentShown(java.awt.event.ComponentEvent evt) {
                avancePAn1ComponentShown(evt);
            }
        });
        smartphone.add(avancePAn1);

        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("_07/_02/traduction"); // NOI18N
        // Tab order fixes the indices used elsewhere: 0 smartphone, 1 tablette, 2 jPanel4 with
        // Filtrage, 3 jPanel5 with FiltrageSD.
        jTabbedPane1.addTab(bundle.getString("titre1"), new javax.swing.ImageIcon(getClass().getResource("/icones/general/logo-indra_16x16.png")), smartphone); // NOI18N

        tablette.setLayout(new java.awt.GridLayout(1, 0));

        avancePAn2.addComponentListener(new java.awt.event.ComponentAdapter() {
            public void componentShown(java.awt.event.ComponentEvent evt) {
                avancePAn2ComponentShown(evt);
            }
        });
        tablette.add(avancePAn2);

        jTabbedPane1.addTab(bundle.getString("titre2"), new javax.swing.ImageIcon(getClass().getResource("/icones/general/tablette.png")), tablette); // NOI18N

        jPanel4.setLayout(new java.awt.GridLayout(1, 0));
        jPanel4.add(avancePAn6);

        jTabbedPane1.addTab(bundle.getString("titre3"), new javax.swing.ImageIcon(getClass().getResource("/icones/general/logo-dranonor_16x16.png")), jPanel4); // NOI18N

        jPanel5.setLayout(new java.awt.GridLayout(1, 0));
        jPanel5.add(avancePAn7);

        // This title is a literal string and has no icon, unlike the three tabs above that read
        // their titles from the bundle.
        jTabbedPane1.addTab("Droits carte SD", jPanel5);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        // The only component with weights, so the tab pane takes all spare space inside the
        // fixed-size panel.
        gridBagConstraints.weighty = 1.0;
        jPanel1.add(jTabbedPane1, gridBagConstraints);

        avancePAn3.setTitre(bundle.getString("VALIDIT\u00c9")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 10;
        jPanel1.add(avancePAn3, gridBagConstraints);

        avancePAn4.setTitre(bundle.getString("DROITS PRINCIPAUX")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        jPanel1.add(avancePAn4, gridBagConstraints);

        jLabel1.setText(bundle.getString("LOGIN & MOT DE PASSE ->")); // NOI18N
        // The label works as a link: hover colours it, and a press requests navigation.
        jLabel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                jLabel1MousePressed(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jLabel1MouseExited(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLabel1MouseEntered(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        jPanel1.add(jLabel1, gridBagConstraints);

        add(jPanel1);
    }// </editor-fold>//GEN-END:initComponents

    private void jTabbedPane1ComponentShown(java.awt.event.ComponentEvent evt) {//GEN-FIRST:event_jTabbedPane1ComponentShown
    }//GEN-LAST:event_jTabbedPane1ComponentShown

    private void jTabbedPane1StateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_jTabbedPane1StateChanged
        // setR for the newly selected tab runs between the two cursor changes, on the event
        // thread.
        jTabbedPane1.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        if (jTabbedPane1.getSelectedIndex() == 0) {
            // Null checks are needed because this handler first runs during initComponents, when
            // the first tab is added, before the constructor has given avancePAn1 its panel.
            if (avancePAn1 != null && avancePAn1.getP() != null) {
                avancePAn1.getP().setR(getRessourceActuelle());
            }
        }
        // Tabs 2 and 3 are not reloaded on selection; their panels get the resource only through
        // actualiseOnglet.
        if (jTabbedPane1.getSelectedIndex() == 1) {
            if (avancePAn2 != null && avancePAn2.getP() != null) {
                avancePAn2.getP().setR(getRessourceActuelle());
            }
        }
        jTabbedPane1.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }//GEN-LAST:event_jTabbedPane1StateChanged

    private void avancePAn2ComponentShown(java.awt.event.ComponentEvent evt) {//GEN-FIRST:event_avancePAn2ComponentShown
    }//GEN-LAST:event_avancePAn2ComponentShown

    private void avancePAn1ComponentShown(java.awt.event.ComponentEvent evt) {//GEN-FIRST:event_avancePAn1ComponentShown
    }//GEN-LAST:event_avancePAn1ComponentShown

    private void jLabel1MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel1MouseEntered
        // Hover turns the label black; mouseExited sets it to white.
        jLabel1.setForeground(Color.BLACK);
    }//GEN-LAST:event_jLabel1MouseEntered

    private void jLabel1MouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel1MouseExited
        jLabel1.setForeground(Color.WHITE);
    }//GEN-LAST:event_jLabel1MouseExited

    private void jLabel1MousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jLabel1MousePressed
        // Takes the pair from the users tab singleton, creating that tab on first use.
        ObjetCouple obj = UsersOnglet.getInstance().getObjetCouple();

        // A refused request is ignored: nothing changes and no message is shown.
        if (MainPrincipal.MAINFRAME.canSetObjetCouple(obj)) {
            MainPrincipal.MAINFRAME.setObjetCouple(obj);
        }
    }//GEN-LAST:event_jLabel1MousePressed
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private _composants.AvancePAn avancePAn1;
    private _composants.AvancePAn avancePAn2;
    /**
     * Validity panel; it is the only one hidden when the resource index is -1.
     */
    private _composants.AvancePAn avancePAn3;
    private _composants.AvancePAn avancePAn4;
    private _composants.AvancePAn avancePAn6;
    private _composants.AvancePAn avancePAn7;
    private javax.swing.ButtonGroup buttonGroup1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JTabbedPane jTabbedPane1;
    private javax.swing.JPanel smartphone;
    private javax.swing.JPanel tablette;
    private _composants.TitrePan titrePan1;
    // End of variables declaration//GEN-END:variables
}
