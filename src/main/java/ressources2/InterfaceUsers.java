/*
 * Contract through which the user interface edits user entries. Each entry has an index, a user
 * code, group strings, a time profile, a keypad mode and a badge action. It also has valid and
 * invalid conditions, each with two labels and an AND flag, plus a scenario, several alarm flags
 * and super-user status.
 */
package ressources2;

import _03._01_utilisateur.EnumModeClavierWiegand;

/**
 * Interface pour les utilisateurs normale et surveillance gérée par IHM
 */
public interface InterfaceUsers {

    int getIndice();

    int getCodeUtilisateur();

    String getGroupeTotal();

    int getProfilTemporel();

    void setProfilTemporel(int val);

    EnumModeClavierWiegand getModeClavier();

    /**
     * The setter takes a raw int, while getModeClavier returns an EnumModeClavierWiegand.
     */
    void setModeClavier(int value);

    int getActionBadge();

    void setActionbadge(int value);

    void setValideCase(boolean b);

    boolean isValideCase();

    boolean isGroupeClavier();

    void setGroupeClavier(boolean b);

    int getLabel1Valide();

    boolean isValideET();

    void setValideET(boolean b);

    int getLabel2Valide();

    int getLabel1Invalide();

    boolean isActionClavier();

    void setActionClavier(boolean b);

    boolean isInvalideET();

    void setInvalideET(boolean b);

    int getLabel2Invalide();

    /**
     * The scenario is available both as a ScenarioV4 object and, through getintScenario, as an
     * int.
     */
    ScenarioV4 getScenario();

    public int getintScenario();

    /**
     * Technical alarms are addressed by number, unlike the sector, SOS and temperature alarms,
     * which are single flags.
     */
    boolean isAlarmeTechnique(int i);

    boolean isAlarmeSecteur();

    void setAlarmeSecteur(boolean b);

    boolean isAlarmeSos();

    void setAlarmeSos(boolean b);

    void setAlarmeTechnique(int indice, boolean b);

    public boolean isAlarmeTemp();

    public void setAlarmeTemp(boolean b);

    String getGroupePartiel();

    int getintgroupeUsers();

    public void setCodeUtilisateur(int code);

    public boolean isSuperU();

    public void setSuperU(boolean b);

    public void razForSuperU();
}
