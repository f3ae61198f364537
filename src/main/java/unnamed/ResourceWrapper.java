/*
 * Subclass of AlignmentLine that passes its Function2 straight to the superclass constructor.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ResourceWrapper extends AlignmentLine {

    public ResourceWrapper(Function2 offset) {
        super(offset);
    }
}
