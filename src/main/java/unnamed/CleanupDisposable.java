/*
 * Undoes a registration when dispose is called, and kind chooses the action. Kind 3 removes
 * listener from the owner ListenerRegistry's listeners. Kind 4 reads a list of NavBackStackEntry
 * from the owner State and passes each entry to onTransitionComplete on the ComposeNavigator held
 * in listener. Any other kind makes dispose do nothing.
 */
package unnamed;

import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.ComposeNavigator;

public final class CleanupDisposable implements Disposable {

    public final int kind;
    /**
     * owner and listener must hold the types that kind expects before dispose runs, or its casts
     * fail.
     */
    public Object owner;
    public Object listener;

    public CleanupDisposable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void dispose() {
        switch (kind) {
            case 3: {
                ((ListenerRegistry)this.owner).listeners.remove(this.listener);
                break;
            }
            case 4: {
                List<NavBackStackEntry> list = (List<NavBackStackEntry>)((State)this.owner).getValue();

                for (NavBackStackEntry entry : list) {
                    ((ComposeNavigator)this.listener).onTransitionComplete(entry);
                }

                break;
            }
        }
    }
}
