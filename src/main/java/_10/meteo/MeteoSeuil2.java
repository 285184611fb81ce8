/*
 * Shows one weather reading as a row: a translated title, the value with its unit, three threshold
 * lamps, and a red background while an alarm is set. setIndice chooses which of ten readings (0 to
 * 9) the row follows. actualise then reads that index from the object getTrame7 returns on
 * MainPrincipal.FICHIER_EXPLOITATION, converts the raw integer through the matching UNITE, formats
 * it, and refreshes the lamps and background. The constructor builds the layout once with
 * initComponents, and its placeholder texts stay until the first actualise call.
 */
package _10.meteo;

import _10.exploitation.Actualise;
import _10.exploitationCom.ExploitationTrame7;

import galneNo.EnumIconeExplFinale;

import _uiTools.UNITE;

import dranonor.MainPrincipal;

import java.awt.Color;
import java.text.DecimalFormat;
import java.util.ResourceBundle;

import javax.swing.JPanel;

public class MeteoSeuil2 extends JPanel implements Actualise{

    /**
     * Reading shown by this row, 0 to 9, and 0 until setIndice is called; it selects the unit, the
     * title and every frame lookup in actualise.
     */
    int indice;
    /**
     * Captured after initComponents so actualise can restore the look-and-feel background when the
     * alarm clears.
     */
    Color defaultBackground;

    /**
     * Creates new form MeteoSeuil2
     */
    public MeteoSeuil2() {
        initComponents();

        this.defaultBackground = this.getBackground();
    }

    /**
     * Takes effect only at the next actualise; nothing is redrawn here.
     */
    public void setIndice(int indice) {
        this.indice = indice;
    }

    /**
     * Maps the reading index to the UNITE that converts and labels its raw value; 2 and 3 share
     * the speed unit, and 1 and 5 share the percentage unit. Any index outside 0 to 9 falls back
     * to getAucun.
     */
    private UNITE getStringValueMeteo(int indice) {
        switch (indice) {
            case 0:
                return MainPrincipal.BANQUE_UNITE.getTempHestia();

            case 1:
                return MainPrincipal.BANQUE_UNITE.getPourcentHestia();

            case 2:
                return MainPrincipal.BANQUE_UNITE.getVitesseM();

            case 3:
                return MainPrincipal.BANQUE_UNITE.getVitesseM();

            case 4:
                return MainPrincipal.BANQUE_UNITE.getDegre();

            case 5:
                return MainPrincipal.BANQUE_UNITE.getPourcentHestia();

            case 6:
                return MainPrincipal.BANQUE_UNITE.getUV();

            case 7:
                return MainPrincipal.BANQUE_UNITE.getPPM();

            case 8:
                return MainPrincipal.BANQUE_UNITE.getPluie();

            case 9:
                return MainPrincipal.BANQUE_UNITE.getPrecipitations();
        }
        return MainPrincipal.BANQUE_UNITE.getAucun();
    }

    /**
     * Looks the bundle up again on each call; indices outside 0 to 9 give an empty title, so the
     * label then reads just " : ".
     */
    private String getStringMeteo(int indice) {
        switch (indice) {
            case 0:
                return ResourceBundle.getBundle("_10/meteo/traduction").getString("TEMPÉRATURE EXT.");

            case 1:
                return ResourceBundle.getBundle("_10/meteo/traduction").getString("LUMINOSITÉ EXT.");

            case 2:
                return ResourceBundle.getBundle("_10/meteo/traduction").getString("VITESSE VENT (MOY.)");

            case 3:
                return ResourceBundle.getBundle("_10/meteo/traduction").getString("VITESSE VENT (INST.)");

            case 4:
                return ResourceBundle.getBundle("_10/meteo/traduction").getString("DIRECTION VENT");

            case 5:
                return ResourceBundle.getBundle("_10/meteo/traduction").getString("HYGROMÉTRIE");

            case 6:
                return ResourceBundle.getBundle("_10/meteo/traduction").getString("UV");

            case 7:
                return ResourceBundle.getBundle("_10/meteo/traduction").getString("POLLUTION");

            case 8:
                return ResourceBundle.getBundle("_10/meteo/traduction").getString("PLUIE (MM/H)");

            case 9:
                return ResourceBundle.getBundle("_10/meteo/traduction").getString("PLUIE (TOTAL)");

        }
        return "";
    }

