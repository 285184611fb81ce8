/*
 * Shows one user slot of the operating view as a number or short name plus a status label, and
 * lets the operator force that user's validation or change its access code from a popup. The
 * owning panel first calls actualiseOnglet, which hides slots beyond the current count of user
 * resources. It then calls actualise, which reads the slot's validation, forcing and state bits
 * from the Trame6 object of MainPrincipal.FICHIER_EXPLOITATION. A press on the status label splits
 * the slot index into a range of 32 and an offset, which the menu commands use.
 */
package _10.utilisateurs;

import _10.exploitation.Actualise;
import _10.exploitation.MenuItemExploitation;
import _10.exploitationCom.ComposantExploitationOnlget;
import _10.exploitationCom.ExploitationTrame6;

import _installation.Installation;

import galneNo.EnumIconeExplFinale;

import communication.Com;
import communication.Connexion;

import dranonor.MainPrincipal;

import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import ressources2.UtilisateurV4;

public class ExplUsers extends ComposantExploitationOnlget implements Actualise {

    /**
     * Set by the owning panel before each actualise call. When true, the left label shows the
     * user's short text instead of its 1-based number.
     */
    boolean   afficheNom = false;
    /**
     * Zero-based slot number, fixed at construction. It selects both the user resource and the
     * per-user bits read from the frame.
     */
    int       indice;
    private JLabel labindice;
    private JLabel statut;

    public ExplUsers(int indice){
        initComponents();
        this.indice = indice;
        // The number is shown 1-based, so slot 0 reads "1 : ".
        labindice.setText((indice+1)+" : ");

    }

    public void actualiseOnglet(){
        // Slots at or beyond the resource count are hidden. Because actualise works only on
        // visible slots, it never fetches a resource past the end.
        if (indice >= MainPrincipal.MIB.getNombreRessource(UtilisateurV4.class)) this.setVisible(false);
        else {
            this.setVisible(true);
            // Both labels get the user's full text as their tooltip.
            String t = MainPrincipal.MIB.getRessources(UtilisateurV4.class, indice).getText();
            labindice.setToolTipText(t);
            statut.setToolTipText(t);
        }
    }

    public void actualise(){
        if (this.isVisible()){
            // The visibility check relies on actualiseOnglet having run first.
            UtilisateurV4 user = (UtilisateurV4) MainPrincipal.MIB.getRessources(UtilisateurV4.class, indice);
            if (afficheNom)
                labindice.setText(user.getTextCourt()+" : ");
            else labindice.setText((indice+1)+" : ");

            ExploitationTrame6 trame = MainPrincipal.FICHIER_EXPLOITATION.getTrame6();
            boolean valide = trame.getValide_utilis(indice);
            boolean force  = trame.getForcage_utilis(indice);
            String res;
            // A super user always shows the super-user text, whatever the bits say. Otherwise the
            // forcing bit chooses between the forced texts and the automatic text; for example,
            // force true and valid false gives the invalidated text.
            if (user.isSuperU()) {
                res = ResourceBundle.getBundle("_10/utilisateurs/traduction").getString("SUPER UTIL.");
            }else if (force){
                if (valide) res = ResourceBundle.getBundle("_10/utilisateurs/traduction").getString("VALIDÉ");
                else  res = ResourceBundle.getBundle("_10/utilisateurs/traduction").getString("INVALIDÉ");
            }else res = ResourceBundle.getBundle("_10/utilisateurs/traduction").getString("AUTO");

            statut.setText(res);
            // The state icon appears only while the frame's afficheImageStatut flag is set. The
            // owning panel raises that flag on a manual refresh and clears it on its timer; when
            // the flag is off, any icon is removed.
            if (trame.afficheImageStatut){
                if (trame.getEtat_utilis(indice))statut.setIcon(EnumIconeExplFinale.TEMOIN_ON.getImage());
                else statut.setIcon(EnumIconeExplFinale.TEMOIN_OFF.getImage());
            }else statut.setIcon(null);
            // The new text and icon can change the width, so layout is redone before repainting.
            revalidate();
            repaint();
        }

    }

    /**
     * Returns true only when a connection exists, it is in operating mode, and the current
     * profile's filter both has the user flag and allows access-code editing. If any of these
     * tests fails, the method falls through to false.
     */
    private boolean canChangePassword(){
        Com c = communication.Connexion.com;
        if (c != null)
            if (c.isExploitation)
                if (Installation.getInstance().getProfiLCourant().getFiltrage_dranonor().isUtilisateur()){
                    return Installation.getInstance().getProfiLCourant().getFiltrage_dranonor()
                            .isEditionMotDePassePossible();
                }
        return false;
    }

