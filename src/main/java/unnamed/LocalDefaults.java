/*
 * Supplies one of several fixed values on demand, as a Function0 whose invoke chooses what to
 * return by the kind given to the constructor. The values are Unit, a fresh random UUID, the
 * NewChatHelper instance and serializers for screen objects; two kinds raise errors for
 * composition locals that have no provider.
 */
package unnamed;

import com.facebook.react.bridge.ModuleSpec;
import com.facebook.yoga.YogaNative;
import com.otaliastudios.transcoder.internal.pipeline.Pipeline;
import com.melronix.core.helpers.NewChatHelper;
import com.melronix.media.presentation.model.Screens;
import com.melronix.messenger.splash_screen.loading_screen.ui.LoadingDataActivity;

import java.lang.invoke.VarHandle;
import java.util.LinkedHashMap;
import java.util.UUID;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.material.Colors;
import kotlin.jvm.functions.Function1;

public final class LocalDefaults implements Function0 {
    public final int kind;

    public LocalDefaults(int kind)
    {
        this.kind = kind;
    }

    @Override
    public final Object invoke()
    {
        Object result;
        Unit unit = Unit.INSTANCE;

        int kind = this.kind;

        // Kinds 1 and 3 throw IllegalStateException instead of returning a value. Kind 7 yields a
        // new UUID on every call and never a cached one, while kind 10 returns whatever the
        // NewChatHelper companion hands out.
        switch (kind)
        {
            case 0:
                result = LoadingDataActivity.Companion;
                return unit;
            case 1:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 3:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 7:
                UUID uuidRandomUUID = UUID.randomUUID();
                return uuidRandomUUID;
            case 10:
                NewChatHelper newChatHelper = NewChatHelper.Companion.getInstance();
                return newChatHelper;
            case 12:
                return unit;
            case 23:
                return Screens.CameraScreen.INSTANCE.serializer();
            case 24:
                return com.melronix.avatar.presentation.model.Screens.CameraScreen.INSTANCE.serializer();
            case 25:
                return com.melronix.chat.presentation.chatmembers.model.Screens.ChatGroupMembersScreen.Companion.serializer();
            case 26:
                return com.melronix.chat.presentation.chatmembers.model.Screens.ChatMembersScreen.INSTANCE.serializer();
            case 27:
                return Screens.FilePickerScreen.INSTANCE.serializer();
            case 28:
                return Screens.GalleryScreen.INSTANCE.serializer();
            // Any kind not listed above, for example 2, 11 or 40, falls through to the avatar
            // gallery screen serializer.
            default:
                return com.melronix.avatar.presentation.model.Screens.GalleryScreen.INSTANCE.serializer();
        }
    }
}
