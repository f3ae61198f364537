/*
 * Iterable that gives each caller a new ReactIteratorImpl holding the same source iterator,
 * factory and React context. The fence orders these field writes before the iterator is returned.
 */
package unnamed;

import com.facebook.react.bridge.ReactApplicationContext;

import java.lang.invoke.VarHandle;
import java.util.Iterator;

public final class ReactIterable implements Iterable, ReadOnlyIterable {
	public Iterator source;
	public ModuleSource factory;
	public ReactApplicationContext context;

	@Override
	public Iterator iterator() {

		var iterator = new ReactIteratorImpl();
		iterator.source = this.source;
		iterator.factory = this.factory;
		iterator.context = this.context;
		VarHandle.storeStoreFence();
		return iterator;
	}
}
