package unnamed;

import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

/**
 * Entry into the WebView APK's support-library glue (SharedFlagPolicy tag 3 is the incompatible-device
 * variant that throws).
 */
public interface WebViewFactory {
    WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter();
}
