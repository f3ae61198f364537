// Library-internal member moved out of unnamed.AvatarUtils: a copy of ML Kit's internal face-detector logging client
// lookup (mlkit_vision_face internals) that nothing calls; it stays out of the build (README).
package unnamed;

final class AvatarUtilsCases {
    // Moved with fetchFaces, its only user: the shared face-detector client (a field of AvatarUtils).
    public static FaceDetectorFactory client;

    public static synchronized com.google.android.gms.internal.mlkit_vision_face.v fetchFaces(final String libraryName) {
        final LogEventBuilder logEventBuilder = new LogEventBuilder();
        logEventBuilder.name = libraryName;
        logEventBuilder.enabled = true;
        final byte mask = (byte)(logEventBuilder.setMask | 0x1);
        logEventBuilder.type = 1;
        logEventBuilder.setMask = (byte)(mask | 0x2);
        final MlKitLoggingOptions build = logEventBuilder.build();
        // The client is created once and shared; later calls reuse it with their own options.
        synchronized (AvatarUtils.class) {
            if (AvatarUtilsCases.client == null) {
                AvatarUtilsCases.client = new FaceDetectorFactory(null);
            }
            return (com.google.android.gms.internal.mlkit_vision_face.v) AvatarUtilsCases.client.get(build);
        }
    }
}
