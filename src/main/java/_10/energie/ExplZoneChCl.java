/*
 * A Swing row that shows the live state of one heating/cooling zone, addressed by a zero-based
 * index, and lets the operator send commands for it. actualiseOnglet shows or hides the row
 * according to how many ZoneV4 resources MainPrincipal.MIB holds. actualise does nothing while the
 * row is hidden; otherwise it copies temperature, threshold flags, regulation mode, output states,
 * load-shedding and alarm from the current ExploitationTrame3 into the labels. Clicking the
 * temperature or mode label opens a menu of derogations and setpoint dialogs, and clicking an
 * output icon opens a force/unlock menu. All user text comes from the _10/energie/traduction
 * bundle, and the zone number the user sees is the index plus one.
 */
package _10.energie;

import _10.exploitation.Actualise;
import _10.exploitation.MenuItemExploitation;
import _10.exploitationCom.ComposantExploitationOnlget;
import _10.exploitationCom.ExploitationTrame3;

import galneNo.CharteGraphique2;
import galneNo.EnumIconeExplFinale;
import galneNo.Fonction;

import dranonor.MainPrincipal;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.SwingConstants;

import ressources2.ModeEnergieHorsGelV4;
import ressources2.ZoneV4;

/**
 * Composant d'exploitation affichant l'état d'une zone chauffage/climatisation.
 */
public final class ExplZoneChCl extends ComposantExploitationOnlget implements Actualise {

    /**
     * Zero-based zone index used for every frame read and every command built here; the user sees
     * numeroZone + 1, so index 0 appears as zone 1.
     */
    private int numeroZone;
    /**
     * Marked variants of the output icons, built once per component by Fonction.forcer and
     * Fonction.delester from the base images and reused on every refresh; the forcer ones stand
     * for output states 2 and 3, and the delester ones replace an output icon whenever its
     * load-shedding flag is set.
     */
    ImageIcon forcerONclim = Fonction.forcer(EnumIconeExplFinale.SORTIE_CLIM_ON.getImage());
    ImageIcon forcerOFFclim = Fonction.forcer(EnumIconeExplFinale.SORTIE_CLIM_OFF.getImage());
    ImageIcon forcerONchauff = Fonction.forcer(EnumIconeExplFinale.SORTIE_CHAUFF_ON.getImage());
    ImageIcon forcerOFFchauff = Fonction.forcer(EnumIconeExplFinale.SORTIE_CHAUFF_OFF.getImage());
    ImageIcon delesterChauff = Fonction.delester(EnumIconeExplFinale.SORTIE_CHAUFF_OFF.getImage());
    ImageIcon delesterClim = Fonction.delester(EnumIconeExplFinale.SORTIE_CLIM_OFF.getImage());
    /**
     * Background captured right after the layout is built, so actualise can restore it when a zone
     * alarm clears after it painted the row red.
     */
    Color defaultBackground;

    /**
     * initComponents must run first: until it does, every label field is null and the font and
     * text calls below would fail.
     */
    public ExplZoneChCl(int numZone) {
        initComponents();
        numeroZone = numZone;

        defaultBackground = getBackground();

        // These calls replace the 10-point fonts derived in initComponents with the application's
        // shared small font.
        zone.setFont(CharteGraphique2.FONT_PETITE_10);
        etatSortieChauff.setFont(CharteGraphique2.FONT_PETITE_10);
        etatSortieClim.setFont(CharteGraphique2.FONT_PETITE_10);
        etat.setFont(CharteGraphique2.FONT_PETITE_10);

        // tooltip et libellés
        coef.setFont(CharteGraphique2.FONT_PETITE_10);
        // The pattern is filled with numeroZone + 1 so the tooltip and the zone label show the
        // one-based number, e.g. index 2 is shown as zone 3.
        coef.setToolTipText(MessageFormat.format(ResourceBundle.getBundle("_10/energie/traduction").getString("COEF. ANTICIPATION DE LA ZONE {0}{1}"), numeroZone + 1));
        zone.setText(MessageFormat.format(ResourceBundle.getBundle("_10/energie/traduction").getString("ZONE {0}{1} : "), numeroZone + 1));

        // The anticipation coefficient stays hidden, yet actualise still writes its text on each
        // refresh, so its value stays current while hidden.
        coef.setVisible(false);

    }

