/*
 * Declares three executors so callers can route disk, main-thread and network work separately.
 */
package com.melronix.core;

import java.util.concurrent.Executor;

public interface IAppExecutors {
    Executor diskIO();

    Executor mainThread();

    Executor networkIO();
}
