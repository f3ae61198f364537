package unnamed;

import com.facebook.react.uimanager.events.Event;

/**
 * A React Native UI event of one view (its surface and view tag), the base of the app's view
 * events (ClickEvent, DrawerCloseEvent, HttpErrorEvent, RenderProcessGoneEvent, ...).
 */
public abstract class ViewTagEvent extends Event<ViewTagEvent> {
    public ViewTagEvent(int viewTag) {
        super(viewTag);
    }

    public ViewTagEvent(int surfaceId, int viewTag) {
        super(surfaceId, viewTag);
    }
}
