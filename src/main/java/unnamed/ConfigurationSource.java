package unnamed;

/**
 * Where a RingerState came from (NotificationCodecHub.showNotification builds kind 1 with the hub
 * as owner).
 */
public final class ConfigurationSource {
    public final int kind;
    public Object owner;

    public ConfigurationSource(int kind) {
        this.kind = kind;
    }
}
