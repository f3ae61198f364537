// Library-internal cases moved out of unnamed.NoOpAction: copies of lazy-initialiser bodies of Compose (zero Offset/Dp/IntOffset values,
// default styles, size spec), kotlinx-serialization cached serializers and pool/holder defaults that no compiled code constructs; they stay out of
// the build (README).
package unnamed;

import android.content.ContentResolver;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import com.giphy.sdk.core.models.Images;
import com.giphy.sdk.core.models.Media;
import com.google.firebase.sessions.SessionData;
import com.melronix.core.data.IDatabase;
import com.melronix.media.presentation.model.Screens;
import com.melronix.persistance.MelronixDatabase;
import com.melronix.twandroid.Melronix;
import java.lang.invoke.VarHandle;
import java.util.LinkedHashSet;
import kotlinx.serialization.SerializationException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.material.Typography;
import androidx.compose.material.TypographyKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

final class NoOpActionCases {
    int index;

    Object invoke() {
        switch (index) {
            case 27: {
                // The pool starts with 1024 empty slots.
                ObjectPool pool = new ObjectPool();
                pool.slots = new Object[1024];
                // The fence keeps the field stores ahead of the returned object being shared with
                // other threads.
                VarHandle.storeStoreFence();
                return pool;
            }
            case 26: {
                return new UnitHolder();
            }
            case 22: {
                // Every numeric field is zero and the flag is false.
                return new SizeSpec(false, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 131071);
            }
            case 19: {
                // Cases 18 and 19 both produce PackedLong.of(0L).
                PackedLong.Companion.getClass();
                return PackedLong.of(0L);
            }
            case 18: {
                PackedLong.Companion.getClass();
                return PackedLong.of(0L);
            }
            case 16: {
                return DefaultStyles.value;
            }
            case 15: {
                // The cached serializer is read and dropped. This case always returns null, as
                // does case 3.
                CachedSerializer cachedSerializer = SerializerRegistry.cachedSerializer;
                return null;
            }
            case 10: {
                return DpValue.of(0.0f);
            }
            case 3: {
                CachedSerializer cachedSerializer = SerializerHolder.cachedSerializer;
                return null;
            }
            case 2: {
                return new IndexedSupplier(0);
            }
        }
        return null;
    }
}

// More cases moved out of unnamed.NoOpAction, none constructed (sites: 8, 9, 20, 21): 11/12/13 (another version's Melronix.getComponent/getService/getRepository, which exist nowhere) and 28 (kodein emoji catalog accessor, obfuscated org.kodein.emoji.activities.event.a).
final class NoOpActionMoreCases {
    Object invoke(int label) {
        switch (label) {
            case 28: {
                return org.kodein.emoji.activities.event.a.a(EmojiHolder4.Companion);
            }
            case 13: {
                return Melronix.getRepository();
            }
            case 12: {
                return Melronix.getService();
            }
            case 11: {
                return Melronix.getComponent();
            }
        }
        return null;
    }
}

// Label 8 moved out of unnamed.NoOpAction: a Giphy SDK video-player settings copy (PlayerSettings,
// DefaultPlayerSettings, VolumeObserver, CaptionsVisibleEvent exist nowhere). Its only site is LazyHolder.instanceLazy
// (unnamed/LazyHolder.java, a kotlin-reflect/NetJsonUtils lazy copy outside the reach); no code that must compile builds label 8.
final class NoOpActionGiphyCases {
    Object invoke(int index) {
        switch (index) {
            case 8: {
                // New player settings with an empty listener set and placeholder media with an
                // empty id and unset images.
                PlayerSettings settings = new DefaultPlayerSettings();
                LinkedHashSet listeners = settings.listeners = new LinkedHashSet<>();
                Images images = new Images(null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, 1048575, null);
                settings.media = new Media("", null, null, null, null, null, null, null, null, null, null, null, null, null,
                        images, null, null, null, null, null, null, null, null, false, false, false, false, false,
                        false, false, false, false, null, null, null, false, null, null, null, null, null, -16386,
                        511, null);
                View view = settings.view;
                // Volume tracking is set up only if the new settings already hold a view. Stream 3
                // is AudioManager.STREAM_MUSIC, and the volume read is discarded.
                if (view != null) {
                    Object systemService = view.getContext().getSystemService("audio");
                    systemService.getClass();
                    (settings.audioManager = (AudioManager) systemService).getStreamVolume(3);
                    Handler handler = new Handler(Looper.getMainLooper());
                    settings.volumeObserver = new VolumeObserver(settings, handler, 1);
                    View currentView = settings.view;
                    currentView.getClass();
                    ContentResolver contentResolver = currentView.getContext().getContentResolver();
                    Uri uri = Settings.System.CONTENT_URI;
                    VolumeObserver volumeObserver = settings.volumeObserver;
                    volumeObserver.getClass();
                    // true also reports changes under descendant URIs of the system settings URI.
                    contentResolver.registerContentObserver(uri, true, volumeObserver);
                }
                // The view is cleared whether or not the observer was registered.
                settings.view = null;
                // Each listener gets its own new CaptionsVisibleEvent.
                for (Function1 listener : (LinkedHashSet<Function1>) listeners) {
                    CaptionsVisibleEvent captionsVisibleEvent = new CaptionsVisibleEvent();
                    VarHandle.storeStoreFence();
                    listener.invoke(captionsVisibleEvent);
                }
                return settings;
            }
        }
        return null;
    }
}

// else branch of unnamed.NoOpAction (kodein emoji award_medal catalogue, label 29): its only site is
// SavedState2Cases.java; every compiled site (8, 9, 20, 21) has its own case.
final class NoOpActionElseCases {
    Object invoke(int label) {
        switch (label) {
            default: {
                return org.kodein.emoji.activities.award_medal.a.a(EmojiHolder4.Companion);
            }
        }
    }
}
