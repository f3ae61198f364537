/*
 * Hosts the list-members screen. Hilt member injection fills the avatar helper and three routers.
 * On creation the activity turns on edge-to-edge drawing and sets its Compose content to a
 * ListMembersContent instance that holds a reference back to this activity.
 */
package com.melronix.lists.presentation.listmembers.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.currentComposer
import com.melronix.lists.presentation.listcirclemembers.router.ListCircleMembersRouter
import unnamed.ListMembersContent
import com.melronix.lists.presentation.listmembers.router.ListMembersRouter
import com.melronix.lists.presentation.listrolemembers.router.ListRoleMembersRouter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.melronix.components.utils.AvatarUtils
import unnamed.HiltComponentActivity
import unnamed.ListMembersActivityInjector

@AndroidEntryPoint
class ListMembersActivity : HiltComponentActivity() {

    /** Hilt's member injection of the fields below (HiltComponentActivity holds the activity component). */
    override fun inject() {
        (generatedComponent() as ListMembersActivityInjector).injectListMembersActivity(this)
    }

    /**
     * Each lateinit field throws UninitializedPropertyAccessException if it is read before
     * inject() has filled it.
     */
    @Inject lateinit var avatarUtils: AvatarUtils
    @Inject lateinit var listMembersRouter: ListMembersRouter
    @Inject lateinit var listCircleMembersRouter: ListCircleMembersRouter
    @Inject lateinit var listRoleMembersRouter: ListRoleMembersRouter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            // The activity is assigned before invoke runs, so composition starts with the
            // reference already set.
            ListMembersContent(0).apply { activity = this@ListMembersActivity }.invoke(currentComposer, 0)
        }
    }

    companion object
}
