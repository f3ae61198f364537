package com.esri.arcgisruntime.internal.util;

import com.esri.arcgisruntime.internal.jni.CoreArray;
import com.esri.arcgisruntime.internal.jni.CoreDictionary;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreElementType;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.IllegalStateHelper;

/**
 * Wraps a CoreDictionary in a Map interface.
 *
 */
public class CoreDictionaryMap extends AbstractMap {

	/**
	 * Exposes the entries of the CoreDictionary as a Set of Map.Entry.
	 *
	 */
	public class EntrySet extends AbstractSet<Entry> {
    	private EntrySet() {
    	}


		@Override
		public boolean add(Entry entry) {
			// A null entry is ignored and reported as not added. Otherwise the cache and the
			// native dictionary are both updated, and the return value says whether the key was
			// new.
			if (entry != null) {
				CoreElement keyElement = null;
				CoreElement valueElement = null;
				try {
					keyElement = CoreConverter.toCoreElement(entry.getKey(), mKeyCoreElementType);
					valueElement = CoreConverter.toCoreElement(entry.getValue(), mValueCoreElementType);
					// The cache is updated before the native insert or replace. If that native
					// call throws, the cache already holds the new value.
					mElementsCache.put(entry.getKey(), entry.getValue());
					boolean containsKey = mCoreDictionary.containsKey(keyElement);
					if (!containsKey) {
						mCoreDictionary.insert(keyElement, valueElement);
						return true;
					}
					else {
						// An existing key is overwritten in place. Returning false signals that
						// the set did not grow, which follows the Set.add contract.
						mCoreDictionary.replace(keyElement, valueElement);
						return false;
					}
				}
				finally {
					// The converted elements are native copies used only for this call, so they
					// are released even when the insert or replace fails.
					if (keyElement != null) {
						keyElement.dispose();
					}
					if (valueElement != null) {
						valueElement.dispose();
					}
				}
			}
			return false;
		}

		@Override
		public void clear() {
	    	mElementsCache.clear();
			mCoreDictionary.removeAll();
		}

		@Override
		public boolean contains(Object object) {
			// Only MapEntry instances are checked, and only by key. A foreign Map.Entry, or an
			// entry whose value differs, still gives false or true purely on key presence.
			if (object instanceof MapEntry) {
				MapEntry mapEntry = (MapEntry) object;
				CoreElement keyElement = null;
				try {
					keyElement = CoreConverter.toCoreElement(mapEntry.getKey(), mKeyCoreElementType);
					return mCoreDictionary.containsKey(keyElement);
				}
				finally {
					if (keyElement != null) {
						keyElement.dispose();
					}
				}
			}
			return false;
		}

		@Override
		public boolean isEmpty() {
			return mCoreDictionary.isEmpty();
		}

		@Override
		public Iterator iterator() {
			return new EntryIterator();
		}

		@Override
	    public int size() {
			return (int) mCoreDictionary.getSize();
	    }
    }

    /**
     * Iterator for entries in the dictionary.
     *
     */
    public class EntryIterator implements Iterator {

    	/**
    	 * The index in the CoreArray mKeys.
    	 */
		private int mNextIndex;

		/**
		 * The native CoreArray of keys.
		 */
		private final CoreArray mKeys;

		/** Whether the native CoreArray of keys has been released. */
		private boolean mKeysDisposed;

		/** The previous key, stored to allow removal. */
		private Object mPreviousKey;

		/**
		 * The current entry so objects can be disposed when the iterator moves on.
		 */
		private MapEntry mCurrentEntry;

		private EntryIterator() {
			mNextIndex = 0;
			// The keys are captured once, as a snapshot. Keys inserted after the iterator is
			// created are not visited, and removals do not shift mNextIndex.
			mKeys = mCoreDictionary.getKeys();
		}

		@Override
		public Entry next() {
			if (hasNext()) {
				// Each entry holds a native key element, so the entry handed out by the previous
				// next() call is disposed before it is replaced. Callers must not keep an entry
				// beyond the following next().
				if (mCurrentEntry != null) {
					mCurrentEntry.dispose();
				}
				CoreElement coreElement = null;
				try {
					coreElement = mKeys.at(mNextIndex);
					mPreviousKey = CoreConverter.toObject(coreElement);
					mCurrentEntry = new MapEntry(mPreviousKey);
				}
				finally {
					if (coreElement != null) {
						coreElement.dispose();
					}
				}
				++mNextIndex;
			}
			else {
				throw new NoSuchElementException();
			}

			return mCurrentEntry;
		}

