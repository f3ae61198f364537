package unnamed;

/**
 * Owner recorded in a RecordHolder; also a type with its own registered encoder (MiscHelpers).
 */
public class ResponseHolder {
}
