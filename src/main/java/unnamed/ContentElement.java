/*
 * An ElementBase subtype that yields ChatController nodes. createNode casts the node built by the
 * base class, and copyNode builds a new ChatController from config and sets its state to the
 * content lambda.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ContentElement extends ElementBase {
    public ScrollListener config;
    public ComposableLambda content;

    @Override
    public final Navigator createNode() {
        return (ChatController) super.createNode();
    }

    @Override
    public final Navigator copyNode() {
        ScrollListener scrollListener = this.config;
        ComposableLambda composable = this.content;
        // A new controller is built on each call, so every copy gets its own instance holding the
        // current config and content.
        ChatController chatControllerAttachToScroll = new ChatController(scrollListener);
        chatControllerAttachToScroll.state = composable;
        return chatControllerAttachToScroll;
    }

    public ContentElement(NavigatorHost host, int id, String name) {
        super(host, id, name);
    }
}
