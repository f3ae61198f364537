/*
 * Creates a face detector handle while constructing. It fills a logging-options builder with the
 * library name and both required-property bits, checks that all three are present, and builds
 * FirebaseMLLoggingOptions. It then wraps a bundled ML Kit face detector, built from the context,
 * an instance id and an event logger, in a FaceDetectorHandle with false as its second argument.
 */
package unnamed;

import android.content.Context;

public final class FaceDetectorModule {

  public final FaceDetectorHandle detector;

  public FaceDetectorModule(Context context, boolean isAsync) {
    LoggingOptionsBuilder options = new LoggingOptionsBuilder();
    String string = "optional-module-face";

    options.libraryName = string;
    // Bit 1 marks enableFirelog as set, bit 2 marks firelogEventType as set.
    options.initBits = (byte) ((byte) (options.initBits | 1) | 2);
    // Both bits were just set, so this check passes. The else branch lists each missing property
    // by name; for example, it appends " enableFirelog" when bit value 1 is clear.
    if (options.initBits == 0x3) {
      String string2 = options.libraryName;
      boolean fl = true;
      byte byte1 = 1;

      FirebaseMLLoggingOptions firebaseMLLoggingOptions =
          new FirebaseMLLoggingOptions(string2, fl, byte1, null);

      // The same options instance feeds the event logger and supplies the library name to the
      // detector.
      FaceDetectorHandle detector =
          new FaceDetectorHandle(

              new com.google.android.gms.internal.mlkit_vision_face_bundled.g(context,
                  new MlKitInstanceId(context),

                  new ModuleEventLogger(context, firebaseMLLoggingOptions),

                  firebaseMLLoggingOptions.libraryName),

              false);

      this.detector = detector;
    } else {
      StringBuilder builder = new StringBuilder();

      if (options.libraryName == null) {
        builder.append(" libraryName");
      }

      if ((options.initBits & 1) == 0) {
        builder.append(" enableFirelog");
      }

      if ((options.initBits & 2) == 0) {
        builder.append(" firelogEventType");
      }

      String string3 = builder.toString();

      IllegalStateHelper.throwIllegalStateMessage("Missing required properties:" + string3);
      throw null;
    }
  }
}
