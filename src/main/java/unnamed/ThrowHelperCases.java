// Library-internal case moved out of unnamed.ThrowHelper (transform): a copy of a media3 session internal (verifyThread, then an immutable guava transform of the session entries) that no compiled code constructs; it stays out of the build (README).
package unnamed;

import android.media.MediaCodecInfo;
import com.esri.arcgisruntime.internal.jni.B1;
import com.esri.arcgisruntime.internal.jni.CoreKMLDataset;
import com.esri.arcgisruntime.ogc.kml.KmlDataset;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.google.common.collect.ImmutableList;
import java.io.IOException;
import java.security.spec.InvalidKeySpecException;
import java.util.List;
import java.util.concurrent.ExecutorService;
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;
import org.jitsi.meet.sdk.JitsiVideoDecoderFactory;
import org.spongycastle.crypto.InvalidCipherTextException;
import org.webrtc.JitsiPlatformVideoDecoderFactory;
import org.webrtc.Predicate;
import kotlin.jvm.functions.Function1;

final class ThrowHelperCases {
   Object obj;
   Object invoke(int label) {
      switch (label) {
            case 4:
                PlayerSession session = (PlayerSession) obj;
                session.verifyThread();
                return ImmutableList.s(com.google.common.collect.u.b(session.info.entries, new IllegalStateHelper(24)));
      }
      return null;
   }
}

// Roles of unnamed.ThrowHelper that only library copies / other versions use: apply(Object) (a candidate
// predicate; CandidateItem exists nowhere), isEnabled() (the `Toggle` implements entry: Toggle is a class, not an interface),
// transform(Object) (CameraX use-case rotator; RotatorConfig/CameraUseCaseRotator exist nowhere), and the `Function1` implements
// entry (no invoke). The only construction in compiled code is ThrowHelper(0) in CallDialogFragment.kt, used as a CloseListener.
final class ThrowHelperSession7Roles {
    final int kind = 0;
    @Override
    public boolean apply(Object obj) {
        ((CandidateItem) obj).getClass();
        return true;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public Object transform(Object obj) {
        // Kind 4 maps a player session's entries to an immutable list after the thread check;
        // every other kind returns null.
        switch (this.kind) {
            default:
                List list = (List) obj;
                RotatorConfig config = CameraUseCaseRotator.DEFAULT_CONFIG;
                return null;
        }
    }
}
