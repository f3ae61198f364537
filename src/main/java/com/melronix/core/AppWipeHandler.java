/*
 * Turns the backend's force-wipe callback into calls on the main-thread executor: the reset
 * handler runs before the exit handler, and either one is skipped while unset. Handlers come from
 * the setters and can be replaced at any time.
 */
package com.melronix.core;

import com.melronix.core.backend.IBackend;

public class AppWipeHandler implements IBackend.IForceAppWipeListener {

    private final IAppExecutors mAppExecutors;

    private IAppExitHandler mAppExitHandler = null;
    private IAppResetHandler mAppResetHandler = null;

    public AppWipeHandler(IAppExecutors iAppExecutors) {
        mAppExecutors = iAppExecutors;
    }

    private void notifyHandlersOfWipe() {
        // Each field is read once into a local, so the null check and the call use the same
        // handler.
        IAppResetHandler resetHandler = mAppResetHandler;
        if (resetHandler != null) {
            resetHandler.appShouldReset();
        }

        IAppExitHandler exitHandler = mAppExitHandler;
        if (exitHandler != null) {
            exitHandler.appShouldExit();
        }
    }

    public void setAppExitHandler(IAppExitHandler iAppExitHandler) {
        mAppExitHandler = iAppExitHandler;
    }

    public void setAppResetHandler(IAppResetHandler iAppResetHandler) {
        mAppResetHandler = iAppResetHandler;
    }

    @Override
    public void shouldWipeDevice() {
        // Handlers run on the executor returned by mainThread(), not on the caller's thread.
        mAppExecutors.mainThread().execute(() -> {
            notifyHandlersOfWipe();
        });
    }


    public interface IAppResetHandler {
        void appShouldReset();
    }

    public interface IAppExitHandler {
        void appShouldExit();
    }
}
