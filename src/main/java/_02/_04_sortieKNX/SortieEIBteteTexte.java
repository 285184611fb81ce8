/*
 * Builds a one-row header strip of ten centred, 16-pixel-high text labels on a dark panel, with
 * every title read from the "_02/_04_sortieKNX/traduction" resource bundle. The constructor runs
 * initComponents once, which creates each label, sizes it, adds it left to right with
 * GridBagLayout, and wires mouse listeners on the panel and on four labels. Those listeners route
 * to private handlers whose bodies are empty, so clicks currently change nothing. No state is
 * shared beyond the label fields, which only initComponents touches.
 */
package _02._04_sortieKNX;

import galneNo.Couleur;

public class SortieEIBteteTexte extends javax.swing.JPanel {
    
    /**
     * Each label is assigned once in initComponents and never read elsewhere in this class, so
     * they could be locals without changing behaviour.
     */
    private javax.swing.JLabel adresse;
    private javax.swing.JLabel adresseRE;
    private javax.swing.JLabel dataOFF;
    private javax.swing.JLabel dataON;
    private javax.swing.JLabel ecrit;
    private javax.swing.JLabel indice;
    private javax.swing.JLabel lect;
    private javax.swing.JLabel priorite;
    private javax.swing.JLabel ressource;
    private javax.swing.JLabel trans;
    
    public SortieEIBteteTexte() {
        initComponents();
    }
    
