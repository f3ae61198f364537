package unnamed;

import androidx.compose.ui.focus.FocusStateImpl;

import kotlin.text.Regex;

/**
 * kind selects which state update runs. Each case casts the argument to the type that kind
 * expects, so an argument of another type throws ClassCastException.
 */
public final class StateSetterLambda implements Callback3 {
    public final int kind;
    public MutableStateHolder2 state;

    public StateSetterLambda(int id) {
        this.kind = id;
    }

    @Override
    public final Object invoke(Object o) {

        switch (this.kind) {
            case 1: {
                MutableStateHolder2 liveState = this.state;

                OffsetHolder off = (OffsetHolder) o;
                // Stores a new holder built from the offset's value rather than the holder that
                // was passed in.
                liveState.setValue(OffsetHolder.of(off.value));
                return Unit2.instance;
            }
            case 5: {
                MutableStateHolder2 cameraTitle = this.state;
                String str = (String) o;

                // Drops leading spaces
                int ix = 0;
                int len = str.length();
                // Input that is empty or made only of spaces becomes "".
                String trimmed = "";
                while (ix < len) {
                    if (str.charAt(ix) != ' ') {
                        trimmed = str.substring(ix);
                        break;
                    }
                    ++ix;
                }

                // Runs of two or more spaces collapse to one, so "  a   b" becomes "a b".
                Regex spaces = new Regex(" {2,}");
                String updatedTitle = spaces.replace(trimmed, " ");
                // A result longer than 40 characters is dropped and the previous title stays.
                if (updatedTitle.length() <= 40) {
                    cameraTitle.setValue(updatedTitle);
                    return Unit2.instance;
                }
                return Unit2.instance;
            }

            case 0: {
                Callback3 callback = (Callback3) o;
                MutableStateHolder2 photoSetter = this.state;

                photoSetter.setValue(callback);
                return Unit2.instance;
            }
            case 9: {
                MutableStateHolder2 pathWithPaint = this.state;

                DrawPathWithPaint2 strk = (DrawPathWithPaint2) o;
                pathWithPaint.setValue(strk);
                return Unit2.instance;
            }

            case 10: {
                MutableStateHolder2 drawPath = this.state;

                BlurPath brush = (BlurPath) o;
                drawPath.setValue(brush);

                return Unit2.instance;
            }
            case 13: {
                OffsetHolder off = (OffsetHolder) o;

                MutableStateHolder2 offSetter = this.state;
                // Forwards the offset to the callback held in state instead of storing it.
                Callback3 offUpd = (Callback3) offSetter.getValue();
                offUpd.invoke(off);

                return Unit2.instance;
            }
            case 2: {
                MutableStateHolder2 darkMode = this.state;

                OffsetHolder o1 = (OffsetHolder) o;
                darkMode.setValue(OffsetHolder.of(o1.value));

                return Unit2.instance;
            }
            case 6: {
                MutableStateHolder2 flagState = this.state;

                Boolean flag = (Boolean) o;
                flagState.setValue(flag);
                return Unit2.instance;
            }
            case 7: {
                String title = (String) o;
                MutableStateHolder2 titleState = this.state;

                titleState.setValue(title);
                return Unit2.instance;
            }
            case 4: {
                Selection current = (Selection) o;
                MutableStateHolder2 selection = this.state;
                selection.setValue(current);
                return Unit2.instance;
            }
            case 3: {
                MountInfo theme = (MountInfo) o;
                MutableStateHolder2 themeChange = this.state;

                themeChange.setValue(theme);
                return Unit2.instance;
            }
            case 14: {
                MutableStateHolder2 ascAuth = this.state;

                MountInfo info = (MountInfo) o;
                ascAuth.setValue(info);

                return Unit2.instance;
            }

            case 12: {
                MutableStateHolder2 setFocus = this.state;

                FocusStateImpl fs = (FocusStateImpl) o;
                setFocus.setValue(fs.a());
                return Unit2.instance;
            }

            case 8: {
                Callback3 pathAction = (Callback3) this.state.getValue();
                Float f = (Float) o;

                Object result = pathAction.invoke((Object) (f));
                // The callback's result must be a Number. It is returned as a Float.
                float f2 = ((Number) (result)).floatValue();

                return Float.valueOf(f2);
            }
            case 11: {
                Callback3 linkPathAction = (Callback3) this.state.getValue();

                LinkMatch f = (LinkMatch) o;

                linkPathAction.invoke(f);

                return Unit2.instance;
            }
            default: {
                MutableStateHolder2 chkSel = this.state;
                Selection sel = (Selection) o;
                // Stores true only when the selection is a SingleSelection, and false for any
                // other type or for null.
                chkSel.setValue(sel instanceof SingleSelection);

                return Unit2.instance;
            }
        }
    }
}
