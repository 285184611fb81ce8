/*
 * Modal dialog that puts a ModifPage editor for one page of a profile above OK and cancel buttons,
 * centred on the main window. OK asks the editor to apply its working copy, then has the tree's
 * owner refresh, then closes. Cancel and the window's close button only dispose the dialog, so
 * nothing is applied.
 */
package _07._02;

import dranonor.MainPrincipal;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

/**
 * Modal editor of one page (name, type, webview address, background, group). Nothing is stored
 * before OK.
 */
public class DialogModifPage extends JDialog {

    final ModifPage modifPage;
    final JButton ok;

    public DialogModifPage(int indicePage, int indiceProfil, int type, TreePanel parent) {
        super(MainPrincipal.MAINFRAME, true);
        ResourceBundle bundle = ResourceBundle.getBundle("_07/_02/traduction");
        setTitle(bundle.getString("MODIFIER"));
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        modifPage = new ModifPage(indicePage, indiceProfil, type);
        ok = new JButton(bundle.getString("OK"));
        // The page is applied before the refresh so that the rebuilt tree and preview see the new
        // values.
        ok.addActionListener(e -> {
            modifPage.OKAction();
            parent.parent.reactualisePAN();
            dispose();
        });
        JButton annuler = new JButton(bundle.getString("ANNULER"));
        annuler.addActionListener(e -> dispose());
        JPanel boutons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        boutons.add(ok);
        boutons.add(annuler);
        getContentPane().add(modifPage, BorderLayout.CENTER);
        getContentPane().add(boutons, BorderLayout.SOUTH);
        pack();
        setLocationRelativeTo(MainPrincipal.MAINFRAME);
    }
}
