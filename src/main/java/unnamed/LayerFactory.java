/*
 * Interface with one method that creates a NamedBatchListener for a layer from a composition and
 * two other objects.
 */
package unnamed;

public interface LayerFactory {
    NamedBatchListener createLayer(com.airbnb.lottie.b drawable, AnimationComposition composition, LayerBase layer);
}
