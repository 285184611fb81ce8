/*
 * Swing tab that edits how a SortieUniverselleV4 is supervised: standard or inverted logic, on/off
 * or timed action on click, and an optional state contact linked to a technical input or an alarm
 * loop. setR binds the resource, and reactualisePAN repaints every control from it and decides
 * which controls are visible from the image code and output type. Each control handler writes one
 * setting and then calls reactualisePAN, so the display always reflects the resource. The contact
 * is picked from a popup built on demand, whose items share one mouse listener.
 */
package _05._02_sortie_universelle;

import _05._01_entree_technique.PanOnglet;

import _composants.JScrollPopupMenu;

import galneNo.MenuItem;

import _uiTools.JMenuMoi;

import dranonor.MainPrincipal;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;

import javax.swing.JMenuItem;

import ressources2.BoucleSurveillanceV4;
import ressources2.EntreeTechniqueV4;
import ressources2.Ressource;
import ressources2.SortieUniverselleV4;
import ressources2.VideV4;

/**Panneau d'affichage des données de MIB.
 *
 */
public class FonctionSupervision extends javax.swing.JPanel implements PanOnglet {

    /*
     * Variable contenant le composant modifié
     */
    SortieUniverselleV4 r;

    /**
     * Objet qui ecoute les appuis sur les elements du menu deroulant
     */
    MouseAdapter mouseEcouteur;

    /**
     * Creates new form FonctionSupervision
     */
    public FonctionSupervision() {
        initComponents();
        // Built right after initComponents and before any popup can exist, since ajouteVide,
        // ajouteEntree and ajouteBoucle attach it to each item they create.
        mouseEcouteur = new MouseAdapter() {

            @Override
            public void mousePressed(MouseEvent e) {
                // Every source is a MenuItem made by the ajoute methods, and each carries the
                // resource it represents.
                Ressource ressourceClique = ((MenuItem) e.getSource()).getRessource();
                if (ressourceClique instanceof VideV4) {
                    // Zero means no contact. The input-or-loop flag is left as it was.
                    r.setEntreeOuBoucle(0);
                } else if (ressourceClique instanceof EntreeTechniqueV4) {
                    // The index is stored plus one so that 0 stays free for no contact. For
                    // example, the input at index 2 is stored as 3, and reactualisePAN subtracts 1
                    // to fetch it back.
                    r.setEntreeOuBoucle(ressourceClique.getIndice() + 1);
                    r.setContactEntree(true);
                } else if (ressourceClique instanceof BoucleSurveillanceV4.BoucleAlarme) {
                    r.setEntreeOuBoucle(ressourceClique.getIndice() + 1);
                    // Uses the same plus-one encoding. The false flag makes reactualisePAN look
                    // the number up among BoucleSurveillanceV4 instead of EntreeTechniqueV4. Any
                    // other resource type changes nothing, but the panel is still refreshed.
                    r.setContactEntree(false);
                }
                reactualisePAN(); // On réactualise le panneau
            }
        };
    }

