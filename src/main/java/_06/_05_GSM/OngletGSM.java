/*
 * Builds a fixed-size settings tab holding three inner tabs (Email, SMS/MMS/Téléphone and
 * Télésurveilleur), each made of AvancePAn wrappers around content panels. getInstance creates the
 * single instance lazily. Its constructor lays out the widgets, disables the third inner tab, then
 * installs GSMPan, SMTPPAN, CompteSMS_IP and TelesurveilleurPan into the four wrappers.
 * actualiseOnglet later asks each wrapper's content to reload its values, so it relies on the
 * constructor having called setP on every wrapper first.
 */
package _06._05_GSM;

import _06._03_notification.CompteSMS_IP;
import _06._03_notification.SMTPPAN;

import _aide.EnumerationAide;

import _composants.AvancePAn;
import _composants.OngletWithoutRessource;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.swing.Box;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public class OngletGSM extends OngletWithoutRessource {

    /**
     * Holds the one instance handed out by getInstance; stays null until the first call.
     */
    static OngletGSM instance = null;
    private AvancePAn avancePAn2;
    private AvancePAn avancePAn5;
    private AvancePAn avancePAn6;
    private AvancePAn avancePAn7;
    private Box.Filler filler1;
    private Box.Filler filler2;
    private Box.Filler filler3;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JTabbedPane jTabbedPane1;

    /**
     * Builds the panel on the first call and returns that same object on every later call, so the
     * widgets and their content panels are created once.
     */
    public static OngletGSM getInstance() {
        if (instance == null) {
            instance = new OngletGSM();
        }
        return instance;

    }

    private OngletGSM() {
        initComponents();
        // Index 2 is the Télésurveilleur tab, the third one added by initComponents. This call
        // must follow initComponents, because JTabbedPane throws IndexOutOfBoundsException when
        // fewer than three tabs exist. The disabled tab's panel is still filled below.
        jTabbedPane1.setEnabledAt(2, false);
        // avancePAn2 and avancePAn6 sit in the SMS tab, avancePAn5 in the Email tab and avancePAn7
        // in the Télésurveilleur tab.
        avancePAn2.setP(new GSMPan());
        avancePAn5.setP(new SMTPPAN());
        avancePAn6.setP(new CompteSMS_IP());
        avancePAn7.setP(new TelesurveilleurPan());

    }

    @Override
    public ObjetCouple getObjetCouple() {
        // Returns a new pair built from the fixed values 5 and 1 on each call.
        return new ObjetCouple(5, 1);
    }



    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {
        jPanel1 = new JPanel();
        jTabbedPane1 = new JTabbedPane();
        jPanel3 = new JPanel();
        avancePAn5 = new AvancePAn();
        filler1 = new Box.Filler(new Dimension(0, 0), new Dimension(0, 0), new Dimension(32767, 32767));
        jPanel2 = new JPanel();
        avancePAn2 = new AvancePAn();
        avancePAn6 = new AvancePAn();
        filler2 = new Box.Filler(new Dimension(0, 0), new Dimension(0, 0), new Dimension(32767, 32767));
        jPanel4 = new JPanel();
        avancePAn7 = new AvancePAn();
        filler3 = new Box.Filler(new Dimension(0, 0), new Dimension(0, 0), new Dimension(32767, 32767));

        // Minimum, maximum and preferred sizes are all 1260x660, so the enclosing layout can
        // neither stretch nor shrink this tab; jPanel1 repeats the same size to fill it exactly.
        setMaximumSize(new Dimension(1260, 660));
        setMinimumSize(new Dimension(1260, 660));
        setOpaque(false);
        setPreferredSize(new Dimension(1260, 660));
        setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));

        jPanel1.setMaximumSize(new Dimension(1260, 660));
        jPanel1.setMinimumSize(new Dimension(1260, 660));
        jPanel1.setPreferredSize(new Dimension(1260, 660));
        jPanel1.setLayout(new GridBagLayout());

        jPanel3.setLayout(new GridBagLayout());

        avancePAn5.setAide(EnumerationAide.AIDE_6_3_SMTP);
        avancePAn5.setAideVisible(true);
        // This notification bundle is kept in the local variable bundle and is reused further down
        // for avancePAn7's title.
        ResourceBundle bundle = ResourceBundle.getBundle("_06/_03_notification/traduction"); // NOI18N
        avancePAn5.setTitre(bundle.getString("SMTP")); // NOI18N
        avancePAn5.setundecorated(false);
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 10;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel3.add(avancePAn5, gridBagConstraints);

        // A filler at cell (100,100) with weight 1 in both directions takes all spare space and
        // pushes the SMTP wrapper to the top-left of its tab. The two other tabs repeat this
        // pattern.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 100;
        gridBagConstraints.gridy = 100;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        jPanel3.add(filler1, gridBagConstraints);

        jTabbedPane1.addTab("Email", jPanel3);

        jPanel2.setLayout(new GridBagLayout());

        avancePAn2.setAide(EnumerationAide.AIDE_6_5_gsm);
        avancePAn2.setAideVisible(true);
        ResourceBundle bundle1 = ResourceBundle.getBundle("_06/_05_GSM/traduction"); // NOI18N
        avancePAn2.setTitre(bundle1.getString("GSM")); // NOI18N
        // gridy is left RELATIVE, so the GSM wrapper takes the first row and avancePAn6 at gridy 2
        // lands below it. Fill BOTH lets the GSM wrapper grow with its cell.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 10;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(2, 0, 2, 2);
        jPanel2.add(avancePAn2, gridBagConstraints);

        avancePAn6.setAide(EnumerationAide.AIDE_6_3_SMS_VIA_IP);
        avancePAn6.setAideVisible(true);
        avancePAn6.setTitre("Compte SMS via HTTP"); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 10;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(10, 0, 2, 2);
        jPanel2.add(avancePAn6, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 100;
        gridBagConstraints.gridy = 100;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        jPanel2.add(filler2, gridBagConstraints);

        jTabbedPane1.addTab("SMS/MMS/Téléphone", jPanel2);

        jPanel4.setLayout(new GridBagLayout());

        avancePAn7.setAide(EnumerationAide.NULL);
        avancePAn7.setTitre(bundle.getString("SMTP")); // NOI18N
        avancePAn7.setundecorated(true);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 10;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel4.add(avancePAn7, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 100;
        gridBagConstraints.gridy = 100;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        jPanel4.add(filler3, gridBagConstraints);

        jTabbedPane1.addTab("Télésurveilleur", jPanel4);

        // The tab pane is jPanel1's only child and has the only nonzero weights, so it receives
        // all of jPanel1's space minus a 10-pixel margin on each side.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 3.0;
        gridBagConstraints.insets = new Insets(10, 10, 10, 10);
        jPanel1.add(jTabbedPane1, gridBagConstraints);

        add(jPanel1);
    }// </editor-fold>//GEN-END:initComponents

    @Override
    public void actualiseOnglet() {
        // Logs, then calls reactualisePAN on the content of each of the four wrappers, including
        // the one inside the disabled Télésurveilleur tab.
        MainPrincipal.logger.log(Level.INFO, "Actu GSM");
        avancePAn2.getP().reactualisePAN();
        avancePAn5.getP().reactualisePAN();
        avancePAn6.getP().reactualisePAN();
        avancePAn7.getP().reactualisePAN();

    }
}
