/*
 * Models a type that is the intersection of several component types. The components are kept as an
 * ordered set, and that set serves as the supertypes. The hash is fixed at construction from that
 * set, and equality is set equality, so order does not matter for either. Built-ins come from the
 * first component, and the member scope is built over all components. The string form sorts the
 * components with a renderer-derived key and joins them in braces.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.AbstractCollection;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

public final class IntersectionType implements ShapeKey, TypeConstructorMarker {

	public TypeDescriptor ownerType;
	public final LinkedHashSet types;
	public final int hash;

	public IntersectionType(AbstractCollection types) {
		types.getClass();
		types.isEmpty();
		// Copying into a LinkedHashSet keeps first-seen order and drops duplicates, and detaches
		// the set from the caller's collection.
		this.types = new LinkedHashSet<>(types);
		// Computed once; this is safe to cache only because the set is never changed here after
		// construction.
		this.hash = this.types.hashCode();
	}

	@Override
	public final ClassDescriptor2 declarationDescriptor() {
		return null;
	}

	@Override
	public final Collection supertypes() {
		// Returns the internal set itself, so callers must not modify it, or the cached hash would
		// go stale.
		return this.types;
	}

	@Override
	public final ScopeOwner builtIns() {
		// Reads built-ins from whichever component iterates first; an empty set would make next()
		// throw NoSuchElementException.
		ScopeOwner builtIns = ((TypeDescriptor) this.types.iterator().next()).getTypeConstructor().getBuiltIns();
		builtIns.getClass();
		return builtIns;
	}

	@Override
	public final boolean isDenotable() {
		return false;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof IntersectionType)) {
			return false;
		}
		LinkedHashSet otherTypes = ((IntersectionType) other).types;
		// Set equality ignores order, which agrees with the order-independent set hash.
		return TextUtils2.safeEquals(this.types, otherTypes);
	}

	public final SimpleTypeModel createMemberScope() {
		AnnotationsHolder.Companion.getClass();
		AnnotationsHolder annotations = AnnotationsHolder.EMPTY;
		EmptyList typeArguments = EmptyList.INSTANCE;
		ScopeTypes.Companion.getClass();
		MemberScope memberScope = MemberScopeFactory.create("member scope for intersection type", this.types);
		IndexedLambda refiner = new IndexedLambda(12);
		refiner.target = this;
		// The fence orders the store of target before the refiner is handed to
		// MemberScopes.create.
		VarHandle.storeStoreFence();
		return MemberScopes.create(annotations, this, typeArguments, false, memberScope, refiner);
	}

	public final String renderTypes(Function1 renderer) {
		renderer.getClass();
		RenderSortKey sortKey = new RenderSortKey(0);
		sortKey.renderer = renderer;
		VarHandle.storeStoreFence();
		// Components are sorted by the key that RenderSortKey computes with the renderer, so
		// output order can differ from insertion order.
		Iterable sortedTypes = (Iterable) CollectionJoiner.sortedBy(this.types, sortKey);
		RenderTransform transform = new RenderTransform(2);
		transform.renderer = renderer;
		VarHandle.storeStoreFence();
		// Produces text of the form {X & Y}, with each element formatted through RenderTransform
		// using the same renderer.
		return CollectionJoiner.joinToString(sortedTypes, " & ", "{", "}", transform, 24);
	}

	@Override
	public final List getParameters() {
		return EmptyList.INSTANCE;
	}

	@Override
	public final int hashCode() {
		return this.hash;
	}

	@Override
	public final String toString() {
		return renderTypes(TypeRenderers.DEFAULT);
	}
}
