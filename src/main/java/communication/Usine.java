/*
 * Shows a modal dialog where the user picks a serial port, a device series, a serial number and a
 * revision, then starts a factory-settings serial transmission and hands over to the communication
 * window. The constructor builds the widgets, fills the port list through gnu.io, loads the series
 * enum into the second combo and calls init to show or hide the serial-number row for the current
 * mode. getinstance keeps one shared dialog in a static field, so a caller sets the wanted mode
 * with init before showing it. OK parses the fields, stores a new ComSerieUsine in Connexion.com,
 * starts it, hides this dialog and queues the Comm window.
 */
package communication;

import galneNo.CharteGraphique2;
import galneNo.Couleur;

import dranonor.FenetrePrincipale;

import gnu.io.CommPortIdentifier;

import java.awt.Dimension;
import java.awt.Font;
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

public class Usine extends JDialog {
    /**
     * Shared dialog, created lazily by getinstance; it is public, so any code can read or replace
     * it.
     */
    public static Usine instance = null;
    /**
     * Current mode: set by init, reused by the series-change handler, and passed by OK both to the
     * transmission and to the Comm window.
     */
    EnumModeCom mode = EnumModeCom.AUCUN;
    private JButton actuSerie;
    private JButton annuler;
    private JComboBox<StringSerie> jComboBox1;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JPanel jPanel1;
    private JTextField jTextField1;
    private JTextField jTextField2;
    private JButton ok;
    private JLabel portSerie;
    private JComboBox<String> portSerieC;

    public Usine(Frame parent, boolean modal) {
        super(parent, modal);
        // initComponents must run first because it creates every widget the following lines style
        // and fill; moving it later would throw NullPointerException.
        initComponents();
        // The V4P warning starts hidden; only the series-change handler shows it.
        jLabel2.setVisible(false);
        jLabel2.setForeground(Couleur.ORANGE);
        this.setLocationRelativeTo(FenetrePrincipale.getInstance());
        jLabel3.setFont(CharteGraphique2.FONT_PETITE_18);
        jLabel3.setForeground(Couleur.ORANGE);
        // Replaces the placeholder items set in initComponents with the serial ports found now.
        actuSerie();
        // DefaultComboBoxModel selects its first element, so V4 is selected from here on and the
        // later getSelectedItem casts do not see null.
        jComboBox1.setModel(new DefaultComboBoxModel<>(StringSerie.values()));
        // AUCUN hides the serial-number row until a caller calls init again with TRANSMISSION.
        init(EnumModeCom.AUCUN);
        this.pack();
    }

