/*
 * A titled Swing panel that hosts one content panel p inside an inner panel contenu, and can
 * switch contenu between p and an empty placeholder pnull. The title row holds a +/- toggle label,
 * the title and three icon labels. Clicking the toggle runs cliquePMoins, which swaps contenu's
 * child through setContenu or setContenuNull and keeps etatNull in step. The toggle is shown only
 * after setMasquePossible(true), which also starts the panel collapsed. setP replaces the hosted
 * panel, and reactualisePAN, setEnabled, getP and getOnglet pass calls on to it or return it.
 */
package _composants;

import _05._01_entree_technique.PanOnglet;

import _aide.EnumerationAide;

import galneNo.Couleur;

import dranonor.FenetrePrincipale;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.JPanel;
import javax.swing.border.LineBorder;

import ressources2.Ressource;

/**
 *
 * PAN avec titre qui s'agrandit ou se réduit au besoin
 *
 */
@SuppressWarnings("Convert2Diamond")
public class AvancePAn extends JPanel implements PanOnglet {

    static final long serialVersionUID = 1L;

    //aide
    EnumerationAide aidelabel;
    /**
     * p is the hosted panel shown when expanded, and setP replaces it. pnull is an empty panel
     * placed in contenu while collapsed, so that contenu keeps a child in either state.
     */
    JPanel p = new JPanel(); // panel visible
    JPanel pnull = new JPanel(); // panel cache

    /**
     * True while pnull sits in contenu instead of p; cliquePMoins reads it to decide which way to
     * toggle.
     */
    boolean etatNull;
    /**
     * Starts false, so the constructor hides the toggle label; only setMasquePossible changes it.
     */
    boolean masquePossible = false;

    /**
     * Bordure visible ?
     */
    boolean bordure = true;

    /**
     * L'aide est visible ?
     */
    boolean aideVisible;

    /**
     * L'evt est visible ?
     */
    boolean evtVisible;

    /**
     * L'alr est visible ?
     */
    boolean alrVisible;

    /**
     * Creates new form avancePAn
     *
     * @param b bordure autour du contenu
     */
    public AvancePAn(boolean b) {
        // bordure must be set before any call to setContenu, because setContenu reads it to choose
        // the border.
        this.bordure = b;
        initComponents();
        // Default help key given to the main window when the pointer enters the help icon, until
        // setAide replaces it.
        this.aidelabel = EnumerationAide.NULL;
        this.setAideVisible(false);

        this.setEvtVisible(false);

        this.setAlrVisible(false);

        this.titre.setText(" Titre ");
        // With the field's initial false value the toggle label is hidden here. After construction
        // contenu holds neither p nor pnull; the first setP or setContenuNull gives it a child.
        if (this.masquePossible) {
            this.setContenuNull();
            this.plusmoins.setText("+");
        } else {
            this.plusmoins.setVisible(false);
        }
    }

    public boolean isAideVisible() {
        return this.aideVisible;
    }

    /**
     * Each of the three visibility setters stores its flag and shows or hides one title-row icon
     * (aide, aide1 or aide2). The getters return the stored flag, not the label's own state.
     */
    public void setAideVisible(boolean aideVisible) {
        this.aideVisible = aideVisible;
        this.aide.setVisible(aideVisible);

    }

    public boolean isEvtVisible() {
        return this.evtVisible;
    }

    public void setEvtVisible(boolean aideVisible) {
        this.evtVisible = aideVisible;
        this.aide1.setVisible(aideVisible);

    }

    public boolean isAlrVisible() {
        return this.alrVisible;
    }

    public void setAlrVisible(boolean aideVisible) {
        this.alrVisible = aideVisible;
        this.aide2.setVisible(aideVisible);
    }

    public void setColorTitre(Color c) {
        titre.setForeground(c);
    }

    /**
     * Only true has an effect. It clears bordure, which setContenu reads on its next call, and
     * hides the toggle, the title and the help icon; the other two icons keep their visibility.
     */
    public void setundecorated(boolean b) {
        if (b) {
            bordure = !b;
            plusmoins.setVisible(!b);
            titre.setVisible(!b);
            aide.setVisible(!b);
        }
    }

