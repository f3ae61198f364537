package unnamed;

import com.melronix.core.IAppExecutors;
import com.melronix.twandroid.Melronix;

/**
 * Label 11: the callback Application hands to Melronix.init. Once the core is built, it loads the
 * secure storage; SecureStorageCallback then configures the backend and tells the waiting
 * initialization listeners.
 */
public final class Failures implements Melronix.IInitCallback {
    public final int label;

    public Failures(int label) {
        this.label = label;
    }

    /**
     * A failed requirement: throws IllegalArgumentException with the message.
     */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * A when over a sealed type met a case it has no branch for.
     */
    public static void unhandled() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    @Override
    public final void onSuccess() {
        IAppExecutors appExecutors = Melronix.getInstance().getAppExecutors();
        SecureStorageCallback storageCallback = new SecureStorageCallback();
        storageCallback.appExecutors = appExecutors;
        Melronix.getInstance().getSecureStorage().load(storageCallback);
    }

    /**
     * For a checked exception that cannot happen: it is rethrown as an AssertionError.
     */
    public static void unexpected(Throwable cause) {
        throw new AssertionError(cause);
    }

    /**
     * The throw helpers below stand in for the library and Kotlin runtime throws that the callers
     * were compiled from; each never returns.
     */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    public static void report(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void require(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void invalidArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reportIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void m(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reportNull(String message) {
        throw new NullPointerException(message);
    }

    public static void unsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    /** A write to a message that is no longer mutable. */
    public static void reportImmutable() {
        throw new UnsupportedOperationException();
    }

    public static void throwConcurrentModification() {
        throw new java.util.ConcurrentModificationException();
    }

    /** A cause that cannot happen here (an in-memory stream, a clone of a Cloneable). */
    public static void report(Exception cause) {
        throw new AssertionError(cause);
    }

    public static void handle(Exception cause) {
        throw new AssertionError(cause);
    }

    public static void log(java.io.IOException cause) {
        throw new AssertionError(cause);
    }

    public static void wrapIOException(java.io.IOException cause, String message) {
        throw new IllegalStateException(message + cause, cause);
    }

    public static void rethrow(java.io.IOException cause, String message) {
        throw new IllegalStateException(message + cause, cause);
    }

    /** The source ended before the declared length: length bytes expected, remaining still missing. */
    public static void truncated(int length, int remaining) throws java.io.EOFException {
        throw new java.io.EOFException("DEF length " + length + " object truncated by " + remaining);
    }

    public static void throwUnexpectedEnd() throws java.io.EOFException {
        throw new java.io.EOFException();
    }

    public static void endOfInput() throws java.io.EOFException {
        throw new java.io.EOFException();
    }

    /** Logged only: the caller goes on with its fallback. */
    public static void warn(String message) {
        android.util.Log.w("Failures", message);
    }

    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void noWhenBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void noBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void noBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void noMatch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void throwNoWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void unexpectedBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void throwUnexpectedBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void unexpectedCase() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void unexpectedType() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void throwUnreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
