// Cases moved out of unnamed.ComposableInvoker4: restart lambdas of library internals (obfuscated
// material/material3 composables, ComposableLambdaImpl's own invoke, runtime internals) and of another version's
// composables that exist nowhere (ListItemComposables, DialogComposables, ScreenComposables, ListComposables,
// OverlayComposables, SurfaceComposables); no compiled code constructs these labels (built: 1, 9-14, 16); they stay out
// of the build (README).
package unnamed;

/**
 * Each case re-runs one composable from the three captured arguments (firstArg, secondArg,
 * thirdArg) and the saved changedFlags, with the label choosing the callee. The Composer comes
 * from the call itself, so the same captured values can be replayed against whichever composer
 * restarts the scope.
 */
final class ComposableInvoker4Cases {
    /**
     * object carries the Composer and object2 the changed value the runtime supplies. object2 is
     * only cast to Number and read, and its value is dropped, so the flags sent on come from the
     * captured changedFlags instead.
     */
    Object invoke(int label, Object object, Object object2) {
        // Every matched case returns this Unit instance. A label with no case leaves the switch
        // and gets null instead of Unit.
        Object unit = kotlin.Unit.INSTANCE;
        switch (label) {
            case 19: {
                // The cast throws ClassCastException before any call if the first argument is not
                // a Composer, so no composable runs with a wrong type.
                object = (Composer)object;
                ((Number)object2).intValue();
                // The force bit is ORed in before updateChangedFlags: with changedFlags 6 the
                // value passed on is updateChangedFlags(7), so the restarted call recomposes even
                // if its inputs look unchanged. secondArg comes before firstArg here, as in cases
                // 18, 6 and 2.
                androidx.compose.material.b.c((MaterialScope)this.secondArg, (Modifier)this.firstArg, (Function3)this.thirdArg, (Composer)object, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return unit;
            }
            case 18: {
                object = (Composer)object;
                ((Number)object2).intValue();
                androidx.compose.material3.a.b((ComposeScope)this.secondArg, (Modifier)this.firstArg, (Function3)this.thirdArg, (Composer)object, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return unit;
            }
            case 17: {
                object = (Composer)object;
                ((Number)object2).intValue();
                ListItemComposables.listItems((Modifier)this.firstArg, (List)this.secondArg, (Function0)this.thirdArg, (Composer)object, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return unit;
            }
            case 8: {
                object = (Composer)object;
                ((Number)object2).intValue();
                DialogComposables.dialog((CoroutineContextProvider)this.firstArg, (ExtendedMarker)this.secondArg, (Function1)this.thirdArg, (Composer)object, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return unit;
            }
            case 7: {
                object = (Composer)object;
                ((Number)object2).intValue();
                ScreenComposables.screen((ScreenState)this.firstArg, (ScreenConfig)this.secondArg, (Function0)this.thirdArg, (Composer)object, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return unit;
            }
            case 6: {
                object = (Composer)object;
                ((Number)object2).intValue();
                ListComposables.listHeader((ListItemData)this.secondArg, (Modifier)this.firstArg, (ComposableLambda)this.thirdArg, (Composer)object, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return unit;
            }
            case 5: {
                object = (Composer)object;
                ((Number)object2).intValue();
                // Unlike the neighbouring cases, updateChangedFlags(1) fills the changed slot. The
                // raw changedFlags goes as a trailing argument without the force bit added.
                ListComposables.listItem((Modifier)this.firstArg, (ListItemData)this.secondArg, (Function1)this.thirdArg, (Composer)object, RecomposeScopeImplKt.updateChangedFlags(1), this.changedFlags);
                return unit;
            }
            // The captured lambda in firstArg is invoked directly through d, with secondArg and
            // thirdArg as its two arguments. The force bit is ORed onto the result of
            // updateChangedFlags rather than onto its input.
            case 4: {
                object = (Composer)object;
                ((Number)object2).intValue();
                ((ComposableLambda)this.firstArg).d(this.secondArg, this.thirdArg, (Composer)object, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags) | 1);
                return unit;
            }
            case 3: {
                object = (Composer)object;
                ((Number)object2).intValue();
                OverlayComposables.overlay((Modifier)this.firstArg, (androidx.compose.runtime.g)this.secondArg, (ComposableLambda)this.thirdArg, (Composer)object, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return unit;
            }
            case 2: {
                object = (Composer)object;
                ((Number)object2).intValue();
                SurfaceComposables.surface((ComposableLambda)this.secondArg, (Modifier)this.firstArg, (ComposableLambda)this.thirdArg, (Composer)object, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return unit;
            }
            // Label 1, ComposeHelpers3.showSecureDialog restart (foundation text selection handle popup copy);
            // its only construction is inside ComposeHelpers3, which stays out (stay-out.txt).
            case 1: {
                object = (Composer)object;
                ((Number)object2).intValue();
                ComposeHelpers3.showSecureDialog((HandleOffsetProvider)this.firstArg, (Alignment)this.secondArg, (ComposableLambda)this.thirdArg, (Composer)object, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return unit;
            }
            // Label 16 (RememberSavedState.render restart; only site inside RememberSavedState, a compose
            // SaveableStateHolderImpl copy), label 10 (only site RetainedStateStore, stay-out.txt), label 0 (no site;
            // TextComposables.text of another version's shape), and the default branch (Unit; sites 9, 11-14 have own cases).
            case 16: {
                // Labels 16 and 10 call a method on the object held in firstArg rather than a
                // static function, passing secondArg uncast as its first argument.
                object = (Composer)object;
                ((Number)object2).intValue();
                ((RememberSavedState)this.firstArg).render(this.secondArg, (ComposableLambda)this.thirdArg, (Composer)object, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return unit;
            }
            case 10: {
                object = (Composer)object;
                ((Number)object2).intValue();
                ((RetainedStateStore)this.firstArg).provideContent(this.secondArg, (ComposableLambda)this.thirdArg, (Composer)object, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return unit;
            }
            case 0: {
            object = (Composer)object;
            ((Number)object2).intValue();
            // Label 0 passes changedFlags as an ordinary int argument and sends
            // updateChangedFlags(1), only the force bit, as the changed value.
            TextComposables.text((Modifier)this.firstArg, this.changedFlags, (String)this.secondArg, (Function0)this.thirdArg, (Composer)object, RecomposeScopeImplKt.updateChangedFlags(1));
            return unit;
            }
            // else branch (default) of the hub
            case -1: {
                // secondArg must hold an Object[] here; any other type throws ClassCastException
                // at the cast.
                object = (Composer)object;
                ((Number)object2).intValue();
                ((androidx.compose.foundation.text.g)this.firstArg).b((Object[])this.secondArg, (Function1)this.thirdArg, (Composer)object, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return unit;
            }
        }
        // Reached only for labels without a case, so no composable runs and null is returned.
        return null;
    }
}
