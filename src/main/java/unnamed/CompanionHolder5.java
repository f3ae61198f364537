/*
 * Abstract type whose only member is one shared static companion.
 */
package unnamed;

public abstract class CompanionHolder5 {
    public static final CompanionHolder5Companion Companion = new CompanionHolder5Companion();
}
