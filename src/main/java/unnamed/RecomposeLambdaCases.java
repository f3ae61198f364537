// Cases moved out of unnamed.RecomposeLambda: label 0 and the else branch restart SwipeToReply.Content, another version
// (SwipeToReply exists nowhere; nothing constructs label 0; every compiled site, 2/6/7, has its own case). They stay out of the build (README).
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

final class RecomposeLambdaCases {
    SwipeToReplyState state;
    Modifier dispatcher;

    Object invoke(int label, Object obj) {
        switch (label) {
            case 0:
                SwipeToReply.Content(this.state, this.dispatcher, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return null;
            default:
                // else branch
                SwipeToReply.Content(this.state, this.dispatcher, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return null;
        }
    }
}