    /**
     * Affiche la zone seulement si elle existe dans les ressources.
     */
    @Override
    public void actualiseOnglet() {
        // The row is visible only when its index is below the ZoneV4 count; e.g. with 4 zones
        // configured, indices 0 to 3 show and index 4 and above are hidden, which also keeps
        // actualise from reading data for them.
        if (numeroZone >= MainPrincipal.MIB.getNombreRessource(ZoneV4.class)) {
            setVisible(false);
        } else {
            setVisible(true);
        }
    }

    /**
     * Refreshes every label from the latest frame; the isVisible guard means the visibility set by
     * actualiseOnglet decides whether the zone resource and the frame are read at all.
     */
    @Override
    public void actualise() {
        if (isVisible()) {
            // The zone resource's text becomes the tooltip of the name, value, mode and threshold
            // labels, and is re-read on each pass, so a renamed zone shows up without rebuilding
            // the row.
            String toolTIP = MainPrincipal.MIB.getRessources(ZoneV4.class, numeroZone).getText();
            zone.setToolTipText(toolTIP);
            value.setToolTipText(toolTIP);
            etat.setToolTipText(toolTIP);
            s1.setToolTipText(toolTIP);
            s2.setToolTipText(toolTIP);
            s3.setToolTipText(toolTIP);

            // The frame is fetched once per refresh, so all the readings below come from the same
            // ExploitationTrame3 object.
            ExploitationTrame3 trame = MainPrincipal.FICHIER_EXPLOITATION.getTrame3();
            //Mise a jour de la valeur de la zone
            int vanneVal = trame.getTemperatureZone_Ch_Cl(numeroZone);
            // The raw zone temperature goes through getStringTemperature, the same conversion used
            // for the per-zone setpoints in the mode text.
            value.setText(getStringTemperature(vanneVal));

            //Mise a jour de l'etat des seuils
            boolean seuil1 = trame.getSeuilZone(numeroZone, 1);
            boolean seuil2 = trame.getSeuilZone(numeroZone, 2);
            boolean seuil3 = trame.getSeuilZone(numeroZone, 3);

            // Thresholds are numbered 1 to 3 in getSeuilZone, and each maps to the ON or OFF icon
            // of its own label, replacing the seuilOFF.png icon loaded at construction.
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

            //Mise a jour de l'etat regulation de la zone
            if (trame.isAbsenceZone(numeroZone)) {
                // Prolonged absence takes precedence over the regulation mode; its setpoint is
                // read from ModeEnergieHorsGelV4 resource 0 whatever the zone, the heating
                // setpoint in winter mode and the cooling one otherwise.
                String temp = ResourceBundle.getBundle("_10/energie/traduction").getString("ABSENCE PROLONGÉE");
                ModeEnergieHorsGelV4 modeHorsGel = (ModeEnergieHorsGelV4) MainPrincipal.MIB.getRessources(ModeEnergieHorsGelV4.class, 0);
                if (trame.isModeHiver()) {
                    // Converted with the getValueForSpin overload that takes an extra argument,
                    // here 1, then given one decimal by String.format, whose decimal separator
                    // follows the default locale, e.g. 7.0 becomes "(7.0 °C)" or "(7,0 °C)".
                    double val = MainPrincipal.BANQUE_UNITE.getTempHestia().getValueForSpin(modeHorsGel.getConsigneChauff(), 1);
                    etat.setText(temp + " (" + String.format("%.1f", val) + " °C)");
                } else {
                    double val = MainPrincipal.BANQUE_UNITE.getTempHestia().getValueForSpin(modeHorsGel.getConsigneClim(), 1);
                    etat.setText(temp + " (" + String.format("%.1f", val) + " °C)");
                }
            } else {
                String temp;
                // The derogation flag only picks the DÉROGATION variant of each text; the mode
                // comes from getEtatRegulation, and any value outside 0 to 3 leaves the previous
                // text in place because the switch has no default.
                boolean derog = trame.isDerog_zone(numeroZone);
                // 0 : programmation, 1 : absence, 2 : présence, 3 : confort
                switch (trame.getEtatRegulation(numeroZone)) {
                    // Mode 0 shows no setpoint, only the programming or derogation text.
                    case 0:
                        if (derog) {
                            etat.setText(ResourceBundle.getBundle("_10/energie/traduction").getString("DÉROGATION"));
                        } else {
                            etat.setText(ResourceBundle.getBundle("_10/energie/traduction").getString("PROGRAMMATION"));
                        }
                        break;
                    case 1:
                        // Modes 1 to 3 take that mode's heating or cooling setpoint depending on
                        // whether the zone currently regulates heating, then fill the {0} of the
                        // translated pattern, e.g. mode 1 without derogation in a heating zone
                        // gives the ABSENCE pattern filled with the converted heating absence
                        // setpoint.
                        if (trame.isRegulationChauff(numeroZone)) {
                            temp = getStringTemperature(trame.getConsigneAbsenceChauff(numeroZone));
                        } else {
                            temp = getStringTemperature(trame.getConsigneAbsenceClim(numeroZone));
                        }
                        if (derog) {
                            etat.setText(MessageFormat.format(ResourceBundle.getBundle("_10/energie/traduction").getString("DÉROGATION ABSENCE ({0})"), temp));
                        } else {
                            etat.setText(MessageFormat.format(ResourceBundle.getBundle("_10/energie/traduction").getString("ABSENCE ({0})"), temp));
                        }
                        break;

                    case 2:
                        if (trame.isRegulationChauff(numeroZone)) {
                            temp = getStringTemperature(trame.getConsignePresenceChauff(numeroZone));
                        } else {
                            temp = getStringTemperature(trame.getConsignePresenceClim(numeroZone));
                        }
                        if (derog) {
                            etat.setText(MessageFormat.format(ResourceBundle.getBundle("_10/energie/traduction").getString("DÉROGATION PRÉSENCE ({0})"), temp));
                        } else {
                            etat.setText(MessageFormat.format(ResourceBundle.getBundle("_10/energie/traduction").getString("PRÉSENCE ({0})"), temp));
                        }
                        break;
                    case 3:
                        if (trame.isRegulationChauff(numeroZone)) {
                            temp = getStringTemperature(trame.getConsigneConfortChauff(numeroZone));
                        } else {
                            temp = getStringTemperature(trame.getConsigneConfortCLim(numeroZone));
                        }
                        if (derog) {
                            etat.setText(MessageFormat.format(ResourceBundle.getBundle("_10/energie/traduction").getString("DÉROGATION CONFORT ({0})"), temp));
                        } else {
                            etat.setText(MessageFormat.format(ResourceBundle.getBundle("_10/energie/traduction").getString("CONFORT ({0})"), temp));
                        }
                        break;
                }
            }

            //Mise a jour de l'etat des sorties chauff (0 : off, 1 : on, 2 : forcée off, 3 : forcée on)
            switch (trame.getEtatSortieChauff(numeroZone)) {
                // States 0 and 1 use the plain icons and states 2 and 3 the forcer variants built
                // in the fields; any other value keeps the last icon, as the switch has no
                // default.
                case 0:
                    etatSortieChauff.setIcon(EnumIconeExplFinale.SORTIE_CHAUFF_OFF.getImage());
                    break;
                case 1:
                    etatSortieChauff.setIcon(EnumIconeExplFinale.SORTIE_CHAUFF_ON.getImage());
                    break;
                case 2:
                    etatSortieChauff.setIcon(forcerOFFchauff);
                    break;
                case 3:
                    etatSortieChauff.setIcon(forcerONchauff);
                    break;
            }

            //mise a jour de l'etat des sorties clim
            switch (trame.getEtatSortieClim(numeroZone)) {
                // Same mapping as the heating output, with the cooling icons and cooling forcer
                // variants.
                case 0:
                    etatSortieClim.setIcon(EnumIconeExplFinale.SORTIE_CLIM_OFF.getImage());
                    break;
                case 1:
                    etatSortieClim.setIcon(EnumIconeExplFinale.SORTIE_CLIM_ON.getImage());
                    break;
                case 2:
                    etatSortieClim.setIcon(forcerOFFclim);
                    break;
                case 3:
                    etatSortieClim.setIcon(forcerONclim);
                    break;
            }

            //Mise a jour du coef d'anticipation
            coef.setText(trame.getCoef_anticip(numeroZone) + "");
            // The load-shedding checks must run after both output switches: a shed output's
            // delester icon overrides whatever state icon was just set, and swapping the order
            // would let the state icon hide the shedding.
            if (trame.getEtat_delest_Cl(numeroZone)) {
                etatSortieClim.setIcon(delesterClim);
            }
            if (trame.getEtat_delest_Ch(numeroZone)) {
                etatSortieChauff.setIcon(delesterChauff);
            }

            // mise à jour de l'état alarme de la zone
            boolean alarme = trame.getAlarmeZone(numeroZone);
            // An alarm paints the whole row red; clearing it restores the background saved in the
            // constructor rather than a fixed colour.
            if (alarme) {
                setBackground(Color.red);
            } else {
                setBackground(defaultBackground);
            }
        }
    }

