/*
 * Shows one universal output resource as a single row of fixed-width labels. setR stores the
 * resource and refreshes the row through reactualisePAN. reactualisePAN hides the row when the
 * resource's index is not below the number of such resources counted by MainPrincipal.MIB;
 * otherwise it fills each label from the resource's getters and the translation bundle. setIndiceR
 * recolours the row to mark whether it matches a given resource, then refreshes it. The
 * constructor builds all labels once, left to right, and clicks on the first seven labels all lead
 * to clique.
 */
package _05._02_sortie_universelle;

import _05._01_entree_technique.PanOnglet;

import galneNo.Couleur;

import dranonor.MainPrincipal;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import ressources2.GroupeSortieUniverselleV4;
import ressources2.ProfilTemporelV4;
import ressources2.Ressource;
import ressources2.SortieUniverselleV4;

public class SortiePan extends JPanel implements PanOnglet {

    /**
     * Package-private and null until setR is called; while it is null, reactualisePAN and
     * setIndiceR do nothing, so the labels keep their header texts from initComponents.
     */
    SortieUniverselleV4 sortie;
    private JLabel duree;
    private JLabel evt;
    /**
     * Shows the output's group number, or the "AUCUN" text when the output has no group.
     */
    private JLabel jLabel1;
    /**
     * Shows the reset state as the literal "ON" or "OFF", which, unlike the other texts, is not
     * taken from the translation bundle.
     */
    private JLabel jLabel2;
    private JLabel mem;
    private JLabel nom;
    private JLabel profil;
    private JLabel temps;
    private JLabel type;

    public SortiePan() {
        initComponents();
    }

    @Override
    public void reactualisePAN() {
        // Without a resource there is nothing to show, so the row's texts and visibility stay as
        // they were.
        if (this.sortie != null) {
            // Indices are 0-based, so with 4 outputs counted, indices 0 to 3 are shown and index 4
            // is hidden. The row becomes visible again on a later refresh once the count has grown
            // past its index.
            if (this.sortie.getIndice() >= MainPrincipal.MIB.getNombreRessource(SortieUniverselleV4.class)) {
                setVisible(false);
            } else {
                setVisible(true);
                this.nom.setText(this.sortie.getTextCourt());
                this.nom.setIcon(this.sortie.getIconNormal());
                this.type.setText(this.sortie.getTypeAnal().getNom());
                this.temps.setText(this.sortie.decodeTempo());
                this.duree.setText(this.sortie.decodeDuree());
                // A missing time profile is shown as the bundle's "AUCUN" text instead of a
                // profile name.
                ProfilTemporelV4 p = this.sortie.getProfil();
                if (p != null) {
                    this.profil.setText(p.getTextCourt());
                } else {
                    this.profil.setText(ResourceBundle.getBundle("_05/_02_sortie_universelle/traduction").getString("AUCUN"));
                }

                // Boolean flags are shown through the bundle's "OUI" and "NON" keys, so their
                // wording follows the bundle's locale.
                if (this.sortie.getMemorisation()) {
                    this.mem.setText(ResourceBundle.getBundle("_05/_02_sortie_universelle/traduction").getString("OUI"));
                } else {
                    this.mem.setText(ResourceBundle.getBundle("_05/_02_sortie_universelle/traduction").getString("NON"));
                }

                if (this.sortie.getEvt()) {
                    this.evt.setText(ResourceBundle.getBundle("_05/_02_sortie_universelle/traduction").getString("OUI"));
                } else {
                    this.evt.setText(ResourceBundle.getBundle("_05/_02_sortie_universelle/traduction").getString("NON"));
                }
                if (this.sortie.isEtat_Reset()) {
                    this.jLabel2.setText("ON");
                } else {
                    this.jLabel2.setText("OFF");
                }
                // The group number is 1-based, and 0 means the output belongs to no group.
                int gr = this.sortie.getintGroupe();
                if (gr == 0) {
                    this.jLabel1.setText(ResourceBundle.getBundle("_05/_02_sortie_universelle/traduction").getString("AUCUN"));

                } else {
                    // The group is looked up at position gr - 1 among the group resources, and the
                    // label shows that group's own index plus one. For example, gr = 3 fetches the
                    // group at position 2; if its index is 2, the label reads "3".
                    Ressource r = MainPrincipal.MIB.getRessources(GroupeSortieUniverselleV4.class, gr - 1);
                    this.jLabel1.setText("" + (r.getIndice() + 1));
                }
            }
        }
    }

