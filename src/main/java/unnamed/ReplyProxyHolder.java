package unnamed;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

/**
 * A mutable box for one JsReplyProxyBoundaryInterface, null until assigned.
 */
public final class ReplyProxyHolder {
    public JsReplyProxyBoundaryInterface replyProxy;

    public ReplyProxyHolder() {
    }
}
