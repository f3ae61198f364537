package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.melronix.messenger.R

/**
 * The file card for a non-media file (zip, pdf, doc, other): its icon and its name, centred. The Java
 * screens (MediaPreviewRenderer, OpenMediaComposables) call it in its compiled shape (file, composer, changed).
 */
object FilePreviewComposables {
    @JvmStatic
    fun filePreview(file: PreviewFile, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { FilePreviewContent(file) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}

@Composable
private fun FilePreviewContent(file: PreviewFile) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            painter = painterResource(if (file is ZipFile) R.drawable.ic_archive_outline else R.drawable.ic_assignment_outline),
            contentDescription = null,
            modifier = Modifier.size(64.dp)
        )
        Text(text = file.name)
    }
}
