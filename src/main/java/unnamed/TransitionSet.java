/*
 * Groups child transitions and passes most calls on to each of them. It plays the children either
 * all at once or one after another, depending on playTogether. In sequential mode
 * computeTotalDuration gives each child a startOffset, and animateSeek depends on those offsets.
 * Settings made on the set (interpolator, skip flag, propagation, path motion) are recorded as
 * bits in flags, so addTransition can copy them to children added later. A non-negative seekTime
 * is pushed to new children in the same way.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.util.AndroidRuntimeException;
import android.view.View;
import android.view.ViewGroup;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public class TransitionSet extends Transition
{
	/**
	 * Child transitions in play order; addTransition and clone point each child's parent back at
	 * the set that holds it.
	 */
	public ArrayList children                       = new ArrayList<>();
	/**
	 * True plays the children concurrently, false plays them in list order; setOrdering switches
	 * it.
	 */
	public boolean playTogether                         = true;
	public boolean started                        = false;
	/**
	 * Set by start to the number of children that received the shared listener.
	 */
	public int mCurrentListeners;
	/**
	 * Bits for settings already applied to the set: 1 is the interpolator, 2 the skip flag, 4
	 * propagation and 8 path motion.
	 */
	public int flags = 0;
	/**
	 * Reusable array for pause and cancel. It is set to null while in use, so a nested call
	 * allocates its own array instead of overwriting the one being iterated.
	 */
	public Transition[] mTransitionsArray;

	/**
	 * Appends a child and brings it in line with the set. The child is sought to the set's seek
	 * time when that time is non-negative, and it receives each setting whose bit is set in flags.
	 * Settings never applied to the set leave the child's own values in place.
	 */
	public final void addTransition(Transition transition)
	{
		this.children.add(transition);
		transition.parent = this;
		long startTime = this.seekTime;

		if (startTime >= 0) transition.seekTo(startTime);

		if ((this.flags & 1) != 0) transition.setInterpolator(interpolator);

		if ((this.flags & 2) != 0) transition.setSkipFlag();

		if ((this.flags & 4) != 0) transition.setPropagation(propagation);

		if ((this.flags & 8) != 0) transition.setPathMotion(pathMotion);
	}


	/**
	 * Registers the target on the set and on each current child; children added later do not
	 * receive it here.
	 */
	@Override
	public final void addTarget(View target)
	{
		super.addTarget(target);
		int numTransitions = this.children.size();

		for (int i = 0; i < numTransitions; ++i)
		{
			((Transition) this.children.get(i)).addTarget(target);
		}
	}

	/**
	 * Recomputes each child first, then derives totalDuration. Together mode takes the longest
	 * child. Sequential mode gives each child a startOffset equal to the sum of the earlier
	 * durations. Example: durations 100 and 200 give 200 together, or offsets 0 and 100 and a
	 * total of 300 in sequence.
	 */
	@Override
	public final void computeTotalDuration()
	{
		this.totalDuration = 0L;
		int i = 0;
		SetListener durationListener = new SetListener(0);
		durationListener.target = this;
		// Orders the write to the listener's target before the listener is handed to the children.
		VarHandle.storeStoreFence();

		for (; i < children.size(); i++)
		{
			Transition child = (Transition) children.get(i);
			child.addListener(durationListener);
			child.computeTotalDuration();
			long childDuration = child.totalDuration;
			boolean together = playTogether;
			long total = this.totalDuration;

			if (together)
			{
				this.totalDuration = Math.max(total, childDuration);
			}
			else
			{
				child.startOffset = total;
				this.totalDuration = total + childDuration;
			}
		}
	}

	/**
	 * Returns this set after delegating, so the call can be chained.
	 */
	@Override
	public final Transition removeListener(TransitionListener listener)
	{
		super.removeListener(listener);
		return this;
	}


	/**
	 * Removes the view from every child first, then from the set's own targets.
	 */
	@Override
	public final void removeTarget(View target)
	{
		for (int i = 0; i < this.children.size(); ++i)
		{
			((Transition) this.children.get(i)).removeTarget(target);
		}

		targets.remove(target);
	}


	/**
	 * Pauses the set itself, then each child, iterating a snapshot array rather than the live
	 * list.
	 */
	@Override
	public final void pause(View sceneRoot)
	{
		super.pause(sceneRoot);
		Transition[] mTransitionsClone = this.mTransitionsArray;
		this.mTransitionsArray = null;
		if (mTransitionsClone == null) {
			mTransitionsClone = new Transition[this.children.size()];
		}

		// toArray fills the cached array when it is large enough and otherwise returns a new one.
		mTransitionsClone = (Transition[]) this.children.toArray(mTransitionsClone);

		int numTransitions = this.children.size();

		for (int i = 0; i < numTransitions; ++i)
		{
			mTransitionsClone[i].pause(sceneRoot);
		}

		// Clears the slots so the stored array keeps no child references between calls.
		Arrays.fill(mTransitionsClone, (Object) null);
		mTransitionsArray = mTransitionsClone;
	}


	/**
	 * An empty set marks itself started and ended at once. Otherwise every child gets one shared
	 * listener, and mCurrentListeners records how many children received it.
	 */
	@Override
	public final void start()
	{
		if (this.children.isEmpty())
		{
			markStarted();
			markEnded();
		}

		else
		{
			SetListener eventDispatcher = new SetListener(1);
			eventDispatcher.target = this;

			for (Transition t : (ArrayList<Transition>) this.children) {
				t.addListener(eventDispatcher);
			}

			mCurrentListeners   = this.children.size();

			// Together mode starts every child immediately.
			if (this.playTogether)
			{
				for (Transition t : (ArrayList<Transition>) this.children) {
					t.start();
				}
			}

			else {
				// Sequential mode adds to each child a listener whose target is the next child,
				// then starts only the first child. A single child gets no chain listener.
				for (int i = 1; i < children.size(); ++i) {
					Transition previousTransition = (Transition) this.children.get(i - 1);
					Transition nextTransition = (Transition) this.children.get(i);
					SetListener chainListener = new SetListener(2);
					chainListener.target = nextTransition;
					VarHandle.storeStoreFence();
					previousTransition.addListener(chainListener);
				}

				Transition firstTransition = (Transition) this.children.get(0);

				if (firstTransition != null)
				{
					firstTransition.start();
				}
			}
		}
	}

	@Override
	public final void seekTo(long playTime) {
		applySeekTime(playTime);
	}

	/**
	 * Moves from lastSeekTime to seekTime against this set's totalDuration. A set that has a
	 * parent ignores moves that stay entirely below 0 or entirely above the duration. START is
	 * sent when the move enters the range from either end.
	 */
	@Override
	public final void animateSeek(long seekTime, long lastSeekTime)
	{
		long duration = this.totalDuration;

		if (this.parent != null && !((seekTime >= 0 || lastSeekTime >= 0)
				&& (seekTime <= duration || lastSeekTime <= duration))) return;

		// True when seekTime is below lastSeekTime; the value is passed unchanged to the
		// listeners.
		boolean forward = seekTime < lastSeekTime;

		if ((seekTime >= 0 && lastSeekTime < 0)
				|| (seekTime <= duration && lastSeekTime > duration))
		{
			this.ended = false;
			this.notifyListeners(
					this,
					EventDispatcher2.START,
					forward);
		}
		// The children share the set's timeline, so each of them gets the same two times.
		if (this.playTogether)
		{
			for (int i = 0; i < children.size(); i++)
			{
				((Transition) children.get(i)).animateSeek(seekTime, lastSeekTime);
			}
		}
		else
		{
			// find the first child that starts after the previous seek time
			int index = 1;
			while (index < children.size())
			{
				var child =  (Transition) children.get(index);

				if (child.startOffset > lastSeekTime)
				{
					break;
				}

				index++;
			}
			// startIndex is the last child whose startOffset is at or before lastSeekTime, and 0
			// if no later child qualifies. Example: offsets 0, 100 and 300 with lastSeekTime 150
			// end the scan at index 2, so startIndex is 1.
			int startIndex = index - 1;

			// Seeking forward, the children from startIndex on get times relative to their own
			// startOffset. The loop stops at the first child that the new time has not reached.
			if (seekTime >= lastSeekTime)
			{
				for (int i = startIndex; i < children.size(); ++i)
				{
					var child = (Transition) children.get(i);
					long startTime = child.startOffset;
					long currentRelSeekTime = seekTime - startTime;
					long lastRelSeekTime = lastSeekTime - startTime;

					if (currentRelSeekTime < 0)
					{
						break;
					}

					child.animateSeek(currentRelSeekTime, lastRelSeekTime);
				}
			}
			else
			{
				// Seeking backward, the loop walks down from startIndex with relative times. It
				// stops right after the first child whose relative new time is non-negative.
				for (int i = startIndex; i >= 0; --i)
				{
					var child = (Transition) children.get(i);
					long startTime = child.startOffset;
					long currentRelSeekTime = seekTime - startTime;
					long lastRelSeekTime = lastSeekTime - startTime;

					child.animateSeek(currentRelSeekTime, lastRelSeekTime);

					if (currentRelSeekTime >= 0)
					{
						break;
					}
				}
			}
		}

		// END is sent only for a set that has a parent, when the move leaves the range. ended is
		// set only on an exit past the end, not on an exit below 0.
		if (this.parent != null && (seekTime > duration && lastSeekTime <= duration
				|| seekTime < 0 && lastSeekTime >= 0)) {
			if (seekTime > duration)
			{
				this.ended = true;
			}

			this.notifyListeners(
					this,
					EventDispatcher2.END,
					forward);
		}
	}

	/**
	 * Always stores the time on the set, but forwards it to the children only when it is
	 * non-negative; addTransition follows the same rule for later children.
	 */
	public final void applySeekTime(long playTime)
	{
		this.seekTime = playTime;

		if (playTime >= 0 && this.children != null)
		{
			int numTransitions = this.children.size();

			for (int i = 0; i < numTransitions; ++i)
			{
				((Transition) this.children.get(i)).seekTo(playTime);
			}
		}
	}

	@Override
	public final void setInterpolator(TimeInterpolator interpolator)
	{
		applyInterpolator(interpolator);
	}

	/**
	 * Sets bit 1 and updates the current children, then keeps the interpolator so addTransition
	 * can give it to later children.
	 */
	public final void applyInterpolator(TimeInterpolator interpolator)
	{
		this.flags |= 1;
		if (this.children != null)
		{
			int numTransitions = this.children.size();

			for (int i = 0; i < numTransitions; ++i)
			{
				((Transition) this.children.get(i)).setInterpolator(interpolator);
			}
		}

		this.interpolator = interpolator;
	}

	/**
	 * Uses the same snapshot-array handling as pause, cancelling the set before each child.
	 */
	@Override
	public final void cancel()
	{
		super.cancel();
		Transition[] mTransitionsClone = this.mTransitionsArray;
		this.mTransitionsArray = null;
		if (mTransitionsClone == null) {
			mTransitionsClone = new Transition[this.children.size()];
		}

		mTransitionsClone = (Transition[]) children.toArray(mTransitionsClone);

		int numTransitions = children.size();

		for (int i = 0; i < numTransitions; ++i)
		{
			mTransitionsClone[i].cancel();
		}

		Arrays.fill(mTransitionsClone, (Object) null);
		this.mTransitionsArray = mTransitionsClone;
	}

	/**
	 * 0 selects together and 1 selects sequential; any other value throws AndroidRuntimeException
	 * that includes the value.
	 */
	public final void setOrdering(int ordering)
	{
		switch (ordering)
		{
			case 0:
				this.playTogether = true;
				break;
			case 1:
				this.playTogether = false;
				break;
			default:
				throw new AndroidRuntimeException(StringHelper.withNumber(ordering, "Invalid parameter for TransitionSet ordering: "));
		}
	}


	/**
	 * Acts only when the set accepts the view. Each child that also accepts it captures its start
	 * values and is added to transitionValues.transitions.
	 */
	@Override
	public final void captureStartValues(TransitionValues transitionValues)
	{
		View view = transitionValues.view;
		if (this.isValidTarget(view))
		{
			Iterator iterator = this.children.iterator();

			while (iterator.hasNext())
			{
				Transition child = (Transition) iterator.next();
				if (child.isValidTarget(view))
				{
					child.captureStartValues(transitionValues);
					transitionValues.transitions.add(child);
				}
			}
		}
	}


	/**
	 * Stores the duration on the set only; createAnimators later applies it to the children.
	 */
	@Override
	public final void setDuration(long duration)
	{
		this.duration = duration;
	}

	/**
	 * Adds the view to each child before adding it to the set's own targets.
	 */
	@Override
	public final void addTargetView(View target)
	{
		for (int i = 0; i < this.children.size(); ++i)
		{
			((Transition) this.children.get(i)).addTargetView(target);
		}

		targets.add(target);
	}

	/**
	 * Passes to every child without the target checks used by start and end capture.
	 */
	@Override
	public final void captureValues(TransitionValues transitionValues)
	{
		int numTransitions = this.children.size();

		for (int i = 0; i < numTransitions; ++i)
		{
			((Transition) this.children.get(i)).captureValues(transitionValues);
		}
	}


	/**
	 * Mirrors captureStartValues for end values, with the same two target checks.
	 */
	@Override
	public final void captureEndValues(TransitionValues transitionValues)
	{
		View view = transitionValues.view;
		if (this.isValidTarget(view))
		{
			Iterator iterator = this.children.iterator();

			while (iterator.hasNext())
			{
				Transition child = (Transition) iterator.next();
				if (child.isValidTarget(view))
				{
					child.captureEndValues(transitionValues);
					transitionValues.transitions.add(child);
				}
			}
		}
	}


	/**
	 * Gives the clone its own new list of cloned children, each reparented to the clone. Without
	 * the new list, the clone would share the original's children.
	 */
	@Override
	public final Transition clone()
	{
		TransitionSet clone = (TransitionSet) super.clone();
		clone.children = new ArrayList<>();
		int numTransitions = this.children.size();

		for (int i = 0; i < numTransitions; ++i)
		{
			Transition childClone = ((Transition) this.children.get(i)).clone();
			clone.children.add(childClone);
			childClone.parent = clone;
		}

		return clone;
	}


	/**
	 * When the set's duration is positive, it is added to a child's positive duration or replaces
	 * a non-positive one. This applies to every child in together mode and to the first child only
	 * in sequential mode. Example: a set of 300 gives a child of 200 a duration of 500, and gives
	 * a child of 0 a duration of 300.
	 */
	@Override
	public final void createAnimators(ViewGroup sceneRoot, DataHolder startValues, DataHolder endValues, ArrayList startValuesList, ArrayList endValuesList)
	{
		long startTime = this.duration;
		int numTransitions = this.children.size();

		for (int i = 0; i < numTransitions; ++i)
		{
			Transition child = (Transition) this.children.get(i);
			if (startTime > 0 && (this.playTogether || i == 0))
			{
				long childStartTime = child.duration;
				if (childStartTime > 0)
				{
					child.setDuration(childStartTime + startTime);
				}
				else
				{
					child.setDuration(startTime);
				}
			}

			child.createAnimators(sceneRoot, startValues, endValues, startValuesList, endValuesList);
		}
	}


	/**
	 * Ends the children's animators before the set's own.
	 */
	@Override
	public final void endAnimators()
	{
		for (int i = 0; i < this.children.size(); ++i)
		{
			((Transition) this.children.get(i)).endAnimators();
		}

		super.endAnimators();
	}


	/**
	 * True as soon as any child is running; an empty set reports false.
	 */
	@Override
	public final boolean isRunning()
	{
		for (int i = 0; i < children.size(); ++i) {
			if ( ((Transition) this.children.get(i)).isRunning() )
			{
				return true;
			}
		}

		return false;
	}


	/**
	 * True only when every child is complete; an empty set reports true.
	 */
	@Override
	public final boolean isComplete()
	{
		int numTransitions = this.children.size();

		for (int i = 0; i < numTransitions; ++i) {
			if ( !((Transition) this.children.get(i)).isComplete() )
			{
				return false;
			}
		}

		return true;
	}


	/**
	 * Stores the path motion, sets bit 8 and forwards it to every current child.
	 */
	@Override
	public final void setPathMotion(ServiceProxyFactory pathMotion)
	{
		this.pathMotion = pathMotion;
		this.flags |= 8;
		int numTransitions = this.children.size();

		for (int i = 0; i < numTransitions; ++i)
		{
			((Transition) this.children.get(i)).setPathMotion(pathMotion);
		}
	}


	/**
	 * Sets bit 2 and forwards the flag to every current child; the set holds no other value for
	 * it.
	 */
	@Override
	public final void setSkipFlag()
	{
		this.flags |= 2;
		int numTransitions = this.children.size();

		for (int i = 0; i < numTransitions; ++i)
		{
			((Transition) this.children.get(i)).setSkipFlag();
		}
	}


	/**
	 * Bit 4 lets addTransition copy the propagation to children added later.
	 */
	@Override
	public final void setPropagation(Propagation propagation)
	{
		super.setPropagation(propagation);
		this.flags |= 4;
		if (this.children != null)
		{
			for (int i = 0; i < children.size(); ++i) {
				((Transition) this.children.get(i)).setPropagation(propagation);
			}
		}
	}


	/**
	 * Appends each child's description on its own line, indented two spaces deeper than the set's.
	 */
	@Override
	public final String describe(String indent)
	{
		String result = super.describe(indent);

		for (int i = 0; i < children.size(); ++i) {
			result = StringFormat.newBuilderWith(result, "\n").append( ((Transition) this.children.get(i)).describe(indent.concat("  ")) ).toString();
		}

		return result;
	}

	/**
	 * Returns the child at index, or null for any index outside 0 to size minus 1.
	 */
	public final Transition appendTransitionAt(int index)
	{
		if (index >= 0 && index < this.children.size())
		{
			return (Transition) this.children.get(index);
		}
		else
		{
			return null;
		}
	}
}
