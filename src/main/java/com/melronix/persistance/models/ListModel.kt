/*
 * Presents a stored list as an IGroup whose members are users and bots and whose sub-groups are
 * circles and roles. Reads go to the ListDao on each call, so they show only what is already
 * stored. The add, remove and set calls only change in-memory lists under the instance lock.
 * store() then writes the list row and the pending changes in one transaction and clears that
 * state. Federation, visibility and organisation setters do nothing, and the list reports itself
 * as never federated.
 */
package com.melronix.persistance.models

import com.melronix.core.entities.IGroup
import com.melronix.core.entities.IUser
import com.melronix.persistance.MelronixDatabase

class ListModel(
    // the wrapped list entity
    private var list: ListInfo,
    private val database: MelronixDatabase
) : IGroup {

    /**
     * Member list set by setMembers; null until then, and add and remove calls change it only once
     * it exists.
     */
    private var mSubscribers: MutableList<IUser>? = null
    /**
     * Members waiting to be inserted by store(), which clears this list afterwards.
     */
    private var mAddedSubscribers: MutableList<IUser>? = null
    /**
     * Members waiting to be dropped by store(), which clears this list afterwards.
     */
    private var mRemovedSubscribers: MutableList<IUser>? = null

    private var mSubGroups: MutableList<IGroup>? = null
    private var mAddedSubGroups: MutableList<IGroup>? = null
    private var mRemovedSubGroups: MutableList<IGroup>? = null

    /**
     * Cached result of countAllMembers, reset to null by store().
     */
    private var mAllMembersCount: Long? = null

    /**
     * Only the wrapped entity is replaced; pending changes and the cached count stay.
     */
    fun setWrappedGroup(group: ListInfo) {
        this.list = group
    }

    override fun getGroupId(): String = list.id

    override fun getTitle(): String {
        return list.title
    }

    override fun setTitle(title: String) {
        list.title = title
    }

    override fun getIsFederated(): Boolean? {
        return false
    }

    override fun setIsFederated(isFederated: Boolean?) {}

    override fun getFederationName(): String? {
        return null
    }

    override fun setFederationName(federationName: String?) {}

    override fun getMemberIds(): List<String>? {
        return database.listDao().getMemberIds(list.id)
    }

    /**
     * Circle ids come first, then role ids; nothing removes repeats.
     */
    override fun getSubgroupIds(): List<String>? {
        val ids = mutableListOf<String>()
        ids.addAll(database.listDao().getCircleMemberIds(list.id))
        ids.addAll(database.listDao().getRoleMemberIds(list.id))
        return ids
    }

    /**
     * Paging is done in memory over users followed by bots. With 3 users and 2 bots, offset 2 and
     * limit 2 give the third user and the first bot. An offset past the end gives an empty list.
     */
    override fun getMembers(offset: Int, limit: Int): List<IUser>? {
        val members = database.listDao().getUserMembers(list.id) + database.listDao().getBotMembers(list.id)
        return ModelWrapper.getInstance(database).wrapUsers(members.drop(offset).take(limit))
    }

    override fun getMembers(): List<IUser>? {
        val members = database.listDao().getUserMembers(list.id) + database.listDao().getBotMembers(list.id)
        return ModelWrapper.getInstance(database).wrapUsers(members)
    }

    override fun getMembersExcept(user: IUser): List<IUser>? {
        // userId!! throws if the user has no id.
        return user.userId!!.let { userId ->
            val members = database.listDao().getUserMembersExcept(list.id, userId) + database.listDao().getBotMembersExcept(list.id, userId)
            ModelWrapper.getInstance(database).wrapUsers(members);
        }
    }

    override fun getMembersExcept(user: IUser, offset: Int, limit: Int): List<IUser>? {
        return user.userId!!.let { userId ->
            val members = database.listDao().getUserMembersExcept(list.id, userId) + database.listDao().getBotMembersExcept(list.id, userId)
            ModelWrapper.getInstance(database).wrapUsers(members.drop(offset).take(limit));
        }
    }

    override fun getAllMembers(): List<IUser>? {
        val members = database.listDao().getUserMembers(list.id) + database.listDao().getBotMembers(list.id)
        return ModelWrapper.getInstance(database).wrapUsers(members)
    }

    /**
     * exceptUser is a raw id. Sorting ignores case, and members with no first name come first. The
     * sort is stable, so users stay ahead of bots with the same name.
     */
    override fun getAllMembersByFirstName(exceptUser: String): List<IUser>? {
        val members = database.listDao().getUserMembersExcept(list.id, exceptUser) + database.listDao().getBotMembersExcept(list.id, exceptUser)
        return ModelWrapper.getInstance(database).wrapUsers(members.sortedBy { it.firstName?.lowercase() })
    }

    override fun getAllMembersExcept(user: IUser): List<IUser>? {
        return user.userId!!.let { userId ->
            val members = database.listDao().getUserMembersExcept(list.id, userId) + database.listDao().getBotMembersExcept(list.id, userId)
            ModelWrapper.getInstance(database).wrapUsers(members)
        }
    }

    /**
     * Only circles are returned, not roles, unlike getSubgroupIds; the DAO query does the paging
     * here.
     */
    override fun getSubGroups(offset: Int, limit: Int): List<IGroup>? {
        val circles = database.listDao().getCircleMembers(list.id, offset, limit)
        return if (circles.isEmpty()) emptyList() else ModelWrapper.getInstance(database).wrapCircles(circles)
    }

    override fun getSubGroups(): List<IGroup>? {
        val circles = database.listDao().getCircleMembers(list.id)
        return if (circles.isEmpty()) emptyList() else ModelWrapper.getInstance(database).wrapCircles(circles)
    }

    override fun isList() : Boolean {
        return true
    }

    override fun isCircle() : Boolean {
        return false
    }

    /**
     * A group added here is taken out of the pending removals, so a later store() inserts it and
     * does not drop it.
     */
    @Synchronized
    override fun addSubGroups(subGroups: List<IGroup>) {
        mSubGroups?.addAll(subGroups)
        mRemovedSubGroups?.removeAll(subGroups)

        if (mAddedSubGroups == null) {
            mAddedSubGroups = ArrayList()
        }
        mAddedSubGroups!!.addAll(subGroups)
    }

    @Synchronized
    override fun removeSubGroups(subGroups: List<IGroup>) {
        mSubGroups?.removeAll(subGroups)
        mAddedSubGroups?.removeAll(subGroups)

        if (mRemovedSubGroups == null) {
            mRemovedSubGroups = ArrayList()
        }
        mRemovedSubGroups!!.addAll(subGroups)
    }

    /**
     * Appends to any earlier list instead of replacing it, so repeated calls add up.
     */
    @Synchronized
    override fun setSubGroups(subGroups: List<IGroup>) {
        if(mSubGroups == null) {
            mSubGroups = ArrayList()
        }
        mSubGroups!!.addAll(subGroups)
    }

    @Synchronized
    override fun setMembers(members: List<IUser>) {
        if(mSubscribers == null) {
            mSubscribers = ArrayList()
        }
        mSubscribers!!.addAll(members)
    }

    /**
     * Cancels a pending removal of the same members and records them for insertion.
     */
    @Synchronized
    override fun addMembers(members: List<IUser>) {
        mSubscribers?.addAll(members)
        mRemovedSubscribers?.removeAll(members)

        if (mAddedSubscribers == null) {
            mAddedSubscribers = ArrayList()
        }
        mAddedSubscribers!!.addAll(members)
    }

    @Synchronized
    override fun removeMembers(members: List<IUser>) {
        mSubscribers?.removeAll(members)
        mAddedSubscribers?.removeAll(members)

        if (mRemovedSubscribers == null) {
            mRemovedSubscribers = ArrayList()
        }
        mRemovedSubscribers!!.addAll(members)
    }

    /**
     * remove drops only the first equal entry from each list, while the removal record gets one
     * more entry.
     */
    @Synchronized
    override fun removeMember(member: IUser) {
        mSubscribers?.remove(member)
        mAddedSubscribers?.remove(member)

        if (mRemovedSubscribers == null) {
            mRemovedSubscribers = ArrayList()
        }
        mRemovedSubscribers!!.add(member)
    }

    /**
     * Helper.wrapSearchText's result is forced non-null, so a null result throws here.
     * refinedSearch selects the WithRole queries. Either way, user results come before bot
     * results.
     */
    override fun searchAllMembersExcept(searchText: String, user: IUser, refinedSearch: Boolean): List<IUser>? {
        val wrappedSearchText = Helper.wrapSearchText(searchText)!!
        return user.userId!!.let { userId ->
            val membersList = if (refinedSearch) database.listDao()
                .searchUserMembersWithRoleExcept(
                    listId = list.id,
                    searchText = wrappedSearchText,
                    exceptUser = userId
                ) + database.listDao().searchBotMembersWithRoleExcept(list.id, wrappedSearchText, userId) else database.listDao()
                .searchUserMembersExcept(
                    listId = list.id,
                    searchText = wrappedSearchText,
                    exceptUser = userId
                ) + database.listDao().searchBotMembersExcept(list.id, wrappedSearchText, userId)
            ModelWrapper.getInstance(database).wrapUsers(membersList);

        }
    }

    override fun containsMember(member: IUser): Boolean {
        return database.listDao().containsMember(list.id, member.userId!!)
    }

    override fun containsMemberInSubGroups(member: IUser): Boolean {
        return database.listDao().containsMemberInCircles(list.id, member.userId!!)

    }

    /**
     * Holds the first total until store(). For example, 5 direct members and 2 circle members give
     * 7, which is returned again even if rows change later through another path.
     */
    override fun countAllMembers(): Long {
        if (mAllMembersCount == null) {
            mAllMembersCount = database.listDao().countMembers(list.id) + database.listDao().countCirclesMembers(list.id);
        }
        return mAllMembersCount!!
    }

    /**
     * Not cached, unlike countAllMembers.
     */
    override fun countMembers(): Long {
        return database.listDao().countMembers(list.id)
    }

    override fun setIsPublic(isPublic: Boolean) {}

    override fun setOrganisationId(organisationId: String?) {}

    override fun setAllowFederation(allowFederation: Boolean?) {}

    /**
     * The exact class is compared, so a subclass instance is never equal. Equality rests on the
     * group id alone, and the title is ignored, matching hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if(other === this) {
            return true
        }
        if(other == null) {
            return false
        }
        if(ListModel::class.java != other.javaClass) {
            return false
        }
        val group = other as ListModel
        return getGroupId() == group.getGroupId()
    }

    override fun hashCode(): Int {
        return getGroupId().hashCode()
    }

    override fun toString(): String {
        return "[GroupModel ${getGroupId()}]"
    }

    /**
     * Runs inside one transaction so the list row, its pending member and sub-group changes and the
     * cleared cache change together.
     */
    override fun store() {
        database.runInTransaction {
            database.listDao().insertList(list)
            // Running updateList after insertList writes the current title to the row with this
            // id.
            database.listDao().updateList(list)

            // Removals write the member rows again without the removed ids; additions are inserted,
            // and rows already stored are ignored.
            val listDao = database.listDao()
            // Removed ids are taken out of both the user and the bot tables. Example: users a, b,
            // c, bots x, removed b and x, leaves user rows a and c and no bot rows. Removals run
            // before additions, so the rewrite cannot delete members added in this call.
            mRemovedSubscribers?.map { it.userId }?.let { removed ->
                val users = listDao.getUserMemberIds(list.id) - removed.toSet()
                val bots = listDao.getBotMemberIds(list.id) - removed.toSet()
                listDao.deleteUserMembersByListId(list.id)
                listDao.deleteBotMembersByListId(list.id)
                listDao.insertListUserMembers(users.map { ListUserMember(list.id, it) })
                listDao.insertListBotMembers(bots.map { ListBotMember(list.id, it) })
            }
            // The same rewrite as above, for circle and role rows, keyed by group id.
            mRemovedSubGroups?.map { it.groupId }?.let { removed ->
                val circles = listDao.getCircleMemberIds(list.id) - removed.toSet()
                val roles = listDao.getRoleMemberIds(list.id) - removed.toSet()
                listDao.deleteCircleMembersByListId(list.id)
                listDao.deleteRoleMembersByListId(list.id)
                listDao.insertListCircleMembers(circles.map { ListCircleMember(list.id, it) })
                listDao.insertListRoleMembers(roles.map { ListRoleMember(list.id, it) })
            }
            // Bots go to the bot table and every other user type goes to the user table.
            mAddedSubscribers?.let { added ->
                listDao.insertListUserMembers(added.filter { it.type != IUser.Type.BOT }.map { ListUserMember(list.id, it.userId) })
                listDao.insertListBotMembers(added.filter { it.type == IUser.Type.BOT }.map { ListBotMember(list.id, it.userId) })
            }
            // Circles go to the circle table, and groups that are neither circles nor lists go to
            // the role table. Added lists are not written.
            mAddedSubGroups?.let { added ->
                listDao.insertListCircleMembers(added.filter { it.isCircle }.map { ListCircleMember(list.id, it.groupId) })
                listDao.insertListRoleMembers(added.filter { !it.isCircle && !it.isList }.map { ListRoleMember(list.id, it.groupId) })
            }

            // cached state is reloaded from the database afterwards
            mAllMembersCount = null
            mSubscribers = null
            mAddedSubscribers = null
            mRemovedSubscribers = null
            mSubGroups = null
            mAddedSubGroups = null
            mRemovedSubGroups = null
        }
    }

    companion object {
        private val TAG: String = ListModel::class.java.simpleName
    }
}
