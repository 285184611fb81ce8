package _02.entree_UD;

import _05._01_entree_technique.PanOnglet;

import _aide.EnumerationAide;

import _composants.AvancePAn;

import dranonor.MainPrincipal;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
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

    private AvancePAn tor;
    private AvancePAn anal;
    private AvancePAn dedie;

    public EntreeFilaireUD() {
        initComponents();
        tor.setP(new EntreeFilaireUDTORPan());
        anal.setP(new EntreeFilaireUDAnalPan());
        dedie.setP(new EntreeFilaireUDDediaPAN());
    }

    @Override
    public void setR(Ressource r) {
        if (r instanceof UDV4) {
            ud = (UDV4) r;
            reactualisePAN();
        }
    }

    @Override
    public void reactualisePAN() {
        MainPrincipal.logger.log(Level.INFO, "Actu entrées filaires");
        if (ud != null) {
            tor.getP().setR(ud);
            anal.getP().setR(ud);
            dedie.getP().setR(ud);
        }
    }

    private void initComponents() {
        ResourceBundle bundle = ResourceBundle.getBundle("_02/entree_UD/traduction");
        tor = new AvancePAn();
        anal = new AvancePAn();
        dedie = new AvancePAn();
        setLayout(new GridBagLayout());

        tor.setAide(EnumerationAide.NULL);
        tor.setTitre(bundle.getString("ENTRÉES TOUT OU RIEN"));
        GridBagConstraints gc = new GridBagConstraints();
        gc.gridx = 0;
        gc.gridy = 0;
        gc.gridheight = 2;
        gc.fill = GridBagConstraints.VERTICAL;
        gc.anchor = GridBagConstraints.NORTHWEST;
        add(tor, gc);

        anal.setAide(EnumerationAide.NULL);
        anal.setTitre(bundle.getString("ENTRÉES ANALOGIQUES"));
        gc = new GridBagConstraints();
        gc.gridx = 1;
        gc.gridy = 0;
        gc.fill = GridBagConstraints.HORIZONTAL;
        gc.anchor = GridBagConstraints.NORTHWEST;
        gc.insets = new Insets(0, 10, 5, 0);
        add(anal, gc);

        dedie.setAide(EnumerationAide.NULL);
        dedie.setTitre(bundle.getString("ENTRÉES DÉDIÉES"));
        gc = new GridBagConstraints();
        gc.gridx = 1;
        gc.gridy = 1;
        gc.fill = GridBagConstraints.HORIZONTAL;
        gc.anchor = GridBagConstraints.NORTHWEST;
        gc.weightx = 1.0;
        gc.weighty = 1.0;
        gc.insets = new Insets(0, 10, 0, 0);
        add(dedie, gc);
    }
}
