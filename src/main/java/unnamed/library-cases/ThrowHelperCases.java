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