		@Override
		public boolean hasNext() {
			boolean hasNext = mKeys != null && !mKeysDisposed && mNextIndex < mKeys.getSize();
			if (!hasNext && mKeys != null && !mKeysDisposed) {
				mKeys.dispose();
				mKeysDisposed = true;
			}
			// Exhausting the iterator releases the last entry's native key. Checking hasNext()
			// after the end therefore invalidates the last returned entry.
			if (!hasNext && mCurrentEntry != null) {
				mCurrentEntry.dispose();
				mCurrentEntry = null;
			}
			return hasNext;
		}

		@Override
		public void remove() {
			// remove() acts only once per next(). A second call, or a call before any next(), does
			// nothing instead of throwing.
			if (mPreviousKey != null) {
				CoreElement keyElement = null;
				try {
					mElementsCache.remove(mPreviousKey);
					keyElement = CoreConverter.toCoreElement(mPreviousKey, mKeyCoreElementType);
					mCoreDictionary.remove(keyElement);
					mPreviousKey = null;
				}
				finally {
					if (keyElement != null) {
						keyElement.dispose();
					}
				}
			}
		}
    }

    /**
     * This class can be used to easily expose the key-value pairs from the CoreDictionary as
     * a java Map. The keyElement CoreElement is kept locked for the lifetime of the entry, and the
     * value is cached in the map to reduce native interactions.
     *
     *  To prevent leaking the keyElement CoreElement, it is the responsibility of the owner of the
     *  MapEntry to call the dispose method when finished with the MapEntry.
     *
     */
    public class MapEntry implements Entry {

    	private final Object mKey;

    	/** locked element for the key */
    	private final CoreElement mKeyElement;

    	/** Prevents the MapEntry from being disposed more than once. */
    	private final AtomicBoolean mDisposed = new AtomicBoolean(false);

		private MapEntry(Object key) {
			mKey = key;
			mKeyElement = CoreConverter.toCoreElement(key, mKeyCoreElementType);
		}

		/**
		 * This method must be called to unlock the keyElement CoreElement.
		 */
		public void dispose() {
			// compareAndSet makes dispose idempotent and safe if called from several threads, so
			// the native key is released exactly once.
			if (mDisposed.compareAndSet(false, true)) {
				mKeyElement.dispose();
			}
		}

		@Override
		public Object getKey() {
			return mKey;
		}

		@Override
		public Object getValue() {
			Object value = mElementsCache.get(mKey);
			// A cached null is indistinguishable from a missing entry, so a null value is re-read
			// from the native dictionary on every call.
			if (value == null) {
				CoreElement valueCoreElement = null;
				try {
					valueCoreElement = mCoreDictionary.at(mKeyElement);
					value = CoreConverter.toObject(valueCoreElement);
					mElementsCache.put(mKey, value);
				}
				finally {
					if (valueCoreElement != null) {
						valueCoreElement.dispose();
					}
				}
			}
			return value;
		}

		@Override
		public Object setValue(Object value) {
			CoreElement valueElement = null;
			try {
				// The old value is fetched first, possibly from native code, so it can be returned
				// after the cache and dictionary are overwritten.
				Object oldValue = getValue();
				mElementsCache.put(mKey, value);
				valueElement = CoreConverter.toCoreElement(value, mValueCoreElementType);
				mCoreDictionary.replace(mKeyElement, valueElement);
				return oldValue;
			}
			finally {
				if (valueElement != null) {
					valueElement.dispose();
				}
			}
		}
	}

	private final CoreDictionary mCoreDictionary;

	/** Key CoreElementType. */
	private final CoreElementType mKeyCoreElementType;

	/** Value CoreElementType. */
	private final CoreElementType mValueCoreElementType;

	/** Wrapper object for the array to expose the Map. */
	private final EntrySet mSetWrapper;

	/**
	 * Cache of java objects created from CoreElements.
	 */
	private final Map<Object, Object> mElementsCache;

