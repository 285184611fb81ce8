/*
 * Shows up to four week strips for one time profile side by side. The constructor creates four
 * RepresentationProfilSemaine panels and numbers them 0 to 3 through init. setR stores the
 * profile, and reactualisePAN passes that same profile to all four strips. It then shows the first
 * factor + 1 strips according to the profile's periodicity factor. With no profile, all four
 * strips are hidden.
 */
package _05._05_profil_temporel;

import _05._01_entree_technique.PanOnglet;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;

import ressources2.ProfilTemporelV4;
import ressources2.Ressource;

public class RepresentationProfil4Semaine extends JPanel implements PanOnglet {

    /**
     * Profile shared by all four strips. It is null until setR.
     */
    ProfilTemporelV4 profilTemporel;

    // représentation des quatre semaines du profil, affichées selon la périodicité choisie
    private RepresentationProfilSemaine representationProfilSemaine1;
    private RepresentationProfilSemaine representationProfilSemaine2;
    private RepresentationProfilSemaine representationProfilSemaine3;
    private RepresentationProfilSemaine representationProfilSemaine4;

    public RepresentationProfil4Semaine() {
        initComponents();
        // Must run after initComponents, because that is where the four strips are created. Called
        // earlier, it would dereference null fields.
        init();
    }

    /**
     * The numbers 0 to 3 are the week each strip draws. They match the factor's numbering, so
     * factor n shows weeks 0 to n.
     */
    public void init() {
        representationProfilSemaine1.init(0);
        representationProfilSemaine2.init(1);
        representationProfilSemaine3.init(2);
        representationProfilSemaine4.init(3);
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        representationProfilSemaine1 = new RepresentationProfilSemaine();
        representationProfilSemaine2 = new RepresentationProfilSemaine();
        representationProfilSemaine3 = new RepresentationProfilSemaine();
        representationProfilSemaine4 = new RepresentationProfilSemaine();

        setMaximumSize(new Dimension(1260, 50));
        setMinimumSize(new Dimension(1260, 50));
        setPreferredSize(new Dimension(1260, 50));
        setLayout(new GridBagLayout());

        representationProfilSemaine1.setMaximumSize(new Dimension(200, 53));
        representationProfilSemaine1.setMinimumSize(new Dimension(200, 53));
        representationProfilSemaine1.setPreferredSize(new Dimension(200, 53));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        // Every strip has weightx 1.0 and fill BOTH, so extra width is split evenly among the
        // strips. GridBagLayout skips hidden strips, so the visible ones widen to take their
        // space.
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        // A 7-pixel left margin on the first strip only, 5 pixels after each strip, and 6 after
        // the last.
        gridBagConstraints.insets = new Insets(0, 7, 0, 5);
        add(representationProfilSemaine1, gridBagConstraints);

        representationProfilSemaine2.setMaximumSize(new Dimension(200, 53));
        representationProfilSemaine2.setMinimumSize(new Dimension(200, 53));
        representationProfilSemaine2.setPreferredSize(new Dimension(200, 53));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 5);
        add(representationProfilSemaine2, gridBagConstraints);

        representationProfilSemaine3.setMaximumSize(new Dimension(200, 53));
        representationProfilSemaine3.setMinimumSize(new Dimension(200, 53));
        representationProfilSemaine3.setPreferredSize(new Dimension(200, 53));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 5);
        add(representationProfilSemaine3, gridBagConstraints);

        representationProfilSemaine4.setMaximumSize(new Dimension(200, 53));
        representationProfilSemaine4.setMinimumSize(new Dimension(200, 53));
        representationProfilSemaine4.setPreferredSize(new Dimension(200, 53));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 0, 6);
        add(representationProfilSemaine4, gridBagConstraints);

    }// </editor-fold>//GEN-END:initComponents

    @Override
    public void reactualisePAN() {
        if (profilTemporel != null) {
            // All four strips get the profile even when hidden, so a later factor change only has
            // to toggle visibility.
            representationProfilSemaine1.setR(profilTemporel);
            representationProfilSemaine2.setR(profilTemporel);
            representationProfilSemaine3.setR(profilTemporel);
            representationProfilSemaine4.setR(profilTemporel);

            int facteur = profilTemporel.getFacteur();
            // The factor selects how many weeks show. For example, factor 1 shows strips 1 and 2
            // and hides strips 3 and 4.
            switch (facteur) {
                case 0 -> {
                    representationProfilSemaine1.setVisible(true);
                    representationProfilSemaine2.setVisible(false);
                    representationProfilSemaine3.setVisible(false);
                    representationProfilSemaine4.setVisible(false);
                }
                case 1 -> {
                    representationProfilSemaine1.setVisible(true);
                    representationProfilSemaine2.setVisible(true);
                    representationProfilSemaine3.setVisible(false);
                    representationProfilSemaine4.setVisible(false);
                }
                case 2 -> {
                    representationProfilSemaine1.setVisible(true);
                    representationProfilSemaine2.setVisible(true);
                    representationProfilSemaine3.setVisible(true);
                    representationProfilSemaine4.setVisible(false);
                }
                case 3 -> {
                    representationProfilSemaine1.setVisible(true);
                    representationProfilSemaine2.setVisible(true);
                    representationProfilSemaine3.setVisible(true);
                    representationProfilSemaine4.setVisible(true);
                }
                // A factor outside 0 to 3 leaves every strip's visibility as the previous call set
                // it.
                default -> {
                }
            }
        } else {
            // With no profile, every strip is hidden rather than left showing an earlier profile.
            representationProfilSemaine1.setVisible(false);
            representationProfilSemaine2.setVisible(false);
            representationProfilSemaine3.setVisible(false);
            representationProfilSemaine4.setVisible(false);
        }
    }

    @Override
    public void setR(Ressource r) {
        // Non-ProfilTemporelV4 resources throw ClassCastException. A null hides all strips through
        // reactualisePAN.
        profilTemporel = (ProfilTemporelV4) r;
        reactualisePAN();
    }
}
