/*
 * Observes the results of one source in an ordered chain of sources and decides whether to pass a
 * result on or move to the next source. An intermediate image is forwarded as it is, but a final
 * image is forwarded only if the size check against the source's executor passes. A rejected final
 * result or an error hands control to the outer state at index + 1, which reports whether a later
 * source took over.
 */
package unnamed;

public final class ChainObserver extends ResultObserver {
    public final ChainState outer;
    public final ChainLink source;
    public final int index;
    public final Executor2 executor;

    public ChainObserver(ChainState outer, EventSink consumer, ChainLink source, int index) {
        super(consumer);
        this.outer = outer;
        this.source = source;
        this.index = index;
        this.executor = source.config.executor;
    }

    @Override
    public final void onResult(int statusCode, Object rawResult) {
        boolean isTerminal = EventSink.isLast(statusCode);
        ImageMetadata image = (ImageMetadata) rawResult;
        // A null image is never forwarded; when it is not final it is simply dropped, and only a
        // final null falls through to the next source.
        if (image != null && (EventSink.isNotLast(statusCode) || SizeChecker.isImageSufficient(image, executor))) {
            this.consumer.onNewResult(statusCode, image);
        } else if (isTerminal) {
            ImageMetadata.closeQuietly(image); // Release the rejected image
            if (!this.outer.tryNextSource(this.index + 1, this.consumer, this.source)) {
                this.consumer.onNewResult(1, null); // No further source left: report an empty final result
            }
        }
    }

    @Override
    public final void onError(Throwable error) {
        // Fall back to the next source; report the error if none is left
        if (!this.outer.tryNextSource(this.index + 1, this.consumer, this.source)) {
            this.consumer.onFailure(error);
        }
    }
}
