package ressources2;

/**
 * A resource that chooses the buzzer, the 21 sirens and a scenario (alarm trigger and alarm
 * acknowledgement).
 */
public interface RessourceSirenes {

    boolean isBuzz();

    void setBuzzer(boolean b);

    boolean isSir(int indice);

    void setSir(int indice, boolean b);

    int getScenario();
}
