/*
 * Shows the wired inputs of an extension module as three sections built by EntreeFilaireSections,
 * each holding its own sub-panel. setR accepts only a UDV4 and keeps it, then reactualisePAN hands
 * that same module to the on/off, analog and dedicated sub-panels, so the sections show nothing
 * until a UDV4 has been given.
 */
package _02.entree_UD;

import _02._01_02_entree_sortie_filaire.EntreeFilaireSections;

import _05._01_entree_technique.PanOnglet;

import dranonor.MainPrincipal;

import java.awt.GridBagLayout;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.swing.JPanel;

import ressources2.Ressource;
import ressources2.UDV4;

/**
 * The wired inputs of an extension module (UD): on/off, analog and dedicated sections.
 */
public class EntreeFilaireUD extends JPanel implements PanOnglet {

    UDV4 ud;

    private EntreeFilaireSections sections;

    public EntreeFilaireUD() {
        initComponents();
        // The sections object exists here only because initComponents has already run.
        sections.tor.setP(new EntreeFilaireUDTORPan());
        sections.anal.setP(new EntreeFilaireUDAnalPan());
        sections.dedie.setP(new EntreeFilaireUDDediaPAN());
    }

    @Override
    public void setR(Ressource r) {
        // Any other resource type, null included, is ignored and the previous module stays in
        // place.
        if (r instanceof UDV4) {
            ud = (UDV4) r;
            reactualisePAN();
        }
    }

    @Override
    public void reactualisePAN() {
        MainPrincipal.logger.log(Level.INFO, "Actu entrées filaires");
        // Before the first setR this logs but changes nothing.
        if (ud != null) {
            sections.tor.getP().setR(ud);
            sections.anal.getP().setR(ud);
            sections.dedie.getP().setR(ud);
        }
    }

    private void initComponents() {
        sections = new EntreeFilaireSections(ResourceBundle.getBundle("_02/entree_UD/traduction"));
        setLayout(new GridBagLayout());
        sections.placeEnColonnes(this, 0);
    }
}
