/*
 * One class plays several callback roles, each casting the untyped target field to what that role
 * needs: a map-type listener, a Gson response-body converter, a future callback and a Retrofit
 * callback that resumes a coroutine. Target must hold the matching object before a role is used,
 * or its cast throws ClassCastException. The tag is switched on in the future callbacks, but every
 * value reaches the same else branch. The companion builds member rows for a MembersType from a
 * MemberRepositoryImp held in target.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.hardware.camera2.params.DynamicRangeProfiles
import android.os.Parcel
import android.view.GestureDetector
import androidx.appcompat.widget.SearchView
import coil.memory.MemoryCache
import com.giphy.sdk.core.network.response.MediaResponse
import com.google.gson.JsonIOException
import com.google.gson.Strictness
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonReader
import com.google.gson.TypeAdapter
import androidx.camera.core.impl.utils.futures.FutureCallback
import com.melronix.core.ProfileHandler
import com.melronix.core.UsersHandler
import com.melronix.core.data.ISecureStorage
import com.melronix.core.entities.IAttachment
import com.melronix.core.entities.LocationMapType
import com.melronix.core.entities.SortByCriteria
import com.melronix.core.utils.Logger
import com.melronix.member.data.repository.MemberRepositoryImp
import com.melronix.member.domain.model.MembersType
import com.melronix.messenger.R
import com.melronix.twandroid.Melronix
import com.melronix.messenger.locationpicker.LocationPickerActivity
import com.melronix.messenger.main.MainActivity
import com.melronix.persistance.models.ListBotMember
import com.melronix.persistance.models.ListCircleMember
import com.melronix.persistance.models.ListRoleMember
import com.melronix.persistance.models.ListUserMember
import com.melronix.chat.data.repository.MessageRepositoryImp
import java.io.File
import java.util.Collections
import java.util.HashSet
import java.util.LinkedHashSet
import java.util.Objects
import kotlin.Lazy
import kotlin.Pair
import kotlin.KotlinNullPointerException
import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response
import androidx.compose.foundation.lazy.grid.LazyGridState
import kotlin.coroutines.Continuation
import retrofit2.Invocation
import java.lang.AutoCloseable
import kotlin.Result

/**
 * Tag is fixed at construction; none of the shown branches depend on its value.
 */