    @Override
    public void reactualisePAN() {
        if (r != null) {
            // Each pair of radio buttons is set in both directions so that the group shows the
            // resource's current value.
            inversee.setSelected(r.isInverse());
            standard.setSelected(!r.isInverse());

            contact.setSelected(r.isContact());

            poussoir.setSelected(r.isImpulsionnel());
            interrupteur.setSelected(!r.isImpulsionnel());

            // Only image codes 2 and 4 offer the contact checkbox, and the logic choice appears
            // for them only when the type is AUCUN, VOLET or STORE. For example, code 2 with
            // VARIATION shows the contact but hides both logic buttons. Any other code hides all
            // three controls.
            switch (r.getCodeImage()) {
                case 2:
                case 4:
                    inversee.setVisible(r.getTypeAnal() == EnumTypeSortieAnalogique.AUCUN || r.getTypeAnal() == EnumTypeSortieAnalogique.VOLET || r.getTypeAnal() == EnumTypeSortieAnalogique.STORE);
                    standard.setVisible(r.getTypeAnal() == EnumTypeSortieAnalogique.AUCUN || r.getTypeAnal() == EnumTypeSortieAnalogique.VOLET || r.getTypeAnal() == EnumTypeSortieAnalogique.STORE);
                    contact.setVisible(true);
                    break;
                default:
                    contact.setVisible(false);
                    inversee.setVisible(false);
                    standard.setVisible(false);
                    break;
            }
            // contact.isVisible reflects the switch just above, so the edit button and label
            // appear only when the contact is enabled on the resource and also offered for this
            // image code.
            contactBouton.setVisible(r.isContact() && contact.isVisible());
            jLabel1.setVisible(r.isContact() && contact.isVisible());

            // The label text is refreshed whenever the contact is on, even while it is hidden, so
            // it is already correct when it becomes visible.
            if (r.isContact()) {
                int tmp = r.getEntreeOuBoucle();
                if (r.isContactEntree()) {
                    // A stored 0 means no source was chosen, so the label shows the translated
                    // placeholder and its icon is cleared.
                    if (tmp == 0) {
                        jLabel1.setText(ResourceBundle.getBundle("_05/_02_sortie_universelle/traduction").getString("AUCUN CONTACT"));
                        jLabel1.setIcon(null);
                    } else {
                        // tmp - 1 undoes the plus-one encoding from the popup listener. For
                        // example, a stored 3 fetches the input at index 2 from the main MIB.
                        jLabel1.setText(MainPrincipal.MIB.getRessources(EntreeTechniqueV4.class, tmp - 1).getTextCourt());
                        jLabel1.setIcon(MainPrincipal.MIB.getRessources(EntreeTechniqueV4.class, tmp - 1).getIconNormal());
                    }
                } else {
                    if (tmp == 0) {
                        jLabel1.setText(ResourceBundle.getBundle("_05/_02_sortie_universelle/traduction").getString("AUCUN CONTACT"));
                        jLabel1.setIcon(null);
                    } else {
                        // Decoded the same way, but looked up among the surveillance loops because
                        // the contact flag is false.
                        jLabel1.setText(MainPrincipal.MIB.getRessources(BoucleSurveillanceV4.class, tmp - 1).getTextCourt());
                        jLabel1.setIcon(MainPrincipal.MIB.getRessources(BoucleSurveillanceV4.class, tmp - 1).getIconNormal());
                    }

                }
            }
        }
    }

    @Override
    public void setR(Ressource r) {
        this.r = (SortieUniverselleV4) r;
        reactualisePAN();
    }

