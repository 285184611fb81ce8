package galneNo;

/**
 * Access code: digits only, at most max of them.
 */
public class TextLimiterCode extends TextLimiter {

    public TextLimiterCode(int max) {
        super(max);
    }

    @Override
    String filtre(String s) {
        return s.replaceAll("[^0-9]", "");
    }
}
