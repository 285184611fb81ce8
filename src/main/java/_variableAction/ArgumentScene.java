/*
 * Edits eight HESTIA scene slots. afficheArgument fills each selector with none followed by every
 * SceneHestia resource, so a selector index equals the stored byte, and okAction packs the eight
 * indexes into argument and word 1. Because word 1 must be written too, okAction stores target,
 * action and both words itself, refreshes the tab and closes instead of calling valide.
 */
package _variableAction;

import galneNo.Fonction;

import dorroVan.PersoDefaultListCellRenderer;

import dranonor.MainPrincipal;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import ressources2.Ressource;
import ressources2.SceneHestia;

/**
 * HESTIA scenes sent on the network: up to eight scenes, each stored as its indice+1 (0 = none) in
 * one byte, four in the argument and four in word 1 (the target mask is unused for this target).
 */
@SuppressWarnings("serial")
public class ArgumentScene extends ArgumentDialogueSimple {

    int mot1;

    public ArgumentScene(String nom) {
        super(nom);
        setTitle(ResourceBundle.getBundle("_variableAction/traduction").getString("SCÈNE HESTIA"));
        initComponents();
    }

    @Override
    void afficheArgument() {
        // Word 1 is cleared here, so slots 5 to 8 open on none.
        mot1 = 0;
        ArrayList<Ressource> liste = new ArrayList<>();
        liste.add(null);
        for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(SceneHestia.class); i++) {
            liste.add(MainPrincipal.MIB.getRessources(SceneHestia.class, i));
        }
        for (int k = 0; k < 8; k++) {
            scene[k].setModel(new DefaultComboBoxModel(liste.toArray()));
            // Slot k reads byte k%4 of argument for k<4 and of word 1 otherwise; e.g. argument
            // 0x0201 selects list items 1 and 2 in slots 1 and 2.
            int v = Fonction.getBits(k < 4 ? argument : mot1, (k % 4) * 8, 8);
            // A value beyond the scenes present falls back to none.
            scene[k].setSelectedIndex(v < liste.size() ? v : 0);
        }
    }

    @Override
    public String getResume(int arg, int mot1) {
        String res = "";
        for (int k = 0; k < 8; k++) {
            int v = Fonction.getBits(k < 4 ? arg : mot1, (k % 4) * 8, 8);
            if (v != 0) {
                res += (res.isEmpty() ? "" : ", ") + v;
            }
        }
        ResourceBundle bundle = ResourceBundle.getBundle("_variableAction/traduction");
        return bundle.getString("SCÈNE HESTIA") + " : " + (res.isEmpty() ? bundle.getString("AUCUNE") : res);
    }

    private void initComponents() {
        ResourceBundle bundle = ResourceBundle.getBundle("_variableAction/traduction");
        JPanel pan = CadreArgument.prepare(this);
        GridBagConstraints c = new GridBagConstraints();
        c.insets = new Insets(3, 5, 3, 5);
        for (int k = 0; k < 8; k++) {
            scene[k] = new JComboBox();
            scene[k].setRenderer(new PersoDefaultListCellRenderer(bundle.getString("AUCUNE")));
            // Rows repeat every four slots, so slots 5 to 8 are placed after slots 1 to 4 on the
            // same four rows.
            c.gridy = k % 4;
            pan.add(new JLabel((k + 1) + "."), c);
            pan.add(scene[k], c);
        }
        CadreArgument.termine(this, pan, c, this::okAction);
    }

    private void okAction() {
        if (variableAction != null) {
            argument = 0;
            mot1 = 0;
            for (int k = 0; k < 8; k++) {
                // An empty selection (-1) is stored as 0, meaning none.
                int v = Math.max(scene[k].getSelectedIndex(), 0);
                if (k < 4) {
                    argument = Fonction.setBits(argument, k * 8, 8, v);
                } else {
                    mot1 = Fonction.setBits(mot1, (k - 4) * 8, 8, v);
                }
            }
            variableAction.setCible(cible);
            variableAction.setAction(action);
            variableAction.setArg(argument);
            variableAction.setIntRessource(1, mot1);
            panOnglet.reactualisePAN();
            dispose();
        }
    }

    private final JComboBox[] scene = new JComboBox[8];
}
