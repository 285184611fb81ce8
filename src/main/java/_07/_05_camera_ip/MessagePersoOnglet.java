/*
 * Tab for the custom messages, kept as one shared instance that getInstance creates on first use.
 * Its only content is a MessagePersoPan placed inside a titled AvancePAn in the constructor.
 * actualiseOnglet refreshes that content by calling setR with null, because this tab works without
 * a selected resource. initComponents must run before the constructor installs the content panel,
 * because that is where avancePAn1 is created.
 */
package _07._05_camera_ip;

import _composants.AvancePAn;
import _composants.OngletWithoutRessource;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.swing.JPanel;

public final class MessagePersoOnglet extends OngletWithoutRessource {


    static MessagePersoOnglet instance = null;
    /**
     * The instance is created on the first call and returned on every later call, so the tab's
     * components and state persist between visits.
     */
    public static MessagePersoOnglet getInstance() {
        if (instance == null) {
            instance = new MessagePersoOnglet();
        }
        return instance;
    }

    /** Creates new form MessagePersoOnglet */
    private MessagePersoOnglet() {
        initComponents();
        // The content panel is set after initComponents, because avancePAn1 only exists once
        // initComponents has run.
        avancePAn1.setP(new MessagePersoPan());
 
        init = false;

    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(6,10);
    }

    
    @Override
    public void actualiseOnglet() {

        MainPrincipal.logger.log(Level.INFO, "Actualise message perso");
        
        // Null stands in for a resource, since this tab has none, and the content panel reloads
        // from the installation data.
        avancePAn1.getP().setR(null);
 
    }

    
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private AvancePAn avancePAn1;
    private JPanel jPanel1;
    private JPanel listUDD;
    // End of variables declaration//GEN-END:variables

    private void initComponents() {//GEN-BEGIN:initComponents
        jPanel1 = new JPanel();
        avancePAn1 = new AvancePAn();
        listUDD = new JPanel();

        setMaximumSize(new Dimension(1260, 660));
        setMinimumSize(new Dimension(1260, 660));
        setOpaque(false);
        setPreferredSize(new Dimension(1260, 660));
        // Alignment 1 is FlowLayout.CENTER, with no gaps, which centres the fixed 1260 by 660
        // inner panel.
        setLayout(new FlowLayout(1, 0, 0));

        jPanel1.setMaximumSize(new Dimension(1260, 660));
        jPanel1.setMinimumSize(new Dimension(1260, 660));
        jPanel1.setPreferredSize(new Dimension(1260, 660));
        jPanel1.setLayout(new GridBagLayout());

        avancePAn1.setMaximumSize(new Dimension(750, 100));
        avancePAn1.setMinimumSize(new Dimension(750, 100));
        avancePAn1.setPreferredSize(new Dimension(750, 100));
 
        // Titles come from the translation bundle of the camera package, looked up by key.
        ResourceBundle bundle = ResourceBundle.getBundle("_07/_05_camera_ip/traduction"); // NOI18N
        avancePAn1.setTitre(bundle.getString("MESSAGES PERSONALISÉS")); // NOI18N
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        // With full weights and BOTH fill, the titled panel takes the spare space of the grid.
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        jPanel1.add(avancePAn1, gridBagConstraints);

        // An empty panel is added with default constraints and gets no weight, so it takes no
        // spare space.
        jPanel1.add(listUDD, new GridBagConstraints());

        add(jPanel1);
    }//GEN-END:initComponents

}