    /**
     * Highlights this row in orange when r has the same index as the displayed output, and in pure
     * white otherwise. Only r's index is read, and the displayed output is not changed. Nothing
     * happens when either resource is null.
     */
    public void setIndiceR(Ressource r) {
        if (r != null && this.sortie != null) {
            Color c;
            if (r.getIndice() == this.sortie.getIndice()) {
                c = Couleur.ORANGE;
            } else {
                c = Couleur.BLANC_PUR;
            }

            // Every data label gets the same colour, including the two group and reset labels that
            // have no click handler.
            this.nom.setForeground(c);
            this.type.setForeground(c);
            this.temps.setForeground(c);
            this.duree.setForeground(c);
            this.profil.setForeground(c);
            this.mem.setForeground(c);
            this.evt.setForeground(c);
            this.jLabel1.setForeground(c);
            this.jLabel2.setForeground(c);
            // Refreshes after recolouring so the texts are current together with the new
            // highlight.
            reactualisePAN();
        }
    }

    @Override
    public void setR(Ressource r) {
        // The cast throws ClassCastException for any other kind of Ressource. A null argument is
        // accepted: it clears the output, and the refresh then leaves the row unchanged.
        this.sortie = (SortieUniverselleV4) r;
        reactualisePAN();
    }

    /**
     * Called once from the constructor. It creates the nine labels, sets their texts to header
     * words from the bundle, and places them in one GridBagLayout row. The header texts are
     * replaced on the first refresh with a non-null output.
     */
    private void initComponents() {

        this.nom = new JLabel();
        this.type = new JLabel();
        this.temps = new JLabel();
        this.duree = new JLabel();
        this.profil = new JLabel();
        this.mem = new JLabel();
        this.evt = new JLabel();
        this.jLabel2 = new JLabel();
        this.jLabel1 = new JLabel();

        // The panel has a fixed grey background and is limited to 970 by 16 pixels, so each row
        // stays one label high.
        setBackground(new Color(119, 119, 119));
        setMaximumSize(new Dimension(970, 16));
        setLayout(new GridBagLayout());

        this.nom.setHorizontalAlignment(SwingConstants.LEFT);
        this.nom.setText(ResourceBundle.getBundle("_05/_02_sortie_universelle/traduction").getString("NOM"));
        this.nom.setCursor(new Cursor(Cursor.HAND_CURSOR));
        this.nom.setMaximumSize(new Dimension(170, 16));
        this.nom.setMinimumSize(new Dimension(170, 16));
        this.nom.setPreferredSize(new Dimension(170, 16));
        this.nom.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                nomMouseClicked(evt);
            }
        });
        // Only the name label gets weightx 1.0 and fill BOTH, so it absorbs any extra width, while
        // the other labels keep their fixed minimum, preferred and maximum sizes.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        add(this.nom, gridBagConstraints);

        this.type.setHorizontalAlignment(SwingConstants.LEFT);
        this.type.setText(ResourceBundle.getBundle("_05/_02_sortie_universelle/traduction").getString("TYPE"));
        this.type.setCursor(new Cursor(Cursor.HAND_CURSOR));
        this.type.setMaximumSize(new Dimension(190, 16));
        this.type.setMinimumSize(new Dimension(190, 16));
        this.type.setPreferredSize(new Dimension(190, 16));
        this.type.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                typeMouseClicked(evt);
            }
        });
        // Each later clickable label gets a fresh constraints object with an explicit column (1 to
        // 6) on row 0, so settings from the previous label do not carry over.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        add(this.type, gridBagConstraints);

        this.temps.setHorizontalAlignment(SwingConstants.CENTER);
        this.temps.setText(ResourceBundle.getBundle("_05/_02_sortie_universelle/traduction").getString("TEMPS"));
        this.temps.setCursor(new Cursor(Cursor.HAND_CURSOR));
        this.temps.setMaximumSize(new Dimension(155, 16));
        this.temps.setMinimumSize(new Dimension(155, 16));
        this.temps.setPreferredSize(new Dimension(155, 16));
        this.temps.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                tempsMouseClicked(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        add(this.temps, gridBagConstraints);

        this.duree.setHorizontalAlignment(SwingConstants.CENTER);
        this.duree.setText(ResourceBundle.getBundle("_05/_02_sortie_universelle/traduction").getString("DUREE"));
        this.duree.setCursor(new Cursor(Cursor.HAND_CURSOR));
        this.duree.setMaximumSize(new Dimension(155, 16));
        this.duree.setMinimumSize(new Dimension(155, 16));
        this.duree.setPreferredSize(new Dimension(155, 16));
        this.duree.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                dureeMouseClicked(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        add(this.duree, gridBagConstraints);

        this.profil.setHorizontalAlignment(SwingConstants.CENTER);
        this.profil.setText(ResourceBundle.getBundle("_05/_02_sortie_universelle/traduction").getString("PROFIL"));
        this.profil.setCursor(new Cursor(Cursor.HAND_CURSOR));
        this.profil.setMaximumSize(new Dimension(140, 16));
        this.profil.setMinimumSize(new Dimension(140, 16));
        this.profil.setPreferredSize(new Dimension(140, 16));
        this.profil.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                profilMouseClicked(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        add(this.profil, gridBagConstraints);

        this.mem.setHorizontalAlignment(SwingConstants.CENTER);
        this.mem.setText(ResourceBundle.getBundle("_05/_02_sortie_universelle/traduction").getString("MEM"));
        this.mem.setCursor(new Cursor(Cursor.HAND_CURSOR));
        this.mem.setMaximumSize(new Dimension(90, 16));
        this.mem.setMinimumSize(new Dimension(90, 16));
        this.mem.setPreferredSize(new Dimension(90, 16));
        this.mem.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                memMouseClicked(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        add(this.mem, gridBagConstraints);

        this.evt.setHorizontalAlignment(SwingConstants.CENTER);
        this.evt.setText(ResourceBundle.getBundle("_05/_02_sortie_universelle/traduction").getString("EVT"));
        this.evt.setCursor(new Cursor(Cursor.HAND_CURSOR));
        this.evt.setMaximumSize(new Dimension(70, 16));
        this.evt.setMinimumSize(new Dimension(70, 16));
        this.evt.setPreferredSize(new Dimension(70, 16));
        this.evt.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                evtMouseClicked(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        add(this.evt, gridBagConstraints);

        // The reset label has no hand cursor and no mouse listener, unlike the seven labels before
        // it.
        this.jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
        this.jLabel2.setText("OFF");
        this.jLabel2.setMaximumSize(new Dimension(45, 16));
        this.jLabel2.setMinimumSize(new Dimension(45, 16));
        this.jLabel2.setPreferredSize(new Dimension(45, 16));
        // Default constraints use relative placement, so this label goes directly after the last
        // one added, in the evt column's row.
        add(this.jLabel2, new GridBagConstraints());

        this.jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
        this.jLabel1.setText(ResourceBundle.getBundle("_05/_02_sortie_universelle/traduction").getString("AUCUN"));
        this.jLabel1.setMaximumSize(new Dimension(45, 16));
        this.jLabel1.setMinimumSize(new Dimension(45, 16));
        this.jLabel1.setPreferredSize(new Dimension(45, 16));
        // Added after jLabel2 with relative placement, so the group number is the last column, to
        // the right of the reset state.
        add(this.jLabel1, new GridBagConstraints());
    }

    /**
     * Each of the seven click handlers ignores its event and calls clique, so a click anywhere on
     * those labels has the same effect.
     */
    private void nomMouseClicked(MouseEvent evt) {
        clique();
    }

    private void typeMouseClicked(MouseEvent evt) {
        clique();
    }

    private void tempsMouseClicked(MouseEvent evt) {
        clique();
    }

    private void dureeMouseClicked(MouseEvent evt) {
        clique();
    }

    private void profilMouseClicked(MouseEvent evt) {
        clique();
    }

    private void memMouseClicked(MouseEvent evt) {
        clique();
    }

    private void evtMouseClicked(MouseEvent evt) {
        clique();
    }

    // Clicks on the row are currently ignored.
    private void clique() {
    }
}
