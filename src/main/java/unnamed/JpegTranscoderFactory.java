/*
 * Chooses an image transcoder. It first builds NativeJpegTranscoderFactory reflectively and asks
 * it for a transcoder. When that yields none, it returns a FallbackTranscoder carrying the same
 * resize flag. The useNative field is read once per call and passed on as the third constructor
 * argument.
 */
package unnamed;

import com.facebook.imagepipeline.nativecode.NativeJpegTranscoderFactory;

import java.lang.invoke.VarHandle;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class JpegTranscoderFactory implements ImageTranscoderFactory {
    public boolean useNative;

    @Override
    public final ImageDecoder2 createImageTranscoder(ProviderKey imageFormat, boolean z) {
        Object[] objArr = new Object[3];
        boolean useNative = this.useNative;
        ImageTranscoderFactory nativeFactory;
        try {
            // The constructor is found by its (int, boolean, boolean) signature and called with
            // 2048, false and the useNative flag, in that order.
            Constructor<NativeJpegTranscoderFactory> constructor = NativeJpegTranscoderFactory.class.getConstructor(int.class, boolean.class, boolean.class);
            objArr[0] = 2048;
            objArr[1] = Boolean.FALSE;
            objArr[2] = useNative;
            Object objNewInstance = constructor.newInstance(objArr);
            nativeFactory = (ImageTranscoderFactory) objNewInstance;
        } catch (NoSuchMethodException e) {
            ExceptionHelper.illegalState("Dependency ':native-imagetranscoder' is needed to use the default native image transcoder.", e);
            nativeFactory = null;
        } catch (SecurityException e2) {
            ExceptionHelper.illegalState("Dependency ':native-imagetranscoder' is needed to use the default native image transcoder.", e2);
            nativeFactory = null;
        } catch (InstantiationException e3) {
            ExceptionHelper.illegalState("Dependency ':native-imagetranscoder' is needed to use the default native image transcoder.", e3);
            nativeFactory = null;
        } catch (InvocationTargetException e4) {
            ExceptionHelper.illegalState("Dependency ':native-imagetranscoder' is needed to use the default native image transcoder.", e4);
            nativeFactory = null;
        } catch (IllegalAccessException e5) {
            ExceptionHelper.illegalState("Dependency ':native-imagetranscoder' is needed to use the default native image transcoder.", e5);
            nativeFactory = null;
        } catch (IllegalArgumentException e6) {
            ExceptionHelper.illegalState("Dependency ':native-imagetranscoder' is needed to use the default native image transcoder.", e6);
            nativeFactory = null;
        }
        // A native transcoder is used only when the factory was built and returned a non-null
        // transcoder for this format.
        ImageDecoder2 imageTranscoder = nativeFactory != null ? nativeFactory.createImageTranscoder(imageFormat, z) : null;
        if (imageTranscoder != null) {
            return imageTranscoder;
        }
        FallbackTranscoder fallbackTranscoder = new FallbackTranscoder();
        fallbackTranscoder.resizingEnabled = z;
        // The fence keeps the resizingEnabled store from being reordered after the store that
        // publishes the new object, so a thread handed this transcoder sees the flag.
        VarHandle.storeStoreFence();
        return fallbackTranscoder;
    }
}
