package _02._01_02_entree_sortie_filaire;

import _aide.EnumerationAide;

import _composants.AvancePAn;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.ResourceBundle;

import javax.swing.JPanel;

/**
 * The three titled sections of a wired-inputs screen: on/off, analog and dedicated inputs. The
 * central unit's (EntreeFilaireUC), an extension module's (_02.entree_UD.EntreeFilaireUD) and a DIN
 * unit's (_02.sortie_DIN.EntreeFilaireDIN) screens are made of them.
 */
public class EntreeFilaireSections {

    public final AvancePAn tor = new AvancePAn();
    public final AvancePAn anal = new AvancePAn();
    public final AvancePAn dedie = new AvancePAn();

    /**
     * @param bundle the screen's own bundle, which holds the three titles
     */
    public EntreeFilaireSections(ResourceBundle bundle) {
        tor.setAide(EnumerationAide.NULL);
        tor.setTitre(bundle.getString("ENTRÉES TOUT OU RIEN"));
        anal.setAide(EnumerationAide.NULL);
        anal.setTitre(bundle.getString("ENTRÉES ANALOGIQUES"));
        dedie.setAide(EnumerationAide.NULL);
        dedie.setTitre(bundle.getString("ENTRÉES DÉDIÉES"));
    }

    /**
     * Lays the sections out in p, whose layout is a GridBagLayout: on/off on the left over two
     * rows, analog above dedicated on the right. marge is the margin above the on/off and analog
     * sections and around the on/off one.
     */
    public void placeEnColonnes(JPanel p, int marge) {
        GridBagConstraints gc = new GridBagConstraints();
        gc.gridx = 0;
        gc.gridy = 0;
        gc.gridheight = 2;
        gc.fill = GridBagConstraints.VERTICAL;
        gc.anchor = GridBagConstraints.NORTHWEST;
        gc.insets = new Insets(marge, marge, marge, 0);
        p.add(tor, gc);

        gc = new GridBagConstraints();
        gc.gridx = 1;
        gc.gridy = 0;
        gc.fill = GridBagConstraints.HORIZONTAL;
        gc.anchor = GridBagConstraints.NORTHWEST;
        gc.insets = new Insets(marge, 10, 5, 0);
        p.add(anal, gc);

        gc = new GridBagConstraints();
        gc.gridx = 1;
        gc.gridy = 1;
        gc.fill = GridBagConstraints.HORIZONTAL;
        gc.anchor = GridBagConstraints.NORTHWEST;
        gc.weightx = 1.0;
        gc.weighty = 1.0;
        gc.insets = new Insets(0, 10, 0, 0);
        p.add(dedie, gc);
    }

    /**
     * Refreshes the three sections' content.
     */
    public void reactualise() {
        tor.reactualisePAN();
        anal.reactualisePAN();
        dedie.reactualisePAN();
    }
}
