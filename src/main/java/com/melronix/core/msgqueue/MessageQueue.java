package com.melronix.core.msgqueue;

import com.melronix.core.utils.AbstractNetworkAvailability;
import com.melronix.core.utils.IPlatformUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Queue class
 *
 */
public class MessageQueue implements AbstractNetworkAvailability.INetworkStateListener, ICommand.ICommandExecutionCallback {
    private static final String TAG = "MessageQueue";

    /**
     * The first try plus this many retries gives the attempt count per command: with 2, a
     * SHOULD_RETRY command runs at most three times.
     */
    private static final int DEFAULT_MAX_RETRIES = 2;
    /**
     * This is the base delay in milliseconds. With backoff on, retryDelay() doubles it before
     * returning, so its first call returns 200.
     */
    private static final int DEFAULT_RETRY_DELAY = 100;

    private final Set<INetworkStateListener> mNetworkStateListeners = new HashSet<>();
    private final Set<IMessageQueueListener> mMessageQueueListeners = new HashSet<>();
    private final List<ICommand> mCommandsQueue;
    private final AbstractNetworkAvailability mNetAvailability;
    private final IPlatformUtils mPlatformUtils;
    private int mMaxRetries = DEFAULT_MAX_RETRIES;
    private int mRetryDelayMs = DEFAULT_RETRY_DELAY;
    private boolean mUseExponentialBackoffDelay = true;
    private QueueState mQueueState = QueueState.IDLE;
    private ICommand mExecutingCommand = null;
    /**
     * This counts the retries left for the executing command. It is reset to mMaxRetries each time
     * a new command is taken from the queue.
     */
    private int mCurrentTryCount = -1;

    public MessageQueue(AbstractNetworkAvailability netAvailability, IPlatformUtils platformUtils) {
        mNetAvailability = netAvailability;
        mPlatformUtils = platformUtils;
        mCommandsQueue = new ArrayList<>();
        // This queue becomes the single network listener, replacing any listener set earlier on
        // the same availability instance.
        mNetAvailability.setNetworkStateListener(this);
    }

    /**
     * Add a listener for MessageQueue state change events
     *
     * @param l
     */
    public void addMessageQueueListener(IMessageQueueListener l) {
        mMessageQueueListeners.add(l);
    }

    /**
     * Add a listener for network state changes
     *
     * @param l
     */
    public void addNetworkStateListener(INetworkStateListener l) {
        mNetworkStateListeners.add(l);
    }

    /**
     * If there's a connection and current command has not permanently failed
     *
     * @return
     */
    public boolean canSend() {
        return mNetAvailability.isOnline() && mQueueState != QueueState.FAILED;
    }

    /**
     * Will get invoked when the command fails to execute
     */
    @Override
    public synchronized void commandDidFail(ICommand command, ICommand.RetryPolicy retryPolicy) {
        // A DONT_RETRY failure reports didFail to the command and then advances to the next
        // command without entering FAILED.
        if (retryPolicy == ICommand.RetryPolicy.DONT_RETRY) {
            // This is a soft error. Don't do the hard error thing
            command.didFail();
            mExecutingCommand = null;
            setQueueState(QueueState.IDLE);
            resumeProcessing();
        } else {
            setQueueState(QueueState.FAILED);
            retryCurrentCommand(retryPolicy == ICommand.RetryPolicy.RETRY_FOREVER);
        }
    }

    /**
     * Will get invoked when a command fails hard
     *
     * @param command
     * @param queueState
     */
    public synchronized void commandFail(ICommand command, QueueState queueState) {
        // A command that was never queued fails without freeing the executing command's slot.
        if (command != null) {
            command.didFail();
            if (mExecutingCommand == command) mExecutingCommand = null;
            setQueueState(QueueState.IDLE);
            resumeProcessing();
        }

        // Passing through FAILED first makes listeners see a change even when queueState equals
        // the current state.
        setQueueState(QueueState.FAILED);
        setQueueState(queueState);
    }

    /**
     * Will get invoked when the executing command has successfully completed
     */
    @Override
    public synchronized void commandSucceeded(ICommand command) {
        // The command is not passed to any callback here. Clearing the slot lets resumeProcessing
        // start the next command.
        mExecutingCommand = null;
        resumeProcessing();
    }

    /**
     * Network is online and we can use it to connect to the server
     *
     * @return
     */
    public boolean isOnline() {
        return mNetAvailability.isOnline();
    }

    @Override
    public void networkDidChangeType(AbstractNetworkAvailability.NetworkType type) {
    }

    /**
     * Schedules a new command for execution
     *
     * @param command
     */
    public synchronized void postCommand(ICommand command) {
        mCommandsQueue.add(command);
        resumeProcessing();
    }

