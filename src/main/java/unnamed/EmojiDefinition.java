/*
 * An ImageTransformer that also returns an object for an int index through get.
 */
package unnamed;

public interface EmojiDefinition extends ImageTransformer {

    Object get(int i);
}
