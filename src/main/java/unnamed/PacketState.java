/*
 * Mutable packet record that holds a payload, size, timestamp and mode together with a fixed
 * scheduler. The no-argument constructor uses PacketScheduler.defaultScheduler.
 */
package unnamed;

public final class PacketState {
    public final PacketScheduler scheduler;
    public Object payload;

    public int size;
    public long timestamp;

    public int mode;

    public PacketState(PacketScheduler packetScheduler) {
        this.scheduler = packetScheduler;
    }

    public PacketState() {
        PacketScheduler initialScheduler = PacketScheduler.defaultScheduler;
        PacketMode initialMode = PacketMode.defaultMode;
        this.scheduler = PacketScheduler.defaultScheduler;
    }
}
