/*
 * An interface whose default decorate returns the given font weight unchanged, so an implementer
 * overrides it only to alter the weight.
 */
package unnamed;

public interface FontResolveInterceptor {
    FontResolveInterceptorCompanion Companion = FontResolveInterceptorCompanion.INSTANCE;

    default FontWeightValue decorate(FontWeightValue fontWeight) {
        return fontWeight;
    }
}