	/**
	 *
	 * @param coreDictionary CoreDictionary for the native side equivalent of this map.
	 */
	public CoreDictionaryMap(CoreDictionary coreDictionary) {
		mSetWrapper = new EntrySet();
		mElementsCache = new HashMap<>();
		// The entry set is created before this null check. The constructor still fails before any
		// field that uses the dictionary is set.
		if (coreDictionary == null) {
			IllegalStateHelper.failNull();
			throw new NullPointerException();
		}

		mCoreDictionary = coreDictionary;
		// The key and value types are read once here. Every later conversion uses them, so keys
		// and values must be convertible to these types.
		mKeyCoreElementType = mCoreDictionary.getKeyType();
		mValueCoreElementType = mCoreDictionary.getValueType();
	}

	/**
	 * Clears the element object cache.
	 */
	public void clearCache() {
		mElementsCache.clear();
	}

	@Override
	public boolean containsKey(Object key) {
		Preconditions2.checkNotNull(key, "key");
    	CoreElement element = null;
    	try {
			element = CoreConverter.toCoreElement(key, mKeyCoreElementType);
			return mCoreDictionary.containsKey(element);
		} finally {
			if (element != null) {
				element.dispose();
			}
		}
	}

	@Override
	public Set entrySet() {
		return mSetWrapper;
	}

	@Override
	public Object get(Object key) {
		Preconditions2.checkNotNull(key, "key");
		// A cache hit skips native access entirely. A missing key returns null without adding
		// anything to the cache.
		Object object = mElementsCache.get(key);
		if (object == null) {
			CoreElement keyInternal = null;
			CoreElement coreElement = null;
			try {
				keyInternal = CoreConverter.toCoreElement(key, mKeyCoreElementType);
				if (mCoreDictionary.containsKey(keyInternal)) {
					coreElement = mCoreDictionary.at(keyInternal);
					object = CoreConverter.toObject(coreElement);
					mElementsCache.put(key, object);
				}
			}
			finally {
				if (keyInternal != null) {
					keyInternal.dispose();
				}
				if (coreElement != null) {
					coreElement.dispose();
				}
			}
		}
		return object;
	}

	@Override
	public Object put(Object key, Object value) {
		Preconditions2.checkNotNull(key, "key");
		CoreElement keyElement = null;
    	CoreElement valueElement = null;
		CoreElement existingElement = null;
    	try {
			keyElement = CoreConverter.toCoreElement(key, mKeyCoreElementType);
			valueElement = CoreConverter.toCoreElement(value, mValueCoreElementType);
			// The existing element is only used to choose between replace and insert. It is
			// disposed in the finally block along with the converted elements.
			existingElement = mCoreDictionary.at(keyElement);
			// The returned former value comes from the cache, or from the native element when it
			// was never read or was cleared from the cache.
			Object former = mElementsCache.put(key, value);
			if (former == null && existingElement != null) {
				former = CoreConverter.toObject(existingElement);
			}
			if (existingElement != null) {
				mCoreDictionary.replace(keyElement, valueElement);
			}
			else {
				mCoreDictionary.insert(keyElement, valueElement);
			}
			return former;
		} finally {
			if (keyElement != null) {
				keyElement.dispose();
			}
			if (valueElement != null) {
				valueElement.dispose();
			}
			if (existingElement != null) {
				existingElement.dispose();
			}
		}
	}

	@Override
	public Object remove(Object key) {
		Preconditions2.checkNotNull(key, "key");
		CoreElement keyElement = null;
		try {
			// As with put, the returned value is the cached one, or the native one when it was not
			// cached.
			Object former = mElementsCache.remove(key);
			keyElement = CoreConverter.toCoreElement(key, mKeyCoreElementType);
			if (former == null && mCoreDictionary.containsKey(keyElement)) {
				CoreElement formerElement = null;
				try {
					formerElement = mCoreDictionary.at(keyElement);
					former = CoreConverter.toObject(formerElement);
				}
				finally {
					if (formerElement != null) {
						formerElement.dispose();
					}
				}
			}
			mCoreDictionary.remove(keyElement);
			return former;
		} finally {
			if (keyElement != null) {
				keyElement.dispose();
			}
		}
	}

	@Override
	public int size() {
		return (int) mCoreDictionary.getSize();
	}
}
