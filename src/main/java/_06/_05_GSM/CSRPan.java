/*
 * Swing panel that edits one receiving-station entry of the IP settings. init picks the entry, and
 * reactualisePAN copies its address, port, acknowledgement timeout, maximum tries,
 * connection-check period and timestamp flag into the widgets. Each widget's focus or action
 * listener writes its value straight back into that same object. Until init has run, csr is null,
 * so reloading and every listener do nothing. Combo indices map to stored values by fixed offsets,
 * and the check period is stored as a count of 15-second steps translated through ENUM_PERIODE.
 */
package _06._05_GSM;

import _05._01_entree_technique.PanOnglet;

import _installation.Installation;

import appareil.FichierIP;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import ressources2.Ressource;

public class CSRPan extends JPanel implements PanOnglet {

    /**
     * Settings object being edited; shared by reactualisePAN and all listeners, and null until
     * init is called.
     */
    FichierIP.STATION_CENTRALE_RECEPTRICE csr;

    /**
     * Creates new form CSRPan
     */
    public CSRPan() {
        // Must run first because it creates the combo boxes whose models are replaced below.
        initComponents();
        // Builds the 56 labels "5s" to "60s", so index i stands for i + 5 seconds; reactualisePAN
        // and jComboBox1ActionPerformed rely on that offset of 5.
        String[] timeout = new String[56];
        for (int i = 5; i < 61; i++) {
            timeout[i - 5] = i + "s";

        }
        // Replaces the placeholder items set in initComponents.
        jComboBox1.setModel(new DefaultComboBoxModel(timeout));
        // The period combo gets no model in initComponents, so this is its only content: every
        // ENUM_PERIODE constant in declaration order.
        jComboBox3.setModel(new DefaultComboBoxModel(ENUM_PERIODE.values()));
    }

    /**
     * Index 0 selects the first station of the monitoring account; any other value selects the
     * second. Does not refresh the widgets, so reactualisePAN has to follow.
     */
    public void init(int indice) {
        if (indice == 0) {
            csr = Installation.getInstance().getParamIP().getCompte_telesurveilleur().getSCR1();
        } else {
            csr = Installation.getInstance().getParamIP().getCompte_telesurveilleur().getSCR2();
        }
    }

    @Override
    public void reactualisePAN() {
        // With no station selected, the widgets keep their placeholder text.
        if (csr != null) {
            jFormattedTextField1.setText(csr.getAddress());
            jFormattedTextField2.setText(csr.getPort() + "");
            try {
                // Turns seconds into a combo index, e.g. a stored 30 gives index 25, which shows
                // "30s". An index past the 56 entries makes setSelectedIndex throw, and the catch
                // selects "5s" instead. The selection fires jComboBox1's action listener, so that
                // value is written back too.
                int tempsAttente = (csr.getTempsReponse() - 5);
                jComboBox1.setSelectedIndex(tempsAttente);
            } catch (Exception e) {
                jComboBox1.setSelectedIndex(0);
            }
            try {
                // The stored count is shifted to an index, e.g. 3 gives index 2, showing "3". A
                // value of 0 or less is clamped to the first entry, and one above 6 throws and
                // falls back to it.
                int tentative = csr.getTentaviveMAx() - 1;
                jComboBox2.setSelectedIndex(tentative >= 0 ? tentative : 0);
            } catch (Exception e) {
                jComboBox2.setSelectedIndex(0);
            }

            try {
                // The stored value counts 15-second steps; e.g. 8 is matched to _2min (120 s), and
                // an unmatched count shows _1min.
                jComboBox3.setSelectedItem(ENUM_PERIODE.getEnumforNBSecondeParam(csr.getPeriodeControleCo()));
            } catch (Exception e) {
                jComboBox3.setSelectedIndex(0);
            }
            jCheckBox1.setSelected(csr.getHorodatage());
        }
    }

