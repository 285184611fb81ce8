/*
 * Spinner number model whose range and step come from a UNITE, with both bounds shifted by the
 * unit's offset and the starting value set to the shifted upper bound.
 */
package _uiTools;

import javax.swing.SpinnerNumberModel;

public class SpinnerModelPerso extends SpinnerNumberModel{
    double min;
    double max;
    long bornemin;
    long bornesup;
    double offset;
    long decimal;
    public SpinnerModelPerso(UNITE e){
        this.bornemin=e.getBorneInfparam();
        this.bornesup=e.getBorneSupParam();
        this.max=e.getBorneSuperieure();
        this.min=e.getBorneInferieure();
        this.offset=e.getOffset();
        this.decimal=e.getNbDecimale();
        // Example: bounds 0 to 50 with offset 10 give range 10 to 60, starting at 60.
        test(min+offset,max+offset,max+offset,e.getStep());
    }
    // vérifie les bornes puis affecte valeur, min, max et pas
    private void test (Double minimum, Double value, Double maximum, Double stepSize){
        if ((value == null) || (stepSize == null)) {
            throw new IllegalArgumentException("value and stepSize must be non-null");
        }
        if (((minimum != null) && (minimum.compareTo(value) > 0)) || ((maximum != null) && (maximum.compareTo(value) < 0))) {
            throw new IllegalArgumentException("(minimum <= value <= maximum) is false");
        }
        setValue(value);
        setMinimum(minimum);
        setMaximum(maximum);
        setStepSize(stepSize);
    }
}
