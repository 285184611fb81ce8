/*
 * Base for ArgumentAction implementations that keep a text prefix from construction; subclasses
 * still supply getResume.
 */
package _variableAction;

public abstract class ArgumentActionPrefixe implements ArgumentAction {

    String prefix;

    public ArgumentActionPrefixe(String name) {
        this.prefix = name;
    }
    
    @Override
    public abstract String getResume(int argument, int cible);
}
