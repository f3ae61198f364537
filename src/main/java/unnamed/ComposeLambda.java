/*
 * A Compose content lambda that calls SnackbarHost for the SnackbarHostState held in content, with
 * arity choosing which call shape is used. Each invoke receives the ComposerImpl and the boxed
 * changed flags from Compose. It asks the composer whether the body must run, then either calls
 * SnackbarHost or skips to the end of the group. The cases differ only in the snackbar lambda
 * passed and in the two trailing flag masks. content is read at every call, so it has to be
 * assigned before Compose first invokes the lambda.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.SnackbarHostKt;
import kotlin.jvm.functions.Function3;

public final class ComposeLambda implements Function2 {
    /**
     * Selects the switch case. The values 2 to 6, anything above 16 and negative values take the
     * default branch, which makes the same call as case 0.
     */
    public final int arity;
    /**
     * Read afresh on every invoke, so reassigning it changes the state host used at the next
     * recomposition.
     */
    public SnackbarHostState content;

    public ComposeLambda(int arity) {
        this.arity = arity;
    }

    /**
     * Compose passes the ComposerImpl first and the changed bitmask, boxed as an Integer, second.
     * Arguments of other types fail at the casts with a ClassCastException. The method always
     * returns Unit.INSTANCE, because a Function2 has to return an object.
     */
    public final Object invoke(Object first, Object second) {

        switch (this.arity) {

            case 0: {
                SnackbarHostState contentFn = this.content;

                ComposerImpl composer = (ComposerImpl) first;
                int changedFlags = (Integer) second;

                // Flags whose low two bits are exactly 2 (for example 2 or 6) give false and leave
                // the skip decision to the composer. Flags such as 0, 1 or 3 give true.
                boolean skipCondition =
                        (changedFlags & 3) != 2;


                // Bit 0 is passed to shouldExecute separately, and it is weighed alongside the
                // boolean above.
                int isSourceUnit = changedFlags & 1;

                // The same test and branch shape repeats in every case below.
                if (composer.shouldExecute(skipCondition, isSourceUnit)) {

                    ComposableKey key = ComposeDefaults.KEY;

                    int compositionFlags = 6;

                    // Default mask 6 sets bits 1 and 2, so SnackbarHost uses its own defaults for
                    // the null modifier and the null snackbar arguments. Only the state host comes
                    // from here.
                    SnackbarHostKt.SnackbarHost(contentFn, null, null, composer, compositionFlags, 6);

                } else {
                    // Called when the body is skipped, so the composer moves past this group's
                    // recorded content as if it had run.
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            // Same flag test and same SnackbarHost call as case 0.
            case 1: {
                SnackbarHostState contentFn = this.content;

                ComposerImpl composer = (ComposerImpl) first;
                int changedFlags = (Integer) second;
                boolean skipCondition = (changedFlags & 3) != 2;
                int isSourceUnit = changedFlags & 1;

                if (composer.shouldExecute(skipCondition, isSourceUnit)) {

                    ComposableKey key = ComposeDefaults.KEY;
                    SnackbarHostKt.SnackbarHost(contentFn, null, null, composer, 6, 6);

                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            // Passes ContactSearch.composableLambda as the snackbar content. Default mask 2 sets
            // only bit 1, so only the modifier is defaulted and this lambda is actually used.
            case 7: {
                SnackbarHostState contentFn = this.content;

                ComposerImpl composer = (ComposerImpl) first;
                int renderFlags = (Integer) second;
                boolean shouldRender = (3 & renderFlags) != 2;
                int hasContent = renderFlags & 1;

                if (composer.shouldExecute(shouldRender, hasContent)) {

                    ComposableKey key = ComposeDefaults.KEY;
                    // 384 is the changed mask for the third argument. Cases 9 and 13 pass 390
                    // instead, which is 384 plus the low bits 6.
                    SnackbarHostKt.SnackbarHost(
                        contentFn,
                        null,
                        (Function3) ContactSearch.composableLambda,
                        composer,
                        384,
                        2
                    );

                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            // Identical to case 7.
            case 8: {
                SnackbarHostState contentFn = this.content;

                ComposerImpl composer = (ComposerImpl) first;
                int renderFlags = (Integer) second;
                boolean shouldRender = (3 & renderFlags) != 2;
                int hasContent = renderFlags & 1;

                if (composer.shouldExecute(shouldRender, hasContent)) {

                    ComposableKey key = ComposeDefaults.KEY;
                    SnackbarHostKt.SnackbarHost(
                        contentFn,
                        null,
                        (Function3) ContactSearch.composableLambda,
                        composer,
                        384,
                        2
                    );

                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            // Like case 7, but with changed mask 390 in place of 384. Case 13 repeats this call.
            case 9: {
                SnackbarHostState contentFn = this.content;

                ComposerImpl composer = (ComposerImpl) first;
                int renderFlags = (Integer) second;
                boolean shouldRender = (3 & renderFlags) != 2;
                int hasContent = renderFlags & 1;

                if (composer.shouldExecute(shouldRender, hasContent)) {

                    ComposableKey key = ComposeDefaults.KEY;
                    SnackbarHostKt.SnackbarHost(
                        contentFn,
                        null,
                        (Function3) ContactSearch.composableLambda,
                        composer,
                        390,
                        2
                    );

                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            // Cases 10, 11, 12, 14 and 16 each repeat case 0's call, with both optional arguments
            // defaulted through mask 6.
            case 10: {
                SnackbarHostState contentFn = this.content;

                ComposerImpl composer = (ComposerImpl) first;
                int renderFlags = (Integer) second;
                boolean shouldRender = (3 & renderFlags) != 2;
                int hasContent = renderFlags & 1;

                if (composer.shouldExecute(shouldRender, hasContent)) {

                    ComposableKey key = ComposeDefaults.KEY;
                    SnackbarHostKt.SnackbarHost(contentFn, null, null, composer, 6, 6);

                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            // Same call as case 10.
            case 11: {
                SnackbarHostState contentFn = this.content;

                ComposerImpl composer = (ComposerImpl) first;
                int renderFlags = (Integer) second;
                boolean shouldRender = (3 & renderFlags) != 2;
                int hasContent = renderFlags & 1;

                if (composer.shouldExecute(shouldRender, hasContent)) {

                    ComposableKey key = ComposeDefaults.KEY;
                    SnackbarHostKt.SnackbarHost(contentFn, null, null, composer, 6, 6);

                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            // Same call as case 10.
            case 12: {
                SnackbarHostState contentFn = this.content;

                ComposerImpl composer = (ComposerImpl) first;
                int renderFlags = (Integer) second;
                boolean shouldRender = (3 & renderFlags) != 2;
                int hasContent = renderFlags & 1;

                if (composer.shouldExecute(shouldRender, hasContent)) {

                    ComposableKey key = ComposeDefaults.KEY;
                    SnackbarHostKt.SnackbarHost(contentFn, null, null, composer, 6, 6);

                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            // Same call as case 9.
            case 13: {
                SnackbarHostState contentFn = this.content;

                ComposerImpl composer = (ComposerImpl) first;
                int renderFlags = (Integer) second;
                boolean shouldRender = (3 & renderFlags) != 2;
                int hasContent = renderFlags & 1;

                if (composer.shouldExecute(shouldRender, hasContent)) {

                    ComposableKey key = ComposeDefaults.KEY;
                    SnackbarHostKt.SnackbarHost(
                        contentFn,
                        null,
                        (Function3) ContactSearch.composableLambda,
                        composer,
                        390,
                        2
                    );

                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            // Same call as case 10.
            case 14: {
                SnackbarHostState contentFn = this.content;

                ComposerImpl composer = (ComposerImpl) first;
                int renderFlags = (Integer) second;
                boolean shouldRender = (3 & renderFlags) != 2;
                int hasContent = renderFlags & 1;

                if (composer.shouldExecute(shouldRender, hasContent)) {

                    ComposableKey key = ComposeDefaults.KEY;
                    SnackbarHostKt.SnackbarHost(contentFn, null, null, composer, 6, 6);

                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            // The only case that passes SnackbarUtils.cachedLambda as the snackbar content. Its
            // masks, 384 and 2, match case 7.
            case 15: {
                SnackbarHostState contentFn = this.content;

                ComposerImpl composer = (ComposerImpl) first;
                int renderFlags = (Integer) second;
                boolean shouldRender = (3 & renderFlags) != 2;
                int hasContent = renderFlags & 1;

                if (composer.shouldExecute(shouldRender, hasContent)) {

                    ComposableKey key = ComposeDefaults.KEY;
                    SnackbarHostKt.SnackbarHost(
                        contentFn,
                        null,
                        (Function3) SnackbarUtils.cachedLambda,
                        composer,
                        384,
                        2
                    );

                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            // Same call as case 10.
            case 16: {
                SnackbarHostState contentFn = this.content;

                ComposerImpl composer = (ComposerImpl) first;
                int renderFlags = (Integer) second;
                boolean shouldRender = (3 & renderFlags) != 2;
                int hasContent = renderFlags & 1;

                if (composer.shouldExecute(shouldRender, hasContent)) {

                    ComposableKey key = ComposeDefaults.KEY;
                    SnackbarHostKt.SnackbarHost(contentFn, null, null, composer, 6, 6);

                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            // Covers every arity without a case of its own and makes the same call as case 0.
            default: {
                SnackbarHostState contentFn = this.content;

                ComposerImpl composer = (ComposerImpl) first;
                int changedFlags = (Integer) second;
                boolean skipCondition = (changedFlags & 3) != 2;
                int isSourceUnit = changedFlags & 1;

                if (composer.shouldExecute(skipCondition, isSourceUnit)) {

                    ComposableKey key = ComposeDefaults.KEY;
                    SnackbarHostKt.SnackbarHost(contentFn, null, null, composer, 6, 6);

                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
