/*
 * Modal dialog, owned by the main window, that shows a given text in a label above an OK button.
 * The constructor builds the layout, sets the text, sizes the dialog with pack and centres it on
 * the main window.
 */
package _03._03_boucle;

import _uiTools.EnumerationIconeFinal;

import dranonor.FenetrePrincipale;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;

/**
 * Modal dialog showing the chain of reference loops of a loop.
 */
public class CheminBoucle extends JDialog {

    public CheminBoucle(String chemin) {
        super(FenetrePrincipale.getInstance(), true);
        setIconImage(EnumerationIconeFinal.ICONE_DRANONOR.getImage().getImage());
        initComponents();
        // The text is set before pack, so the dialog is sized to fit it.
        jLabel1.setText(chemin);
        pack();
        setLocationRelativeTo(FenetrePrincipale.getInstance());
    }

    private void initComponents() {
        jLabel1 = new JLabel();
        jButton1 = new JButton();

        // Both the window's close button and OK dispose of the dialog, so showing it again
        // requires a new instance.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        ResourceBundle bundle = ResourceBundle.getBundle("_03/_03_boucle/traduction");
        setTitle(bundle.getString("CHEMIN DES BOUCLES DE RÉFÉRENCE"));
        getContentPane().setLayout(new GridBagLayout());

        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(10, 10, 10, 10);
        getContentPane().add(jLabel1, gridBagConstraints);

        // OK sits in row 1, under the label, with no top inset because the label already has 10 px
        // of padding below it.
        jButton1.setText("OK");
        jButton1.addActionListener(evt -> dispose());
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new Insets(0, 10, 10, 10);
        getContentPane().add(jButton1, gridBagConstraints);
    }

    private JButton jButton1;
    private JLabel jLabel1;
}
