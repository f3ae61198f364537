package com.melronix.testing;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.melronix.core.FeedSyncHandler;
import com.melronix.core.SignupHandler;
import com.melronix.core.backend.IBackend;
import com.melronix.messenger.Application;
import com.melronix.stubserver.Main;
import com.melronix.twandroid.Melronix;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.HttpsURLConnection;

import kotlin.Lazy;
import kotlin.coroutines.ContinuationInterceptor;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * The stand-in server (stubs/server) in this JVM on a free port, trusted through its trust store as the JVM's default
 * trust store, and the app's core brought up and logged in to it as the app does it. Each test class runs in a JVM
 * of its own (surefire reuseForks=false), so the server starts once per class.
 */
public final class StandIn {

    private static String url;

    private StandIn() {}

    /** Starts the server once; returns its base URL (https://127.0.0.1:port/). */
    public static synchronized String start() throws Exception {
        if (url != null) {
            return url;
        }
        DeviceKeyStore.install();
        File target = new File("target").getAbsoluteFile();
        target.mkdirs();
        // a trust store of this JVM's own: test classes run in JVMs side by side, each with its server
        File trustStore = File.createTempFile("stand-in-truststore", ".p12", target);
        trustStore.delete();
        PrintStream out = System.out;
        ByteArrayOutputStream banner = new ByteArrayOutputStream();
        System.setOut(new PrintStream(banner, true));
        try {
            Main.main(new String[] {"--port", "0", "--seed", seedFile(), "--truststore", trustStore.getPath()});
        } finally {
            System.setOut(out);
        }
        Matcher port = Pattern.compile("https://127\\.0\\.0\\.1:(\\d+)/").matcher(banner.toString());
        if (!port.find()) {
            throw new IllegalStateException("the stand-in did not start: " + banner);
        }
        System.setProperty("javax.net.ssl.trustStore", trustStore.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
        url = "https://127.0.0.1:" + port.group(1) + "/";
        return url;
    }

    /** The core as the app's start brings it up (Application.initialize -> Melronix.init). */
    public static Melronix initializedCore() {
        redeliverComposeDispatch();
        releaseLeftFeedSync();
        releaseLocalBroadcasts();
        // The app's process is its package's, as on a device: Robolectric leaves the app's ApplicationInfo.processName
        // unset once the manifest has application meta-data (com.google.android.gms.version), and WorkManager then takes
        // this for a secondary process and runs no work.
        android.content.pm.ApplicationInfo app = RuntimeEnvironment.getApplication().getApplicationInfo();
        app.processName = app.packageName;
        AtomicReference<Boolean> done = new AtomicReference<>();
        Application.initialize(RuntimeEnvironment.getApplication(), () -> done.set(true));
        await("the core's initialisation", done::get);
        return Melronix.getInstance();
    }

    /**
     * Robolectric's reset between the tests of a class drops the main looper's messages, among them a dispatch that
     * Compose's main-thread dispatcher (AndroidUiDispatcher.Main, one for the JVM) posted and still waits for: it then
     * posts none again, and no later test's screen recomposes or starts its effects. The dropped dispatch is posted
     * again; the frames that the earlier test's screens waited for are dropped with their windows.
     */
    private static void redeliverComposeDispatch() {
        try {
            Field lazy = AndroidUiDispatcher.class.getDeclaredField("Main$delegate");
            lazy.setAccessible(true);
            if (!((Lazy<?>) lazy.get(null)).isInitialized()) {
                return;
            }
            Object main = AndroidUiDispatcher.Companion.getMain().get(ContinuationInterceptor.Key);
            Field trampoline = field("scheduledTrampolineDispatch");
            Field frame = field("scheduledFrameDispatch");
            synchronized (field("lock").get(main)) {
                if (frame.getBoolean(main)) {
                    ((List<?>) field("toRunOnFrame").get(main)).clear();
                    frame.setBoolean(main, false);
                }
            }
            if (trampoline.getBoolean(main)) {
                ((Handler) field("handler").get(main)).post((Runnable) field("dispatchCallback").get(main));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A feed sync that the last test left running ends on the main looper, whose messages Robolectric's reset drops: the
     * core's FeedSyncHandler (one for the JVM) would then queue every later sync behind it for good. Such a sync gets a
     * moment to end, and is then let go.
     */
    private static void releaseLeftFeedSync() {
        try {
            Field instance = Melronix.class.getDeclaredField("mInstance");
            instance.setAccessible(true);
            Field handler = Melronix.class.getDeclaredField("mFeedSyncHandler");
            handler.setAccessible(true);
            FeedSyncHandler feed = instance.get(null) == null ? null : (FeedSyncHandler) handler.get(instance.get(null));
            for (int i = 0; feed != null && feed.isSyncing() && i < 300; i++) {
                idleFor(10);
                Thread.sleep(10);
            }
            if (feed != null && feed.isSyncing()) {
                Field syncing = FeedSyncHandler.class.getDeclaredField("mIsSyncing");
                syncing.setAccessible(true);
                ((AtomicBoolean) syncing.get(feed)).set(false);
            }
        } catch (ReflectiveOperationException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * LocalBroadcastManager (one for the JVM) holds the application of the class's first test and hands every local
     * broadcast (the call host's conference events) to its receivers with that application: a later test's call state,
     * read from the application it is given, would be the first test's. Each test gets a manager of its own.
     */
    private static void releaseLocalBroadcasts() {
        try {
            Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field field(String name) throws NoSuchFieldException {
        Field field = AndroidUiDispatcher.class.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    /** Logs in through the session key exchange; null on success, else the failure reason. */
    public static IBackend.LoginFailureReason logIn(SignupHandler handler, String email, String password) {
        AtomicReference<Object> result = new AtomicReference<>();
        SignupHandler.LoginListener listener = new SignupHandler.LoginListener() {
            @Override public void onLoginSuccess() { result.set(Boolean.TRUE); }
            @Override public void onLoginFailure(IBackend.LoginFailureReason reason) { result.set(reason); }
        };
        handler.addLoginListener(listener);
        handler.login(url, email, password);
        Object outcome = await("the login of " + email, result::get);
        handler.removeLoginListener(listener);
        return outcome instanceof IBackend.LoginFailureReason ? (IBackend.LoginFailureReason) outcome : null;
    }

    /** Asks the stand-in to answer its next matching requests with an error (its /_control/fail route, stubs/server/README.md). */
    public static void failNext(String rule) throws Exception {
        HttpsURLConnection post = (HttpsURLConnection) new URL(start() + "_control/fail").openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = post.getOutputStream()) {
            out.write(rule.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, post.getResponseCode());
    }

    /** The PIN that the stand-in sent for a user id or a registration's phone hash (its /_control/pins route), or null. */
    public static String pin(String key) {
        try (InputStream in = new URL(start() + "_control/pins").openStream()) {
            Matcher pin = Pattern.compile("\"" + key + "\"\\s*:\\s*\"(\\d+)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            return pin.find() ? pin.group(1) : null;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Idles the main looper until the value is there (about a minute at most: a loaded machine is slow). */
    public static <T> T await(String what, Supplier<T> value) {
        for (int i = 0; i < 3000; i++) {
            idleFor(10);
            T v = value.get();
            if (v != null) {
                return v;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /**
     * Runs the main looper's tasks of the next millis, one by one in time order, and moves its clock on by millis. (The
     * looper's own idleFor spins without end while a Compose window keeps animating, such as an indeterminate progress
     * indicator: the window's pending traversal keeps the queue from being idle until its next frame.)
     */
    public static void idleFor(long millis) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long end = SystemClock.uptimeMillis() + millis;
        for (Duration next = looper.getNextScheduledTaskTime(); !next.isZero() && next.toMillis() <= end;
                next = looper.getNextScheduledTaskTime()) {
            looper.runOneTask();
        }
        if (SystemClock.uptimeMillis() < end) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(end - SystemClock.uptimeMillis()));
        }
    }

    private static String seedFile() {
        File seed = new File("stubs/server/seed.json");
        return (seed.exists() ? seed : new File("../stubs/server/seed.json")).getAbsolutePath();
    }
}
