/*
 * Mutable holder that pairs an id with raw key bytes and an array of DeviceKeyEntry records.
 */
package unnamed;

import java.util.UUID;

public final class DeviceKeyBundle {
    public UUID id;
    public byte[] keyBytes;
    public DeviceKeyEntry[] entries;
}
