/*
 * Edits the cooling settings of a ZoneV4. These are a maximum run time in minutes shown as hh:mm,
 * a temperature delta converted by a UNITE, two universal output choices and two anti-seize flags.
 * setR binds the zone and reactualisePAN copies its values in. Each control's listener writes its
 * own setting back when a zone is bound. Both combo boxes are refilled by
 * Fonction.miseAjourComboGeneriqueNull on every refresh, and both pass mouse presses to
 * Fonction.cliqueDroitNom.
 */
package _04._01_zone;

import _05._01_entree_technique.PanOnglet;

import galneNo.Fonction;

import dorroVan.PersoDefaultListCellRenderer;

import _uiTools.DataModelPerso;
import _uiTools.SpinnerModelPerso;
import _uiTools.UNITE;

import dranonor.MainPrincipal;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Calendar;
import java.util.Date;
import java.util.ResourceBundle;
import java.util.TimeZone;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;

import ressources2.Ressource;
import ressources2.SortieUniverselleV4;
import ressources2.ZoneV4;

/**
 * Cooling output of a zone, the mirror of ChaudSupp: maximum on time, temperature delta, extra
 * cooling output, the universal output that follows the cooling output, anti-seize flags.
 */
public class FroidSupp extends JPanel implements PanOnglet {

    ZoneV4 zone;
    /**
     * Converts between the zone's stored delta and the spinner's number in degrees. It is taken
     * from the shared unit bank when the panel is created.
     */
    UNITE unit = MainPrincipal.BANQUE_UNITE.getDeltaTemp();
    /**
     * Run-time bounds of 1 min (00:01) and 255 min (04:15). Field initializers run before the
     * constructor body, so initComponents can already use them.
     */
    Date min = minutes(1);
    Date maxDate = minutes(255);

    private final JSpinner temps = new JSpinner();
    private final JSpinner degre = new JSpinner();
    private final JComboBox jComboBox1 = new JComboBox();
    private final JComboBox jComboBox2 = new JComboBox();
    private final JCheckBox gripClim = new JCheckBox();
    private final JCheckBox gripUniv = new JCheckBox();

    public FroidSupp() {
        initComponents();
    }

    /** Minutes as a GMT time of day on 1 January 1970, the form the hh:mm spinner shows. */
    private static Date minutes(int total) {
        // For example, 90 gives hour 1 and minute 30, shown as 01:30.
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
        cal.set(1970, 0, 1, total / 60, total % 60, 0);
        return cal.getTime();
    }

    @Override
    public void setR(Ressource ressource) {
        zone = (ZoneV4) ressource;
        reactualisePAN();
    }

    @Override
    public void reactualisePAN() {
        if (zone != null) {
            Date d = minutes(zone.getTempsMaxiClim());
            // Clamped into [min, maxDate]: 0 minutes shows 00:01 and 300 minutes shows 04:15.
            temps.setValue(d.before(min) ? min : d.after(maxDate) ? maxDate : d);
            degre.setValue(unit.getValueForSpin(zone.getDeltaClim()));
            String aucune = ResourceBundle.getBundle("_04/_01_zone/traduction").getString("AUCUNE SORTIE UNIVERSELLE");
            // Both combos list SortieUniverselleV4 resources with the zone's current choice
            // selected. Each renderer is given the translated "no universal output" text.
            Fonction.miseAjourComboGeneriqueNull(jComboBox1, zone.getFroidSupp(), SortieUniverselleV4.class);
            jComboBox1.setRenderer(new PersoDefaultListCellRenderer(aucune));
            Fonction.miseAjourComboGeneriqueNull(jComboBox2, zone.getCirculateurEauFroide(), SortieUniverselleV4.class);
            jComboBox2.setRenderer(new PersoDefaultListCellRenderer(aucune));
            gripClim.setSelected(zone.isGripClimClim());
            gripUniv.setSelected(zone.isGripClimUniv());
        }
    }

