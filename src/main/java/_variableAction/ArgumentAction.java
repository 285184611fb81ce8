/*
 * Contract for summarising an action's packed argument and cible as text.
 */
package _variableAction;

public interface ArgumentAction {
    public String getResume(int argument, int cible);
}
