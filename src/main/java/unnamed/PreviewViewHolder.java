/*
 * Passes its View to ViewHolderBase and shares one PreviewViewHolderCompanion instance as
 * Companion.
 */
package unnamed;

import android.view.View;

public final class PreviewViewHolder extends ViewHolderBase {
    public static final PreviewViewHolderCompanion Companion = new PreviewViewHolderCompanion();

    public PreviewViewHolder(View view) {
        super(view);
    }
}
