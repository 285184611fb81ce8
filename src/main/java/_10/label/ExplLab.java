/*
 * Draws one logical-label cell: a one-based index label and an indicator icon, held to a fixed 50
 * by 18 pixels. actualiseOnglet must run first. It shows or hides the cell against the number of
 * LabelLogiqueV4 resources and copies that resource's text into both tooltips. actualise then sets
 * the icon from the label's state in trame 7 of FICHIER_EXPLOITATION. Pressing the icon opens a
 * menu of off, on and timed commands for this label.
 */
package _10.label;

import _10.exploitation.Actualise;
import _10.exploitation.MenuItemExploitation;
import _10.exploitationCom.ComposantExploitationOnlget;

import galneNo.EnumIconeExplFinale;

import dranonor.MainPrincipal;

import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JPopupMenu;

import ressources2.LabelLogiqueV4;

public class ExplLab extends ComposantExploitationOnlget implements Actualise {

    private JLabel labindice;
    private JLabel sos;
    /**
     * Zero-based label index; it is shown as indice + 1 and used unchanged for the resource lookup
     * and the state read.
     */
    int indice;

    public ExplLab(int indice) {
        // initComponents must run before the next lines because it creates labindice; the setText
        // below then replaces the "383 :" placeholder, so indice 4 displays "5 : ".
        initComponents();
        this.indice = indice;
        labindice.setText((indice + 1) + " : ");
    }

    @Override
    public void actualiseOnglet() {
        // Indices at or beyond the resource count hide the cell, so with 10 labels only cells 0 to
        // 9 stay visible.
        if (indice >= MainPrincipal.MIB.getNombreRessource(LabelLogiqueV4.class)) {
            //aps le bon nb d'onglets
            setVisible(false);
        } else {
            setVisible(true);
            String t = MainPrincipal.MIB.getRessources(LabelLogiqueV4.class, indice).getText();
            labindice.setToolTipText(t);
            sos.setToolTipText(t);
        }
    }

    @Override
    public void actualise() {
        // Hidden cells are skipped, so the visibility set by actualiseOnglet decides which cells
        // read trame 7.
        if (isVisible()) {
            _10.exploitationCom.ExploitationTrame7 trame = MainPrincipal.FICHIER_EXPLOITATION.getTrame7();
            if (trame.getEtat_label(indice)) {
                sos.setIcon(EnumIconeExplFinale.TEMOIN_ON.getImage());
            } else {
                sos.setIcon(EnumIconeExplFinale.TEMOIN_OFF.getImage());
            }
            revalidate();
        }
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        labindice = new javax.swing.JLabel();
        sos = new javax.swing.JLabel();

        // The same fixed size on every cell keeps the parent grid regular.
        setMaximumSize(new java.awt.Dimension(50, 18));
        setMinimumSize(new java.awt.Dimension(50, 18));
        setPreferredSize(new java.awt.Dimension(50, 18));
        setLayout(new java.awt.GridBagLayout());

        labindice.setFont(labindice.getFont().deriveFont(10.0f));
        labindice.setText("383 :");
        labindice.setMaximumSize(new java.awt.Dimension(25, 16));
        labindice.setMinimumSize(new java.awt.Dimension(25, 16));
        labindice.setPreferredSize(new java.awt.Dimension(25, 16));
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(labindice, gridBagConstraints);

        sos.setFont(sos.getFont().deriveFont(10.0f));
        sos.setIcon(new javax.swing.ImageIcon(getClass().getResource("/icones/exploitation/temoinOFF.png"))); // NOI18N
        sos.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                sosMousePressed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        add(sos, gridBagConstraints);
    }

    private void sosMousePressed(java.awt.event.MouseEvent evt) {
        //menu contextuel
        int indiceTMP = 0;
        int plage = 0;
        // Splits the index into a bank of 32 (plage) and an offset inside that bank (indiceTMP);
        // indice 40 gives plage 1 and indiceTMP 8, and for 128 or more both stay 0.
        if (indice < 32) {
            indiceTMP = indice;
            plage = 0;
        } else if (indice < 64) {
            indiceTMP = indice - 32;
            plage = 1;
        } else if (indice < 96) {
            indiceTMP = indice - 64;
            plage = 2;
        } else if (indice < 128) {
            indiceTMP = indice - 96;
            plage = 3;
        }

        JPopupMenu menu = new JPopupMenu();
        // The three items differ only in icon, text and their second number (0 off, 1 on, 2
        // timed); each text gets the one-based index through MessageFormat.
        menu.add(new MenuItemExploitation(EnumIconeExplFinale.TEMOIN_OFF.getImage(), MessageFormat.format(ResourceBundle.getBundle("_10/label/traduction").getString("OFF LE LABEL LOGIQUE"), indice + 1), 10, 0, plage, indiceTMP, 0));
        menu.add(new MenuItemExploitation(EnumIconeExplFinale.TEMOIN_ON.getImage(), MessageFormat.format(ResourceBundle.getBundle("_10/label/traduction").getString("ON LE LABEL LOGIQUE"), indice + 1), 10, 1, plage, indiceTMP, 0));
        menu.add(new MenuItemExploitation(EnumIconeExplFinale.TEMOIN_ON.getImage(), MessageFormat.format(ResourceBundle.getBundle("_10/label/traduction").getString("TEMPORISÉ (1S) LE LABEL LOGIQUE"), indice + 1), 10, 2, plage, indiceTMP, 0));
        // The press point is in sos coordinates because the listener is attached to sos, so the
        // menu opens where the user clicked.
        menu.show(sos, evt.getPoint().x, evt.getPoint().y);

    }
}
