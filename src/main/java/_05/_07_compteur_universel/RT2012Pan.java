/*
 * Swing tab for editing how one meter resource is tied to an RT2012 energy post, how its volume
 * readings convert to kWh, and how its consumption is split between heating and hot water each
 * season. setR stores the resource, and reactualisePAN copies its state into the widgets, along
 * with the shared TableauEnergie fetched from MainPrincipal.MIB, deciding which controls are shown
 * or enabled. Each widget listener writes its value straight back to the resource. Listeners whose
 * value affects other controls then call reactualisePAN again so visibility and labels follow. The
 * post selector checks the table so that a post, a repartition key and a reversible heat pump are
 * not claimed by two resources at once.
 */
package _05._07_compteur_universel;

import _05._01_entree_technique.PanOnglet;

import galneNo.Fonction;

import dranonor.MainPrincipal;

import java.awt.event.KeyEvent;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ResourceBundle;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JSpinner;

import ressources2.CompteurGroupe;
import ressources2.CompteurV4;
import ressources2.InterfaceCompteur;
import ressources2.Ressource;
import ressources2.TableauEnergie;

public class RT2012Pan extends JPanel implements PanOnglet {

    /**
     * The meter being edited, seen through InterfaceCompteur; it stays null until setR, and every
     * method that reads it checks for null first, so until then the panel keeps the default widget
     * states.
     */
    InterfaceCompteur r;

    public RT2012Pan() {
        initComponents();
        // The coefficient spinner works in units from 0 to 327.67 by 0.01, while the resource
        // stores whole hundredths, so the top of the range maps to 32767.
        coef.setModel(new javax.swing.SpinnerNumberModel(0.0, 0.0, 327.67, 0.01));
        // Replaces the placeholder strings put in by initComponents: from here on every item is an
        // EnumTypeAffectionRT2012, which affectActionPerformed casts the selection to and
        // reactualisePAN selects by.
        affect.setModel(new javax.swing.DefaultComboBoxModel<>(CompteurV4.EnumTypeAffectionRT2012.values()));
        // r is still null at this point, so the call leaves the widgets unchanged; it does real
        // work only after setR.
        reactualisePAN();

    }

