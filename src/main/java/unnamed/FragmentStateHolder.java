/*
 * AlignmentLine subclass that only forwards a Function2 block to its superclass constructor.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class FragmentStateHolder extends AlignmentLine {

    public FragmentStateHolder(Function2 block) {
        super(block);
    }

}
