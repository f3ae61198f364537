/*
 * Acts as a layer factory for merge-path shapes. createLayer returns a new MergedPathContent with
 * three fresh Path buffers, an empty content list and a link back to this settings object. If the
 * drawable's enabled features lack MergePathsApi19, it logs a warning and returns null, so no
 * layer is made.
 */
package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieFeatureFlag;
import com.airbnb.lottie.model.content.MergePaths;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

public final class MergePathsContent
implements LayerFactory {
    public boolean isEnabled;
    public MergePaths.MergePathsMode mode;

    @Override
    public final NamedBatchListener createLayer(LottieDrawable drawable, AnimationComposition composition, AnimationLayer layer) {
        if (!drawable.m.a.contains((Object)LottieFeatureFlag.MergePathsApi19)) {
            AnimationLog.warning("Animation contains merge paths but they are disabled.");
            return null;
        }
        MergedPathContent content = new MergedPathContent();
        content.firstPath = new Path();
        content.remainderPath = new Path();
        content.path = new Path();
        content.pathContents = new ArrayList<>();
        content.mergePaths = this;
        // The fence makes the initialised fields visible before the content is returned to the
        // caller.
        VarHandle.storeStoreFence();
        return content;
    }

    @Override
    public final String toString() {
        return "MergePaths{mode=" + this.mode + "}";
    }
}
