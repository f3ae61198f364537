/*
 * Coordinates two load requests as one: fullRequest starts first, and thumbRequest starts as a
 * fallback only when the full request reports failure. Children report through this object as
 * their parent, with add signalling failure and remove signalling success. Each report updates the
 * matching state and is passed up to parent. Except isEquivalentTo, every method holds lock while
 * reading or changing state and calling into children or parent, so lock must be set before any
 * call.
 */
package unnamed;

import com.bumptech.glide.request.RequestCoordinator;

public final class RequestPairCoordinator implements RequestParent, LoadRequest {
    /**
     * The primary request; it is the one begin starts and contains matches against.
     */
    public volatile LoadRequest fullRequest;
    public volatile LoadRequest thumbRequest;
    public Object lock;
    public RequestCoordinator.RequestState fullState;
    /**
     * The two states record whether each child is running, paused, failed, succeeded or cleared.
     * They are read and written only under lock.
     */
    public RequestCoordinator.RequestState thumbState;
    public RequestParent parent;

    @Override
    public final boolean isAnyResourceSet() {
        boolean anySet;
        Object object = this.lock;
        synchronized (object) {
            anySet = this.fullRequest.isAnyResourceSet() || this.thumbRequest.isAnyResourceSet();
        }
        return anySet;
    }

    @Override
    public final boolean isComplete() {
        boolean complete;
        Object object = this.lock;
        synchronized (object) {
            // Success of either child counts, so a fallback that succeeded after the full request
            // failed still completes the pair.
            complete = this.fullState == RequestCoordinator.RequestState.SUCCESS || this.thumbState == RequestCoordinator.RequestState.SUCCESS;
        }
        return complete;
    }

    @Override
    public final boolean contains(LoadRequest request) {
        Object object = this.lock;
        synchronized (object) {
            RequestParent parent = this.parent;
            // Matches only the full request, and only when every ancestor also contains this
            // coordinator.
            return (parent == null || parent.contains(this)) && request.equals(this.fullRequest);
        }
    }

    @Override
    public final void clear() {
        Object object = this.lock;
        synchronized (object) {
            this.fullState = RequestCoordinator.RequestState.CLEARED;
            this.fullRequest.clear();
            // The full request is cleared unconditionally, but the fallback only when it is not
            // already cleared, which avoids clearing it twice.
            if (this.thumbState != RequestCoordinator.RequestState.CLEARED) {
                this.thumbState = RequestCoordinator.RequestState.CLEARED;
                this.thumbRequest.clear();
            }
        }
    }

    @Override
    public final boolean isCleared() {
        boolean cleared;
        Object object = this.lock;
        synchronized (object) {
            cleared = this.fullState == RequestCoordinator.RequestState.CLEARED && this.thumbState == RequestCoordinator.RequestState.CLEARED;
        }
        return cleared;
    }

    @Override
    public final boolean isEquivalentTo(LoadRequest request) {
        if (!(request instanceof RequestPairCoordinator)) {
            return false;
        }
        RequestPairCoordinator requestPairCoordinator = (RequestPairCoordinator) request;
        // Equivalent only to another coordinator whose full and fallback requests are each
        // equivalent in turn; this check takes no lock.
        return this.fullRequest.isEquivalentTo(requestPairCoordinator.fullRequest) && this.thumbRequest.isEquivalentTo(requestPairCoordinator.thumbRequest);
    }

    @Override
    public final void add(LoadRequest request) {
        Object object = this.lock;
        synchronized (object) {
            // A failure of the fallback ends the pair and is reported up as this coordinator
            // failing. Any other caller counts as the full request failing, which starts the
            // fallback unless it is already running, without telling the parent yet.
            if (request.equals(this.thumbRequest)) {
                this.thumbState = RequestCoordinator.RequestState.FAILED;
                RequestParent parent = this.parent;
                if (parent != null) {
                    parent.add(this);
                }
                return;
            }
            this.fullState = RequestCoordinator.RequestState.FAILED;
            if (this.thumbState != RequestCoordinator.RequestState.RUNNING) {
                this.thumbState = RequestCoordinator.RequestState.RUNNING;
                this.thumbRequest.begin();
            }
        }
    }

    @Override
    public final void remove(LoadRequest request) {
        Object object = this.lock;
        synchronized (object) {
            if (request.equals(this.fullRequest)) {
                // A request that is neither child changes no state but is still reported up as a
                // success of this coordinator.
                this.fullState = RequestCoordinator.RequestState.SUCCESS;
            } else if (request.equals(this.thumbRequest)) {
                this.thumbState = RequestCoordinator.RequestState.SUCCESS;
            }
            RequestParent parent = this.parent;
            if (parent != null) {
                parent.remove(this);
            }
        }
    }

    @Override
    public final RequestParent getRoot() {
        Object object = this.lock;
        synchronized (object) {
            RequestParent parent = this.parent;
            // Climbs parents until one has no parent; a coordinator without a parent is its own
            // root.
            RequestParent root = parent != null ? parent.getRoot() : this;
            return root;
        }
    }

    @Override
    public final boolean canAdd(LoadRequest request) {
        Object object = this.lock;
        synchronized (object) {
            boolean matches;
            boolean result = false;
            RequestParent parent = this.parent;
            boolean parentAllows = parent == null || parent.canAdd(this);
            if (!parentAllows) {
                return false;
            }
            // Until the full request fails, only it may apply a result. Afterwards only the
            // fallback may, and only once its state is SUCCESS or FAILED. The parent is asked
            // first and can veto either case.
            if (this.fullState != RequestCoordinator.RequestState.FAILED) {
                matches = request.equals(this.fullRequest);
            } else {
                matches = request.equals(this.thumbRequest) && (this.thumbState == RequestCoordinator.RequestState.SUCCESS || this.thumbState == RequestCoordinator.RequestState.FAILED);
            }
            if (matches) {
                result = true;
            }
            return result;
        }
    }

    @Override
    public final boolean canRemove(LoadRequest request) {
        Object object = this.lock;
        synchronized (object) {
            RequestParent parent = this.parent;
            // Defers entirely to the parent; with no parent, any child may remove.
            return parent == null || parent.canRemove(this);
        }
    }

    @Override
    public final boolean isRunning() {
        boolean running;
        Object object = this.lock;
        synchronized (object) {
            running = this.fullState == RequestCoordinator.RequestState.RUNNING || this.thumbState == RequestCoordinator.RequestState.RUNNING;
        }
        return running;
    }

    @Override
    public final void begin() {
        Object object = this.lock;
        synchronized (object) {
            // Starting twice is a no-op. The fallback is never started here, only from add.
            if (this.fullState != RequestCoordinator.RequestState.RUNNING) {
                this.fullState = RequestCoordinator.RequestState.RUNNING;
                this.fullRequest.begin();
            }
        }
    }

    @Override
    public final void pause() {
        Object object = this.lock;
        synchronized (object) {
            // Only a running child is paused, so a cleared or failed one keeps its state.
            if (this.fullState == RequestCoordinator.RequestState.RUNNING) {
                this.fullState = RequestCoordinator.RequestState.PAUSED;
                this.fullRequest.pause();
            }
            if (this.thumbState == RequestCoordinator.RequestState.RUNNING) {
                this.thumbState = RequestCoordinator.RequestState.PAUSED;
                this.thumbRequest.pause();
            }
        }
    }
}
