/*
 * A Function0 that removes a ComposeView from its parent ViewGroup, with the behaviour chosen by
 * action code. Any code other than 0 only removes the view. Both view and parent must be set
 * before invoke, which returns Unit.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.ComposeView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewRemover implements Function0 {
    public final int action;
    public ComposeView view;
    public ViewGroup parent;

    public ViewRemover(int action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                AbstractComposeView composeView = this.view;
                ViewGroup viewGroup = this.parent;
                // Action 0 disposes the view's composition before detaching it, so that call sees
                // the view still attached.
                composeView.disposeComposition();
                viewGroup.removeView(composeView);
                return Unit.INSTANCE;
            default:
                this.parent.removeView(this.view);
                return Unit.INSTANCE;
        }
    }
}
