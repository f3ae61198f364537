// Library-internal cases moved out of unnamed.TypeResolver: copies of kotlin-reflect internals (storage computation, Java generic supertype lookup) that no compiled code constructs; they stay out of the build (README).
package unnamed

import com.melronix.chat.domain.chatgroupmembers.model.GroupType
import com.melronix.inbox.presentation.onetoone.model.Tabs
import java.io.ByteArrayInputStream
import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError

/**
 * Holds three untyped slots (owner, input, callback) whose meaning depends on the case label
 * passed to invoke; each case casts them to its own types, so slots filled for another label throw
 * ClassCastException.
 */
@Suppress("UNCHECKED_CAST")
class TypeResolverCases {
    var owner: Any? = null
    var input: Any? = null
    var callback: Any? = null

    /**
     * This constructor always selects case 3, which decodes the stream with the request's decoder
     * parameters.
     */
    constructor(p1 : StreamDecoder, p2 : ByteArrayInputStream, p3 : DecodeRequest) : this(3) {
        this.owner = p1
        this.input = p2
        this.callback = p3
    }

    /**
     * Picks the case by label, reads the slots set before the call, and returns the case's result:
     * an event-handling Unit, a computed value, a Java type, a decoded result or a new LazyEntry.
     */
    fun invoke(label: Int): Any? {
        when (label) {
            1 -> {
                // A member counts as locked when disabledIds contains the current user's id, or
                // when the member is the current user and lockCurrentUser is set; for example,
                // with current user 7, member 7 and lockCurrentUser true, the callback gets a
                // LockedItemEvent. Otherwise it gets a SelectByIdEvent with the member's id.
                val chat = input as MemberItem
                val owner =owner as MemberSelectionState
                (if (owner.disabledIds.contains(owner.currentUser.id()) || (chat.id() == owner.currentUser.id() && owner.lockCurrentUser)) {
                    LockedItemEvent()
                        .also { it.item = chat }
                } else {
                    SelectByIdEvent()
                        .also { it.id = chat.id() }
                }).let {
                    (callback as (Any?) -> Any?).invoke(it)
                }
                return Unit
            }
            5 -> {
                val owner = owner as ScopeOwner
                val container = callback as Ref.ObjectRef<*>
                // The storage comes from the owner's context components, which must be
                // StorageComponents.
                val storage = (owner.context.components as StorageComponents).storage
                val computation = ComputationLambda(19).also {
                    it.owner = owner
                    it.captured = container
                }
                // The computation lambda (label 19) captures the owner and the ObjectRef
                // container; it is passed with the storage to storage.a, whose result is returned
                // unchanged.
                return kotlin.reflect.jvm.internal.impl.storage.a(storage, computation)
            }
            4 -> {
                val owner = owner as TypeModel
                val input = input as TypeOwner
                val output = callback as kotlin.reflect.jvm.internal.a

                // The declaration behind the owner's type constructor picks the branch: a
                // ClassModel is looked up in Java reflection, and anything else is reported as not
                // a class.
                val superDescriptor = owner.typeConstructor().declaration()
                when (superDescriptor) {
                    is ClassModel -> {
                        // A class descriptor with no Java class throws, naming both input and
                        // descriptor.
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
                                // For example, if the interfaces are [A, B] and ownerClass is B, i
                                // is 1 and genericInterfaces[1] is returned; a class in neither
                                // place gives -1 and throws.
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
            3 -> {
                // The decoder parameters come from the request's context config, which must be a
                // DecoderConfig.
                return (owner as StreamDecoder).decode(
                    (input as ByteArrayInputStream),
                    ((callback as DecodeRequest).context.config as DecoderConfig).parameters
                )
            }
            0 -> {
                val typeResolver = owner as SharedStorage
                val userProvider = input as EntrySource
                // The parent from callback comes first, then the storage and the entry source.
                return LazyEntry((callback as EntryParent), typeResolver, userProvider)
            }
            2 -> {
                // Uses the same lock rule as case 1, but an unlocked member's event depends on its
                // type: users and contacts are selected by id, circles by group id as CIRCLE, and
                // roles by group id as ROLE.
                val owner = owner as GroupSelectionState
                val chat = input as MemberItem
                (if (owner.disabledIds.contains(owner.currentUser.id()) || (chat.id() == owner.currentUser.id() && owner.lockCurrentUser)) {
                    LockedMemberEvent()
                        .also { it.item = chat }
                } else when (chat) {
                    is UserMember, is ContactMember -> {
                        SelectMemberEvent()
                            .also { it.id = chat.id() }
                    }
                    is CircleMember -> {
                        SelectGroupEvent(
                            chat.groupId,
                            GroupType.CIRCLE
                        )
                    }
                    is RoleMember -> {
                        SelectGroupEvent(
                            chat.groupId,
                            GroupType.ROLE
                        )
                    }
                    is NestedCircleMember -> {
                        // Nested circles are selected as circle groups, the same as plain circles.
                        SelectGroupEvent(
                            chat.groupId,
                            GroupType.CIRCLE
                        )
                    }
                    else -> {
                        // An unknown member type returns null and the callback is not invoked.
                        Failures.noBranchMatched()
                        return null
                    }
                }).let {
                    (callback as (Any?) -> Any?).invoke(it)
                }
                // Unit is returned only after the callback has received the event.
                return Unit
            }
        }
    }
}
