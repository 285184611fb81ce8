/*
 * Lists the index-report choices of a CommandeCalendrierV4 as one column of checkboxes, rebuilt
 * from scratch on every refresh. Each checkbox is made by coche from a reader and a writer of the
 * command: the reader gives its initial state, and a click calls the writer and then rebuilds the
 * whole list, so dependent states such as the enabled channels follow at once. Counters, counter
 * groups and recipient groups are counted anew on each rebuild, so the list also follows resources
 * added or removed since the last refresh.
 */
package _05._04_calendrier;

import _05._01_entree_technique.PanOnglet;

import dranonor.MainPrincipal;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ResourceBundle;
import java.util.function.BiConsumer;
import java.util.function.Predicate;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import ressources2.CommandeCalendrierV4;
import ressources2.CompteurGroupe;
import ressources2.CompteurV4;
import ressources2.CycleNotificationV4;
import ressources2.Ressource;

/**
 * Counter-index report of a calendar date: the counters whose index is sent (universal counters,
 * counter groups, energy-board posts, general counter), the recipient groups and the channels.
 */
public class CompteurIndex extends JPanel implements PanOnglet {

    CommandeCalendrierV4 r;
    final JPanel liste = new JPanel(new GridBagLayout());
    /**
     * Next free grid row; titre and coche each take one row and advance it, and reactualisePAN
     * resets it to 0.
     */
    int ligne;

    public CompteurIndex() {
        setOpaque(false);
        setLayout(new BorderLayout());
        add(new JScrollPane(liste), BorderLayout.CENTER);
    }

    @Override
    public void setR(Ressource r) {
        this.r = (CommandeCalendrierV4) r;
        reactualisePAN();
    }

    @Override
    public void reactualisePAN() {
        liste.removeAll();
        // With no command the list is left empty.
        ligne = 0;
        if (r != null) {
            ResourceBundle bundle = ResourceBundle.getBundle("_05/_04_calendrier/traduction");
            titre(bundle.getString("COMPTEURS"));
            for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(CompteurV4.class); i++) {
                // n is copied into a final local because the lambdas must capture a fixed value,
                // not the changing loop variable.
                final int n = i;
                coche(MainPrincipal.MIB.getRessources(CompteurV4.class, i).getTextCourt(), c -> c.isCompteurUniversele(n), (c, b) -> c.setCompteurUniverselle(n, b));
            }
            for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(CompteurGroupe.class); i++) {
                final int n = i;
                coche(MainPrincipal.MIB.getRessources(CompteurGroupe.class, i).getTextCourt(), c -> c.isCompteurGroupe(n), (c, b) -> c.setCompteurGroupe(n, b));
            }
            // The ten energy-board posts: report slot n stands for the post with ID n+1, so slot 0
            // is ID 1 and slot 9 is ID 10.
            for (int i = 0; i < 10; i++) {
                final int n = i;
                coche(CompteurV4.EnumTypeAffectionRT2012.getModebyID(i + 1).getNom(), c -> c.isCompteurRT(n), (c, b) -> c.setCompteurRT(n, b));
            }
            coche(bundle.getString("COMPTEUR GÉNÉRAL"), CommandeCalendrierV4::isCompteurGen, CommandeCalendrierV4::setCompteurGen);
            titre(bundle.getString("GROUPES DE DESTINATAIRES"));
            for (int i = 0; i < MainPrincipal.MIB.getNombreRessource(CycleNotificationV4.class); i++) {
                final int n = i;
                coche(MainPrincipal.MIB.getRessources(CycleNotificationV4.class, i).getTextCourt(), c -> c.isCycleNotif(n), (c, b) -> c.setCycleNotif(n, b));
            }
            titre(bundle.getString("PRÉVENIR VIA"));
            // The channels are enabled only while isOneCycle() holds; ticking or unticking a
            // recipient group rebuilds the list, so this follows at once.
            coche(bundle.getString("EMAIL"), CommandeCalendrierV4::isEmail, CommandeCalendrierV4::setEmail).setEnabled(r.isOneCycle());
            coche(bundle.getString("SMS"), CommandeCalendrierV4::isSMS, CommandeCalendrierV4::setSMS).setEnabled(r.isOneCycle());
            coche(bundle.getString("APPEL"), CommandeCalendrierV4::isAppel, CommandeCalendrierV4::setAppel).setEnabled(r.isOneCycle());
            coche(bundle.getString("PUSHNOTIF"), CommandeCalendrierV4::isPush, CommandeCalendrierV4::setPush).setEnabled(r.isOneCycle());
            coche(bundle.getString("TÉLÉSURVEILLEUR"), CommandeCalendrierV4::isTelesurveilleur, CommandeCalendrierV4::setTelesurveilleur).setEnabled(r.isOneCycle());
        }
        liste.revalidate();
        liste.repaint();
    }

    private void titre(String texte) {
        GridBagConstraints gc = new GridBagConstraints();
        gc.gridy = ligne++;
        gc.anchor = GridBagConstraints.WEST;
        liste.add(new JLabel(texte), gc);
    }

    private JCheckBox coche(String texte, Predicate<CommandeCalendrierV4> lit, BiConsumer<CommandeCalendrierV4, Boolean> ecrit) {
        // coche is only called from reactualisePAN's non-null branch, so r is set here; building
        // the box with a selected flag fires no action event.
        JCheckBox c = new JCheckBox(texte, lit.test(r));
        c.setOpaque(false);
        c.addActionListener(evt -> {
            // The writer gets r as it is at click time; the rebuild then shows every box from the
            // command's new state.
            ecrit.accept(r, c.isSelected());
            reactualisePAN();
        });
        GridBagConstraints gc = new GridBagConstraints();
        gc.gridy = ligne++;
        gc.anchor = GridBagConstraints.WEST;
        gc.weightx = 1;
        liste.add(c, gc);
        return c;
    }
}
