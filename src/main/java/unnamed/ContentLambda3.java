package unnamed;

import java.lang.invoke.VarHandle;

import com.melronix.chat.presentation.component.ChatScreenComponents;

/**
 * One Compose lambda class for two screens; switchId picks the body and which fields hold which
 * arguments.
 */
public final class ContentLambda3 implements Lambda3 {
    public AvatarLoader owner;
    public Callback3 onClick;
    public Callback3 onLongClick;
    public NoArgFunction onAction;
    public Object arg1;
    public Object arg2;
    public Object arg3;
    public final int switchId;

    public ContentLambda3(int switchId) {
        this.switchId = switchId;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        Unit2 unit = Unit2.INSTANCE;
        SlotMarker empty = ComposerSlots.EMPTY;
        switch(this.switchId) {
            case 0: {
                ReactionHolder holder = (ReactionHolder)this.arg1;
                String groupName = (String)this.arg2;
                String reporterName = (String)this.arg3;
                NoArgFunction onAction = this.onAction;
                Callback3 onClick = this.onClick;
                Callback3 onLongClick = this.onLongClick;
                AvatarLoader owner = this.owner;
                ConstraintsScope scope = (ConstraintsScope)arg0;
                ComposerHandle composer = (ComposerHandle)arg1;
                int flags = (Integer)arg2;
                scope.getClass();
                // Low two bits clear means the scope's change state is unknown, so it is checked
                // now: 4 changed, 2 unchanged.
                if((flags & 6) == 0) {
                    flags |= ((ComposerState) composer).changed(scope) ? 4 : 2;
                }
                // Flags 18 means nothing changed, so the body may be skipped unless the composer
                // forces it.
                boolean condition = (flags & 19) != 18;
                ComposerState composerImpl = (ComposerState) composer;
                if (composerImpl.shouldExecute(flags & 1, condition)) {
                    ComposableKey local = ComposeDefaults.KEY;
                    Modifier2 modifier = LayoutAndFileUtils.createModifier(Modifier2.Companion, scope);
                    ReactionItem reaction = ((ReactionHolderImpl) holder).reaction;
                    // Each callback wrapper is rebuilt only when its inputs change or the slot is
                    // empty, keeping identity stable across recompositions.
                    boolean changed = composerImpl.changed(onClick);
                    Object next = composerImpl.rememberedValue();
                    boolean create = changed;
                    if (!create) {
                        ComposerHandle.Companion.getClass();
                        create = next == empty;
                    }
                    if (create) {
                        CaptureLambda capture = new CaptureLambda(9);
                        next = capture;
                        capture.callback = onClick;
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(next);
                    }
                    Callback3 callback3 = (Callback3)next;
                    // The long-click wrapper also captures holder, so a different holder instance
                    // must rebuild it.
                    boolean changed2 = composerImpl.changed(onLongClick) | composerImpl.changedInstance(holder);
                    Object obj3 = composerImpl.rememberedValue();
                    boolean create2 = changed2;
                    if (!create2) {
                        ComposerHandle.Companion.getClass();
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
                    NoArgFunction noArgFunction = (NoArgFunction)obj3;
                    boolean changed3 = composerImpl.changed(onClick);
                    Object obj4 = composerImpl.rememberedValue();
                    boolean create3 = changed3;
                    if (!create3) {
                        ComposerHandle.Companion.getClass();
                        create3 = obj4 == empty;
                    }
                    if (create3) {
                        CaptureLambda capture = new CaptureLambda(10);
                        obj4 = capture;
                        capture.callback = onClick;
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(obj4);
                    }
                    ChatScreenComponents.ReactionReportMenu(modifier, groupName, reaction, reporterName, onAction, callback3, noArgFunction, ((Callback3)obj4), owner, null, composerImpl, 0);
                }
                else {
                    // Skipping keeps the previous output when inputs did not change.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Default branch: arg1 holds the pin bar state, arg2 the context provider and arg3
                // the material state.
                PinBarState pinBar = (PinBarState)this.arg1;
                AvatarLoader owner = this.owner;
                Callback3 onClick = this.onClick;
                Callback3 onLongClick = this.onLongClick;
                ContextProvider contextProvider = (ContextProvider)this.arg2;
                androidx.compose.material3.n materialState = (androidx.compose.material3.n)this.arg3;
                NoArgFunction onAction = this.onAction;
                TransitionContentScope transitionScope = (TransitionContentScope)arg0;
                ComposerHandle composer = (ComposerHandle)arg1;
                int flags = (Integer)arg2;
                transitionScope.getClass();
                // Flags 16 means unchanged, so the body may be skipped.
                boolean condition1 = (flags & 17) != 16;
                int flags2 = 1 & flags;
                ComposerState composerImpl = (ComposerState)composer;
                if(composerImpl.shouldExecute(flags2, condition1)) {
                    ComposableKey local = ComposeDefaults.KEY;
                    Modifier2 modifier = ColorTheme.fillMaxWidthFraction(Modifier2.Companion, 1.0f);
                    // Any changed capture rebuilds the surface content so it never shows stale
                    // state.
                    boolean changed = composerImpl.changedInstance(pinBar) | composerImpl.changedInstance(owner) | composerImpl.changed(onClick) | composerImpl.changed(onLongClick) | composerImpl.changedInstance(contextProvider) | composerImpl.changed(materialState) | composerImpl.changed(onAction);
                    Object next = composerImpl.rememberedValue();
                    boolean create = changed;
                    if (!create) {
                        ComposerHandle.Companion.getClass();
                        create = next == empty;
                    }
                    if (create) {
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
                    // 6 and 510 are the changed and default masks for the surface's parameters.
                    Surface2.surface(modifier, null, null, null, null, null, false, null, ((Callback3)next), composerImpl, 6, 510);
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
