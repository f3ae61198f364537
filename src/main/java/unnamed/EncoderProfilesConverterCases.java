// Library-internal member moved out of unnamed.EncoderProfilesConverter: a copy of foundation's Modifier.scrollable
// element builder (ScrollableElement2) that nothing calls; it stays out of the build (README).
package unnamed;

final class EncoderProfilesConverterCases {
    public static final Modifier createScrollable(
            ModifierType modifierType,
            ScrollStateHolder state,
            MultiAdapter flingBehavior,
            Orientation orientation
    ) {
        ScrollableElement2 element = new ScrollableElement2();
        element.scrollState = state;
        element.flingBehavior = flingBehavior;
        element.orientation = orientation;
        // Keeps the three field writes from being reordered after the store that publishes the
        // element. Another thread that sees the element therefore sees its fields set.
        VarHandle.storeStoreFence();
        return element;
    }
}
