/*
 * Edits the timing and time-slot settings of a GacheV4 resource. setR stores the resource, then
 * reactualisePAN copies its delay into the spinner and its time slot into the combo box. The
 * spinner and combo listeners write user edits back to the same resource, and they do nothing
 * while no resource is set. The delay is held in the spinner as a Date on 1970-01-01 GMT, whose
 * minutes and seconds encode a number of seconds kept between the min and max2 fields.
 */
package _03._04_lecteur;

import _05._01_entree_technique.PanOnglet;

import galneNo.Fonction;

import dorroVan.PersoDefaultListCellRenderer;

import _uiTools.DataModelPerso;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;
import java.util.Date;
import java.util.ResourceBundle;
import java.util.TimeZone;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import ressources2.GacheV4;
import ressources2.ProfilTemporelV4;
import ressources2.Ressource;

/*
 * onglet de réglage de la gâche (plage horaire et temporisation)
 */
public class GachePAnVrai extends JPanel implements PanOnglet {

    // maximum (4:15)
    Date max2;
    // minimum (0:02)
    Date min;
    // gache :
    GacheV4 r;
    
    // data

    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;

    private JPanel jPanel2;

    private JSpinner jSpinner1;
    private JComboBox plageHoraire;

    /**
     * Creates new form GachePAnVrai
     */
    public GachePAnVrai() {
        initComponents();
        // The renderer is given the translated "no time slot" text from the package's translation
        // bundle.
        plageHoraire.setRenderer(new PersoDefaultListCellRenderer<>(ResourceBundle.getBundle("_03/_04_lecteur/traduction").getString("AUCUNE PLAGE HORAIRE")));
        // clear() resets every field, including milliseconds taken from the current time, so each
        // bound is an exact instant on the epoch day.
        Calendar cal = Calendar.getInstance();
        cal.clear();
        // With GMT, 1970-01-01 00:04:15 is instant 255000 ms, so the Date directly encodes 255
        // seconds whatever the local zone.
        cal.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
        cal.set(1970, 0, 1, 0, 4, 15);
        max2 = cal.getTime();
        // The second clear() stops the fields set for max2 from leaking into min.
        cal.clear();
        cal.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
        cal.set(1970, 0, 1, 0, 0, 2);
        min = cal.getTime();
        // This must come after min and max2 are set, because the spinner model is built from them.
        constructorSpin(jSpinner1);
    }

    @Override
    public void reactualisePAN() {
        if (r != null) {
            // Setting the spinner fires its change listener while r is already set, so a clamped
            // value is written back to the resource: a stored 300 becomes 4:15, and 255 is saved.
            initSpin(jSpinner1);

            Fonction.miseAjourComboGeneriqueNull(plageHoraire, r.getPlage() , ProfilTemporelV4.class);
        }
    }

    @Override
    public void setR(Ressource r) {
        // A null argument is ignored and the previous resource stays in place. A resource of
        // another type fails the GacheV4 cast with a ClassCastException.
        if (r != null) {
            this.r = (GacheV4) r;
            reactualisePAN();
        }
    }

    // construit le spin du temps
    private void constructorSpin(JSpinner sp) {
        // constructeur :
        DataModelPerso persoSortie = new DataModelPerso(min, max2, Calendar.SECOND);
        // The model steps by Calendar.SECOND between the 0:02 and 4:15 bounds.
        sp.setModel(persoSortie);
        // Only minutes and seconds are shown, which is enough because the maximum stays under one
        // hour.
        sp.setEditor(new JSpinner.DateEditor(sp, "mm:ss"));
    }

    // initialise la valeur du spin 
    private void initSpin(JSpinner sp) {
        // récupére le temps (deux chiffres)
        Calendar max = Calendar.getInstance();
        max.clear();
        max.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
        // Splits the stored seconds into minutes and seconds, for example 135 gives minute 2 and
        // second 15. A negative total gives a negative second, which the lenient Calendar rolls
        // back into 1969, so it is clamped to min.
        int total = r.getTempoGache();
        int minute = total / 60;
        int seconde = total % 60;
        max.set(1970, 0, 1, 0, minute, seconde);
        // test min :
        if (max.getTime().before(min)) {
            // Below 2 seconds, for example a stored 0, the spinner shows 0:02.
            sp.setValue(min);
        }// test max :
        else if (max.getTime().after(max2)) {
            // Above 255 seconds, for example 300 (5:00), the spinner shows 4:15.
            sp.setValue(max2);
        }// normal
        else {
            sp.setValue(max.getTime());
        }

    }

    private void initComponents() {

        jLabel1 = new JLabel();
        jSpinner1 = new JSpinner();
        jLabel2 = new JLabel();
        jPanel2 = new JPanel();
        plageHoraire = new JComboBox<>();
        jLabel3 = new JLabel();

        setLayout(new GridBagLayout());
        ResourceBundle bundle = ResourceBundle.getBundle("_03/_04_lecteur/traduction");

        // The time-slot combo sits on row 0 across columns 1 and 2. The delay label, spinner and
        // unit label share row 3, and the empty jPanel2 sits on row 2.
        jLabel1.setText(bundle.getString("TEMPORISATION DE LA GÂCHE : "));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        add(jLabel1, gridBagConstraints);

        jSpinner1.setMaximumSize(new Dimension(75, 23));
        jSpinner1.setMinimumSize(new Dimension(75, 23));
        jSpinner1.setPreferredSize(new Dimension(75, 23));
        jSpinner1.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                jSpinner1StateChanged(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(jSpinner1, gridBagConstraints);

        jLabel2.setText("[mm:ss]");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(jLabel2, gridBagConstraints);

        jPanel2.setLayout(new GridBagLayout());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        add(jPanel2, gridBagConstraints);

        plageHoraire.setModel(new DefaultComboBoxModel<>(new String[]{"Item 1", "Item 2", "Item 3", "Item 4"}));
        plageHoraire.setMaximumSize(new Dimension(180, 23));
        plageHoraire.setMinimumSize(new Dimension(180, 23));
        plageHoraire.setPreferredSize(new Dimension(180, 23));
        plageHoraire.setSize(new Dimension(180, 23));
        plageHoraire.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                plageHoraireActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        add(plageHoraire, gridBagConstraints);

        jLabel3.setText(bundle.getString("PLAGE HORAIRE : "));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        add(jLabel3, gridBagConstraints);
    }

    private void jSpinner1StateChanged(ChangeEvent evt) {
        if (r != null) {
            Date d = (Date) jSpinner1.getValue();
            Calendar max = Calendar.getInstance();
            max.clear();
            // Reading in GMT matches how initSpin encoded the value. In the local zone, an offset
            // that is not a whole hour would shift the minutes.
            max.setTimeZone(TimeZone.getTimeZone("GMT+0:00"));
            max.setTime(d);
            // recoit ce temps dans la ressource :
            int res = max.get(Calendar.MINUTE) * 60;
            res += max.get(Calendar.SECOND);
            r.setTempoGache(res);
        }
    }

    private void plageHoraireActionPerformed(ActionEvent evt) {
        if (r != null) {
            // getSelectedIndex is -1 when nothing is selected, and that is sent as 0. The combo
            // position is passed unchanged, so the item order must match what setPlage expects.
            int index = plageHoraire.getSelectedIndex();
            if (index < 0) {
                index = 0;
            }
            r.setPlage(index);
        }
    }
}
