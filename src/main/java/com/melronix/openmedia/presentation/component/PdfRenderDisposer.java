package com.melronix.openmedia.presentation.component;

import android.graphics.Bitmap;

import java.util.ArrayList;

import kotlinx.coroutines.BuildersKt;
import unnamed.Disposable;
import unnamed.PdfRenderState;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * On dispose cancels the loading of all pages, recycles their bitmaps and closes the render state.
 */
public final class PdfRenderDisposer implements Disposable {

	public PdfRenderState renderState;

	@Override
	public final void dispose() {
		try {
			PdfRenderState renderState = this.renderState;
			// Marks the state closed before releasing resources.
			renderState.closed = true;
			for (PdfRenderPage page : renderState.pages) {
				// Read before cancelLoading, which sets the flow to null.
				Bitmap value = (Bitmap) page.bitmapFlow.getValue();
				page.cancelLoading();
				// Skips null or already recycled bitmaps so recycle is never repeated.
				if (value != null && !value.isRecycled()) {
					value.recycle();
				}
			}
			// Blocks until the close coroutine completes, then closes the renderer before its file
			// descriptor.
			BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new PdfRender$close$2(renderState, null));
			renderState.renderer.close();
			renderState.fileDescriptor.close();
		} catch (Throwable th2) {
			// Rethrows any failure unchanged, checked or not.
			throw rethrowUnchecked(th2);
		}
	}

	// Rethrows a checked exception without declaring it
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
