/*
 * Lists the alarm loops assigned to the radio (CLIMAX) as editable rows, and rebuilds the list
 * from MainPrincipal.MIB on each reactualisePAN or setR call. Each row holds one loop and writes
 * its radio code straight into it: typed in hex, learned through Fonction.demandeApprentissage, or
 * reset to 0. Removing a loop from a row's popup menu unassigns it and rebuilds the whole list, so
 * its row disappears.
 */
package _02._10_hestiaRadio;

import _05._01_entree_technique.PanOnglet;

import _uiTools.EnumTypeAffectation;

import galneNo.Couleur;
import galneNo.Fonction;

import communication.Com;
import communication.Connexion;
import communication.EnumTypeEnregistrement;

import dranonor.FenetrePrincipale;
import dranonor.MainPrincipal;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

import ressources2.BoucleSurveillanceV4;
import ressources2.Ressource;

/**
 * The radio (CLIMAX) alarm loops: an add button (loops not yet assigned), a header and one row per
 * loop assigned to the radio, with its learned code.
 */
public class BoucleRadioPan extends JPanel implements PanOnglet {

    /**
     * Holds only the rows; it is emptied and refilled on each refresh, while the button and header
     * above it stay.
     */
    private final JPanel jPanel1 = new JPanel(new GridBagLayout());
    private final JButton jButton1 = new JButton();

    public BoucleRadioPan() {
        setLayout(new GridBagLayout());
        jButton1.setIcon(new ImageIcon(getClass().getResource("/icones/general/add.png")));
        jButton1.setText(ResourceBundle.getBundle("_02/_10_hestiaRadio/traduction").getString("AJOUTER"));
        jButton1.setPreferredSize(new Dimension(90, 23));
        // A new menu is built on each click and anchored at the button's corner.
        jButton1.addActionListener(evt -> new RadioBoucleMenuAffectation(this).show(jButton1, 0, 0));
        add(jButton1, new GridBagConstraints());
        GridBagConstraints gc = new GridBagConstraints();
        gc.gridx = 0;
        gc.gridy = 1;
        gc.fill = GridBagConstraints.BOTH;
        gc.weightx = 1.0;
        gc.insets = new Insets(2, 2, 2, 2);
        BoucleRadiotete tete = new BoucleRadiotete();
        tete.setPreferredSize(new Dimension(10, 20));
        add(tete, gc);
        JScrollPane jScrollPane1 = new JScrollPane(jPanel1);
        jScrollPane1.setBorder(null);
        gc.gridy = 2;
        gc.weighty = 1.0;
        add(jScrollPane1, gc);
    }

