/*
 * A label showing "count/max" for the class of a given Ressource, as reported by
 * MainPrincipal.MIB. Clicking it pops up a spinner for changing the count. init_sp builds the
 * spinner model from the same two values, and its listener writes each new value back to MIB, then
 * rewrites the label text from what MIB reports.
 */
package _composants;

import dranonor.MainPrincipal;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JLabel;
import javax.swing.JPopupMenu;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import ressources2.Ressource;

@SuppressWarnings("Convert2Diamond")
public class LabelEcranAccueil extends JLabel {

    static final long serialVersionUID = 1L;

    Ressource r;
    JSpinner sp = new JSpinner();
    JPopupMenu popmenu = new JPopupMenu();

    public LabelEcranAccueil(Ressource r) {
        // r is used here, so it must not be null. For example, a count of 3 and a maximum of 10
        // give the text "3/10".
        super(MainPrincipal.MIB.getNombreRessource(r.getClass()) + "/" + MainPrincipal.MIB.getNbMaxRessource(r.getClass()));
        this.r = r;

        this.init_sp();

        popmenu.add(sp);

        this.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseClicked(MouseEvent e) {
                // The popup opens at the click point, in the label's coordinates.
                popmenu.show(LabelEcranAccueil.this, e.getX(), e.getY());
            }

        });
    }

    private void init_sp() {
        // propriete
        final int nbligne = MainPrincipal.MIB.getNombreRessource(r.getClass());
        final int nbligne_max = MainPrincipal.MIB.getNbMaxRessource(r.getClass());

        // The range runs from 0 to the maximum read now, in steps of 1, starting at the current
        // count; the bounds are not refreshed later if MIB's maximum changes.
        SpinnerNumberModel numMod = new SpinnerNumberModel(nbligne, 0, nbligne_max, 1);
        sp.setModel(numMod);
        sp.addChangeListener(new ChangeListener() {

            @Override
            public void stateChanged(ChangeEvent e) {
                // After the value is stored, both numbers are read back from MIB rather than taken
                // from the spinner, so the label shows what MIB holds. For example, moving from 3
                // to 4 with a maximum of 10 gives "4/10".
                MainPrincipal.MIB.setNombreRessourcec(r.getClass(), (Integer) sp.getValue());

                int nbligne = MainPrincipal.MIB.getNombreRessource(r.getClass());
                int nbligne_max = MainPrincipal.MIB.getNbMaxRessource(r.getClass());

                LabelEcranAccueil.this.setText(nbligne + "/" + nbligne_max);
            }
        });

    }

}
