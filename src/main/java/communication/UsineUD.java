/*
 * Shows a modal dialog for a UD factory-settings serial transmission: the user picks a serial
 * port, a series and a serial number, and OK starts a ComSerieUsine stored in Connexion.com before
 * handing over to the Comm window. The flow matches Usine, but there is no revision field or
 * warning label, and the revision sent is fixed. The constructor builds the widgets, lists serial
 * ports through gnu.io, loads the series enum and calls init in AUCUN mode. getinstance keeps one
 * shared dialog, so a caller sets the mode with init before showing it.
 */
package communication;

import galneNo.CharteGraphique2;
import galneNo.Couleur;

import dranonor.FenetrePrincipale;

import gnu.io.CommPortIdentifier;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;

import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

public final class UsineUD extends JDialog {
    /**
     * Shared dialog, created lazily by getinstance; it is public, so any code can read or replace
     * it.
     */
    public static UsineUD instance = null;
    /**
     * Current mode: set by init, reused on series change, and passed by OK to both the
     * transmission and the Comm window.
     */
    EnumModeCom mode = EnumModeCom.AUCUN;
    private JButton actuSerie;
    private JButton annuler;
    private JComboBox<StringSerie> jComboBox1;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JPanel jPanel1;
    private JTextField jTextField1;
    private JButton ok;
    private JLabel portSerie;
    private JComboBox<String> portSerieC;

    public UsineUD(Frame parent, boolean modal) {
        super(parent, modal);
        // initComponents must run first because it creates the widgets the following lines style
        // and fill; moving it later would throw NullPointerException.
        initComponents();
        this.setLocationRelativeTo(FenetrePrincipale.getInstance());
        jLabel3.setFont(CharteGraphique2.FONT_PETITE_18);
        jLabel3.setForeground(Couleur.ORANGE);
        // Replaces the placeholder port items with the serial ports found now.
        actuSerie();
        // DefaultComboBoxModel selects its first element, so V4 is selected and OK's
        // getSelectedItem does not return null.
        jComboBox1.setModel(new DefaultComboBoxModel<>(StringSerie.values()));
        // AUCUN hides the serial-number row until a caller calls init with TRANSMISSION.
        init(EnumModeCom.AUCUN);
        this.pack();
    }

    /**
     * Stores the mode and toggles the serial-number row: TRANSMISSION shows the series label, the
     * combo and the serial field, and resets the serial text to "00000"; any other mode hides
     * them. pack then resizes the dialog to the rows that remain. The series-change handler also
     * calls this, so switching series in TRANSMISSION mode overwrites a serial number already
     * typed.
     */
    public void init(EnumModeCom modeCom) {
        mode = modeCom;
        switch (mode) {
            case TRANSMISSION:
                UsineUD.StringSerie s = (UsineUD.StringSerie) jComboBox1.getSelectedItem();
                jTextField1.setText("00000");
                jLabel4.setVisible(true);
                jComboBox1.setVisible(true);
                jTextField1.setVisible(true);
                this.revalidate();
                this.repaint();
                break;
            default:
                jLabel4.setVisible(false);
                jComboBox1.setVisible(false);

                jTextField1.setVisible(false);
                this.revalidate();
                this.repaint();
                break;
        }
        pack();
    }

    /**
     * Lazily creates the single modal dialog owned by the main window; later calls return the same
     * object with its previous state.
     */
    public static UsineUD getinstance() {
        if (instance == null) {
            instance = new UsineUD(FenetrePrincipale.getInstance(), true);
        }
        return instance;
    }

    // Fills the port list with the serial ports currently available
    public void actuSerie() {

        // getPortIdentifiers returns a raw Enumeration; the cast keeps it as Enumeration<?>, so
        // each element is cast below.
        Enumeration<?> ports = Enumeration.class.cast(CommPortIdentifier.getPortIdentifiers());
        // An empty model first clears the previous scan; the first port added becomes selected,
        // and with no ports the selection stays null.
        this.portSerieC.setModel(new DefaultComboBoxModel<String>());
        while (ports.hasMoreElements()) {
            CommPortIdentifier pserie = (CommPortIdentifier) ports.nextElement();
            // Only serial ports are listed; other port types are skipped.
            if (pserie.getPortType() == CommPortIdentifier.PORT_SERIAL) {
                portSerieC.addItem(pserie.getName());
            }
        }
    }

