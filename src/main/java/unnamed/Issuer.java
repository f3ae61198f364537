package unnamed;

/**
 * Issuer recorded in a RecordHolder.
 */
public class Issuer {
}
