/*
 * Edits the logical slaving condition of a calendar command: four combo boxes pick logical labels,
 * and a pair of radio buttons chooses whether those labels are joined by ET or by OU. setR stores
 * the resource as a CommandeCalendrierV4 and calls reactualisePAN, which copies the resource's
 * operator and its four labels (slots 1 to 4) into the widgets. User edits flow the other way. The
 * radio buttons go through cliqueFonction, which writes the operator back and then refreshes. Each
 * combo hands its selection to Fonction.actionCombo and its mouse presses to
 * Fonction.cliqueDroitNom. Until setR gives a non-null resource, handlers that read r either skip
 * their work or pass null on.
 */
package _05._04_calendrier;

import _05._01_entree_technique.PanOnglet;

import galneNo.Fonction;

import dorroVan.PersoDefaultListCellRenderer;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;

import ressources2.CommandeCalendrierV4;
import ressources2.LabelLogiqueV4;
import ressources2.Ressource;

public class AsserviseementCal extends JPanel implements PanOnglet {

    /**
     * Current command, set only through setR. It is null until then, and reactualisePAN and
     * cliqueFonction do nothing while it is null.
     */
    CommandeCalendrierV4 r;
    private ButtonGroup buttonGroup1;
    /**
     * et and ou share buttonGroup1, so at most one is selected, and ou starts selected.
     * et.isSelected() is the value that cliqueFonction stores as the operator.
     */
    private JRadioButton et;
    private JLabel fonction;
    private JComboBox lab1;
    private JComboBox lab2;
    private JComboBox lab3;
    private JComboBox lab4;
    /**
     * op, op1 and op2 sit between the four combos and are always given the same operator text, so
     * the row reads label, operator, label, operator, label, operator, label.
     */
    private JLabel op;
    private JLabel op1;
    private JLabel op2;
    private JRadioButton ou;

    public AsserviseementCal() {
        initComponents();
    }

    @Override
    public void reactualisePAN() {
        // setR may be called with null, and this guard keeps a missing command away from the
        // getters below.
        if (r != null) {
            String t;
            // Selecting the radio button here keeps the group in step with the stored operator.
            // setSelected fires no ActionEvent, so this does not loop back through cliqueFonction.
            if (r.isFonctionET()) {
                et.setSelected(true);
                t = ResourceBundle.getBundle("_05/_04_calendrier/traduction").getString("ET");
            } else {
                ou.setSelected(true);
                t = ResourceBundle.getBundle("_05/_04_calendrier/traduction").getString("OU");
            }

            // The same translated word goes to all three operator labels; for example, OU appears
            // in every gap when isFonctionET() returns false.
            op.setText(t);
            op1.setText(t);
            op2.setText(t);
            // Slots are numbered 1 to 4, and each combo reads its own slot. After each refill a
            // new renderer, built with the translated AUCUN LABEL text, is installed on that
            // combo.
            Fonction.miseAjourComboGeneriqueNull(lab1, r.getLabelLogique(1), LabelLogiqueV4.class);
            lab1.setRenderer(new PersoDefaultListCellRenderer<>(ResourceBundle.getBundle("_05/_04_calendrier/traduction").getString("AUCUN LABEL")));
            Fonction.miseAjourComboGeneriqueNull(lab2, r.getLabelLogique(2), LabelLogiqueV4.class);
            lab2.setRenderer(new PersoDefaultListCellRenderer<>(ResourceBundle.getBundle("_05/_04_calendrier/traduction").getString("AUCUN LABEL")));
            Fonction.miseAjourComboGeneriqueNull(lab3, r.getLabelLogique(3), LabelLogiqueV4.class);
            lab3.setRenderer(new PersoDefaultListCellRenderer<>(ResourceBundle.getBundle("_05/_04_calendrier/traduction").getString("AUCUN LABEL")));
            Fonction.miseAjourComboGeneriqueNull(lab4, r.getLabelLogique(4), LabelLogiqueV4.class);
            lab4.setRenderer(new PersoDefaultListCellRenderer<>(ResourceBundle.getBundle("_05/_04_calendrier/traduction").getString("AUCUN LABEL")));
        }
    }

