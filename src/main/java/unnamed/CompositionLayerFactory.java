/*
 * Builds a LottieLayer for the given drawable by taking a fresh animator from the factory field,
 * registering that animator with the callback and then attaching the layer to it.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class CompositionLayerFactory implements LayerFactory {
    public ListPagination factory;

    @Override
    public final NamedBatchListener createLayer(com.airbnb.lottie.b lottieDrawable, LottieComposition lottieComposition, LayerCallback callback) {
        LottieLayer lottieLayer = new LottieLayer();
        lottieLayer.drawable = lottieDrawable;
        LayerAnimator androidLayerAnimatorFactory = this.factory.create();
        lottieLayer.animator = androidLayerAnimatorFactory;
        callback.register(androidLayerAnimatorFactory);
        lottieLayer.animator.attach(lottieLayer);
        VarHandle.storeStoreFence();
        return lottieLayer;
    }
}
