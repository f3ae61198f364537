/*
 * FrameLayout that exposes a HostedWebView through a public field and a getter, plus a static
 * helper that returns the id of a WebView's parent view.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.FrameLayout;

public final class WebViewContainer extends FrameLayout {

    /**
     * Returns the field as it stands, which is null until something assigns it.
     */
    public final HostedWebView getWebView() {
        return webView;
    }

    public static final WebViewContainerCompanion Companion = new WebViewContainerCompanion();
    public HostedWebView webView;

    public WebViewContainer(Context context) {
        super(context);
    }

    /**
     * Returns the parent's id when the parent is a View, else -1, as for a detached WebView with
     * no parent. A null view throws NullPointerException at getClass.
     */
    public static final int findParentId(WebView view) {
        Companion.getClass();
        view.getClass();
        ViewParent parent = view.getParent();
        View parentView = parent instanceof View ? (View) parent : null;
        if (parentView != null) {
            return parentView.getId();
        }
        return -1;
    }
}
