/*
 * Shows one universal output as a row: its number or short name, a state icon, a lock icon for
 * forcing, and its analog value. For a B8R output, the state icon and a second row under it show
 * rise and fall, and the value shows the blind position in percent. actualiseOnglet hides or shows
 * the row and sets tooltips from the output's configuration, looked up by indice in
 * MainPrincipal.MIB. actualise redraws from the live state, forcing flag and value of trame 4 in
 * MainPrincipal.FICHIER_EXPLOITATION. Pressing the state icon opens a command popup that addresses
 * the output by plage of 32 and position within it.
 */
package _10.sortieUniv;

import _10.exploitation.Actualise;
import _10.exploitation.MenuItemExploitation;
import _10.exploitationCom.ComposantExploitationOnlget;
import _10.exploitationCom.ExploitationTrame4;

import _uiTools.UNITE;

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
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import _05._02_sortie_universelle.EnumTypeSortieAnalogique;

import ressources2.SortieUniverselleV4;

/**
 * Une sortie universelle : etat, forcage et valeur analogique. Une sortie B8R montee montre aussi
 * sa descente (sortie suivante) et la position du volet.
 */
public class ExplUNI extends ComposantExploitationOnlget implements Actualise {

    /** Zero-based; labels and menus show indice + 1. */
    int indice;
    /** Set by ExplSortiesUniverselles: short name instead of the number. */
    boolean afficheNom;
    /**
     * Spans both grid rows at column 0, so it stays level with temoin and with descente below it.
     */
    private JLabel jLabel1;
    private JLabel temoin;
    private JLabel verrou;
    private JLabel valeur;
    /**
     * Sits at column 1, row 1, under temoin; it stays hidden unless actualiseOnglet finds the
     * output is B8R.
     */
    private JLabel descente;

    public ExplUNI(int indice) {
        initComponents();
        this.indice = indice;
        // Replaces the initial "128 : " text; indice 0 shows "1 : ".
        jLabel1.setText((indice + 1) + " : ");
    }

