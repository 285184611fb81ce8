/*
 * A Swing panel that edits one BoucleSurveillanceV4: seven checkboxes each mirror one boolean flag
 * (internal sirens 1 and 2, external sirens 1 and 2, group siren, buzzer, radio siren), and a
 * combo picks its universal output. setR stores the loop and calls reactualisePAN, which copies
 * every flag into its checkbox and refreshes the combo through Fonction. Each checkbox listener
 * then writes back only its own flag, so the model changes on every click, with no separate save
 * step. Until setR supplies a loop, the checkbox handlers do nothing.
 */
package _03._03_boucle;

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

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import ressources2.BoucleSurveillanceV4;
import ressources2.Ressource;
import ressources2.SortieUniverselleV4;

@SuppressWarnings("serial")
public class ActionOuverte extends JPanel implements PanOnglet {

    /**
     * The loop being edited; it stays null until setR runs, and every checkbox handler and
     * reactualisePAN test it before touching the model.
     */
    BoucleSurveillanceV4 r;

    public ActionOuverte() {
        initComponents();
        // The "small" sizeVariant client property asks look and feels that honour it, such as
        // Nimbus, to draw these controls at reduced size; it is set after initComponents because
        // the fields are still null before it.
        sirExt1.putClientProperty("JComponent.sizeVariant", "small");
        sirExt2.putClientProperty("JComponent.sizeVariant", "small");
        sirRadio.putClientProperty("JComponent.sizeVariant", "small");
        sireneGroupe.putClientProperty("JComponent.sizeVariant", "small");
        sireneINterne2.putClientProperty("JComponent.sizeVariant", "small");
        sireneInterne1.putClientProperty("JComponent.sizeVariant", "small");
        buzzer.putClientProperty("JComponent.sizeVariant", "small");
        // The renderer gets the translated "no universal output" text from the same bundle that
        // initComponents uses for the labels.
        suCombo.setRenderer(new PersoDefaultListCellRenderer<Ressource>(
                ResourceBundle.getBundle("_03/_03_boucle/traduction").getString("AUCUNE SORTIE UNIVERSELLE")));
    }

    @Override
    public void reactualisePAN() {
        // With no loop set, the controls keep whatever state they already show rather than being
        // cleared.
        if (r != null) {
            // Fonction refreshes the combo from the loop's current universal output, limited to
            // SortieUniverselleV4 resources; the method name suggests that no output is an
            // accepted state.
            Fonction.miseAjourComboGeneriqueNull(suCombo, r.getSortieUniverselle(), SortieUniverselleV4.class);
            // setSelected changes only the check state and fires no ActionEvent, so these updates
            // do not run the handlers that write back to the model.
            sireneInterne1.setSelected(r.isSirSysInt1());
            sireneINterne2.setSelected(r.isSirSysInt2());
            sirExt1.setSelected(r.isSirSysExt1());
            sirExt2.setSelected(r.isSirSysExt2());
            sireneGroupe.setSelected(r.isSirGroupe());
            buzzer.setSelected(r.isBuzzer());
            sirRadio.setSelected(r.isSirRadio());
        }
    }

    @Override
    public void setR(Ressource r) {
        this.r = (BoucleSurveillanceV4) r;
        reactualisePAN();
    }

    // Variables declaration - do not modify
    private JCheckBox buzzer;
    private JCheckBox sirExt1;
    private JCheckBox sirExt2;
    private JCheckBox sirRadio;
    private JCheckBox sireneGroupe;
    private JCheckBox sireneINterne2;
    private JCheckBox sireneInterne1;
    private JComboBox<Ressource> suCombo;
    private JLabel titresortieUniverselle;
    // End of variables declaration

