/*
 * Routes each result through q03.f both when a new result arrives and when getResult reads the
 * stored one. Released objects are handed to q03.g instead of the base class, and construction
 * only forwards to the base class.
 */
package unnamed;

public final class WrapperAdapter extends ClosableDataSourceSubscriber {
    @Override
    public final Object getResult() {
        return q03.f((q03) super.getResult());
    }

    @Override
    public final void onNewResult(Object obj, int i, ChainLink chainLink) {
        super.onNewResult(q03.f((q03) obj), i, chainLink);
    }

    @Override
    public final void release(Object obj) {
        q03.g((q03) obj);
    }

    public WrapperAdapter(ResultSupplier resultSupplier, RequestState requestState, RequestObserver requestObserver) {
        super(resultSupplier, requestState, requestObserver);
    }
}