    private void initComponents() {//GEN-BEGIN:initComponents
        indice = new javax.swing.JLabel();
        ressource = new javax.swing.JLabel();
        adresse = new javax.swing.JLabel();
        adresseRE = new javax.swing.JLabel();
        dataON = new javax.swing.JLabel();
        dataOFF = new javax.swing.JLabel();
        trans = new javax.swing.JLabel();
        lect = new javax.swing.JLabel();
        ecrit = new javax.swing.JLabel();
        priorite = new javax.swing.JLabel();

        // The background value comes from Couleur.GRIS_FONCE; the labels without their own
        // foreground use the look-and-feel default text colour against it.
        setBackground(Couleur.GRIS_FONCE);
        // Swing delivers a press to the deepest component that has mouse listeners. Presses on the
        // four labels given listeners below go to those labels, and presses elsewhere, including
        // on adresseRE, dataOFF, trans, lect, ecrit and priorite, reach this panel-level handler.
        addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                formMousePressed(evt);
            }
        });

        // Every constraint below keeps the default RELATIVE gridx and gridy, so each add places
        // the next label in the next cell of a single row. With 2-pixel insets on all sides, the
        // preferred widths (35+350+105+105+150+150+80+60+60+80 = 1175) plus 10×4 of insets give a
        // 1215-pixel-wide, 20-pixel-high row.
        setLayout(new java.awt.GridBagLayout());

        indice.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // The bundle is looked up with the default locale. A missing bundle or a missing key
        // throws MissingResourceException here, and the panel fails to construct.
        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("_02/_04_sortieKNX/traduction"); // NOI18N
        indice.setText(bundle.getString("LIEN"));
        indice.setMaximumSize(new java.awt.Dimension(35, 16));
        indice.setMinimumSize(new java.awt.Dimension(35, 16));
        indice.setPreferredSize(new java.awt.Dimension(35, 16));
        indice.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                indiceMousePressed(evt);
            }
        });

        java.awt.GridBagConstraints gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.insets = new java.awt.Insets(2, 2, 2, 2);
        add(indice, gridBagConstraints1);

        ressource.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        ressource.setText(bundle.getString("RESSOURCE LOGIQUE"));
        ressource.setMaximumSize(new java.awt.Dimension(350, 16));
        ressource.setMinimumSize(new java.awt.Dimension(350, 16));
        ressource.setPreferredSize(new java.awt.Dimension(350, 16));
        ressource.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                ressourceMousePressed(evt);
            }
        });

        // This is the only label with weightx and fill BOTH, so all extra width of the panel goes
        // to it, and the other labels keep their preferred widths when the panel grows.
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.insets = new java.awt.Insets(2, 2, 2, 2);
        add(ressource, gridBagConstraints1);

        adresse.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        adresse.setText(bundle.getString("TRANSMISSION"));
        // The minimum width (55) is below the preferred width (105). GridBagLayout falls back to
        // the minimum when the panel is narrower than the preferred layout, so this column and
        // adresseRE are among those that shrink.
        adresse.setMaximumSize(new java.awt.Dimension(55, 16));
        adresse.setMinimumSize(new java.awt.Dimension(55, 16));
        adresse.setPreferredSize(new java.awt.Dimension(105, 16));
        adresse.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                adresseMousePressed(evt);
            }
        });

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.insets = new java.awt.Insets(2, 2, 2, 2);
        add(adresse, gridBagConstraints1);

        // adresseRE, lect and ecrit share the RGB(102,255,255) foreground, which sets them apart
        // from the other titles.
        adresseRE.setForeground(new java.awt.Color(102, 255, 255));
        adresseRE.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        adresseRE.setText(bundle.getString("RÉCEPTION"));
        adresseRE.setMaximumSize(new java.awt.Dimension(55, 16));
        adresseRE.setMinimumSize(new java.awt.Dimension(55, 16));
        adresseRE.setPreferredSize(new java.awt.Dimension(105, 16));
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.insets = new java.awt.Insets(2, 2, 2, 2);
        add(adresseRE, gridBagConstraints1);

        dataON.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        dataON.setText(bundle.getString("DATA SUR PASSAGE ON"));
        dataON.setMaximumSize(new java.awt.Dimension(150, 16));
        dataON.setMinimumSize(new java.awt.Dimension(150, 16));
        dataON.setPreferredSize(new java.awt.Dimension(150, 16));
        dataON.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                dataONMousePressed(evt);
            }
        });

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.insets = new java.awt.Insets(2, 2, 2, 2);
        add(dataON, gridBagConstraints1);

        dataOFF.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        dataOFF.setText(bundle.getString("DATA SUR PASSAGE OFF"));
        dataOFF.setMaximumSize(new java.awt.Dimension(150, 16));
        dataOFF.setMinimumSize(new java.awt.Dimension(150, 16));
        dataOFF.setPreferredSize(new java.awt.Dimension(150, 16));
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.insets = new java.awt.Insets(2, 2, 2, 2);
        add(dataOFF, gridBagConstraints1);

        trans.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // This label reads the same "TRANSMISSION" key as adresse, so both columns show identical
        // text.
        trans.setText(bundle.getString("TRANSMISSION"));
        trans.setMaximumSize(new java.awt.Dimension(80, 16));
        trans.setMinimumSize(new java.awt.Dimension(80, 16));
        trans.setPreferredSize(new java.awt.Dimension(80, 16));
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.insets = new java.awt.Insets(2, 2, 2, 2);
        add(trans, gridBagConstraints1);

        lect.setForeground(new java.awt.Color(102, 255, 255));
        lect.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lect.setText(bundle.getString("LECTURE"));
        lect.setMaximumSize(new java.awt.Dimension(60, 16));
        lect.setMinimumSize(new java.awt.Dimension(60, 16));
        lect.setPreferredSize(new java.awt.Dimension(60, 16));
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.insets = new java.awt.Insets(2, 2, 2, 2);
        add(lect, gridBagConstraints1);

        ecrit.setForeground(new java.awt.Color(102, 255, 255));
        ecrit.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        ecrit.setText(bundle.getString("ECRITURE"));
        ecrit.setMaximumSize(new java.awt.Dimension(60, 16));
        ecrit.setMinimumSize(new java.awt.Dimension(60, 16));
        ecrit.setPreferredSize(new java.awt.Dimension(60, 16));
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.insets = new java.awt.Insets(2, 2, 2, 2);
        add(ecrit, gridBagConstraints1);

        priorite.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        priorite.setText(bundle.getString("PRIORITÉ"));
        priorite.setMaximumSize(new java.awt.Dimension(80, 16));
        priorite.setMinimumSize(new java.awt.Dimension(80, 16));
        priorite.setPreferredSize(new java.awt.Dimension(80, 16));
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        // WEST only shifts the label when its cell is wider than 80 pixels. Since its weightx is
        // 0, that happens only if the row itself gives the cell extra space.
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.insets = new java.awt.Insets(2, 2, 2, 2);
        add(priorite, gridBagConstraints1);

    }//GEN-END:initComponents

    /**
     * Empty body: a press on the panel background, or on any label without its own listener, is
     * received here and ignored.
     */
    private void formMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_formMousePressed
    }//GEN-LAST:event_formMousePressed

    /**
     * Empty body. Because indice has its own listener, presses on it are consumed here and never
     * reach formMousePressed.
     */
    private void indiceMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_indiceMousePressed
    }//GEN-LAST:event_indiceMousePressed

    /**
     * Empty body. A press on the wide resource column is handled only here, and it does nothing.
     */
    private void ressourceMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_ressourceMousePressed
    }//GEN-LAST:event_ressourceMousePressed

    /**
     * Empty body, bound only to adresse. The adjacent adresseRE label has no listener, so its
     * presses go to formMousePressed instead.
     */
    private void adresseMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_adresseMousePressed
    }//GEN-LAST:event_adresseMousePressed

    /**
     * Empty body, bound only to dataON. dataOFF has no listener, so its presses fall through to
     * the panel handler.
     */
    private void dataONMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_dataONMousePressed
    }//GEN-LAST:event_dataONMousePressed
    
}