    @Override
    public void actualise() {
        // The cast requires getTrame7 to return an ExploitationTrame7; any other type throws
        // ClassCastException here.
        ExploitationTrame7 trame = (ExploitationTrame7) MainPrincipal.FICHIER_EXPLOITATION.getTrame7();

        UNITE unit = getStringValueMeteo(indice);

        int value2 = trame.getValueMeteo(indice);

        // The same index selects both the unit and the raw frame value, so the conversion always
        // matches the reading it is applied to.
        double d = unit.getValueForSpin(value2);


        DecimalFormat df ;
        
        // Indices 1 and 5 use a fixed one-decimal format in place of the unit's own, so a value of
        // 45 shows as "45.0".
        if(indice!=5&&indice!=1){
            df = unit.getDecimalFormat();
        }else{
            df=new DecimalFormat("0.0");
        }
        
        
        titre.setText(getStringMeteo(indice) + " : ");
        // Speeds in m/s are shown first in km/h with the m/s figure in brackets, both in the same
        // format; a value of 5 gives 5 × 3.6 = 18 km/h.
        if (unit.getSymbole().equals("m/s")) {
            value.setText(df.format(d * 3.6f) + " km/h" + " (" + df.format(d) + " " + unit.getSymbole() + ")");
        } else {
            value.setText(df.format(d) + " " + unit.getSymbole());
        }


        // Threshold levels 1 to 3 of this reading; each flag chooses the on or off lamp icon for
        // its label below.
        boolean seuil1T = trame.getSeuilMeteo(indice, 1);
        boolean seuil2T = trame.getSeuilMeteo(indice, 2);
        boolean seuil3T = trame.getSeuilMeteo(indice, 3);

        if (seuil1T) {
            seuil1Label.setIcon(EnumIconeExplFinale.SEUIL_ON.getImage());
        } else {
            seuil1Label.setIcon(EnumIconeExplFinale.SEUIL_OFF.getImage());
        }
        if (seuil2T) {
            seuil2Label.setIcon(EnumIconeExplFinale.SEUIL_ON.getImage());
        } else {
            seuil2Label.setIcon(EnumIconeExplFinale.SEUIL_OFF.getImage());
        }
        if (seuil3T) {
            seuil3Label.setIcon(EnumIconeExplFinale.SEUIL_ON.getImage());
        } else {
            seuil3Label.setIcon(EnumIconeExplFinale.SEUIL_OFF.getImage());
        }

        // Only the alarm flag drives the background colour; the threshold lamps have no effect on
        // it.
        if (trame.getAlarmeMeteo(indice)) {
            setBackground(Color.red);
        } else {
            setBackground(defaultBackground);
        }
    }

    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        titre = new javax.swing.JLabel();
        value = new javax.swing.JLabel();
        seuil1Label = new javax.swing.JLabel();
        seuil2Label = new javax.swing.JLabel();
        seuil3Label = new javax.swing.JLabel();

        // Single-row GridBagLayout: title in column 0, value in 1, lamps S1 and S2 in 2 and 3, and
        // S3 in 5, leaving column 4 empty; S1's 20-pixel left inset separates the lamps from the
        // value.
        setLayout(new java.awt.GridBagLayout());

        titre.setFont(titre.getFont().deriveFont(10f));
        java.util.ResourceBundle bundle = java.util.ResourceBundle.getBundle("_10/meteo/traduction");
        // Initial title only; actualise replaces it with the key chosen by getStringMeteo.
        titre.setText(bundle.getString("TEMPERATURE EXT : "));
        titre.setMaximumSize(new java.awt.Dimension(100, 13));
        titre.setMinimumSize(new java.awt.Dimension(100, 13));
        titre.setPreferredSize(new java.awt.Dimension(100, 13));
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        add(titre, gridBagConstraints);

        value.setFont(value.getFont().deriveFont(10f));
        value.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // Placeholder text, replaced on the first actualise.
        value.setText("200.9 °C");
        value.setMaximumSize(new java.awt.Dimension(120, 13));
        value.setMinimumSize(new java.awt.Dimension(120, 13));
        value.setPreferredSize(new java.awt.Dimension(120, 13));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        add(value, gridBagConstraints);

        seuil1Label.setFont(seuil1Label.getFont().deriveFont(10f));
        // Each lamp starts with the off icon loaded from the classpath; actualise later swaps in
        // the EnumIconeExplFinale icons.
        seuil1Label.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/seuilOFF.png"))); // NOI18N
        seuil1Label.setText(bundle.getString("S1"));
        // Places the label text to the left of the lamp icon.
        seuil1Label.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
        add(seuil1Label, gridBagConstraints);

        seuil2Label.setFont(seuil2Label.getFont().deriveFont(10f));
        seuil2Label.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/seuilOFF.png"))); // NOI18N
        seuil2Label.setText(bundle.getString("S2"));
        seuil2Label.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        add(seuil2Label, gridBagConstraints);

        seuil3Label.setFont(seuil3Label.getFont().deriveFont(10f));
        seuil3Label.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/seuilOFF.png"))); // NOI18N
        seuil3Label.setText(bundle.getString("S3"));
        seuil3Label.setHorizontalTextPosition(javax.swing.SwingConstants.LEFT);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        add(seuil3Label, gridBagConstraints);
    }// </editor-fold>//GEN-END:initComponents
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel seuil1Label;
    private javax.swing.JLabel seuil2Label;
    private javax.swing.JLabel seuil3Label;
    private javax.swing.JLabel titre;
    private javax.swing.JLabel value;
    // End of variables declaration//GEN-END:variables
}
