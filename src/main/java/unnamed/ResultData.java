package unnamed;

/**
 * Result handed to a ResultCallback2: whether the input is YUV, and the rotation in degrees (b).
 */
public class ResultData {
    public boolean yuv;
    public int b;
}
