package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melronix.lists.presentation.about.viewmodel.AboutViewModel
import com.melronix.messenger.R

/**
 * The lists "about" screen's Scaffold slots (lists AboutScreenKt): the top bar (title "About lists", back arrow
 * -> AboutViewModel.onBack) and the content (the "What are lists?" title and description), the strings the app's
 * about pages use (AboutInfoActivity).
 */
object AboutScreenSlots {
    @JvmField
    val CONTENT: @Composable (PaddingValues) -> Unit = { padding ->
        Column(Modifier.padding(padding).padding(16.dp)) {
            Text(stringResource(R.string.about_lists_title))
            Text(stringResource(R.string.about_lists_description))
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun TopBar(viewModel: AboutViewModel) {
        TopAppBar(
            title = { Text(stringResource(R.string.about_lists)) },
            navigationIcon = {
                IconButton(onClick = { viewModel.onBack() }) { Icon(Icons.Filled.ArrowBack, contentDescription = null) }
            },
        )
    }
}
