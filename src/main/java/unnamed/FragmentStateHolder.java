package unnamed;

/**
 * Passes the block straight to AlignmentLine.
 */
public final class FragmentStateHolder extends AlignmentLine {

    public FragmentStateHolder(Function2 block) {
        super(block);
    }

}
