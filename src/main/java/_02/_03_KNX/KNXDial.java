/*
 * A modal dialog, owned by and centred on the main frame, offers three buttons for the kind of
 * output to add. Each button first disposes the dialog and then calls the shared KNXOutpan
 * instance: creerObjet for the wide top button, creerTOR for the left one, and creer with
 * typeSortie.ANAL for the right one. All visible texts are looked up in the _02/_03_KNX/traduction
 * bundle, using the French phrase itself as the key.
 */
package _02._03_KNX;

import dranonor.MainPrincipal;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

public class KNXDial extends JDialog {

    public KNXDial() {
        // Passing true makes the dialog modal, so showing it blocks the caller until one of the
        // buttons or the window close disposes it.
        super(MainPrincipal.MAINFRAME, true);
        initComponents();
        // Packing must come before setLocationRelativeTo, because centring uses the dialog's
        // current size; initComponents already packs once, so this call repeats that.
        pack();
        setLocationRelativeTo(MainPrincipal.MAINFRAME);
    }

    private void initComponents() {

        jPanel1 = new JPanel();
        jLabel2 = new JLabel();
        jPanel2 = new JPanel();
        jButton1 = new JButton();
        jButton2 = new JButton();
        jButton3 = new JButton();
        jLabel1 = new JLabel();

        // Closing the window without choosing disposes the dialog and calls none of the KNXOutpan
        // creation methods.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        // A key missing from the bundle makes getString throw MissingResourceException, so the
        // dialog cannot be built.
        ResourceBundle bundle = ResourceBundle.getBundle("_02/_03_KNX/traduction");
        setTitle(bundle.getString("AJOUT SORTIE KNX"));
        setResizable(false);
        getContentPane().setLayout(new GridBagLayout());

        jPanel1.setLayout(new GridBagLayout());

        jLabel2.setText(bundle.getString("QUEL TYPE DE SORTIE KNX VOULEZ-VOUS AJOUTER ?"));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new Insets(0, 0, 10, 0);
        jPanel1.add(jLabel2, gridBagConstraints);

        jPanel2.setLayout(new GridBagLayout());

        // The HTML markup in the translated text lets Swing draw the label on two centred lines
        // inside the button.
        jButton1.setText(bundle.getString("<HTML><CENTER>OBJET KNX <BR>(VOLET ANALOGIQUE, RVB)</CENTER></HTML>"));
        // Minimum, preferred and maximum are all set to 250x50, so GridBagLayout keeps this button
        // at that exact size; the other two are fixed at 200x50.
        jButton1.setMaximumSize(new Dimension(250, 50));
        jButton1.setMinimumSize(new Dimension(250, 50));
        jButton1.setPreferredSize(new Dimension(250, 50));
        jButton1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        // Spanning two columns centres this button above the pair in row 2, which are 200 pixels
        // wide each.
        gridBagConstraints.gridwidth = 2;
        jPanel2.add(jButton1, gridBagConstraints);

        jButton2.setText(bundle.getString("<HTML><CENTER>TOUT OU RIEN <BR>(ON/OFF, OUVERT/FERMÉ, ...)</CENTER></HTML> "));
        jButton2.setMaximumSize(new Dimension(200, 50));
        jButton2.setMinimumSize(new Dimension(200, 50));
        jButton2.setPreferredSize(new Dimension(200, 50));
        jButton2.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        jPanel2.add(jButton2, gridBagConstraints);

        jButton3.setText(bundle.getString("<HTML><CENTER>ANALOGIQUE<BR> (0-100%, T°C, ...)</CENTER><HTML>"));
        jButton3.setMaximumSize(new Dimension(200, 50));
        jButton3.setMinimumSize(new Dimension(200, 50));
        jButton3.setPreferredSize(new Dimension(200, 50));
        jButton3.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        jPanel2.add(jButton3, gridBagConstraints);
  
        // The arrow image sits in row 1, between the wide button and the two narrow ones, and also
        // spans both columns; the image must be on the class path under this path.
        jLabel1.setIcon(new ImageIcon(getClass().getResource("/icones/general/double_fleche.png")));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        jPanel2.add(jLabel1, gridBagConstraints);
        
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        jPanel1.add(jPanel2, gridBagConstraints);
        
        
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        // The 20-pixel insets on every side are the only margin between the panel and the dialog
        // border.
        gridBagConstraints.insets = new Insets(20, 20, 20, 20);
        getContentPane().add(jPanel1, gridBagConstraints);

        pack();
    }

    private void jButton2ActionPerformed(ActionEvent evt) {
        // Disposing before the creation call closes the modal dialog first, so whatever creerTOR
        // opens is not shown behind it.
        dispose();
        KNXOutpan.getInstance().creerTOR();
    }

    private void jButton3ActionPerformed(ActionEvent evt) {
        dispose();
        KNXOutpan.getInstance().creer(KNXONglet.typeSortie.ANAL);
    }

    private void jButton1ActionPerformed(ActionEvent evt) {
        dispose();
        KNXOutpan.getInstance().creerObjet();
    }

    private JButton jButton1;
    private JButton jButton2;
    private JButton jButton3;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JPanel jPanel1;
    private JPanel jPanel2;
}
