/*
 * Timing shared by sirens: delay and duration are set as minutes and seconds and read back split.
 */
package ressources2;

public interface Sirene {

    int getTempo();

    void setTempo(int minute, int seconde);

    void setDuree(int minute, int seconde);

    int getTempoMinute();

    int getTempoSeconde();

    int getDureeMinute();

    int getDureeSeconde();
}
