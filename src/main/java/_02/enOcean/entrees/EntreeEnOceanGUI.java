/*
 * Builds one list row component for an EnOcean input, fills it from the input at construction and
 * colours it by selection state. The first column holds the assigned resource's text and icon
 * across two lines. The second column stacks the ID and profile summaries. The third stacks the ON
 * and OFF summaries and takes the spare width. Calling actualise again rereads the input into the
 * same labels.
 */
package _02.enOcean.entrees;

import _02.enOcean.utils.TOREEP;

import galneNo.Couleur;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

import ressources2.EntreeEnOcean;
import ressources2.RessourceAffectee;

/**
 * One list row of the EnOcean inputs tab: assigned resource, ID, profile and, for TOR profiles,
 * the ON and OFF data.
 */
public final class EntreeEnOceanGUI extends JPanel
{
    private final EntreeEnOcean entree;

    public EntreeEnOceanGUI(EntreeEnOcean entree, boolean isSelected, boolean hasFocus)
    {
        this.entree = entree;
        initComponents();
        actualise();
        // Selected rows get an orange background with black text; the others get dark grey with
        // white text.
        Color fond = isSelected ? Couleur.ORANGE : Couleur.GRIS_FONCE;
        Color texte = isSelected ? Color.black : Color.white;
        setBackground(fond);
        for (JLabel l : new JLabel[] { ressourceLab, idLab, profilLab, onLab, offLab })
            l.setForeground(texte);
    }

    public void actualise()
    {
        RessourceAffectee r = entree.getRessourceAffecte();
        // With no assigned resource the label is left untouched, so a freshly built row shows it
        // empty.
        if (r != null)
        {
            ressourceLab.setText(r.getText());
            ressourceLab.setIcon(r.getIconNormal());
        }
        idLab.setText(entree.getResumeID());
        profilLab.setText(entree.getResumeProfile());
        // Only inputs whose EEP is a TOREEP show ON and OFF data; for any other profile both
        // labels are blanked.
        boolean tor = entree.getEEP() instanceof TOREEP;
        onLab.setText(tor ? entree.getResumeOn() : "");
        offLab.setText(tor ? entree.getResumeOff() : "");
    }

    private JLabel ressourceLab;
    private JLabel idLab;
    private JLabel profilLab;
    private JLabel onLab;
    private JLabel offLab;

    private void initComponents()
    {
        ressourceLab = new JLabel();
        idLab = new JLabel();
        profilLab = new JLabel();
        onLab = new JLabel();
        offLab = new JLabel();

        // A one-pixel black line at the bottom separates consecutive rows in the list.
        setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, new Color(0, 0, 0)));
        setLayout(new GridBagLayout());

        ressourceLab.setPreferredSize(new java.awt.Dimension(360, 47));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        // The resource label spans both lines so that the ID/profile and ON/OFF pairs sit beside
        // it.
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(3, 5, 3, 5);
        add(ressourceLab, gridBagConstraints);

        idLab.setPreferredSize(new java.awt.Dimension(160, 15));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(idLab, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(profilLab, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        // Column three is the only one with horizontal weight, so it absorbs spare width and the
        // other columns stay at preferred size.
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 20, 0, 0);
        add(onLab, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 20, 0, 0);
        add(offLab, gridBagConstraints);
    }
}