    @Override
    public void networkDidChangeState(AbstractNetworkAvailability.NetworkState state) {
        final boolean haveConnection = state == AbstractNetworkAvailability.NetworkState.CONNECTED;
        // The state change is handled on the main thread, so resumeProcessing runs there rather
        // than on the thread that reported the change.
        mPlatformUtils.postOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (state == AbstractNetworkAvailability.NetworkState.CONNECTED) {
                    synchronized (MessageQueue.this) {
                        resumeProcessing();
                    }
                }

                // Listeners are iterated over a copy, so a listener may add or remove itself
                // during the callback.
                final Set<INetworkStateListener> safeListeners = new HashSet<>(mNetworkStateListeners);
                for (INetworkStateListener safeListener : safeListeners) {
                    safeListener.networkStateDidChange(haveConnection);
                }
            }
        });
    }

    /**
     * Remove an existing listener for MessageQueue staet changes
     *
     * @param l
     */
    public void removeMessageQueueListener(IMessageQueueListener l) {
        mMessageQueueListeners.remove(l);
    }

    /**
     * Remove a network listener
     *
     * @param l
     */
    public void removeNetworkStateListener(INetworkStateListener l) {
        mNetworkStateListeners.remove(l);
    }

    /**
     * This restores only the base delay. Backoff doubling continues from 100 on the next call to
     * retryDelay().
     */
    public void resetRetryDelay() {
        mRetryDelayMs = DEFAULT_RETRY_DELAY;
    }

    /**
     * Gets the retry delay (default or customized) for failing commands
     *
     * @return
     */
    public int retryDelay() {
        // This call changes state, so each call doubles the stored delay. With the default, calls
        // return 200, 400, 800 and so on. Repeated doubling can overflow int.
        if (mUseExponentialBackoffDelay) {
            mRetryDelayMs *= 2;
        }
        return mRetryDelayMs;
    }

    /**
     * Sets a maximum retry count for commands that are failing
     *
     * @param maxRetries
     * @return
     */
    public MessageQueue setMaxRetries(int maxRetries) {
        mMaxRetries = maxRetries;
        return this;
    }

    public void setQueueState(final QueueState state) {
        // Listeners are notified only on an actual change, so setting the same state twice posts
        // nothing.
        if (mQueueState == state) {
            return;
        } else {
            mQueueState = state;
        }

        mPlatformUtils.postOnMainThread(new Runnable() {
            @Override
            public void run() {
                final Set<IMessageQueueListener> safeListeners = new HashSet<>(mMessageQueueListeners);
                for (IMessageQueueListener safeListener : safeListeners) {
                    safeListener.queueStateDidChange(state);
                }
            }
        });
    }

    /**
     * Sets the delay in milliseconds before a retry will be made
     *
     * @param retryDelayInMillis
     * @return
     */
    public MessageQueue setRetryDelay(int retryDelayInMillis) {
        mRetryDelayMs = retryDelayInMillis;
        return this;
    }

    /**
     * If we're going to use the exponential backoff delay for retrying.
     *
     * @param useExponential
     * @return
     */
    public MessageQueue useExponentialBackoffDelay(boolean useExponential) {
        mUseExponentialBackoffDelay = useExponential;
        return this;
    }

    /**
     * Executes a command
     *
     * @param command
     */
    private void executeCommand(ICommand command) {
        // The queue reports ACTIVE even when the command is null, meaning the queue went empty.
        setQueueState(QueueState.ACTIVE);

        if (command == null) {
            // Queue went empty
            return;
        }
        command.willStart();
        mExecutingCommand = command;
        command.execute(this);
    }

    /**
     * Executes the next command in the queue
     */
    private void resumeProcessing() {
        // IDLE is set before checking for work when no command is executing, so listeners see IDLE
        // and then ACTIVE when another command starts.
        if (mExecutingCommand == null) {
            setQueueState(QueueState.IDLE);
        }

        // Only one command runs at a time. A new command waits until mExecutingCommand is cleared
        // by success or failure.
        if (mExecutingCommand == null && mCommandsQueue.size() > 0) {
            mCurrentTryCount = mMaxRetries;
            ICommand command = mCommandsQueue.get(0);
            mCommandsQueue.remove(0);
            executeCommand(command);
        }
    }

    /**
     * Retries the current command
     */
    private void retryCurrentCommand(final boolean shouldRetry) {
        // When retries are used up and the policy is not RETRY_FOREVER, the command is given up
        // on. The state is assigned directly, without notifying listeners, before resumeProcessing
        // sets IDLE.
        if (mCurrentTryCount <= 0 && !shouldRetry) {
            if (mExecutingCommand != null) {
                mExecutingCommand.didFail();
            }
            mQueueState = QueueState.IDLE;
            mExecutingCommand = null;
            resumeProcessing();
            return;
        }

        // The delay used is the stored mRetryDelayMs, without calling retryDelay(), so no backoff
        // doubling happens here.
        final ICommand retryCommand = mExecutingCommand;
        mPlatformUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                synchronized (MessageQueue.this) {
                    if (mExecutingCommand != retryCommand) {
                        return;
                    }
                    boolean noNetwork = !mNetAvailability.isOnline();
                    // While offline, this reschedules without using up a retry, so it keeps polling
                    // until the network is back.
                    if (noNetwork) {
                        retryCurrentCommand(shouldRetry);
                    } else {
                        mCurrentTryCount--;
                        executeCommand(mExecutingCommand);
                    }
                }
            }
        }, mRetryDelayMs);
    }

    /**
     * Listener interface for the queue state
     */
    public interface IMessageQueueListener {
        /**
         * @param state
         */
        void queueStateDidChange(QueueState state);
    }

    /**
     * Interface for callbacks when network state changes
     */
    public interface INetworkStateListener {
        /**
         * @param hasNetwork
         */
        void networkStateDidChange(boolean hasNetwork);
    }

    /**
     * Enumeration for the current queue state
     */
    public enum QueueState {
        IDLE,
        ACTIVE,
        FAILED,
        FAILED_SERVER,
        FAILED_CONNECTION
    }
}