    private void initComponents() {//GEN-BEGIN:initComponents
        labindice = new JLabel();
        statut = new JLabel();

        //======== this ========
        GridBagLayout thisLayout = new GridBagLayout();
        // The panel has a single row, 16 pixels high. The index label sits in column 0, and the
        // status sits in column 2, which takes all the extra width.
        thisLayout.rowHeights = new int[] {16};
        setLayout(thisLayout);

        //---- labindice ----
        labindice.setFont(labindice.getFont().deriveFont(10f));
        labindice.setText("383 :");
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(labindice, gridBagConstraints);

        //---- statut ----
        statut.setFont(statut.getFont().deriveFont(10f));
        ResourceBundle bundle = ResourceBundle.getBundle("_10/utilisateurs/traduction");
        statut.setText(bundle.getString("INVALIDE"));
        // The hand cursor marks the status as clickable; pressing it opens the command popup.
        statut.setCursor(new Cursor(Cursor.HAND_CURSOR));
        statut.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent evt) {
                statutMousePressed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        add(statut, gridBagConstraints);
    }

    private void statutMousePressed(MouseEvent evt) {
        int indiceTMP=0;
        int plage = 0;

        // Gives the same result as plage = indice / 32 and indiceTMP = indice % 32; for example,
        // indice 100 gives plage 3 and indiceTMP 4. Indices of 384 or more keep 0 and 0.
        if (indice < 32){
            indiceTMP = indice;
            plage     = 0;
        }else if (indice < 64){
            indiceTMP = indice-32;
            plage     = 1;
        }else if (indice < 96){
            indiceTMP = indice-64;
            plage     = 2;
        }else if (indice < 128){
            indiceTMP = indice-96;
            plage     = 3;
        }else if (indice < 160){
            indiceTMP = indice-128;
            plage     = 4;
        }else if (indice < 192){
            indiceTMP = indice-160;
            plage     = 5;
        }else if (indice < 224){
            indiceTMP = indice-192;
            plage     = 6;
        }else if (indice < 256){
            indiceTMP = indice-224;
            plage     = 7;
        }else if (indice < 288){
            indiceTMP = indice-256;
            plage     = 8;
        }else if (indice < 320){
            indiceTMP = indice-288;
            plage     = 9;
        }else if (indice < 352){
            indiceTMP = indice-320;
            plage     = 10;
        }else if (indice < 384){
            indiceTMP = indice-352;
            plage     = 11;
        }

        JPopupMenu menu = null;
        UtilisateurV4 user = (UtilisateurV4) MainPrincipal.MIB.getRessources(UtilisateurV4.class, indice);
        // A non-super user gets the three forcing items, whose second numeric argument is 0, 1 or
        // 2 in the order valid, invalid, automatic, plus the access-code item when allowed. A
        // super user gets only the access-code item, and no menu at all when that is not allowed.
        if (!user.isSuperU()) {
            menu = new JPopupMenu();
            menu.add(new MenuItemExploitation(null, ResourceBundle.getBundle("_10/utilisateurs/traduction").getString("FORCÉ VALIDÉ"), 17, 0, plage, indiceTMP, 0));
            menu.add(new MenuItemExploitation(null, ResourceBundle.getBundle("_10/utilisateurs/traduction").getString("FORCÉ INVALIDÉ"), 17, 1, plage, indiceTMP, 0));
            menu.add(new MenuItemExploitation(null, ResourceBundle.getBundle("_10/utilisateurs/traduction").getString("AUTO"), 17, 2, plage, indiceTMP, 0));
            if (canChangePassword())
                menu.add(new JMenuItem(new AbstractAction(ResourceBundle.getBundle("_10/utilisateurs/traduction").getString("CHANGEMENT DU CODE D'ACCÈS")) {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        // The user is fetched again when the item is chosen, so the dialog
                        // receives the resource as it is at that moment.
                        UtilisateurV4 user = (UtilisateurV4) MainPrincipal.MIB.getRessources(UtilisateurV4.class, indice);
                        DialogueExplChangementMotDePasse dial = new DialogueExplChangementMotDePasse(user);
                        dial.setVisible(true);
                    }
                }));
        }else if (canChangePassword()){
            menu = new JPopupMenu();
            menu.add(new JMenuItem(new AbstractAction(ResourceBundle.getBundle("_10/utilisateurs/traduction").getString("CHANGEMENT DU CODE D'ACCÈS")) {
                @Override
                public void actionPerformed(ActionEvent e) {
                    UtilisateurV4 user = (UtilisateurV4) MainPrincipal.MIB.getRessources(UtilisateurV4.class, indice);
                    DialogueExplChangementMotDePasse dial = new DialogueExplChangementMotDePasse(user);
                    dial.setVisible(true);
                }
            }));
        }

        // The popup opens at the press point inside the status label; when no menu was built,
        // nothing is shown.
        if (menu != null) menu.show(statut, evt.getPoint().x, evt.getPoint().y);
    }
}
