/*
 * Modifier node that links itself to inputAdapter while attached and pushes each new layout node
 * into coordinatesState.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

public final class TextFieldModifierNode extends Modifier.Node implements ConsumerNode, PositionAwareNode, FocusStateBase {
   public androidx.compose.foundation.text.input.internal.a inputAdapter;
   public MutableState stateHolder;
   public androidx.compose.foundation.text.selection.f selectionManager;
   public SelectionHandleState coordinatesState;

   @Override
   public final void onAttach() {
      androidx.compose.foundation.text.input.internal.a adapter = this.inputAdapter;
      // Attaching expects the adapter's field a to be null; otherwise the mismatch goes to
      // IllegalArgumentHelper.fail, and after the check a is set to this node.
      if(adapter.a != null) {
         IllegalArgumentHelper.fail("Expected textInputModifierNode to be null");
      }

      adapter.a = this;
   }

   @Override
   public final void onDetach() {
      this.inputAdapter.j(this);
   }

   @Override
   public final void onLayoutNodeChanged(androidx.compose.ui.node.l layoutNode) {
      ((MutableStateFlowImpl)this.coordinatesState).setValue(layoutNode);
   }
}
