// Library-internal cases moved out of unnamed.EditorActionHandler: copies of React Native internals (ReactTextInputManager's editor-action
// lambda over its text input view) that no compiled code constructs (the only site, SearchableToolbar, builds mode 1); they stay out of
// the build (README).
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.facebook.react.views.textinput.ReactTextInputManager;
import com.facebook.react.uimanager.ThemedReactContext;

final class EditorActionHandlerCases {
    View target;
    Context context;

    boolean onEditorAction(int mode, TextView textView, int actionId, KeyEvent keyEvent) {
        switch (mode) {
            // Mode 0 expects an EditableController target and a ModalHostState context, and
            // delegates the result.
            case 0: {
                EditableController controller = (EditableController) target;
                ThemedReactContext state = (ThemedReactContext) context;
                return ReactTextInputManager.a(controller, state, textView, actionId, keyEvent);
            }
        }
        return false;
    }
}
