// Library-internal cases moved out of unnamed.SwitchingLambda: copies of Compose material3 internals (date picker list/selection, Transition animation state, sheet anchors) that no compiled code constructs; they stay out of the build (README).
package unnamed;

import java.util.Date;
import java.util.List;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.material3.SheetState;
import androidx.compose.foundation.lazy.LazyListState;

/**
 * Dispatches on a label over four untyped fields, each case casting them to its own types. Label 2
 * picks an entry of a list by an index chosen from a boolean state, label 3 retargets a transition
 * value's animation when its endpoints change, and label 4 assigns three animatable values to a
 * sheet state. Any other label returns null.
 */
final class SwitchingLambdaCases {
    Object first;
    Object second;
    Object third;
    Object fourth;

    Object invoke(int label) {
        Unit unit = Unit.INSTANCE;
        switch (label) {
            case 2: {
                LazyListState state = (LazyListState) this.first;
                List list = (List) this.fourth;
                State stateValue = (MutableState) this.third;
                SelectionState selection = (SelectionState) this.second;
                // A true flag uses the selection's index, otherwise the index comes from
                // state.h(); that index and the list go to ListHelpers.getOrNull.
                return (Date) ListHelpers.getOrNull(((Boolean) stateValue.getValue()).booleanValue() ? selection.selectedIndex() : state.h(), list);
            }

            case 3: {
                Number endDate = (Number) this.first;
                TransitionValueState stripState = (TransitionValueState) this.fourth;
                Number startDate = (Number) this.second;
                AnimSpec delegate = (AnimSpec) this.third;
                // A new animation is built only when either endpoint differs from the stored one,
                // so re-invoking with the same pair leaves the running animation as it is.
                if (!endDate.equals(stripState.initialValue) || !startDate.equals(stripState.targetValue)) {
                    stripState.initialValue = endDate;
                    stripState.targetValue = startDate;
                    stripState.animation = new TargetAnimation(delegate, stripState.typeConverter, endDate, startDate, null);
                    // The transition's refreshNeeded flag is set to true, and the state is marked
                    // unfinished so it starts on the next frame.
                    MutableState refreshNeeded = stripState.transition.refreshNeeded;
                    Boolean value = Boolean.TRUE;
                    ((MutableStateFlowImpl) refreshNeeded).setValue(value);
                    stripState.finished = false;
                    stripState.startOnNextFrame = true;
                }
                return unit;
            }

            case 4: {
                SheetState layout = (SheetState) this.first;
                AnimatableValue start = (AnimatableValue) this.fourth;
                AnimatableValue end = (AnimatableValue) this.second;
                AnimatableValue startInFromStartOut = (AnimatableValue) this.third;
                layout.e = start;
                layout.f = end;
                layout.c = startInFromStartOut;
                return unit;
            }

        }
        // Cases 3 and 4 return Unit, while unknown labels fall through to null.
        return null;
    }
}
