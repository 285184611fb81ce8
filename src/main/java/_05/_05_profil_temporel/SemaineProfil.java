/*
 * Edits one week of one step of a temporal profile through seven check boxes, Monday to Sunday.
 * Each box mirrors the profile's state for its day at indices (indiceSemaine, indicePas).
 * setSemainePas fixes those indices and the owning PasProfil, and setR supplies the profile and
 * loads the boxes from it. A click writes the box's new state back to the profile. The shared week
 * overview ProfilPan.representationProfil4Semaine1 is then refreshed, and so is the owning
 * PasProfil if one is set.
 */
package _05._05_profil_temporel;

import _05._01_entree_technique.PanOnglet;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

import ressources2.ProfilTemporelV4;
import ressources2.Ressource;

/**
 * <b> Représente l'état d'un pas en lieu des séries.</b>
 */
public class SemaineProfil extends JPanel implements PanOnglet {

    /**
     * Profile that is read and written; while it is null, clicks change only the boxes and write
     * nothing.
     */
    ProfilTemporelV4 profil;
    /**
     * Week and step indices used for every read and write. Both are 0 until setSemainePas sets
     * them.
     */
    int indiceSemaine;
    int indicePas;
    /**
     * Owning step view, refreshed after each edit; it may be null.
     */
    PasProfil pasProfil;

    /**
     * <b> Crée l'interface de la classe. </b>
     */
    public SemaineProfil() {
        this.initComponents();
    }

    /**
     * <b> Définie une semaine au sein d'un pas.</b>
     */
    public void setSemainePas(int semaine, int pas, PasProfil ppp) {
        // Call this before setR, so that the first refresh reads the right week and step rather
        // than the default (0, 0).
        this.indiceSemaine = semaine;
        this.indicePas = pas;
        this.pasProfil = ppp;
    }

    @Override
    public void setEnabled(boolean b) {
        // Enabling or disabling the panel also switches every box, so a disabled week cannot be
        // edited.
        super.setEnabled(b);
        this.lundi.setEnabled(b);
        this.mardi.setEnabled(b);
        this.mercredi.setEnabled(b);
        this.jeudi.setEnabled(b);
        this.vendredi.setEnabled(b);
        this.samedi.setEnabled(b);
        this.dimanche.setEnabled(b);
    }

    @Override
    public void setVisible(boolean b) {
        // Only the seven boxes are shown or hidden; super.setVisible is not called, so the panel
        // itself keeps its space in the layout.
        this.lundi.setVisible(b);
        this.mardi.setVisible(b);
        this.mercredi.setVisible(b);
        this.jeudi.setVisible(b);
        this.vendredi.setVisible(b);
        this.samedi.setVisible(b);
        this.dimanche.setVisible(b);
    }

    @Override
    public void reactualisePAN() {
        if (this.profil != null) {
            // Day indices run from 0 (lundi) to 6 (dimanche). setSelected fires no ActionEvent, so
            // loading the boxes never triggers a write back to the profile.
            this.lundi.setSelected(profil.getEtatJourSemainePas(0, indiceSemaine, indicePas));
            this.mardi.setSelected(profil.getEtatJourSemainePas(1, indiceSemaine, indicePas));
            this.mercredi.setSelected(profil.getEtatJourSemainePas(2, indiceSemaine, indicePas));
            this.jeudi.setSelected(profil.getEtatJourSemainePas(3, indiceSemaine, indicePas));
            this.vendredi.setSelected(profil.getEtatJourSemainePas(4, indiceSemaine, indicePas));
            this.samedi.setSelected(profil.getEtatJourSemainePas(5, indiceSemaine, indicePas));
            this.dimanche.setSelected(profil.getEtatJourSemainePas(6, indiceSemaine, indicePas));
        }
    }

    @Override
    public void setR(Ressource ressource) {
        // The cast throws ClassCastException for any other Ressource subtype. A null argument
        // leaves the panel without a profile.
        this.profil = (ProfilTemporelV4) ressource;
        this.reactualisePAN();
    }

