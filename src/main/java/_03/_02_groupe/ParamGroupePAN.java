/*
 * Edits a GroupeV4's entry and exit delays and three of its flags. The delays are stored as whole
 * seconds. Two spinners hold them as a GMT time of day on 1 January 1970, shown as mm:ss, and the
 * flags are checkboxes. setR binds the group and calls reactualisePAN to copy its values in, and
 * the listeners added in initComponents copy user edits back. The reactualisation flag is raised
 * while values are copied in, so the spinners' change listeners do not write back during that
 * time.
 */
package _03._02_groupe;

import _05._01_entree_technique.PanOnglet;

import _uiTools.DataModelPerso;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Dimension;
import java.util.Calendar;
import java.util.Date;
import java.util.ResourceBundle;
import java.util.TimeZone;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;

import ressources2.GroupeV4;
import ressources2.Ressource;

/**
 * Group settings: entry and exit delays (seconds, shown mm:ss), time range for the delays, siren
 * stop and radio siren on arming/disarming.
 */
public class ParamGroupePAN extends JPanel implements PanOnglet {

    /**
     * Group being edited. It is null until setR is called, and every listener does nothing while
     * it is null.
     */
    GroupeV4 r;
    /**
     * Spinner bounds of 00:00 and 04:15, which is 0 and 4*60+15 = 255 seconds.
     */
    Date max, min;
    /**
     * True only inside reactualisePAN. JSpinner.setValue fires change events, and without this
     * guard a stored delay of 300 s, shown as 04:15, would be saved back into the group as 255 s.
     */
    boolean reactualisation;

    public ParamGroupePAN() {
        initComponents();
        // The fields are cleared and the zone is set to GMT before set, so the Date lies exactly 4
        // min 15 s after the epoch whatever the local time zone is.
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
        cal.set(1970, 0, 1, 0, 4, 15);
        max = cal.getTime();
        cal.clear();
        cal.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
        cal.set(1970, 0, 1, 0, 0, 0);
        min = cal.getTime();
        // The spinners are created in initComponents, so their models and mm:ss editors can only
        // be attached after it returns.
        for (JSpinner sp : new JSpinner[]{entree, sortie}) {
            sp.setModel(new DataModelPerso(min, max, Calendar.SECOND));
            sp.setEditor(new JSpinner.DateEditor(sp, "mm:ss"));
        }
    }

    @Override
    public void reactualisePAN() {
        if (r != null) {
            reactualisation = true;
            initSpin(entree, r.getDelaiEntree2());
            initSpin(sortie, r.getDelaiSortie2());
            plage.setSelected(r.isPlageForTempo());
            arretSir.setSelected(r.isArretSir());
            sirRadio.setSelected(r.isEn_Hors_surveillance_sir_radio());
            reactualisation = false;
        }
    }

    @Override
    public void setR(Ressource r) {
        this.r = (GroupeV4) r;
        reactualisePAN();
    }

    /**
     * Splits the seconds into minutes and seconds on the epoch day in GMT, so 75 becomes 01:15. A
     * value past the upper bound is shown as 04:15; for example 300 s would be 05:00.
     */
    private void initSpin(JSpinner sp, int secondes) {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
        cal.set(1970, 0, 1, 0, secondes / 60, secondes % 60);
        sp.setValue(cal.getTime().after(max) ? max : cal.getTime());
    }

    /**
     * Reverse of initSpin, reading the minute and second fields in GMT: 04:15 gives 4*60+15 = 255.
     * Hours are not counted, and within the 04:15 bound they stay zero.
     */
    private int getSecondes(JSpinner sp) {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
        cal.setTime((Date) sp.getValue());
        return cal.get(Calendar.MINUTE) * 60 + cal.get(Calendar.SECOND);
    }

    /**
     * Adds row y: the label in column 0, a 75x23 spinner in column 1 with 5 px on the left, and
     * the [mm:ss] unit in column 2. It returns the spinner so the caller can keep it in a field.
     */
    private JSpinner spin(String texte, int y) {
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = y;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(new JLabel(texte), gridBagConstraints);
        JSpinner sp = new JSpinner();
        sp.setPreferredSize(new Dimension(75, 23));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = y;
        gridBagConstraints.insets = new Insets(2, 5, 2, 0);
        add(sp, gridBagConstraints);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = y;
        add(new JLabel("[mm:ss]"), gridBagConstraints);
        return sp;
    }

    /**
     * The checkbox spans the three columns used by the spinner rows and is left-aligned.
     */
    private JCheckBox check(String texte, int y) {
        JCheckBox cb = new JCheckBox(texte);
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = y;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(cb, gridBagConstraints);
        return cb;
    }

    private void initComponents() {
        setLayout(new GridBagLayout());
        // Bundle keys are the French texts themselves, and the bundle supplies the string that is
        // shown.
        ResourceBundle bundle = ResourceBundle.getBundle("_03/_02_groupe/traduction");
        entree = spin(bundle.getString("DÉLAI D'ENTRÉE : "), 0);
        sortie = spin(bundle.getString("DÉLAI DE SORTIE : "), 1);
        plage = check(bundle.getString("DÉLAIS UNIQUEMENT SUR PLAGE HORAIRE"), 2);
        arretSir = check(bundle.getString("ARRÊT DES SIRÈNES À LA MISE HORS SURVEILLANCE"), 3);
        sirRadio = check(bundle.getString("BIP SIRÈNE RADIO À LA MISE EN/HORS SURVEILLANCE"), 4);

        // Writes on every spinner step, except while reactualisePAN is filling the spinner from
        // the group.
        entree.addChangeListener(evt -> {
            if (r != null && !reactualisation) {
                r.setDelaiEntree2(getSecondes(entree));
            }
        });
        sortie.addChangeListener(evt -> {
            if (r != null && !reactualisation) {
                r.setDelaiSortie2(getSecondes(sortie));
            }
        });
        // Checkbox action events fire only on user clicks, not on setSelected, so these listeners
        // need no reactualisation guard.
        plage.addActionListener(evt -> {
            if (r != null) {
                r.setPlageForTempo(plage.isSelected());
            }
        });
        arretSir.addActionListener(evt -> {
            if (r != null) {
                r.setArretSir(arretSir.isSelected());
            }
        });
        sirRadio.addActionListener(evt -> {
            if (r != null) {
                r.setEn_Hors_surveillance_sir_radior(sirRadio.isSelected());
            }
        });
    }

    private JCheckBox arretSir;
    private JSpinner entree;
    private JCheckBox plage;
    private JSpinner sortie;
    private JCheckBox sirRadio;
}
