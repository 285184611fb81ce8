/*
 * One compact row showing the live state of a single technical input, chosen by a zero-based
 * index. The input's configuration is fetched from the MIB once, in the constructor.
 * actualiseOnglet then hides the row when the index is past the configured input count, and
 * otherwise chooses the analog layout (value plus three threshold icons) or the digital layout
 * (one on/off icon). actualise, which actualiseOnglet calls last, reads frame 2 of the
 * exploitation file only while the row is visible. It fills in the value text, the threshold
 * icons, the 4-20 alarm icon and the alarm background. Callers that change the input count should
 * call actualiseOnglet rather than only actualise, so visibility and layout follow the new state.
 */
package _10.technique;

import _10.exploitation.Actualise;
import _10.exploitationCom.ComposantExploitationOnlget;

import galneNo.EnumIconeExplFinale;
import galneNo.Fonction;

import dranonor.MainPrincipal;

import java.awt.Color;
import java.text.DecimalFormat;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;

import ressources2.EntreeTechniqueV4;

public class ExplEntreeTechnique extends ComposantExploitationOnlget implements Actualise {

    /**
     * Zero-based input index used for every MIB and frame 2 lookup; the label shows it plus one.
     */
    int ind;
    /**
     * This reference is taken once in the constructor and reused for the analog flag and unit. The
     * tooltip text, by contrast, is fetched from the MIB again on each refresh.
     */
    EntreeTechniqueV4 entree;
    /**
     * Captured after initComponents so the row can return to its normal colour when an alarm
     * clears.
     */
    Color defaultBackground;
    /**
     * Icon built once from the threshold-off image and used on all three threshold labels during a
     * 4-20 alarm.
     */
    ImageIcon shortCircuitIcon = Fonction.courtCircuit(EnumIconeExplFinale.SEUIL_OFF.getImage());

    /**
     * Creates new form ExplEntreeTechnique
     */
    public ExplEntreeTechnique(int indice) {
        ind = indice;
        entree = (EntreeTechniqueV4) MainPrincipal.MIB.getRessources(EntreeTechniqueV4.class, indice);
        initComponents();
        // this.indice is the label field, shadowed by the constructor parameter of the same name;
        // index 0 shows "1 : ".
        this.indice.setText((indice + 1) + " : ");
        defaultBackground = this.getBackground();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        indice = new javax.swing.JLabel();
        onoff = new javax.swing.JLabel();
        value = new javax.swing.JLabel();
        s1 = new javax.swing.JLabel();
        s2 = new javax.swing.JLabel();
        s3 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();

        // Minimum, maximum and preferred sizes are all 210 by 20, so the row keeps this size
        // wherever it is placed.
        setMaximumSize(new java.awt.Dimension(210, 20));
        setMinimumSize(new java.awt.Dimension(210, 20));
        setPreferredSize(new java.awt.Dimension(210, 20));
        setLayout(new java.awt.GridBagLayout());

        indice.setFont(indice.getFont().deriveFont(10.0f));
        // Placeholder text that the constructor replaces with the real index.
        indice.setText("64 : ");
        indice.setMaximumSize(new java.awt.Dimension(25, 16));
        indice.setMinimumSize(new java.awt.Dimension(25, 16));
        indice.setName(""); // NOI18N
        indice.setPreferredSize(new java.awt.Dimension(25, 16));
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        add(indice, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        add(onoff, gridBagConstraints);

        // The value label is the only one that fills its cell and gets horizontal weight, so it
        // takes any extra width in the row.
        value.setFont(value.getFont().deriveFont(10.0f));
        value.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        value.setText("value");
        value.setMaximumSize(new java.awt.Dimension(120, 16));
        value.setMinimumSize(new java.awt.Dimension(120, 16));
        value.setPreferredSize(new java.awt.Dimension(120, 16));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        add(value, gridBagConstraints);

        s1.setFont(s1.getFont().deriveFont(10.0f));
        s1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/seuilOFF.png"))); // NOI18N

        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("_10/technique/traduction"); // NOI18N
        s1.setText(bundle.getString("S1")); // NOI18N
        s1.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        add(s1, gridBagConstraints);

        s2.setFont(s2.getFont().deriveFont(10.0f));
        s2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/seuilOFF.png"))); // NOI18N
        s2.setText(bundle.getString("S2")); // NOI18N
        s2.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        add(s2, gridBagConstraints);

        s3.setFont(s3.getFont().deriveFont(10.0f));
        s3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/seuilOFF.png"))); // NOI18N
        s3.setText(bundle.getString("S3")); // NOI18N
        s3.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 10);
        add(s3, gridBagConstraints);

        // This empty label, with weight 1, is a spacer that shares the leftover width with the
        // value label.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.weightx = 1.0;
        add(jLabel1, gridBagConstraints);
    }