    /**
     * The hosted panel fills contenu through the GridLayout, so this colour shows only where that
     * panel is not opaque.
     */
    public void setColorContenu() {

        contenu.setBackground(Couleur.ORANGE_CLAIR);
    }

    /**
     * Same as AvancePAn(true): contenu gets a line border whenever it is expanded.
     */
    public AvancePAn() {
        this(true);
    }

    public boolean isMasquePossible() {
        return masquePossible;
    }

    /**
     *
     * indique si on peut replier le PAN
     *
     */
    public void setMasquePossible(boolean masquePossible) {

        // true collapses the panel at once through setContenuNull and shows the toggle labelled
        // "+". false only hides the toggle and leaves the content as it is.
        this.masquePossible = masquePossible;
        if (masquePossible) {
            this.setContenuNull();
            // rajoute le bouton de control
            plusmoins.setVisible(true);
            plusmoins.setText("+");

        } else {
            plusmoins.setVisible(false);
        }
    }

    @Override
    public void reactualisePAN() {
        // Refresh reaches the hosted panel only when it implements PanOnglet; otherwise nothing
        // happens.
        if (p instanceof PanOnglet) {
            ((PanOnglet) p).reactualisePAN();
        }
    }

    public void setP(JPanel p) {
        // Removes the old p, then setContenu adds the new one and clears etatNull, so the panel
        // ends up expanded even if it was collapsed; the toggle text is not updated. If pnull was
        // showing, this remove finds nothing to take out and setContenu removes pnull.
        this.contenu.remove(this.p);
        this.p = p;
        setContenu();
    }

    public PanOnglet getP() {
        // Returns the hosted panel typed as PanOnglet, or null when it does not implement that
        // interface; getOnglet does the same for Onglet.
        if (this.p instanceof PanOnglet) {
            return (PanOnglet) this.p;
        } else {
            return null;
        }
    }

    public Onglet getOnglet() {
        if (this.p instanceof Onglet) {
            return (Onglet) this.p;
        } else {
            return null;
        }
    }

    public void setTaille(int l, int h) {
        // contenu gets 19 pixels less height than the whole panel, which leaves room for the title
        // row. For example, setTaille(300, 200) fixes the panel at 300x200 and contenu at 300x181.
        // Minimum, maximum and preferred sizes are set to the same value, so layouts that honour
        // them cannot resize either one.
        Dimension d = new Dimension(l, h);
        Dimension d1 = new Dimension(l, h - 19);
        this.contenu.setSize(d1);
        this.contenu.setMinimumSize(d1);
        this.contenu.setMaximumSize(d1);
        this.contenu.setPreferredSize(d1);
        this.setSize(d);
        this.setMinimumSize(d);
        this.setMaximumSize(d);
        this.setPreferredSize(d);

    }

    public void setAide(EnumerationAide e) {
        // Passed to survoleAide when the pointer enters the help icon.
        this.aidelabel = e;
    }

    /**
     *
     * Définit le titre
     *
     */
    public void setTitre(String s) {
        this.titre.setText(s);
    }

    public String getTitre() {
        return this.titre.getText();
    }

    private void setContenu() {
        // Swaps pnull out and p in, applies the border chosen by bordure and marks the panel
        // expanded; callers set the toggle text themselves.
        this.contenu.remove(pnull);
        this.contenu.add(p);
        if (bordure) {
            this.contenu.setBorder(new LineBorder(Couleur.BORDURE, 1, true));
        } else {
            this.contenu.setBorder(null);
        }
        this.etatNull = false;
    }

    public void setContenuNull() {
        // The collapsed state has no border, so only the title row and an empty placeholder
        // remain.
        this.contenu.remove(p);
        this.contenu.add(pnull);
        this.contenu.setBorder(null);
        this.etatNull = true;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Enabling is passed to p only, not to p's own children or to the title-row labels.
        p.setEnabled(enabled);
    }

