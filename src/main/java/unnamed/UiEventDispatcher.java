/*
 * When run, delivers a finished image result to the drawable target: a success passes its drawable
 * to applySuccess, a DrawableResult to applyDrawable, and any other type is reported as
 * unreachable. Both fields must be set first.
 */
package unnamed;

public final class UiEventDispatcher implements UiCallback {
    public DrawableTarget drawableProvider;
    public ImageResult imageResult;

    @Override
    public final void run() {
        DrawableTargetBase drawableProvider = this.drawableProvider;
        ImageResult imageResult = this.imageResult;
        if (imageResult instanceof ImageSuccess) {
            drawableProvider.applySuccess(((ImageSuccess) imageResult).drawable);
        } else if (imageResult instanceof DrawableResult) {
            drawableProvider.applyDrawable(((DrawableResult) imageResult).drawable);
        } else {
            Diagnostics.unreachable();
        }
    }
}
