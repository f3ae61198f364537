/*
 * Callback that adds start, plus finish and reset hooks that do nothing by default.
 */
package unnamed;

public interface StartableCallback extends BaseCallback {
   void start();

   default void onFinish() {
   }

   default void onReset() {
   }
}
