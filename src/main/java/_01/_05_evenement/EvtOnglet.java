package _01._05_evenement;

import _10._alarme_evenement.AlarmeEvenemtnPan;

import _composants.OngletWithoutRessource;

import dranonor.MainPrincipal;
import dranonor.ObjetCouple;

import java.awt.BorderLayout;
import java.util.logging.Level;

/**
 * Alarmes et événements lus dans la centrale (droit FILTRAGE_DRANONOR.isEvtAndAlarm).
 */
public class EvtOnglet extends OngletWithoutRessource {

    static EvtOnglet instance = null;

    public static EvtOnglet getInstance() {
        if (instance == null)
            instance = new EvtOnglet();
        return instance;
    }

    private EvtOnglet() {
        setTaille();
        setLayout(new BorderLayout());
        add(AlarmeEvenemtnPan.getInstance(), BorderLayout.CENTER);
    }

    @Override
    public ObjetCouple getObjetCouple() {
        return new ObjetCouple(0, 4);
    }

    @Override
    public void actualiseOnglet() {
        MainPrincipal.logger.log(Level.INFO, "Actu evenements");
        // le panneau est aussi celui du dialogue des alarmes : on le reprend s'il y est parti
        AlarmeEvenemtnPan p = AlarmeEvenemtnPan.getInstance();
        if (p.getParent() != this) {
            add(p, BorderLayout.CENTER);
            revalidate();
        }
        p.alr.reactualisePAN();
        p.avt.reactualisePAN();
    }
}