    @Override
    public void reactualisePAN() {
        if (r != null) {
            // The energy table is the first TableauEnergie resource held by MainPrincipal.MIB, the
            // shared record of which resource holds each post and each repartition key.
            TableauEnergie tab = (TableauEnergie) MainPrincipal.MIB.getRessources(TableauEnergie.class, 0);

            // Table visibility is read from the table by the resource's index, not from the
            // resource itself.
            jCheckBox1.setSelected(tab.isCompteurVisible(((Ressource) r).getIndice()));

            affect.setSelectedItem(r.getTypeRT2012());
            // The repartition-key box is shown only for single meters (CompteurV4, not groups)
            // assigned to electric or other heating or cooling.
            cle.setVisible((r.getTypeRT2012() == CompteurV4.EnumTypeAffectionRT2012.CHAUFF_ELEC || r.getTypeRT2012() == CompteurV4.EnumTypeAffectionRT2012.CHAUFF_AUTRE || r.getTypeRT2012() == CompteurV4.EnumTypeAffectionRT2012.FROID_ELEC || r.getTypeRT2012() == CompteurV4.EnumTypeAffectionRT2012.FROID_AUTRE) && (r instanceof CompteurV4));
            // Enabled only if shown, the table's key for the same energy (electric or other) is
            // free or already held by this resource, and no meter holds the matching hot-water
            // post; for any other post the enabled state is left as it was.
            if ((r.getTypeRT2012() == CompteurV4.EnumTypeAffectionRT2012.CHAUFF_ELEC || r.getTypeRT2012() == CompteurV4.EnumTypeAffectionRT2012.FROID_ELEC)) {
                cle.setEnabled(cle.isVisible() && (tab.getCleRepartitionElect() == null || tab.getCleRepartitionElect() == r) && tab.getCompteur(CompteurV4.EnumTypeAffectionRT2012.ECS_ELEC) == null);
            } else if ((r.getTypeRT2012() == CompteurV4.EnumTypeAffectionRT2012.CHAUFF_AUTRE || r.getTypeRT2012() == CompteurV4.EnumTypeAffectionRT2012.FROID_AUTRE)) {
                cle.setEnabled(cle.isVisible() && (tab.getCleRepartitionAutre() == null || tab.getCleRepartitionAutre() == r) && tab.getCompteur(CompteurV4.EnumTypeAffectionRT2012.ECS_AUTRE) == null);
            }
            // A key that cannot be edited is cleared on the resource, so a meter that loses the
            // right to it, for example once a hot-water meter of the same energy exists, stops
            // claiming it.
            if (!cle.isEnabled()) {
                r.setCleRepartitionValide(false);
            }
            // Set after the clearing above so the box shows what the resource now holds.
            cle.setSelected(r.isCleRepartitionValide());

            // The reversible heat pump option applies only to single meters on electric heating or
            // electric cooling.
            pac.setVisible((r.getTypeRT2012() == CompteurV4.EnumTypeAffectionRT2012.CHAUFF_ELEC || r.getTypeRT2012() == CompteurV4.EnumTypeAffectionRT2012.FROID_ELEC) && r instanceof CompteurV4);
            // Enabled while at least one of the electric heating and electric cooling posts has no
            // meter in the table; once both are held the box is greyed out.
            pac.setEnabled(
                    tab.getCompteur(CompteurV4.EnumTypeAffectionRT2012.CHAUFF_ELEC) == null
                    || tab.getCompteur(CompteurV4.EnumTypeAffectionRT2012.FROID_ELEC) == null
            );

            pac.setSelected(r.isPACreverse());
            // The info icon next to the pump box follows the same show and enable rules as the
            // box.
            jLabel2.setVisible((r.getTypeRT2012() == CompteurV4.EnumTypeAffectionRT2012.CHAUFF_ELEC || r.getTypeRT2012() == CompteurV4.EnumTypeAffectionRT2012.FROID_ELEC) && r instanceof CompteurV4);
            jLabel2.setEnabled(
                    tab.getCompteur(CompteurV4.EnumTypeAffectionRT2012.CHAUFF_ELEC) == null
                    || tab.getCompteur(CompteurV4.EnumTypeAffectionRT2012.FROID_ELEC) == null
            );

            coef.setVisible(isConvertionXtoKWH());
            coefLab.setVisible(isConvertionXtoKWH());
            jLabel1.setVisible(isConvertionXtoKWH());
            // The resource stores the coefficient as an int in hundredths, so a stored 1050 shows
            // as 10.5; setting a different value fires coefStateChanged, which writes it back on
            // the same scale.
            coef.setValue(r.getCoefRT() / 100.0);

            // The label names the unit being converted; units other than the three volume units
            // get an empty label, and isConvertionXtoKWH hides the conversion fields for them
            // anyway.
            switch (r.getUNITE()) {
                case CM3:
                    coefLab.setText(ResourceBundle.getBundle("_05/_07_compteur_universel/traduction").getString("cm3ToKWH")); //NOI18N
                    break;
                case LITRE:
                    coefLab.setText(ResourceBundle.getBundle("_05/_07_compteur_universel/traduction").getString("LToKWH")); //NOI18N
                    break;
                case M3:
                    coefLab.setText(ResourceBundle.getBundle("_05/_07_compteur_universel/traduction").getString("m3ToKWH")); //NOI18N
                    break;
                default:
                    coefLab.setText("");
                    break;
            }
            // The efficiency is an integer that the spinner model limits to 0..100.
            rendement.setValue(r.getRendement());
            rendementLab.setVisible(isConvertionXtoKWH());
            rendement.setVisible(isConvertionXtoKWH());

            // Runs last so it sees the key box visibility just set above.
            actuClerepartition();
        }
    }

    /**
     *
     * @return vraie si le compteur à une unité dont la convertion en KWH peut
     * se faire
     */
    private boolean isConvertionXtoKWH() {
        // True only when both hold: the post is not cold water, other fluids or unassigned, and
        // the unit is cm3, litre or m3; a CHAUFF_AUTRE meter in litres gives true, while an
        // EAU_FROIDE meter in m3, or any meter in another unit, gives false.
        if (r != null) {
            boolean b = r.getTypeRT2012() != CompteurV4.EnumTypeAffectionRT2012.EAU_FROIDE
                    && r.getTypeRT2012() != CompteurV4.EnumTypeAffectionRT2012.AUTRES_FLUIDES
                    && r.getTypeRT2012() != CompteurV4.EnumTypeAffectionRT2012.NON_AFFECTE
                    && (r.getUNITE() == CompteurV4.EnumUnite.CM3 || r.getUNITE() == CompteurV4.EnumUnite.LITRE || r.getUNITE() == CompteurV4.EnumUnite.M3);
            return b;
        } else {
            return false;
        }
    }

