package unnamed;

public abstract class InitCallback {
    public abstract void onInitialized();

    public void onFailed(Throwable t) {
    }

    public static final float[] zeros = new float[]{0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f};

    /**
     * Advances state through a three-value cycle, at most two steps. State 0 is always accepted, 1
     * only when bit 0 of the mask is set, and 2 only when bit 1 is set. When neither step is
     * accepted, the input is returned unchanged.
     */
    public static int nextState(int i, int i2) {
        int i3 = i;
        int i4 = 0;
        while (i4 < 2) {
            int i5 = (i3 + 1) % 3;
            // For example, i=2 with any mask wraps to 0, and i=0 with mask 2 skips 1 and returns
            // 2.
            if (i5 == 0 || (i5 == 1 && (i2 & 1) != 0)) {
                return i5;
            }
            if (i5 == 2 && (i2 & 2) != 0) {
                return i5;
            }
            i4++;
            i3 = i5;
        }
        return i;
    }
}
