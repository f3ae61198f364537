package unnamed;

import android.media.AudioManager;

import kotlin.Lazy;

/**
 * What NotificationCodecHub.showNotification keeps for one posted notification: the lazily
 * resolved reaction DAO and chats handler (ProviderSupplier2 0/1), the audio manager and the ringer
 * mode an alert overrode. Posted with a delay, it puts that ringer mode back.
 */
public final class RingerState implements Runnable {
    public ConfigurationSource source;
    public Lazy reactionDao;
    public Lazy chatsHandler;
    public AudioManager audioManager;
    public int previousRingerMode;

    @Override
    public void run() {
        this.audioManager.setRingerMode(this.previousRingerMode);
    }
}
