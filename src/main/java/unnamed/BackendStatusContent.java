/*
 * Draws a connection diagnostics screen in Jetpack Compose from a ConnectionDiagnoseState, using
 * one Function3 whose sectionIndex picks what to draw. Section 0 builds a vertically scrollable
 * box with a padded column of cards: device summary, backend status, an error card that appears
 * only when the connection failed, and a websockets card. Inside the backend card, section 0
 * creates two more instances with indexes 1 and 2. It gives each the same state object and passes
 * them as animated-visibility content that shows while the connection has not failed. The state
 * field must be assigned before invoke runs, because every branch reads it.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Alignment;
import com.melronix.messenger.R;
import com.melronix.messenger.settings.about.connection.ConnectionStatus;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;

// Index 0 renders the whole diagnostics screen; 1 and 2 render the animated database and cache timing rows.
public final class BackendStatusContent implements Function3 {
    /**
     * Picks the branch in invoke. Any value other than 0 or 1 falls through to the default branch,
     * which draws the cache timing row.
     */
    public final int sectionIndex;
    /**
     * Left null by the constructor, so the creator must assign it. Section 0 copies its own
     * reference into the children it creates, so all three read one object.
     */
    public ConnectionDiagnoseState state;

    public BackendStatusContent(int sectionIndex) {
        this.sectionIndex = sectionIndex;
    }

    /**
     * The receiver is a PaddingValues for section 0 and an AnimatedVisibilityScope for the others;
     * changedObject carries the Compose change bits as an Integer. Every branch returns Unit.
     */
    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changedObject) {
        int sectionIndex = this.sectionIndex;
        Unit unit = Unit.INSTANCE;
        ConnectionDiagnoseState state = this.state;
        switch (sectionIndex) {
            case 0:
                {
                    PaddingValues scope = (PaddingValues) receiver;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    // A null scope throws NullPointerException here, before any composition work.
                    scope.getClass();
                    // Worked values: changed 16 gives 16 & 17 = 16, so shouldRender is false and
                    // the composer may skip; changed 0 or 17 gives true. forceFlag is the low bit
                    // of the same mask.
                    boolean shouldRender = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // When shouldExecute returns false, the whole body is replaced by
                    // skipToGroupEnd in the else branch.
                    if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
                        androidx.compose.ui.Modifier.Companion tag = Modifier.Companion;
                        Modifier.Companion companion = Modifier.Companion;
                        Modifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
                        companion.then(fillMaxSize);
                        // The scroll modifier is built on FILL_MAX_SIZE with a scroll state
                        // remembered in this composer, so the whole screen scrolls vertically as
                        // one box.
                        Modifier scrollModifier = ScrollModifiers.verticalScroll(fillMaxSize,
                                ScrollModifiers.rememberState(composerImpl), true);
                        Alignment.Companion.getClass();
                        // The root box aligns its content to TOP_CENTER.
                        androidx.compose.ui.layout.MeasurePolicy rootPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.TOP_CENTER, false);
                        // The 64-bit composite key is folded to an int with Long.hashCode, because
                        // the key-hash setter takes an int. The key is read before the node
                        // starts.
                        int rootKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap rootLocals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier rootModifier = ComposedModifierKt.materializeModifier(composerImpl, scrollModifier);
                        ComposeUiNode.Companion.getClass();
                        // This node constructor is reused for every layout node created in this
                        // branch.
                        Function0 composeLambda = ComposeUiNode.Companion.getConstructor();
                        // Every layout node here follows the same order: start a reusable node,
                        // create it while the composer is inserting or reuse the existing one
                        // otherwise, then apply measure policy, locals, key hash and modifier.
                        // Each startReusableNode is matched by an endNode further down, and nodes
                        // close in the reverse order they opened.
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(composeLambda);
                        } else {
                            composerImpl.useNode();
                        }
                        // The four ComposeUiNode setters are fetched once here and reused for the
                        // column and every card below.
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        Base32Utils.set(composerImpl, setMeasurePolicy, rootPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        Base32Utils.set(composerImpl, setLocals, rootLocals);
                        Integer rootKeyHashBoxed = rootKeyHash;
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        Base32Utils.set(composerImpl, setKeyHash, rootKeyHashBoxed);
                        Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        Base32Utils.init(composerImpl, applyKeyHash);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        Base32Utils.set(composerImpl, setModifier, rootModifier);
                        // The column's width is filled fully first and then set to the fraction
                        // from DigestTables.widthRatio for this composer. Padding values 16, 0,
                        // 16, 0 are then applied.
                        Modifier columnModifier = PaddingModifiers.padding(
                                SizeKt.fillMaxWidth(SizeKt.fillMaxWidth(companion, 1.0F),
                                        DigestTables.widthRatio(composerImpl)),
                                16.0F, 0.0F, 16.0F, 0.0F, 10);
                        // The top arrangement and start alignment are shared by the column and by
                        // the summary and backend card columns.
                        Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                        Alignment.Horizontal horizontalAlignment = Alignments.start;
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, horizontalAlignment, composerImpl, 0);
                        int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier columnNodeModifier = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(composeLambda);
                        } else {
                            composerImpl.useNode();
                        }
                        Base32Utils.set(composerImpl, setMeasurePolicy, columnPolicy);
                        Base32Utils.set(composerImpl, setLocals, columnLocals);
                        Base32Utils.set(composerImpl, setKeyHash, columnKeyHash); Base32Utils.reconcile(composerImpl, applyKeyHash);
                        Base32Utils.set(composerImpl, setModifier, columnNodeModifier);
                        AuthScreenComposables.SectionHeader(
                                StringResources.stringResource(R.string.device_summary, composerImpl), composerImpl, 0);
                        // Every card uses the same recipe: full height, the card_background theme
                        // color, and a 12-unit rounded shape. Only the websocket card starts from
                        // a different base modifier.
                        Modifier summaryCard = BackgroundModifiers.background(SizeKt.fillMaxHeight(companion, 1.0F),
                                NavigationUtils2.getThemeColor(R.color.card_background, composerImpl),
                                Shapes.rounded(12.0F));
                        androidx.compose.ui.layout.MeasurePolicy summaryPolicy = ColumnKt.columnMeasurePolicy(top, horizontalAlignment, composerImpl, 0);
                        int summaryKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap summaryLocals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier summaryNodeModifier = ComposedModifierKt.materializeModifier(composerImpl, summaryCard);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(composeLambda);
                        } else {
                            composerImpl.useNode();
                        }
                        Base32Utils.set(composerImpl, setMeasurePolicy, summaryPolicy);
                        Base32Utils.set(composerImpl, setLocals, summaryLocals);
                        Base32Utils.set(composerImpl, setKeyHash, summaryKeyHash); Base32Utils.reconcile(composerImpl, applyKeyHash);
                        Base32Utils.set(composerImpl, setModifier, summaryNodeModifier);
                        String appNameLabel = StringResources.stringResource(R.string.app_name, composerImpl);
                        String buildVersion = state.buildVersion;
                        // The connection status is read once and drives every later choice in this
                        // section: the status flags, row visibility, the request-time text and the
                        // error card.
                        ConnectionStatus connectionStatus = state.connectionStatus;
                        // The three summary rows pass their value as the third argument with all
                        // status flags false. They show the app name with the build version, free
                        // memory and free storage.
                        AuthScreenComposables.ConnectionListItem(appNameLabel, null, buildVersion, false, false, false, null,
                                composerImpl, 0, 122);
                        AuthScreenComposables.ConnectionListItem(StringResources.stringResource(R.string.free_mem, composerImpl), null,
                                state.freeMemory, false, false, false, null, composerImpl, 0, 122);
                        AuthScreenComposables.ConnectionListItem(StringResources.stringResource(R.string.free_space, composerImpl), null,
                                state.freeStorage, false, false, false, null, composerImpl, 0, 122);
                        composerImpl.endNode();
                        SpacerComposable.spacer(composerImpl, SizeModifiers.height(companion, 16.0F));
                        AuthScreenComposables.SectionHeader(
                                StringResources.stringResource(R.string.backend_status, composerImpl), composerImpl, 0);
                        Modifier backendCard = BackgroundModifiers.background(SizeKt.fillMaxHeight(companion, 1.0F),
                                NavigationUtils2.getThemeColor(R.color.card_background, composerImpl),
                                Shapes.rounded(12.0F));
                        androidx.compose.ui.layout.MeasurePolicy backendPolicy = ColumnKt.columnMeasurePolicy(top, horizontalAlignment, composerImpl, 0);
                        int backendKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap backendLocals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier backendNodeModifier = ComposedModifierKt.materializeModifier(composerImpl, backendCard);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(composeLambda);
                        } else {
                            composerImpl.useNode();
                        }
                        Base32Utils.set(composerImpl, setMeasurePolicy, backendPolicy);
                        Base32Utils.set(composerImpl, setLocals, backendLocals);
                        Base32Utils.set(composerImpl, setKeyHash, backendKeyHash); Base32Utils.reconcile(composerImpl, applyKeyHash);
                        Base32Utils.set(composerImpl, setModifier, backendNodeModifier);
                        AuthScreenComposables.ConnectionListItem(StringResources.stringResource(R.string.url, composerImpl), null,
                                state.url, false, false, false, null, composerImpl, 0, 122);
                        String connectionLabel = StringResources.stringResource(R.string.connection_to_backend, composerImpl);
                        ConnectionStatus inProgress = ConnectionStatus.IN_PROGRESS;
                        // Only one of the three flags can be true, because they compare one status
                        // value. For example, IN_PROGRESS gives connecting true, connected false
                        // and failed false.
                        boolean connecting = connectionStatus == inProgress;
                        ConnectionStatus successful;
                        boolean connected = connectionStatus == (successful = ConnectionStatus.SUCCESSFUL);
                        ConnectionStatus failed = ConnectionStatus.FAIlED;
                        AuthScreenComposables.ConnectionListItem(connectionLabel, null, null, connecting, connected,
                                connectionStatus == failed, null, composerImpl, 0, 70);
                        // The database row is hidden only on failure, so it also shows while the
                        // request is in progress. In that case it displays the waiting text.
                        boolean showDbOperations = connectionStatus != failed;
                        BackendStatusContent dbOperationsContent = new BackendStatusContent(1);
                        // The state is assigned before the fence, so the write is ordered before
                        // the child instance is handed to rememberLambda.
                        dbOperationsContent.state = state;
                        VarHandle.storeStoreFence();
                        ComposableLambda dbOperationsLambda =
                                ComposableLambdas.rememberLambda(1969127504, dbOperationsContent, composerImpl);
                        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                        AnimatedVisibilityKt.AnimatedVisibility(columnScope, showDbOperations, null, null, null, null,
                                (Function3) dbOperationsLambda, composerImpl, 1572870, 30);
                        boolean showCacheOperations = connectionStatus != failed;
                        BackendStatusContent cacheOperationsContent = new BackendStatusContent(2);
                        cacheOperationsContent.state = state;
                        VarHandle.storeStoreFence();
                        AnimatedVisibilityKt.AnimatedVisibility(columnScope, showCacheOperations, null, null, null, null,
                                (Function3) ComposableLambdas.rememberLambda(-546085369, cacheOperationsContent, composerImpl), composerImpl,
                                1572870, 30);
                        String requestTimeLabel = StringResources.stringResource(R.string.request_time, composerImpl);
                        String requestTime;
                        // While in progress, the row shows the waiting string inside its own
                        // group. Otherwise an empty replace group with a different key is opened
                        // and closed, so each branch keeps a distinct group. For example, a
                        // requestTime of 120 reads "120 ms".
                        if (connectionStatus == inProgress) {
                            requestTime = BuilderUtils.stringInGroup(composerImpl, 1079890318, R.string.waiting,
                                    composerImpl, false);
                        } else {
                            composerImpl.startReplaceGroup(1080018503);
                            composerImpl.endReplaceGroup();
                            requestTime = state.requestTime + " ms";
                        }
                        AuthScreenComposables.ConnectionListItem(requestTimeLabel, null, requestTime, false, false, false, null,
                                composerImpl, 0, 122);
                        composerImpl.endNode();
                        BiasAlignment topStart = Alignments.TOP_START;
                        // The error card appears only when the status is FAIlED, inside its own
                        // replace group. The else branch opens an empty group with another key, so
                        // switching between the two is seen as a group change. The row uses
                        // errorMessage as its label, passes state.error as the second argument,
                        // and sets the failed flag.
                        if (connectionStatus == failed) {
                            composerImpl.startReplaceGroup(-1993138341);
                            SpacerComposable.spacer(composerImpl, SizeModifiers.height(companion, 16.0F));
                            Modifier errorCard = BackgroundModifiers.background(SizeKt.fillMaxHeight(companion, 1.0F),
                                    NavigationUtils2.getThemeColor(R.color.card_background, composerImpl),
                                    Shapes.rounded(12.0F));
                            androidx.compose.ui.layout.MeasurePolicy errorPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                            int errorKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                            CompositionLocalMap errorLocals = composerImpl.getCurrentCompositionLocalMap();
                            Modifier errorNodeModifier = ComposedModifierKt.materializeModifier(composerImpl, errorCard);
                            composerImpl.startReusableNode();
                            if (composerImpl.getInserting()) {
                                composerImpl.createNode(composeLambda);
                            } else {
                                composerImpl.useNode();
                            }
                            Base32Utils.set(composerImpl, setMeasurePolicy, errorPolicy);
                            Base32Utils.set(composerImpl, setLocals, errorLocals);
                            Base32Utils.set(composerImpl, setKeyHash, errorKeyHash); Base32Utils.reconcile(composerImpl, applyKeyHash);
                            Base32Utils.set(composerImpl, setModifier, errorNodeModifier);
                            AuthScreenComposables.ConnectionListItem(state.errorMessage, state.error, null, false, false, true, null,
                                    composerImpl, 196608, 92);
                            composerImpl.endNode();
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(-1992373385);
                            composerImpl.endReplaceGroup();
                        }
                        // Unlike the other cards, this card's base modifier comes from
                        // StringFormatter.padding instead of fillMaxHeight.
                        Modifier websocketCard = BackgroundModifiers.background(
                                StringFormatter.padding(companion, 16.0F, composerImpl, companion, 1.0F),
                                NavigationUtils2.getThemeColor(R.color.card_background, composerImpl),
                                Shapes.rounded(12.0F));
                        androidx.compose.ui.layout.MeasurePolicy websocketPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                        int websocketKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap websocketLocals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier websocketNodeModifier = ComposedModifierKt.materializeModifier(composerImpl, websocketCard);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(composeLambda);
                        } else {
                            composerImpl.useNode();
                        }
                        Base32Utils.set(composerImpl, setMeasurePolicy, websocketPolicy);
                        Base32Utils.set(composerImpl, setLocals, websocketLocals);
                        Base32Utils.set(composerImpl, setKeyHash, websocketKeyHash); Base32Utils.reconcile(composerImpl, applyKeyHash);
                        Base32Utils.set(composerImpl, setModifier, websocketNodeModifier);
                        String websocketsLabel = StringResources.stringResource(R.string.websockets, composerImpl);
                        // The websocket status is separate from the connection status. For
                        // example, a SUCCESSFUL connection with a FAIlED websocket shows the
                        // backend row as connected and this row as failed, and hides nothing.
                        ConnectionStatus websocketStatus = state.websocketStatus;
                        AuthScreenComposables.ConnectionListItem(websocketsLabel, null, null, websocketStatus == inProgress,
                                websocketStatus == successful, websocketStatus == failed, null, composerImpl, 0, 70);
                        composerImpl.endNode();
                        SpacerComposable.spacer(composerImpl, SizeModifiers.height(companion, 16.0F));
                        // These two calls close the column and then the root box, in reverse order
                        // of opening.
                        composerImpl.endNode();
                        composerImpl.endNode();
                    } else {
                        // When nothing changed, the output from the previous composition is kept.
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) receiver;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    // No shouldExecute check is made here, so this row is redrawn each time the
                    // animated content invokes it. The Integer cast before this line fails on a
                    // null change value.
                    visibilityScope.getClass();
                    androidx.compose.ui.Modifier.Companion tag = Modifier.Companion;
                    String label = StringResources.stringResource(R.string.db_opreations, composer);
                    String value;
                    // While in progress, the row shows the waiting string; otherwise dbOperations
                    // gets " ms" appended. For example, "35" becomes "35 ms". A null dbOperations
                    // would throw on concat.
                    if (state.connectionStatus == ConnectionStatus.IN_PROGRESS) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        value = BuilderUtils.stringInGroup(composerImpl, 1614408878, R.string.waiting,
                                composerImpl, false);
                    } else {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        // This empty group, with a key of its own, keeps the two branches apart in
                        // the slot table.
                        composerImpl.startReplaceGroup(1614545030);
                        composerImpl.endReplaceGroup();
                        value = state.dbOperations.concat(" ms");
                    }
                    AuthScreenComposables.ConnectionListItem(label, null, value, false, false, false, null, composer, 0, 122);
                    return unit;
                }
            default:
                {
                    // Reached for sectionIndex 2 and for any value other than 0 and 1.
                    AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) receiver;
                    Composer composer = (Composer) composerObject;
                    ((Integer) changedObject).getClass();
                    visibilityScope.getClass();
                    androidx.compose.ui.Modifier.Companion tag = Modifier.Companion;
                    String label = StringResources.stringResource(R.string.cache_operations, composer);
                    String value;
                    // Same pattern as the database row, reading cacheOperations instead. For
                    // example, "8" becomes "8 ms" once the request is no longer in progress.
                    if (state.connectionStatus == ConnectionStatus.IN_PROGRESS) {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        value = BuilderUtils.stringInGroup(composerImpl, 907158327, R.string.waiting,
                                composerImpl, false);
                    } else {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        composerImpl.startReplaceGroup(907294572);
                        composerImpl.endReplaceGroup();
                        value = state.cacheOperations.concat(" ms");
                    }
                    AuthScreenComposables.ConnectionListItem(label, null, value, false, false, false, null, composer, 0, 122);
                    return unit;
                }
        }
    }
}
