/*
 * Adapts a stored Circle row to the IGroup interface. Members, counts and search results are read
 * straight from circleDao, and user rows are wrapped as IUser through ModelWrapper. Member edits
 * are not written at once: addMembers, removeMembers and removeMember record them in pending lists
 * guarded by this object's monitor. store() then applies those lists together with the circle row
 * inside one database transaction and clears them. Field setters only change the wrapped Circle in
 * memory, so they also need a store() call to persist. Subgroup operations do nothing and return
 * null or false.
 */
package com.melronix.persistance.models

import com.melronix.core.entities.IGroup
import com.melronix.core.entities.IUser
import com.melronix.persistance.MelronixDatabase

class CircleModel constructor(
    private var circle: Circle,
    private val database: MelronixDatabase
) : IGroup {

    /**
     * holds all the subscribers set by the set methods
     */
    private var mSubscribers: MutableList<IUser>? = null

    /**
     * holds all the subscribers which will be added during the subscription process
     */
    private var mAddedSubscribers: MutableList<IUser>? = null

    /**
     * holds all the subscribers which will be removed during the de-subscription process
     */
    private var mRemovedSubscribers: MutableList<IUser>? = null

    override fun getGroupId(): String {
        return circle.circleId
    }

    override fun getTitle(): String {
        return circle.title ?: ""
    }

    override fun setTitle(title: String) {
        circle.title = title
    }

    override fun getMembers(): MutableList<IUser> {
        return ModelWrapper.getInstance(database).wrapUsers(
            database.circleDao().getUsers(
                circle.circleId
            )
        )
    }

    override fun getMembersExcept(user: IUser): MutableList<IUser> {
        return ModelWrapper.getInstance(database).wrapUsers(
            database.circleDao().getUsersExcept(
                circle.circleId, user.userId
            )
        )
    }

    /**
     * Only appends to mSubscribers, creating it on first use; it leaves the added and removed
     * lists alone, so store() writes no membership rows for these members.
     */
    @Synchronized
    override fun setMembers(members: MutableList<out IUser>) {
        if (mSubscribers == null) {
            mSubscribers = ArrayList()
        }
        mSubscribers!!.addAll(members)
    }

    @Synchronized
    override fun addMembers(members: MutableList<out IUser>) {
        if (mSubscribers != null) {
            mSubscribers!!.addAll(members)
        }
        // Dropping the members from the removed list keeps store() from deleting someone who was
        // added back: removeMember(u) then addMembers([u]) leaves removed=[] and added=[u], so
        // only an insert runs.
        if (mRemovedSubscribers != null) {
            mRemovedSubscribers!!.removeAll(members)
        }
        if (mAddedSubscribers == null) {
            mAddedSubscribers = ArrayList()
        }
        mAddedSubscribers!!.addAll(members)
    }

    @Synchronized
    override fun removeMembers(members: MutableList<out IUser>) {
        if (mSubscribers != null) {
            mSubscribers!!.removeAll(members)
        }
        // This mirrors addMembers: addMembers([u]) then removeMembers([u]) leaves added=[] and
        // removed=[u], so store() only deletes the membership row.
        if (mAddedSubscribers != null) {
            mAddedSubscribers!!.removeAll(members)
        }
        if (mRemovedSubscribers == null) {
            mRemovedSubscribers = ArrayList()
        }
        mRemovedSubscribers!!.addAll(members)
    }

    @Synchronized
    override fun removeMember(member: IUser) {
        if (mSubscribers != null) {
            mSubscribers!!.remove(member)
        }
        if (mAddedSubscribers != null) {
            mAddedSubscribers!!.remove(member)
        }
        if (mRemovedSubscribers == null) {
            mRemovedSubscribers = ArrayList()
        }
        mRemovedSubscribers!!.add(member)
    }

    override fun setOrganisationId(organisationId: String?) {
        this.circle.organisationId = organisationId
    }

    override fun getAllMembers(): MutableList<IUser> {
        return ModelWrapper.getInstance(database).wrapUsers(
            database.circleDao().getAllMembers(
                circle.circleId
            )
        )
    }

    /**
     * Unlike the other "except" queries, the excluded user is passed as a plain String rather than
     * taken from an IUser.
     */
    override fun getAllMembersByFirstName(exceptUser: String): MutableList<IUser> {
        return ModelWrapper.getInstance(database).wrapUsers(
            database.circleDao().getAllMembersByFirstName(
                circle.circleId, exceptUser
            )
        )
    }

    override fun getMemberIds(): List<String> {
        return database.circleDao().getMemberIds(circle.circleId)
    }

    override fun getSubgroupIds(): MutableList<String>? {
        return null // nop
    }

    /**
     * Gives the same number as countMembers, because the subgroup methods here contribute nothing.
     */
    override fun countAllMembers(): Long {
        return countMembers()
    }

    override fun countMembers(): Long {
        return database.circleDao().countMembers(
            circle.circleId
        )
    }

    override fun containsMember(member: IUser): Boolean {
        // A user without an id is looked up as an empty string, so null is never passed to the
        // query.
        return database.circleDao().containsMember(circle.circleId, member.userId ?: "")
    }

    override fun isCircle(): Boolean {
        return true
    }

    override fun isList(): Boolean {
        return false
    }

    override fun getSubGroups(): MutableList<IGroup>? {
        return null // nop
    }

    override fun setSubGroups(subGroups: MutableList<out IGroup>) {
        // nop
    }

    override fun getSubGroups(offset: Int, limit: Int): MutableList<IGroup>? {
        return null
    }

    override fun addSubGroups(subGroups: MutableList<out IGroup>) {
        // nop
    }

    override fun removeSubGroups(subGroups: MutableList<out IGroup>) {
        // nop
    }

    override fun containsMemberInSubGroups(member: IUser): Boolean {
        return false
    }

    override fun setIsPublic(isPublic: Boolean) {
        this.circle.isPublic = isPublic
    }

    override fun getIsFederated(): Boolean {
        return circle.isFederated
    }

    override fun setIsFederated(isFederated: Boolean) {
        this.circle.isFederated = isFederated
    }

    override fun setAllowFederation(allowFederation: Boolean) {
        this.circle.allowFederation = allowFederation
    }

    override fun getFederationName(): String {
        return circle.federationName ?: ""
    }

    override fun setFederationName(federationName: String) {
        this.circle.federationName = federationName
    }

    /**
     * Store a circle and its pending member changes in the database, then reset those changes
     */
    override fun store() {
        // Running inside the transaction makes the circle row, the deletions and the insertions
        // commit or roll back together.
        database.runInTransaction(Runnable {
            database.circleDao().insertCircle(circle)
            database.circleDao().updateCircle(circle)
            // The mutators keep any user in at most one of the two pending lists, so each user
            // gets either a delete or an insert here, never both.
            mRemovedSubscribers?.forEach { database.circleDao().removeCircleUserMember(circle.circleId, it.userId) }
            mAddedSubscribers?.let { added ->
                database.circleDao().insertCircleUserMembers(added.map { CircleUserMember(circle.circleId, it.userId) })
            }
            // The reset takes the same monitor as the mutators, so it cannot interleave with an
            // add or remove call partway through its list updates.
            synchronized(this@CircleModel) {
                mSubscribers = null
                mAddedSubscribers = null
                mRemovedSubscribers = null
            }
        })
    }

    /**
     * Swaps the backing Circle without clearing pending member changes, so the next store()
     * applies them to the new circle's id.
     */
    fun setWrappedGroup(group: Circle) {
        this.circle = group
    }

    override fun getMembersExcept(user: IUser, offset: Int, limit: Int): MutableList<IUser> {
        return ModelWrapper.getInstance(database).wrapUsers(
            database.circleDao().getUsersExcept(
                circle.circleId,
                user.userId,
                offset,
                limit
            )
        )
    }

    override fun getMembers(offset: Int, limit: Int): MutableList<IUser> {
        return ModelWrapper.getInstance(database).wrapUsers(
            database.circleDao().getUsers(
                circle.circleId,
                offset,
                limit
            )
        )
    }

    override fun getAllMembersExcept(user: IUser): MutableList<IUser> {
        return ModelWrapper.getInstance(database).wrapUsers(
            database.circleDao().getAllMembersExcept(
                circle.circleId,
                user.userId
            )
        )
    }

    override fun searchAllMembersExcept(
        searchText: String,
        user: IUser,
        refinedSearch: Boolean
    ): MutableList<IUser> {
        // refinedSearch selects the searchAllMembersWithDepartmentAndRoleExcept query instead of
        // searchAllMembersExcept. Both exclude the given user and first pass the search text
        // through Helper.wrapSearchText.
        return if (refinedSearch) {
            ModelWrapper.getInstance(this.database).wrapUsers(
                database.circleDao().searchAllMembersWithDepartmentAndRoleExcept(
                    Helper.wrapSearchText(searchText),
                    circle.circleId,
                    user.userId
                )
            )
        } else {
            ModelWrapper.getInstance(this.database).wrapUsers(
                database.circleDao().searchAllMembersExcept(
                    Helper.wrapSearchText(searchText),
                    circle.circleId,
                    user.userId
                )
            )
        }
    }

    /**
     * Equality and hashCode use only the group id, so two models wrapping different Circle objects
     * with the same circleId are equal; the javaClass check rejects subclasses.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other == null) {
            return false
        }
        if (javaClass != other.javaClass) {
            return false
        }

        other as CircleModel
        return groupId == other.groupId
    }

    override fun hashCode(): Int {
        return groupId.hashCode()
    }

    override fun toString(): String {
        return "[GroupModel ${groupId}]"
    }
}
