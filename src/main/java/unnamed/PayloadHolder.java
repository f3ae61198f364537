/*
 * Mutable holder for a payload object, a Compose restart scope and a list.
 */
package unnamed;

import java.util.ArrayList;
import androidx.compose.runtime.ScopeUpdateScope;

public final class PayloadHolder {
    public Object payload;
    public ScopeUpdateScope updateScope;
    public ArrayList items;
}
