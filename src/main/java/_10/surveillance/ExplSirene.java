/*
 * A Swing panel that shows five siren states as on/off icons and a line of text about the last
 * badge read. The constructor builds and lays out the labels, collects them into labelList and
 * then sets their font, in that order. When actualise runs, it reads the shared frame object at
 * MainPrincipal.FICHIER_EXPLOITATION.getTrame1(), swaps each siren icon and rewrites the badge
 * text. Pressing a siren label opens a popup of MenuItemExploitation entries, built fresh on each
 * press.
 */
package _10.surveillance;

import _10.exploitation.Actualise;
import _10.exploitation.MenuItemExploitation;
import _10.exploitationCom.ComposantExploitationOnlget;

import _installation.Installation;

import galneNo.CharteGraphique2;
import galneNo.EnumIconeExplFinale;

import dranonor.MainPrincipal;

import java.awt.GridBagConstraints;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JPopupMenu;
import javax.swing.SwingConstants;

import ressources2.UtilisateurV4;

public class ExplSirene extends ComposantExploitationOnlget implements Actualise {

    /**
     * Order matters: indices 0 to 4 are the siren labels that actualise pairs with
     * getEtat_sir_syst(0..4), index 5 is the reserve label and index 6 is the badge label; the
     * title label is not in the list.
     */
    ArrayList<JLabel> labelList;
    private javax.swing.JLabel sirenInterior1Label;
    private javax.swing.JLabel sirenInterior2Label;
    private javax.swing.JLabel sirenExterior1Label;
    private javax.swing.JLabel sirenExterior2Label;
    private javax.swing.JLabel sirenRadioLabel;
    private javax.swing.JLabel reserveLabel;
    private javax.swing.JLabel lastBadgeLabel;
    private javax.swing.JLabel titleLabel;

    /**
     * initComponents must run before ajoutList, because ajoutList copies the label fields into the
     * list and would store nulls if they were not yet created.
     */
    public ExplSirene() {
        initComponents();
        ajoutList();
        // Replaces the deriveFont(10f) font set in initComponents with the shared CharteGraphique2
        // font, for all seven listed labels including reserve and badge.
        for (int i = 0; i < labelList.size(); i++) {
            labelList.get(i).setFont(CharteGraphique2.FONT_PETITE_10);
        }
        // The title is outside labelList, so it needs its own call to get the same font.
        titleLabel.setFont(CharteGraphique2.FONT_PETITE_10);
    }

    @Override
    public void actualiseOnglet() {
    }

