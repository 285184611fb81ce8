/*
 * Shows one row of a table of analog KNX outputs: a fixed-size panel tied to one
 * SortieEIBAnalogiqueV4 record. The owner calls actualise() to copy the record's addresses, flags,
 * names and icons into labels and check boxes, or to hide the row when the record is not in use.
 * Presses on the panel and on most of its cells all go to clique(). That method stores the row's
 * index in the KNXOutpan singleton, paints the row orange, and starts editing or shows a
 * modify/delete popup. clear() puts back the dark grey background, and actualise() calls it, so
 * each refresh removes the selection colour.
 */
package _02._04_sortieKNX;

import _02._03_KNX.KNXONglet;
import _02._03_KNX.KNXOutpan;

import _10.exploitation.Actualise;

import galneNo.Couleur;

import _uiTools.EnumerationIconeFinal;

import dranonor.MainPrincipal;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.SwingConstants;

import ressources2.RessourceAffectee;
import ressources2.SortieEIBAnalogiqueV4;

public class SortieEIBPanAnal extends JPanel implements Actualise{
    /**
     * The record this row shows. It is set after initComponents() runs, so the listeners read it
     * only when an event fires.
     */
    SortieEIBAnalogiqueV4 in;

    /**
     * Components are built before the record is stored. This order works because nothing in
     * initComponents() reads in.
     */
    public SortieEIBPanAnal(final SortieEIBAnalogiqueV4 in) {initComponents();this.in=in;}
    public void actualise(){
        // The row is shown only when the record's first integer resource is non-zero and its index
        // is below the maximum count for this resource class. For example, with a maximum of 256,
        // index 255 is shown and index 256 is hidden.
        if(in.getIntRessource(0)!=0 && in.getIndice()<MainPrincipal.MIB.getNbMaxRessource(SortieEIBAnalogiqueV4.class)) {
            this.setVisible(true);
            final RessourceAffectee res = in.getRessourceAffecte();
            // The index is shown 1-based, so index 3 appears as "4 : ".
            indice.setText((in.getIndice() + 1) + " : ");
            ressource.setText(res.getAffichageAffectationLong());
            ressource.setIcon(res.getIconNormal());
            // Both branches set a colour, so a reused row does not keep red from an earlier search
            // match after the match goes away.
            if(in.isEgalTrRecherche())
                adressetr.setForeground(Color.red);
            else
                adressetr.setForeground(Color.WHITE);
            if(in.isEgalRERecherche())
                adresseRE.setForeground(Color.red);
            else
                adresseRE.setForeground(Color.WHITE);
            // The leading string literal makes the rest string concatenation. Parts 1, 2 and 3
            // give "1/2/3"; without it, int + '/' would add the char's code as a number.
            adressetr.setText("" + in.getAdd1Principale() + '/' + in.getAdd1Median() + '/' + in.getAdd1Secondaire());
            adresseRE.setText("" + in.getAdd2Principale() + '/' + in.getAdd2Median() + '/' + in.getAdd2Secondaire());
            dataON.setText(in.getEnvoiPeriodique().getNom());
            jLabel1.setText(in.getDataKNX().getNom());
            // These check boxes are disabled in initComponents(), so they only mirror the record's
            // flags and cannot be toggled here.
            lectureC.setSelected(in.isLecture());
            ecritureC.setSelected(in.isEcriture());
            superviseC.setSelected(in.isTransmission());
            blocage.setSelected(in.isBlocage());
            jLabel2.setText(in.getSurChangementETAT().getNom());
            priorite.setText(in.getPriorite().toString());
            final ImageIcon img = in.getTypeObjet().getImageNormal();
            // With an icon, the text is the 1-based object index (0 shows "1"). Without one,
            // setIcon(null) clears any icon left from an earlier refresh and the text becomes the
            // translated "N.U" entry.
            if (img != null) {
                groupe.setIcon(img);
                groupe.setText(""+(in.getIndiceObjet() + 1));
            } else{
                groupe.setIcon(img);
                groupe.setText(ResourceBundle.getBundle("_02/_04_sortieKNX/traduction").getString("N.U"));
            }

            // Resets the background, so a row turned orange by clique() returns to grey on every
            // refresh.
            clear();
        }else{
            // The row is hidden rather than removed, so a later actualise() can show it again once
            // the record qualifies.
            this.setVisible(false);
        }
    }
    private void initComponents() {

        indice = new JLabel();
        ressource = new JLabel();
        adressetr = new JLabel();
        adresseRE = new JLabel();
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        dataON = new JLabel();
        superviseC = new JCheckBox();
        lectureC = new JCheckBox();
        ecritureC = new JCheckBox();
        blocage = new JCheckBox();
        priorite = new JLabel();
        groupe = new JLabel();

        // Equal minimum, maximum and preferred sizes fix every row at 1215 by 18. Each cell below
        // is fixed in the same way, so the columns line up from row to row.
        setBackground(new java.awt.Color(119, 119, 119));
        setMaximumSize(new java.awt.Dimension(1215, 18));
        setMinimumSize(new java.awt.Dimension(1215, 18));
        setPreferredSize(new java.awt.Dimension(1215, 18));
        addMouseListener(new java.awt.event.MouseAdapter() {public void mousePressed(java.awt.event.MouseEvent evt) {formMousePressed(evt);}});
        setLayout(new GridBagLayout());

        indice.setHorizontalAlignment(SwingConstants.RIGHT);
        // Placeholder text that actualise() replaces with the real index.
        indice.setText("255 : ");
        indice.setMaximumSize(new java.awt.Dimension(35, 16));
        indice.setMinimumSize(new java.awt.Dimension(35, 16));
        indice.setPreferredSize(new java.awt.Dimension(35, 16));
        indice.addMouseListener(new java.awt.event.MouseAdapter() {public void mousePressed(java.awt.event.MouseEvent evt) {indiceMousePressed(evt);}});
        add(indice, new GridBagConstraints());
        // The same translation bundle gives the placeholder header text for the other cells until
        // actualise() fills them.
        ResourceBundle bundle = ResourceBundle.getBundle("_02/_04_sortieKNX/traduction");
        ressource.setText(bundle.getString("RESSOURCE"));
        ressource.setMaximumSize(new java.awt.Dimension(300, 16));
        ressource.setMinimumSize(new java.awt.Dimension(300, 16));
        ressource.setPreferredSize(new java.awt.Dimension(300, 16));
        ressource.addMouseListener(new java.awt.event.MouseAdapter() {public void mousePressed(java.awt.event.MouseEvent evt) {ressourceMousePressed(evt);}});
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        // Only the resource cell has fill BOTH and weightx 1.0, so it alone takes any spare width
        // and the other cells keep their fixed sizes.
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        add(ressource, gridBagConstraints);

        adressetr.setHorizontalAlignment(SwingConstants.CENTER);
        adressetr.setText(bundle.getString("TRANSMISSION"));
        adressetr.setMaximumSize(new java.awt.Dimension(100, 16));
        adressetr.setMinimumSize(new java.awt.Dimension(100, 16));
        adressetr.setPreferredSize(new java.awt.Dimension(100, 16));
        adressetr.addMouseListener(new java.awt.event.MouseAdapter() {public void mousePressed(java.awt.event.MouseEvent evt) {adressetrMousePressed(evt);}});
        add(adressetr, new GridBagConstraints());

        // Unlike the transmission address, this cell, jLabel1 and jLabel2 get no mouse listener of
        // their own.
        adresseRE.setHorizontalAlignment(SwingConstants.CENTER);
        adresseRE.setText(bundle.getString("R.E."));
        adresseRE.setMaximumSize(new java.awt.Dimension(100, 16));
        adresseRE.setMinimumSize(new java.awt.Dimension(100, 16));
        adresseRE.setPreferredSize(new java.awt.Dimension(100, 16));
        add(adresseRE, new GridBagConstraints());

        jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
        // jLabel1 is later filled with the name of the record's KNX data type.
        jLabel1.setText("DATA");
        jLabel1.setMaximumSize(new java.awt.Dimension(250, 16));
        jLabel1.setMinimumSize(new java.awt.Dimension(250, 16));
        jLabel1.setPreferredSize(new java.awt.Dimension(250, 16));
        add(jLabel1, new GridBagConstraints());

        jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
        // jLabel2 is later filled with the name of the record's on-state-change setting.
        jLabel2.setText(bundle.getString("VALEUR"));
        jLabel2.setMaximumSize(new java.awt.Dimension(100, 16));
        jLabel2.setMinimumSize(new java.awt.Dimension(100, 16));
        jLabel2.setPreferredSize(new java.awt.Dimension(100, 16));
        add(jLabel2, new GridBagConstraints());

        dataON.setHorizontalAlignment(SwingConstants.CENTER);
        // dataON is later filled with the name of the record's periodic-send setting.
        dataON.setText(bundle.getString("PERIODE"));
        dataON.setMaximumSize(new java.awt.Dimension(100, 16));
        dataON.setMinimumSize(new java.awt.Dimension(100, 16));
        dataON.setPreferredSize(new java.awt.Dimension(100, 16));
        dataON.addMouseListener(new java.awt.event.MouseAdapter() {public void mousePressed(java.awt.event.MouseEvent evt) { dataONMousePressed(evt);}});
        add(dataON, new GridBagConstraints());

        // Disabled so the box is read-only; its mouse listener is still attached and forwards to
        // clique().
        superviseC.setEnabled(false);
        superviseC.setHorizontalAlignment(SwingConstants.CENTER);
        superviseC.setMaximumSize(new java.awt.Dimension(16, 18));
        superviseC.setMinimumSize(new java.awt.Dimension(16, 18));
        superviseC.setPreferredSize(new java.awt.Dimension(16, 18));
        superviseC.addMouseListener(new java.awt.event.MouseAdapter() {public void mousePressed(java.awt.event.MouseEvent evt) { superviseCMousePressed(evt);}});
        add(superviseC, new GridBagConstraints());

        lectureC.setEnabled(false);
        lectureC.setHorizontalAlignment(SwingConstants.CENTER);
        lectureC.setMaximumSize(new java.awt.Dimension(16, 18));
        lectureC.setMinimumSize(new java.awt.Dimension(16, 18));
        lectureC.setPreferredSize(new java.awt.Dimension(16, 18));
        lectureC.addMouseListener(new java.awt.event.MouseAdapter() {public void mousePressed(java.awt.event.MouseEvent evt) { lectureCMousePressed(evt);}});
        add(lectureC, new GridBagConstraints());

        ecritureC.setEnabled(false);
        ecritureC.setHorizontalAlignment(SwingConstants.CENTER);
        ecritureC.setMaximumSize(new java.awt.Dimension(16, 18));
        ecritureC.setMinimumSize(new java.awt.Dimension(16, 18));
        ecritureC.setPreferredSize(new java.awt.Dimension(16, 18));
        ecritureC.addMouseListener(new java.awt.event.MouseAdapter() {public void mousePressed(java.awt.event.MouseEvent evt) { ecritureCMousePressed(evt);}});
        add(ecritureC, new GridBagConstraints());

        blocage.setEnabled(false);
        blocage.setHorizontalAlignment(SwingConstants.CENTER);
        blocage.setMaximumSize(new java.awt.Dimension(50, 18));
        blocage.setMinimumSize(new java.awt.Dimension(50, 18));
        blocage.setPreferredSize(new java.awt.Dimension(50, 18));
        blocage.addMouseListener(new java.awt.event.MouseAdapter() {public void mousePressed(java.awt.event.MouseEvent evt) { blocageMousePressed(evt);}});
        add(blocage, new GridBagConstraints());

        priorite.setHorizontalAlignment(SwingConstants.CENTER);
        priorite.setText(bundle.getString("ALARME"));
        priorite.setMaximumSize(new java.awt.Dimension(50, 18));
        priorite.setMinimumSize(new java.awt.Dimension(50, 18));
        priorite.setPreferredSize(new java.awt.Dimension(50, 18));
        priorite.addMouseListener(new java.awt.event.MouseAdapter() {public void mousePressed(java.awt.event.MouseEvent evt) { prioriteMousePressed(evt);}});
        gridBagConstraints = new GridBagConstraints();
        // Only the priority cell is anchored west; the other cells use default centred
        // constraints.
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        add(priorite, gridBagConstraints);

        groupe.setHorizontalAlignment(SwingConstants.CENTER);
        groupe.setText(bundle.getString("GROUPE"));
        groupe.setMaximumSize(new java.awt.Dimension(50, 16));
        groupe.setMinimumSize(new java.awt.Dimension(50, 16));
        groupe.setPreferredSize(new java.awt.Dimension(50, 16));
        groupe.addMouseListener(new java.awt.event.MouseAdapter() {public void mousePressed(java.awt.event.MouseEvent evt) { groupeMousePressed(evt);}});
        add(groupe, new GridBagConstraints());
    }

