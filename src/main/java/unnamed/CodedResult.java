package unnamed;

/**
 * A result that carries a numeric code (ThrowableHolder).
 */
public class CodedResult {
    public final int code;

    public CodedResult(int code) {
        this.code = code;
    }
}
