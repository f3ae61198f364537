package unnamed

import com.melronix.chat.domain.chatgroupmembers.model.GroupType
import com.melronix.inbox.presentation.onetoone.model.Tabs
import java.io.ByteArrayInputStream
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.MutableIntState as PagerPosition
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError

class TypeResolver(@JvmField val case: Int) : Function0<Any?> {
    @JvmField var owner: Any ?=null
    @JvmField var input: Any ?=null
    @JvmField var callback: Any ?=null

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
     * case picks the branch and fixes which types owner, input and callback must hold. Any id
     * above 5, or negative, goes to the tab branch.
     */
    override fun invoke(): Any? {
        when (case) {
            3 -> {
                return (owner as StreamDecoder).decode(
                    (input as ByteArrayInputStream),
                    ((callback as DecodeRequest).context.config as DecoderConfig).parameters
                )
            }
            2 -> {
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
                return Unit
            }
            1 -> {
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
            0 -> {
                val typeResolver = owner as SharedStorage
                val userProvider = input as EntrySource
                return LazyEntry((callback as EntryParent), typeResolver, userProvider)
            }
            else -> {
                val tabs = callback as PagerPosition
                (owner as (Any?, Any?) -> Any?).invoke(input as ChatTarget, Tabs.fromPosition(tabs.intValue))
                return Unit
            }
        }
    }
}