    /**
     * Component fields created in initComponents(); actualise() writes to every one of them.
     */
    private JCheckBox blocage;
    private JLabel dataON;
    private JCheckBox ecritureC;
    private JCheckBox lectureC;
    private JCheckBox superviseC;
    private JLabel groupe;
    private JLabel indice;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel priorite;
    private JLabel ressource;
    private JLabel adresseRE;
    private JLabel adressetr;
    /**
     * Every mouse handler forwards to clique(), so pressing the panel or any listened cell has the
     * same effect.
     */
    private void formMousePressed(MouseEvent evt) {clique(evt);}
    private void indiceMousePressed(MouseEvent evt) {clique(evt);}
    private void ressourceMousePressed(MouseEvent evt) {clique(evt);}
    private void adressetrMousePressed(MouseEvent evt) {clique(evt);}
    private void dataONMousePressed(MouseEvent evt) {clique(evt);}
    private void lectureCMousePressed(MouseEvent evt) {clique(evt);}
    private void ecritureCMousePressed(MouseEvent evt) {clique(evt);}
    private void superviseCMousePressed(MouseEvent evt) {clique(evt);}
    private void prioriteMousePressed(MouseEvent evt) {clique(evt);}
    private void groupeMousePressed(MouseEvent evt) {clique(evt);}
    private void blocageMousePressed(MouseEvent evt) {clique(evt);}
    /**
     * Selection and the orange colour are applied before the button is checked, so any button
     * press selects the row. Orange is not removed from other rows here; only their own clear()
     * does that.
     */
    private void clique(MouseEvent evt){
        KNXOutpan.getInstance().setIndiceSelectionneANAL(in.getIndice());
        setBackground(Couleur.ORANGE);
        if (evt.getButton() == 1) {
            // A count of 2 or more means a double left press opens the editor for this analog
            // output.
            if (evt.getClickCount() >= 2)
                KNXOutpan.getInstance().modifier(KNXONglet.typeSortie.ANAL,in.getIndice());
        } else if (evt.getButton() == 3) {
            // The right button builds a new popup on each press, with modify and delete entries
            // for this output.
            final JPopupMenu menu = new JPopupMenu();
            menu.add(new JMenuItem(new AbstractAction(ResourceBundle.getBundle("_02/_04_sortieKNX/traduction").getString("MODIFIER"), EnumerationIconeFinal.MODIFIER.getImage()) {
                public void actionPerformed(ActionEvent e) {
                    // The index is read when the item is chosen, not when the menu is built.
                    KNXOutpan.getInstance().modifier(KNXONglet.typeSortie.ANAL,in.getIndice());
                }}));
            menu.add(new JMenuItem(new AbstractAction(ResourceBundle.getBundle("_02/_04_sortieKNX/traduction").getString("SUPPRIMER"), EnumerationIconeFinal.CORBEILLE.getImage()) {
                public void actionPerformed(ActionEvent e) {
                    KNXOutpan.getInstance().supprimer(KNXONglet.typeSortie.ANAL,in.getIndice());
                }}));
            // The popup appears at the press point, relative to whichever cell or panel got the
            // event.
            menu.show(evt.getComponent(), evt.getX(), evt.getY());
        }
    }
    /**
     * Dark grey is the unselected background; the owner can call this to drop the highlight
     * without a full refresh.
     */
    public void clear(){this.setBackground(Couleur.GRIS_FONCE);}
}
