package unnamed;

/**
 * Turns raw bytes into the stream type it names (TypeTag: a ByteArrayInputStream over the bytes).
 */
public interface StreamConverter {
    Object toStream(byte[] bytes);

    Class streamClass();
}
