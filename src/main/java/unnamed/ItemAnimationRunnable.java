/*
 * Starts one pending batch of RecyclerView item animations for the owner animator. Mode 0 animates
 * moves back to zero translation, and any other mode fades added items in. Each holder goes into
 * the animator's running list before its animation starts; afterwards the batch is emptied and
 * dropped from its pending list. owner and batch must be set before run.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.view.ViewPropertyAnimator;

import java.util.ArrayList;
import java.util.Iterator;

public final class ItemAnimationRunnable implements Runnable {
    public final int mode;
    public ContactItemAnimator owner;
    public ArrayList batch;

    public ItemAnimationRunnable(int i) {
        this.mode = i;
    }

    @Override
    public final void run() {
        int i = this.mode;
        ArrayList arrayList = this.batch;
        ContactItemAnimator itemAnimator = this.owner;
        switch (i) {
            case 0:
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    MoveInfo move = (MoveInfo) it.next();
                    RecyclerView.ViewHolder qVar = move.holder;
                    int i2 = move.fromX;
                    int i3 = move.fromY;
                    int i4 = move.toX;
                    int i5 = move.toY;
                    itemAnimator.getClass();
                    View view = qVar.itemView;
                    // Example: a move from (10, 40) to (10, 90) gives deltas 0 and 50, so only
                    // translationY is animated; the listener also receives both deltas.
                    int i6 = i4 - i2;
                    int i7 = i5 - i3;
                    if (i6 != 0) {
                        view.animate().translationX(0.0f);
                    }
                    if (i7 != 0) {
                        view.animate().translationY(0.0f);
                    }
                    ViewPropertyAnimator animate2 = view.animate();
                    itemAnimator.moveAnimations.add(qVar);
                    animate2.setDuration(itemAnimator.moveDuration).setListener(new MoveAnimationListener(itemAnimator, qVar, i6, view, i7, animate2)).start();
                }
                // Clearing and removing the list keeps the same batch from running again.
                arrayList.clear();
                itemAnimator.pendingMoveBatches.remove(arrayList);
                return;
            default:
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    RecyclerView.ViewHolder qVar2 = (RecyclerView.ViewHolder) it2.next();
                    itemAnimator.getClass();
                    View view2 = qVar2.itemView;
                    ViewPropertyAnimator animate3 = view2.animate();
                    itemAnimator.addAnimations.add(qVar2);
                    // Fades to full opacity over addDuration; the listener receives the view and
                    // its animator.
                    animate3.alpha(1.0f).setDuration(itemAnimator.addDuration).setListener(new AddAnimationListener(itemAnimator, qVar2, view2, animate3)).start();
                }
                arrayList.clear();
                itemAnimator.pendingAddBatches.remove(arrayList);
                return;
        }
    }
}
