package com.melronix.openmedia.presentation.component;

import java.lang.invoke.VarHandle;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import androidx.compose.runtime.DisposableEffectResult;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Restarts loading of the page; the returned object keeps a reference to the page.
 */
public final class PageLoadEffect implements Function1 {

	public PdfRenderPage page;

	@Override
	public final Object invoke(Object disposableEffectScope) {
		PdfRenderPage page = this.page;
		// Cancelling first clears isLoading and the bitmap, so the load that follows always runs.
		page.cancelLoading();
		if (!page.isLoading) {
			page.loadJob = BuildersKt.launch(page.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PdfRender$Page$load$1(page, null));
		}

		// The returned object holds the page so the effect's dispose step can reach it.
		// Disposing the effect cancels the page's load and drops its bitmap.
		DisposableEffectResult result = () -> page.cancelLoading();

		VarHandle.storeStoreFence();

		return result;
	}
}