    /**
     * Toggles only the coefficient spinner and its label; the kWh unit label and the efficiency
     * fields are untouched, and the next reactualisePAN resets all of them from
     * isConvertionXtoKWH.
     */
    public void setVisibleUnite(boolean b) {
        coef.setVisible(b);
        coefLab.setVisible(b);
    }

    /**
     * Shows the seasonal split block only while the resource's key flag is set and the key box is
     * visible. Each stored season value is the heating share in percent and hot water gets the
     * rest: a spring value of 70 shows heating 70% and hot water 30%.
     */
    public void actuClerepartition() {
        if (r != null) {
            boolean b = r.isCleRepartitionValide() && cle.isVisible();

            ete.setVisible(b);
            printemps.setVisible(b);
            automne.setVisible(b);
            hiver.setVisible(b);
            ecs.setVisible(b);
            chauff.setVisible(b);
            ecsPrintemp.setVisible(b);
            ecsETE.setVisible(b);
            ecsAut.setVisible(b);
            ecsHiv.setVisible(b);
            chauffPrintemps.setVisible(b);
            chauffETE.setVisible(b);
            chauffAut.setVisible(b);
            chauffhiv.setVisible(b);
            printempsSlider.setVisible(b);
            eteSlider.setVisible(b);
            automneSlider.setVisible(b);
            hiverSlider.setVisible(b);

            int printtmp = r.getRepartitionPrintemps();
            int etetmp = r.getRepartitionEte();
            int auttmp = r.getRepartitionAutomne();
            int hivtemp = r.getRepartitionHiver();

            ecsPrintemp.setText((100 - printtmp) + "%");
            ecsETE.setText((100 - etetmp) + "%");
            ecsAut.setText((100 - auttmp) + "%");
            ecsHiv.setText((100 - hivtemp) + "%");

            chauffPrintemps.setText((printtmp) + "%");
            chauffETE.setText((etetmp) + "%");
            chauffAut.setText((auttmp) + "%");
            chauffhiv.setText((hivtemp) + "%");

            // Slider values are set last; a slider fires its change listener only when its value
            // actually changes, so a stored value equal to the slider's causes no write-back.
            printempsSlider.setValue(printtmp);
            eteSlider.setValue(etetmp);
            automneSlider.setValue(auttmp);
            hiverSlider.setValue(hivtemp);
        }
    }

