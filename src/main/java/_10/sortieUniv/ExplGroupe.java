/*
 * Displays one universal output group as a numbered label beside an ON/OFF indicator icon. The
 * owning tab sets afficheNom and calls actualiseOnglet. That call shows or hides the row against
 * the MIB group count and refreshes the tooltips. Then actualise redraws the label and icon from
 * the frame-4 state. Pressing the indicator opens a popup of commands, each built with this
 * group's index.
 */
package _10.sortieUniv;

import _10.exploitation.Actualise;
import _10.exploitation.MenuItemExploitation;
import _10.exploitationCom.ComposantExploitationOnlget;
import _10.exploitationCom.ExploitationTrame4;

import galneNo.EnumIconeExplFinale;

import dranonor.MainPrincipal;

import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import ressources2.GroupeSortieUniverselleV4;

/**
 * cette classe représente le groupe de sortie universelle
 */
public class ExplGroupe extends ComposantExploitationOnlget
        implements Actualise {

    /**
     * Zero-based group index fixed at construction. It is shown to the user as indice + 1 and used
     * to look up both the MIB resource and the frame-4 group state.
     */
    int indice;
    /**
     * Set by the parent tab before actualiseOnglet. When true, actualise shows the resource's
     * short text instead of the number.
     */
    boolean afficheNom;
    private JLabel jLabel1;
    /**
     * Indicator icon that actualise switches between TEMOIN_ON and TEMOIN_OFF. It is also the
     * click target for the command popup.
     */
    private JLabel temoin;

    /**
     * Components must exist before the label is set, so initComponents runs first. Index 0 is
     * shown as "1 : ".
     */
    public ExplGroupe(int indice) {
        initComponents();
        this.indice = indice;
        jLabel1.setText((indice + 1) + " : ");
    }

    private void initComponents() {
        jLabel1 = new JLabel();
        temoin = new JLabel();

        setLayout(new GridBagLayout());

        jLabel1.setFont(jLabel1.getFont().deriveFont(10.0f));
        // Placeholder text, replaced in the constructor.
        jLabel1.setText("15 : ");
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(0, 15, 0, 0);
        add(jLabel1, gridBagConstraints);

        // Starts with the off icon until the first actualise reads the real state.
        temoin.setIcon(new ImageIcon(getClass().getResource("/icones/exploitation/temoinOFF.png"))); // NOI18N
        temoin.setCursor(new Cursor(Cursor.HAND_CURSOR));
        temoin.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent evt) {
                temoinMousePressed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        add(temoin, gridBagConstraints);

    }

    /**
     * Builds a fresh popup on each press. Six MenuItemExploitation entries each pass 30, a command
     * number from 0 to 5, plage (0) and this group's index. A seventh entry opens
     * DialogueExplValeurGroupe2 for the analog value of the same group.
     */
    private void temoinMousePressed(MouseEvent evt) {
        int indiceTMP = 0;
        int plage = 0;

        indiceTMP = indice;
        plage = 0;

        JPopupMenu menu = new JPopupMenu();

        menu.add(new MenuItemExploitation(EnumIconeExplFinale.TEMOIN_OFF.getImage(), ResourceBundle.getBundle("_10/sortieUniv/traduction").getString("OFF DU GROUPE DE SORTIES UNIVERSELLES ") + (indice + 1), 30, 0, plage, indiceTMP, 0));
        menu.add(new MenuItemExploitation(EnumIconeExplFinale.TEMOIN_ON.getImage(), ResourceBundle.getBundle("_10/sortieUniv/traduction").getString("ON DU GROUPE DE SORTIES UNIVERSELLES ") + (indice + 1), 30, 1, plage, indiceTMP, 0));
        menu.add(new MenuItemExploitation(EnumIconeExplFinale.TEMOIN_OFF.getImage(), ResourceBundle.getBundle("_10/sortieUniv/traduction").getString("FORC\u00c9 OFF DU GROUPE DE SORTIES UNIVERSELLES ") + (indice + 1), 30, 2, plage, indiceTMP, 0));
        menu.add(new MenuItemExploitation(EnumIconeExplFinale.TEMOIN_ON.getImage(), ResourceBundle.getBundle("_10/sortieUniv/traduction").getString("FORC\u00c9 ON DU GROUPE DE SORTIES UNIVERSELLES ") + (indice + 1), 30, 3, plage, indiceTMP, 0));
        menu.add(new MenuItemExploitation(EnumIconeExplFinale.TEMOIN_OFF.getImage(), ResourceBundle.getBundle("_10/sortieUniv/traduction").getString("D\u00c9VERROUILLAGE DU GROUPE DE SORTIES UNIVERSELLES ") + (indice + 1), 30, 4, plage, indiceTMP, 0));
        menu.add(new MenuItemExploitation(EnumIconeExplFinale.TEMOIN_ON.getImage(), ResourceBundle.getBundle("_10/sortieUniv/traduction").getString("ON TEMPORIS\u00c9 DU GROUPE DE SORTIES UNIVERSELLES ") + (indice + 1), 30, 5, plage, indiceTMP, 0));
        menu.add(new JMenuItem(new AbstractAction(ResourceBundle.getBundle("_10/sortieUniv/traduction").getString("VALEUR ANALOGIQUE DU GROUPE DE SORTIES UNIVERSELLES ") + (indice + 1)) {
            @Override
            public void actionPerformed(ActionEvent e) {
                DialogueExplValeurGroupe2 dial = new DialogueExplValeurGroupe2(true, false, 30, 9, indice, 0, 0L, null, false);
                dial.setVisible(true);
            }
        }));
        // The popup opens at the press point, relative to the indicator.
        menu.show(temoin, evt.getPoint().x, evt.getPoint().y);
    }

    @Override
    public void actualiseOnglet() {
        // Rows past the number of group resources in the MIB are hidden and return before the
        // tooltip lookup. For example, with 10 groups, indices 10 to 14 are hidden.
        if (indice >= MainPrincipal.MIB.getNombreRessource(GroupeSortieUniverselleV4.class)) {
            this.setVisible(false);
            return;
        } else {
            this.setVisible(true);
        }
        // The full resource text becomes the tooltip on both the label and the indicator.
        String t = MainPrincipal.MIB.getRessources(GroupeSortieUniverselleV4.class, indice).getText();
        jLabel1.setToolTipText(t);
        temoin.setToolTipText(t);
    }

    @Override
    public void actualise() {
        // Frame 4 is fetched on every call, so the icon follows the latest exploitation data.
        ExploitationTrame4 trametor = MainPrincipal.FICHIER_EXPLOITATION.getTrame4();
        if (afficheNom) {
            jLabel1.setText(MainPrincipal.MIB.getRessources(GroupeSortieUniverselleV4.class, indice).getTextCourt());
        } else {
            jLabel1.setText((indice + 1) + " : ");
        }

        if (trametor.getEtatGroupe_univ(indice)) {
            temoin.setIcon(EnumIconeExplFinale.TEMOIN_ON.getImage());
        } else {
            temoin.setIcon(EnumIconeExplFinale.TEMOIN_OFF.getImage());
        }
    }
}