    @Override
    public void setR(Ressource r) {
        // The resource argument is not used; this only reloads the widgets from csr.
        reactualisePAN();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        buttonGroup1 = new javax.swing.ButtonGroup();
        // Sits at grid cell 100,100 with all the spare weight, so the labelled rows stay packed in
        // the top-left corner.
        filler1 = new Box.Filler(new Dimension(0, 0), new Dimension(0, 0), new Dimension(32767, 32767));
        labURL = new JLabel();
        jFormattedTextField1 = new JFormattedTextField();
        labPort = new JLabel();
        jFormattedTextField2 = new JFormattedTextField();
        jLabel1 = new JLabel();
        jComboBox1 = new JComboBox<>();
        jLabel2 = new JLabel();
        jComboBox2 = new JComboBox<String>();
        jLabel3 = new JLabel();
        jComboBox3 = new JComboBox();
        jLabel6 = new JLabel();
        jCheckBox1 = new JCheckBox();
        jLabel4 = new JLabel();
        jComboBox4 = new JComboBox<>();
        jLabel5 = new JLabel();
        jFormattedTextField3 = new JFormattedTextField();

        // Labels and fields carry no gridx, so each lands in the next column of its gridy row,
        // giving a label column and a value column.
        setLayout(new GridBagLayout());

        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 100;
        gridBagConstraints.gridy = 100;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        add(filler1, gridBagConstraints);

        labURL.setText("URL : ");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        add(labURL, gridBagConstraints);

        jFormattedTextField1.setText("jFormattedTextField1");
        jFormattedTextField1.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                jFormattedTextField1FocusLost(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 300;
        add(jFormattedTextField1, gridBagConstraints);

        labPort.setText("Port : ");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        add(labPort, gridBagConstraints);

        jFormattedTextField2.setText("jFormattedTextField2");
        jFormattedTextField2.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                jFormattedTextField2FocusLost(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.ipadx = 50;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(jFormattedTextField2, gridBagConstraints);

        jLabel1.setText("Timeout ACK : ");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        add(jLabel1, gridBagConstraints);

        jComboBox1.setModel(new DefaultComboBoxModel<>(new String[]{"Item 1", "Item 2", "Item 3", "Item 4"}));
        jComboBox1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(jComboBox1, gridBagConstraints);

        jLabel2.setText("Nombre tentative max : ");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        add(jLabel2, gridBagConstraints);

        jComboBox2.setModel(new DefaultComboBoxModel<>(new String[]{"1", "2", "3", "4", "5", "6"}));
        jComboBox2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jComboBox2ActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(jComboBox2, gridBagConstraints);

        jLabel3.setText("P\u00e9riode pour contr\u00f4le de connexion : ");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        add(jLabel3, gridBagConstraints);

        jComboBox3.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jComboBox3ActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(jComboBox3, gridBagConstraints);

        jLabel6.setText("Horodatage : ");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        add(jLabel6, gridBagConstraints);

        jCheckBox1.setHorizontalTextPosition(SwingConstants.LEFT);
        jCheckBox1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jCheckBox1ActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(jCheckBox1, gridBagConstraints);

        jLabel4.setText("Chiffrement : ");
        jLabel4.setEnabled(false);
        gridBagConstraints = new GridBagConstraints();
        // Row 6 is left empty, which leaves a gap above the disabled encryption rows.
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        add(jLabel4, gridBagConstraints);

        // The encryption combo and the key field below are disabled and have no listeners, so
        // nothing they show is read or stored.
        jComboBox4.setModel(new DefaultComboBoxModel<>(new String[]{"Aucun", "128 bits", "192 bits", "256 bits"}));
        jComboBox4.setEnabled(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 7;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(jComboBox4, gridBagConstraints);

        jLabel5.setText("Cl\u00e9 : ");
        jLabel5.setEnabled(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        add(jLabel5, gridBagConstraints);

        jFormattedTextField3.setEnabled(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 8;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(jFormattedTextField3, gridBagConstraints);
    }

    private void jFormattedTextField1FocusLost(FocusEvent evt) {
        if (csr != null) {
            // The address is stored exactly as typed, with no format check.
            String s = jFormattedTextField1.getText();
            csr.setAddress(s);
        }
    }

    private void jFormattedTextField2FocusLost(FocusEvent evt) {
        if (csr != null) {
            try {
                String s = jFormattedTextField2.getText();
                // Anything that is not an int, including empty text, makes parseInt throw. The
                // catch then stores port 80 and reloads so the field shows 80.
                int res = Integer.parseInt(s);
                csr.setPort(res);
            } catch (Exception e) {
                csr.setPort(80);
                reactualisePAN();
            }
        }
    }

    private void jComboBox1ActionPerformed(ActionEvent evt) {
        if (csr != null) {
            // Inverse of the offset in reactualisePAN: index 25 stores 30 seconds.
            csr.setTempsReponse(jComboBox1.getSelectedIndex() + 5);
        }
    }

    private void jComboBox2ActionPerformed(ActionEvent evt) {
        if (csr != null) {
            // Index 0 stores one try, index 5 stores six.
            csr.setTentaviveMAx(jComboBox2.getSelectedIndex() + 1);
        }
    }

    private void jComboBox3ActionPerformed(ActionEvent evt) {
        if (csr != null) {
            Object o = jComboBox3.getSelectedItem();
            if (o instanceof ENUM_PERIODE) {
                ENUM_PERIODE p = (ENUM_PERIODE) o;
                // Stored as 15-second steps, e.g. _2min gives 120 / 15 = 8. Every constant's
                // length is a multiple of 15, so the division is exact.
                csr.setPeriodeControleCo(p.getNBSeconde() / 15);
            } else {
                // With no enum selected, one step (15 seconds) is stored and the panel is reloaded
                // to show it.
                csr.setPeriodeControleCo(ENUM_PERIODE._15s.getNBSeconde() / 15);
                reactualisePAN();
            }
        }
    }

    private void jCheckBox1ActionPerformed(ActionEvent evt) {
        if (csr != null) {
            // Checkbox action events come from user clicks, so reactualisePAN's setSelected does
            // not call this back.
            csr.sethorodatage(jCheckBox1.isSelected());
        }
    }

    /**
     * Choices for the connection-check period, each built from day, hour, minute and second parts.
     * Conversion to and from the 15-second step count stored in the settings goes through
     * getNBSeconde and getEnumforNBSecondeParam.
     */
    public enum ENUM_PERIODE {
        _15s(0, 0, 0, 15),
        _30s(0, 0, 0, 30),
        _45s(0, 0, 0, 45),
        _1min(0, 0, 1, 0),
        _2min(0, 0, 2, 0),
        _3min(0, 0, 3, 0),
        _5min(0, 0, 5, 0),
        _10min(0, 0, 10, 0),
        _15min(0, 0, 15, 0),
        _30min(0, 0, 30, 0),
        _45min(0, 0, 45, 0),
        _1h(0, 1, 0, 0),
        _2h(0, 2, 0, 0),
        _3h(0, 3, 0, 0),
        _5h(0, 5, 0, 0),
        _12h(0, 12, 0, 0),
        _1jour(1, 0, 0, 0),
        _2jour(2, 0, 0, 0),
        _3jour(3, 0, 0, 0),
        _5jour(5, 0, 0, 0),
        _7jour(7, 0, 0, 0),
        _10jour(10, 0, 0, 0),
        _15jour(15, 0, 0, 0),
        _30jour(30, 0, 0, 0),
        _45jour(45, 0, 0, 0),;

        int tempsSeconde;
        int tempsMinute;
        int tempsHeure;
        int tempsJour;

        /**
         * Arguments run from largest unit to smallest, the reverse of the field declaration order.
         */
        ENUM_PERIODE(int jour, int heure, int minute, int seconde) {
            this.tempsJour = jour;
            this.tempsHeure = heure;
            this.tempsMinute = minute;
            this.tempsSeconde = seconde;
        }

        public int getNBSeconde() {
            // Adds up the parts, e.g. _1h gives 3600 and _45jour gives 45 * 86400 = 3,888,000,
            // well inside int range.
            return tempsSeconde + tempsMinute * 60 + tempsHeure * 3600 + tempsJour * 86400;
        }

        public static ENUM_PERIODE getEnumforNBSecondeParam(int param) {
            // Turns the step count back into seconds, e.g. 4 gives 60, and returns the first
            // constant with that exact length.
            int seconde = param * 15;
            for (ENUM_PERIODE value : ENUM_PERIODE.values()) {
                if (value.getNBSeconde() == seconde) {
                    return value;
                }
            }
            // Any count with no matching constant, including 0 or a negative value, yields one
            // minute.
            return _1min;
        }
    }

    // Variables declaration
    private ButtonGroup buttonGroup1;
    private Box.Filler filler1;
    private JCheckBox jCheckBox1;
    private JComboBox<String> jComboBox1;
    private JComboBox<String> jComboBox2;
    private JComboBox<ENUM_PERIODE> jComboBox3;
    private JComboBox<String> jComboBox4;
    private JFormattedTextField jFormattedTextField1;
    private JFormattedTextField jFormattedTextField2;
    private JFormattedTextField jFormattedTextField3;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel labPort;
    private JLabel labURL;
    // End of variables declaration
}