    @Override
    public void setR(Ressource r) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        plusmoins = new javax.swing.JLabel();
        titre = new javax.swing.JLabel();
        contenu = new javax.swing.JPanel();
        aide = new javax.swing.JLabel();
        aide1 = new javax.swing.JLabel();
        aide2 = new javax.swing.JLabel();

        // Row 0 holds columns 0 to 4: the toggle, the title, then the three icons. contenu takes
        // row 1 across all five columns and, with fill BOTH and weighty 100, receives the extra
        // vertical space.
        setLayout(new java.awt.GridBagLayout());

        plusmoins.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        plusmoins.setText("+");
        plusmoins.setBorder(javax.swing.BorderFactory.createLineBorder(Couleur.BORDURE));
        // Fixed 12x12 square for the toggle.
        plusmoins.setMaximumSize(new java.awt.Dimension(12, 12));
        plusmoins.setMinimumSize(new java.awt.Dimension(12, 12));
        plusmoins.setPreferredSize(new java.awt.Dimension(12, 12));
        plusmoins.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                plusmoinsMousePressed(evt);
            }
        });
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 2);
        add(plusmoins, gridBagConstraints);

        titre.setForeground(Couleur.TITRE);
        titre.setText("jLabel1");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        add(titre, gridBagConstraints);

        // This black border is replaced by setContenu, or removed by setContenuNull, as soon as
        // either one runs.
        contenu.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(0, 0, 0), 1, true));
        // One row with any number of columns, so the single child fills contenu.
        contenu.setLayout(new java.awt.GridLayout(1, 0));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 100.0;
        add(contenu, gridBagConstraints);

        aide.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/aide_16.png"))); // NOI18N
        aide.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                aideMouseEntered(evt);
            }
            public void mousePressed(java.awt.event.MouseEvent evt) {
                aideMousePressed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        add(aide, gridBagConstraints);

        aide1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/evt.png"))); // NOI18N
        aide1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                aide1MousePressed(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                aide1MouseEntered(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        add(aide1, gridBagConstraints);

        aide2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/alr.png"))); // NOI18N
        aide2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                aide2MousePressed(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                aide2MouseEntered(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        add(aide2, gridBagConstraints);
    }

    private void aideMouseEntered(java.awt.event.MouseEvent evt) {
        // Hovering over the help icon sends aidelabel to the main window obtained from
        // FenetrePrincipale.getInstance().
        FenetrePrincipale.getInstance().survoleAide(aidelabel);
    }

    private void aideMousePressed(java.awt.event.MouseEvent evt) {
        FenetrePrincipale.getInstance().pressedAide();
    }

    private void plusmoinsMousePressed(java.awt.event.MouseEvent evt) {
        cliquePMoins();
    }

    private void aide1MouseEntered(java.awt.event.MouseEvent evt) {
    }

    private void aide1MousePressed(java.awt.event.MouseEvent evt) {
    }

    private void aide2MousePressed(java.awt.event.MouseEvent evt) {
    }

    private void aide2MouseEntered(java.awt.event.MouseEvent evt) {
    }

    private void cliquePMoins() {
        // Toggles on etatNull. Expanded becomes collapsed and shows "+"; collapsed becomes
        // expanded and shows "-". repaint then redraws the swapped child.
        if (!etatNull) {
            setContenuNull();
            plusmoins.setText("+");
        } else {
            setContenu();
            plusmoins.setText("-");
        }
        this.repaint();
    }

    public void setReduit(boolean b) {
        // b overwrites etatNull before the toggle runs, so the result is the opposite of b.
        // setReduit(true) takes the collapsed branch, shows p and sets "-". setReduit(false) swaps
        // in pnull and sets "+".
        this.etatNull = b;
        cliquePMoins();
    }

    private javax.swing.JLabel aide;
    private javax.swing.JLabel aide1;
    private javax.swing.JLabel aide2;
    private javax.swing.JPanel contenu;
    private javax.swing.JLabel plusmoins;
    private javax.swing.JLabel titre;


}
