/*
 * At class load, registers an InitCallback(4) with the shared settings holder. quirks is a
 * volatile static, so its value is read consistently across threads.
 */
package unnamed;

public abstract class CameraInitializer {
    public static volatile QuirkSource quirks;

    static {
        SettingsHolder.INSTANCE.observe(androidx.camera.core.impl.utils.executor.a.a(), new InitCallback(4));
    }
}
