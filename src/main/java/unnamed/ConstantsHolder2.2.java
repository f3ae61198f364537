package unnamed;

public abstract class ConstantsHolder2 {
    /**
     * Holds only the shared Companion, created at class load.
     */
    public static final ConstantsHolder2Companion Companion = new ConstantsHolder2Companion();
}
