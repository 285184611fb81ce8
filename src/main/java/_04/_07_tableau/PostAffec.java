/*
 * Lists one row per RT2012 post (every value except NON_AFFECTE), each with a combo of all
 * universal counters and counter groups plus an empty choice. reactualisePAN rebuilds every
 * combo's model and selects the counter the board reports for that post, with maj set so the
 * selection events it causes are not taken as user choices. A user choice goes through affecte,
 * which writes the post onto the counters themselves and refreshes so all rows show the new state;
 * isVisible hides rows of optional posts the board does not use.
 */
package _04._07_tableau;

import _05._01_entree_technique.PanOnglet;

import dorroVan.PersoDefaultListCellRenderer;

import galneNo.Fonction;

import dranonor.MainPrincipal;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.ResourceBundle;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import ressources2.CompteurGroupe;
import ressources2.CompteurV4;
import ressources2.CompteurV4.EnumTypeAffectionRT2012;
import ressources2.InterfaceCompteur;
import ressources2.Ressource;
import ressources2.TableauEnergie;

/**
 * Which counter (universal counter or counter group) measures each post of the energy board. A
 * counter holds one post (its RT2012 type); choosing it for a post frees the post's former counter.
 */
public class PostAffec extends JPanel implements PanOnglet {

    TableauEnergie r;
    /**
     * True while reactualisePAN fills the combos; affecte ignores events in that window.
     */
    boolean maj;
    final ArrayList<EnumTypeAffectionRT2012> postes = new ArrayList<>(Arrays.asList(EnumTypeAffectionRT2012.values()));
    final ArrayList<JLabel> labels = new ArrayList<>();
    final ArrayList<JComboBox<Ressource>> combos = new ArrayList<>();

    public PostAffec() {
        // NON_AFFECTE stands for a counter with no post, so it gets no row; labels and combos then
        // share the indices of postes.
        postes.remove(EnumTypeAffectionRT2012.NON_AFFECTE);
        setOpaque(false);
        setLayout(new GridBagLayout());
        for (int i = 0; i < postes.size(); i++) {
            final EnumTypeAffectionRT2012 poste = postes.get(i);
            JLabel l = new JLabel(poste.getNom() + " : ");
            JComboBox<Ressource> c = new JComboBox<>();
            c.setPreferredSize(new Dimension(220, 22));
            // Each row's listener captures its own post and combo, so one method serves all rows.
            c.addActionListener(evt -> affecte(poste, c));
            c.addMouseListener(new java.awt.event.MouseAdapter() {
                public void mousePressed(java.awt.event.MouseEvent evt) {
                    Fonction.cliqueDroitNom(null, c, (Ressource) c.getSelectedItem(), evt);
                }
            });
            GridBagConstraints gc = new GridBagConstraints();
            gc.gridy = i;
            gc.anchor = GridBagConstraints.WEST;
            add(l, gc);
            add(c, gc);
            labels.add(l);
            combos.add(c);
        }
    }

    private void affecte(EnumTypeAffectionRT2012 poste, JComboBox<Ressource> c) {
        if (r == null || maj) {
            return;
        }
        // Example: moving the lighting post from counter A to counter B first resets A to
        // NON_AFFECTE, then sets B to lighting, and the refresh re-selects every row from the
        // board. If B held another post before, it now holds only this one.
        Ressource ancien = r.getCompteur(poste);
        if (ancien != null) {
            ((InterfaceCompteur) ancien).setTypeRT2012(EnumTypeAffectionRT2012.NON_AFFECTE);
        }
        // The null entry means no counter: the post is then only cleared.
        if (c.getSelectedItem() != null) {
            ((InterfaceCompteur) c.getSelectedItem()).setTypeRT2012(poste);
        }
        reactualisePAN();
    }

    /**
     * Posts not listed in this switch are always shown.
     */
    private boolean isVisible(EnumTypeAffectionRT2012 poste) {
        switch (poste) {
            case ECLAIRAGE: return r.isEclairage();
            case VENTILATION: return r.isVentilation();
            case VOITURE: return r.isVoiture();
            case EAU_FROIDE: return r.isEauFroide();
            case AUTRES_FLUIDES: return r.isAutreFluide();
            default: return true;
        }
    }

    @Override
    public void setR(Ressource r) {
        this.r = (TableauEnergie) r;
        reactualisePAN();
    }

    @Override
    public void reactualisePAN() {
        if (r == null) {
            return;
        }
        maj = true;
        ArrayList<Ressource> cpt = new ArrayList<>();
        // The leading null is the no-counter choice, rendered with the translated none text.
        cpt.add(null);
        cpt.addAll(Arrays.asList(MainPrincipal.MIB.getRessourceDynamique(CompteurV4.class)));
        cpt.addAll(Arrays.asList(MainPrincipal.MIB.getRessourceDynamique(CompteurGroupe.class)));
        String aucun = ResourceBundle.getBundle("_04/_07_tableau/traduction").getString("AUCUN COMPTEUR");
        for (int i = 0; i < postes.size(); i++) {
            boolean visible = isVisible(postes.get(i));
            labels.get(i).setVisible(visible);
            combos.get(i).setVisible(visible);
            // Each combo needs its own model: combos sharing one Swing model would share their
            // selection.
            combos.get(i).setModel(new DefaultComboBoxModel<>(cpt.toArray(new Ressource[0])));
            combos.get(i).setRenderer(new PersoDefaultListCellRenderer<>(aucun));
            // setSelectedItem fires the combo's action listener; maj being true makes affecte
            // return at once.
            combos.get(i).setSelectedItem(r.getCompteur(postes.get(i)));
        }
        revalidate();
        maj = false;
    }
}
