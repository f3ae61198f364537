package unnamed

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import com.melronix.openmedia.presentation.component.PdfRenderPage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex

/**
 * An open PDF document of the media viewer: its renderer over [fileDescriptor], one page per
 * document page (each renders into its own bitmap flow, one page at a time under [mutex]), and
 * whether it was closed (PdfRenderDisposer closes it).
 */
class PdfRenderState(@JvmField val fileDescriptor: ParcelFileDescriptor) {
    @JvmField
    val renderer: PdfRenderer = PdfRenderer(fileDescriptor)

    @JvmField
    val mutex: Mutex = Mutex()

    @JvmField
    var closed: Boolean = false

    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    @JvmField
    val pages: ArrayList<PdfRenderPage> = (0 until renderer.pageCount).mapTo(ArrayList()) { index ->
        PdfRenderPage().also { page ->
            page.scope = scope
            page.pdfRender = this
            page.pageIndex = index
            page.pdfRenderer = renderer
            page.renderMutex = mutex
            page.bitmapFlow = MutableStateFlow<Bitmap?>(null)
        }
    }
}
