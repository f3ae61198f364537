/*
 * Function1 whose kind selects between consuming a scroll delta and running an action against the
 * pager with snapshot read observation turned off. Kind 0 folds the float delta into field i,
 * moves by the whole-number part, clamps the target between h and g, and stores the consumed
 * amount in j. It then either shifts the cached snapshots in place or adjusts a fraction state and
 * calls k on a remeasurement node, and returns the delta it reports as consumed. Any other kind
 * makes the current snapshot non-observable, runs the action on field e, and restores the snapshot
 * in a finally block.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.pager.PagerState;

public final class PagerScrollLambda implements Function1 {
   public PagerStateHolder pagerState;
   public final int kind;

   public PagerScrollLambda(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object var1) {
      int kind = this.kind;
      // Stays null when there is no current snapshot.
      Function1 readObserver = null;
      PagerMeasureSnapshot shifted = null;
      PagerState pagerState = this.pagerState;
      switch (kind) {
         case 0: {
            Float delta = (Float)var1;
            Number deltaNumber = delta;
            float floatValue = delta;
            long currentPosition = PagerMath.absolutePosition(pagerState);
            // The sub-pixel remainder is kept in i for the next call. Example: i = 0.3 and a delta
            // of 1.4 give 1.7, which rounds to 2, and i becomes -0.3.
            float accumulated = pagerState.i + floatValue;
            long rounded = MathUtils.roundToLong(accumulated);
            pagerState.i = accumulated - rounded;
            // Deltas smaller than 0.0001 in magnitude return unchanged and skip the move, although
            // i has already been updated.
            if (!(Math.abs(floatValue) < 0.0001F)) {
               long target = currentPosition + rounded;
               // Example: position 100, delta 50, h 0 and g 120 give a target of 150, which is
               // coerced to 120, so clamped is 1 and consumed is 20.
               long coerced = RangeUtils.coerceIn(target, pagerState.h, pagerState.g);
               boolean falseFlag = false;
               // 1 when the target position had to be clamped to the scroll range.
               int clamped = target != coerced ? 1 : 0;
               long consumed = coerced - currentPosition;
               float consumedFloat = consumed;
               pagerState.j = consumedFloat;
               long abs = Math.abs(consumed);
               float zero = 0.0F;
               // E and F are set only when something was consumed, so a fully blocked scroll
               // leaves their earlier values.
               if (abs != 0L) {
                  MutableStateHolder forwardState = pagerState.E;
                  Boolean forward = consumedFloat > 0.0F;
                  ((StateHolderImpl)forwardState).setValue(forward);
                  MutableStateHolder backwardState = pagerState.F;
                  Boolean backward = consumedFloat < 0.0F ? true : falseFlag;
                  ((StateHolderImpl)backwardState).setValue(backward);
               }

               PagerMeasureSnapshot layoutInfo = (PagerMeasureSnapshot)((StateHolderImpl)pagerState.m).getValue();
               int consumedInt = (int)consumed;
               int negated = -consumedInt;
               // The result stays non-null only if this shift succeeds and, when b_3 is set, b_3's
               // shift succeeds too. b_3 is replaced only in that case.
               PagerMeasureSnapshot shiftedInfo = layoutInfo.shiftBy(negated);
               if (shiftedInfo != null) {
                  PagerMeasureSnapshot approachInfo = pagerState.b_3;
                  if (approachInfo != null) {
                     PagerMeasureSnapshot shiftedApproach = approachInfo.shiftBy(negated);
                     if (shiftedApproach != null) {
                        pagerState.b_3 = shiftedApproach;
                        shifted = shiftedInfo;
                     }
                  } else {
                     shifted = shiftedInfo;
                  }
               } else {
                  shifted = shiftedInfo;
               }

               // If both shifts succeeded, the shifted snapshot goes to pagerState.h and A is
               // invalidated; otherwise the fallback below runs.
               if (shifted != null) {
                  pagerState.h(shifted, pagerState.a_3, true);
                  Invalidations.invalidate(pagerState.A);
               } else {
                  PageOffsetTracker offsetTracker = pagerState.d;
                  PagerState trackedState = (PagerStateHolder)offsetTracker.pagerState;
                  MutableFloatHolder fractionState = (MutableFloatHolder)offsetTracker.fractionState;
                  // consumedInt is turned into a page fraction, with 0 used when p() is 0.
                  // Example: 50 consumed with p() = 200 adds 0.25.
                  float pageDelta = trackedState.p() != 0 ? (float)consumedInt / trackedState.p() : zero;
                  fractionState.setFloatValue(fractionState.getFloatValue() + pageDelta);
                  androidx.compose.ui.node.h remeasurement = (androidx.compose.ui.node.h)((StateHolderImpl)pagerState.x).getValue();
                  if (remeasurement != null) {
                     remeasurement.k();
                  }
               }

               // A clamped move reports only the consumed amount (20 in the example above). An
               // unclamped move reports the whole delta, including the fraction left in i.
               floatValue = (clamped != 0 ? Long.valueOf(consumed) : deltaNumber).floatValue();
            }

            return floatValue;
         }
         default: {
            PagerScopeAction action = (PagerScopeAction)var1;
            SnapshotHandle.Companion.getClass();
            SnapshotHandle current = SnapshotCompanion.current();
            if (current != null) {
               readObserver = current.getReadObserver();
            }

            // The try/finally restores the previous snapshot and read observer even if the action
            // throws.
            SnapshotHandle previous = SnapshotCompanion.makeCurrentNonObservable(current);

            try {
               action.run(pagerState.e);
            } finally {
               SnapshotCompanion.restoreNonObservable(current, previous, readObserver);
            }

            return Unit.INSTANCE;
         }
      }
   }
}