    /**
     * Example: with 8 inputs configured, index 8 or higher hides the row. Index 3 shows it, with
     * the three thresholds for an analog input or the on/off icon for a digital one.
     */
    public void actualiseOnglet() {
        if (ind >= MainPrincipal.MIB.getNombreRessource(EntreeTechniqueV4.class)) {
            setVisible(false);
        } else {
            setVisible(true);
            if (entree.isAnalogique()) {
                onoff.setVisible(false);
                s1.setVisible(true);
                s2.setVisible(true);
                s3.setVisible(true);
            } else {
                onoff.setVisible(true);
                s1.setVisible(false);
                s2.setVisible(false);
                s3.setVisible(false);
            }
            setVisible(true);
        }
        // actualise is called even when the row was just hidden; its isVisible guard then turns it
        // into a no-op.
        actualise();
    }

    public void actualise() {

        // isVisible checks only this component's own flag, so a hidden row skips all frame 2
        // reads.
        if (isVisible()) {

            // The tooltip text is applied to every label so hovering anywhere on the row shows it.
            String toolTIP = MainPrincipal.MIB.getRessources(EntreeTechniqueV4.class, ind).getText();
            indice.setToolTipText(toolTIP);
            value.setToolTipText(toolTIP);
            onoff.setToolTipText(toolTIP);
            s1.setToolTipText(toolTIP);
            s2.setToolTipText(toolTIP);
            s3.setToolTipText(toolTIP);
            if (entree.isAnalogique()) {

                // The raw frame value is converted by the input's unit, then formatted with that
                // unit's DecimalFormat.
                int val = MainPrincipal.FICHIER_EXPLOITATION.getTrame2().getValeurTech(ind);
                double res = entree.getUnite().getValueForSpin(val);
                DecimalFormat df = entree.getUnite().getDecimalFormat();
                // Speeds in m/s are shown first in km/h and then in the original unit. For
                // example, 10 m/s becomes 36 km/h, shown before "(10 m/s)", with both numbers
                // formatted by the unit's format.
                if (entree.getUnite().getSymbole().equals("m/s")) {

                    value.setText(df.format(res * 3.6f) + " km/h" + " (" + df.format(res) + " " + entree.getUnite().getSymbole() + ")");
                } else {
                    value.setText(df.format(res) + " " + entree.getUnite().getSymbole());

                }


                // Thresholds 1, 2 and 3 map one-to-one to labels s1, s2 and s3.
                boolean seuil1 = MainPrincipal.FICHIER_EXPLOITATION.getTrame2().getSeuilsTech(ind, 1);
                boolean seuil2 = MainPrincipal.FICHIER_EXPLOITATION.getTrame2().getSeuilsTech(ind, 2);
                boolean seuil3 = MainPrincipal.FICHIER_EXPLOITATION.getTrame2().getSeuilsTech(ind, 3);

                if (seuil1) {
                    s1.setIcon(EnumIconeExplFinale.SEUIL_ON.getImage());
                } else {
                    s1.setIcon(EnumIconeExplFinale.SEUIL_OFF.getImage());
                }
                if (seuil2) {
                    s2.setIcon(EnumIconeExplFinale.SEUIL_ON.getImage());
                } else {
                    s2.setIcon(EnumIconeExplFinale.SEUIL_OFF.getImage());
                }
                if (seuil3) {
                    s3.setIcon(EnumIconeExplFinale.SEUIL_ON.getImage());
                } else {
                    s3.setIcon(EnumIconeExplFinale.SEUIL_OFF.getImage());
                }
                // This check comes after the threshold icons on purpose: an active 4-20 alarm
                // overwrites all three icons. Moving it earlier would let the threshold states
                // hide the alarm.
                boolean alarme420 = MainPrincipal.FICHIER_EXPLOITATION.getTrame2().getAlarme420Tech(ind);
                if (alarme420) {
                    s1.setIcon(shortCircuitIcon);
                    s2.setIcon(shortCircuitIcon);
                    s3.setIcon(shortCircuitIcon);
                }
                // The whole row turns red while the alarm bit is set and gets the saved background
                // back when it clears.
                boolean alarme = MainPrincipal.FICHIER_EXPLOITATION.getTrame2().getAlarmeTech(ind);
                if (alarme) {
                    setBackground(Color.red);
                } else {
                    setBackground(this.defaultBackground);
                }

            } else {
                // For a digital input, the threshold 1 bit is read as the on/off state, which sets
                // both the icon and the translated active or inactive text.
                boolean on = MainPrincipal.FICHIER_EXPLOITATION.getTrame2().getSeuilsTech(ind, 1);
                if (on) {

                    onoff.setIcon(EnumIconeExplFinale.ENTREE_TECHNIQUE_ON.getImage());
                    value.setText(ResourceBundle.getBundle("_10/technique/traduction").getString("ACTIVE"));
                } else {
                    onoff.setIcon(EnumIconeExplFinale.ENTREE_TECHNIQUE_OFF.getImage());
                    value.setText(ResourceBundle.getBundle("_10/technique/traduction").getString("INACTIVE"));
                }

            }
        }
    }
    private javax.swing.JLabel indice;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel onoff;
    private javax.swing.JLabel s1;
    private javax.swing.JLabel s2;
    private javax.swing.JLabel s3;
    private javax.swing.JLabel value;
}
