/*
 * Runs the role analytics call, which reload uses as its prefetch step.
 */
package com.melronix.roles.presentation.list.viewmodel

import com.melronix.roles.presentation.list.viewmodel.RolesListViewModel

/**
 * Refreshes role analytics.
 */
internal suspend fun RolesListViewModel.prefetchAnalytics() {
    roleAnalytics()
}
