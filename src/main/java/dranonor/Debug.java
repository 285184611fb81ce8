/*
 * Provides a non-modal trace console with a scrolling text area, a grid of 32 counters for
 * received operation pages, and controls for weather frames, sent frames and clearing. setText and
 * setTrame queue their work on the event thread, so the text area, counters and labels are changed
 * only there. The meteo box and the afficheEnvoi flag are only stored here; other code reads them
 * to decide what to send to setText.
 */
package dranonor;

import galneNo.Couleur;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

/**
 * Console de trace des trames échangées avec la centrale.
 */
public class Debug extends JDialog {

    /** Taille maximale conservée dans la console (caractères). */
    private static final int TAILLE_MAX = 500000;

    /** Si décochée, les trames météo (0x4006) ne sont pas tracées. */
    public JCheckBox meteo;

    /** Trace aussi les trames envoyées. */
    public volatile boolean afficheEnvoi;

    /**
     * Read-only monospaced log, kept under TAILLE_MAX characters by setText.
     */
    private final JTextArea zone = new JTextArea();
    /**
     * One label per page number, indexed by the page received, so pages[p] and compteurs[p] always
     * describe the same page.
     */
    private final JLabel[] pages = new JLabel[32];
    private final int[] compteurs = new int[32];

    public Debug(Frame parent) {
        super(parent, false);
        initComponents();
    }

    private void initComponents() {
        ResourceBundle bundle = ResourceBundle.getBundle("dranonor/traduction");
        setTitle(bundle.getString("CONSOLE DE DÉBOGAGE"));
        setDefaultCloseOperation(HIDE_ON_CLOSE);

        zone.setEditable(false);
        zone.setForeground(Couleur.NOIR_PUR);
        zone.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 11));
        JScrollPane defilement = new JScrollPane(zone);
        defilement.setPreferredSize(new Dimension(800, 400));
        getContentPane().add(defilement, BorderLayout.CENTER);

        // Two rows of 16 cells give exactly the 32 labels, in the order page 0 to 31.
        JPanel grille = new JPanel(new GridLayout(2, 16, 2, 2));
        for (int i = 0; i < pages.length; i++) {
            pages[i] = new JLabel(i + " : 0", SwingConstants.CENTER);
            pages[i].setOpaque(true);
            pages[i].setBackground(Couleur.NOIR_MOYEN);
            grille.add(pages[i]);
        }
        JPanel haut = new JPanel(new BorderLayout());
        haut.add(new JLabel(bundle.getString("PAGES D'EXPLOITATION REÇUES")), BorderLayout.NORTH);
        haut.add(grille, BorderLayout.CENTER);
        getContentPane().add(haut, BorderLayout.NORTH);

        meteo = new JCheckBox(bundle.getString("TRAMES MÉTÉO"));
        JCheckBox envoi = new JCheckBox(bundle.getString("TRAMES ENVOYÉES"));
        // afficheEnvoi is volatile, so a value set here on the event thread is seen by any other
        // thread that reads it.
        envoi.addActionListener(e -> afficheEnvoi = envoi.isSelected());
        JButton effacer = new JButton(bundle.getString("EFFACER"));
        // Resets text, counters and colours together, so the grid goes back to the state set up
        // above.
        effacer.addActionListener(e -> {
            zone.setText("");
            for (int i = 0; i < pages.length; i++) {
                compteurs[i] = 0;
                pages[i].setText(i + " : 0");
                pages[i].setBackground(Couleur.NOIR_MOYEN);
            }
        });
        JPanel bas = new JPanel(new FlowLayout(FlowLayout.LEFT));
        bas.add(meteo);
        bas.add(envoi);
        bas.add(effacer);
        getContentPane().add(bas, BorderLayout.SOUTH);
        pack();
    }

    /** Ajoute une ligne à la console ; appelable depuis n'importe quel thread. */
    public void setText(String ligne) {
        SwingUtilities.invokeLater(() -> {
            zone.append(ligne + "\n");
            // Drops the oldest characters first: with 500120 characters after the append, the
            // first 120 are removed.
            int trop = zone.getDocument().getLength() - TAILLE_MAX;
            if (trop > 0) {
                zone.replaceRange("", 0, trop);
            }
            // Moves the caret to the end so the scroll pane follows the newest line.
            zone.setCaretPosition(zone.getDocument().getLength());
        });
    }

    /** Signale la réception de la page d'exploitation indiquée (0 à 31). */
    public void setTrame(int page) {
        SwingUtilities.invokeLater(() -> {
            // page must be 0 to 31; any other value makes the array access throw inside the queued
            // task.
            compteurs[page]++;
            pages[page].setText(page + " : " + compteurs[page]);
            // The colour alternates on each frame: count 1 gives CLIENT_CO, count 2 gives
            // PRESENCE, so a page that keeps arriving appears to blink.
            pages[page].setBackground(compteurs[page] % 2 == 0 ? Couleur.PRESENCE : Couleur.CLIENT_CO);
        });
    }
}
