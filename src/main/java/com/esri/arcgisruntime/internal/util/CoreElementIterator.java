/*
 * Adapts a native iterator to a Java Iterator, turning each native element into a feature,
 * statistic record or local feature edit according to its element type. After close(), the invalid
 * flag makes hasNext and next report a failure instead of reaching the disposed native iterator,
 * and remove always throws.
 */
package com.esri.arcgisruntime.internal.util;

import com.esri.arcgisruntime.data.LocalFeatureEdit;
import com.esri.arcgisruntime.data.StatisticRecord;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreElementType;
import com.esri.arcgisruntime.internal.jni.CoreIterator;

import java.util.Iterator;

import unnamed.IllegalStateHelper;

/** Wraps the internal CoreIterator so that it can be used as a Java Iterator. */
public final class CoreElementIterator implements Iterator {
	private boolean mIsInvalid = false;

	private final CoreIterator mCoreIterator;

	public CoreElementIterator(CoreIterator coreIterator) {
		Preconditions2.checkNotNull(coreIterator, "coreIterator");
		mCoreIterator = coreIterator;
	}

	private void checkNotInvalidated() {
		if (mIsInvalid) {
			IllegalStateHelper.fail("This iterator cannot be used anymore because it has been replaced by a new iterator returned from a call to iterator()");
		}
	}

	/**
	 * The flag is set before the native iterator is disposed, so any later call is stopped by
	 * checkNotInvalidated.
	 */
	public void close() {
		mCoreIterator.reset();
		mIsInvalid = true;
		mCoreIterator.dispose();
	}

	@Override
	public boolean hasNext() {
		checkNotInvalidated();
		return mCoreIterator.hasNext();
	}

	@Override
	public Object next() {
		checkNotInvalidated();

		CoreElement coreElement = mCoreIterator.next();
		// A null native element is passed through as a null result instead of being converted.
		if (coreElement != null) {
			CoreElementType coreElementType = coreElement.getType();
			switch (coreElementType) {
				case FEATURE:
					return CoreEnumConverter.toFeature(coreElement.getFeature());
				case STATISTICRECORD:
					return StatisticRecord.createFromInternal(coreElement.getStatisticRecord());
				case LOCALFEATUREEDIT:
					return LocalFeatureEdit.createFromInternal(coreElement.getLocalFeatureEdit());
				// Any other element type throws UnsupportedOperationException.
				default:
					throw new UnsupportedOperationException(coreElementType + " is not supported yet.");
			}
		}
		return null;
	}

	@Override
	public void remove() {
		throw new UnsupportedOperationException("Not implemented");
	}
}
