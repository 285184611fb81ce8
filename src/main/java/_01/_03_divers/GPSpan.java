/*
 * Edits the latitude and longitude of a CelluleCrepusculaireV4 resource through two formatted text
 * fields and opens a modal map dialog centred on the stored point. setR stores the resource and
 * reactualisePAN writes both coordinates using the pattern "00.0########". Pressing Enter in a
 * field or leaving it parses that field's text, stores the number in r, and then refreshes both
 * fields, so they show the stored and reformatted values. While r is null, the refresh, the field
 * handlers and the map button do nothing.
 */
package _01._03_divers;

import _05._01_entree_technique.PanOnglet;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;

import ressources2.CelluleCrepusculaireV4;
import ressources2.Ressource;

public class GPSpan extends JPanel implements PanOnglet {

    /**
     * Package-visible and null until setR; a resource that is not a CelluleCrepusculaireV4 fails
     * the cast in setR.
     */
    CelluleCrepusculaireV4 r;
    private JButton jButton1;
    private JFormattedTextField jFormattedTextField1;
    private JFormattedTextField jFormattedTextField2;
    private JLabel jLabel1;
    private JLabel jLabel2;

    public GPSpan() {
        initComponents();
    }

    @Override
    public void reactualisePAN() {
        if (r != null) {
            // The pattern gives at least two integer digits and one to nine fraction digits, using
            // the default locale's separator: 5.5 shows as "05.5", and 48.123456789123 shows as
            // "48.123456789" after half-even rounding.
            DecimalFormat df = new DecimalFormat("00.0########");
            jFormattedTextField1.setText(df.format(r.getLatitude()));
            jFormattedTextField2.setText(df.format(r.getLongitude()));
        }
    }

    @Override
    public void setR(Ressource r) {
        this.r = (CelluleCrepusculaireV4) r;
        reactualisePAN();
    }

    private void initComponents() {

        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jFormattedTextField1 = new JFormattedTextField();
        jFormattedTextField2 = new JFormattedTextField();
        jButton1 = new JButton();

        setLayout(new GridBagLayout());

        ResourceBundle bundle = ResourceBundle.getBundle("_01/_03_divers/traduction"); // NOI18N
        jLabel1.setText(bundle.getString("GPSpan.jLabel1.text")); // NOI18N
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;

        add(jLabel1, gridBagConstraints);

        jLabel2.setText(bundle.getString("GPSpan.jLabel2.text")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;

        add(jLabel2, gridBagConstraints);

        // The field's formatter uses the same pattern, but the handlers below parse getText
        // themselves instead of reading the field's committed value.
        jFormattedTextField1.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.NumberFormatter(new DecimalFormat("00.0########"))));
        // Text from the bundle stays in place only until setR triggers the first refresh.
        jFormattedTextField1.setText(bundle.getString("GPSpan.jFormattedTextField1.text")); // NOI18N
        jFormattedTextField1.setToolTipText(bundle.getString("GPSpan.jFormattedTextField1.toolTipText")); // NOI18N
        jFormattedTextField1.setMaximumSize(new Dimension(100, 25));
        jFormattedTextField1.setMinimumSize(new Dimension(100, 25));
        jFormattedTextField1.setPreferredSize(new Dimension(100, 25));
        // Focus loss and Enter both lead to actionLatitude, so an edit is stored by either
        // gesture.
        jFormattedTextField1.addFocusListener(new java.awt.event.FocusAdapter() {
            @Override
            public void focusLost(java.awt.event.FocusEvent evt) {
                jFormattedTextField1FocusLost(evt);
            }
        });
        jFormattedTextField1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jFormattedTextField1ActionPerformed(evt);
            }
        });

        add(jFormattedTextField1, new GridBagConstraints());

        jFormattedTextField2.setFormatterFactory(new javax.swing.text.DefaultFormatterFactory(new javax.swing.text.NumberFormatter(new DecimalFormat("00.0########"))));
        jFormattedTextField2.setText(bundle.getString("GPSpan.jFormattedTextField2.text")); // NOI18N
        jFormattedTextField2.setMaximumSize(new Dimension(100, 25));
        jFormattedTextField2.setMinimumSize(new Dimension(100, 25));
        jFormattedTextField2.setPreferredSize(new Dimension(100, 25));
        jFormattedTextField2.addFocusListener(new java.awt.event.FocusAdapter() {
            @Override
            public void focusLost(java.awt.event.FocusEvent evt) {
                jFormattedTextField2FocusLost(evt);
            }
        });
        jFormattedTextField2.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jFormattedTextField2ActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 1;

        add(jFormattedTextField2, gridBagConstraints);

        // The icon must be on the classpath at this path; getResource returns null otherwise, and
        // constructing the ImageIcon then fails.
        jButton1.setIcon(new ImageIcon(getClass().getResource("/icones/general/oeil_16.png"))); // NOI18N
        jButton1.setText(bundle.getString("GPSpan.jButton1.text")); // NOI18N
        jButton1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });

        add(jButton1, new GridBagConstraints());

    }

    private void jFormattedTextField1ActionPerformed(ActionEvent evt) {
        actionLatitude();
    }

    private void jFormattedTextField1FocusLost(java.awt.event.FocusEvent evt) {
        actionLatitude();
    }

    private void jFormattedTextField2ActionPerformed(ActionEvent evt) {
        actionLongitude();
    }

    private void jFormattedTextField2FocusLost(java.awt.event.FocusEvent evt) {
        actionLongitude();
    }

    private void jButton1ActionPerformed(ActionEvent evt) {
        // Opens the map on the values stored in r, not on the raw field text; the dialog is modal,
        // so this call blocks until it is closed.
        if (r != null) {
            JGoogleMapEditorPan map = new JGoogleMapEditorPan(r.getLatitude(), r.getLongitude());
            map.setVisible(true);
        }
    }

    /**
     * DecimalFormat.parse reads the longest numeric prefix and returns a Long for whole values and
     * a Double otherwise: "48" becomes Long 48, then 48.0; "48.5abc" becomes 48.5. Only text with
     * no leading number throws ParseException.
     */
    private void actionLatitude() {
        if (r != null) {
            double d;
            try {
                DecimalFormat df = new DecimalFormat("00.0########");
                Number n = df.parse(jFormattedTextField1.getText());
                if (n instanceof Long) {
                    Long l = (Long) n;
                    d = l.doubleValue();
                }
                else if (n instanceof Double) {
                    d = (double) n;
                }
                else {
                    // Any other Number subtype is stored as 0.0.
                    d = 0.0;
                }
            }
            catch (ParseException ex) {
                // Empty or non-numeric text keeps the previous latitude.
                d = r.getLatitude();
            }
            // After storing, the refresh reformats both fields from r, so typing "5" shows "05.0",
            // and the longitude field is also rewritten from its stored value.
            r.setLatitude(d);
            reactualisePAN();
        }
    }

    /**
     * Same flow as actionLatitude, applied to the second field and r's longitude.
     */
    private void actionLongitude() {
        if (r != null) {
            double d;
            try {
                DecimalFormat df = new DecimalFormat("00.0########");
                // Same parsing rules as for latitude.
                Number n = df.parse(jFormattedTextField2.getText());
                if (n instanceof Long) {
                    Long l = (Long) n;
                    d = l.doubleValue();
                }
                else if (n instanceof Double) {
                    d = (double) n;
                }
                else {
                    d = 0.0;
                }
            }
            catch (ParseException ex) {
                // Text that does not start with a number keeps the previously stored longitude.
                d = r.getLongitude();
            }
            r.setLongitude(d);
            reactualisePAN();
        }
    }
}
