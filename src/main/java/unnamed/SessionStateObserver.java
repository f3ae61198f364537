/*
 * Session listener driving its controller's session: refresh runs only while attached holds a
 * value, but stop always runs.
 */
package unnamed;

public final class SessionStateObserver implements SessionListener {
    public ControllerWrapper controller;

    public final void refreshIfAttached() {
        ControllerWrapper controller = this.controller;
        if (controller.attached.get() != null) {
            controller.session.refresh();
        }
    }

    public final void stop() {
        controller.session.stop();
    }
}
