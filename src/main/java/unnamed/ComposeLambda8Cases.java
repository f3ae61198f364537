// Library-internal cases moved out of unnamed.ComposeLambda8: copies of library internals that no compiled code constructs; they
// stay out of the build (README). Labels 0 (another version of CustomMenuView.MenuItems' item content over the LazyListIntervalContent
// copy LazyItemHolder; CustomMenuView.menuFlags exists nowhere), 1 (lifecycle observer registration, navigation-compose internals),
// 3 (foundation pager semantics, obfuscated pager.c / semantics.a), 4 (material semantics, obfuscated semantics.a/f); and the
// else branch (camera-viewfinder-compose internals: viewfinder.compose.internal.b is on no classpath, over the copy AttachedSurfaceView).
// Evidence: the only construction is `new ComposeLambda8(2)` (GroupScreenContent.java:268), a literal with its own case.
package unnamed;

import com.melronix.messenger.uicomponents.menu.CustomMenuView;

import java.lang.invoke.VarHandle;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaKt;

final class ComposeLambda8Cases {
	/**
	 * The three fields are the captured inputs each label reads. flag is always used as a boolean
	 * switch. first and second are cast to a different type in every branch, so they must match
	 * the label's casts or a ClassCastException is thrown before any work is done.
	 */
	public boolean flag;
	public Object first;
	public Object second;

	/**
	 * Runs the branch chosen by label, with receiver cast to that branch's type. Labels 0, 3 and
	 * 4, and every unlisted label (which reaches the default branch), return Unit; label 1 returns
	 * the CleanupDisposable it builds.
	 */
	Object invoke(int label, Object receiver) {
		final Unit unit = Unit.INSTANCE;
		switch (label) {
			case 0: {
				final List items = (List) this.first;
				final CustomMenuView menuView = (CustomMenuView) this.second;
				final boolean flag = this.flag;
				final LazyItemHolder holder = (LazyItemHolder) receiver;
				final int menuFlags = CustomMenuView.menuFlags;
				// size is read once and passed to addContent, while the provider and the content
				// lambda both keep the same list object rather than a copy of it.
				final int size = items.size();
				final ItemsProvider provider = new ItemsProvider(12);
				provider.items = items;
				// The fence keeps these field stores from being reordered after later stores, so
				// the provider's items are in place before the provider is handed to another call.
				// The same pattern follows every object built and filled in this method.
				VarHandle.storeStoreFence();
				final MenuItemsLambda content = new MenuItemsLambda();
				content.items = items;
				content.menuView = menuView;
				content.flag = flag;
				VarHandle.storeStoreFence();
				// Item content wrapped as a composable lambda with a fixed key.
				holder.addContent(size, null, provider, ComposableLambdaKt.composableLambdaInstance(2039820996, true, content));
				return unit;
			}
			case 1: {
				final Wrapper2 wrapper = (Wrapper2) this.second;
				final boolean flag = this.flag;
				final List observers = (List) this.first;
				final LifecycleObserverRegistration registration = new LifecycleObserverRegistration();
				registration.keepAlive = flag;
				registration.observers = observers;
				registration.observer = wrapper;
				VarHandle.storeStoreFence();
				// The observer is added to the wrapper's lifecycle before the disposable is built,
				// so the returned disposable always refers to a registration that has already been
				// added.
				wrapper.lifecycleOwner.lifecycle.addObserver(registration);
				final CleanupDisposable disposable = new CleanupDisposable(0);
				disposable.owner = wrapper;
				disposable.listener = registration;
				VarHandle.storeStoreFence();
				return disposable;
			}
			case 3: {
				final boolean flag = this.flag;
				final PagerState pagerState = (PagerState) this.first;
				final CoroutineContextProvider contextProvider = (CoroutineContextProvider) this.second;
				final SemanticsChangeListener semantics = (SemanticsChangeListener) receiver;
				// flag picks the pair of semantics keys: true sets a.y and a.A with actions from
				// variants 0 and 1, false sets a.z and a.B with variants 2 and 3. All four actions
				// share the same pagerState and contextProvider.
				if (flag) {
					final androidx.compose.foundation.pager.c firstAction = new androidx.compose.foundation.pager.c(0);
					firstAction.b = pagerState;
					firstAction.c = contextProvider;
					VarHandle.storeStoreFence();
					semantics.set(androidx.compose.ui.semantics.a.y, new SemanticsAction(null, firstAction));
					final androidx.compose.foundation.pager.c secondAction = new androidx.compose.foundation.pager.c(1);
					secondAction.b = pagerState;
					secondAction.c = contextProvider;
					VarHandle.storeStoreFence();
					semantics.set(androidx.compose.ui.semantics.a.A, new SemanticsAction(null, secondAction));
				} else {
					final androidx.compose.foundation.pager.c firstAction = new androidx.compose.foundation.pager.c(2);
					firstAction.b = pagerState;
					firstAction.c = contextProvider;
					VarHandle.storeStoreFence();
					semantics.set(androidx.compose.ui.semantics.a.z, new SemanticsAction(null, firstAction));
					final androidx.compose.foundation.pager.c secondAction = new androidx.compose.foundation.pager.c(3);
					secondAction.b = pagerState;
					secondAction.c = contextProvider;
					VarHandle.storeStoreFence();
					semantics.set(androidx.compose.ui.semantics.a.B, new SemanticsAction(null, secondAction));
				}
				return unit;
			}
			case 4: {
				final boolean flag = this.flag;
				final String description = (String) this.first;
				final ComposeScope scope = (ComposeScope) this.second;
				final SemanticsChangeListener semantics = (SemanticsChangeListener) receiver;
				// Only this f.h call depends on flag; the action under a.v and the description are
				// set whether flag is true or false.
				if (flag) {
					androidx.compose.ui.semantics.f.h(semantics, 0);
				}
				final ActionLambda action = new ActionLambda(2);
				action.target = scope;
				VarHandle.storeStoreFence();
				semantics.set(androidx.compose.ui.semantics.a.v, new SemanticsAction(null, action));
				androidx.compose.ui.semantics.f.i(semantics, description);
				return unit;
			}
			default: {
				final androidx.camera.viewfinder.compose.internal.b surfaceState = (androidx.camera.viewfinder.compose.internal.b) this.first;
				final Function1 onAttached = (Function1) this.second;
				final boolean flag = this.flag;
				final AttachedSurfaceView surfaceView = (AttachedSurfaceView) receiver;
				// The attach steps run only when the view is bound to a different state, so a
				// repeat call with the same state skips onAttached. Otherwise the state gets the
				// view first, then the view gets the state, then the callback receives the state.
				if (surfaceView.getAttachedState() != surfaceState) {
					surfaceState.f = surfaceView;
					surfaceView.setAttachedState(surfaceState);
					onAttached.invoke(surfaceState);
				}
				if (!PackedSize.equalsPacked(0L, 0L)) {
					surfaceView.getHolder().setFixedSize(0, 0);
				} else {
					surfaceView.getHolder().setSizeFromLayout();
				}
				surfaceView.getHolder().setFormat(flag ? -1 : -3);
				surfaceView.setSecure(false);
				return unit;
			}
		}
	}
}