    @Override
    public void setR(Ressource r) {
        // The resource must implement InterfaceCompteur or this cast throws ClassCastException;
        // the widgets are refreshed from it right away.
        this.r = (InterfaceCompteur) r;
        reactualisePAN();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jCheckBox1 = new javax.swing.JCheckBox();
        jPanel3 = new javax.swing.JPanel();
        affect = new javax.swing.JComboBox<>();
        affectLab = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        coef = new javax.swing.JSpinner();
        rendementLab = new javax.swing.JLabel();
        coefLab = new javax.swing.JLabel();
        jPanel4 = new javax.swing.JPanel();
        pac = new javax.swing.JCheckBox();
        jLabel2 = new javax.swing.JLabel();
        rendement = new javax.swing.JSpinner();
        cle = new javax.swing.JCheckBox();
        jLabel1 = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        ecs = new javax.swing.JLabel();
        chauff = new javax.swing.JLabel();
        printempsSlider = new javax.swing.JSlider();
        eteSlider = new javax.swing.JSlider();
        automneSlider = new javax.swing.JSlider();
        hiverSlider = new javax.swing.JSlider();
        ete = new javax.swing.JLabel();
        hiver = new javax.swing.JLabel();
        printemps = new javax.swing.JLabel();
        automne = new javax.swing.JLabel();
        ecsPrintemp = new javax.swing.JLabel();
        ecsETE = new javax.swing.JLabel();
        ecsAut = new javax.swing.JLabel();
        ecsHiv = new javax.swing.JLabel();
        chauffPrintemps = new javax.swing.JLabel();
        chauffETE = new javax.swing.JLabel();
        chauffAut = new javax.swing.JLabel();
        chauffhiv = new javax.swing.JLabel();

        setLayout(new java.awt.GridBagLayout());

        jCheckBox1.setText(ResourceBundle.getBundle("_05/_07_compteur_universel/traduction").getString("VISIBLE DANS LE TABLEAU ÉNERGÉTIQUE")); // NOI18N
        jCheckBox1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(jCheckBox1, gridBagConstraints);

        jPanel3.setLayout(new java.awt.GridBagLayout());

        affect.setMaximumRowCount(14);
        // Placeholder strings that the constructor replaces with enum values; while they are in
        // place r is null, so the handler's enum cast is never reached.
        affect.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "non affecté", "Chauffage", "Refroidissement", "Eau chaude", "Prises", "Autres", "Eclairage", "Ventilation", "Voiture électrique", "Eau froide", "Autres fluides", " " }));
        affect.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                affectActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel3.add(affect, gridBagConstraints);

        affectLab.setText(ResourceBundle.getBundle("_05/_07_compteur_universel/traduction").getString("PosteTableau")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel3.add(affectLab, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        add(jPanel3, gridBagConstraints);

        jPanel2.setLayout(new java.awt.GridBagLayout());

        // Same range and step as the model set again in the constructor.
        coef.setModel(new javax.swing.SpinnerNumberModel(0.0d, 0.0d, 327.67d, 0.01d));
        coef.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                coefStateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel2.add(coef, gridBagConstraints);

        rendementLab.setText(ResourceBundle.getBundle("_05/_07_compteur_universel/traduction").getString("Rendement")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel2.add(rendementLab, gridBagConstraints);

        coefLab.setText(ResourceBundle.getBundle("_05/_07_compteur_universel/traduction").getString("CoefConversion")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        jPanel2.add(coefLab, gridBagConstraints);

        jPanel4.setLayout(new java.awt.GridBagLayout());

        pac.setText(ResourceBundle.getBundle("_05/_07_compteur_universel/traduction").getString("PACReversible")); // NOI18N
        pac.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                pacActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel4.add(pac, gridBagConstraints);

        jLabel2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/info.png"))); // NOI18N
        // The tooltip explains the reversible pump: in summer it feeds the cooling post, in winter
        // the heating post.
        jLabel2.setToolTipText("<html>En mode été : le poste climatisation est alimenté <br>\nEn mode hiver : le poste chauffage est alimenté");
        jLabel2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jLabel2MouseEntered(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 2, 0, 0);
        jPanel4.add(jLabel2, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel2.add(jPanel4, gridBagConstraints);

        // Integer model, so rendement.getValue() is an Integer that rendementStateChanged can
        // unbox to int.
        rendement.setModel(new javax.swing.SpinnerNumberModel(0, 0, 100, 1));
        rendement.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                rendementStateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel2.add(rendement, gridBagConstraints);

        cle.setText(ResourceBundle.getBundle("_05/_07_compteur_universel/traduction").getString("ValiditeCleRepartition")); // NOI18N
        cle.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cleActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel2.add(cle, gridBagConstraints);

        jLabel1.setText("KWh");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel2.add(jLabel1, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(jPanel2, gridBagConstraints);

        jPanel1.setLayout(new java.awt.GridBagLayout());

        ecs.setText(ResourceBundle.getBundle("_05/_07_compteur_universel/traduction").getString("EauChaude")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        jPanel1.add(ecs, gridBagConstraints);

        chauff.setText(ResourceBundle.getBundle("_05/_07_compteur_universel/traduction").getString("CHAUFFAGE2")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        jPanel1.add(chauff, gridBagConstraints);

        // Each season slider keeps JSlider's default model, 0 to 100 starting at 50, which matches
        // the percent shares; only the preferred width is fixed at 180.
        printempsSlider.setPreferredSize(new java.awt.Dimension(180, 21));
        printempsSlider.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                printempsSliderStateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        jPanel1.add(printempsSlider, gridBagConstraints);

        eteSlider.setPreferredSize(new java.awt.Dimension(180, 21));
        eteSlider.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                eteSliderStateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 6;
        jPanel1.add(eteSlider, gridBagConstraints);

        automneSlider.setPreferredSize(new java.awt.Dimension(180, 21));
        automneSlider.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                automneSliderStateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 6;
        jPanel1.add(automneSlider, gridBagConstraints);

        hiverSlider.setPreferredSize(new java.awt.Dimension(180, 21));
        hiverSlider.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                hiverSliderStateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 6;
        jPanel1.add(hiverSlider, gridBagConstraints);

        ete.setText(ResourceBundle.getBundle("_05/_07_compteur_universel/traduction").getString("ETÉ : ")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel1.add(ete, gridBagConstraints);

        hiver.setText(ResourceBundle.getBundle("_05/_07_compteur_universel/traduction").getString("HIVER : ")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel1.add(hiver, gridBagConstraints);

        printemps.setText(ResourceBundle.getBundle("_05/_07_compteur_universel/traduction").getString("PRINTEMPS : ")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel1.add(printemps, gridBagConstraints);

        automne.setText(ResourceBundle.getBundle("_05/_07_compteur_universel/traduction").getString("AUTOMNE : ")); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        jPanel1.add(automne, gridBagConstraints);

        // Starting texts only; actuClerepartition overwrites every percentage label once a
        // resource is set.
        ecsPrintemp.setText("0 %");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        jPanel1.add(ecsPrintemp, gridBagConstraints);

        ecsETE.setText("0 %");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        jPanel1.add(ecsETE, gridBagConstraints);

        ecsAut.setText("0 %");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        jPanel1.add(ecsAut, gridBagConstraints);

        ecsHiv.setText("0 %");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        jPanel1.add(ecsHiv, gridBagConstraints);

        chauffPrintemps.setText("100 %");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 7;
        jPanel1.add(chauffPrintemps, gridBagConstraints);

        chauffETE.setText("100 %");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 7;
        jPanel1.add(chauffETE, gridBagConstraints);

        chauffAut.setText("100 %");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 7;
        jPanel1.add(chauffAut, gridBagConstraints);

        chauffhiv.setText("100 %");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 7;
        jPanel1.add(chauffhiv, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridheight = 2;
        add(jPanel1, gridBagConstraints);
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Stores the spring heating share, then refreshes so the percentage labels and key rules
     * follow; the summer, autumn and winter sliders repeat this with their own setter.
     */
    private void printempsSliderStateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_printempsSliderStateChanged
        if (r != null) {
            r.setRepartitionPrintemps(printempsSlider.getValue());
            reactualisePAN();
        }
    }//GEN-LAST:event_printempsSliderStateChanged

    private void eteSliderStateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_eteSliderStateChanged
        if (r != null) {
            r.setRepartitionEte(eteSlider.getValue());
            reactualisePAN();
        }
    }//GEN-LAST:event_eteSliderStateChanged

    private void automneSliderStateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_automneSliderStateChanged
        if (r != null) {
            r.setRepartitionAutomne(automneSlider.getValue());
            reactualisePAN();
        }
    }//GEN-LAST:event_automneSliderStateChanged

    /**
     * Stores the winter share; the refresh recomputes the winter hot-water label as 100 minus this
     * value.
     */
    private void hiverSliderStateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_hiverSliderStateChanged
        if (r != null) {
            r.setRepartitionHiver(hiverSlider.getValue());
            reactualisePAN();
        }
    }//GEN-LAST:event_hiverSliderStateChanged

    /**
     * The chosen post is checked against the table before it is stored; a refused choice shows an
     * error popup and leaves the resource's post unchanged.
     */
    private void affectActionPerformed(java.awt.event.ActionEvent evt) {// GEN-FIRST:event_affectActionPerformed
        if (r != null) {
            CompteurV4.EnumTypeAffectionRT2012 cpt = (CompteurV4.EnumTypeAffectionRT2012) affect.getSelectedItem();
            if (cpt != null) {
                TableauEnergie tab = ((TableauEnergie) MainPrincipal.MIB.getRessources(TableauEnergie.class, 0));
                if (tab != null) {
                    // rr is whoever already holds the chosen post, ccce and ccca hold the electric
                    // and other repartition keys, and ccpacChaud and ccpacFroid hold the electric
                    // heating and electric cooling posts.
                    Ressource rr = tab.getCompteur(cpt);
                    Ressource ccce = tab.getCleRepartitionElect();
                    Ressource ccca = tab.getCleRepartitionAutre();
                    Ressource ccpacChaud = tab.getCompteur(CompteurV4.EnumTypeAffectionRT2012.CHAUFF_ELEC);
                    Ressource ccpacFroid = tab.getCompteur(CompteurV4.EnumTypeAffectionRT2012.FROID_ELEC);

                    // A post held by another resource is refused; if this resource already holds
                    // it nothing changes. NON_AFFECTE skips the check, so any number of resources
                    // can be unassigned.
                    if (rr != null && cpt != CompteurV4.EnumTypeAffectionRT2012.NON_AFFECTE) {
                        if (r != rr) {
                            Fonction.affichePOPupErreur("Impossible d'associer ce poste énergétique \n"
                                    + "La ressource suivante y est déja associée : " + rr.getText() + " \n" + " \n"
                                    + "Nota : vous pouvez associer plusieurs compteurs à un poste énergétique via un groupe compteur");
                        }
                    } else {
                        switch (cpt) {
                            case CHAUFF_ELEC:
                                // Electric heating is refused while the electric cooling meter is
                                // marked as a reversible pump: with meter A on FROID_ELEC flagged
                                // reversible, choosing CHAUFF_ELEC for meter B shows the popup and
                                // B keeps its post.
                                if (ccpacFroid != null && ((InterfaceCompteur) ccpacFroid).isPACreverse()) {
                                    Fonction.affichePOPupErreur("Impossible d'associer ce poste énergétique \n"
                                            + "La ressource suivante lui est déja associée : " + ccpacFroid.getText() + " \n" + " \n"
                                            + "Nota : vous pouvez associer plusieurs compteurs à un poste énergétique via un groupe compteur");
                                } else {
                                    r.setTypeRT2012(cpt);
                                }
                                break;

                            case FROID_ELEC:
                                // Mirror of the heating case: electric cooling is refused while
                                // the electric heating meter is a reversible pump.
                                if (ccpacChaud != null && ((InterfaceCompteur) ccpacChaud).isPACreverse()) {
                                    Fonction.affichePOPupErreur("Impossible d'associer ce poste énergétique \n"
                                            + "La ressource suivante y est déja associée : " + ccpacChaud.getText() + " \n" + " \n"
                                            + "Nota : vous pouvez associer plusieurs compteurs à un poste énergétique via un groupe compteur");
                                } else {

                                    r.setTypeRT2012(cpt);
                                }
                                break;
                            case ECS_ELEC:
                                // A hot-water post is refused while another resource holds the
                                // repartition key of the same energy; reactualisePAN applies the
                                // reverse rule by disabling the key while a matching hot-water
                                // meter exists.
                                if (ccce != null && ccce != r) {
                                    Fonction.affichePOPupErreur("Impossible d'associer ce poste énergétique \n"
                                            + "La ressource suivante y est déja associée : " + ccce.getText() + " \n" + " \n"
                                            + "Nota : vous pouvez associer plusieurs compteurs à un poste énergétique via un groupe compteur");
                                } else {
                                    r.setTypeRT2012(cpt);
                                }
                                break;
                            case ECS_AUTRE:
                                if (ccca != null && ccca != r) {
                                    Fonction.affichePOPupErreur("Impossible d'associer ce poste énergétique \n"
                                            + "La ressource suivante y est déja associée : " + ccca.getText() + " \n" + " \n"
                                            + "Nota : vous pouvez associer plusieurs compteurs à un poste énergétique via un groupe compteur");
                                } else {
                                    r.setTypeRT2012(cpt);
                                }
                                break;
                            // Every other post is stored directly once the holder check above has
                            // passed.
                            default:
                                r.setTypeRT2012(cpt);
                                break;
                        }
                    }
                    // Runs whether or not the post was stored, so after a refusal the combo goes
                    // back to the resource's real post and the dependent controls are recomputed.
                    reactualisePAN();
                }
            }
        }
    }// GEN-LAST:event_affectActionPerformed

    private void pacActionPerformed(java.awt.event.ActionEvent evt) {// GEN-FIRST:event_pacActionPerformed
        if (r != null) {
            // Only the flag is stored; nothing else on the panel reads it, so no refresh follows.
            r.setPACReverse(pac.isSelected());
        }
    }// GEN-LAST:event_pacActionPerformed

    private void cleActionPerformed(java.awt.event.ActionEvent evt) {// GEN-FIRST:event_cleActionPerformed
        if (r != null) {
            // Refreshes after storing so the seasonal block appears or disappears with the flag.
            r.setCleRepartitionValide(cle.isSelected());
            reactualisePAN();
        }
    }// GEN-LAST:event_cleActionPerformed

    private void coefStateChanged(javax.swing.event.ChangeEvent evt) {// GEN-FIRST:event_coefStateChanged
        if (r != null) {
            // Scaled to hundredths and rounded rather than cast, because the double product often
            // lands just below the intended integer: 0.29 * 100 gives 28.999999999999996, which a
            // cast would cut to 28, while rounding to scale 0 gives 29.
            Double tmp = (double) coef.getValue() * 100;
            BigDecimal bd = new BigDecimal(tmp);
            bd = bd.setScale(0, RoundingMode.HALF_EVEN);
            int val = (int) bd.intValue();
            r.setCoefRT(val);
        }

    }// GEN-LAST:event_coefStateChanged

    private void rendementStateChanged(javax.swing.event.ChangeEvent evt) {// GEN-FIRST:event_rendementStateChanged
        if (r != null) {
            // Stored as given; the spinner model already keeps it within 0..100.
            r.setRendement((int) rendement.getValue());
        }
    }// GEN-LAST:event_rendementStateChanged

    private void jCheckBox1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBox1ActionPerformed
        if (r != null) {
            // Single meters keep their visibility in the table by index and groups keep it on
            // themselves; for any other kind of InterfaceCompteur the click is not stored.
            if (r instanceof CompteurV4) {
                TableauEnergie tab = (TableauEnergie) MainPrincipal.MIB.getRessources(TableauEnergie.class, 0);
                tab.setCompteurVisible(((Ressource) r).getIndice(), jCheckBox1.isSelected());
            } else if (r instanceof CompteurGroupe) {
                ((CompteurGroupe) r).setVisibleTableau(jCheckBox1.isSelected());
            }
        }
    }//GEN-LAST:event_jCheckBox1ActionPerformed

    /**
     * Hovering the info icon dispatches a synthetic Ctrl+F1 key press to it, the key combination
     * Swing's ToolTipManager uses to show or hide a registered component's tooltip. Any exception
     * is printed and otherwise ignored.
     */
    private void jLabel2MouseEntered(java.awt.event.MouseEvent evt) {// GEN-FIRST:event_jLabel2MouseEntered
        try {
            KeyEvent ke = new KeyEvent(evt.getComponent(), KeyEvent.KEY_PRESSED, System.currentTimeMillis(), KeyEvent.CTRL_MASK, KeyEvent.VK_F1, KeyEvent.CHAR_UNDEFINED);
            evt.getComponent().dispatchEvent(ke);
        } catch (Throwable e1) {
            e1.printStackTrace();
        }

    }// GEN-LAST:event_jLabel2MouseEntered

    /**
     * Holds EnumTypeAffectionRT2012 items once the constructor has replaced its model.
     */
    private JComboBox affect;
    private JLabel affectLab;
    private JLabel automne;
    private JSlider automneSlider;
    private JLabel chauff;
    private JLabel chauffAut;
    private JLabel chauffETE;
    private JLabel chauffPrintemps;
    private JLabel chauffhiv;
    /**
     * Repartition-key validity box; its visibility also gates the seasonal block in
     * actuClerepartition.
     */
    private JCheckBox cle;
    /**
     * Coefficient in units, while the resource keeps hundredths.
     */
    private JSpinner coef;
    private JLabel coefLab;
    private JLabel ecs;
    private JLabel ecsAut;
    private JLabel ecsETE;
    private JLabel ecsHiv;
    private JLabel ecsPrintemp;
    private JLabel ete;
    private JSlider eteSlider;
    private JLabel hiver;
    private JSlider hiverSlider;
    /**
     * Table visibility box: reactualisePAN reads it from the table, and jCheckBox1ActionPerformed
     * writes it to the table or to the group.
     */
    private JCheckBox jCheckBox1;
    private JLabel jLabel1;
    /**
     * Info icon beside the reversible pump box.
     */
    private JLabel jLabel2;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel4;
    /**
     * Reversible heat pump box, shown only for single electric heating or cooling meters.
     */
    private JCheckBox pac;
    private JLabel printemps;
    /**
     * Each season slider holds the heating share for that season, from 0 to 100.
     */
    private JSlider printempsSlider;
    private JSpinner rendement;
    private JLabel rendementLab;

}
