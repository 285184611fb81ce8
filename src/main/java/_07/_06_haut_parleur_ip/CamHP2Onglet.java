/*
 * Tab for one IP speaker resource of type HPV4, kept as one shared instance created on first use.
 * The constructor binds the title panel to this tab and places three content panels: a general
 * panel, an authentication panel and a conditioned-actions panel. The general panel shares the
 * CommandeIPAll component that is shown in the IP commands tab. When a resource is current,
 * actualiseOnglet refreshes the title and hands that resource to the general and authentication
 * panels. It then uses the resource's index to fetch the speaker record from the installation's IP
 * parameters, and passes that record's IP device parameters to the actions panel and the record
 * itself to the commands component.
 */
package _07._06_haut_parleur_ip;

import _aide.EnumerationAide;

import _composants.AvancePAn;
import _composants.Onglet;
import _composants.TitrePan;
import _composants.commandeIP.CommandeIPAll;

import _installation.Installation;

import _variableAction.VaPan33;

import appareil.FichierIP;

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
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import ressources2.HPV4;
import ressources2.Ressource;

public final class CamHP2Onglet extends Onglet {


    /**
     * The speaker record fetched by the last actualiseOnglet that had a current resource; it is
     * null before then.
     */
    FichierIP.HP hp;
    int indice;

    static CamHP2Onglet instance = null;
    /**
     * The instance is created on the first call and then reused, so the selected tab and the
     * panels persist between visits.
     */
    public static CamHP2Onglet getInstance() {
        if (instance == null) {
            instance = new CamHP2Onglet();
        }
        return instance;
    }

    /** Creates new form CamHP2Onglet */
    private CamHP2Onglet() {
        initComponents();
        titrePan1.init2(this, HPV4.class);
        // The same CommandeIPAll instance also sits in the IP commands tab, so both views work on
        // one component.
        avancePAn1.setP(new GeneralHP2Pan(commandeIPAll1));
        avancePAn7.setP(new AuthentificationCommandeIPHP());
        avancePAn6.setP(new VaPan33(6));
        init = false;

    }

    /**
     * Only the title panel receives the resource here; the content panels are refreshed by
     * actualiseOnglet.
     */
    public void setHP(Ressource r) {
        titrePan1.setRessource2(r);
    }

