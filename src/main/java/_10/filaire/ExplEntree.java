/*
 * Shared base of the wired-input cells: a small-font title and a value label side by side, with
 * subclasses writing text or an icon into valeur in actualise. actualiseOnglet does nothing here,
 * so only cells whose display depends on configuration override it.
 */
package _10.filaire;

import _10.exploitation.Actualise;
import _10.exploitationCom.ComposantExploitationOnlget;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;

/**
 * Cellule d'une entree filaire de la centrale : un libelle et une valeur (texte ou icone).
 */
abstract class ExplEntree extends ComposantExploitationOnlget implements Actualise {

    /**
     * Protected so subclasses can set the value, icon and tooltips.
     */
    protected JLabel titre;
    protected JLabel valeur;

    ExplEntree(String texte) {
        initComponents();
        // Set after initComponents, since the labels are created there.
        titre.setText(texte);
    }

    private void initComponents() {
        titre = new JLabel();
        valeur = new JLabel();

        setLayout(new GridBagLayout());

        // Both labels use a 10 pt font to keep rows compact.
        titre.setFont(titre.getFont().deriveFont(10.0f));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        add(titre, gridBagConstraints);

        valeur.setFont(valeur.getFont().deriveFont(10.0f));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        // weightx 1 gives the value column any extra width.
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 3, 0, 3);
        add(valeur, gridBagConstraints);
    }

    @Override
    public void actualiseOnglet() {
    }
}
