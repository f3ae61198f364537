package unnamed;

/**
 * Marker modifier node; toString always reports the fixed text "<Head>".
 */
public final class HeadMarker extends ModifierNode {

    @Override
    public final String toString() {
        return "<Head>";
    }
}
