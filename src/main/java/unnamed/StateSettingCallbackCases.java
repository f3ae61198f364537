// Library-internal cases moved out of unnamed.StateSettingCallback: another version's lambdas built on names that exist nowhere (StringWrapper, ScrollValue, StringWrapperB, ReactionItem/ReactionWrapperA); no compiled code constructs them; they stay out of the build (README).
package unnamed;

import androidx.compose.ui.focus.FocusStateImpl;
import java.lang.invoke.VarHandle;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

final class StateSettingCallbackCases {
    /**
     * The label picks the case: a matched case returns Unit and an unmatched label returns null,
     * so callers can tell them apart.
     */
    Object invoke(int label) {
        switch (label) {
            // The new text is stored first, then passed to the callback wrapped, so the callback
            // sees the same value the state already holds.
            case 0:
                String text = (String) obj;
                this.state.setValue(text);
                StringWrapper wrapper = new StringWrapper();
                wrapper.value = text;
                this.callback.invoke(wrapper);
                return Unit.INSTANCE;
            case 4:
                ScrollValue scrollValue = (ScrollValue) obj;
                this.state.setValue(scrollValue);
                this.callback.invoke(scrollValue);
                return Unit.INSTANCE;
            case 5:
                OffsetHolder offset = (OffsetHolder) obj;
                ScrollValue value = (ScrollValue) this.state.getValue();
                // The offset is mapped through the stored value's source only when a value is
                // stored; with an empty state the callback is not called at all.
                if (value != null) {
                    this.callback.invoke(value.source.offsetForPosition(offset.offset));
                }
                return Unit.INSTANCE;
            case 10:
                String str2 = (String) obj;
                this.state.setValue(str2);
                StringWrapperB wrapperB = new StringWrapperB();
                wrapperB.value = str2;
                // The fence publishes wrapperB.value before the callback receives the wrapper.
                VarHandle.storeStoreFence();
                this.callback.invoke(wrapperB);
                return Unit.INSTANCE;
            case 16:
                // The callback fires only when the stored item's extra is null, and it is then
                // handed that same stored item, wrapped.
                if (((ReactionItem) this.state.getValue()).extra == null) {
                    this.callback.invoke(new ReactionWrapperA((ReactionItem) this.state.getValue()));
                }
                return Unit.INSTANCE;
        }
        return null;
    }
}
