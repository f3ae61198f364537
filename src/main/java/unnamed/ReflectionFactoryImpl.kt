/*
 * Turns Kotlin callable references into this program's reflection objects. Each kind resolves its
 * owner through getOwner, which falls back to EmptyContainer.instance when the reference's owner
 * is not a ContainerClass, and passes on the name and signature. Class and package lookups share
 * one caching pattern over ConcurrentHashMap, and the property kinds attach lazily computed
 * members in PUBLICATION mode. A lambda is rendered from its reflected descriptor when one is
 * found, and by the superclass otherwise.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.internal.CallableReference
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.PropertyReference0
import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.PropertyReference2

open class ReflectionFactoryImpl constructor() :
    ReflectionFactory() {
    private fun getOwner(reference: CallableReference): ContainerClass {
        val owner = reference.owner
        return if (owner is ContainerClass) owner
        else EmptyContainer.instance
    }

    override fun function(reference: FunctionReference): FunctionDescriptor3 {
        return FunctionImpl(
            getOwner(
                reference
            ), reference.name, reference.signature, null, reference.getBoundReceiver()
        )
    }

    override fun getOrCreateKotlinClass(jClass: Class<*>): ReflectedClass {
        val cache = ReflectionCaches.classCache
        // Check, compute, then putIfAbsent: two threads may both run the factory for one class,
        // but putIfAbsent keeps the first value stored and the other thread returns that value, so
        // callers share one instance. The factory must not return null, since ConcurrentHashMap
        // rejects null values.
        val map = cache.map as ConcurrentHashMap<Any?, Any?>
        var result = map[jClass]
        if (result == null) {
            result = cache.factory.invoke(jClass)
            val previous = map.putIfAbsent(jClass, result)
            if (previous != null) {
                result = previous
            }
        }
        return result as kotlin.reflect.jvm.internal.a<*>
    }

    /**
     * The same caching pattern as getOrCreateKotlinClass, applied to the package cache.
     */
    override fun c(jClass: Class<*>): DeclarationContainer {
        val cache = ReflectionCaches.packageCache
        val map = cache.map as ConcurrentHashMap<Any?, Any?>
        var result = map[jClass]
        if (result == null) {
            result = cache.factory.invoke(jClass)
            val previous = map.putIfAbsent(jClass, result)
            if (previous != null) {
                result = previous
            }
        }
        return result as DeclarationContainer
    }

    override fun mutableProperty0(reference: MutablePropertyReference0): PropertyDescriptor {
        val fxVar = LazyCallableBinding(
            getOwner(reference),
            reference.name,
            reference.signature,
            reference.getBoundReceiver()
        )
        // PUBLICATION lets concurrent first reads each compute the setter, but only one result is
        // kept and every reader sees it.
        fxVar.setter = lazy(
            LazyThreadSafetyMode.PUBLICATION,
            LazyCacheSource(
                fxVar,
                22
            )
        )
        return fxVar
    }

    override fun mutableProperty1(reference: MutablePropertyReference1): MutablePropertyDescriptor {
        val ruVar = LazyDataSource(
            getOwner(reference),
            reference.name,
            reference.signature,
            reference.getBoundReceiver()
        )
        ruVar.setter = lazy(
            LazyThreadSafetyMode.PUBLICATION,
            LazyCacheSource(
                ruVar,
                23
            )
        )
        return ruVar
    }

    override fun property0(reference: PropertyReference0): GetterAccessor {
        return LazyGetterProperty(
            getOwner(
                reference
            ), reference.name, reference.signature, reference.getBoundReceiver()
        )
    }

    override fun property1(reference: PropertyReference1): SetterAccessor {
        return LazySetterProperty(
            getOwner(
                reference
            ), reference.name, reference.signature, reference.getBoundReceiver()
        )
    }

    override fun property2(reference: PropertyReference2): Property2Descriptor {
        // Unlike the other kinds, this one passes no bound receiver; CallableReference.NO_RECEIVER
        // is given instead.
        val svVar = PropertyGetterLazies(
            getOwner(
                reference
            ), reference.name, reference.signature, null, CallableReference.NO_RECEIVER
        )
        val lazyThreadSafetyMode = LazyThreadSafetyMode.PUBLICATION
        // getter and delegateMember come from the same LazyFactory type, told apart by its second
        // argument, and share one thread-safety mode.
        svVar.getter = lazy(
            lazyThreadSafetyMode,
            LazyFactory(svVar, 0)
        )
        svVar.delegateMember = lazy(
            lazyThreadSafetyMode,
            LazyFactory(svVar, 1)
        )
        return svVar
    }

    override fun renderLambdaToString(function: LambdaFunction): String {
        // The text is built from the receivers, then the value parameters in parentheses joined by
        // ", ", then " -> " and the rendered return type, giving a shape like "(A, B) -> R" for a
        // lambda with no receiver. If either lookup yields null, the superclass text is used.
        val reflected = kotlin.reflect.jvm.a.a(function)
        if (reflected != null) {
            val impl = FunctionUtils2.asFunctionImpl(reflected)
            if (impl != null) {
                val descriptor = impl.descriptor()
                val builder = StringBuilder()
                DeclarationRenderer.appendReceivers(descriptor, builder)
                val parameters = descriptor.valueParameters()
                parameters.joinTo(builder, ", ", "(", ")", transform = ParameterRenderer.instance)
                return builder.append(" -> ")
                    .append(DeclarationRenderer.renderer.renderType(descriptor.returnType))
                    .toString()
            }
        }
        return super.renderLambdaToString(function)
    }

    override fun renderLambdaToString(lambda: Lambda<*>): String {
        // The cast throws ClassCastException for a Lambda that is not a LambdaFunction.
        return renderLambdaToString(lambda as LambdaFunction)
    }
}