class PlaceOwner(val tag: Int) : FutureCallback<Any?>, Source2, HttpCallback,
    LocationMapTypeListener {

    /**
     * Shared by all roles, so one instance serves only the role whose type target holds, for
     * example a TypeAdapter for convert or a Continuation for the Retrofit callbacks.
     */
    var target: Any? = null

    /**
     * Forwards the chosen type to the activity's map fragment, so target must be a
     * LocationPickerActivity.
     */
    override fun onMapTypeSelected(locationMapType: LocationMapType) {
        val locationPickerActivity = target as LocationPickerActivity
        locationPickerActivity.mapFragment.setMapType(locationMapType)
    }

    /**
     * Parses the whole body with the adapter in target; the finally block closes the body whether
     * reading succeeds, throws, or fails the end check.
     */
    override fun convert(o: Any?): Any? {
        val key = o as ResponseBody
        val body = key.charStream()
        val mq = JsonReader(body)
        mq.strictness = Strictness.LEGACY_STRICT
        try {
            val t = (target as TypeAdapter<*>).read(mq)
            // A body such as {"a":1}{"a":2} yields the first object and then fails here, so
            // trailing content is reported instead of silently ignored.
            if (mq.peek() != JsonToken.END_DOCUMENT) {
                throw JsonIOException("JSON document was not fully consumed.")
            }
            return t
        } finally {
            key.close()
        }
    }

    /**
     * Only casts the result; null or a Void passes, and any other non-null value throws
     * ClassCastException.
     */
    override fun onSuccess(result: Any?) {
        when (tag) {
            else -> {
                val ignored = result as Void?
            }
        }
    }

    /**
     * Any failure closes target, so target must be an AutoCloseable here.
     */
    override fun onFailure(throwable: Throwable) {
        when (tag) {
            else -> (target as AutoCloseable).close()
        }
    }

    /**
     * A transport failure is handed to the waiting coroutine as an exception.
     */
    override fun onFailure(f1: retrofit2.Call<*>, e: Throwable) {
        (target as Continuation<Any?>).resumeWith(Result.failure(e))
    }

    override fun onResponse(f1: retrofit2.Call<*>, icb1: Response<*>) {
        val continuation = target as Continuation<Any?>
        // isSuccessful covers 2xx codes; any other code resumes the coroutine with an
        // HttpException wrapping the response.
        if (icb1.raw().isSuccessful) {
            val booleanValue = icb1.body()
            // A 2xx response with no body, such as a 204, goes to the else branch and fails rather
            // than resuming with null.
            if (booleanValue != null) continuation.resumeWith(Result.success(booleanValue))
            else {
                // The `!!` requires every request to carry an Invocation; it is read only to name the
                // service and method in the error.
                val o = f1.request().tag(Invocation::class.java)!!
                val a1 = o.service()
                val c2 = o.method()
                // The message names the service interface and method taken from the Invocation
                // tag.
                continuation.resumeWith(Result.failure(KotlinNullPointerException("Response from ${a1.name}.${c2.name} was null but response body type was declared as non-null")))
            }
        } else continuation.resumeWith(Result.failure(HttpException(icb1)))
    }

    companion object {
        @JvmStatic
        fun logLocationError(s: String) {
            // Logged at debug level under the tag "c".
            Logger.debug("c", "Location error: $s")
        }

        /**
         * Returns a fresh list of mapped rows for the type, or null for types outside the five
         * handled branches; target must be a MemberRepositoryImp.
         */
        @JvmStatic
        fun loadMembers(owner: PlaceOwner, type: MembersType): ArrayList<Any?>? {
            val repo = owner.target as MemberRepositoryImp

            return when (type) {

                // Takes every user but the current one, sorted by first name, and keeps only users
                // whose cached profile loads, pairing each with its profile.
                MembersType.CONTACTS -> {
                    val contacts = repo.usersHandlerProvider
                    val users =
                        contacts.get().getUsersExceptThisUser(false, SortByCriteria.FIRST_NAME)
                    val pairs = users.mapNotNull { user ->
                        (Melronix.getInstance().profileHandler as ProfileHandler).loadCachedUserProfile(user)
                            ?.let { user to it }
                    }
                    pairs.mapTo(ArrayList<Any?>()) { repo.mapper.fromContact(it) }
                }

                MembersType.LISTS -> {
                    // This local owner is the repository's data source and shadows the parameter
                    // of the same name.
                    val owner = repo.dataSource
                    val lists = owner.listDao().getLists()
                    // Each stored list costs four listDao queries, one per member kind, before the
                    // ids are bundled through SpanConfig.
                    lists.map { info ->
                        val userMembers = owner.listDao().getUserMemberIds(info.id)
                            .map { ListUserMember(info.id, it) }
                        val botMembers = owner.listDao().getBotMemberIds(info.id)
                            .map { ListBotMember(info.id, it) }
                        val circleMembers = owner.listDao().getCircleMemberIds(info.id)
                            .map { ListCircleMember(info.id, it) }
                        val roleMembers = owner.listDao().getRoleMemberIds(info.id)
                            .map { ListRoleMember(info.id, it) }

                        SpanConfig.fromStoredListInfo(info, ArrayList(userMembers), ArrayList(botMembers), ArrayList(circleMembers), ArrayList(roleMembers))
                    }.mapTo(ArrayList<Any?>()) { listMembers ->
                        val usersHandler = repo.mapper.usersHandler
                        // The set removes duplicates, so the count is of distinct ids: user a, bot
                        // b and a circle holding a and c give {a, b, c} and a size of 3.
                        val set = LinkedHashSet<String>()
                        set.addAll(listMembers.userIds)
                        set.addAll(listMembers.botIds)
                        // Circle ids with no group are skipped; a group adds its own members and
                        // those of its direct subgroups, and subgroups of those subgroups are not
                        // visited.
                        for (s in listMembers.circleIds) {
                            val group = usersHandler.getGroup(s)
                            if (group != null) {
                                val memberIds = group.memberIds
                                if (memberIds != null) {
                                    for (s1 in memberIds) {
                                        set.add(s1)
                                    }
                                }
                                val subgroupIds = group.subgroupIds
                                if (subgroupIds != null) {
                                    for (s1 in subgroupIds) {
                                        val group1 = usersHandler.getGroup(s1)
                                        if (group1 != null) {
                                            group1.memberIds?.forEach { set.add(it) }
                                        }
                                    }
                                }
                            }
                        }
                        for (s in listMembers.roleIds) {
                            // A role id with no role adds nothing, because orEmpty turns the
                            // missing members into an empty list.
                            for (user in repo.mapper.usersHandler.getRole(s)?.members.orEmpty()) {
                                set.add(user)
                            }
                        }
                        val size = set.size
                        val context = repo.mapper.context
                        // Exactly one member uses the singular string; zero and two or more use
                        // the counted string with the size passed as text, such as "3".
                        val string = if (size == 1) {
                            context.getString(R.string.one_member)
                        } else {
                            context.getString(R.string.n_members, size.toString())
                        }
                        // Carries the distinct count, the list's id and name, and the formatted
                        // label.
                        LocalListMember(size, listMembers.id, listMembers.name, string)
                    }
                }

                // Recents come from the repository cache, not from the users handler.
                MembersType.RECENTS -> repo.cache.loadRecents().mapTo(ArrayList<Any?>()) { repo.mapper.fromRecent(it) }
                // getCircles is called with false, and each circle is mapped through the
                // repository's mapper.
                MembersType.CIRCLES -> (repo.usersHandlerProvider.get() as UsersHandler).getCircles(false)
                    .mapTo(ArrayList<Any?>()) { repo.mapper.fromCircle(it) }

                // Bots use MemberMapper's companion function rather than the repository's mapper
                // instance.
                MembersType.BOTS -> (repo.usersHandlerProvider.get() as UsersHandler).getBots()
                    .mapTo(ArrayList<Any?>()) { MemberMapper.fromBot(it) }

                // Roles and the chat/contact member searches are not loaded here (MembersType grew
                // them later); no list reads as no members (ListMembersViewModel uses orEmpty()).
                else -> null
            }
        }
    }
}
