/*
 * Builds a view that shows the stored ExoPlayer without playback controls, with the layout fixed
 * by the type given to the constructor. Type 0 wraps the player view in a frame clipped to rounded
 * corners; any other type returns the bare player view sized to fill its parent. The Context
 * argument is only null-checked, and the context field is used to build the views.
 */
package unnamed;

import androidx.media3.ui.PlayerView;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import androidx.media3.exoplayer.ExoPlayer;
import kotlin.jvm.functions.Function1;

public final class PlayerViewFactory implements Function1 {
    public Context context;
    public ExoPlayer player;
    public final int type;

    public PlayerViewFactory(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                Context ctx = this.context;
                ExoPlayer player = this.player;
                ((Context) obj).getClass();
                FrameLayout frameLayout = new FrameLayout(ctx);
                // The radius is 16 dp converted to pixels; e.g. a density of 2.0 gives 32 px.
                float radius = ctx.getResources().getDisplayMetrics().density * 16.0F;
                GradientDrawable shape = new GradientDrawable();
                shape.setCornerRadius(radius);
                // The fill is transparent, so the drawable only supplies the rounded shape used
                // for clipping.
                shape.setColor(0);
                frameLayout.setBackground(shape);
                frameLayout.setClipToOutline(true);
                // The outline is taken from the background drawable, which gives the clip its
                // rounded corners.
                frameLayout.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
                PlayerView playerView = new PlayerView(ctx);
                playerView.setPlayer(player);
                playerView.setUseController(false);
                frameLayout.addView(playerView);
                return frameLayout;
            default:
                // No rounding here; the match-parent layout params let a parent frame size the
                // view.
                Context ctx2 = this.context;
                ExoPlayer player2 = this.player;
                ((Context) obj).getClass();
                PlayerView playerView2 = new PlayerView(ctx2);
                playerView2.setPlayer(player2);
                playerView2.setUseController(false);
                playerView2.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                return playerView2;
        }
    }
}
