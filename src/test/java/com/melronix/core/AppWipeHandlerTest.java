/*
 * Checks that a wipe order sends its work through the main-thread executor and runs the reset
 * handler before the exit handler, and that it does nothing when no handlers are set. Disk and
 * network executors run tasks inline, while main-thread tasks pile up in a list that each test
 * drains by hand.
 */
package com.melronix.core;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import org.junit.Test;

/** The remote wipe: the backend's wipe order (HTTP 451) resets the app's data, then closes it. */
public class AppWipeHandlerTest {

    private final List<Runnable> mainThread = new ArrayList<>();
    private final List<String> calls = new ArrayList<>();

    private final IAppExecutors executors = new IAppExecutors() {
        @Override public Executor diskIO() { return Runnable::run; }
        // Queuing instead of running lets the test assert that nothing has happened before the
        // queue is drained.
        @Override public Executor mainThread() { return mainThread::add; }
        @Override public Executor networkIO() { return Runnable::run; }
    };

    @Test
    public void aWipeOrderResetsThenExitsOnTheMainThread() {
        AppWipeHandler handler = new AppWipeHandler(executors);
        handler.setAppResetHandler(() -> calls.add("reset"));
        handler.setAppExitHandler(() -> calls.add("exit"));

        handler.shouldWipeDevice();
        assertEquals(List.of(), calls);
        // Draining the queue here stands in for the main thread's loop.
        mainThread.forEach(Runnable::run);
        assertEquals(List.of("reset", "exit"), calls);
    }

    @Test
    public void aWipeOrderBeforeTheHandlersAreSetDoesNothing() {
        new AppWipeHandler(executors).shouldWipeDevice();
        mainThread.forEach(Runnable::run);
        assertEquals(List.of(), calls);
    }
}