    @Override
    public void actualise() {
        // Etat des sirenes
        for (int i = 0; i < 5; i++) {
            // Only the first five list entries are touched, so the reserve label (index 5) keeps
            // no icon and the badge label (index 6) is handled separately below.
            JLabel tmp = labelList.get(i);
            if (MainPrincipal.FICHIER_EXPLOITATION.getTrame1().getEtat_sir_syst(i)) {
                tmp.setIcon(EnumIconeExplFinale.SIRENE_ON.getImage());
            } else {
                tmp.setIcon(EnumIconeExplFinale.SIRENE_OFF.getImage());
            }
        }

        // Code du badge
        int badgeCode = MainPrincipal.FICHIER_EXPLOITATION.getTrame1().getLast_code_badge();
        // Reader index and last user index come from the same frame as the badge code and are
        // shown as they are, without range checks.
        int lecteur = MainPrincipal.FICHIER_EXPLOITATION.getTrame1().getIndiceLecteur_code_badge();
        int dernierUser = MainPrincipal.FICHIER_EXPLOITATION.getTrame1().getLast_indice_badge();
        String ss = "";
        // The suffix depends only on the frame's bit-format flag and is appended to every one of
        // the three message variants below.
        if (MainPrincipal.FICHIER_EXPLOITATION.getTrame1().is34Bits()) {
            ss = "(34 bits)";
        } else {
            ss = "(26 bits)";
        }

        // Accepts user indices 1 to 384 inclusive; stored resources and badge codes are indexed
        // from zero, so dernierUser 1 reads slot 0 and dernierUser 384 reads slot 383. A value of
        // 0 or anything above 384 skips the lookup and shows only the raw badge code.
        if (0 < dernierUser && dernierUser < 385) {
            UtilisateurV4 user = (UtilisateurV4) MainPrincipal.MIB.getRessources(UtilisateurV4.class, dernierUser - 1);
            // The stored code for that user is read from the installation's ARM parameters, at the
            // same zero-based slot as the user resource.
            int motdepasse = Installation.getInstance().getParamARM().getBadge_code(dernierUser - 1);

            // Masks the stored code before comparing: in 34-bit mode the low 24 bits are kept,
            // otherwise the low 16. For example, 0x12345678 becomes 0x345678 or 0x5678, so any
            // higher stored bits never stop a match.
            if (MainPrincipal.FICHIER_EXPLOITATION.getTrame1().is34Bits()) {
                motdepasse = motdepasse & 0xffffff;
            } else {
                motdepasse = motdepasse & 0xffff;
            }

            // The user index and name are shown only when the masked stored code equals the
            // frame's badge code; otherwise the user lookup is ignored and the raw code is shown.
            if (motdepasse == badgeCode) {
                // The bundle is fetched by name on each refresh, and the localized pattern fills
                // {0} with the index, {1} with the name, {2} with the reader and {3} with the bit
                // suffix.
                lastBadgeLabel.setText(MessageFormat.format(ResourceBundle.getBundle("_10/surveillance/traduction").getString("DERNIER BADGE : {0} [{1}], LECTEUR {2} {3}"),
                        dernierUser,
                        user.getNom(),
                        lecteur, ss
                ));
            } else {
                // Same three-argument pattern as the out-of-range case: the raw badge code, the
                // reader and the suffix.
                lastBadgeLabel.setText(MessageFormat.format(ResourceBundle.getBundle("_10/surveillance/traduction").getString("DERNIER BADGE : {0}, LECTEUR {1} {2}"),
                        badgeCode,
                        lecteur, ss
                ));
            }
        } else {
            lastBadgeLabel.setText(MessageFormat.format(ResourceBundle.getBundle("_10/surveillance/traduction").getString("DERNIER BADGE : {0}, LECTEUR {1} {2}"),
                    badgeCode,
                    lecteur, ss
            ));
        }

    }

    /**
     * Builds a new list on each call, in the fixed order that actualise and the constructor font
     * loop depend on.
     */
    private void ajoutList() {
        labelList = new ArrayList<JLabel>();
        labelList.add(sirenInterior1Label);
        labelList.add(sirenInterior2Label);
        labelList.add(sirenExterior1Label);
        labelList.add(sirenExterior2Label);
        labelList.add(sirenRadioLabel);
        labelList.add(reserveLabel);
        labelList.add(lastBadgeLabel);
    }

