package galneNo;

/**
 * IP password: printable ASCII without spaces, at most max characters.
 */
public class TextLimiterPassIP extends TextLimiter {

    public TextLimiterPassIP(int max) {
        super(max);
    }

    @Override
    String filtre(String s) {
        return s.replaceAll("[^\\x21-\\x7E]", "");
    }
}
