// Library-internal cases moved out of unnamed.CleanupDisposable: copies of Compose animation-core Animatable internals that no compiled code constructs; they stay out of the build (README).
package unnamed;
import android.view.View;
import androidx.media3.exoplayer.ExoPlayer;
import java.util.List;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

final class CleanupDisposableCases {
    public Object owner;
    public Object listener;

    void invoke(int label) {

        switch (label) {
            case 2: {
                androidx.compose.animation.core.c animatable = (androidx.compose.animation.core.c)this.owner;

                AnimationObserver decayAnimation = (AnimationObserver)this.listener;
                animatable.a_3.l(decayAnimation);
                break;
            }
            case 1: {
                o94 player = (o94)((ExoPlayer)this.owner);

                Object listener = this.listener;
                // The listener is removed before H is called on the player, and case 11 keeps the
                // same order.
                player.I((PlaybackListener)listener);

                player.H();
                break;
            }
            case 5: {
                ((fb7)this.owner).getLifecycle().c((LifecycleObserverImpl)this.listener);
                break;
            }
            case 11: {
                ExoPlayer player = (ExoPlayer)this.owner;

                OffsetUpdater offsetUpdater = (OffsetUpdater)this.listener;
                o94 player2 = (o94)player;
                player2.I(offsetUpdater);
                player2.H();
                break;
            }
        }
    }
}
