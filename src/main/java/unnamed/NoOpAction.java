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

/**
 * One supplier type shared by many call sites. index picks what invoke yields: a fresh object, a
 * shared default, a service lookup, null (3 and 15), or an exception (4 and 9).
 */
public final class NoOpAction
implements Function0 {
    public final int index;

    public NoOpAction(int n1) {
        this.index = n1;
    }

    @Override
    public final Object invoke() {
        // Index 0 has no body and reaches the return after the switch. Any index outside 0 to 28
        // takes the default branch.
        switch (this.index) {
            default: {
                return org.kodein.emoji.activities.award_medal.a.a(EmojiHolder4.Companion);
            }
            case 28: {
                return org.kodein.emoji.activities.event.a.a(EmojiHolder4.Companion);
            }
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
            case 25: {
                // The companion getClass calls only check for null and do not affect the result.
                Registry.Companion.getClass();
                TextStyleSpec defaultStyle = TextStyleDefaults.defaultTextStyle;
                TextWeight.Companion.getClass();
                TextWeight fontWeight = TextWeight.regular;
                // Thirteen styles, largest first. Font sizes 96, 60, 48, 34, 24, 20, 16, 14, 16,
                // 14, 14, 12, 10 pair with line heights 112, 72, 56, 36, 24, 24, 24, 24, 24, 20,
                // 16, 16, 16. The first two are regular weight; h6, subtitle2 and button are bold;
                // the rest are medium.
                long fontSize1 = ColorUtils.ofInt(96);
                long lineHeight1 = ColorUtils.ofInt(112);
                TextStyleSpec style1 = TextStyleSpec.copy(defaultStyle, 0L, fontSize1, fontWeight, null, null, ColorUtils.ofDouble(-1.5), 0, lineHeight1, null, null, 16646009);
                long fontSize2 = ColorUtils.ofInt(60);
                long lineHeight2 = ColorUtils.ofInt(72);
                TextStyleSpec style2 = TextStyleSpec.copy(defaultStyle, 0L, fontSize2, fontWeight, null, null, ColorUtils.ofDouble(-0.5), 0, lineHeight2, null, null, 16646009);
                TextWeight fontWeight2 = TextWeight.medium;
                long fontSize3 = ColorUtils.ofInt(48);
                long lineHeight3 = ColorUtils.ofInt(56);
                TextStyleSpec style3 = TextStyleSpec.copy(defaultStyle, 0L, fontSize3, fontWeight2, null, null, ColorUtils.ofInt(0), 0, lineHeight3, null, null, 16646009);
                long fontSize4 = ColorUtils.ofInt(34);
                long lineHeight4 = ColorUtils.ofInt(36);
                TextStyleSpec style4 = TextStyleSpec.copy(defaultStyle, 0L, fontSize4, fontWeight2, null, null, ColorUtils.ofDouble(0.25), 0, lineHeight4, null, null, 16646009);
                long fontSize5 = ColorUtils.ofInt(24);
                long lineHeight5 = ColorUtils.ofInt(24);
                TextStyleSpec style5 = TextStyleSpec.copy(defaultStyle, 0L, fontSize5, fontWeight2, null, null, ColorUtils.ofInt(0), 0, lineHeight5, null, null, 16646009);
                TextWeight fontWeight3 = TextWeight.bold;
                long fontSize6 = ColorUtils.ofInt(20);
                long lineHeight6 = ColorUtils.ofInt(24);
                TextStyleSpec style6 = TextStyleSpec.copy(defaultStyle, 0L, fontSize6, fontWeight3, null, null, ColorUtils.ofDouble(0.15), 0, lineHeight6, null, null, 16646009);
                long fontSize7 = ColorUtils.ofInt(16);
                long lineHeight7 = ColorUtils.ofInt(24);
                TextStyleSpec style7 = TextStyleSpec.copy(defaultStyle, 0L, fontSize7, fontWeight2, null, null, ColorUtils.ofDouble(0.15), 0, lineHeight7, null, null, 16646009);
                long fontSize8 = ColorUtils.ofInt(14);
                long lineHeight8 = ColorUtils.ofInt(24);
                TextStyleSpec style8 = TextStyleSpec.copy(defaultStyle, 0L, fontSize8, fontWeight3, null, null, ColorUtils.ofDouble(0.1), 0, lineHeight8, null, null, 16646009);
                long fontSize9 = ColorUtils.ofInt(16);
                long lineHeight9 = ColorUtils.ofInt(24);
                TextStyleSpec style9 = TextStyleSpec.copy(defaultStyle, 0L, fontSize9, fontWeight2, null, null, ColorUtils.ofDouble(0.5), 0, lineHeight9, null, null, 16646009);
                long fontSize10 = ColorUtils.ofInt(14);
                long lineHeight10 = ColorUtils.ofInt(20);
                TextStyleSpec style10 = TextStyleSpec.copy(defaultStyle, 0L, fontSize10, fontWeight2, null, null, ColorUtils.ofDouble(0.25), 0, lineHeight10, null, null, 16646009);
                long fontSize11 = ColorUtils.ofInt(14);
                long lineHeight11 = ColorUtils.ofInt(16);
                TextStyleSpec style11 = TextStyleSpec.copy(defaultStyle, 0L, fontSize11, fontWeight3, null, null, ColorUtils.ofDouble(1.25), 0, lineHeight11, null, null, 16646009);
                long fontSize12 = ColorUtils.ofInt(12);
                long lineHeight12 = ColorUtils.ofInt(16);
                TextStyleSpec style12 = TextStyleSpec.copy(defaultStyle, 0L, fontSize12, fontWeight2, null, null, ColorUtils.ofDouble(0.4), 0, lineHeight12, null, null, 16646009);
                long fontSize13 = ColorUtils.ofInt(10);
                long lineHeight13 = ColorUtils.ofInt(16);
                TextStyleSpec style13 = TextStyleSpec.copy(defaultStyle, 0L, fontSize13, fontWeight2, null, null, ColorUtils.ofDouble(1.5), 0, lineHeight13, null, null, 16646009);
                // The font family is applied only here, by merging each finished style with
                // Registry.helvetica.
                FontFamilyHolder fontFamilyHolder = Registry.helvetica;
                TextStyleSpec mergedStyle1 = TextStyleDefaults.merge(style1, fontFamilyHolder);
                TextStyleSpec mergedStyle2 = TextStyleDefaults.merge(style2, fontFamilyHolder);
                TextStyleSpec mergedStyle3 = TextStyleDefaults.merge(style3, fontFamilyHolder);
                TextStyleSpec mergedStyle4 = TextStyleDefaults.merge(style4, fontFamilyHolder);
                TextStyleSpec mergedStyle5 = TextStyleDefaults.merge(style5, fontFamilyHolder);
                TextStyleSpec mergedStyle6 = TextStyleDefaults.merge(style6, fontFamilyHolder);
                TextStyleSpec mergedStyle7 = TextStyleDefaults.merge(style7, fontFamilyHolder);
                TextStyleSpec mergedStyle8 = TextStyleDefaults.merge(style8, fontFamilyHolder);
                TextStyleSpec mergedStyle9 = TextStyleDefaults.merge(style9, fontFamilyHolder);
                TextStyleSpec mergedStyle10 = TextStyleDefaults.merge(style10, fontFamilyHolder);
                TextStyleSpec mergedStyle11 = TextStyleDefaults.merge(style11, fontFamilyHolder);
                TextStyleSpec mergedStyle12 = TextStyleDefaults.merge(style12, fontFamilyHolder);
                TextStyleSpec mergedStyle13 = TextStyleDefaults.merge(style13, fontFamilyHolder);
                TextStyles textStyles = new TextStyles();
                textStyles.h1 = mergedStyle1;
                textStyles.h2 = mergedStyle2;
                textStyles.h3 = mergedStyle3;
                textStyles.h4 = mergedStyle4;
                textStyles.h5 = mergedStyle5;
                textStyles.h6 = mergedStyle6;
                textStyles.subtitle1 = mergedStyle7;
                textStyles.subtitle2 = mergedStyle8;
                textStyles.body1 = mergedStyle9;
                textStyles.body2 = mergedStyle10;
                textStyles.button = mergedStyle11;
                textStyles.caption = mergedStyle12;
                textStyles.overline = mergedStyle13;
                VarHandle.storeStoreFence();
                return textStyles;
            }
            case 24: {
                return new androidx.compose.material3.Typography();
            }
            case 23: {
                return Boolean.TRUE;
            }
            case 22: {
                // Every numeric field is zero and the flag is false.
                return new SizeSpec(false, 0, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 131071);
            }
            case 21: {
                return Unit.INSTANCE;
            }
            case 20: {
                return BrandColors.defaultColorScheme;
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
            case 17: {
                return TextStyleDefaults.defaultTextStyle;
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
            case 14: {
                // Throws ClassCastException if the database is not a MelronixDatabase, and
                // NullPointerException if it is null.
                IDatabase iDatabase = Melronix.getDatabase();
                iDatabase.getClass();
                return ((MelronixDatabase) iDatabase).roleDao();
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
            case 10: {
                return DpValue.of(0.0f);
            }
            case 9: {
                // Always throws NullPointerException.
                throw null;
            }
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
            case 7: {
                // Two 4.0 paddings followed by a zero padding.
                PaddingValue first = Paddings.of(4.0f);
                PaddingValue second = Paddings.of(4.0f);
                PaddingValue third = Paddings.of(0.0f);
                PaddingTrio paddingTrio = new PaddingTrio();
                paddingTrio.first = first;
                paddingTrio.second = second;
                paddingTrio.third = third;
                VarHandle.storeStoreFence();
                return paddingTrio;
            }
            case 6: {
                PaddingValue first = PaddingValues.first;
                PaddingValue second = PaddingValues.second;
                PaddingValue third = PaddingValues.third;
                PaddingValue fourth = PaddingValues.fourth;
                PaddingValue sixth = PaddingValues.sixth;
                PaddingValue fifth = PaddingValues.fifth;
                PaddingValue seventh = PaddingValues.seventh;
                PaddingValue eighth = PaddingValues.eighth;
                PaddingSet paddingSet = new PaddingSet();
                paddingSet.first = first;
                paddingSet.second = second;
                paddingSet.third = third;
                paddingSet.fourth = fourth;
                paddingSet.fifth = sixth;
                paddingSet.sixth = fifth;
                paddingSet.seventh = seventh;
                paddingSet.eighth = eighth;
                VarHandle.storeStoreFence();
                return paddingSet;
            }
            case 5: {
                return SessionData.a();
            }
            case 4: {
                // Always throws: an array serializer cannot be resolved from a class alone.
                throw new SerializationException("It is not possible to retrieve an array serializer using KClass alone, use KType instead or ArraySerializer factory");
            }
            case 3: {
                CachedSerializer cachedSerializer = SerializerHolder.cachedSerializer;
                return null;
            }
            case 2: {
                return new IndexedSupplier(0);
            }
            case 1: {
                return Screens.SendingScreen.createSerializer();
            }
            // Falls out of the switch to the return below.
            case 0: 
        }
        return com.melronix.lists.presentation.listmembers.model.Screens.ListMembersScreen.getSerializer();
    }
}
