/*
 * Modifier.Node subclass that adds nothing but a toString returning "<Head>".
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class HeadMarker extends Modifier.Node {

    @Override
    public final String toString() {
        return "<Head>";
    }
}