    private void initComponents() {
        ResourceBundle bundle = ResourceBundle.getBundle("_04/_01_zone/traduction");
        setLayout(new GridBagLayout());
        // The spinner is bounded by min and maxDate, uses Calendar.MINUTE as its field and is
        // shown as HH:mm.
        temps.setModel(new DataModelPerso(min, maxDate, Calendar.MINUTE));
        temps.setEditor(new JSpinner.DateEditor(temps, "HH:mm"));
        degre.setModel(new SpinnerModelPerso(unit));
        degre.setEditor(new JSpinner.NumberEditor(degre, "###0.0"));
        gripClim.setText(bundle.getString("SORTIE CLIMATISATION"));
        gripUniv.setText(bundle.getString("SORTIE UNIVERSELLE*"));
        ligne(0, new JLabel(bundle.getString("FONCTIONNEMENT MAXIMUM : ")), temps, new JLabel("[hh:mm]"));
        ligne(1, new JLabel(bundle.getString("DELTA DE TEMPÉRATURE : ")), degre, new JLabel("°C"));
        ligne(2, new JLabel(bundle.getString("CLIM. SUPPLÉMENTAIRE : ")), jComboBox1, null);
        ligne(3, new JLabel(bundle.getString("UNIVERSELLE QUI SUIT LA CLIMATISATION : ")), jComboBox2, null);
        // The anti-seize label and both checkboxes share one transparent panel, placed in row 4
        // across three columns.
        JPanel grip = new JPanel(new GridBagLayout());
        grip.setOpaque(false);
        grip.add(new JLabel(bundle.getString("FONCTION ANTI-GRIPPAGE : ")));
        grip.add(gripClim);
        grip.add(gripUniv);
        GridBagConstraints gc = new GridBagConstraints();
        gc.gridy = 4;
        gc.gridwidth = 3;
        gc.anchor = GridBagConstraints.WEST;
        add(grip, gc);

        // Converts the spinner date back to minutes in GMT: 02:30 gives 2*60+30 = 150.
        temps.addChangeListener(evt -> {
            if (zone != null) {
                Calendar c = Calendar.getInstance(TimeZone.getTimeZone("GMT+0:00"));
                c.setTime((Date) temps.getValue());
                zone.setTempsMaxiClim(c.get(Calendar.HOUR_OF_DAY) * 60 + c.get(Calendar.MINUTE));
            }
        });
        degre.addChangeListener(evt -> {
            if (zone != null) {
                // Converts the typed degrees into the zone's value, then puts back the value the
                // zone now holds, so the spinner shows the delta as it was stored after
                // conversion.
                zone.setDeltaClim(unit.getValeurForParam(((Double) degre.getValue()).doubleValue()));
                degre.setValue(unit.getValueForSpin(zone.getDeltaClim()));
            }
        });
        // The first combo's choice is written through Fonction.actionCombo, which receives the
        // zone, the combo and the SortieUniverselleV4 class.
        jComboBox1.addActionListener(evt -> Fonction.actionCombo(zone, jComboBox1, 3, 16, 8, SortieUniverselleV4.class));
        jComboBox2.addActionListener(evt -> {
            if (zone != null) {
                // With no selection getSelectedIndex returns -1, which is stored as 0, the same as
                // choosing the first entry.
                zone.setCirculateurEauFroide(Math.max(jComboBox2.getSelectedIndex(), 0));
            }
        });
        // Mouse presses go to Fonction.cliqueDroitNom along with the selected item cast to
        // Ressource.
        jComboBox1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                Fonction.cliqueDroitNom(null, jComboBox1, (Ressource) jComboBox1.getSelectedItem(), evt);
            }
        });
        jComboBox2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                Fonction.cliqueDroitNom(null, jComboBox2, (Ressource) jComboBox2.getSelectedItem(), evt);
            }
        });
        gripClim.addActionListener(evt -> {
            if (zone != null) {
                zone.setGripClimClim(gripClim.isSelected());
            }
        });
        gripUniv.addActionListener(evt -> {
            if (zone != null) {
                zone.setGripClimUniv(gripUniv.isSelected());
            }
        });
    }

    /**
     * Adds the label and control to row y, left to right. Combos get a width of 190 px and other
     * controls 70 px. With no unit label, the control spans two columns so every row covers three.
     */
    private void ligne(int y, JLabel l, Component c, JLabel unite) {
        GridBagConstraints gc = new GridBagConstraints();
        gc.gridy = y;
        gc.anchor = GridBagConstraints.WEST;
        add(l, gc);
        c.setPreferredSize(new java.awt.Dimension(c instanceof JComboBox ? 190 : 70, 23));
        gc.gridwidth = unite == null ? 2 : 1;
        add(c, gc);
        if (unite != null) {
            gc.gridwidth = 1;
            add(unite, gc);
        }
    }
}
