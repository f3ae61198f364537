// Library-internal members moved out of unnamed.ComposableCache: copies of kotlin-reflect's Java type-resolution context
// helpers (LazyJavaResolverContext child/copyWithNewDefaultTypeQualifiers) that no compiled code calls; they stay out of the build (README).
package unnamed;

import android.location.Location;
import java.lang.invoke.VarHandle;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

final class ComposableCacheCases {


    /**
     * Derives a child registry that keeps the parent's type context and takes a new Lazy; only the
     * type parameters differ, built fresh when owner is non-null and copied from the parent when
     * it is null.
     */
    public static final LoaderRegistry resolveTypeParameters(LoaderRegistry loaderRegistry, Declaration declaration, TypeParameterOwner owner, int index, Lazy lazy) {
        TypeContext typeContext = (TypeContext) loaderRegistry.typeContext;
        TypeParams typeParams;
        if (owner != null) {
            TypeResolver resolver = new TypeResolver(3);
            typeParams = resolver;
            resolver.registry = loaderRegistry;
            resolver.declaration = declaration;
            resolver.index = index;
            Iterable typeParameters = owner.getTypeParameters();
            // Index each type parameter by its position in the owner's declaration
            Map map = new LinkedHashMap<>();
            int i = 0;
            // Positions follow the iteration order, and LinkedHashMap keeps that order; an owner
            // declaring T then U maps T to 0 and U to 1, and a repeated parameter keeps only its
            // last position.
            for (Object typeParameter : typeParameters) {
                map.put(typeParameter, i);
                i++;
            }
            resolver.typeIndexMap = map;
            TypeSystem typeSystem = ((TypeContext) ((LoaderRegistry) resolver.registry).typeContext).typeSystem;
            ResolveRequest resolveRequest = new ResolveRequest(17);
            resolveRequest.target = typeParams;
            // The first fence makes the request's target visible before resolve runs; the second
            // one orders the resolved type's write before the resolver is handed out in the new
            // registry.
            VarHandle.storeStoreFence();
            resolver.resolvedType = typeSystem.resolve(resolveRequest);
            VarHandle.storeStoreFence();
        } else {
            // With no owner, the child shares the parent's type parameters object unchanged.
            typeParams = (TypeParams) loaderRegistry.typeParams;
        }
        return new LoaderRegistry(typeContext, typeParams, lazy);
    }

    /**
     * Bit 2 of i drops the given owner: i = 2 or 3 passes null, so the parent's type parameters
     * are reused, while i = 0 keeps javaOwner; the index is always 0.
     */
    public static LoaderRegistry resolveType(LoaderRegistry registry, Navigable navigable, kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.a javaOwner, int i) {
        kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.a typeOwner;
        typeOwner = (i & 2) != 0 ? null : javaOwner;
        registry.getClass();
        // LazyThreadSafetyMode.NONE means the Lazy does no locking, so the resulting registry
        // should only be used from one thread at a time.
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.NONE;
        ServiceInterfaceHolder holder = new ServiceInterfaceHolder(4);
        holder.registry = registry;
        holder.target = navigable;
        VarHandle.storeStoreFence();
        return resolveTypeParameters(registry, navigable, typeOwner, 0, kotlin.a.b(lazyThreadSafetyMode, holder));
    }

    public static final LoaderRegistry withAnnotations(LoaderRegistry registry, Annotations annotations) {
        registry.getClass();
        annotations.getClass();
        // Empty annotations return the same registry instance, so no new registry or Lazy is
        // allocated in that case.
        if (annotations.isEmpty()) {
            return registry;
        }
        Object loaderRegistry = LoaderRegistry.EMPTY;
        TypeContext typeContext = (TypeContext) registry.typeContext;
        TypeParams typeParams2 = (TypeParams) registry.typeParams;
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.NONE;
        ServiceInterfaceHolder holder = new ServiceInterfaceHolder(5);
        holder.registry = registry;
        holder.target = annotations;
        VarHandle.storeStoreFence();
        Lazy lazy = kotlin.a.b(lazyThreadSafetyMode, holder);
        // The child keeps the parent's context and type parameters; only the Lazy, built from the
        // holder with kind 5 and the annotations, is new.
        return new LoaderRegistry(typeContext, typeParams2, lazy);
    }
}