    private void initComponents() {
        titresortieUniverselle = new JLabel();
        suCombo = new JComboBox<>();
        buzzer = new JCheckBox();
        sirExt2 = new JCheckBox();
        sireneGroupe = new JCheckBox();
        sireneInterne1 = new JCheckBox();
        sireneINterne2 = new JCheckBox();
        sirExt1 = new JCheckBox();
        sirRadio = new JCheckBox();
        // The grid has three columns of checkboxes in rows 0 to 2 and the universal output row at
        // row 4; row 3 holds nothing, and GridBagLayout gives an empty row no height.
        setLayout(new GridBagLayout());
        titresortieUniverselle.setHorizontalAlignment(SwingConstants.CENTER);
        final ResourceBundle bundle = ResourceBundle.getBundle("_03/_03_boucle/traduction");
        titresortieUniverselle.setText(bundle.getString("SORTIE UNIVERSELLE (ON TEMPORISÉ 2S) :"));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(titresortieUniverselle, gridBagConstraints);
        // Minimum, maximum and preferred sizes are all 190x22, so GridBagLayout cannot stretch or
        // squeeze the combo whatever the label lengths are.
        suCombo.setMaximumSize(new Dimension(190, 22));
        suCombo.setMinimumSize(new Dimension(190, 22));
        suCombo.setName("");
        suCombo.setPreferredSize(new Dimension(190, 22));
        // Mouse clicks and selection changes go to two separate handlers; the mouse one passes the
        // click event on to Fonction.cliqueDroitNom.
        suCombo.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                suComboMouseClicked(evt);
            }
        });
        suCombo.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                suComboActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(suCombo, gridBagConstraints);
        buzzer.setText(bundle.getString("BUZZER (2S) :"));
        // The text sits left of the box, so each checkbox reads as "label : [x]".
        buzzer.setHorizontalTextPosition(SwingConstants.LEFT);
        buzzer.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                buzzerActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        // A 20-pixel left inset separates the third column (group siren and buzzer) from the
        // external siren column.
        gridBagConstraints.insets = new Insets(0, 20, 0, 0);
        add(buzzer, gridBagConstraints);
        sirExt2.setText(bundle.getString("SIRÈNE EXTERNE 2 (2S) :"));
        sirExt2.setHorizontalTextPosition(SwingConstants.LEFT);
        sirExt2.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                sirExt2ActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        // The external sirens in column 1 span two grid columns and carry the same 20-pixel left
        // gap.
        gridBagConstraints.insets = new Insets(0, 20, 0, 0);
        add(sirExt2, gridBagConstraints);
        sireneGroupe.setText(bundle.getString("SIRÈNE GROUPE (2S) :"));
        sireneGroupe.setHorizontalTextPosition(SwingConstants.LEFT);
        sireneGroupe.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                sireneGroupeActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.insets = new Insets(0, 20, 0, 0);
        add(sireneGroupe, gridBagConstraints);
        sireneInterne1.setText(bundle.getString("SIRÈNE INTERNE 1 (2S) :"));
        sireneInterne1.setHorizontalTextPosition(SwingConstants.LEFT);
        sireneInterne1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                sireneInterne1ActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(sireneInterne1, gridBagConstraints);
        sireneINterne2.setText(bundle.getString("SIRÈNE INTERNE 2 (2S) :"));
        sireneINterne2.setHorizontalTextPosition(SwingConstants.LEFT);
        sireneINterne2.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                sireneINterne2ActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        // Only this checkbox fills its cell, so in column 0 it takes the width set by the wider
        // label above it.
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(sireneINterne2, gridBagConstraints);
        sirExt1.setText(bundle.getString("SIRÈNE EXTERNE 1 (2S) :"));
        sirExt1.setHorizontalTextPosition(SwingConstants.LEFT);
        sirExt1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                sirExt1ActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 20, 0, 0);
        add(sirExt1, gridBagConstraints);
        sirRadio.setText(bundle.getString("SIRÈNE RADIO (1 BIP) :"));
        sirRadio.setHorizontalTextPosition(SwingConstants.LEFT);
        sirRadio.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                sirRadioActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        add(sirRadio, gridBagConstraints);
    }

    private void suComboMouseClicked(MouseEvent evt) {
        // The selected item can be null when no output is chosen; it is cast and passed on as is,
        // along with a null first argument and the triggering event.
        Fonction.cliqueDroitNom(null, suCombo, (Ressource) suCombo.getSelectedItem(), evt);
    }

    private void suComboActionPerformed(ActionEvent evt) {
        // Unlike the checkbox handlers this one has no null check: r, the literal arguments 1, 0
        // and 8, and the SortieUniverselleV4 class all go straight to Fonction.actionCombo, which
        // applies the combo choice to the loop.
        Fonction.actionCombo(r, suCombo, 1, 0, 8, SortieUniverselleV4.class);
    }

    private void sireneInterne1ActionPerformed(ActionEvent evt) {
        // Each checkbox handler copies its box's new state into the one matching flag; for
        // example, ticking "internal siren 1" calls setSirSysInt1(true).
        if (r != null) {
            r.setSirSysInt1(sireneInterne1.isSelected());
        }
    }

    private void sireneINterne2ActionPerformed(ActionEvent evt) {
        if (r != null) {
            r.setSirSysInt2(sireneINterne2.isSelected());
        }
    }

    private void sirRadioActionPerformed(ActionEvent evt) {
        if (r != null) {
            r.setSirRadio(sirRadio.isSelected());
        }
    }

    private void sirExt1ActionPerformed(ActionEvent evt) {
        if (r != null) {
            r.setSirSysExt1(sirExt1.isSelected());
        }
    }

    private void sirExt2ActionPerformed(ActionEvent evt) {
        if (r != null) {
            r.setSirSysExt2(sirExt2.isSelected());
        }
    }

    private void sireneGroupeActionPerformed(ActionEvent evt) {
        if (r != null) {
            r.setSirGroupe(sireneGroupe.isSelected());
        }
    }

    private void buzzerActionPerformed(ActionEvent evt) {
        if (r != null) {
            r.setBuzzer(buzzer.isSelected());
        }
    }
}
