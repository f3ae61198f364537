/*
 * Exposes a zero-argument property reference as a FloatSupplier: invoke reads the property and
 * converts the Number it returns, so an Int 3 yields 3.0f. Equality and hashing follow the wrapped
 * reference.
 */
package unnamed

import kotlin.jvm.internal.PropertyReference0Impl

class FloatPropertyAdapter(val delegate: PropertyReference0Impl) : FloatSupplier, FunctionDelegateHolder {
    override fun equals(other: Any?): Boolean {
        if (other is FloatSupplier && other is FunctionDelegateHolder) {
            val functionDelegate = (other as FunctionDelegateHolder).getFunctionDelegate()
            return delegate == functionDelegate
        }
        return false
    }

    override
    fun getFunctionDelegate(): CallableDelegate {
        return delegate
    }

    override
    fun hashCode(): Int {
        return delegate.hashCode()
    }

    override
    fun invoke(): Float {
        return (delegate.get() as Number).toFloat()
    }
}
