/*
 * A Swing panel for personalising an item: the user picks a colour index, a transparency step, a
 * display mode for the name and the state, and a command mode, and ticks a check box beside each
 * setting to say whether it should be applied. The constructor first builds the widgets, then
 * replaces the colour combo's model with integer indices drawn with colour swatches by the inner
 * renderer. Callers read the choices through the getters, which turn combo indices into the
 * numbers they return, and through the canModif methods, which report the check boxes and the copy
 * toggle button.
 */
package _07._02;

import galneNo.Couleur;

import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.util.ResourceBundle;

import javax.swing.DefaultListCellRenderer;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JToggleButton;

/**
 * Panneau de personnalisation : couleur, transparence, affichage du nom et de l'état, commande.
 *
 */
public class PersoSmart extends JPanel {

    /**
     * Retourne le mode d'affichage du nom
     * @return <pre>
     * int 0 normal, 1 grand, 2 invisible
     * </pre>
     */
    public int getAfficheNom() {
    	// With no selection the index is -1, which matches no case and falls through to the final
    	// return 0, as would any index above 2.
    	int index=comboNom.getSelectedIndex();

    	switch (index) {
    	case 0:
    		return 0;

    	case 1:
    		return 1;

    	case 2:
    		return 2;
    	}

    	return 0;
    }


    /**
     * Retourne le mode d'affichage de l'état
     * @return <pre>
     * int 0 normal, 1 grand, 2 invisible
     * </pre>
     */
    public int getAfficheEtat() {
    	// Same mapping as getAfficheNom: indices 0 to 2 come back unchanged, and -1 or anything
    	// else gives 0.
    	int index=comboEtat.getSelectedIndex();

    	switch (index) {
    	case 0:
    		return 0;

    	case 1:
    		return 1;

    	case 2:
    		return 2;
    	}

    	return 0;
    }

    /**
     * Retourne l'état commandable de la pièce<br />
     * 0 est oui<br />
     * 1 est non<br />
     * 2 est oui avec confirmation
     * @return a int int
     */
    public int isCommande() {

    	// The model holds exactly three entries, so the result is 0, 1 or 2; no selection (-1) is
    	// reported as 0.
    	int index=comboCommande.getSelectedIndex();

    	if(index==-1) {
    		index=0;
    	}

    	return index;
    }

    /**
     * Each check box sits beside one setting and says whether that setting should be applied; the
     * constructor ticks all five, and clicking the colour, transparency, name or state label
     * toggles its box.
     */
    private JCheckBox checkColor;

    private JCheckBox checkCommande;

    private JCheckBox checkEtat;

    private JCheckBox checkNom;

    private JCheckBox checkTrans;

    /**
     * Starts with placeholder text items; the constructor swaps in Integer colour indices, which
     * the renderer depends on.
     */
    private JComboBox comboColeur;

    private JComboBox comboCommande;

    private JComboBox comboEtat;

    private JComboBox comboNom;

    private JComboBox comboTrans;

    private JToggleButton copie;

    private JLabel jLabel1;

    private JLabel labCouleur;

    private JLabel labEtat;

    private JLabel labNom;

    private JLabel labTrans;

    /**
     * Affiche un index de couleur sous forme d'un carré de la couleur suivi de son nom
     *
     */
    public class PersoCouleur<E> extends DefaultListCellRenderer {

        /**
         * Renders an Integer colour index as a 24x16 swatch filled with the matching colour,
         * followed by that colour's name.
         */
        static final long serialVersionUID = 1L;

        @Override
        public Component getListCellRendererComponent(final JList<?> list, final Object value, final int index,
                final boolean isSelected, final boolean cellHasFocus) {
            // A combo box with nothing selected asks for a null value; the translated COULEUR text
            // is shown instead, before any Integer cast can fail.
            if (value == null) {// gère le cas d'une cellule vide
                return super.getListCellRendererComponent(list,
                        ResourceBundle.getBundle("_07/_02/traduction").getString("COULEUR"), index, isSelected,
                        cellHasFocus);
            }

            // Called only for its side effects: it resets foreground, background, font and border
            // for the selection state, and this label is then reused and returned.
            super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);