    /**
     * Stores the mode and toggles the serial-number row: TRANSMISSION shows the series combo, the
     * serial and revision fields and their labels, and resets the serial text to "00000"; every
     * other mode hides them. revalidate, repaint and pack resize the dialog to the rows that stay
     * visible. Because the series-change handler calls this too, switching series in TRANSMISSION
     * mode overwrites a serial number already typed.
     */
    public void init(EnumModeCom modeCom) {
        mode = modeCom;
        switch (mode) {
            case TRANSMISSION:
                StringSerie s = (StringSerie) jComboBox1.getSelectedItem();
                jTextField1.setText("00000");
                jTextField2.setVisible(true);
                jLabel1.setVisible(true);
                jLabel4.setVisible(true);
                jComboBox1.setVisible(true);
                jTextField1.setVisible(true);
                this.revalidate();
                this.repaint();
                break;
            default:

                jTextField2.setVisible(false);
                jLabel1.setVisible(false);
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
     * object, so its mode, port list and typed values persist between showings.
     */
    public static Usine getinstance() {
        if (instance == null) {
            instance = new Usine(FenetrePrincipale.getInstance(), true);
        }
        return instance;
    }

    // Fills the port list with the serial ports currently available
    public void actuSerie() {

        // getPortIdentifiers returns a raw Enumeration; the cast keeps it as Enumeration<?>, so
        // each element is cast explicitly below.
        Enumeration<?> ports = Enumeration.class.cast(CommPortIdentifier.getPortIdentifiers());
        // An empty model first drops the ports from the previous scan; DefaultComboBoxModel
        // selects the first port added, and if none is found the selection stays null.
        this.portSerieC.setModel(new DefaultComboBoxModel<String>());
        while (ports.hasMoreElements()) {
            CommPortIdentifier pserie = (CommPortIdentifier) ports.nextElement();
            // Only serial ports are listed; other port types reported by gnu.io are skipped.
            if (pserie.getPortType() == CommPortIdentifier.PORT_SERIAL) {
                portSerieC.addItem(pserie.getName());
            }
        }
    }

    /**
     * Lays the widgets out on a GridBagLayout: row 0 holds the banner image across 15 columns; row
     * 1 the port label, the port combo over columns 1 to 4 and the refresh button in column 5; row
     * 2 the series label, series combo, serial field, revision label and revision field in columns
     * 0 to 4; row 3 the V4P warning; row 4 the OK and Annuler panel.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        this.portSerie = new JLabel();
        this.portSerieC = new JComboBox<String>();
        this.actuSerie = new JButton();
        this.jLabel3 = new JLabel();
        this.jLabel4 = new JLabel();
        this.jComboBox1 = new JComboBox<StringSerie>();
        this.jTextField1 = new JTextField();
        this.jTextField2 = new JTextField();
        this.jLabel1 = new JLabel();
        this.jPanel1 = new JPanel();
        this.ok = new JButton();
        this.annuler = new JButton();
        this.jLabel2 = new JLabel();

        // Closing with the window button disposes the dialog, while Annuler and OK only hide it.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Transmission paramétrage usine V4/V4DIN/V4DIN-IP");
        getContentPane().setLayout(new GridBagLayout());

        this.portSerie.setText("Port série : ");
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 10, 5, 0);
        getContentPane().add(this.portSerie, gridBagConstraints);

        // Placeholder entries; the constructor replaces them through actuSerie.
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

        // Default revision; OK parses this field as an int.
        this.jTextField2.setText("1");
        this.jTextField2.setMaximumSize(new Dimension(30, 28));
        this.jTextField2.setMinimumSize(new Dimension(30, 28));
        this.jTextField2.setPreferredSize(new Dimension(30, 28));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        getContentPane().add(this.jTextField2, gridBagConstraints);

        this.jLabel1.setText("Révision : ");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        getContentPane().add(this.jLabel1, gridBagConstraints);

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
                // Only hides the dialog, so the shared instance keeps its port list, mode and
                // typed values for the next showing.
                setVisible(false);
            }
        });
        this.jPanel1.add(this.annuler);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 15;
        gridBagConstraints.insets = new Insets(10, 0, 10, 0);
        getContentPane().add(this.jPanel1, gridBagConstraints);

        // Style 0 is Font.PLAIN.
        this.jLabel2.setFont(new Font("sansserif", 0, 14)); // NOI18N
        this.jLabel2.setText("Attention : Choisir V4+ n'active PAS l'option, il faut l'activer manuellement.");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 7;
        getContentPane().add(this.jLabel2, gridBagConstraints);

        pack();
    }//GEN-END:initComponents

    /**
     * Reads the series, revision and serial number, builds the transmission from the selected
     * port, the mode and the series key from getCle, stores it in Connexion.com and starts it.
     * Integer.parseInt throws NumberFormatException on empty or non-numeric text, in which case no
     * transmission is created and the dialog stays open. For example serial "00042" parses to 42
     * and revision "1" to 1, so with V4Din selected the key sent is 3.
     */
    private void okActionPerformed(ActionEvent evt) {//GEN-FIRST:event_okActionPerformed
        StringSerie s = (StringSerie) jComboBox1.getSelectedItem();
        int rev = Integer.parseInt(jTextField2.getText());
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

    /**
     * Refresh button: rescans the ports, which drops the current port choice.
     */
    private void actuSerieActionPerformed(ActionEvent evt) {//GEN-FIRST:event_actuSerieActionPerformed
        actuSerie();
    }//GEN-LAST:event_actuSerieActionPerformed

    private void jComboBox1ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jComboBox1ActionPerformed

    }//GEN-LAST:event_jComboBox1ActionPerformed

    /**
     * JComboBox sends one item event for the deselected entry and one for the newly selected
     * entry, so this runs twice per change; both runs re-apply init and then set the warning from
     * the current selection.
     */
    private void jComboBox1ItemStateChanged(ItemEvent evt) {//GEN-FIRST:event_jComboBox1ItemStateChanged

        init(mode);
        StringSerie s = (StringSerie) jComboBox1.getSelectedItem();
        // The warning shows only while V4P is selected and is hidden for every other series.
        jLabel2.setVisible(s.equals(StringSerie.V4P));
    }//GEN-LAST:event_jComboBox1ItemStateChanged

    /**
     * Series offered in the combo: libelle is what the combo displays through toString, and cle is
     * the numeric key OK passes to ComSerieUsine. The keys 1 to 5 are distinct, so each key maps
     * to one label.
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
         * Linear search by key: 3 returns the label of V4Din, while 0 or 6 match no constant and
         * return "Inconnu".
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
