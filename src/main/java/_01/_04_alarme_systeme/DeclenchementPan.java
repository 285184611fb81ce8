/*
 * Alarm-trigger editor that adds nothing of its own to the parent's buzzer, siren and scenario
 * rows: it supplies its DeclenchementAlarme through getRessource and gives the buzzer box its
 * label.
 */
package _01._04_alarme_systeme;

import java.util.ResourceBundle;

import ressources2.DeclenchementAlarme;
import ressources2.Ressource;

/**
 * What an alarm triggers: buzzer, sirens, and the scenario it runs.
 */
public class DeclenchementPan extends SirenesScenarioPan {

    DeclenchementAlarme r;

    public DeclenchementPan() {
        initComponents();
    }

    @Override
    public void setR(Ressource r) {
        // The cast fails for any other resource type; with null the refresh does nothing.
        this.r = (DeclenchementAlarme) r;
        reactualisePAN();
    }

    @Override
    Ressource getRessource() {
        return r;
    }

    private void initComponents() {
        initSirenes(ResourceBundle.getBundle("_01/_04_alarme_systeme/traduction").getString("BUZZER"));
    }
}
