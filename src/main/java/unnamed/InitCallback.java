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
    public static int nextState(int state, int mask) {
        int current = state;
        int step = 0;
        while (step < 2) {
            int next = (current + 1) % 3;
            // For example, state=2 with any mask wraps to 0, and state=0 with mask 2 skips 1 and returns
            // 2.
            if (next == 0 || (next == 1 && (mask & 1) != 0)) {
                return next;
            }
            if (next == 2 && (mask & 2) != 0) {
                return next;
            }
            step++;
            current = next;
        }
        return state;
    }
}
