/*
 * Plain mutable holder of six public slot references, with no behaviour.
 */
package unnamed;

public final class SlotState {
   public ContainerSource slotA;
   public CallbackWrapper slotB;
   public MessageDeletionResolver slotC;
   public SlotHandle slotD;
   public MessageDeletionResolver slotE;
   public SlotToken slotF;
}
