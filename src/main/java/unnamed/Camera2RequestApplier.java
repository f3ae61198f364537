/*
 * Fills a capture-settings builder from a use-case config. It starts from the config's default
 * capture settings when present, taking their template, callbacks and options. It then lets the
 * config's own template option override the template, adds the wrapped session capture callback or
 * a no-op one, and adds request options derived from the config.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

public class Camera2RequestApplier {
    public static final Camera2RequestApplier INSTANCE = new Camera2RequestApplier();

    public void applyTo(UseCaseSettings config, CaptureSettingsBuilder builder) {
        CaptureSettings defaults = (CaptureSettings) config.retrieveOption(UseCaseSettings.DEFAULT_CAPTURE_SETTINGS, null);
        ImplementationOptions implementationOptions = ImplementationOptions.EMPTY;
        ConfigOption defaultOption = CaptureSettings.DEFAULT_OPTION;
        // With no defaults, the template falls back to the one carried by a freshly built
        // CaptureSettingsBuilder.
        int requestTemplate = new CaptureSettingsBuilder().build().templateType;
        if (defaults != null) {
            requestTemplate = defaults.templateType;
            builder.addAllCaptureCallbacks(defaults.captureCallbacks);
            implementationOptions = defaults.implementationOptions;
        }
        // Replaces the builder's options with a MutableOptions made from the defaults' options, or
        // from the empty set.
        builder.implementationOptions = MutableOptions.from(implementationOptions);

        // Apply template and session capture callback
        Object templateOption = Camera2Options.TEMPLATE_TYPE;
        // A template set on the config wins over the one from the defaults.
        builder.templateType = (Integer) config.retrieveOption(Camera2Options.TEMPLATE_TYPE, requestTemplate);
        NoOpCaptureCallback noOpCallback = new NoOpCaptureCallback();
        builder.addCaptureCallback(CaptureCallbackWrapper.wrap((CameraCaptureSession.CaptureCallback) config.retrieveOption(Camera2Options.SESSION_CAPTURE_CALLBACK, noOpCallback)));

        // Apply CaptureRequest options
        builder.addImplementationOptions(ValueHolder.fromCallback(config).createBuilder());
    }

}