    /**
     * Lays the widgets out on a GridBagLayout: row 0 holds the banner image across 15 columns; row
     * 1 the port label, the port combo over columns 1 to 4 and the refresh button in column 5; row
     * 2 the series label, series combo and serial field; row 4 the OK and Annuler panel. No
     * component uses row 3.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        this.portSerie = new JLabel();
        this.portSerieC = new JComboBox<String>();
        this.actuSerie = new JButton();
        this.jLabel3 = new JLabel();
        this.jLabel4 = new JLabel();
        this.jComboBox1 = new JComboBox<UsineUD.StringSerie>();
        this.jTextField1 = new JTextField();
        this.jPanel1 = new JPanel();
        this.ok = new JButton();
        this.annuler = new JButton();

        // The window button disposes the dialog, while Annuler and OK only hide it.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Transmission paramétrage usine UD");
        getContentPane().setLayout(new GridBagLayout());

        this.portSerie.setText("Port série : ");
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 10, 5, 0);
        getContentPane().add(this.portSerie, gridBagConstraints);

        // Placeholder entries, replaced in the constructor by actuSerie.
        this.portSerieC.setModel(new DefaultComboBoxModel<String>(new String[]{"Item 1", "Item 2", "Item 3", "Item 4"}));
        this.portSerieC.setMaximumSize(new Dimension(250, 23));
        this.portSerieC.setMinimumSize(new Dimension(250, 23));
        this.portSerieC.setPreferredSize(new Dimension(250, 23));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 0, 5, 0);
        getContentPane().add(this.portSerieC, gridBagConstraints);

        this.actuSerie.setIcon(new ImageIcon(this.getClass().getResource("/icones/general/loupe.png"))); // NOI18N
        this.actuSerie.setMaximumSize(new Dimension(45, 23));
        this.actuSerie.setMinimumSize(new Dimension(45, 23));
        this.actuSerie.setPreferredSize(new Dimension(45, 23));
        this.actuSerie.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                actuSerieActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 0, 5, 0);
        getContentPane().add(this.actuSerie, gridBagConstraints);

        this.jLabel3.setHorizontalAlignment(SwingConstants.CENTER);
        this.jLabel3.setIcon(new ImageIcon(this.getClass().getResource("/icones/general/com_transmission.png"))); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 15;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.insets = new Insets(10, 10, 10, 10);
        getContentPane().add(this.jLabel3, gridBagConstraints);

        this.jLabel4.setText("N° Serie : ");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 10, 0, 0);
        getContentPane().add(this.jLabel4, gridBagConstraints);

        this.jComboBox1.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent evt) {
                jComboBox1ItemStateChanged(evt);
            }
        });
        this.jComboBox1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jComboBox1ActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        getContentPane().add(this.jComboBox1, gridBagConstraints);

        // Initial text, replaced by init whenever the mode is TRANSMISSION.
        this.jTextField1.setText("000000");
        this.jTextField1.setPreferredSize(new Dimension(60, 28));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        getContentPane().add(this.jTextField1, gridBagConstraints);

        this.ok.setIcon(new ImageIcon(this.getClass().getResource("/icones/general/ok_16.png"))); // NOI18N
        this.ok.setText("OK");
        this.ok.setMaximumSize(new Dimension(120, 25));
        this.ok.setMinimumSize(new Dimension(120, 25));
        this.ok.setPreferredSize(new Dimension(120, 25));
        this.ok.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                okActionPerformed(evt);
            }
        });
        this.jPanel1.add(this.ok);

        this.annuler.setIcon(new ImageIcon(this.getClass().getResource("/icones/general/annuler_16.png"))); // NOI18N
        this.annuler.setText("Annuler");
        this.annuler.setMaximumSize(new Dimension(120, 25));
        this.annuler.setMinimumSize(new Dimension(120, 25));
        this.annuler.setPreferredSize(new Dimension(120, 25));
        this.annuler.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                // Only hides the dialog, so the shared instance keeps its state for the next
                // showing.
                UsineUD.this.setVisible(false);
            }
        });
        this.jPanel1.add(this.annuler);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 15;
        gridBagConstraints.insets = new Insets(10, 0, 10, 0);
        getContentPane().add(this.jPanel1, gridBagConstraints);

        pack();
    }//GEN-END:initComponents

    /**
     * Reads the series and serial number, builds the transmission from the selected port, the mode
     * and the series key, stores it in Connexion.com and starts it. Integer.parseInt throws
     * NumberFormatException on empty or non-numeric text, in which case nothing is created and the
     * dialog stays open; for example "00042" parses to 42 and UD sends key 5.
     */
    private void okActionPerformed(ActionEvent evt) {//GEN-FIRST:event_okActionPerformed
        StringSerie s = (StringSerie) jComboBox1.getSelectedItem();
        // No revision field exists in this dialog, so the revision is always 1.
        int rev = 1;
        int serie = Integer.parseInt(jTextField1.getText());
        Connexion.com = new ComSerieUsine(portSerieC.getModel().getSelectedItem(), mode, serie, rev, s.getCle(), null);
        Connexion.com.start();
        // The dialog is hidden before the follow-up window is queued, so the two are not shown
        // together.
        this.setVisible(false);
        // invokeLater lets this handler return before the Comm window for the same mode is shown.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                Comm.getinstance(mode, true).setVisible(true);
            }
        });

    }//GEN-LAST:event_okActionPerformed

    private void actuSerieActionPerformed(ActionEvent evt) {//GEN-FIRST:event_actuSerieActionPerformed
        actuSerie();
    }//GEN-LAST:event_actuSerieActionPerformed

    private void jComboBox1ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jComboBox1ActionPerformed

    }//GEN-LAST:event_jComboBox1ActionPerformed

    /**
     * An item event arrives for the deselected entry and another for the selected one, so init
     * runs twice per change; this dialog has no warning to toggle.
     */
    private void jComboBox1ItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_jComboBox1ItemStateChanged

        init(mode);
    }//GEN-LAST:event_jComboBox1ItemStateChanged

    /**
     * Series shown in the combo: toString displays libelle, and cle is the key OK sends. The keys
     * 1 to 5 are distinct, so each key maps to one label.
     */
    enum StringSerie {
        V4("Hestia", 1),
        V4P("OEM1", 2),
        V4Din("OEM2", 3),
        V4DinP("OEM3", 4),
        UD("OEM4", 5);
        
        String libelle;
        int cle;

        StringSerie(String libelleInit, int cleInit) {
            this.libelle = libelleInit;
            this.cle = cleInit;
        }

        @Override
        public String toString() {
            return this.libelle;
        }

        public int getCle() {
            return this.cle;
        }

        /**
         * Linear search by key: 5 returns the label of UD, while a value with no match, such as 0,
         * returns "Inconnu".
         */
        public static String getStringWithValue(int value) {
            for (StringSerie candidat : StringSerie.values()) {
                if (candidat.cle == value) {
                    return candidat.libelle;
                }
            }
            return "Inconnu";
        }
    }
}
