package _04._03_programmation;

import _05._01_entree_technique.PanOnglet;

import galneNo.Couleur;

import dranonor.MainPrincipal;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import ressources2.CycleJournalierV4;
import ressources2.Ressource;
import ressources2.ZoneV4;

/**
 * Week programme of every zone: one row per zone with its periodicity and, for each week and day,
 * the daily cycle it runs. The cycle shown in the cycle panel is highlighted; a left click on a
 * day selects its cycle there, a right click opens MenuCycle to change it.
 */
public class Programmation extends JPanel implements PanOnglet {

    Controleur C;
    /** Cycle shown in the cycle panel. */
    CycleJournalierV4 cycle;
    final TeteProgrammation tete = new TeteProgrammation();
    final JPanel lignes = new JPanel(new GridBagLayout());

    public Programmation(Controleur C) {
        this.C = C;
        setLayout(new GridBagLayout());
        setOpaque(false);
        lignes.setOpaque(false);
        tete.init(C);
        // the header takes the width of its visible weeks, like the rows below it
        tete.setPreferredSize(null);
        GridBagConstraints gc = new GridBagConstraints();
        gc.gridx = 0;
        gc.anchor = GridBagConstraints.NORTHWEST;
        gc.weightx = 1;
        add(tete, gc);
        gc.weighty = 1;
        add(lignes, gc);
    }

    /** Called when the cycle panel shows another cycle or changed it. */
    public void actuSemaine() {
        reactualisePAN();
    }

    @Override
    public void setR(Ressource r) {
        cycle = r instanceof CycleJournalierV4 ? (CycleJournalierV4) r : null;
        reactualisePAN();
    }

    @Override
    public void reactualisePAN() {
        tete.reactualisePAN();
        lignes.removeAll();
        ResourceBundle bundle = ResourceBundle.getBundle("_04/_03_programmation/traduction");
        String[] periode = {bundle.getString("1 SEMAINE"), bundle.getString("2 SEMAINES"), bundle.getString("3 SEMAINES"), bundle.getString("4 SEMAINES")};
        int nb = MainPrincipal.MIB.getNombreRessource(ZoneV4.class);
        int maxFacteur = 0;
        for (int i = 0; i < nb; i++) {
            maxFacteur = Math.max(maxFacteur, ((ZoneV4) MainPrincipal.MIB.getRessources(ZoneV4.class, i)).getFacteurRotation());
        }
        for (int i = 0; i < nb; i++) {
            ZoneV4 z = (ZoneV4) MainPrincipal.MIB.getRessources(ZoneV4.class, i);
            GridBagConstraints gc = new GridBagConstraints();
            gc.gridy = i;
            gc.insets = new Insets(0, 5, 0, 0);
            lignes.add(label(z.getNom(), 130), gc);
            gc.insets = new Insets(0, 0, 0, 0);
            lignes.add(label(periode[z.getFacteurRotation()], 94), gc);
            for (int s = 0; s <= maxFacteur; s++) {
                JPanel semaine = new JPanel(new GridBagLayout());
                semaine.setOpaque(false);
                for (int j = 0; j < 7; j++) {
                    semaine.add(jour(z, s, j));
                }
                gc.insets = new Insets(0, 0, 0, s < 3 ? 6 : 0);
                lignes.add(semaine, gc);
            }
        }
        lignes.revalidate();
        lignes.repaint();
    }

    private static JLabel label(String texte, int largeur) {
        JLabel l = new JLabel(texte);
        l.setPreferredSize(new Dimension(largeur, 18));
        return l;
    }

    /** One day cell: the number of the cycle run by zone z in week s on day j. */
    private JLabel jour(ZoneV4 z, int s, int j) {
        CycleJournalierV4 c = z.getCycle(s, j);
        JLabel l = label(c == null ? "-" : String.valueOf(c.getIndice() + 1), 38);
        l.setHorizontalAlignment(SwingConstants.CENTER);
        l.setBorder(BorderFactory.createMatteBorder(0, j == 0 ? 1 : 0, 1, j == 6 ? 1 : 0, Couleur.BORDURE));
        l.setToolTipText(c == null ? null : c.getText());
        l.setOpaque(c != null && c.equals(cycle));
        l.setBackground(Couleur.ORANGE);
        l.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent evt) {
                if (evt.getButton() == MouseEvent.BUTTON3) {
                    new MenuCycle(z, s, j, C).show(l, evt.getX(), evt.getY());
                } else if (c != null) {
                    C.cyclePan.getTitrePan().setSelectItem(c);
                }
            }
        });
        return l;
    }
}
