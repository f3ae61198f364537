/*
 * Adds no behaviour and only passes its matcher to the ConfigurableCharMatcher constructor.
 */
package unnamed;

public final class ViewStateHolder extends ConfigurableCharMatcher {
    public ViewStateHolder(CharacterMatcherBase characterMatcherBase) {
        super(characterMatcherBase);
    }
}
