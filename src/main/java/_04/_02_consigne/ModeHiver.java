package _04._02_consigne;

/**
 * Winter energy mode: its zones (word 0) and scenario (word 0, bits 16-23); it drives no slab.
 */
public class ModeHiver extends ModeEte {

    public ModeHiver() {
        super(0, -1, 16);
    }
}