    /**
     * <b> Construit les composants de l'interface. </b>
     */
    private void initComponents() {

        this.lundi = new JCheckBox();
        this.mardi = new JCheckBox();
        this.mercredi = new JCheckBox();
        this.jeudi = new JCheckBox();
        this.vendredi = new JCheckBox();
        this.samedi = new JCheckBox();
        this.dimanche = new JCheckBox();

        // Equal minimum, preferred and maximum sizes hold the row at 130 by 18 pixels.
        this.setMaximumSize(new Dimension(130, 18));
        this.setMinimumSize(new Dimension(130, 18));
        this.setPreferredSize(new Dimension(130, 18));
        this.setLayout(new GridBagLayout());

        // Each box calls its own handler, which passes that box's fixed day index to the profile.
        this.lundi.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                SemaineProfil.this.lundiActionPerformed(evt);
            }
        });
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        // All boxes share one row and sit at columns 0 to 6, in the same day order as the indices
        // passed to the profile.
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        this.add(this.lundi, gridBagConstraints);

        this.mardi.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                SemaineProfil.this.mardiActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        this.add(this.mardi, gridBagConstraints);

        this.mercredi.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                SemaineProfil.this.mercrediActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        this.add(this.mercredi, gridBagConstraints);

        this.jeudi.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                SemaineProfil.this.jeudiActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        this.add(this.jeudi, gridBagConstraints);

        this.vendredi.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                SemaineProfil.this.vendrediActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        this.add(this.vendredi, gridBagConstraints);

        this.samedi.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                SemaineProfil.this.samediActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        this.add(this.samedi, gridBagConstraints);

        this.dimanche.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                SemaineProfil.this.dimancheActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        this.add(this.dimanche, gridBagConstraints);
    }

    private void lundiActionPerformed(ActionEvent evt) {
        if (this.profil != null) {
            // isSelected already holds the state after the click; for example, checking Monday at
            // week 2, step 5 calls setEtatJourSemainePas(0, 2, 5, true).
            this.profil.setEtatJourSemainePas(0, indiceSemaine, indicePas, this.lundi.isSelected());
            // The shared week overview is refreshed right after the write so that it shows the new
            // state. The static field must be set by then, or this call throws a
            // NullPointerException.
            ProfilPan.representationProfil4Semaine1.reactualisePAN();
            // The step view is refreshed last, and only if this week was tied to one through
            // setSemainePas.
            if (this.pasProfil != null) {
                this.pasProfil.reactualisePAN();
            }
        }
    }

    private void mardiActionPerformed(ActionEvent evt) {
        if (this.profil != null) {
            this.profil.setEtatJourSemainePas(1, indiceSemaine, indicePas, this.mardi.isSelected());
            ProfilPan.representationProfil4Semaine1.reactualisePAN();
            if (this.pasProfil != null) {
                this.pasProfil.reactualisePAN();
            }
        }
    }

    private void mercrediActionPerformed(ActionEvent evt) {
        if (this.profil != null) {
            this.profil.setEtatJourSemainePas(2, indiceSemaine, indicePas, this.mercredi.isSelected());
            ProfilPan.representationProfil4Semaine1.reactualisePAN();
            if (this.pasProfil != null) {
                this.pasProfil.reactualisePAN();
            }
        }
    }

    private void jeudiActionPerformed(ActionEvent evt) {
        if (this.profil != null) {
            this.profil.setEtatJourSemainePas(3, indiceSemaine, indicePas, this.jeudi.isSelected());
            ProfilPan.representationProfil4Semaine1.reactualisePAN();
            if (this.pasProfil != null) {
                this.pasProfil.reactualisePAN();
            }
        }
    }

    private void vendrediActionPerformed(ActionEvent evt) {
        if (this.profil != null) {
            this.profil.setEtatJourSemainePas(4, indiceSemaine, indicePas, this.vendredi.isSelected());
            ProfilPan.representationProfil4Semaine1.reactualisePAN();
            if (this.pasProfil != null) {
                this.pasProfil.reactualisePAN();
            }
        }
    }

    private void samediActionPerformed(ActionEvent evt) {
        if (this.profil != null) {
            this.profil.setEtatJourSemainePas(5, indiceSemaine, indicePas, this.samedi.isSelected());
            ProfilPan.representationProfil4Semaine1.reactualisePAN();
            if (this.pasProfil != null) {
                this.pasProfil.reactualisePAN();
            }
        }
    }

    private void dimancheActionPerformed(ActionEvent evt) {
        if (this.profil != null) {
            this.profil.setEtatJourSemainePas(6, indiceSemaine, indicePas, this.dimanche.isSelected());
            ProfilPan.representationProfil4Semaine1.reactualisePAN();
            if (this.pasProfil != null) {
                this.pasProfil.reactualisePAN();
            }
        }
    }

    /**
     * Day check boxes, created in initComponents; they must exist before setEnabled, setVisible or
     * reactualisePAN run.
     */
    private JCheckBox dimanche;
    private JCheckBox jeudi;
    private JCheckBox lundi;
    private JCheckBox mardi;
    private JCheckBox mercredi;
    private JCheckBox samedi;
    private JCheckBox vendredi;
}
