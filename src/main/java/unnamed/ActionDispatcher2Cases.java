// Library-internal cases moved out of unnamed.ActionDispatcher2: copies of Compose foundation/material3/animation/runtime internals (indication node, animation clock, shader brush span, snapshot observer notifications, text node invalidation, text context menu, toggleable) that no compiled code constructs; they stay out of the build (README).
package unnamed;
import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import com.melronix.core.ChatsHandler;
import com.melronix.core.IUsersLocalStore;
import com.melronix.core.entities.IAppSettings;
import com.melronix.messenger.profile.EditThisProfileActivity;
import com.melronix.messenger.profile.SettingsFragment;
import com.melronix.roles.presentation.list.viewmodel.RolesListViewModel;
import com.melronix.roles.presentation.members.viewmodel.RoleMembersViewModel;
import com.melronix.twandroid.Melronix;
import java.lang.invoke.VarHandle;
import java.util.Arrays;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwner;

/**
 * Holds one receiver in target and runs the branch chosen by a label against it. Each branch casts
 * target to the type it expects, so a label paired with a target of another type throws
 * ClassCastException at that cast.
 */
final class ActionDispatcher2Cases {
    public Object target;

    /**
     * Returns the branch's own result: a looked-up object, a Boolean, a bundle or menu items, or
     * Unit.INSTANCE when the branch only acts on its receiver. Any label without its own case goes
     * to the default branch.
     */
    Object invoke(int label) {
        // Reads target once, so every branch except case 8 works on this local copy.
        Object t = this.target;
        switch (label) {
                // Another version, nothing constructs label 8; MessageSender's provider is private to it.
                case 8: {

                    // Fetches a new value from the sender's provider on each call rather than
                    // caching it here.
                    return (ChatsHandler) ((MessageSender) this.target).chatsHandlerProvider.get();
                }

            // Labels 2 (lazy value holder apply) and 26 (packed size of Dimensions): library internals on members that exist nowhere (ValueHolder.handler, Dimensions.packedSize, LongUtils); nothing constructs them (sites only 3, 5, 14, 16, 29)
                case 2: {
                    ValueHolder lz = (ValueHolder) t;
                    Function1 mode = lz.handler;
                    Object v = lz.value;
                    // A null value is never passed to the handler; the handler gets the holder
                    // itself plus the non-null value.
                    if (v != null) {
                        return mode.apply(lz, v);
                    }
                    Failures.fail("Value should be initialized");
                    // Runs only if Failures.fail returns normally.
                    return null;
                }

                case 26: {
                    Dimensions dims = (Dimensions) t;
                    return LongUtils.fromPacked(dims.packedSize());
                }

                case 6: {
                    // The indication source read from the composition local is stored, and the
                    // indication created from it is stored beside it. Both fields are written even
                    // when the local holds null, so a missing source also clears the indication.
                    IndicationHostNode h = (IndicationHostNode) t;
                    IndicationSource defaultInd = (IndicationSource) LocalValues.read(h, IndicationProvider.localIndication);
                    h.indicationSource = defaultInd;
                    androidx.compose.foundation.c cs = defaultInd != null ? defaultInd.create() : null;
                    h.indication = cs;
                    return Unit.INSTANCE;
                }

                case 7: {
                    androidx.compose.animation.core.e sched = (androidx.compose.animation.core.e) t;
                    TimedAnimation defaultTimer = sched.f_2;
                    // Stays 0 when there is no timer, so g is reset rather than left holding an
                    // old play time.
                    long v = 0;
                    if (defaultTimer != null) {
                        v = ((Number) defaultTimer.playTimeState.getValue()).longValue();
                    }
                    sched.g = v;
                    return Unit.INSTANCE;
                }

                case 15: {
                    ShaderTextStyle st = (ShaderTextStyle) t;
                    MutableState dyn = st.sizeState;
                    MutableState a = (MutableState) dyn;
                    // the sentinel value and values rejected by isInvalid give no result
                    if (((HugEmoji2) a.getValue()).packedValue != 9205357640488583168L
                            && !HugEmoji2.isInvalid(((HugEmoji2) a.getValue()).packedValue)) {
                        // The state is read three times, and the value passed to the resolver is
                        // the one from the last read.
                        return st.resolver.resolve(((HugEmoji2) a.getValue()).packedValue);
                    }
                    return null;
                }

                case 17: {
                    // the value is read, the result is not used
                    ((Boolean) ((MutableState) ((androidx.compose.material3.s) t).k).getValue()).booleanValue();
                    return Unit.INSTANCE;
                }

                case 18: {
                    PendingChange ctx = (PendingChange) t;
                    // The update and invalidation run only when the pending value differs from
                    // null as TextUtils2.safeEquals decides; otherwise nothing is touched.
                    if (!TextUtils2.safeEquals(null, ctx.value)) {
                        SnapshotContext cb = new SnapshotContext(1);
                        ListUtils2.update(ctx.items, cb);
                        RecomposeHandle scope = ctx.scope;
                        // The items are updated before the scope is invalidated, and a missing
                        // scope is skipped.
                        if (scope != null) scope.invalidate();
                    }
                    return Unit.INSTANCE;
                }

                case 19: {
                    ToolbarState tb = (ToolbarState) t;
                    // Repeats the whole pass while hasPendingChanges reports more work, so changes
                    // recorded during one pass are delivered by the next.
                    do {
                        Object lock = tb.lock;
                        synchronized (lock) {
                            // The notifying flag, checked and set under the lock, keeps a nested
                            // call from starting a second pass over the same observers.
                            if (!tb.notifying) {
                                tb.notifying = true;
                                try {
                                    ObserverList observers = (ObserverList) tb.observers;
                                    Object[] content = observers.content;
                                    int size = observers.size;
                                    for (int i = 0; i < size; i++) {
                                        ObservedScope op = (ObservedScope) content[i];
                                        TrackedSet tracked = op.changedValues;
                                        Function1 callback = op.onChanged;

                                        Object[] keys = tracked.elements;
                                        long[] metadata = tracked.metadata;
                                        // metadata carries one long per group of eight slots, and
                                        // the last long is not scanned as a group, so lastIndex is
                                        // the final group scanned. A single-long array gives -1,
                                        // and the scan is skipped.
                                        int lastIndex = metadata.length - 2;
                                        if (lastIndex >= 0) {
                                            int group = 0;
                                            while (true) {
                                                long slots = metadata[group];
                                                // skip groups without any occupied slot
                                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                                    // When group is below lastIndex, group minus
                                                    // lastIndex is negative and its complement shifted
                                                    // right by 31 is 0, so count is 8. At group ==
                                                    // lastIndex the complement of 0 is -1, the shift
                                                    // gives 1 and count is 7. With lastIndex 2, groups 0
                                                    // and 1 scan eight slots and group 2 scans seven.
                                                    int count = 8 - (~(group - lastIndex) >>> 31);
                                                    for (int slot = 0; slot < count; slot++) {
                                                        // A slot byte with its high bit clear counts as
                                                        // filled, and that slot's element is handed to the
                                                        // callback.
                                                        if ((slots & 0xffL) < 128L) {
                                                            // Element index is group * 8 + slot; for example
                                                            // group 2, slot 3 gives 19.
                                                            int index = (group << 3) + slot;
                                                            callback.invoke(keys[index]);
                                                        }
                                                        // Shifting by one byte brings the next slot's byte
                                                        // into the low eight bits.
                                                        slots >>= 8;
                                                    }
                                                    // Only the last group scans fewer than eight slots,
                                                    // so a short count means the scan is done.
                                                    if (count != 8) {
                                                        break;
                                                    }
                                                }
                                                if (group == lastIndex) {
                                                    break;
                                                }
                                                group++;
                                            }
                                        }
                                        // Each observer's changed values are cleared after all of
                                        // them have been delivered, so the next pass only sees
                                        // values recorded later.
                                        tracked.clear();
                                    }
                                } finally {
                                    // Runs even when a callback throws, so a failure does not
                                    // leave notifying stuck at true and block later passes.
                                    tb.notifying = false;
                                }
                            }
                        }
                    } while (tb.hasPendingChanges());
                    return Unit.INSTANCE;
                }

                case 23: {
                    TextStateNode node = (TextStateNode) t;
                    // The cached layout is dropped first, then the node is invalidated, notified
                    // and dispatched in that order. The branch returns true rather than Unit.
                    node.cachedLayout = null;
                    ColorStateUtils.invalidateNodeLayout(node);
                    Notifier.notifyNode(node);
                    Dispatcher2.dispatchNode(node);
                    return true;
                }

                case 25: {
                    ContextMenuNode cm = (ContextMenuNode) t;
                    MenuItems ann;
                    // A disabled node always yields the shared empty menu, so menu items are built
                    // only for an enabled node.
                    if (cm.enabled) {
                        ann = androidx.compose.foundation.text.contextmenu.modifier.b.a(cm);
                    } else {
                        MenuItems.Companion.getClass();
                        ann = MenuItems.EMPTY;
                    }
                    return ann;
                }

                case 27: {
                    TextLayoutNode node = (TextLayoutNode) t;
                    node.cachedLayout = null;
                    ColorStateUtils.invalidateNodeLayout(node);
                    Notifier.notifyNode(node);
                    Dispatcher2.dispatchNode(node);
                    return true;
                }

                case 28: {
                    ToggleNode decor = (ToggleNode) t;
                    // Passes the opposite of the current state to onToggle, so true becomes false.
                    // checked itself is not changed here.
                    decor.onToggle.invoke(!decor.checked);
                    return Unit.INSTANCE;
                }

                case 0: {
                    RoleMembersViewModel vm = (RoleMembersViewModel) t;
                    vm.onIntent(RoleMembersAction.INSTANCE);
                    return Unit.INSTANCE;
                }
                case 1: {
                    RolesListViewModel vm = (RolesListViewModel) t;
                    vm.onIntent(RolesListAction.INSTANCE);
                    return Unit.INSTANCE;
                }
                case 4: {
                    MediaKey mediaKey = (MediaKey) t;
                    return MediaKeyResolver.resolve(mediaKey);
                }
                case 9: {

                    // Like case 8, gets a fresh value from the holder's provider on each call.
                    return (IUsersLocalStore) ((UsersLocalStoreHolder) t).usersLocalStore.get();
                }
                case 12: {
                    NavigationNode nav = (NavigationNode) t;
                    return NodeLookup.find(nav, nav.key);
                }
                case 20: {
                    UsersHandlerProvider si = (UsersHandlerProvider) t;
                    AppHolder app = (AppHolder) si.app;
                    // Cases 20 and 21 take the same path, from the receiver's app to its core's
                    // users handler, and differ only in the receiver type.
                    return app.core.getUsersHandler();
                }
                case 21: {
                    UsersHandlerSource cal = (UsersHandlerSource) t;
                    AppHolder app = (AppHolder) cal.app;
                    return app.core.getUsersHandler();
                }
                // Labels 3, 5 and the default branch: every builder is code that nothing running reaches:
                // 3 in unnamed/RememberSavedState.render (RememberSavedState is never constructed), 5 in
                // unnamed/StoreFactory.createStore (StoreFactory never referenced), 29 (the only label that fell to the
                // default) in unnamed/ReflectionMatrixKt.contentContainer (only caller: its own restart lambda
                // UpdateScopeBlock(4), built only inside contentContainer). Sites left in running code: 14, 16, each with its
                // own case. StateSaver, OwnerLifecycleObserver, ScrollActivity exist nowhere (androidx savedstate / lifecycle /
                // foundation scroll internals, another version). The hub keeps `default: return Unit.INSTANCE;`.
                case 3: {
                    StateSaver cb = ((StateSaverHolder) t).saver;
                    if (cb != null) {

                        // Builds an empty bundle from zero pairs for the saver to write into; the
                        // emptyMap result is discarded.
                        Pair[] pairs = new Pair[0];
                        kotlin.collections.MapsKt.emptyMap();
                        Bundle bundle = androidx.core.os.BundleKt.bundleOf(Arrays.copyOf(pairs, 0));
                        cb.saveState(bundle);
                        // An empty bundle after saving becomes null, so callers get a bundle only
                        // when the saver wrote something.
                        return bundle.isEmpty() ? null : bundle;
                    }
                    return null;
                }

                case 5: {
                    LifecycleOwner fragment = (LifecycleOwner) t;
                    androidx.lifecycle.Lifecycle lifecycle = fragment.getLifecycle();
                    OwnerLifecycleObserver observer = new OwnerLifecycleObserver();
                    observer.owner = fragment;
                    // The fence orders the owner write before the observer is handed to the
                    // lifecycle, so a thread that reaches the observer through the lifecycle also
                    // sees its owner.
                    VarHandle.storeStoreFence();
                    lifecycle.addObserver(observer);
                    return Unit.INSTANCE;
                }

                // else branch:
                default: {
                    ScrollActivity scrollable = (ScrollActivity) t;
                    // True when any one of the four activity flags is set, and false only when all
                    // four are clear.
                    boolean anyScrolling = scrollable.scrollInProgress || scrollable.dragInProgress
                            || scrollable.flingInProgress || scrollable.animationInProgress;
                    return anyScrolling;
                }
        }
        return null;
    }
}