    /**
     * Convertit la consigne reçue en ° Celsius
     */
    private String getStringTemperature(int valeur) {
        // Converts the raw value with the single-argument getValueForSpin, formats it with the
        // DecimalFormat pattern the bundle returns for the key "0.0" and appends the bundle's unit
        // suffix, so both the pattern and the suffix follow the translation loaded.
        double res = MainPrincipal.BANQUE_UNITE.getTempHestia().getValueForSpin(valeur);
        DecimalFormat df = new DecimalFormat(ResourceBundle.getBundle("_10/energie/traduction").getString("0.0"));
        String s = df.format(res) + ResourceBundle.getBundle("_10/energie/traduction").getString(" °C");
        return s;
    }

    /**
     * Creates the nine labels and places them on one GridBagLayout row; the zone, value, mode and
     * coefficient texts set here are placeholders later overwritten by the constructor or
     * actualise, and the equal minimum, maximum and preferred sizes keep each label's width fixed
     * whatever text it later holds.
     */
    private void initComponents() {
        zone = new JLabel();
        value = new JLabel();
        s1 = new JLabel();
        s2 = new JLabel();
        s3 = new JLabel();
        etat = new JLabel();
        etatSortieChauff = new JLabel();
        etatSortieClim = new JLabel();
        coef = new JLabel();

        setLayout(new GridBagLayout());

        zone.setFont(zone.getFont().deriveFont(10.0f));

        ResourceBundle bundle = ResourceBundle.getBundle("_10/energie/traduction");
        // The bundle is looked up once here and reused for every placeholder, tooltip and
        // threshold name in this method.
        zone.setText(bundle.getString("ZONE 16"));

        // Fixed at 50 by 13 pixels, so a long zone name does not push the following columns.
        zone.setMaximumSize(new Dimension(50, 13));
        zone.setMinimumSize(new Dimension(50, 13));
        zone.setName(""); // NOI18N
        zone.setPreferredSize(new Dimension(50, 13));
        // zone is pinned to cell (0, 0); value and the three threshold labels use default
        // constraints, which GridBagLayout places one after another along the same row before
        // etat's explicit column 5.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        add(zone, gridBagConstraints);

        value.setFont(value.getFont().deriveFont(10.0f));
        value.setText(bundle.getString("200,9 °C "));
        // The hand cursor marks the temperature as clickable; pressing it opens the same
        // derogation and setpoint menu as the mode label.
        value.setCursor(new Cursor(Cursor.HAND_CURSOR));
        value.setMaximumSize(new Dimension(45, 13));
        value.setMinimumSize(new Dimension(45, 13));
        value.setPreferredSize(new Dimension(45, 13));
        value.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent evt) {
                valueMousePressed(evt);
            }
        });
        add(value, new GridBagConstraints());

        s1.setFont(s1.getFont().deriveFont(10.0f));
        // The icon file must be on the classpath: getResource returns null otherwise and the
        // ImageIcon cannot be built from it.
        s1.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/seuilOFF.png")));
        s1.setText(bundle.getString("S1"));
        // Text is drawn to the left of the icon, so each label reads as the threshold name
        // followed by its on/off indicator.
        s1.setHorizontalTextPosition(SwingConstants.LEFT);

        gridBagConstraints = new GridBagConstraints();
        // A 15-pixel left inset separates the threshold group from the temperature label.
        gridBagConstraints.insets = new Insets(0, 15, 0, 0);
        add(s1, gridBagConstraints);

        s2.setFont(s2.getFont().deriveFont(10.0f));
        s2.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/seuilOFF.png")));
        s2.setText(bundle.getString("S2"));
        s2.setHorizontalTextPosition(SwingConstants.LEFT);
        add(s2, new GridBagConstraints());

        s3.setFont(s3.getFont().deriveFont(10.0f));
        s3.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/seuilOFF.png")));
        s3.setText(bundle.getString("S3"));
        s3.setHorizontalTextPosition(SwingConstants.LEFT);
        add(s3, new GridBagConstraints());

        etat.setFont(etat.getFont().deriveFont(10.0f));
        etat.setHorizontalAlignment(SwingConstants.CENTER);
        // This placeholder is replaced on the first refresh of a visible row; the label is fixed
        // at 200 by 18 pixels, the width available for the longest mode text.
        etat.setText(bundle.getString("DÉROGATION PRÉSENCE (ABSENCE PROLONGÉE)"));
        etat.setToolTipText("");
        etat.setCursor(new Cursor(Cursor.HAND_CURSOR));
        etat.setMaximumSize(new Dimension(200, 18));
        etat.setMinimumSize(new Dimension(200, 18));
        etat.setPreferredSize(new Dimension(200, 18));
        etat.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent evt) {
                etatMousePressed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        add(etat, gridBagConstraints);

        etatSortieChauff.setFont(etatSortieChauff.getFont().deriveFont(10.0f));
        etatSortieChauff.setHorizontalAlignment(SwingConstants.CENTER);
        // The output tooltips are set only here; actualise changes these labels' icons but never
        // their tooltips.
        etatSortieChauff.setToolTipText(bundle.getString("SORTIE CHAUFFAGE"));
        etatSortieChauff.setCursor(new Cursor(Cursor.HAND_CURSOR));
        etatSortieChauff.setMaximumSize(new Dimension(30, 18));
        etatSortieChauff.setMinimumSize(new Dimension(30, 18));
        etatSortieChauff.setPreferredSize(new Dimension(30, 18));
        etatSortieChauff.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent evt) {
                etatSortieChauffMousePressed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 0;
        add(etatSortieChauff, gridBagConstraints);

        etatSortieClim.setFont(etatSortieClim.getFont().deriveFont(10.0f));
        etatSortieClim.setHorizontalAlignment(SwingConstants.CENTER);
        etatSortieClim.setToolTipText(bundle.getString("SORTIE CLIMATISATION"));
        etatSortieClim.setCursor(new Cursor(Cursor.HAND_CURSOR));
        etatSortieClim.setMaximumSize(new Dimension(30, 18));
        etatSortieClim.setMinimumSize(new Dimension(30, 18));
        etatSortieClim.setPreferredSize(new Dimension(30, 18));
        etatSortieClim.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent evt) {
                etatSortieClimMousePressed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 0;
        add(etatSortieClim, gridBagConstraints);

        coef.setFont(coef.getFont().deriveFont(10.0f));
        coef.setHorizontalAlignment(SwingConstants.CENTER);
        coef.setText(bundle.getString("255"));
        coef.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        coef.setMaximumSize(new Dimension(30, 18));
        coef.setMinimumSize(new Dimension(30, 18));
        coef.setPreferredSize(new Dimension(30, 18));
        coef.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent evt) {
                coefMousePressed(evt);
            }
        });
        // coef sits in column 9 with weightx 1 and a west anchor, so while it is visible it
        // absorbs the spare row width and its text hugs the left edge of that cell.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 9;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        add(coef, gridBagConstraints);
    }

    /**
     * Builds a fresh popup on each press with three MenuItemExploitation entries for this zone's
     * heating output (force off, force on, unlock), which differ only in icon, text and the second
     * numeric argument 0, 1 or 2; all three share the leading 2, where the cooling menu uses 3.
     */
    private void etatSortieChauffMousePressed(MouseEvent evt) {
        JPopupMenu menu = new JPopupMenu();
        menu.add(new MenuItemExploitation(
                EnumIconeExplFinale.SORTIE_CHAUFF_OFF.getImage(),
                MessageFormat.format(ResourceBundle.getBundle("_10/energie/traduction").getString("FORCÉE OFF LA SORTIE CHAUFFAGE"), numeroZone + 1),
                2, 0, 0, numeroZone, 0));
        menu.add(new MenuItemExploitation(
                EnumIconeExplFinale.SORTIE_CHAUFF_ON.getImage(),
                MessageFormat.format(ResourceBundle.getBundle("_10/energie/traduction").getString("FORCÉE ON LA SORTIE CHAUFFAGE"), numeroZone + 1),
                2, 1, 0, numeroZone, 0));
        menu.add(new MenuItemExploitation(
                EnumIconeExplFinale.SORTIE_CHAUFF_OFF.getImage(),
                MessageFormat.format(ResourceBundle.getBundle("_10/energie/traduction").getString("DÉVERROUILLAGE DE LA SORTIE CHAUFFAGE"), numeroZone + 1),
                2, 2, 0, numeroZone, 0));

        // Shown at the press point in the label's own coordinates, so the menu opens under the
        // pointer.
        menu.show(etatSortieChauff, (int) evt.getPoint().x, (int) evt.getPoint().y);

    }

    /**
     * Same three entries as the heating menu, for the cooling output, with the cooling icons and 3
     * as leading argument.
     */
    private void etatSortieClimMousePressed(MouseEvent evt) {
        JPopupMenu menu = new JPopupMenu();

        menu.add(new MenuItemExploitation(EnumIconeExplFinale.SORTIE_CLIM_OFF.getImage(),
                MessageFormat.format(ResourceBundle.getBundle("_10/energie/traduction").getString("FORCÉE OFF LA SORTIE CLIMATISATION"), numeroZone + 1), 3, 0, 0, numeroZone, 0));
        menu.add(new MenuItemExploitation(EnumIconeExplFinale.SORTIE_CLIM_ON.getImage(),
                MessageFormat.format(ResourceBundle.getBundle("_10/energie/traduction").getString("FORCÉE ON LA SORTIE CLIMATISATION"), numeroZone + 1), 3, 1, 0, numeroZone, 0));
        menu.add(new MenuItemExploitation(EnumIconeExplFinale.SORTIE_CLIM_OFF.getImage(),
                MessageFormat.format(ResourceBundle.getBundle("_10/energie/traduction").getString("DÉVERROUILLAGE DE LA SORTIE CLIMATISATION"), numeroZone + 1), 3, 2, 0, numeroZone, 0));

        menu.show(etatSortieClim, (int) evt.getPoint().x, (int) evt.getPoint().y);

    }

    private void coefMousePressed(MouseEvent evt) {
    }

    /**
     * The mode label and the temperature label open the same menu, each anchored on itself.
     */
    private void etatMousePressed(MouseEvent evt) {
        cliqueDerogConsig(etat, evt);
    }

    private void valueMousePressed(MouseEvent evt) {
        cliqueDerogConsig(value, evt);
    }

    /**
     * Builds, on each press, a popup with two branches for this zone: a derogation submenu with
     * one entry per mode, numbered 0 to 3 like the regulation state decoded in actualise, and a
     * setpoints submenu split into heating and cooling entries that each open a value dialog.
     */
    private void cliqueDerogConsig(JLabel lab, MouseEvent evt) {
        JPopupMenu menu = new JPopupMenu();

        JMenu menuDerog = new JMenu(MessageFormat.format(ResourceBundle.getBundle("_10/energie/traduction").getString("DÉROGATION DE LA ZONE"), numeroZone + 1));

        JMenu menuConsignes = new JMenu(MessageFormat.format(ResourceBundle.getBundle("_10/energie/traduction").getString("CONSIGNES DE LA ZONE"), numeroZone + 1));
        JMenu menuChauff = new JMenu(ResourceBundle.getBundle("_10/energie/traduction").getString("CHAUFFAGE"));
        JMenu menuClim = new JMenu(ResourceBundle.getBundle("_10/energie/traduction").getString("CLIMATISATION"));

        menuConsignes.add(menuChauff);
        menuConsignes.add(menuClim);

        menu.add(menuDerog);
        menu.add(menuConsignes);

        // dérogation : 0 sous programmation, 1 absence, 2 présence, 3 confort
        menuDerog.add(new MenuItemExploitation(null, ResourceBundle.getBundle("_10/energie/traduction").getString("SOUS PROGRAMMATION"), 15, 0, 0, numeroZone, 0));
        // Only the programming entry passes 0 as last argument; absence, presence and comfort all
        // pass 65536.
        menuDerog.add(new MenuItemExploitation(null, ResourceBundle.getBundle("_10/energie/traduction").getString("ABSENCE"), 15, 1, 0, numeroZone, 65536));
        menuDerog.add(new MenuItemExploitation(null, ResourceBundle.getBundle("_10/energie/traduction").getString("PRÉSENCE"), 15, 2, 0, numeroZone, 65536));
        menuDerog.add(new MenuItemExploitation(null, ResourceBundle.getBundle("_10/energie/traduction").getString("CONFORT"), 15, 3, 0, numeroZone, 65536));

        menuChauff.add(new JMenuItem(new AbstractAction(
                ResourceBundle.getBundle("_10/energie/traduction").getString("ABSENCE")) {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        // The setpoint is read from the latest frame when the item is chosen, not
                        // when the menu is built, so the dialog opens on the current value; the
                        // int is widened to long and boxed for DialogueExplValConsigne.
                        ExploitationTrame3 trame = MainPrincipal.FICHIER_EXPLOITATION.getTrame3();
                        Long consigne = (long) (trame.getConsigneAbsenceChauff(numeroZone));
                        // All six setpoint dialogs share the leading 16 and are told apart by the
                        // next argument: 0 to 2 for heating absence, presence and comfort here, 3
                        // to 5 for the same cooling modes below.
                        DialogueExplValConsigne dial = new DialogueExplValConsigne(ResourceBundle.getBundle("_10/energie/traduction").getString("CONSIGNE DE TEMPÉRATURE CHAUFFAGE ABSENCE"),
                                16, 0, numeroZone, 0, consigne);
                        dial.setVisible(true);
                    }
                }
        )
        );

        menuChauff.add(new JMenuItem(new AbstractAction(
                ResourceBundle.getBundle("_10/energie/traduction").getString("PRÉSENCE")) {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        ExploitationTrame3 trame = MainPrincipal.FICHIER_EXPLOITATION.getTrame3();
                        Long consigne = (long) (trame.getConsignePresenceChauff(numeroZone));
                        DialogueExplValConsigne dial = new DialogueExplValConsigne(ResourceBundle.getBundle("_10/energie/traduction").getString("CONSIGNE DE TEMPÉRATURE CHAUFFAGE PRÉSENCE"),
                                16, 1, numeroZone, 0, consigne);
                        dial.setVisible(true);
                    }
                }
        )
        );

        menuChauff.add(new JMenuItem(new AbstractAction(
                ResourceBundle.getBundle("_10/energie/traduction").getString("CONFORT")) {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        ExploitationTrame3 trame = MainPrincipal.FICHIER_EXPLOITATION.getTrame3();
                        Long consigne = (long) (trame.getConsigneConfortChauff(numeroZone));
                        DialogueExplValConsigne dial = new DialogueExplValConsigne(ResourceBundle.getBundle("_10/energie/traduction").getString("CONSIGNE DE TEMPÉRATURE CHAUFFAGE CONFORT"),
                                16, 2, numeroZone, 0, consigne);
                        dial.setVisible(true);
                    }
                }
        )
        );

        // Cooling entries mirror the heating ones, using the cooling getters and dialog indices 3
        // to 5.
        menuClim.add(new JMenuItem(new AbstractAction(
                ResourceBundle.getBundle("_10/energie/traduction").getString("ABSENCE")) {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        ExploitationTrame3 trame = MainPrincipal.FICHIER_EXPLOITATION.getTrame3();
                        Long consigne = (long) (trame.getConsigneAbsenceClim(numeroZone));
                        DialogueExplValConsigne dial = new DialogueExplValConsigne(ResourceBundle.getBundle("_10/energie/traduction").getString("CONSIGNE DE TEMPÉRATURE CLIMATISATION ABSENCE"),
                                16, 3, numeroZone, 0, consigne);
                        dial.setVisible(true);
                    }
                }
        )
        );

        menuClim.add(new JMenuItem(new AbstractAction(
                ResourceBundle.getBundle("_10/energie/traduction").getString("PRÉSENCE")) {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        ExploitationTrame3 trame = MainPrincipal.FICHIER_EXPLOITATION.getTrame3();
                        Long consigne = (long) (trame.getConsignePresenceClim(numeroZone));
                        DialogueExplValConsigne dial = new DialogueExplValConsigne(ResourceBundle.getBundle("_10/energie/traduction").getString("CONSIGNE DE TEMPÉRATURE CLIMATISATION PRÉSENCE"),
                                16, 4, numeroZone, 0, consigne);
                        dial.setVisible(true);
                    }
                }
        )
        );

        menuClim.add(new JMenuItem(new AbstractAction(
                ResourceBundle.getBundle("_10/energie/traduction").getString("CONFORT")) {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        ExploitationTrame3 trame = MainPrincipal.FICHIER_EXPLOITATION.getTrame3();
                        Long consigne = (long) (trame.getConsigneConfortCLim(numeroZone));
                        DialogueExplValConsigne dial = new DialogueExplValConsigne(ResourceBundle.getBundle("_10/energie/traduction").getString("CONSIGNE DE TEMPÉRATURE CLIMATISATION CONFORT"),
                                16, 5, numeroZone, 0, consigne);
                        dial.setVisible(true);
                    }
                }
        )
        );

        // Shown on whichever label was pressed, at the press point in that label's coordinates.
        menu.show(lab, (int) evt.getPoint().x, (int) evt.getPoint().y);

    }

    /**
     * Labels assigned in initComponents; they stay null until the constructor calls it.
     */
    private javax.swing.JLabel coef;
    private javax.swing.JLabel etat;
    private javax.swing.JLabel etatSortieChauff;
    private javax.swing.JLabel etatSortieClim;
    private javax.swing.JLabel s1;
    private javax.swing.JLabel s2;
    private javax.swing.JLabel s3;
    private javax.swing.JLabel value;
    private javax.swing.JLabel zone;
}
