// Library-internal cases moved out of unnamed.StateSetterLambda: copies of Compose text selection / focus / text link
// internals and another version's setters that no compiled code constructs; they stay out of the build (README).
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Session 7 (P5): labels 3, 4, 11, 12, 14 (no site: the only constructions are StateSetterLambda(19) in NewGroupScreenContent
// and (6) in RoleDetailComposables). 4 Compose text Selection state; 12 FocusStateImpl (obfuscated a()); 11 text LinkMatch
// callback; 3/14 MountInfo (exists nowhere, another version).
final class StateSetterLambdaSession7Cases {
    MutableState state;
    Object invoke(int kind, Object o) {
        switch (kind) {
            case 4: {
                Selection current = (Selection) o;
                MutableState selection = this.state;
                selection.setValue(current);
                return Unit.INSTANCE;
            }
            case 3: {
                MountInfo theme = (MountInfo) o;
                MutableState themeChange = this.state;

                themeChange.setValue(theme);
                return Unit.INSTANCE;
            }
            case 14: {
                MutableState ascAuth = this.state;

                MountInfo info = (MountInfo) o;
                ascAuth.setValue(info);

                return Unit.INSTANCE;
            }
            case 12: {
                MutableState setFocus = this.state;

                FocusStateImpl fs = (FocusStateImpl) o;
                setFocus.setValue(fs.a());
                return Unit.INSTANCE;
            }
            case 11: {
                Function1 linkPathAction = (Function1) this.state.getValue();

                LinkMatch f = (LinkMatch) o;

                linkPathAction.invoke(f);

                return Unit.INSTANCE;
            }
        }
        return null;
    }
}
