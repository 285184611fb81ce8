package _variableAction;

/**
 * Key of an action: the target number and the action number within that target.
 */
public final class DoubleKey {

    private final int cible;
    private final int action;

    public DoubleKey(int cible, int action) {
        this.cible = cible;
        this.action = action;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DoubleKey)) {
            return false;
        }
        DoubleKey k = (DoubleKey) o;
        return k.cible == cible && k.action == action;
    }

    @Override
    public int hashCode() {
        return 31 * cible + action;
    }
}
