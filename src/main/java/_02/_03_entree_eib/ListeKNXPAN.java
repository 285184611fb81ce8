/*
 * Lays out a KNX list tab. A toolbar holds CRÉER, MODIFIER, SUPPRIMER, three group-address
 * spinners and RECHERCHE. Below it, a bordered scroll pane holds a header, one row per slot of the
 * given resource class and a bottom filler. Subclasses supply the rows and the actions; the base
 * keeps the selected slot, enables MODIFIER and SUPPRIMER only while a slot is selected, and
 * resets the selection on every refresh. The spinners pass each change to setRecherche, but the
 * rows are re-evaluated only when RECHERCHE or another refresh runs reactualisePAN.
 */
package _02._03_entree_eib;

import _05._01_entree_technique.PanOnglet;

import _10.exploitation.Actualise;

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

import ressources2.Ressource;

/**
 * A KNX list tab: create, modify and delete buttons, a group-address search and, under a header,
 * one row per slot of a resource class (unused ones hidden). The KNX inputs (EntreeEIB) and the KNX
 * text outputs (_02._03_KNX.KNXOutTextePAN) are such lists.
 */
public abstract class ListeKNXPAN<P extends JPanel & Actualise> extends JPanel implements PanOnglet
{
    /**
     * Rows in slot order, so list.get(i) is the row of slot i and matches indiceSelectionne.
     */
    ArrayList<P> list = new ArrayList<>();

    /**
     * -1 means nothing is selected.
     */
    protected int indiceSelectionne = -1;

    protected ListeKNXPAN(JPanel tete, Class<? extends Ressource> classe)
    {
        // Must run first, because the rows below go into jPanel1, which initComponents creates.
        initComponents(tete);
        GridBagConstraints gc = new GridBagConstraints();
        gc.gridx = 0;
        gc.anchor = GridBagConstraints.WEST;
        gc.insets = new Insets(1, 0, 0, 0);
        for (int i = 0; i < MainPrincipal.MIB.getNbMaxRessource(classe); i++)
        {
            // Called from this constructor, so a subclass's creeLigne runs before that subclass's
            // own field initialisers and must not rely on them.
            P p = creeLigne(i);
            // Row i sits at grid row i + 1, under the header at row 0 and above the filler at row
            // 10000.
            gc.gridy = i + 1;
            list.add(p);
            jPanel1.add(p, gc);
        }
    }

    /**
     * The row of slot i; called while the list is being built.
     */
    protected abstract P creeLigne(int i);

    /**
     * Takes the selection highlight off a row.
     */
    protected abstract void efface(P ligne);

    /**
     * CRÉER: opens the creation dialog.
     */
    protected abstract void creer();

    /**
     * MODIFIER: edits the selected slot.
     */
    public abstract void modifier();

    /**
     * SUPPRIMER: empties the selected slot.
     */
    public abstract void supprimer();

    /**
     * Keeps the searched group address where the list's resources compare against it.
     */
    protected abstract void setRecherche(int principale, int mediane, int secondaire);

    @Override
    public void reactualisePAN()
    {
        for (P p : list)
            p.actualise();
        // Resets the selection to none and disables MODIFIER and SUPPRIMER, as
        // setIndiceSelectionne(-1) would, but without calling efface on the previous row.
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
        // Example: selecting 3 and then 5 calls efface on row 3, keeps 5 and leaves both buttons
        // enabled. Passing -1 afterwards clears row 5 and disables them.
        if (this.indiceSelectionne != -1)
            efface(list.get(this.indiceSelectionne));
        this.indiceSelectionne = indiceSelectionne;
        jButton2.setEnabled(indiceSelectionne != -1);
        jButton3.setEnabled(indiceSelectionne != -1);
    }

    private JPanel jPanel1;
    private JPanel jPanel2;
    private JButton jButton1, jButton2, jButton3, jButton4;
    private JSpinner jSpinner1, jSpinner2, jSpinner3;
    private JScrollPane jScrollPane1;

    private void initComponents(JPanel tete)
    {
        ResourceBundle bundle = ResourceBundle.getBundle("_02/_04_sortieKNX/traduction");
        jPanel1 = new JPanel(new GridBagLayout());
        jPanel2 = new JPanel(new GridBagLayout());
        jButton1 = new JButton(bundle.getString("CRÉER"), new ImageIcon(getClass().getResource("/icones/general/add.png")));
        jButton2 = new JButton(bundle.getString("MODIFIER"), new ImageIcon(getClass().getResource("/icones/general/modifier_16.png")));
        jButton3 = new JButton(bundle.getString("SUPPRIMER"), new ImageIcon(getClass().getResource("/icones/general/corbeille.png")));
        jButton4 = new JButton(bundle.getString("RECHERCHE"), new ImageIcon(getClass().getResource("/icones/general/loupe.png")));
        // One spinner per part of a KNX group address, with the same 0–31, 0–7 and 0–255 ranges as
        // the address spinners of the edit dialog.
        jSpinner1 = new JSpinner(new SpinnerNumberModel(0, 0, 31, 1));
        jSpinner2 = new JSpinner(new SpinnerNumberModel(0, 0, 7, 1));
        jSpinner3 = new JSpinner(new SpinnerNumberModel(0, 0, 255, 1));
        jScrollPane1 = new JScrollPane(jPanel1);

        setLayout(new GridBagLayout());
        jPanel2.add(jButton1, new GridBagConstraints());
        jPanel2.add(jButton2, new GridBagConstraints());
        jPanel2.add(jButton3, new GridBagConstraints());
        GridBagConstraints gc = new GridBagConstraints();
        // The empty label takes all spare width, which pushes the search spinners and RECHERCHE to
        // the right edge.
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
        jPanel1.add(tete, gc);
        gc = new GridBagConstraints();
        // The filler takes all spare height, so the header and rows stay at the top of the scroll
        // pane.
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

        jButton1.addActionListener(evt -> creer());
        jButton2.addActionListener(evt -> modifier());
        jButton3.addActionListener(evt -> supprimer());
        // RECHERCHE only refreshes; the rows compare their addresses against the values
        // setRecherche has already stored.
        jButton4.addActionListener(evt -> reactualisePAN());
        // Each spinner sends all three current values, so the stored address is complete after any
        // change.
        jSpinner1.addChangeListener(evt -> setRecherche((Integer) jSpinner1.getValue(), (Integer) jSpinner2.getValue(), (Integer) jSpinner3.getValue()));
        jSpinner2.addChangeListener(evt -> setRecherche((Integer) jSpinner1.getValue(), (Integer) jSpinner2.getValue(), (Integer) jSpinner3.getValue()));
        jSpinner3.addChangeListener(evt -> setRecherche((Integer) jSpinner1.getValue(), (Integer) jSpinner2.getValue(), (Integer) jSpinner3.getValue()));
    }
}
