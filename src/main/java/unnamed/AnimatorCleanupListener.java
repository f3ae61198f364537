/*
 * Animator listener for one list item's property animation. On cancel it zeroes the view's X
 * and/or Y translation for each flag that is non-zero. On end it detaches itself from the
 * animator, asks the owning ListItemAnimator to finish the item, removes the item from the owner's
 * activeItems and then lets the owner check whether all work is done.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

// Resets the translation on cancel and reports the finished item to its owner on end.
public final class AnimatorCleanupListener extends AnimatorListenerAdapter {

  public final ViewPropertyAnimator animator;
  public final RecyclerView.ViewHolder item;
  public final int translateXFlag;
  public final View view;
  public final ListItemAnimator owner;
  public final int translateYFlag;

  public AnimatorCleanupListener(ListItemAnimator owner, RecyclerView.ViewHolder item,
                                 int translateXFlag, View view, int translateYFlag,
                                 ViewPropertyAnimator animator) {
    this.owner = owner;
    this.item = item;
    this.translateXFlag = translateXFlag;
    this.view = view;
    this.translateYFlag = translateYFlag;
    this.animator = animator;
  }

  @Override
  public final void onAnimationEnd(Animator animator) {
    // Clearing the listener first keeps this instance from getting callbacks from later animations
    // run on the same view's animator.
    this.animator.setListener(null);

    ListItemAnimator owner = this.owner;

    RecyclerView.ViewHolder item = this.item;

    owner.finishAnimation(item);

    // The item leaves activeItems after finishAnimation and before checkFinished, so the check no
    // longer counts it.
    owner.activeItems.remove(item);

    owner.checkFinished();
  }

  @Override
  public final void onAnimationStart(Animator animator) {
    this.owner.getClass();
  }

  @Override
  public final void onAnimationCancel(Animator animator) {
    // The flags are only tested against zero; their exact value does not matter.
    if (this.translateXFlag != 0) {
      this.view.setTranslationX(0);
    }

    if (this.translateYFlag != 0) {
      this.view.setTranslationY(0);
    }
  }
}
