/*
 * Composable content lambda with two bodies picked by switchId. Case 0 takes a constraints scope,
 * remembers three callbacks built from onClick, onLongClick and the reaction holder, and draws
 * ChatScreenComponents.ReactionReportMenu with a modifier built from that scope. Any other
 * switchId takes a transition content scope and draws a full-width Surface2 whose content is a
 * remembered ContentHolder. That holder carries the pin bar state, the callbacks, the context
 * provider and the sheet state. The public fields must be set before invoke, and arg1 to arg3 hold
 * different types for each switchId.
 */
package unnamed;

import java.lang.invoke.VarHandle;

import com.melronix.chat.presentation.component.ChatScreenComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.material3.SheetState;
import kotlin.jvm.functions.Function3;

public final class ContentLambda3 implements Function3 {
    public AvatarLoader owner;
    public Function1 onClick;
    public Function1 onLongClick;
    public Function0 onAction;
    /**
     * In case 0 these three fields hold the reaction holder and two strings; otherwise they hold
     * the pin bar state, the context provider and the sheet state. The invoke parameters with the
     * same names are the scope, the Composer and the flags, not these fields.
     */
    public Object arg1;
    public Object arg2;
    public Object arg3;
    public final int switchId;

    public ContentLambda3(int switchId) {
        this.switchId = switchId;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        Unit unit = Unit.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        switch(this.switchId) {
            case 0: {
                ReactionHolder holder = (ReactionHolder)this.arg1;
                String groupName = (String)this.arg2;
                String reporterName = (String)this.arg3;
                Function0 onAction = this.onAction;
                Function1 onClick = this.onClick;
                Function1 onLongClick = this.onLongClick;
                AvatarLoader owner = this.owner;
                ConstraintsScope scope = (ConstraintsScope)arg0;
                Composer composer = (Composer)arg1;
                int flags = (Integer)arg2;
                scope.getClass();
                // When the caller left the scope bits unset, they are filled in here: 4 if the
                // scope changed since the last pass, and 2 if it did not.
                if((flags & 6) == 0) {
                    flags |= ((ComposerImpl) composer).changed(scope) ? 4 : 2;
                }
                // Mask 19 covers bits 1, 2 and 16, and the body can be skipped only when they read
                // exactly 18. For example, flags 18 may skip, while 20 (scope changed) or 19 runs
                // the body.
                boolean condition = (flags & 19) != 18;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(condition, flags & 1)) {
                    ComposableKey local = ComposeDefaults.KEY;
                    Modifier modifier = LayoutAndFileUtils.createModifier(Modifier.Companion, scope);
                    ReactionItem reaction = ((ReactionHolderImpl) holder).reaction;
                    // The three remember blocks read their slots in a fixed order. Adding,
                    // removing or reordering one shifts which slot each rememberedValue returns on
                    // the next pass.
                    boolean changed = composerImpl.changed(onClick);
                    Object next = composerImpl.rememberedValue();
                    boolean create = changed;
                    if (!create) {
                        Composer.Companion.getClass();
                        create = next == empty;
                    }
                    // Rebuilt only when onClick changed or the slot is empty; CaptureLambda 9
                    // wraps onClick for the menu's first callback parameter.
                    if (create) {
                        CaptureLambda capture = new CaptureLambda(9);
                        next = capture;
                        capture.callback = onClick;
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(next);
                    }
                    Function1 callback3 = (Function1)next;
                    // The single | makes both changed checks run, so each records its current
                    // value in the composer.
                    boolean changed2 = composerImpl.changed(onLongClick) | composerImpl.changedInstance(holder);
                    Object obj3 = composerImpl.rememberedValue();
                    boolean create2 = changed2;
                    if (!create2) {
                        Composer.Companion.getClass();
                        create2 = obj3 == empty;
                    }
                    if (create2) {
                        EventLambda event = new EventLambda(1);
                        obj3 = event;
                        event.callback = onLongClick;
                        event.argument = holder;
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(obj3);
                    }
                    Function0 noArgFunction = (Function0)obj3;
                    boolean changed3 = composerImpl.changed(onClick);
                    Object obj4 = composerImpl.rememberedValue();
                    boolean create3 = changed3;
                    if (!create3) {
                        Composer.Companion.getClass();
                        create3 = obj4 == empty;
                    }
                    if (create3) {
                        // A second wrapper around the same onClick, built with switchId 10, fills
                        // the menu's last callback parameter.
                        CaptureLambda capture = new CaptureLambda(10);
                        obj4 = capture;
                        capture.callback = onClick;
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(obj4);
                    }
                    ChatScreenComponents.ReactionReportMenu(modifier, groupName, reaction, reporterName, onAction, callback3, noArgFunction, ((Function1)obj4), owner, null, composerImpl, 0);
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                PinBarState pinBar = (PinBarState)this.arg1;
                AvatarLoader owner = this.owner;
                Function1 onClick = this.onClick;
                Function1 onLongClick = this.onLongClick;
                ContextProvider contextProvider = (ContextProvider)this.arg2;
                SheetState materialState = (SheetState)this.arg3;
                Function0 onAction = this.onAction;
                TransitionContentScope transitionScope = (TransitionContentScope)arg0;
                Composer composer = (Composer)arg1;
                int flags = (Integer)arg2;
                transitionScope.getClass();
                // Here the mask is 17, so the body can be skipped only when bit 16 is set and bit
                // 1 is clear.
                boolean condition1 = (flags & 17) != 16;
                int flags2 = 1 & flags;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if(composerImpl.shouldExecute(condition1, flags2)) {
                    ComposableKey local = ComposeDefaults.KEY;
                    Modifier modifier = ColorTheme.fillMaxWidthFraction(Modifier.Companion, 1.0f);
                    // The ContentHolder is rebuilt when any of the seven captured values changed.
                    // Joining the checks with | makes every one of them run and record its value.
                    boolean changed = composerImpl.changedInstance(pinBar) | composerImpl.changedInstance(owner) | composerImpl.changed(onClick) | composerImpl.changed(onLongClick) | composerImpl.changedInstance(contextProvider) | composerImpl.changed(materialState) | composerImpl.changed(onAction);
                    Object next = composerImpl.rememberedValue();
                    boolean create = changed;
                    if (!create) {
                        Composer.Companion.getClass();
                        create = next == empty;
                    }
                    if (create) {
                        // Every captured value is copied into the holder before the fence, so the
                        // remembered instance keeps the values from the pass that created it.
                        ContentHolder content = new ContentHolder(0);
                        next = content;
                        content.pinBar = pinBar;
                        content.owner = owner;
                        content.onClick = onClick;
                        content.onLongClick = onLongClick;
                        content.contextProvider = contextProvider;
                        content.materialState = materialState;
                        content.onAction = onAction;
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(next);
                    }
                    // The remembered holder is the Surface content, so Surface receives the same
                    // instance for as long as none of the seven inputs change.
                    Surface2.surface(modifier, null, null, null, null, null, false, null, ((Function1)next), composerImpl, 6, 510);
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
