/*
 * Camera2 request applier, used through the INSTANCE2 singleton. After the superclass applies its
 * settings, it turns an image-capture HDR+ option into the CONTROL_ENABLE_ZSL capture-request key.
 * The key is set only when the ImageCapturePixelHDRPlusQuirk is present. The resulting options are
 * always added to the builder, even when empty.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.camera2.internal.compat.quirk.ImageCapturePixelHDRPlusQuirk;

import java.lang.invoke.VarHandle;

public final class HdrPlusZslOptionsApplier extends Camera2RequestApplier {

    public static final HdrPlusZslOptionsApplier INSTANCE2;

    static {
        HdrPlusZslOptionsApplier instance = new HdrPlusZslOptionsApplier();
        // The fence makes the constructed instance fully visible before it is published through
        // the static field.
        VarHandle.storeStoreFence();
        INSTANCE2 = instance;
    }

    @Override
    public final void applyTo(UseCaseOptions config, RequestConfigBuilder configBuilder) {
        super.applyTo(config, configBuilder);
        // Any config that is not ImageCaptureOptions skips the translation and reaches the
        // Failures.m call.
        if (config instanceof ImageCaptureOptions) {
            ReadableOptions imageCaptureConfig = (ImageCaptureOptions) config;
            MutableOptions implementationOptions = MutableOptions.j();
            OptionKey option = ImageCaptureOptions.b;
            if (imageCaptureConfig.f(option)) {
                int hdrPlusOption = ((Integer) imageCaptureConfig.i(option)).intValue();
                ImageCapturePixelHDRPlusQuirk quirk = (ImageCapturePixelHDRPlusQuirk) CameraInitializer.instance.c(ImageCapturePixelHDRPlusQuirk.class);
                // Without the quirk, the HDR+ option is ignored and the options stay empty.
                if (quirk != null) {
                    // An option value of 0 enables ZSL and a value of 1 disables it. Any other
                    // value sets nothing.
                    if (hdrPlusOption != 0) {
                        if (hdrPlusOption == 1) {
                            Boolean hdrPlusEnabledFalse = Boolean.FALSE;
                            CaptureRequest.Key<Boolean> enableZslKey = CaptureRequest.CONTROL_ENABLE_ZSL;
                            implementationOptions.m(Camera2Options.R(enableZslKey), hdrPlusEnabledFalse);
                        }
                    } else {
                        Boolean hdrPlusEnabledTrue = Boolean.TRUE;
                        CaptureRequest.Key<Boolean> enableZslKey = CaptureRequest.CONTROL_ENABLE_ZSL;
                        implementationOptions.m(Camera2Options.R(enableZslKey), hdrPlusEnabledTrue);
                    }
                }
            }
            // The options are snapshotted and handed to the builder on every image-capture path,
            // including when no key was set.
            configBuilder.c(new Camera2Options(OptionsSnapshots.b(implementationOptions), 19));
            return;
        }
        Failures.m("config is not ImageCaptureConfig");
    }
}
