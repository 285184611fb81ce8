/*
 * Shows one radio keypad as a single row: its icon and short name, its radio code as eight hex
 * digits, a learn button and a reset button. The row reads from the ClavierRadio passed to the
 * constructor, and actualise copies its current state into the widgets. A code typed in the field
 * is committed when the field loses focus, and pressing Enter forces that by moving focus to the
 * main window. Reset writes code 0 back to the keypad and, while a connection is in learning mode,
 * raises the main frame's keypad-learning flag.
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
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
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
import javax.swing.JTextField;

import ressources2.ClavierRadio;

public class ClavierRadioseule extends JPanel implements Actualise {

    /**
     * Keypad edited by this row; assigned in the constructor before the first actualise, and every
     * handler reads or writes it.
     */
    ClavierRadio bc;
    private JButton jButton1;
    private JButton jButton2;
    private JLabel jLabel2;
    private JMenuItem jMenuItem1;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JTextField jTextField1;

    /**
     * Creates new form ClavierRadioseule
     */
    public ClavierRadioseule(ClavierRadio clavier) {
        // Must come first: actualise writes into jLabel2 and jTextField1, which stay null until
        // initComponents creates them.
        initComponents();

        this.bc = clavier;
        // Replaces the placeholder text "0000000000" set in initComponents with the keypad's real
        // code.
        this.actualise();
    }

    @Override
    public void actualise() {
        this.jLabel2.setIcon(this.bc.getIconNormal());
        this.jLabel2.setText(this.bc.getTextCourt());
        // Zero-padded upper-case hex, e.g. a code of 0x1A2B is shown as "00001A2B".
        this.jTextField1.setText(String.format("%08X", this.bc.getCodeRadio()));

        // no code learnt yet: highlight the field
        if (this.bc.getCodeRadio() == 0) {
            this.jTextField1.setBackground(Couleur.ORANGE_CLAIR);
        } else {
            this.jTextField1.setBackground(Color.white);
        }
    }

    /**
     * This method is called from within the constructor to initialise the form.
     */
    private void initComponents() {

        jMenuItem1 = new JMenuItem();
        jPanel1 = new JPanel();
        jLabel2 = new JLabel();
        jPanel2 = new JPanel();
        jTextField1 = new JTextField();
        jPanel4 = new JPanel();
        jButton1 = new JButton();
        jPanel3 = new JPanel();
        jButton2 = new JButton();

        jMenuItem1.setIcon(new ImageIcon(getClass().getResource("/icones/general/corbeille.png")));
        jMenuItem1.setText(ResourceBundle.getBundle("_02/_10_hestiaRadio/traduction").getString("SUPPRIMER"));
        jMenuItem1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jMenuItem1ActionPerformed(evt);
            }
        });

        setBackground(new Color(119, 119, 119));
        setLayout(new GridBagLayout());

        // Label column; with the weightx and fill BOTH set below it is the only cell that grows,
        // so the field and the two buttons keep their fixed widths.
        jPanel1.setMaximumSize(new Dimension(170, 23));
        jPanel1.setMinimumSize(new Dimension(170, 23));
        jPanel1.setOpaque(false);
        jPanel1.setPreferredSize(new Dimension(170, 23));
        jPanel1.setLayout(new GridLayout(1, 0));

        jLabel2.setText("jLabel2");
        jLabel2.setMaximumSize(new Dimension(170, 16));
        jLabel2.setMinimumSize(new Dimension(170, 16));
        jLabel2.setPreferredSize(new Dimension(170, 16));
        jLabel2.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent evt) {
                jLabel2MousePressed(evt);
            }
        });
        jPanel1.add(jLabel2);

        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        this.add(jPanel1, gridBagConstraints);

        jPanel2.setMaximumSize(new Dimension(60, 23));
        jPanel2.setMinimumSize(new Dimension(60, 23));
        jPanel2.setOpaque(false);
        jPanel2.setPreferredSize(new Dimension(60, 23));
        jPanel2.setLayout(new GridLayout(1, 0));

        // The document is installed before any setText, so the placeholder and every later text,
        // typed or set by actualise, go through HexDocument.
        jTextField1.setDocument(new HexDocument());
        jTextField1.setForeground(new Color(0, 0, 1));
        jTextField1.setText("0000000000");
        jTextField1.setMaximumSize(new Dimension(60, 23));
        jTextField1.setMinimumSize(new Dimension(60, 23));
        jTextField1.setPreferredSize(new Dimension(60, 23));
        // Losing focus is the single point where typed text is parsed and stored, through
        // actionCode.
        jTextField1.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent evt) {
                jTextField1FocusLost(evt);
            }
        });
        jTextField1.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent evt) {
                jTextField1KeyTyped(evt);
            }
        });
        jPanel2.add(jTextField1);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        this.add(jPanel2, gridBagConstraints);

        jPanel4.setMaximumSize(new Dimension(90, 23));
        jPanel4.setMinimumSize(new Dimension(90, 23));
        jPanel4.setOpaque(false);
        jPanel4.setPreferredSize(new Dimension(90, 23));
        jPanel4.setLayout(new GridBagLayout());

        jButton1.setIcon(new ImageIcon(getClass().getResource("/icones/general/learn.png")));
        jButton1.setMaximumSize(new Dimension(40, 23));
        jButton1.setMinimumSize(new Dimension(40, 23));
        jButton1.setPreferredSize(new Dimension(40, 23));
        jButton1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        // 24-pixel side insets centre the 40-pixel learn button in its 90-pixel panel: 24 + 40 +
        // 24 = 88.
        gridBagConstraints.insets = new Insets(2, 24, 2, 24);
        jPanel4.add(jButton1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        // Fixes this cell in row 0 so all four parts of the row stay on one line.
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        this.add(jPanel4, gridBagConstraints);

        jPanel3.setMaximumSize(new Dimension(50, 23));
        jPanel3.setMinimumSize(new Dimension(50, 23));
        jPanel3.setOpaque(false);
        jPanel3.setPreferredSize(new Dimension(50, 23));
        jPanel3.setLayout(new GridLayout(1, 0));

        jButton2.setFont(new Font("Tahoma", 0, 10));
        jButton2.setText(ResourceBundle.getBundle("_02/_10_hestiaRadio/traduction").getString("RAZ"));
        jButton2.setToolTipText("");
        jButton2.setMaximumSize(new Dimension(40, 23));
        jButton2.setMinimumSize(new Dimension(40, 23));
        jButton2.setPreferredSize(new Dimension(40, 23));
        jButton2.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton2);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        this.add(jPanel3, gridBagConstraints);

    }

    private void jTextField1FocusLost(FocusEvent evt) {
        this.actionCode();
    }

    private void jTextField1KeyTyped(KeyEvent evt) {
        // Enter moves the focus away, which validates the code through focusLost
        if (evt.getKeyChar() == '\n') {
            FenetrePrincipale.getInstance().requestFocusInWindow();
        }
    }

    private void jLabel2MousePressed(MouseEvent evt) {
    }

    private void jMenuItem1ActionPerformed(ActionEvent evt) {
    }

    private void jButton1ActionPerformed(ActionEvent evt) {
        // Starts learning for this keypad by passing its index and the CLAVIER record type; the
        // code shown here changes only when actualise is called again.
        Fonction.demandeApprentissage(24, this.bc.getIndice(), EnumTypeEnregistrement.CLAVIER, null);
    }

    private void jButton2ActionPerformed(ActionEvent evt) {
        // Clears the stored code to 0, so the following actualise shows "00000000" on an orange
        // background.
        this.bc.setCodeRadioString(0L);

        Com c = Connexion.com;
        // With no active connection, only the local reset happens; the learning flag is raised
        // only when the connection is in learning mode.
        if (c != null) {
            if (c.isApprentissage) {
                MainPrincipal.MAINFRAME.apprentissageClavier = true;
            }
        }
        this.actualise();
    }

    private void actionCode() {
        // Parses the field as base 16, e.g. "00001A2B" gives 6699 and "FFFFFFFF" gives 4294967295;
        // actualise then reformats the stored value.
        try {
            this.bc.setCodeRadioString(Long.parseLong(this.jTextField1.getText(), 16));
        } catch (Exception e) {
            this.bc.setCodeRadioString(0L);
        }

        this.actualise();
    }

}
