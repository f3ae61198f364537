/*
 * Shows the PDF at the path passed in the launching intent in a swipeable viewer, titled with the
 * file's base name and subtitled with a "(current/total)" page marker. restoreState inflates the
 * layout, reads the path, binds the views, wires the back action, then loads the PDF only if the
 * file exists and finishes otherwise. The viewer reports page changes through onPageChanged, which
 * updates the subtitle.
 */
package com.melronix.messenger.pdf

import android.os.Bundle
import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener
import com.melronix.messenger.base.BaseActivity
import com.melronix.messenger.R
import com.melronix.messenger.uicomponents.Toolbar
import java.io.File
import unnamed.Task3

class PdfActivity : BaseActivity(), OnPageChangeListener {
    private var file: File? = null
    private lateinit var pdfView: PDFView
    private lateinit var toolbar: Toolbar

    private fun loadFileFromIntent() {
        val intent = intent
        val extras = intent.extras
        // A missing "FILE_PATH" extra or missing extras throws here instead of closing the screen.
        val filePath = extras?.getString("FILE_PATH")!!
        file = File(filePath)
    }

    private fun loadPdf() {
        pdfView.fromFile(file)
            .enableSwipe(true)
            .spacing(10)
            .onPageChange(this)
            .load();

        toolbar.setToolbarTitle(file!!.nameWithoutExtension)
    }

    private fun setPageIndicator(currentPage: Int, totalPage: Int) {
        val markerString = String.format("(%d/%d)", currentPage, totalPage)
        toolbar.setToolbarSubtitle(markerString)
    }

    // Page change callback from the PDF viewer; pages are zero-based
    override fun onPageChanged(page: Int, pageCount: Int) {
        // For example, page 0 of 12 shows "(1/12)".
        setPageIndicator(page + 1, pageCount)
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_pdf)

        loadFileFromIntent()

        pdfView = findViewById(R.id.pdf_view)
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        toolbar.setOnBackListener(object : Task3 {
            override fun execute3() {
                finish()
            }
        })

        // This runs after pdfView and toolbar are bound, because loadPdf uses both.
        if (file?.exists() == true) {
            loadPdf()
        } else {
            finish()
        }
    }

    override fun onSessionReady() {
    }
}
