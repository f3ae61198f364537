package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melronix.backend.api.ApiLists
import com.melronix.backend.api.ApiRoles
import com.melronix.core.UsersHandler
import com.melronix.core.entities.IRole
import com.melronix.core.store.LocalDataStore
import com.melronix.lists.data.datasource.ListsDataSource
import com.melronix.lists.data.repository.ListsRepositoryImp
import com.melronix.lists.presentation.list.viewmodel.ListsListViewModel
import com.melronix.messenger.Application
import com.melronix.persistance.MelronixDatabase
import com.melronix.persistance.models.RoleModel
import com.melronix.roles.data.datasource.RolesDataSource
import com.melronix.roles.data.datasource.RolesIncrementalSyncer
import com.melronix.roles.presentation.list.viewmodel.RolesListViewModel
import com.melronix.roles.presentation.reminder.router.RouterEvent
import com.melronix.roles.presentation.reminder.viewmodel.RolesReminderViewModel
import com.melronix.twandroid.Melronix
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The directory tab's view models (ViewModelComponentImpl 37-39) from the application graph: the lists overview
 * (ListsFragment), the roles list (RolesFragment) and the roles reminder (RolesReminderActivity, which also picks
 * one's roles).
 */
internal object DirectoryViewModels {

    @JvmStatic
    fun create(index: Int, node: StateNode, application: Application): ViewModel {
        val database = node.databaseProvider.get() as MelronixDatabase
        return when (index) {
            0 -> {
                // The lists from the lists' local store (synced at start, written again by each change); a new list
                // is created through the lists API (ListsRepositoryImp); the form's candidates are the member
                // repository's. The mappers, trackers and actions it is handed and does not call are plain.
                val listsMapper = SpanConfig(27)
                val localLists = ListsLocalDataSource(Provider { database }, Provider { Melronix.getInstance() }, listsMapper)
                val lists = ListsRepositoryImp(
                    ListsDataSource(Melronix.getBackend().createRetrofit().create(ApiLists::class.java), Melronix.getDataStore(),
                        listsMapper, CommonHelpers(0)),
                    localLists,
                )
                val members = PlaceOwner(0)
                members.target = ViewModelComponentImpl.memberRepository(node, application)
                val usersHandler = DependencyProvider(node, 11)
                ListsListViewModel(Dispatchers.IO, GetListsUseCase(localLists), object : ListsErrorMapper {}, lists, lists, lists,
                    ViewModelComponentImpl.memberCounter(node, application), lists, lists, members, lists, lists, lists,
                    object : ListsPreferences {}, object : ListAction {}, object : ListAction {}, object : ListsTracker {},
                    object : ListAction {}, ListUiMapper { usersHandler.get() as UsersHandler }, AddMembersTypeMapper(),
                    EditMembersTypeMapper(), MemberUiMapper())
            }
            1 -> {
                // The stored roles, read again whenever the role table changes; the view model's first load (and its
                // retry) syncs them with the server. Its sorter, route helper and analytics are never called.
                val roles = RolesListUseCase { database.roleDao().searchRoles("").map { RoleModel(it, database) } }
                val filter = RoleFilter { all, query ->
                    RolesListContent(query, (all as List<*>).filter { query.isEmpty() || TypeTag.containsAllWords((it as IRole).name, query) })
                }
                val syncer = rolesSyncer(node, database, application)
                RolesListViewModel(Dispatchers.IO, RolesFlowUseCase { database.roleDao().observeRoleCount() }, roles,
                    RolesListUseCase { runCatching { syncer.sync() } }, filter, RolesFlowUseCase { emptyFlow<Any?>() },
                    DependencyProvider(node, 1).get() as com.melronix.components.utils.AvatarUtils, TypeTag(28),
                    RolesFlowUseCase { emptyFlow<Any?>() }, filter, ObjectPool2(0))
            }
            2 -> {
                // The reminder's roles (userRoles). Put off, it keeps the time (the main screen asks again once the
                // reminder delay has passed). The roles on offer are the open ones and one's own.
                val roles = userRoles(node, application)
                val localDataStore = node.localDataStoreProvider.get() as LocalDataStore
                val reminder = object : DataRepository {
                    override suspend fun save(roleIds: List<String>) {
                        localDataStore.lastRolesReminderTimestamp = System.currentTimeMillis()
                    }
                }
                val back = ReminderBack()
                val viewModel = RolesReminderViewModel(Dispatchers.Main, roles, reminder,
                    ContentSource { all -> all.filter { it.allowedToJoin || it.isUserRole } }, object : ReminderEventSource {}, back,
                    object : ReminderEventSource {}, ContentSource { it }, ObjectPool2(0))
                back.viewModel = viewModel
                viewModel
            }
            else -> throw AssertionError(index)
        }
    }

    /**
     * The signed-in user's roles (the roles reminder's and the profile editor's): synced from the server, then read
     * from the local store; the picked ones are set as the user's (PUT u/roles) and synced back.
     */
    @JvmStatic
    fun userRoles(node: StateNode, application: Application): DataRepository {
        val database = node.databaseProvider.get() as MelronixDatabase
        val remote = rolesDataSource(node)
        val syncer = RolesIncrementalSyncer(remote, rolesLocal(database, application), Melronix.getInstance().usersHandler)
        val mapper = RoleMapper()
        mapper.context = application
        return object : DataRepository {
            override suspend fun load(): List<RoleItem> = withContext(Dispatchers.IO) {
                runCatching { syncer.sync() }
                val dao = database.roleDao()
                dao.searchRoles("").map { mapper.toRoleItem(RoleMapper.fromRole(it, dao.getMemberIds(it.id))) }
            }

            override suspend fun save(roleIds: List<String>) = withContext(Dispatchers.IO) {
                remote.setUserRoles(roleIds)
                syncer.sync()
            }
        }
    }

    /** The roles API of the signed-in user. */
    private fun rolesDataSource(node: StateNode): RolesDataSource =
        RolesDataSource(Melronix.getBackend().createRetrofit().create(ApiRoles::class.java), Melronix.getDataStore(),
            Melronix.getInstance().usersHandler, node.localDataStoreProvider.get() as LocalDataStore)

    /** The roles' local store, as the feed sync's (Melronix) builds it. */
    private fun rolesLocal(database: MelronixDatabase, application: Application): RolesLocalDataSource =
        RolesLocalDataSource(Provider { database }, Provider { application }, { null }, { database })

    /** The roles' sync from the server into the local store. */
    private fun rolesSyncer(node: StateNode, database: MelronixDatabase, application: Application): RolesIncrementalSyncer =
        RolesIncrementalSyncer(rolesDataSource(node), rolesLocal(database, application), Melronix.getInstance().usersHandler)

    /** The reminder's way back: RouterEvent.GoBack through the view model's router effects (the router finishes the screen). */
    private class ReminderBack : ReminderNavigator {
        lateinit var viewModel: RolesReminderViewModel

        override fun goBack() {
            viewModel.viewModelScope.launch { viewModel.effects.emit(RouterEvent.GoBack) }
        }
    }
}
