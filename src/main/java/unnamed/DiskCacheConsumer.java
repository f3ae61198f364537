/*
 * Runs when a disk-cache lookup task finishes and reports the outcome to the request listener. On
 * a cache hit it delivers the cached image to the consumer as the final result; on a miss or
 * failure it hands the request to the next producer. Cancellation ends the request without a
 * result. All three fields must be set before then is called.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class DiskCacheConsumer implements TaskContinuation {
    public ProducerListener requestListener;
    public ChainLink producerContext;
    public EventSink consumer;
    public DiskCacheReadProducer inputProducer;

    @Override
    public final void then(Task2 task2) {
        DiskCacheReadProducer inputProducer = this.inputProducer;
        ProducerListener requestListener = this.requestListener;
        EventSink consumer = this.consumer;
        ChainLink producerContext = this.producerContext;
        boolean isCancelled;
        // Reads the cancelled flag under the task's lock so the latest value is seen.
        synchronized (task2.lock) {
            isCancelled = task2.cancelled;
        }

        // An error that is a CancellationException counts as cancellation, not failure, so the
        // next producer is not tried.
        if (isCancelled || task2.isFaulted() && (task2.getError() instanceof CancellationException)) {
            requestListener.onProducerFinishWithCancellation(producerContext, "DiskCacheProducer");
            consumer.onCancellation();
            return;
        }
        if (task2.isFaulted()) {
            requestListener.onProducerFinishWithFailure(producerContext, "DiskCacheProducer", task2.getError(), null);
            ((DiskCacheReadProducer) inputProducer.nextProducer).produceResults(consumer, producerContext);
            return;
        }
        ImageMetadata imageMetadata;
        synchronized (task2.lock) {
            imageMetadata = (ImageMetadata) task2.result;
        }
        if (imageMetadata != null) {
            requestListener.onProducerFinishWithSuccess(producerContext, "DiskCacheProducer",
                    DiskCacheReadProducer.getExtraMap(requestListener, producerContext, true, imageMetadata.getSize()));
            requestListener.onUltimateProducerReached(producerContext, "DiskCacheProducer", true);
            producerContext.putOriginExtra("disk", "default");
            consumer.onProgressUpdate(1.0f);
            // The metadata is closed as soon as onNewResult returns, with status 1 and full
            // progress already reported.
            consumer.onNewResult(1, imageMetadata);
            imageMetadata.close();
        } else {
            // A miss still counts as success for this producer, with false and size 0 in its
            // extras, and the request continues downstream.
            requestListener.onProducerFinishWithSuccess(producerContext, "DiskCacheProducer",
                    DiskCacheReadProducer.getExtraMap(requestListener, producerContext, false, 0));
            ((DiskCacheReadProducer) inputProducer.nextProducer).produceResults(consumer, producerContext);
        }
    }
}