    private void initComponents() {
        jLabel1 = new JLabel();
        temoin = new JLabel();
        verrou = new JLabel();
        valeur = new JLabel();
        descente = new JLabel();

        setLayout(new GridBagLayout());

        jLabel1.setFont(jLabel1.getFont().deriveFont(10.0f));
        jLabel1.setText("128 : ");
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        add(jLabel1, gridBagConstraints);

        temoin.setIcon(EnumIconeExplFinale.TEMOIN_OFF.getImage());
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
        add(temoin, gridBagConstraints);

        descente.setVisible(false);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        add(descente, gridBagConstraints);

        verrou.setIcon(EnumIconeExplFinale.LOCK_OFF.getImage());
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 2;
        add(verrou, gridBagConstraints);

        valeur.setFont(valeur.getFont().deriveFont(10.0f));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        // Only valeur has weight, so any extra width goes to its column, and WEST keeps the text
        // at its left edge.
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 3, 0, 3);
        add(valeur, gridBagConstraints);
    }

    private SortieUniverselleV4 getSortie() {
        // The configuration is fetched on every call and never kept in a field, so each refresh or
        // click reads what the resource model holds at that moment.
        return (SortieUniverselleV4) MainPrincipal.MIB.getRessources(SortieUniverselleV4.class, indice);
    }

    /**
     * Commandes de la sortie (cible 1) : off, on, force off, force on, deverrouillage, on temporise,
     * puis la valeur analogique dans le dialogue de valeur.
     */
    private void temoinMousePressed(MouseEvent evt) {
        // Commands address outputs in groups of 32: indice 45 gives plage 1 and indiceTMP 13.
        final int plage = indice / 32;
        final int indiceTMP = indice % 32;
        final SortieUniverselleV4 su = getSortie();
        ResourceBundle bundle = ResourceBundle.getBundle("_10/sortieUniv/traduction");
        JPopupMenu menu = new JPopupMenu();
        // The six items differ only in their second number, 0 to 5 in menu order, and share target
        // 1, plage and indiceTMP.
        menu.add(new MenuItemExploitation(EnumIconeExplFinale.TEMOIN_OFF.getImage(), bundle.getString("OFF DE LA SORTIE UNIVERSELLE ") + (indice + 1), 1, 0, plage, indiceTMP, 0));
        menu.add(new MenuItemExploitation(EnumIconeExplFinale.TEMOIN_ON.getImage(), bundle.getString("ON DE LA SORTIE UNIVERSELLE ") + (indice + 1), 1, 1, plage, indiceTMP, 0));
        menu.add(new MenuItemExploitation(EnumIconeExplFinale.TEMOIN_OFF.getImage(), bundle.getString("FORCÉ OFF DE LA SORTIE UNIVERSELLE ") + (indice + 1), 1, 2, plage, indiceTMP, 0));
        menu.add(new MenuItemExploitation(EnumIconeExplFinale.TEMOIN_ON.getImage(), bundle.getString("FORCÉ ON DE LA SORTIE UNIVERSELLE ") + (indice + 1), 1, 3, plage, indiceTMP, 0));
        menu.add(new MenuItemExploitation(EnumIconeExplFinale.LOCK_OFF.getImage(), bundle.getString("DÉVERROUILLAGE DE LA SORTIE UNIVERSELLE ") + (indice + 1), 1, 4, plage, indiceTMP, 0));
        menu.add(new MenuItemExploitation(EnumIconeExplFinale.TEMOIN_ON.getImage(), bundle.getString("ON TEMPORISÉ DE LA SORTIE UNIVERSELLE ") + (indice + 1), 1, 5, plage, indiceTMP, 0));
        // The value entry exists only for outputs that have an analog type.
        if (su.getTypeAnal() != EnumTypeSortieAnalogique.AUCUN) {
            menu.add(new JMenuItem(new AbstractAction(bundle.getString("VALEUR ANALOGIQUE DE LA SORTIE UNIVERSELLE ") + (indice + 1)) {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // The value is read when the item is chosen, not when the menu opened, so the
                    // dialog starts from the latest trame 4 value.
                    Long value = MainPrincipal.FICHIER_EXPLOITATION.getTrame4().getVal_univ(indice);
                    // The dialog gets the same target 1 and the same split address as the menu
                    // items, plus the output's analog type and B8R flag.
                    DialogueExplValeurGroupe2 dial = new DialogueExplValeurGroupe2(true, true, 1, 9, indiceTMP, plage, value, su.getTypeAnal(), su.isB8R());
                    dial.setVisible(true);
                }
            }));
        }
        // The popup opens at the press point, in temoin's coordinates.
        menu.show(temoin, evt.getPoint().x, evt.getPoint().y);
    }

    @Override
    public void actualiseOnglet() {
        // Hides the row when indice is at or past the number of configured outputs; for example,
        // indice 64 is hidden when 64 outputs exist.
        if (indice >= MainPrincipal.MIB.getNombreRessource(SortieUniverselleV4.class)) {
            setVisible(false);
            return;
        }
        setVisible(true);
        // The full text goes in the tooltips because the label shows only the number or the short
        // name.
        String t = getSortie().getText();
        jLabel1.setToolTipText(t);
        temoin.setToolTipText(t);
        // Recomputed on each tab refresh, so changing the B8R flag adds or removes the second row.
        descente.setVisible(getSortie().isB8R());
    }

    @Override
    public void actualise() {
        ExploitationTrame4 trame = MainPrincipal.FICHIER_EXPLOITATION.getTrame4();
        SortieUniverselleV4 su = getSortie();
        // The label is set on every refresh, so a change to afficheNom shows at the next tick.
        jLabel1.setText(afficheNom ? su.getTextCourt() : (indice + 1) + " : ");
        verrou.setIcon(trame.getForcage_univ(indice) ? EnumIconeExplFinale.LOCK_ON.getImage() : EnumIconeExplFinale.LOCK_OFF.getImage());
        long v = trame.getVal_univ(indice);
        if (su.isB8R()) {
            // montee (cette sortie) et descente (la suivante), position du volet en %
            temoin.setIcon(trame.getEtat_univ(indice) ? EnumIconeExplFinale.VOLET_B8R_hautON.getImage() : EnumIconeExplFinale.VOLET_B8R_hautOFF.getImage());
            // The fall state of a B8R output is the state of the next output. The bound stops a
            // read past index 127, so indice 127 always shows the fall as off.
            boolean bas = indice + 1 < 128 && trame.getEtat_univ(indice + 1);
            descente.setIcon(bas ? EnumIconeExplFinale.VOLET_B8R_basON.getImage() : EnumIconeExplFinale.VOLET_B8R_basOFF.getImage());
            // 0 picks the closed icon and 100 or more the full icon; anything else, such as 37,
            // picks the middle icon and shows "37 %".
            valeur.setIcon(v == 0 ? EnumIconeExplFinale.VOLET_B8R_0.getImage() : v >= 100 ? EnumIconeExplFinale.VOLET_B8R_100.getImage() : EnumIconeExplFinale.VOLET_B8R_50.getImage());
            valeur.setText(v + " %");
        } else {
            temoin.setIcon(trame.getEtat_univ(indice) ? EnumIconeExplFinale.TEMOIN_ON.getImage() : EnumIconeExplFinale.TEMOIN_OFF.getImage());
            // Clears any blind icon left over from when the output was B8R.
            valeur.setIcon(null);
            if (su.getTypeAnal() == EnumTypeSortieAnalogique.AUCUN) {
                valeur.setText("");
            } else if (su.getTypeAnal() == EnumTypeSortieAnalogique.RVB) {
                // Only the low 24 bits are shown as a colour: 0x12AB34 gives "#12AB34", and any
                // higher bits are dropped.
                valeur.setText(String.format("#%06X", v & 0xFFFFFF));
            } else {
                UNITE unit = su.getUniteAnal();
                // The raw value is cast to int, converted by the unit, then formatted with the
                // unit's own decimal format followed by its symbol.
                valeur.setText(unit.getDecimalFormat().format(unit.getValueForSpin((int) v)) + " " + unit.getSymbole());
            }
        }
    }
}
