// Library-internal cases moved out of unnamed.TypeResolver: copies of kotlin-reflect internals (storage computation, Java generic supertype lookup) that no compiled code constructs; they stay out of the build (README).
package unnamed

import com.melronix.chat.domain.chatgroupmembers.model.GroupType
import com.melronix.inbox.presentation.onetoone.model.Tabs
import java.io.ByteArrayInputStream
import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError

@Suppress("UNCHECKED_CAST")
class TypeResolverCases {
    var owner: Any? = null
    var input: Any? = null
    var callback: Any? = null

    fun invoke(label: Int): Any? {
        when (label) {
            5 -> {
                val owner = owner as ScopeOwner
                val container = callback as Ref.ObjectRef<*>
                val storage = (owner.context.components as StorageComponents).storage
                val computation = ComputationLambda(19).also {
                    it.owner = owner
                    it.captured = container
                }
                return kotlin.reflect.jvm.internal.impl.storage.a(storage, computation)
            }
            4 -> {
                val owner = owner as TypeModel
                val input = input as TypeOwner
                val output = callback as kotlin.reflect.jvm.internal.a

                val superDescriptor = owner.typeConstructor().declaration()
                when (superDescriptor) {
                    is ClassModel -> {
                        val ownerClass: Class<*>? = ReflectionClasses.toJavaClass(superDescriptor)
                            ?: throw KotlinReflectionInternalError("Unsupported superclass of $input: $superDescriptor")

                        val javaClass = output.b
                        return when {
                            // A direct superclass match returns the generic superclass. Otherwise
                            // the position of the class among the interfaces picks the generic
                            // interface at that same position.
                            javaClass.superclass == ownerClass ->{
                                return javaClass.genericSuperclass
                            }
                            else -> {
                                val i = javaClass.interfaces.indexOf(ownerClass)
                                if (i < 0) throw KotlinReflectionInternalError("No superclass of $input in Java reflection for $superDescriptor")
                                return javaClass.genericInterfaces[i]
                            }
                        }
                    }
                    else -> {
                        Failures.fail(superDescriptor, "Supertype not a class: ")
                        return null
                    }
                }
            }
        }
    }
}
