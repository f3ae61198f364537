/*
 * Calls the stored action with the draw scope, then draws the node's own content, so the action
 * always runs first.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

public final class ActionSubscriber extends Modifier.Node implements LayoutNodeHolder {

    public Function1 action;

    @Override
    public final void draw(DrawContext contentDrawScope) {
        this.action.invoke(contentDrawScope);
        contentDrawScope.drawContent();
    }

}
