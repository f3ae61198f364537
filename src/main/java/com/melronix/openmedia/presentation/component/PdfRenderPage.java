package com.melronix.openmedia.presentation.component;

import android.graphics.pdf.PdfRenderer;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import unnamed.PdfRenderState;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.Job;
import kotlin.coroutines.EmptyCoroutineContext;

public final class PdfRenderPage {

	// Coroutine scope to use for rendering
	public CoroutineScope scope;
	public PdfRenderState pdfRender;
	public int pageIndex;
	public PdfRenderer pdfRenderer;
	public Mutex renderMutex;
	// Rendering job
	public Job loadJob;
	public MutableStateFlow bitmapFlow;
	public boolean isLoading;

	public final void cancelLoading() {
		// Cancel, then wait under runBlocking for the cleanup coroutine, before clearing state.
		Job job = this.loadJob;
		if (job != null) {
			job.cancel((java.util.concurrent.CancellationException) null);
		}
		try {
			BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new PdfRender$Page$cancelLoading$1(this, null));
		} catch (InterruptedException e) {
			// runBlocking declares it for Java; Kotlin callers see it unchecked, so it goes on unchecked.
			throw new RuntimeException(e);
		}
		this.loadJob = null;
		this.isLoading = false;
		// Emits null so observers drop the page's bitmap.
		this.bitmapFlow.setValue(null);
	}
}
