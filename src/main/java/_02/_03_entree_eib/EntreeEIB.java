package _02._03_entree_eib;

import _05._01_entree_technique.PanOnglet;

import galneNo.Couleur;

import dranonor.MainPrincipal;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

import ressources2.EntreeEIBV4;
import ressources2.Ressource;

/**
 * List of the KNX inputs: one EntreeEIBPan row per input slot (unused ones hidden), with create,
 * modify, delete and a group-address search.
 */
public class EntreeEIB extends JPanel implements PanOnglet
{
    /**
     * Searched group address; EntreeEIBV4.isEgalRecherche compares against it.
     */
    public static int princ, median, secondaire;

    ArrayList<EntreeEIBPan> list = new ArrayList<>();

    /**
     * -1 means nothing is selected.
     */
    int indiceSelectionne = -1;

    public EntreeEIB()
    {
        initComponents();
        GridBagConstraints gc = new GridBagConstraints();
        gc.gridx = 0;
        gc.anchor = GridBagConstraints.WEST;
        gc.insets = new Insets(1, 0, 0, 0);
        for (int i = 0; i < MainPrincipal.MIB.getNbMaxRessource(EntreeEIBV4.class); i++)
        {
            EntreeEIBPan p = new EntreeEIBPan((EntreeEIBV4) MainPrincipal.MIB.getRessources(EntreeEIBV4.class, i), this);
            gc.gridy = i + 1;
            list.add(p);
            jPanel1.add(p, gc);
        }
    }

    @Override
    public void reactualisePAN()
    {
        for (EntreeEIBPan p : list)
            p.actualise();
        indiceSelectionne = -1;
        jButton2.setEnabled(false);
        jButton3.setEnabled(false);
        revalidate();
        repaint();
    }

    @Override
    public void setR(Ressource r)
    {
        reactualisePAN();
    }

    /**
     * The previous row is cleared before the new index is kept; -1 deselects.
     */
    public void setIndiceSelectionne(int indiceSelectionne)
    {
        if (this.indiceSelectionne != -1)
            list.get(this.indiceSelectionne).clear();
        this.indiceSelectionne = indiceSelectionne;
        jButton2.setEnabled(indiceSelectionne != -1);
        jButton3.setEnabled(indiceSelectionne != -1);
    }

    public void modifier()
    {
        if (indiceSelectionne >= 0)
            new EntreeEibDial(true, (EntreeEIBV4) MainPrincipal.MIB.getRessources(EntreeEIBV4.class, indiceSelectionne), this).setVisible(true);
    }

    public void supprimer()
    {
        if (indiceSelectionne >= 0)
        {
            EntreeEIBV4 in = (EntreeEIBV4) MainPrincipal.MIB.getRessources(EntreeEIBV4.class, indiceSelectionne);
            in.getRessourceAffecte().desaffecte();
            in.raz();
            reactualisePAN();
        }
    }

    private JPanel jPanel1;
    private JPanel jPanel2;
    private JButton jButton1, jButton2, jButton3, jButton4;
    private JSpinner jSpinner1, jSpinner2, jSpinner3;
    private JScrollPane jScrollPane1;

    private void initComponents()
    {
        ResourceBundle bundle = ResourceBundle.getBundle("_02/_04_sortieKNX/traduction");
        jPanel1 = new JPanel(new GridBagLayout());
        jPanel2 = new JPanel(new GridBagLayout());
        jButton1 = new JButton(bundle.getString("CRÉER"), new ImageIcon(getClass().getResource("/icones/general/add.png")));
        jButton2 = new JButton(bundle.getString("MODIFIER"), new ImageIcon(getClass().getResource("/icones/general/modifier_16.png")));
        jButton3 = new JButton(bundle.getString("SUPPRIMER"), new ImageIcon(getClass().getResource("/icones/general/corbeille.png")));
        jButton4 = new JButton(bundle.getString("RECHERCHE"), new ImageIcon(getClass().getResource("/icones/general/loupe.png")));
        jSpinner1 = new JSpinner(new SpinnerNumberModel(0, 0, 31, 1));
        jSpinner2 = new JSpinner(new SpinnerNumberModel(0, 0, 7, 1));
        jSpinner3 = new JSpinner(new SpinnerNumberModel(0, 0, 255, 1));
        jScrollPane1 = new JScrollPane(jPanel1);

        setLayout(new GridBagLayout());
        jPanel2.add(jButton1, new GridBagConstraints());
        jPanel2.add(jButton2, new GridBagConstraints());
        jPanel2.add(jButton3, new GridBagConstraints());
        GridBagConstraints gc = new GridBagConstraints();
        gc.weightx = 1.0;
        jPanel2.add(new JLabel(), gc);
        jPanel2.add(jSpinner1, new GridBagConstraints());
        jPanel2.add(jSpinner2, new GridBagConstraints());
        jPanel2.add(jSpinner3, new GridBagConstraints());
        jPanel2.add(jButton4, new GridBagConstraints());

        gc = new GridBagConstraints();
        gc.gridx = 0;
        gc.gridy = 0;
        gc.fill = GridBagConstraints.HORIZONTAL;
        gc.weightx = 1.0;
        gc.insets = new Insets(5, 5, 0, 5);
        add(jPanel2, gc);

        gc = new GridBagConstraints();
        gc.gridx = 0;
        gc.gridy = 0;
        gc.anchor = GridBagConstraints.WEST;
        jPanel1.add(new EntreeEIBtete(), gc);
        gc = new GridBagConstraints();
        gc.gridx = 0;
        gc.gridy = 10000;
        gc.weighty = 1.0;
        jPanel1.add(new JLabel(), gc);

        jScrollPane1.setBorder(new javax.swing.border.LineBorder(Couleur.BORDURE, 1, true));
        gc = new GridBagConstraints();
        gc.gridx = 0;
        gc.gridy = 1;
        gc.fill = GridBagConstraints.BOTH;
        gc.weightx = 1.0;
        gc.weighty = 1.0;
        gc.insets = new Insets(5, 5, 5, 5);
        add(jScrollPane1, gc);

        jButton1.addActionListener(evt -> new EntreeEibDial(false, null, this).setVisible(true));
        jButton2.addActionListener(evt -> modifier());
        jButton3.addActionListener(evt -> supprimer());
        jButton4.addActionListener(evt -> reactualisePAN());
        jSpinner1.addChangeListener(evt -> princ = (Integer) jSpinner1.getValue());
        jSpinner2.addChangeListener(evt -> median = (Integer) jSpinner2.getValue());
        jSpinner3.addChangeListener(evt -> secondaire = (Integer) jSpinner3.getValue());
    }
}