    @Override
    public void setR(Ressource r) {
        this.r = (CommandeCalendrierV4) r;
        reactualisePAN();
    }

    /**
     * Builds the widgets on a GridBagLayout. Row 0 holds the FONCTION LOGIQUE caption and the OU
     * and ET buttons in columns 0 to 2. Row 1 holds the combos in columns 0 (spanning 3), 4, 6 and
     * 8, with operator labels in columns 3, 5 and 7 between them.
     */
    private void initComponents() {

        buttonGroup1 = new ButtonGroup();
        lab1 = new JComboBox<>();
        lab2 = new JComboBox<>();
        lab3 = new JComboBox<>();
        lab4 = new JComboBox<>();
        fonction = new JLabel();
        ou = new JRadioButton();
        et = new JRadioButton();
        op = new JLabel();
        op1 = new JLabel();
        op2 = new JLabel();

        setLayout(new GridBagLayout());

        // These placeholder items stay until reactualisePAN passes the combo to
        // Fonction.miseAjourComboGeneriqueNull. Setting the minimum, maximum and preferred sizes
        // all to 190 by 23 stops the layout from stretching or shrinking the combo.
        lab1.setModel(new DefaultComboBoxModel<>(new String[]{"Item 1", "Item 2", "Item 3", "Item 4"}));
        lab1.setMaximumSize(new Dimension(190, 23));
        lab1.setMinimumSize(new Dimension(190, 23));
        lab1.setPreferredSize(new Dimension(190, 23));
        // Mouse presses and selection changes go to separate handlers, and the same pair is wired
        // for lab2 to lab4 below.
        lab1.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent evt) {
                lab1MousePressed(evt);
            }
        });
        lab1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                lab1ActionPerformed(evt);
            }
        });
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        add(lab1, gridBagConstraints);

        lab2.setModel(new DefaultComboBoxModel<>(new String[]{"Item 1", "Item 2", "Item 3", "Item 4"}));
        lab2.setMaximumSize(new Dimension(190, 23));
        lab2.setMinimumSize(new Dimension(190, 23));
        lab2.setPreferredSize(new Dimension(190, 23));
        lab2.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent evt) {
                lab2MousePressed(evt);
            }
        });
        lab2.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                lab2ActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        add(lab2, gridBagConstraints);

        lab3.setModel(new DefaultComboBoxModel<>(new String[]{"Item 1", "Item 2", "Item 3", "Item 4"}));
        lab3.setMaximumSize(new Dimension(190, 23));
        lab3.setMinimumSize(new Dimension(190, 23));
        lab3.setPreferredSize(new Dimension(190, 23));
        lab3.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent evt) {
                lab3MousePressed(evt);
            }
        });
        lab3.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                lab3ActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 1;
        add(lab3, gridBagConstraints);

        lab4.setModel(new DefaultComboBoxModel<>(new String[]{"Item 1", "Item 2", "Item 3", "Item 4"}));
        lab4.setMaximumSize(new Dimension(190, 23));
        lab4.setMinimumSize(new Dimension(190, 23));
        lab4.setPreferredSize(new Dimension(190, 23));
        lab4.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent evt) {
                lab4MousePressed(evt);
            }
        });
        lab4.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                lab4ActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 8;
        gridBagConstraints.gridy = 1;
        add(lab4, gridBagConstraints);

        ResourceBundle bundle = ResourceBundle.getBundle("_05/_04_calendrier/traduction");

        fonction.setText(bundle.getString("FONCTION LOGIQUE : "));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        // The 10-pixel bottom inset separates the operator choice in row 0 from the label row
        // beneath it.
        gridBagConstraints.insets = new Insets(0, 0, 10, 0);
        add(fonction, gridBagConstraints);

        // ou is preselected so the starting state matches the OU text put on the operator labels
        // below. This is the same state reactualisePAN shows when isFonctionET() is false.
        buttonGroup1.add(ou);
        ou.setSelected(true);

        ou.setText(bundle.getString("OU"));
        ou.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                ouActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new Insets(0, 0, 10, 0);
        add(ou, gridBagConstraints);

        buttonGroup1.add(et);
        et.setText(bundle.getString("ET"));
        et.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                etActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new Insets(0, 0, 10, 0);
        add(et, gridBagConstraints);

        // The fixed 25 by 16 size and centred text keep the three operator labels the same width,
        // whichever translated word they show.
        op.setHorizontalAlignment(SwingConstants.CENTER);
        op.setText(bundle.getString("OU"));
        op.setMaximumSize(new Dimension(25, 16));
        op.setMinimumSize(new Dimension(25, 16));
        op.setPreferredSize(new Dimension(25, 16));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new Insets(0, 2, 0, 2);
        add(op, gridBagConstraints);

        op1.setHorizontalAlignment(SwingConstants.CENTER);
        op1.setText(bundle.getString("OU"));
        op1.setMaximumSize(new Dimension(25, 16));
        op1.setMinimumSize(new Dimension(25, 16));
        op1.setPreferredSize(new Dimension(25, 16));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new Insets(0, 2, 0, 2);
        add(op1, gridBagConstraints);

        op2.setHorizontalAlignment(SwingConstants.CENTER);
        op2.setText(bundle.getString("OU"));
        op2.setMaximumSize(new Dimension(25, 16));
        op2.setMinimumSize(new Dimension(25, 16));
        op2.setPreferredSize(new Dimension(25, 16));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new Insets(0, 2, 0, 2);
        add(op2, gridBagConstraints);
    }

    /**
     * Both radio buttons share cliqueFonction, which reads the state of the group rather than
     * which button fired.
     */
    private void ouActionPerformed(ActionEvent evt) {
        cliqueFonction();
    }

    private void etActionPerformed(ActionEvent evt) {
        cliqueFonction();
    }

    /**
     * Each combo passes r, itself, the value 6 and its own fixed pair of arguments to
     * Fonction.actionCombo: (1, 16), (1, 8), (1, 0) and (2, 24) for lab1 to lab4. Keep each pair
     * with its combo if the combos are rearranged.
     */
    private void lab1ActionPerformed(ActionEvent evt) {
        Fonction.actionCombo(r, lab1, 1, 16, 6, LabelLogiqueV4.class);
    }

    private void lab2ActionPerformed(ActionEvent evt) {
        Fonction.actionCombo(r, lab2, 1, 8, 6, LabelLogiqueV4.class);
    }

    private void lab3ActionPerformed(ActionEvent evt) {
        Fonction.actionCombo(r, lab3, 1, 0, 6, LabelLogiqueV4.class);
    }

    private void lab4ActionPerformed(ActionEvent evt) {
        Fonction.actionCombo(r, lab4, 2, 24, 6, LabelLogiqueV4.class);
    }

    /**
     * The first argument is always null. The selected item is cast to Ressource before the call,
     * and a null selection casts without error.
     */
    private void lab1MousePressed(MouseEvent evt) {
        Fonction.cliqueDroitNom(null, lab1, (Ressource) lab1.getSelectedItem(), evt);
    }

    private void lab2MousePressed(MouseEvent evt) {
        Fonction.cliqueDroitNom(null, lab2, (Ressource) lab2.getSelectedItem(), evt);
    }

    private void lab3MousePressed(MouseEvent evt) {
        Fonction.cliqueDroitNom(null, lab3, (Ressource) lab3.getSelectedItem(), evt);
    }

    private void lab4MousePressed(MouseEvent evt) {
        Fonction.cliqueDroitNom(null, lab4, (Ressource) lab4.getSelectedItem(), evt);
    }

    /**
     * Stores the operator from the state of the ET button, then refreshes so that the three
     * operator labels and the combos show the stored value. Without a command, a click only moves
     * the radio selection.
     */
    private void cliqueFonction() {
        if (r != null) {
            r.setFonctionET(et.isSelected());
            reactualisePAN();
        }
    }
}