    private void initComponents() {//GEN-BEGIN:initComponents

        buttonGroup1 = new javax.swing.ButtonGroup();
        buttonGroup2 = new javax.swing.ButtonGroup();
        jPanel1 = new javax.swing.JPanel();
        contact = new javax.swing.JCheckBox();
        contactBouton = new javax.swing.JButton();
        jLabel1 = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        standard = new javax.swing.JRadioButton();
        inversee = new javax.swing.JRadioButton();
        jPanel3 = new javax.swing.JPanel();
        interrupteur = new javax.swing.JRadioButton();
        poussoir = new javax.swing.JRadioButton();
        jLabel2 = new javax.swing.JLabel();

        setLayout(new java.awt.GridBagLayout());

        jPanel1.setLayout(new java.awt.GridBagLayout());

        contact.setText(ResourceBundle.getBundle("_05/_02_sortie_universelle/traduction").getString("CONTACT D'ÉTAT (POS. FERMÉE) : "));
        // The checkbox stays enabled, and reactualisePAN controls only whether it is visible.
        contact.setEnabled(true);
        contact.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                contactActionPerformed(evt);
            }
        });

        java.awt.GridBagConstraints gridBagConstraints1;
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.insets = new java.awt.Insets(0, 2, 0, 2);
        jPanel1.add(contact, gridBagConstraints1);

        // The icon is loaded from the classpath path /icones/general/modifier_16.png.
        contactBouton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/general/modifier_16.png")));
        // Minimum, preferred and maximum sizes are all 25x25, so the layout keeps the button
        // square at that size.
        contactBouton.setMaximumSize(new java.awt.Dimension(25, 25));
        contactBouton.setMinimumSize(new java.awt.Dimension(25, 25));
        contactBouton.setPreferredSize(new java.awt.Dimension(25, 25));
        contactBouton.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                contactBoutonActionPerformed(evt);
            }
        });

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 2;
        jPanel1.add(contactBouton, gridBagConstraints1);

        jLabel1.setText(ResourceBundle.getBundle("_05/_02_sortie_universelle/traduction").getString("LABCONTACT"));
        // The label is pinned to 200x16 so that contact names of different lengths do not shift
        // the row.
        jLabel1.setMaximumSize(new java.awt.Dimension(200, 16));
        jLabel1.setMinimumSize(new java.awt.Dimension(200, 16));
        jLabel1.setPreferredSize(new java.awt.Dimension(200, 16));

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        // With weightx 2.0 against the checkbox's 1.0, the label takes two thirds of any spare
        // width in this row.
        gridBagConstraints1.weightx = 2.0;
        jPanel1.add(jLabel1, gridBagConstraints1);

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        // The contact row sits at gridy 2, below the logic-choice row placed at gridy 1.
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.BOTH;
        add(jPanel1, gridBagConstraints1);

        jPanel2.setLayout(new java.awt.GridBagLayout());

        buttonGroup2.add(standard);
        // Standard logic is the selection shown until a resource is bound.
        standard.setSelected(true);
        standard.setText(ResourceBundle.getBundle("_05/_02_sortie_universelle/traduction").getString("LOGIQUE X10 (ON-> OUVERTURE)"));
        standard.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                standardActionPerformed(evt);
            }
        });

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.insets = new java.awt.Insets(0, 2, 0, 2);
        jPanel2.add(standard, gridBagConstraints1);

        buttonGroup2.add(inversee);
        inversee.setText(ResourceBundle.getBundle("_05/_02_sortie_universelle/traduction").getString("LOGIQUE KNX (ON-> FERMETURE)"));
        inversee.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                inverseeActionPerformed(evt);
            }
        });

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.insets = new java.awt.Insets(0, 2, 0, 2);
        jPanel2.add(inversee, gridBagConstraints1);

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.fill = java.awt.GridBagConstraints.BOTH;
        add(jPanel2, gridBagConstraints1);

        jPanel3.setLayout(new java.awt.GridBagLayout());

        buttonGroup1.add(interrupteur);
        // ON/OFF is the selection shown until a resource is bound.
        interrupteur.setSelected(true);
        interrupteur.setText("ON/OFF");
        interrupteur.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                interrupteurActionPerformed(evt);
            }
        });

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.insets = new java.awt.Insets(0, 2, 0, 2);
        jPanel3.add(interrupteur, gridBagConstraints1);

        buttonGroup1.add(poussoir);
        poussoir.setText(ResourceBundle.getBundle("_05/_02_sortie_universelle/traduction").getString("ON TEMPORISÉ"));
        poussoir.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                poussoirActionPerformed(evt);
            }
        });

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.weightx = 1.0;
        gridBagConstraints1.insets = new java.awt.Insets(0, 2, 0, 2);
        jPanel3.add(poussoir, gridBagConstraints1);

        jLabel2.setText(ResourceBundle.getBundle("_05/_02_sortie_universelle/traduction").getString("AU CLIC : "));
        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        jPanel3.add(jLabel2, gridBagConstraints1);

        gridBagConstraints1 = new java.awt.GridBagConstraints();
        gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
        add(jPanel3, gridBagConstraints1);

    }//GEN-END:initComponents

    private void contactActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_contactActionPerformed
        // Writes the checkbox state, then refreshes the panel so the edit button and label show or
        // hide to match.
        r.setContact(contact.isSelected());
        reactualisePAN();
    }//GEN-LAST:event_contactActionPerformed

    private void contactBoutonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_contactBoutonActionPerformed
        if (r != null) {
            // The popup is rebuilt on every click, so it lists the inputs and loops present in the
            // MIB at that moment. Its order is the empty choice first, then the inputs submenu,
            // then the loops submenu.
            JScrollPopupMenu s = new JScrollPopupMenu();
            ajouteVide(s);
            ajouteEntree(s);
            ajouteBoucle(s);
            // Opens the popup at the top-left corner of the edit button.
            s.show(contactBouton, 0, 0);
        }
    }//GEN-LAST:event_contactBoutonActionPerformed

    private void inverseeActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_inverseeActionPerformed
        cliqueStandardInverse();
    }//GEN-LAST:event_inverseeActionPerformed

    private void poussoirActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_poussoirActionPerformed
        cliquePoussoirInterrupteur();
    }//GEN-LAST:event_poussoirActionPerformed

    private void standardActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_standardActionPerformed
        cliqueStandardInverse();
    }//GEN-LAST:event_standardActionPerformed

    private void interrupteurActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_interrupteurActionPerformed
        cliquePoussoirInterrupteur();
    }//GEN-LAST:event_interrupteurActionPerformed

    private void cliquePoussoirInterrupteur() {
        // Selecting poussoir means a timed ON on click, and selecting interrupteur means ON/OFF.
        // The group guarantees exactly one of them is selected.
        r.setImpulsionnel(poussoir.isSelected());
        reactualisePAN();
    }

    private void cliqueStandardInverse() {
        // Selecting inversee means KNX logic (ON closes), and selecting standard means X10 logic
        // (ON opens). The resource stores only whether the logic is inverted.
        r.setInverse(inversee.isSelected());
        reactualisePAN();
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.ButtonGroup buttonGroup1;
    private javax.swing.ButtonGroup buttonGroup2;
    private javax.swing.JCheckBox contact;
    private javax.swing.JButton contactBouton;
    private javax.swing.JRadioButton interrupteur;
    private javax.swing.JRadioButton inversee;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JRadioButton poussoir;
    private javax.swing.JRadioButton standard;
    // End of variables declaration//GEN-END:variables

    /** Ajoute la valeur vide dans le menu deroulant
     */
    public void ajouteVide(JScrollPopupMenu jsp) {
        // The item wraps a new VideV4, which the listener maps to code 0.
        MenuItem menu0 = new MenuItem(new VideV4());//Ajoute le menu vide en premier
        menu0.addMouseListener(mouseEcouteur);
        jsp.add(menu0);
    }

    /** Ajoute un séparateur
     */
    public void ajouteSeparateur(JScrollPopupMenu jsp) {
        // Adds a plain item with no mouse listener attached, so choosing it changes nothing on the
        // resource.
        JMenuItem sep = new JMenuItem("- - - -");
        jsp.add(sep);
    }

    /** Ajoute les entrees techniques dans le menu deroulant
     */
    public void ajouteEntree(JScrollPopupMenu jsp) {
        JMenuMoi menu10 = new JMenuMoi(MainPrincipal.MIB.getNomTypeRessourcePluriel(EntreeTechniqueV4.class));
        menu10.setIcon(MainPrincipal.IMAGE.getImageIconNormal(EntreeTechniqueV4.class));
        // Items are built from the MIB count at call time. Each carries the input itself, and the
        // listener stores that input's getIndice plus one.
        for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(EntreeTechniqueV4.class); i++) {
            EntreeTechniqueV4 z = (EntreeTechniqueV4) MainPrincipal.MIB.getRessources(EntreeTechniqueV4.class, i);
            MenuItem un = new MenuItem(z);
            un.addMouseListener(mouseEcouteur);
            menu10.add(un);
        }

        jsp.add(menu10);
    }

    /** Ajoute les boucles d'alarmes dans le menu deroulant
     */
    public void ajouteBoucle(JScrollPopupMenu jsp) {
        JMenuMoi menu10 = new JMenuMoi(MainPrincipal.MIB.getNomTypeRessourcePluriel(BoucleSurveillanceV4.class));
        menu10.setIcon(MainPrincipal.IMAGE.getImageIconNormal(BoucleSurveillanceV4.class));
        for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(BoucleSurveillanceV4.class); i++) {
            BoucleSurveillanceV4 z = (BoucleSurveillanceV4) MainPrincipal.MIB.getRessources(BoucleSurveillanceV4.class, i);
            // The item wraps the loop's alarm from getBoucleAlarme(true) rather than the loop
            // itself, because the listener recognises loops only as BoucleAlarme instances.
            MenuItem un = new MenuItem(z.getBoucleAlarme(true), "", "");
            un.addMouseListener(mouseEcouteur);
            menu10.add(un);
        }

        jsp.add(menu10);
    }
}
