package _03._01_gen_utilisateur;

import _composants.OngletWithoutRessource;

import dranonor.ObjetCouple;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;

/**
 * general des utilisateurs
 * meme principe d'onglet que pour les autres ressources (voir exemple autres packages)
 * par contre general gestion groupes utilisateurs et utilisateurs : 2 tables
 * voir table pour cela.
 */
public class GeneralUsersOnglet extends OngletWithoutRessource {

    //instance pour singleton
    static GeneralUsersOnglet instance = null;

    /**
     * Created on first call. The constructor also fills the static tableGr and tableU, which the
     * models and listeners reach through this class.
     */
    public static GeneralUsersOnglet getInstance() {
        if (instance == null) {
            instance = new GeneralUsersOnglet();
        }
        return instance;
    }

    //table des groupes utilisateurs
    public static TableGrUsers tableGr;
    //table des utilisateurs
    public static TableUsers tableU;
    //jpanel 1 -> contient tableGr
    private JPanel jPanel1;
    //jpanel 2 -> contient jpanel 3
    private JPanel jPanel2;
    //jpanel 3 contient la table utilisateurs
    private JPanel jPanel3;
    //jsplit pour separer la table groupes et la table utilisateurs
    private JSplitPane jSplitPane1;

    //Constructeur (par defaut en prive car singleton)
    private GeneralUsersOnglet() {
        // tableGr is built before tableU because ModelUsers copies group columns from tableGr.
        // tableGr's selection listener uses tableU only once a row gets selected.
        super();
        //methode creation composants graphiques
        initComponents();
        //creation du tableau des groupes
        tableGr = new TableGrUsers();
        //creation du tableau des utilisateurs
        tableU = new TableUsers();
        //on les met dans les panels
        jPanel1.add(new JScrollPane(tableGr));
        jPanel3.add(new JScrollPane(tableU));
        //il y a une initialisation à faire
        init = false;

    }

    @Override
    public ObjetCouple getObjetCouple() {
        // Handed to the main window to identify this tab.
        return new ObjetCouple(2, 0);
    }

    @Override
    public void actualiseOnglet() {
        //reecriture de la methode update de l'onglet
        //recrée les tables
        jPanel1.removeAll();
        // Both panels are emptied first. Otherwise the new scroll panes would sit next to the old
        // ones in the grid layout.
        jPanel3.removeAll();
        // Same order as the constructor: groups first, since user rows read their group's values
        // from tableGr.
        tableGr = new TableGrUsers();
        tableU = new TableUsers();

        //on les met dans les panels
        jPanel1.add(new JScrollPane(tableGr));
        jPanel3.add(new JScrollPane(tableU));
    }

    private void initComponents() {

        jSplitPane1 = new JSplitPane();
        jPanel1 = new JPanel();
        jPanel2 = new JPanel();
        jPanel3 = new JPanel();

        //on ajouter les composants;
        setMaximumSize(new java.awt.Dimension(1260, 660));
        // Minimum, maximum and preferred size are all 1260x660, so the tab keeps this size in any
        // container.
        setMinimumSize(new java.awt.Dimension(1260, 660));

        setPreferredSize(new java.awt.Dimension(1260, 660));
        setLayout(new java.awt.GridLayout(1, 1));

        // The groups table gets the top 200 pixels.
        jSplitPane1.setDividerLocation(200);
        jSplitPane1.setOrientation(JSplitPane.VERTICAL_SPLIT);

        jPanel1.setBorder(javax.swing.BorderFactory.createEmptyBorder(5, 1, 5, 5));
        jPanel1.setLayout(new java.awt.GridLayout(1, 0, 5, 5));
        jSplitPane1.setTopComponent(jPanel1);

        jPanel2.setBorder(javax.swing.BorderFactory.createEmptyBorder(5, 1, 5, 5));
        jPanel2.setLayout(new GridBagLayout());

        jPanel3.setLayout(new java.awt.GridLayout());
        //add jpanel 3 car contient table
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        // Weights of 1.0 with BOTH fill let jPanel3 take all of jPanel2.
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        jPanel2.add(jPanel3, gridBagConstraints);

        // In a vertical split the right component is the bottom one.
        jSplitPane1.setRightComponent(jPanel2);

        add(jSplitPane1);
    }

}
