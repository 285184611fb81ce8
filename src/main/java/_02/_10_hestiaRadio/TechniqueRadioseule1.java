/*
 * Edits one technical input's radio code. The row shows the input's icon, its short text and its
 * code as eight hex digits, and writes a new code back to the input when the field loses focus or
 * Enter is pressed. A learn button asks for radio learning for this input, and a reset button
 * clears the code. A right press on the name opens a menu that unassigns the input and refreshes
 * the radio tab. Each edit ends with actualise, which redraws the row from the input, so the field
 * shows what was actually stored.
 */
package _02._10_hestiaRadio;

import _10.exploitation.Actualise;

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
import javax.swing.JTextField;

import ressources2.EntreeTechniqueV4;

/**
 * One row of the radio technical inputs: name with icon, the radio code in hex, a learn button and
 * a reset button. A right press on the name offers to remove the input from the radio list.
 */
public class TechniqueRadioseule1 extends JPanel implements Actualise {

    /**
     * Set between initComponents, which creates the widgets actualise writes to, and the first
     * actualise call, which reads it.
     */
    EntreeTechniqueV4 bc;

    public TechniqueRadioseule1(EntreeTechniqueV4 entree) {
        initComponents();
        this.bc = entree;
        this.actualise();
    }

    @Override
    public void actualise() {
        jLabel2.setIcon(bc.getIconNormal());
        jLabel2.setText(bc.getTextCourt());
        // Pads to eight uppercase hex digits; for example, code 0x1A2B shows as 00001A2B.
        jTextField1.setText(String.format("%08X", bc.getCodeRadioInt()));
        // A code of 0, which both reset and unparsable text store, is highlighted in light orange.
        jTextField1.setBackground(bc.getCodeRadioInt() == 0 ? Couleur.ORANGE_CLAIR : Color.white);
    }

    private JLabel jLabel2;
    private JTextField jTextField1;
    private JButton jButton1;
    private JButton jButton2;

    private void initComponents() {
        ResourceBundle bundle = ResourceBundle.getBundle("_02/_10_hestiaRadio/traduction");
        jLabel2 = new JLabel();
        jTextField1 = new JTextField();
        jButton1 = new JButton(new ImageIcon(getClass().getResource("/icones/general/learn.png")));
        jButton2 = new JButton(bundle.getString("RAZ"));

        setBackground(new Color(119, 119, 119));
        setLayout(new GridBagLayout());
        GridBagConstraints gc = new GridBagConstraints();
        gc.insets = new Insets(2, 2, 2, 2);

        jLabel2.setPreferredSize(new Dimension(170, 16));
        gc.fill = GridBagConstraints.BOTH;
        gc.weightx = 1.0;
        add(jLabel2, gc);

        // Only hex digits can be typed or pasted, which lets actionCode parse the text in base 16.
        jTextField1.setDocument(new HexDocument());
        jTextField1.setForeground(new Color(0, 0, 1));
        jTextField1.setPreferredSize(new Dimension(60, 23));
        gc = new GridBagConstraints();
        gc.insets = new Insets(2, 2, 2, 2);
        add(jTextField1, gc);

        jButton1.setPreferredSize(new Dimension(40, 23));
        gc.insets = new Insets(2, 26, 2, 26);
        add(jButton1, gc);

        jButton2.setFont(new java.awt.Font("Tahoma", 0, 10));
        jButton2.setPreferredSize(new Dimension(50, 23));
        gc.insets = new Insets(2, 2, 2, 2);
        add(jButton2, gc);

        JMenuItem supprimer = new JMenuItem(bundle.getString("SUPPRIMER"), new ImageIcon(getClass().getResource("/icones/general/corbeille.png")));
        supprimer.addActionListener(evt -> {
            bc.desaffecte();
            RadioOnglet.getInstance().actualiseOnglet();
        });
        jLabel2.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent evt) {
                if (evt.getButton() == MouseEvent.BUTTON3) {
                    JPopupMenu menu = new JPopupMenu();
                    menu.add(supprimer);
                    menu.show(jLabel2, evt.getX(), evt.getY());
                }
            }
        });
        jTextField1.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                actionCode();
            }
        });
        jTextField1.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent evt) {
                if (evt.getKeyChar() == '\n') {
                    // Moving focus to the main window makes the field lose focus, so Enter commits
                    // the code through the same focusLost path.
                    FenetrePrincipale.getInstance().requestFocusInWindow();
                }
            }
        });
        jButton1.addActionListener(evt -> Fonction.demandeApprentissage(18, bc.getIndice(), EnumTypeEnregistrement.TECH, null));
        jButton2.addActionListener(evt -> {
            // Reset stores 0. When a connection exists and is in learning mode, it also sets the
            // main frame's technical learning flag before redrawing.
            bc.setCodeRadio(0L);
            Com c = Connexion.com;
            if (c != null && c.isApprentissage) {
                MainPrincipal.MAINFRAME.apprentissageTechnique = true;
            }
            actualise();
        });
    }

    private void actionCode() {
        try {
            // Parses the text in base 16. An empty field, or a value above Long.MAX_VALUE, throws,
            // and 0 is stored instead.
            bc.setCodeRadio(Long.parseLong(jTextField1.getText(), 16));
        } catch (Exception e) {
            bc.setCodeRadio(0L);
        }
        actualise();
    }
}
