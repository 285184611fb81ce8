/*
 * Singleton progress dialog shown while a Com runs. getinstance(mode, modal) resets it for the
 * mode, the communication calls incValue once per step from any thread, and Annuler hides it after
 * flagging Connexion.com and closing its port or socket. The bar length depends on the mode and on
 * whether Connexion.com is a ComIP_WebSocket.
 */
package communication;

import _uiTools.EnumerationIconeFinal;

import dranonor.FenetrePrincipale;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

/**
 * Fenetre de progression d'une communication avec la centrale. Annuler interrompt la
 * communication en cours (Connexion.com).
 */
public class Comm extends JDialog {

    /**
     * Created on first use and then reused; annuler only hides it.
     */
    public static Comm instance = null;
    private JButton jButton1;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JProgressBar jProgressBar1;

    /**
     * Synchronized so concurrent first calls build a single dialog. It is created modal, with the
     * main window as parent.
     */
    public static synchronized Comm getinstance() {
        if (instance == null) {
            instance = new Comm(FenetrePrincipale.getInstance(), true);
        }
        return instance;
    }

    /**
     * Remet la progression a zero et adapte l'icone et la longueur de la barre au mode.
     */
    public static Comm getinstance(EnumModeCom mode, boolean modal) {
        // Reset on every call, so each communication starts at 0 with its own icon and maximum.
        getinstance().init(mode, modal);
        return instance;
    }

    private Comm(Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        pack();
        setLocationRelativeTo(parent);
    }

    /** Icone d'illustration d'un mode de communication. */
    static ImageIcon icone(EnumModeCom mode) {
        // Also used by Connexion.init; any mode not listed gets the SCAN icon.
        switch (mode) {
            case ACQUISITION:
                return EnumerationIconeFinal.ACQUISITION.getImage();
            case TRANSMISSION:
            case TRANSMISSION_APPRENTISSAGE:
                return EnumerationIconeFinal.TRANSMISSION.getImage();
            case EXPLOITATION:
            case APPRENTISSAGE:
                return EnumerationIconeFinal.EXPLOITATION.getImage();
            case MISE_A_JOUR:
            case UPGRADE:
                return EnumerationIconeFinal.UPDATE.getImage();
            default:
                return EnumerationIconeFinal.SCAN.getImage();
        }
    }

    private void init(EnumModeCom mode, boolean modal) {
        // Any link other than ComIP_WebSocket, including a null Connexion.com, counts as serial.
        // Connexion sets com before calling this, so the new link decides.
        boolean serie = !(Connexion.com instanceof ComIP_WebSocket);
        int max;
        switch (mode) {
            case MISE_A_JOUR:
                // Fixed step counts per link type for an update.
                max = serie ? 245 : 60;
                break;
            case UPGRADE:
                // A single incValue fills the bar.
                max = 1;
                break;
            default:
                // For example, a serial transmission with num_page_total 10 gets a maximum of 13,
                // while any IP link gets 45.
                max = serie ? FenetrePrincipale.getInstance().num_page_total + 3 : 45;
        }
        jProgressBar1.setMaximum(max);
        jProgressBar1.setValue(0);
        jLabel2.setIcon(icone(mode));
        // Re-enabled here because button1SetEnabled(false) during a previous run would otherwise
        // leave it off.
        jButton1.setEnabled(true);
        setModal(modal);
        pack();
        setLocationRelativeTo(getParent());
    }

    public void incValue() {
        // Off the EDT, the increment is reposted to the EDT, so steps from the communication
        // thread are applied there in order.
        if (!SwingUtilities.isEventDispatchThread()) {
            SwingUtilities.invokeLater(this::incValue);
            return;
        }
        jProgressBar1.setValue(jProgressBar1.getValue() + 1);
    }

    public void button1SetEnabled(boolean b) {
        jButton1.setEnabled(b);
    }

    private void initComponents() {
        jLabel2 = new JLabel();
        jLabel1 = new JLabel();
        jProgressBar1 = new JProgressBar();
        jButton1 = new JButton();

        // Closing goes through the listener below: with the button disabled, the close request is
        // ignored.
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        ResourceBundle bundle = ResourceBundle.getBundle("communication/traduction");
        setTitle(bundle.getString("COMMUNICATION EN COURS..."));
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent evt) {
                if (jButton1.isEnabled()) {
                    annuler();
                }
            }
        });
        getContentPane().setLayout(new GridBagLayout());

        jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2.setIcon(EnumerationIconeFinal.ACQUISITION.getImage());
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.insets = new Insets(50, 20, 20, 20);
        getContentPane().add(jLabel2, gridBagConstraints);

        jLabel1.setText(bundle.getString("COMMUNICATION EN COURS..."));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 55, 0, 0);
        getContentPane().add(jLabel1, gridBagConstraints);

        jProgressBar1.setStringPainted(true);
        // Same minimum, preferred and maximum size, so GridBagLayout keeps the bar at 350x30.
        jProgressBar1.setMaximumSize(new Dimension(350, 30));
        jProgressBar1.setMinimumSize(new Dimension(350, 30));
        jProgressBar1.setPreferredSize(new Dimension(350, 30));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 50, 50, 0);
        getContentPane().add(jProgressBar1, gridBagConstraints);

        jButton1.setIcon(EnumerationIconeFinal.ANNULER.getImage());
        jButton1.setText(bundle.getString("ANNULER"));
        jButton1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                annuler();
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.insets = new Insets(0, 10, 50, 20);
        getContentPane().add(jButton1, gridBagConstraints);
    }

    private void annuler() {
        // A local copy, so the null check and both uses see the same object even if Connexion.com
        // is replaced meanwhile.
        Com c = Connexion.com;
        if (c != null) {
            // Set before closing; the Connexion worker checks it and closes the link instead of
            // starting it.
            c.actionSurboutonAnnuler = true;
            c.fermeturePortSocket();
        }
        // Hidden, not disposed, so the singleton can be shown again.
        setVisible(false);
    }
}