    /**
     * Indique quel objet couple est représenté par l'onglet
     *
     * @return
     */
    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(6, 4);
    }

    
    @Override
    public void actualiseOnglet() {

        MainPrincipal.logger.log(Level.INFO, "Actualise Cam IP");
        // With no current resource nothing is refreshed, and hp and the commands component keep
        // their previous values.
        if (getRessourceActuelle() != null) {

            // The title panel is bound again on each refresh, before actualise reads it.
            titrePan1.init2(this, HPV4.class);
            titrePan1.actualise();

            avancePAn1.getP().setR(getRessourceActuelle());
            avancePAn7.getP().setR(getRessourceActuelle());
            // The resource's index selects the speaker in the IP parameter lists.
            indice = getRessourceActuelle().getIndice();
            // For example, a resource with index 2 makes the actions panel work on the IP device
            // parameters of getHPs(2).
            avancePAn6.getP().setR(Installation.getInstance().getParamIP().getHPs(indice).getParam_IPDevice());

            hp = Installation.getInstance().getParamIP().getHPs(indice);
            boolean supervise=hp.getParam_IPDevice().isSupervise();
            // Index 1 is the supervision-fault actions tab, the second one added in
            // initComponents.
            tabbedPanGen.setEnabledAt(1, false);
            // If that tab is selected while the speaker is not supervised, the selection moves to
            // the IP commands tab at index 0.
            if (!supervise && tabbedPanGen.getSelectedIndex() == 1) {
                tabbedPanGen.setSelectedIndex(0);
            }
        
        // The commands component receives the record fetched for this resource, and because it is
        // shared, the general panel sees the same speaker.
        commandeIPAll1.setRR(hp);
        }
    }
    

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private AvancePAn avancePAn1;
    private AvancePAn avancePAn6;
    private AvancePAn avancePAn7;
    private CommandeIPAll commandeIPAll1;
    private Box.Filler filler1;
    private JLabel jLabel1;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JTabbedPane tabbedPanGen;
    private TitrePan titrePan1;
    // End of variables declaration//GEN-END:variables

    private void initComponents() {//GEN-BEGIN:initComponents
        jPanel1 = new JPanel();
        jLabel1 = new JLabel(); titrePan1 = new TitrePan(); avancePAn1 = new AvancePAn(); tabbedPanGen = new JTabbedPane();
        jPanel2 = new JPanel();
        avancePAn7 = new AvancePAn();
        commandeIPAll1 = new CommandeIPAll();
        avancePAn6 = new AvancePAn();
        // The filler has zero minimum, preferred and maximum size, so it only claims layout space
        // through its weight and padding.
        filler1 = new Box.Filler(new Dimension(0, 0), new Dimension(0, 0), new Dimension(0, 0));

        setMaximumSize(new Dimension(1260, 660));
        setMinimumSize(new Dimension(1260, 660));
        setOpaque(false);
        setPreferredSize(new Dimension(1260, 660));
        // Alignment 0 is FlowLayout.LEFT, with no gaps.
        setLayout(new FlowLayout(0, 0, 0));

        jPanel1.setMaximumSize(new Dimension(1260, 660));
        jPanel1.setMinimumSize(new Dimension(1260, 660));
        jPanel1.setPreferredSize(new Dimension(1260, 660));
        jPanel1.setLayout(new GridBagLayout());

        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 50;
        gridBagConstraints.gridy = 50;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        // The empty label at column 50, row 50, with weight 1 in both directions, takes a share of
        // the spare width and height. Without it, that space would go only to the tab pane and the
        // filler.
        jPanel1.add(jLabel1, gridBagConstraints);

        titrePan1.setMaximumSize(new Dimension(230, 110));
        titrePan1.setMinimumSize(new Dimension(230, 110));
        titrePan1.setPreferredSize(new Dimension(230, 110));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(titrePan1, gridBagConstraints);

        avancePAn1.setAide(EnumerationAide.AIDE_7_5_general);
        avancePAn1.setAideVisible(true);
        avancePAn1.setMaximumSize(new Dimension(350, 100));
        avancePAn1.setMinimumSize(new Dimension(350, 100));
        avancePAn1.setPreferredSize(new Dimension(350, 100));
        // The speaker tab uses the camera package's bundle for its translated titles.
        ResourceBundle bundle = ResourceBundle.getBundle("_07/_05_camera_ip/traduction"); // NOI18N
        avancePAn1.setTitre(bundle.getString("GÉNÉRAL")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(avancePAn1, gridBagConstraints);

        jPanel2.setLayout(new GridBagLayout());

        avancePAn7.setAide(EnumerationAide.AIDE_7_5_general);
        // Unlike the other titles, this one is a fixed string and is not read from the bundle.
        avancePAn7.setTitre("Authentification commandes IP\n");
        avancePAn7.setundecorated(true);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(5, 5, 5, 0);
        jPanel2.add(avancePAn7, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        jPanel2.add(commandeIPAll1, gridBagConstraints);

        // IP commands become tab 0, which actualiseOnglet falls back to.
        tabbedPanGen.addTab(bundle.getString("COMMANDES IP"), jPanel2); // NOI18N

        avancePAn6.setundecorated(true);
        // The conditioned-actions panel becomes tab 1, which actualiseOnglet disables and leaves
        // when the speaker is not supervised.
        tabbedPanGen.addTab(bundle.getString("ACTIONS CONDITIONNÉES SI DÉFAUT SUPERVISION"), avancePAn6); // NOI18N

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        // Eleven columns starting at column 0 cover the title (0), the general panel (1) and the
        // filler (10), so the tab pane spans the width under the first row.
        gridBagConstraints.gridwidth = 11;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 10.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(10, 0, 0, 10);
        jPanel1.add(tabbedPanGen, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // At column 10 with horizontal weight, the filler takes the leftover width of the first
        // row, keeping the title and general panels to the left.
        gridBagConstraints.gridx = 10;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.ipadx = 10;
        gridBagConstraints.ipady = 10;
        gridBagConstraints.weightx = 1.0;
        jPanel1.add(filler1, gridBagConstraints);

        add(jPanel1);
    }//GEN-END:initComponents


}
