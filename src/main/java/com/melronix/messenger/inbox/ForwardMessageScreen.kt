package com.melronix.messenger.inbox

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.melronix.messenger.R
import com.melronix.messenger.inbox.forward.ForwardListViewModel
import com.melronix.messenger.inbox.forward.ForwardScreenKt
import unnamed.LambdaAdapter

/**
 * The share target's screen (ShareWithActivity): a top bar with back, and the forward chat list
 * (ForwardScreen), loaded when it shows its loading state, whose chat pick sends the shared content (LambdaAdapter 25), the body
 * ComposeLambdaDispatcher2 case 19 gives for this activity.
 */
@Composable
fun ForwardMessageScreen(viewModel: ForwardListViewModel, activity: ShareWithActivity) {
    Scaffold(
        backgroundColor = colorResource(R.color.base_background),
        topBar = {
            TopAppBar(
                backgroundColor = colorResource(R.color.base_background),
                title = { Text(text = stringResource(R.string.share_with)) },
                navigationIcon = {
                    IconButton(onClick = { activity.finish() }) {
                        Text(text = stringResource(R.string.back))
                    }
                }
            )
        }
    ) { padding ->
        val onSelect = remember(activity) { LambdaAdapter(25).also { it.target = activity } }
        // onLoading (the list's first state) loads the chats, as the forward screen's ForwardMessageLambda 3 does.
        val onLoading = remember(viewModel) { { viewModel.refreshState(false) } }
        ForwardScreenKt.ForwardScreen(Modifier.padding(padding), onSelect, viewModel, onLoading, currentComposer, 0, 0)
    }
}
