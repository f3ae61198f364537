/*
 * Single-action callback: implementers do their work in onAction.
 */
package unnamed;

public interface Clearable {
   void onAction();
}
