/*
 * Runs one ReactionModel step on model, which must be set first: kind 0 calls updateFromModel, and
 * any other kind calls storeFromModel.
 */
package unnamed;

import com.melronix.persistance.models.ReactionModel;

public final class ReactionRunnable implements Runnable {
    public final int kind;
    public ReactionModel model;
    public ReactionRunnable(int kind) { this.kind = kind; }
    @Override public final void run() { switch (kind) {
        case 0: ReactionModel.updateFromModel(model); return;
        default: ReactionModel.storeFromModel(model); return;
    } }
}
