package com.melronix.core.msgqueue;

/**
 * Interface that has to be implemented to run on the queues
 */
public interface ICommand {
    /**
     * Will be invoked before starting the command
     */
    void willStart();

    /**
     * Main execution method
     *
     * @param commandExecutionCallback call when the command has completed
     */
    void execute(ICommandExecutionCallback commandExecutionCallback);

    /**
     * Will be invoked when the command has failed to execute
     */
    void didFail();

    /**
     * SHOULD_RETRY is limited by the queue's max retry count, RETRY_FOREVER ignores that limit,
     * and DONT_RETRY drops the command at once and moves on to the next one.
     */
    enum RetryPolicy {
        SHOULD_RETRY,
        DONT_RETRY,
        RETRY_FOREVER
    }

    /**
     * Interface that the queue implements to receive updates from the commands
     */
    interface ICommandExecutionCallback {
        void commandSucceeded(ICommand command);

        /**
         * Any policy other than DONT_RETRY first puts the queue into the FAILED state, so
         * canSend() returns false while retries are pending.
         */
        void commandDidFail(ICommand command, RetryPolicy retryPolicy);
    }
}
