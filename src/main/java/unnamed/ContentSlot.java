/*
 * Callback that turns a slot scope, a float fraction and a context into a value.
 */
package unnamed;

public interface ContentSlot {
    Object invoke(SlotScope scope, float fraction, SlotContext context);
}
