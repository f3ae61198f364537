package unnamed;

import java.util.UUID;

/**
 * Client message ids: the standard string form of a random UUID.
 */
public final class UuidGenerator {

    public static String format(UUID uuid) {
        return uuid.toString();
    }
}