            final int nouvelleLargeur = 24;
            final int nouvelleHauteur = 16;
            final BufferedImage bi = new BufferedImage(nouvelleLargeur, nouvelleHauteur, BufferedImage.TYPE_INT_RGB);

            final Graphics2D g2d = bi.createGraphics();
            g2d.addRenderingHints(new RenderingHints(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY));

            // The value is cast to Integer, so any other type in the model would throw a
            // ClassCastException here.
            g2d.setColor(Plateau.COLOR_WEB.getColor((Integer) value));

            g2d.fillRect(0, 0, nouvelleLargeur, nouvelleHauteur);
            g2d.dispose();

            final ImageIcon imgg = new ImageIcon(bi);
            setIcon(imgg);

            setText(Plateau.COLOR_WEB.getNom((Integer) value));

            if (isSelected) {
                // Replaces the default selection background that the super call set just before.
                setBackground(Couleur.ORANGE);
            }

            return this;

        }
    }

    public PersoSmart() {
        // Must run first, because every widget field is still null until initComponents creates
        // it.
        initComponents();
        // One index per value in the colour map: with n values the model holds 0 to n-1, so an
        // index means the same as its position.
        final Integer[] tab = new Integer[Plateau.COLOR_WEB.map.values().toArray().length];
        for (int i = 0; i < tab.length; i++) {
            tab[i] = i;
        }
        comboColeur.setModel(new javax.swing.DefaultComboBoxModel<>(tab));

        comboColeur.setRenderer(new PersoCouleur<>());

        // Needs at least 14 colours; with fewer, JComboBox rejects the index with an
        // IllegalArgumentException.
        comboColeur.setSelectedIndex(13);

        // s'affiche que 20
        comboColeur.setMaximumRowCount(20);
        comboTrans.setMaximumRowCount(20);

        // Index 5 is the "50 %" item, which getTransparence turns into 127.
        comboTrans.setSelectedIndex(5);

        comboNom.setSelectedIndex(0);
        comboEtat.setSelectedIndex(0);
        comboCommande.setSelectedIndex(0);

        checkColor.setSelected(true);
        checkTrans.setSelected(true);
        checkNom.setSelected(true);
        checkEtat.setSelected(true);
        checkCommande.setSelected(true);

    }

    /**
     * Retourne l'index de la couleur choisie
     * @return <pre>
     * int 
     * </pre>
     */
    public int getColor() {

        // No selection (-1) is reported as colour 0.
        int tmp = comboColeur.getSelectedIndex();
        if (tmp == -1) {
            tmp = 0;
        }

        return tmp;
    }

    /**
     * Retourne la transparence choisie, de 0 à 255
     * @return <pre>
     * int 
     * </pre>
     */
    public int getTransparence() {

        int tmp = comboTrans.getSelectedIndex();

        if (tmp == -1) {
            tmp = 0;
        }

        // Index i gives i*10*255/100, multiplied before dividing so that only the final integer
        // division truncates: index 5 gives 12750/100 = 127, index 10 gives 255, index 0 gives 0,
        // so the result runs from 0 to 255 in the order the combo lists its items.
        tmp *= 10;
        tmp *= 255;

        tmp /= 100;

        return tmp;
    }

    /**
     * Indique si la couleur doit être modifiée
     */
    public boolean canModifCouleur() {
        return checkColor.isSelected();
    }

    /**
     * Indique si la transparence doit être modifiée
     */
    public boolean canModifTransParence() {
        return checkTrans.isSelected();
    }

    /**
     * Indique si l'affichage du nom doit être modifié
     */
    public boolean canModifNom() {
        return checkNom.isSelected();
    }

    /**
     * Indique si l'affichage de l'état doit être modifié
     */
    public boolean canModifEtat() {
        return checkEtat.isSelected();
    }

    public boolean canModifCommande() {
        return checkCommande.isSelected();
    }

    public boolean canModif() {
        return copie.isSelected();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    private void initComponents() {
    	java.awt.GridBagConstraints gridBagConstraints;

    	// Columns hold, from left to right, the colour and transparency check boxes (1), their
    	// labels (2), the combos (4), the name and state check boxes (5), their labels (6) and
    	// their combos (8); rows 0 and 1 hold the settings, row 3 the command choice and row 10
    	// the copy button.
    	labCouleur = new javax.swing.JLabel();
    	labTrans = new javax.swing.JLabel();
    	labNom = new javax.swing.JLabel();
    	labEtat = new javax.swing.JLabel();
    	comboTrans = new javax.swing.JComboBox<>();
    	comboColeur = new javax.swing.JComboBox<>();
    	comboEtat = new javax.swing.JComboBox<>();
    	comboNom = new javax.swing.JComboBox<>();
    	checkNom = new javax.swing.JCheckBox();
    	checkEtat = new javax.swing.JCheckBox();
    	checkColor = new javax.swing.JCheckBox();
    	checkTrans = new javax.swing.JCheckBox();
    	copie = new javax.swing.JToggleButton();
    	checkCommande = new javax.swing.JCheckBox();
    	jLabel1 = new javax.swing.JLabel();
    	comboCommande = new javax.swing.JComboBox<>();

    	setLayout(new java.awt.GridBagLayout());

    	// All label texts are looked up by key in this bundle; a missing key throws a
    	// MissingResourceException while the panel is being built.
    	java.util.ResourceBundle bundle=java.util.ResourceBundle.getBundle("_07/_02/traduction"); // NOI18N

    	labCouleur.setText(bundle.getString("COULEUR : "));
    	// Pressing the label toggles its check box, so the text acts as part of the box.
    	labCouleur.addMouseListener(new java.awt.event.MouseAdapter() {
    		public void mousePressed(java.awt.event.MouseEvent evt) {
    			labCouleurMousePressed(evt);
    		}
    	});
    	gridBagConstraints = new java.awt.GridBagConstraints();
    	gridBagConstraints.gridx = 2;
    	gridBagConstraints.gridy = 0;
    	gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    	add(labCouleur, gridBagConstraints);

    	labTrans.setText(bundle.getString("TRANSPARENCE : "));
    	labTrans.addMouseListener(new java.awt.event.MouseAdapter() {
    		public void mousePressed(java.awt.event.MouseEvent evt) {
    			labTransMousePressed(evt);
    		}
    	});
    	gridBagConstraints = new java.awt.GridBagConstraints();
    	gridBagConstraints.gridx = 2;
    	gridBagConstraints.gridy = 1;
    	gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    	add(labTrans, gridBagConstraints);

    	labNom.setText(bundle.getString("AFFICHE LE NOM : "));
    	labNom.addMouseListener(new java.awt.event.MouseAdapter() {
    		public void mousePressed(java.awt.event.MouseEvent evt) {
    			labNomMousePressed(evt);
    		}
    	});
    	gridBagConstraints = new java.awt.GridBagConstraints();
    	gridBagConstraints.gridx = 6;
    	gridBagConstraints.gridy = 0;
    	gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    	add(labNom, gridBagConstraints);

    	labEtat.setText(bundle.getString("AFFICHE L'ÉTAT : "));
    	labEtat.addMouseListener(new java.awt.event.MouseAdapter() {
    		public void mousePressed(java.awt.event.MouseEvent evt) {
    			labEtatMousePressed(evt);
    		}
    	});
    	gridBagConstraints = new java.awt.GridBagConstraints();
    	gridBagConstraints.gridx = 6;
    	gridBagConstraints.gridy = 1;
    	gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    	add(labEtat, gridBagConstraints);

    	// Eleven steps listed from "100 %" down to "0 %"; only the selected index is read, and
    	// getTransparence scales it.
    	comboTrans.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "100 %", "90 %", "80 %", "70 %", "60 %", "50 %", "40 %", "30 %", "20 %", "10 %", "0 %" }));
    	comboTrans.addActionListener(new java.awt.event.ActionListener() {
    		public void actionPerformed(java.awt.event.ActionEvent evt) {
    			comboTransActionPerformed(evt);
    		}
    	});
    	gridBagConstraints = new java.awt.GridBagConstraints();
    	gridBagConstraints.gridx = 4;
    	gridBagConstraints.gridy = 1;
    	gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
    	gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 5);
    	add(comboTrans, gridBagConstraints);

    	// Placeholder strings that the constructor replaces; the renderer would fail its cast on
    	// them.
    	comboColeur.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
    	comboColeur.addActionListener(new java.awt.event.ActionListener() {
    		public void actionPerformed(java.awt.event.ActionEvent evt) {
    			comboColeurActionPerformed(evt);
    		}
    	});
    	gridBagConstraints = new java.awt.GridBagConstraints();
    	gridBagConstraints.gridx = 4;
    	gridBagConstraints.gridy = 0;
    	gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
    	gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 5);
    	add(comboColeur, gridBagConstraints);

    	// The item order gives the codes returned by getAfficheEtat: Normal 0, Grand 1, Invisible
    	// 2.
    	comboEtat.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Normal", "Grand", "Invisible" }));
    	gridBagConstraints = new java.awt.GridBagConstraints();
    	gridBagConstraints.gridx = 8;
    	gridBagConstraints.gridy = 1;
    	add(comboEtat, gridBagConstraints);

    	comboNom.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Normal", "Grand", "Invisible" }));
    	gridBagConstraints = new java.awt.GridBagConstraints();
    	gridBagConstraints.gridx = 8;
    	gridBagConstraints.gridy = 0;
    	add(comboNom, gridBagConstraints);

    	gridBagConstraints = new java.awt.GridBagConstraints();
    	gridBagConstraints.gridx = 5;
    	gridBagConstraints.gridy = 0;
    	gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
    	add(checkNom, gridBagConstraints);

    	gridBagConstraints = new java.awt.GridBagConstraints();
    	gridBagConstraints.gridx = 5;
    	gridBagConstraints.gridy = 1;
    	gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
    	add(checkEtat, gridBagConstraints);

    	gridBagConstraints = new java.awt.GridBagConstraints();
    	gridBagConstraints.gridx = 1;
    	gridBagConstraints.gridy = 0;
    	add(checkColor, gridBagConstraints);

    	gridBagConstraints = new java.awt.GridBagConstraints();
    	gridBagConstraints.gridx = 1;
    	gridBagConstraints.gridy = 1;
    	add(checkTrans, gridBagConstraints);

    	// getResource returns null if the image is not on the classpath, and building the
    	// ImageIcon from null then fails.
    	copie.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/brush.png"))); // NOI18N
    	copie.setText(bundle.getString("COPIER LA MISE EN FORME")); // NOI18N
    	gridBagConstraints = new java.awt.GridBagConstraints();
    	gridBagConstraints.gridx = 0;
    	gridBagConstraints.gridy = 10;
    	// Spans all ten columns, so the copy button sits alone in its row below the settings.
    	gridBagConstraints.gridwidth = 10;
    	add(copie, gridBagConstraints);

    	gridBagConstraints = new java.awt.GridBagConstraints();
    	gridBagConstraints.gridx = 1;
    	gridBagConstraints.gridy = 3;
    	add(checkCommande, gridBagConstraints);

    	jLabel1.setText(bundle.getString("COMMANDABLE : ")); // NOI18N
    	gridBagConstraints = new java.awt.GridBagConstraints();
    	// No gridx is set, so the label takes the relative position that follows the previously
    	// added component, the command check box.
    	gridBagConstraints.gridy = 3;
    	add(jLabel1, gridBagConstraints);

    	// The item order gives the codes returned by isCommande: oui 0, non 1, oui confirm. 2.
    	comboCommande.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "oui", "non", "oui confirm." }));
    	gridBagConstraints = new java.awt.GridBagConstraints();
    	gridBagConstraints.gridx = 4;
    	gridBagConstraints.gridy = 3;
    	gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
    	gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
    	gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 5);
    	add(comboCommande, gridBagConstraints);
    }

    private void comboTransActionPerformed(final java.awt.event.ActionEvent evt) {
    }

    private void comboColeurActionPerformed(final java.awt.event.ActionEvent evt) {
    }

    private void labCouleurMousePressed(final java.awt.event.MouseEvent evt) {
        // Inverts the current state rather than setting it, so each press flips the box.
        checkColor.setSelected(!checkColor.isSelected());
    }

    private void labTransMousePressed(final java.awt.event.MouseEvent evt) {
        checkTrans.setSelected(!checkTrans.isSelected());
    }

    private void labNomMousePressed(final java.awt.event.MouseEvent evt) {
        checkNom.setSelected(!checkNom.isSelected());
    }

    private void labEtatMousePressed(final java.awt.event.MouseEvent evt) {
        checkEtat.setSelected(!checkEtat.isSelected());
    }

}