    /**
     * Creates every label, then places them with GridBagLayout: the title at cell (0,0) anchored
     * north-west. The rest are added with default constraints, so each takes the next cell after
     * the one added before it. Size limits are set equal to the preferred sizes so the layout
     * keeps them fixed.
     */
    private void initComponents() {
        titleLabel = new javax.swing.JLabel();
        sirenInterior1Label = new javax.swing.JLabel();
        sirenInterior2Label = new javax.swing.JLabel();
        sirenExterior1Label = new javax.swing.JLabel();
        sirenExterior2Label = new javax.swing.JLabel();
        sirenRadioLabel = new javax.swing.JLabel();
        reserveLabel = new javax.swing.JLabel();
        lastBadgeLabel = new javax.swing.JLabel();

        setLayout(new java.awt.GridBagLayout());

        titleLabel.setFont(titleLabel.getFont().deriveFont(10f));
        titleLabel.setHorizontalAlignment(SwingConstants.CENTER);
        // Loaded once here and reused for the title and all tooltips; the popup handlers load the
        // bundle again on each press.
        ResourceBundle bundle = ResourceBundle.getBundle("_10/surveillance/traduction");
        titleLabel.setText(bundle.getString("SIR\u00c8NES SYT\u00c8MES"));
        titleLabel.setMaximumSize(new java.awt.Dimension(100, 15));
        titleLabel.setMinimumSize(new java.awt.Dimension(100, 15));
        titleLabel.setPreferredSize(new java.awt.Dimension(100, 15));
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        add(titleLabel, gridBagConstraints);

        sirenInterior1Label.setFont(sirenInterior1Label.getFont().deriveFont(10f));
        sirenInterior1Label.setHorizontalAlignment(SwingConstants.CENTER);
        // Each siren label starts with the OFF icon; the icon changes only when actualise runs.
        sirenInterior1Label.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/sireneOFF.png")));
        sirenInterior1Label.setToolTipText(bundle.getString("SIR\u00c8NE SYT\u00c8ME INT\u00c9RIEURE 1"));
        sirenInterior1Label.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        sirenInterior1Label.setMaximumSize(new java.awt.Dimension(17, 15));
        sirenInterior1Label.setMinimumSize(new java.awt.Dimension(17, 15));
        sirenInterior1Label.setPreferredSize(new java.awt.Dimension(17, 15));
        // A press, not a full click, triggers the popup, so it opens on mouse-down with any
        // button.
        sirenInterior1Label.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mousePressed(java.awt.event.MouseEvent evt) {
                sirenInterior1MousePressed(evt);
            }
        });
        add(sirenInterior1Label, new java.awt.GridBagConstraints());

        sirenInterior2Label.setFont(sirenInterior2Label.getFont().deriveFont(10f));
        sirenInterior2Label.setHorizontalAlignment(SwingConstants.CENTER);
        sirenInterior2Label.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/sireneOFF.png")));
        sirenInterior2Label.setToolTipText(bundle.getString("SIR\u00c8NE SYT\u00c8ME INT\u00c9RIEURE 2"));
        sirenInterior2Label.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        sirenInterior2Label.setMaximumSize(new java.awt.Dimension(17, 15));
        sirenInterior2Label.setMinimumSize(new java.awt.Dimension(17, 15));
        sirenInterior2Label.setPreferredSize(new java.awt.Dimension(17, 15));
        sirenInterior2Label.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mousePressed(java.awt.event.MouseEvent evt) {
                sirenInterior2MousePressed(evt);
            }
        });
        add(sirenInterior2Label, new java.awt.GridBagConstraints());

        sirenExterior1Label.setFont(sirenExterior1Label.getFont().deriveFont(10f));
        sirenExterior1Label.setHorizontalAlignment(SwingConstants.CENTER);
        sirenExterior1Label.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/sireneOFF.png")));
        sirenExterior1Label.setToolTipText(bundle.getString("SIR\u00c8NE SYT\u00c8ME EXT\u00c9RIEURE 1"));
        sirenExterior1Label.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        sirenExterior1Label.setMaximumSize(new java.awt.Dimension(17, 15));
        sirenExterior1Label.setMinimumSize(new java.awt.Dimension(17, 15));
        sirenExterior1Label.setPreferredSize(new java.awt.Dimension(17, 15));
        sirenExterior1Label.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mousePressed(java.awt.event.MouseEvent evt) {
                sirenExterior1MousePressed(evt);
            }
        });
        add(sirenExterior1Label, new java.awt.GridBagConstraints());

        sirenExterior2Label.setFont(sirenExterior2Label.getFont().deriveFont(10f));
        sirenExterior2Label.setHorizontalAlignment(SwingConstants.CENTER);
        sirenExterior2Label.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/sireneOFF.png")));
        sirenExterior2Label.setToolTipText(bundle.getString("SIR\u00c8NE SYT\u00c8ME EXT\u00c9RIEURE 2"));
        sirenExterior2Label.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        sirenExterior2Label.setMaximumSize(new java.awt.Dimension(17, 15));
        sirenExterior2Label.setMinimumSize(new java.awt.Dimension(17, 15));
        sirenExterior2Label.setPreferredSize(new java.awt.Dimension(17, 15));
        sirenExterior2Label.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mousePressed(java.awt.event.MouseEvent evt) {
                sirenExterior2MousePressed(evt);
            }
        });
        add(sirenExterior2Label, new java.awt.GridBagConstraints());

        sirenRadioLabel.setFont(sirenRadioLabel.getFont().deriveFont(10f));
        sirenRadioLabel.setHorizontalAlignment(SwingConstants.CENTER);
        sirenRadioLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/sireneOFF.png")));
        sirenRadioLabel.setToolTipText(bundle.getString("SIR\u00c8NE RADIO"));
        sirenRadioLabel.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        sirenRadioLabel.setMaximumSize(new java.awt.Dimension(17, 15));
        sirenRadioLabel.setMinimumSize(new java.awt.Dimension(17, 15));
        sirenRadioLabel.setPreferredSize(new java.awt.Dimension(17, 15));
        sirenRadioLabel.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mousePressed(java.awt.event.MouseEvent evt) {
                sirenRadioMousePressed(evt);
            }
        });
        add(sirenRadioLabel, new java.awt.GridBagConstraints());

        // The reserve label gets size and font but no icon, tooltip, cursor or listener, so it
        // stays a blank 17x15 cell.
        reserveLabel.setFont(reserveLabel.getFont().deriveFont(10f));
        reserveLabel.setHorizontalAlignment(SwingConstants.CENTER);
        reserveLabel.setMaximumSize(new java.awt.Dimension(17, 15));
        reserveLabel.setMinimumSize(new java.awt.Dimension(17, 15));
        reserveLabel.setPreferredSize(new java.awt.Dimension(17, 15));
        add(reserveLabel, new java.awt.GridBagConstraints());

        lastBadgeLabel.setFont(lastBadgeLabel.getFont().deriveFont(10f));
        lastBadgeLabel.setHorizontalAlignment(SwingConstants.LEFT);
        // This text shows only until the first actualise call overwrites it with the formatted
        // badge line.
        lastBadgeLabel.setText("Dernier code : 384 [mmmmmmmmmmmmmmmm], clavier 24, commande 5");
        lastBadgeLabel.setMaximumSize(new java.awt.Dimension(374, 15));
        lastBadgeLabel.setMinimumSize(new java.awt.Dimension(374, 15));
        lastBadgeLabel.setPreferredSize(new java.awt.Dimension(374, 15));
        // A new constraints object is needed so the title's gridx, gridy and anchor do not carry
        // over; weightx 1.0 with horizontal fill lets this label take any extra width.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        add(lastBadgeLabel, gridBagConstraints);
    }

    /**
     * Each entry takes an icon, a localized text and five numbers. The OFF and ON entries differ
     * only in the second number (0 versus 1); the fourth number is 16 here and 17 to 20 in the
     * other siren handlers.
     */
    private void sirenInterior1MousePressed(java.awt.event.MouseEvent evt) {
        JPopupMenu menu = new JPopupMenu();
        menu.add(new MenuItemExploitation(EnumIconeExplFinale.SIRENE_OFF.getImage(), ResourceBundle.getBundle("_10/surveillance/traduction").getString("OFF DE LA SIR. SYST. INT. 1"), 6, 0, 0, 16, 0));
        menu.add(new MenuItemExploitation(EnumIconeExplFinale.SIRENE_ON.getImage(), ResourceBundle.getBundle("_10/surveillance/traduction").getString("ON TEMPO DE LA SIR. SYST. INT. 1 "), 6, 1, 0, 16, 0));
        // The popup opens at the press point, in the label's own coordinates, and a new menu is
        // built on each press.
        menu.show(sirenInterior1Label, evt.getPoint().x, evt.getPoint().y);
    }

    private void sirenInterior2MousePressed(java.awt.event.MouseEvent evt) {
        JPopupMenu menu = new JPopupMenu();
        menu.add(new MenuItemExploitation(EnumIconeExplFinale.SIRENE_OFF.getImage(), ResourceBundle.getBundle("_10/surveillance/traduction").getString("OFF DE LA SIR. SYST. INT. 2"), 6, 0, 0, 17, 0));
        menu.add(new MenuItemExploitation(EnumIconeExplFinale.SIRENE_ON.getImage(), ResourceBundle.getBundle("_10/surveillance/traduction").getString("ON TEMPO DE LA SIR. SYST. INT. 2"), 6, 1, 0, 17, 0));
        menu.show(sirenInterior2Label, evt.getPoint().x, evt.getPoint().y);
    }

    private void sirenExterior1MousePressed(java.awt.event.MouseEvent evt) {
        JPopupMenu menu = new JPopupMenu();
        menu.add(new MenuItemExploitation(EnumIconeExplFinale.SIRENE_OFF.getImage(), ResourceBundle.getBundle("_10/surveillance/traduction").getString("OFF DE LA SIR. SYST. EXT. 1"), 6, 0, 0, 18, 0));
        menu.add(new MenuItemExploitation(EnumIconeExplFinale.SIRENE_ON.getImage(), ResourceBundle.getBundle("_10/surveillance/traduction").getString("ON TEMPO DE LA SIR. SYST. EXT. 1"), 6, 1, 0, 18, 0));
        menu.show(sirenExterior1Label, evt.getPoint().x, evt.getPoint().y);
    }

    private void sirenExterior2MousePressed(java.awt.event.MouseEvent evt) {
        JPopupMenu menu = new JPopupMenu();
        menu.add(new MenuItemExploitation(EnumIconeExplFinale.SIRENE_OFF.getImage(), ResourceBundle.getBundle("_10/surveillance/traduction").getString("OFF DE LA SIR. SYST. EXT. 2"), 6, 0, 0, 19, 0));
        menu.add(new MenuItemExploitation(EnumIconeExplFinale.SIRENE_ON.getImage(), ResourceBundle.getBundle("_10/surveillance/traduction").getString("ON TEMPO DE LA SIR. SYST. EXT. 2"), 6, 1, 0, 19, 0));
        menu.show(sirenExterior2Label, evt.getPoint().x, evt.getPoint().y);
    }

    /**
     * Unlike the other sirens, this popup has four entries: one OFF entry, then three ON entries
     * whose fourth number is 20, 21 or 22.
     */
    private void sirenRadioMousePressed(java.awt.event.MouseEvent evt) {
        JPopupMenu menu = new JPopupMenu();
        menu.add(new MenuItemExploitation(EnumIconeExplFinale.SIRENE_OFF.getImage(), ResourceBundle.getBundle("_10/surveillance/traduction").getString("OFF DE LA SIR. RADIO"), 6, 0, 0, 20, 0));
        menu.add(new MenuItemExploitation(EnumIconeExplFinale.SIRENE_ON.getImage(), ResourceBundle.getBundle("_10/surveillance/traduction").getString("ON TEMPO DE LA SIR. RADIO (VOL)"), 6, 1, 0, 20, 0));
        menu.add(new MenuItemExploitation(EnumIconeExplFinale.SIRENE_ON.getImage(), ResourceBundle.getBundle("_10/surveillance/traduction").getString("ON TEMPO DE LA SIR. RADIO (FEU)"), 6, 1, 0, 21, 0));
        menu.add(new MenuItemExploitation(EnumIconeExplFinale.SIRENE_ON.getImage(), ResourceBundle.getBundle("_10/surveillance/traduction").getString("ON TEMPO DE LA SIR. RADIO (PR\u00c9ALARME)"), 6, 1, 0, 22, 0));
        menu.show(sirenRadioLabel, evt.getPoint().x, evt.getPoint().y);
    }
}