    @Override
    public void reactualisePAN() {
        // Old rows are dropped rather than updated, so each refresh rebuilds from the current loop
        // assignments.
        jPanel1.removeAll();
        GridBagConstraints gc = new GridBagConstraints();
        gc.gridx = 0;
        gc.weightx = 1.0;
        gc.fill = GridBagConstraints.HORIZONTAL;
        gc.anchor = GridBagConstraints.NORTH;
        gc.insets = new Insets(0, 2, 1, 2);
        for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(BoucleSurveillanceV4.class); i++) {
            BoucleSurveillanceV4 bc = (BoucleSurveillanceV4) MainPrincipal.MIB.getRessources(BoucleSurveillanceV4.class, i);
            // Only loops assigned to the CLIMAX radio get a row; the others are skipped.
            if (bc.getBoucleAlarme(false).isAffectee(EnumTypeAffectation.CLIMAX)) {
                // Using the loop index as the grid row keeps loops in index order; skipped indices
                // leave empty grid rows, which GridBagLayout gives no height.
                gc.gridy = i;
                jPanel1.add(new BoucleRadioseule(bc), gc);
            }
        }
        // A filler below the rows takes all spare height (weighty 1), so the rows stay packed at
        // the top.
        gc.gridy = 500;
        gc.weighty = 1;
        gc.insets = new Insets(0, 0, 0, 0);
        jPanel1.add(new JLabel(), gc);
        // Needed because rows were added after the panel was laid out.
        revalidate();
        repaint();
    }

    @Override
    public void setR(Ressource r) {
        reactualisePAN();
    }

    /**
     * One radio loop: name, code in hex, learn and reset.
     */
    private final class BoucleRadioseule extends JPanel {

        /**
         * The loop this row edits; every action writes straight into it.
         */
        final BoucleSurveillanceV4 bc;
        final JLabel nom = new JLabel();
        final JTextField code = new JTextField();

        BoucleRadioseule(BoucleSurveillanceV4 bc) {
            this.bc = bc;
            ResourceBundle bundle = ResourceBundle.getBundle("_02/_10_hestiaRadio/traduction");
            setBackground(new Color(119, 119, 119));
            setLayout(new GridBagLayout());
            GridBagConstraints gc = new GridBagConstraints();
            gc.insets = new Insets(2, 2, 2, 2);
            gc.fill = GridBagConstraints.BOTH;
            gc.weightx = 1.0;
            nom.setPreferredSize(new Dimension(170, 16));
            add(nom, gc);
            gc = new GridBagConstraints();
            gc.insets = new Insets(2, 2, 2, 2);
            code.setDocument(new HexDocument());
            code.setForeground(new Color(0, 0, 1));
            code.setPreferredSize(new Dimension(60, 23));
            add(code, gc);
            JButton learn = new JButton(new ImageIcon(getClass().getResource("/icones/general/learn.png")));
            learn.setPreferredSize(new Dimension(40, 23));
            gc.insets = new Insets(2, 26, 2, 26);
            add(learn, gc);
            JButton raz = new JButton(bundle.getString("RAZ"));
            raz.setFont(new java.awt.Font("Tahoma", 0, 10));
            raz.setPreferredSize(new Dimension(50, 23));
            gc.insets = new Insets(2, 2, 2, 2);
            add(raz, gc);

            JMenuItem supprimer = new JMenuItem(bundle.getString("SUPPRIMER"), new ImageIcon(getClass().getResource("/icones/general/corbeille.png")));
            // Unassigns the loop through getBoucleAlarme(false), then rebuilds the whole list, so
            // this row disappears.
            supprimer.addActionListener(evt -> {
                bc.getBoucleAlarme(false).desaffecte();
                reactualisePAN();
            });
            nom.addMouseListener(new MouseAdapter() {
                @Override
                public void mousePressed(MouseEvent evt) {
                    // Only the right button opens the menu, at the click point.
                    if (evt.getButton() == MouseEvent.BUTTON3) {
                        JPopupMenu menu = new JPopupMenu();
                        menu.add(supprimer);
                        menu.show(nom, evt.getX(), evt.getY());
                    }
                }
            });
            code.addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost(FocusEvent evt) {
                    try {
                        // Text is read as hex, e.g. "1A2B" gives 6699; empty or unparsable text
                        // stores 0 instead, and actualise then rewrites the field from the stored
                        // value.
                        bc.setCodeRadio(Long.parseLong(code.getText(), 16));
                    } catch (Exception e) {
                        bc.setCodeRadio(0L);
                    }
                    actualise();
                }
            });
            code.addKeyListener(new KeyAdapter() {
                @Override
                public void keyTyped(KeyEvent evt) {
                    // Enter moves focus to the main window, which fires focusLost above and so
                    // saves the code.
                    if (evt.getKeyChar() == '\n') {
                        FenetrePrincipale.getInstance().requestFocusInWindow();
                    }
                }
            });
            // Asks for learning of this loop's code, as a loop record identified by its index.
            learn.addActionListener(evt -> Fonction.demandeApprentissage(18, bc.getIndice(), EnumTypeEnregistrement.BOUCLE, null));
            raz.addActionListener(evt -> {
                bc.setCodeRadio(0L);
                Com c = Connexion.com;
                // The main frame is flagged for loop learning only when a connection exists and is
                // in learning mode.
                if (c != null && c.isApprentissage) {
                    MainPrincipal.MAINFRAME.apprentissageBOUCLE = true;
                }
                actualise();
            });
            actualise();
        }

        /**
         * Refreshes the row from the loop itself, so after each action the field shows the stored
         * code rather than the typed text.
         */
        void actualise() {
            nom.setIcon(bc.getIconNormal());
            nom.setText(bc.getTextCourt());
            // Eight upper-case hex digits, zero-padded, so 6699 shows as 00001A2B; a zero code
            // gets the light orange background.
            code.setText(String.format("%08X", bc.getCodeRadioInt()));
            code.setBackground(bc.getCodeRadioInt() == 0 ? Couleur.ORANGE_CLAIR : Color.white);
        }
    }
}
