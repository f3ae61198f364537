/*
 * One-argument function whose kind chooses what to do with the argument and the MutableState in
 * state. Most kinds store the argument, or an OffsetHolder rebuilt from it, in that state. Kinds
 * 13 and 8 instead read a function from the state and call it with the argument. Kind 5 cleans a
 * title before storing it. Any other kind does nothing and returns Unit.
 */
package unnamed;

import androidx.compose.ui.focus.FocusStateImpl;

import kotlin.text.Regex;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class StateSetterLambda implements Function1 {
    public final int kind;
    public MutableState state;

    public StateSetterLambda(int id) {
        this.kind = id;
    }

    @Override
    public final Object invoke(Object o) {

        switch (this.kind) {
            case 1: {
                MutableState liveState = this.state;

                OffsetHolder off = (OffsetHolder) o;
                // Stores a new OffsetHolder made from the incoming value, not the received object.
                liveState.setValue(OffsetHolder.of(off.value));
                return Unit.INSTANCE;
            }
            case 5: {
                MutableState cameraTitle = this.state;
                String input = (String) o;

                // Drops leading spaces
                int ix = 0;
                int len = input.length();
                // An empty input, or one made only of spaces, leaves trimmed as the empty string.
                String trimmed = "";
                while (ix < len) {
                    if (input.charAt(ix) != ' ') {
                        trimmed = input.substring(ix);
                        break;
                    }
                    ++ix;
                }

                // Runs of two or more spaces become one: "  my   trip " turns into "my   trip "
                // after the leading trim, then "my trip ".
                Regex spaces = new Regex(" {2,}");
                String updatedTitle = spaces.replace(trimmed, " ");
                // A cleaned title over 40 characters is dropped; the state keeps its old value and
                // Unit is still returned.
                if (updatedTitle.length() <= 40) {
                    cameraTitle.setValue(updatedTitle);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }

            case 0: {
                Function1 callback = (Function1) o;
                MutableState photoSetter = this.state;

                photoSetter.setValue(callback);
                return Unit.INSTANCE;
            }
            case 9: {
                MutableState pathWithPaint = this.state;

                DrawPathWithPaint2 strk = (DrawPathWithPaint2) o;
                pathWithPaint.setValue(strk);
                return Unit.INSTANCE;
            }

            case 10: {
                MutableState drawPath = this.state;

                BlurPath brush = (BlurPath) o;
                drawPath.setValue(brush);

                return Unit.INSTANCE;
            }
            case 13: {
                OffsetHolder off = (OffsetHolder) o;

                MutableState offSetter = this.state;
                // Here the state holds a callback; the offset is forwarded to it and the
                // callback's result is discarded.
                Function1 offUpd = (Function1) offSetter.getValue();
                offUpd.invoke(off);

                return Unit.INSTANCE;
            }
            case 2: {
                MutableState darkMode = this.state;

                OffsetHolder o1 = (OffsetHolder) o;
                // Same as kind 1: a fresh OffsetHolder is stored, built from the incoming value.
                darkMode.setValue(OffsetHolder.of(o1.value));

                return Unit.INSTANCE;
            }
            case 6: {
                MutableState flagState = this.state;

                Boolean flag = (Boolean) o;
                flagState.setValue(flag);
                return Unit.INSTANCE;
            }
            // 19: the new-group search field's onValueChange (NewGroupScreenContent), the same plain
            // String setter as 7.
            case 19:
            case 7: {
                String title = (String) o;
                MutableState titleState = this.state;

                titleState.setValue(title);
                return Unit.INSTANCE;
            }


            case 8: {
                // The only kind that returns something other than Unit. The stored function's
                // result must be a Number; it is converted to float and boxed again.
                Function1 pathAction = (Function1) this.state.getValue();
                Float f = (Float) o;

                Object result = pathAction.invoke((Object) (f));
                float f2 = ((Number) (result)).floatValue();

                return Float.valueOf(f2);
            }
            default:
                return Unit.INSTANCE;
        }
    }
}
