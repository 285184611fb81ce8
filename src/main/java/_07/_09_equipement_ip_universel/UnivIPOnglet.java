/*
 * Singleton tab gathering the editors for one entry of the installation's getUnivs list: a title
 * panel, the general settings panel, a command panel, and a tabbed area holding the IP commands
 * and the actions conditioned on a supervision fault. setIPUniv passes a Ressource to the title
 * panel; actualiseOnglet then pushes the current resource to the hosted panels and the device's
 * parameters to the actions panel. The supervised flag edited in GeneralUNIVIPPan decides whether
 * the conditioned actions tab can be selected, and that panel calls back into actualiseOnglet when
 * the flag changes.
 */
package _07._09_equipement_ip_universel;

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

import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import ressources2.IPUNIVV4;
import ressources2.Ressource;

public final class UnivIPOnglet extends Onglet {

    static UnivIPOnglet instance = null;

    /**
     * Created on the first call and reused afterwards; GeneralUNIVIPPan reaches the tab through
     * this accessor.
     */
    public static UnivIPOnglet getInstance() {
        if (instance == null) {
            instance = new UnivIPOnglet();
        }
        return instance;
    }

    /**
     * Fills the three AvancePAn containers after initComponents has created them; GeneralUNIVIPPan
     * receives this tab so its supervised checkbox can call actualiseOnglet.
     */
    private UnivIPOnglet() {
        initComponents();
        titrePan1.init2(this, IPUNIVV4.class);
        avancePAn1.setP(new GeneralUNIVIPPan(this));
        avancePAn3.setP(new CommunCMDIPUnivIPPan());
        avancePAn2.setP(new VaPan33(6));
        init = false;
    }

    /**
     * Only the title panel receives the Ressource here; the other panels are updated only by
     * actualiseOnglet.
     */
    public void setIPUniv(Ressource r) {
        titrePan1.setRessource2(r);
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(6, 7);
    }

    @Override
    public void actualiseOnglet() {

        MainPrincipal.logger.log(Level.INFO, "Actualise HP IP");
        // Does nothing while no resource is current, so the panels keep their previous contents.
        if (getRessourceActuelle() != null) {
            titrePan1.init2(this, IPUNIVV4.class);
            titrePan1.actualise();
            // Both hosted panels receive the same Ressource and look the device up by its index;
            // the actions panel instead receives the device's FichierIP.IPDEVICE directly.
            avancePAn1.getP().setR(getRessourceActuelle());
            avancePAn3.getP().setR(getRessourceActuelle());
            int indice = getRessourceActuelle().getIndice();
            avancePAn2.getP().setR(Installation.getInstance().getParamIP().getUnivs(indice).getParam_IPDevice());
            FichierIP.IPUNIV univ = Installation.getInstance().getParamIP().getUnivs(indice);
            boolean supervise = univ.getParam_IPDevice().isSupervise();
            // Tab 1 is the conditioned actions tab: it is enabled only for a supervised device,
            // and if it is selected when supervision is off the view falls back to tab 0, the IP
            // commands.
            jTabbedPane2.setEnabledAt(1, supervise);
            if (supervise == false && jTabbedPane2.getSelectedIndex() == 1) {
                jTabbedPane2.setSelectedIndex(0);
            }
            // The embedded command list receives the whole FichierIP.IPUNIV, not only its IP
            // parameters.
            commandeIPAll1.setRR(Installation.getInstance().getParamIP().getUnivs(indice));
        }
    }

    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents()
    {
        java.awt.GridBagConstraints gridBagConstraints;

        jPanel1 = new JPanel();
        titrePan1 = new TitrePan();
        avancePAn1 = new AvancePAn();
        jTabbedPane2 = new JTabbedPane();
        jPanel2 = new JPanel();
        avancePAn3 = new AvancePAn();
        jTabbedPane1 = new JTabbedPane();
        commandeIPAll1 = new CommandeIPAll();
        avancePAn2 = new AvancePAn();

        // Fixed 1260 by 660 size for both the tab and its inner panel; the inner grid puts the
        // title at column 0 and the general panel at column 1 on row 0, with the tabbed area below
        // spanning ten columns.
        setMaximumSize(new Dimension(1260, 660));
        setMinimumSize(new Dimension(1260, 660));
        setOpaque(false);
        setPreferredSize(new Dimension(1260, 660));
        setLayout(new FlowLayout(FlowLayout.CENTER, 0, 0));

        jPanel1.setMaximumSize(new Dimension(1260, 660));
        jPanel1.setMinimumSize(new Dimension(1260, 660));
        jPanel1.setPreferredSize(new Dimension(1260, 660));
        jPanel1.setLayout(new GridBagLayout());

        titrePan1.setMaximumSize(new Dimension(230, 110));
        titrePan1.setMinimumSize(new Dimension(230, 110));
        titrePan1.setPreferredSize(new Dimension(230, 110));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(titrePan1, gridBagConstraints);

        avancePAn1.setMaximumSize(new Dimension(450, 100));
        avancePAn1.setMinimumSize(new Dimension(450, 100));
        avancePAn1.setPreferredSize(new Dimension(450, 100));
        ResourceBundle bundle = ResourceBundle.getBundle("_07/_05_camera_ip/traduction");
        avancePAn1.setTitre(bundle.getString("GÉNÉRAL")); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(avancePAn1, gridBagConstraints);

        jPanel2.setLayout(new GridBagLayout());

        // The command panel sits in the IP commands tab above the universal commands list, which
        // spans three columns and takes the remaining space.
        avancePAn3.setTitre(bundle.getString("FONCTIONNALITÉES DISPONIBLES VIA LES SUPERVISEURS")); // NOI18N
        avancePAn3.setundecorated(true);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        jPanel2.add(avancePAn3, gridBagConstraints);

        // The universal commands tab title comes from this package's own bundle, while the other
        // texts use the camera IP bundle.
        ResourceBundle bundle1 = ResourceBundle.getBundle("_07/_09_equipement_ip_universel/traduction");
        jTabbedPane1.addTab(bundle1.getString("COMMANDES IP UNIVERSELLES"), commandeIPAll1); // NOI18N

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        jPanel2.add(jTabbedPane1, gridBagConstraints);

        // Tab order matters: actualiseOnglet treats index 0 as this tab and index 1 as the
        // conditioned actions tab added next.
        jTabbedPane2.addTab("Commandes IP", jPanel2);

        avancePAn2.setTitre(bundle.getString("ACTIONS CONDITIONNÉES")); // NOI18N
        jTabbedPane2.addTab(bundle.getString("ACTIONS CONDITIONNÉES SI DÉFAUT SUPERVISION"), avancePAn2); // NOI18N

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridwidth = 10;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        jPanel1.add(jTabbedPane2, gridBagConstraints);

        add(jPanel1);
    }// </editor-fold>//GEN-END:initComponents

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private AvancePAn avancePAn1;
    private AvancePAn avancePAn2;
    private AvancePAn avancePAn3;
    private CommandeIPAll commandeIPAll1;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JTabbedPane jTabbedPane1;
    private JTabbedPane jTabbedPane2;
    private TitrePan titrePan1;
    // End of variables declaration//GEN-END:variables
}
