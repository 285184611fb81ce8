package galneNo;

/**
 * Access code or password: any character is kept; only the length is limited, to max UTF-8 bytes.
 */
public class TextLimiterCode extends TextLimiter {

    public TextLimiterCode(int max) {
        super(max);
    }
}
