// Library-internal roles moved out of unnamed.ActivityHolder: copies of React Native's NativeViewHierarchyOptimizer
// (layout-only view collapsing, shadow-node add/remove/layout), media3 TS section payload reader, coil RequestService,
// Compose lazy-layout beyond-bounds/layout-info helpers, lifecycle ServiceLifecycleDispatcher, coil's AndroidNetworkObserver, CameraX EncoderCallback and
// the file picker's SmoothCheckBox listener, which no compiled code calls; they stay out of the build (README).
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Size;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.EditText;
import androidx.camera.video.internal.compat.quirk.StretchedVideoResolutionQuirk;
import androidx.camera.video.internal.encoder.EncodeException;
import androidx.lifecycle.Lifecycle;
import coil.request.CachePolicy;
import coil.request.NullRequestDataException;
import coil.size.Scale;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableMapKeySetIterator;
import com.facebook.react.bridge.ReadableType;
import com.facebook.react.uimanager.IllegalViewOperationException;
import com.facebook.react.uimanager.NativeKind;
import com.facebook.yoga.YogaDirection;
import com.facebook.yoga.YogaNodeJNIBase;
import com.otaliastudios.transcoder.TranscoderListener;
import com.melronix.core.IAppExecutors;
import com.melronix.core.entities.IAttachment;
import com.melronix.core.utils.Logger;
import com.melronix.messenger.R;
import com.melronix.messenger.base.BaseActivity;
import com.melronix.messenger.uicomponents.workspace.EditTextMelronix;
import droidninja.filepicker.models.Media;
import droidninja.filepicker.views.SmoothCheckBox;
import java.io.File;
import java.lang.invoke.VarHandle;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import com.facebook.react.uimanager.ThemedReactContext;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.common.Format;
import coil.ImageLoader;
import coil.network.NetworkObserver;
import androidx.camera.core.impl.EncoderProfilesProvider;
import androidx.camera.core.impl.EncoderProfilesProxy;
import androidx.camera.core.impl.Quirks;
import androidx.camera.core.impl.utils.futures.FutureCallback;
import androidx.camera.video.internal.encoder.EncoderCallback;

/**
 * The three Object slots mean something different in each role below, so read every cast only
 * within its own method group. For example, getRootView reads tertiary as a ViewRegistry, while
 * transitionLayoutOnlyView and the layout methods read it as a SparseBooleanArray of tags already
 * laid out. Most shadow-node methods read primary as an OwnerRecord queue, but getRootView reads
 * it as a SparseArray of nodes.
 */
final class ActivityHolderCases {
    public Object primary;
    public Object secondary;
    public Object tertiary;

    /**
     * Decides whether a view's props let it be flattened into its parent. Null props give true,
     * and an explicit non-null collapsable:false gives false. Otherwise every key must be
     * layout-only or carry a neutral value. For example, {opacity: 1, borderWidth: 0} gives true,
     * while {opacity: 0.5} gives false because opacity leaves the switch and reaches return false.
     */
    public static boolean isCollapsableView(final ViewProps props) {
        // With no props there is nothing to draw, so the view may collapse.
        if (props == null) {
            return true;
        }
        final ReadableMap map = props.map;
        // Only a present, non-null false opts out here. A missing or null collapsable key falls
        // through to the per-key scan.
        if (map.hasKey("collapsable") && (!map.isNull("collapsable") && !map.getBoolean("collapsable"))) {
            return false;
        }
        // The first key that is neither skipped nor continued ends the scan with false. One
        // drawing prop is enough to keep the native view.
        final ReadableMapKeySetIterator keySetIterator = map.keySetIterator();
        while (keySetIterator.hasNextKey()) {
            final String key = keySetIterator.nextKey();
            // Keys in LayoutOnlyProps.keys never block collapsing, whatever their value.
            if (LayoutOnlyProps.keys.contains(key)) {
                continue;
            }
            // For pointerEvents, only "auto" and "box-none" keep the view collapsible. Any other
            // value, including null, skips the switch and returns false.
            if ("pointerEvents".equals(key)) {
                final String string = map.getString(key);
                if ("auto".equals(string) || "box-none".equals(string)) {
                    continue;
                }
            }
            else {
                // Dispatches on the key's String.hashCode(). Each case still checks equals,
                // because distinct strings can share a hash. An unmatched key hits default, then
                // breaks out to return false.
                switch (key.hashCode()) {
                    case -1989576717: {
                        // Border colours count as neutral only when they are a Number equal to 0.
                        // A null or non-numeric colour, or a non-zero one, returns false.
                        if (!key.equals("borderRightColor") || map.getType("borderRightColor") != ReadableType.Number || map.getInt("borderRightColor") != 0) {
                            break;
                        }
                        continue;
                    }
                    case -1971292586: {
                        // Border widths are neutral when null or exactly 0.0. For example,
                        // borderRightWidth 1.5 makes the view non-collapsible.
                        if (!key.equals("borderRightWidth") || (!map.isNull("borderRightWidth") && map.getDouble("borderRightWidth") != 0.0)) {
                            break;
                        }
                        continue;
                    }
                    case -1470826662: {
                        if (!key.equals("borderTopColor") || map.getType("borderTopColor") != ReadableType.Number || map.getInt("borderTopColor") != 0) {
                            break;
                        }
                        continue;
                    }
                    case -1452542531: {
                        if (!key.equals("borderTopWidth") || (!map.isNull("borderTopWidth") && map.getDouble("borderTopWidth") != 0.0)) {
                            break;
                        }
                        continue;
                    }
                    case -1308858324: {
                        if (!key.equals("borderBottomColor") || map.getType("borderBottomColor") != ReadableType.Number || map.getInt("borderBottomColor") != 0) {
                            break;
                        }
                        continue;
                    }
                    case -1290574193: {
                        if (!key.equals("borderBottomWidth") || (!map.isNull("borderBottomWidth") && map.getDouble("borderBottomWidth") != 0.0)) {
                            break;
                        }
                        continue;
                    }
                    case -1267206133: {
                        // Opacity is neutral only when null or exactly 1.0. A value of 0.99
                        // already keeps the native view.
                        if (!key.equals("opacity") || (!map.isNull("opacity") && map.getDouble("opacity") != 1.0)) {
                            break;
                        }
                        continue;
                    }
                    case -242276144: {
                        if (!key.equals("borderLeftColor") || map.getType("borderLeftColor") != ReadableType.Number || map.getInt("borderLeftColor") != 0) {
                            break;
                        }
                        continue;
                    }
                    case -223992013: {
                        if (!key.equals("borderLeftWidth") || (!map.isNull("borderLeftWidth") && map.getDouble("borderLeftWidth") != 0.0)) {
                            break;
                        }
                        continue;
                    }
                    case 306963138: {
                        if (!key.equals("borderBlockStartColor") || map.getType("borderBlockStartColor") != ReadableType.Number || map.getInt("borderBlockStartColor") != 0) {
                            break;
                        }
                        continue;
                    }
                    case 529642498: {
                        // Overflow is neutral when null or "visible". A value such as "hidden"
                        // returns false.
                        if (!key.equals("overflow") || (!map.isNull("overflow") && !"visible".equals(map.getString("overflow")))) {
                            break;
                        }
                        continue;
                    }
                    case 684610594: {
                        if (!key.equals("borderBlockColor") || map.getType("borderBlockColor") != ReadableType.Number || map.getInt("borderBlockColor") != 0) {
                            break;
                        }
                        continue;
                    }
                    case 741115130: {
                        if (!key.equals("borderWidth") || (!map.isNull("borderWidth") && map.getDouble("borderWidth") != 0.0)) {
                            break;
                        }
                        continue;
                    }
                    case 762983977: {
                        if (!key.equals("borderBlockEndColor") || map.getType("borderBlockEndColor") != ReadableType.Number || map.getInt("borderBlockEndColor") != 0) {
                            break;
                        }
                        continue;
                    }
                    case 1349188574: {
                        if (!key.equals("borderRadius")) {
                            break;
                        }
                        // Traced as written, borderRadius passes only when backgroundColor is
                        // missing or of type Null. Any other type leaves the switch, including a
                        // Number.
                        if (map.hasKey("backgroundColor")) {
                            final ReadableType type = map.getType("backgroundColor");
                            if (type == ReadableType.Number && map.getInt("backgroundColor") != 0 || type != ReadableType.Null) {
                                break;
                            }
                        }
                        // A present, non-null, non-zero borderWidth alongside borderRadius also
                        // keeps the native view.
                        if (map.hasKey("borderWidth") && !map.isNull("borderWidth") && map.getDouble("borderWidth") != 0.0) {
                            break;
                        }
                        continue;
                    }
                    default: {
                        break;
                    }
                }
            }
            // Reached by every break above, and by a pointerEvents value other than the two
            // allowed.
            return false;
        }
        // Every key was layout-only or neutral, including the empty-map case.
        return true;
    }

    /**
     * Asserts the registry's thread first, then looks the tag up in the node array. An
     * unregistered tag yields null from SparseArray.get rather than an exception.
     */
    public ReactShadowNode getRootView(final int tag) {
        ((ViewRegistry) this.tertiary).assertThread();
        return (ReactShadowNode) ((SparseArray) this.primary).get(tag);
    }

    /**
     * Detaches a node from the native tree and queues one ManageChildrenOperation that removes it
     * from its native parent. The operation also deletes the view only when deleteView is true;
     * transitionLayoutOnlyView passes false. Descendants are handled first when the node is not
     * PARENT, because addChildAt hoisted them into an ancestor's native children.
     */
    public void removeViewTree(final ReactShadowNode reactShadowNode, final boolean deleteView) {
        final ShadowNodeImpl node = (ShadowNodeImpl) reactShadowNode;
        // A PARENT node's children stay under its own view, so only non-PARENT nodes recurse into
        // their children.
        if (node.getNativeKind() != NativeKind.PARENT) {
            for (int i = node.getChildCount() - 1; i >= 0; --i) {
                this.removeViewTree(node.getChildAt(i), deleteView);
            }
        }
        // A node with no native parent queues nothing; only its descendants, if any, were handled
        // above.
        final ShadowNodeImpl nativeParent = node.nativeParent;
        if (nativeParent != null) {
            Checks.notNull(nativeParent.nativeChildren);
            // The index is read before removal and becomes the operation's remove-indices payload.
            // If the node is not in the list, indexOf gives -1 and the remove below throws
            // IndexOutOfBoundsException.
            final int[] indicesToRemove = { nativeParent.nativeChildren.indexOf(node) };
            Checks.notNull(nativeParent.nativeChildren);
            ((ShadowNodeImpl) nativeParent.nativeChildren.remove(indicesToRemove[0])).nativeParent = null;
            final OwnerRecord queue = (OwnerRecord) this.primary;
            final int parentTag = nativeParent.reactTag;
            int[] tagsToDelete;
            // With deleteView false, no delete tag is sent, so the queued operation only detaches
            // the view.
            if (deleteView) {
                tagsToDelete = new int[] { node.reactTag };
            }
            else {
                tagsToDelete = null;
            }
            queue.operations.add(new ManageChildrenOperation(queue, parentTag, indicesToRemove, null, tagsToDelete));
        }
    }

    /**
     * Unregisters a root. Tag -1 is ignored after the thread assertion, and a tag missing from the
     * root set throws IllegalViewOperationException. A registered tag is dropped from both the
     * node array and the root set.
     */
    public void removeRootView(final int tag) {
        final SparseBooleanArray rootTags = (SparseBooleanArray) this.secondary;
        ((ViewRegistry) this.tertiary).assertThread();
        if (tag == -1) {
            return;
        }
        if (!rootTags.get(tag)) {
            throw new IllegalViewOperationException(StringFormat.surround(tag, "View with tag ", " is not registered as a root view"));
        }
        ((SparseArray) this.primary).remove(tag);
        rootTags.delete(tag);
    }

    /**
     * Gives a flattened node its own native view. The steps are: take it out of its parent, detach
     * its native subtree without deleting, clear the layout-only flag, queue view creation with
     * viewProps, and reinsert it at the same index. Then its children are re-attached and layouts
     * re-sent for it and each child.
     */
    public void transitionLayoutOnlyView(final ReactShadowNode reactShadowNode, final ViewProps viewProps) {
        final SparseBooleanArray tagsWithLayout = (SparseBooleanArray) this.tertiary;
        final ShadowNodeImpl node = (ShadowNodeImpl) reactShadowNode;
        final ShadowNodeImpl parent = node.parent;
        // A node with no parent only has its flag cleared; no operations are queued.
        if (parent == null) {
            node.setIsLayoutOnly(false);
            return;
        }
        final ShadowNodeImpl child = (ShadowNodeImpl) reactShadowNode;
        final ArrayList children = parent.children;
        int indexOf;
        // Null children give index -1, which is then used for both removal and reinsertion.
        if (children == null) {
            indexOf = -1;
        }
        else {
            indexOf = children.indexOf(child);
        }
        // Removal must come before removeViewTree, and reinsertion at the same index comes later.
        // Between them, the node still carries its old native links for removeViewTree to undo.
        parent.removeChildAt(indexOf);
        this.removeViewTree(reactShadowNode, false);
        node.setIsLayoutOnly(false);
        final OwnerRecord queue = (OwnerRecord) this.primary;
        final ThemedContext themedContext = node.themedContext;
        Checks.notNull(themedContext);
        final int tag = node.reactTag;
        final String viewClassName = node.viewClassName;
        Checks.notNull(viewClassName);
        // Queues creation of the node's view under its own tag and class name. viewProps may be
        // null, which the log line below reports as hasProps false.
        queue.enqueueCreateView(themedContext, tag, viewClassName, viewProps);
        parent.addChildAt(reactShadowNode, indexOf);
        // parent.addChildAt restores the shadow tree, while this.addChildAt resolves the native
        // ancestor and offset and queues the native add.
        this.addChildAt(parent, reactShadowNode, indexOf);
        // Each child is re-attached under the node at its own index.
        for (int i = 0; i < node.getChildCount(); ++i) {
            this.addChildAt(reactShadowNode, node.getChildAt(i), i);
        }
        final StringBuilder append = new StringBuilder("Transitioning LayoutOnlyView - tag: ").append(node.reactTag).append(" - rootTag: ");
        final int rootTag = node.rootTag;
        boolean hasRootTag;
        // A rootTag of 0 fails the check below, so every transitioned node must belong to a root.
        if (rootTag != 0) {
            hasRootTag = true;
        }
        else {
            hasRootTag = false;
        }
        Checks.check(hasRootTag);
        final String message = append.append(node.rootTag).append(" - hasProps: ").append(viewProps != null).append(" - tagsWithLayout.size: ").append(tagsWithLayout.size()).toString();
        if (Logs.isLoggable(4)) {
            Logs.log(4, "NativeViewHierarchyOptimizer", message);
        }
        // tagsWithLayout must be empty on entry. It is filled by the updateViewLayout calls below
        // and cleared at the end, so the next transition starts empty.
        Checks.check(tagsWithLayout.size() == 0);
        // The node goes first, so children already reached by its recursion are skipped when their
        // own updateViewLayout finds their tag set.
        this.updateViewLayout(reactShadowNode);
        for (int i = 0; i < node.getChildCount(); ++i) {
            this.updateViewLayout(node.getChildAt(i));
        }
        tagsWithLayout.clear();
    }

    /**
     * Marks the tag, sums offsets up to the first PARENT ancestor, then hands the total to
     * applyLayoutRecursively. For example, layoutX 10 under one non-PARENT, non-virtual ancestor
     * whose yogaNode.f() rounds to 20 gives x = 30.
     */
    public void updateViewLayout(final ReactShadowNode reactShadowNode) {
        final int tag = ((ShadowNodeImpl) reactShadowNode).reactTag;
        final SparseBooleanArray tagsWithLayout = (SparseBooleanArray) this.tertiary;
        // A tag laid out earlier in this pass returns at once, so no node's layout is queued
        // twice.
        if (tagsWithLayout.get(tag)) {
            return;
        }
        tagsWithLayout.put(tag, true);
        ShadowNodeImpl parent = ((ShadowNodeImpl) reactShadowNode).parent;
        int x = ((ShadowNodeImpl) reactShadowNode).layoutX;
        int y = ((ShadowNodeImpl) reactShadowNode).layoutY;
        while (parent != null) {
            final YogaNodeJNIBase yogaNode = parent.yogaNode;
            // The walk stops at the first PARENT ancestor; only ancestors below it add offsets.
            if (parent.getNativeKind() == NativeKind.PARENT) {
                break;
            }
            // Virtual ancestors add nothing, but the walk continues through them to their parents.
            if (!parent.isVirtual()) {
                x = Math.round(yogaNode.f()) + x;
                y = Math.round(yogaNode.g()) + y;
            }
            parent = parent.parent;
        }
        this.applyLayoutRecursively(reactShadowNode, x, y);
    }

    /**
     * Queues one UpdateLayoutOperation for a node with a native kind other than NONE and a native
     * parent. Otherwise it recurses into the children, adding each child's layoutX/layoutY. For
     * example, a NONE node at (30, 40) with a child at layoutX 5, layoutY 0 passes (35, 40) down.
     */
    public void applyLayoutRecursively(final ReactShadowNode reactShadowNode, final int x, final int y) {
        final SparseBooleanArray tagsWithLayout = (SparseBooleanArray) this.tertiary;
        final ShadowNodeImpl node = (ShadowNodeImpl) reactShadowNode;
        if (node.getNativeKind() != NativeKind.NONE) {
            final ShadowNodeImpl nativeParent = node.nativeParent;
            if (nativeParent != null) {
                final int tag = node.reactTag;
                final OwnerRecord queue = (OwnerRecord) this.primary;
                ShadowNodeImpl toParent = node.layoutParent;
                // With no layoutParent, the position is reported relative to the native parent.
                if (toParent == null) {
                    toParent = nativeParent;
                }
                final YogaDirection direction = node.yogaNode.a();
                queue.operations.add(new UpdateLayoutOperation(queue, toParent.reactTag, tag, x, y, node.layoutWidth, node.layoutHeight, direction));
                return;
            }
        }
        for (int i = 0; i < node.getChildCount(); ++i) {
            final ShadowNodeImpl child = node.getChildAt(i);
            final int childTag = child.reactTag;
            // Tags are marked before recursing, so a child reached twice in one pass gets one
            // operation.
            if (!tagsWithLayout.get(childTag)) {
                tagsWithLayout.put(childTag, true);
                this.applyLayoutRecursively(child, child.layoutX + x, child.layoutY + y);
            }
        }
    }

    /**
     * Attaches the child now at index under the nearest PARENT ancestor. The offset starts from
     * getNativeOffsetForChild and grows by each non-PARENT level crossed. A child with its own
     * view is added directly; a NONE child has its descendants flattened in. If no PARENT ancestor
     * exists, nothing is queued.
     */
    public void addChildAt(ReactShadowNode parentNode, final ReactShadowNode childNode, final int index) {
        // Called after the shadow insertion, so the node at index is the child being attached.
        final ShadowNodeImpl childAt = ((ShadowNodeImpl) parentNode).getChildAt(index);
        final ShadowNodeImpl parentImpl = (ShadowNodeImpl) parentNode;
        int offset = parentImpl.getNativeOffsetForChild(childAt);
        if (parentImpl.getNativeKind() != NativeKind.PARENT) {
            IndexedValue nativeParent;
            // Walk up until a node that owns a native view is found.
            while (true) {
                final ShadowNodeImpl current = (ShadowNodeImpl) parentNode;
                int leafOffset = 0;
                if (current.getNativeKind() == NativeKind.PARENT) {
                    // Carries the resolved ancestor and its offset out of the loop.
                    nativeParent = new IndexedValue(16, false);
                    nativeParent.value = current;
                    nativeParent.index = offset;
                    VarHandle.storeStoreFence();
                    break;
                }
                final ShadowNodeImpl parent = current.parent;
                if (parent == null) {
                    nativeParent = null;
                    break;
                }
                // A LEAF level adds one extra slot. For example, offset 2 in a LEAF node that sits
                // at offset 3 in its parent gives 2 + 1 + 3 = 6.
                if (current.getNativeKind() == NativeKind.LEAF) {
                    leafOffset = 1;
                }
                offset = offset + leafOffset + parent.getNativeOffsetForChild(current);
                parentNode = parent;
            }
            // The walk reached a root without finding a PARENT node, so nothing is attached.
            if (nativeParent == null) {
                return;
            }
            final ShadowNodeImpl resolved = (ShadowNodeImpl) nativeParent.value;
            offset = nativeParent.index;
            parentNode = resolved;
        }
        final ShadowNodeImpl child = (ShadowNodeImpl) childNode;
        // A NONE child has no view of its own, so its descendants take its place starting at the
        // same offset.
        if (child.getNativeKind() != NativeKind.NONE) {
            this.addNativeChild(parentNode, child, offset);
            return;
        }
        this.addChildrenRecursively(parentNode, child, offset);
    }

    /**
     * Requires a PARENT parent and a child whose kind is not NONE. It inserts the child into
     * nativeChildren at index, links nativeParent, and queues one add as a TagAtIndex.
     * ArrayList.add throws if index exceeds the list size.
     */
    public void addNativeChild(final ReactShadowNode reactShadowNode, final ReactShadowNode reactShadowNode2, final int index) {
        final ShadowNodeImpl parent = (ShadowNodeImpl) reactShadowNode;
        parent.getClass();
        final ShadowNodeImpl child = (ShadowNodeImpl) reactShadowNode2;

        final NativeKind nativeKind = parent.getNativeKind();
        final NativeKind parentKind = NativeKind.PARENT;
        Checks.check(nativeKind == parentKind);
        Checks.check(child.getNativeKind() != NativeKind.NONE);

        // The list is created lazily, so a PARENT node with no native children may still have null
        // here.
        if (parent.nativeChildren == null) {
            parent.nativeChildren = new ArrayList(4);
        }

        parent.nativeChildren.add(index, child);
        child.nativeParent = parent;
        final OwnerRecord queue = (OwnerRecord) this.primary;

        final int parentTag = ((ShadowNodeImpl) reactShadowNode).reactTag;
        final TagAtIndex[] elements = { new TagAtIndex(((ShadowNodeImpl) reactShadowNode2).reactTag, index) };

        queue.operations.add(new ManageChildrenOperation(queue, parentTag, null, elements, null));
        // A PARENT child keeps its subtree under its own view. Other children have their
        // descendants hoisted next to them, starting at index + 1.
        if (((ShadowNodeImpl) reactShadowNode2).getNativeKind() != parentKind) {
            this.addChildrenRecursively(reactShadowNode, reactShadowNode2, index + 1);
        }
    }

    /**
     * Flattens the children of a non-PARENT node into parent. The index advances by how many
     * native children each call added. For example, at index 2, a first child that hoists three
     * views moves the next insertion to 5.
     */
    public void addChildrenRecursively(final ReactShadowNode reactShadowNode, final ReactShadowNode reactShadowNode2, int index) {
        final ShadowNodeImpl node = (ShadowNodeImpl) reactShadowNode2;
        Checks.check(node.getNativeKind() != NativeKind.PARENT);
        for (int i = 0; i < node.getChildCount(); ++i) {
            final ShadowNodeImpl child = node.getChildAt(i);
            // Each child must be detached first; removeViewTree clears this link.
            Checks.check(child.nativeParent == null);
            final ShadowNodeImpl parent = (ShadowNodeImpl) reactShadowNode;
            final ArrayList before = parent.nativeChildren;
            final int countBefore = (before == null) ? 0 : before.size();
            if (child.getNativeKind() == NativeKind.NONE) {
                this.addChildrenRecursively(parent, child, index);
            }
            else {
                this.addNativeChild(parent, child, index);
            }
            final ArrayList after = parent.nativeChildren;
            index += ((after == null) ? 0 : after.size()) - countBefore;
        }
    }

    /**
     * Holds a format built once: container "video/mp2t" and the given sample type, both
     * normalized. init publishes it, and consume rebuilds it when the clock's offset changes.
     */
    public ActivityHolder(final String mimeType) {
        this.kind = 13;
        final MediaFormatSpec builder = new MediaFormatSpec();
        builder.containerMimeType = MimeTypeUtils.normalize("video/mp2t");
        builder.sampleMimeType = MimeTypeUtils.normalize(mimeType);
        this.primary = builder.build();
    }

    /**
     * Requires init to have run, since secondary and tertiary are cast to ClockSource and
     * TrackOutput. The timestamp is lastTimestamp + offset, or the first sample timestamp when
     * lastTimestamp equals -9223372036854775807. The payload is dropped if the timestamp or the
     * offset equals that same value. Otherwise all remaining bytes are written as one sample.
     */
    @Override
    public void consume(final ByteReader byteReader) {
        ((ClockSource) this.secondary).getClass();
        final ClockSource clockSource = (ClockSource) this.secondary;
        long timestamp;
        // Both clock fields are read while holding the clock's own lock.
        synchronized (clockSource) {
            final long lastTimestamp = clockSource.lastTimestamp;
            timestamp = lastTimestamp != -9223372036854775807L ? lastTimestamp + clockSource.offset : clockSource.getFirstSampleTimestamp();
        }
        final ClockSource clockSource2 = (ClockSource) this.secondary;
        long offset;
        synchronized (clockSource2) {
            offset = clockSource2.offset;
        }
        if (timestamp == -9223372036854775807L) {
            return;
        }
        if (offset == -9223372036854775807L) {
            return;
        }
        final Format format = (Format) this.primary;
        // When the clock's offset differs from the format's s, a copy with subsampleOffsetUs set
        // to it is stored and sent to the track before the sample data. Later calls with the same
        // offset send nothing.
        if (offset != format.s) {
            final MediaFormatSpec builder = format.a();
            builder.subsampleOffsetUs = offset;
            final Format updated = builder.build();
            this.primary = updated;
            ((TrackOutput) this.tertiary).format(updated);
        }
        // The whole remaining input becomes one sample, so one consume call writes exactly one
        // sample.
        final int size = byteReader.bytesLeft();
        ((TrackOutput) this.tertiary).sampleData(size, byteReader);
        ((TrackOutput) this.tertiary).sampleMetadata(timestamp, 1, size, 0, null);
    }

    /**
     * Stores the clock, creates one track from the id generator, and sends the initial format.
     * This must run before any consume call.
     */
    @Override
    public void init(final ClockSource clockSource, final ExtractorOutput extractorOutput, final TrackIdGenerator idGenerator) {
        this.secondary = clockSource;
        // A fresh id is generated before the initialized check, and the track id is read after
        // both.
        idGenerator.generateNewId();
        idGenerator.checkInitialized();
        final TrackOutput output = extractorOutput.track(idGenerator.currentTrackId, 5);
        this.tertiary = output;
        output.format((Format) this.primary);
    }

    /**
     * Any config other than HARDWARE passes. HARDWARE fails when the request disallows hardware,
     * or when an ImageViewTarget's view is attached to a window without hardware acceleration. A
     * detached view passes.
     */
    public static boolean isHardwareBitmapSafe(final ImageRequest request, final Bitmap.Config config) {
        if (config == Bitmap.Config.HARDWARE) {
            if (!request.allowHardware) {
                return false;
            }
            final RequestTarget target = request.target;
            if (target instanceof ImageViewTarget) {
                final View view = ((ImageViewTarget) target).view;
                if (view.isAttachedToWindow() && !view.isHardwareAccelerated()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Builds the failure result for a request. Its drawable is null whatever the throwable, and it
     * carries the request and the throwable.
     */
    public static DrawableResult createErrorResult(final ImageRequest imageRequest, final Throwable throwable) {
        if (throwable instanceof NullRequestDataException) {
            imageRequest.getClass();
            final ImageDefaults defaults = imageRequest.defaults;
            defaults.getClass();
            final ImageDefaults fallback = Requests.DEFAULTS;
            defaults.getClass();
        }
        else {
            imageRequest.defaults.getClass();
            final ImageDefaults fallback = Requests.DEFAULTS;
        }
        final DrawableResult drawableResult = new DrawableResult();
        drawableResult.drawable = null;
        drawableResult.request = imageRequest;
        drawableResult.throwable = throwable;
        // The fence orders the field stores before the object is returned, so another thread given
        // the reference sees them set.
        VarHandle.storeStoreFence();
        return drawableResult;
    }

    /**
     * Resolves decoding options. With transformations, a config outside supportedConfigs becomes
     * ARGB_8888, and a HARDWARE config failing the check above also becomes ARGB_8888. Scale is
     * FIT when either dimension is undefined. For example, a HARDWARE request with allowHardware
     * false ends as ARGB_8888.
     */
    public OptionsHolder buildRequestOptions(final ImageRequest imageRequest, final SizeSpec sizeSpec) {
        final List transformations = imageRequest.transformations;
        Bitmap.Config config;
        final Bitmap.Config requestedConfig = config = imageRequest.bitmapConfig;
        // Without transformations, the requested config is kept at this step even if it is not in
        // supportedConfigs.
        if (!transformations.isEmpty()) {
            config = requestedConfig;
            if (!ArrayHelper.contains(BitmapConfigs.supportedConfigs, requestedConfig)) {
                config = Bitmap.Config.ARGB_8888;
            }
        }
        Bitmap.Config resolvedConfig = config;
        if (config == Bitmap.Config.HARDWARE) {
            resolvedConfig = config;
            if (!isHardwareBitmapSafe(imageRequest, config)) {
                resolvedConfig = Bitmap.Config.ARGB_8888;
            }
        }
        final EmptyDimension undefined = EmptyDimension.INSTANCE;
        Scale scale;
        // An undefined width or height forces FIT, and the request's own scale is ignored.
        if (sizeSpec.width.equals(undefined) || sizeSpec.height.equals(undefined)) {
            scale = Scale.FIT;
        }
        else {
            scale = imageRequest.scale;
        }
        // RGB_565 is allowed only if the request allows it, has no transformations, and the
        // resolved config is not ALPHA_8.
        final boolean allowRgb565 = imageRequest.allowRgb565 && imageRequest.transformations.isEmpty() && resolvedConfig != Bitmap.Config.ALPHA_8;
        return new OptionsHolder(imageRequest.context, resolvedConfig, null, sizeSpec, scale, Requests.allowInexactSize(imageRequest), allowRgb565, imageRequest.premultipliedAlpha, imageRequest.diskCacheKey, imageRequest.headers, imageRequest.tags, imageRequest.parameters, imageRequest.memoryCachePolicy, imageRequest.diskCachePolicy, imageRequest.networkCachePolicy);
    }

    /**
     * Returns the same instance unless networkCachePolicy.a_3 is true and the network state
     * reports offline. In that case it returns a copy whose only change is networkCachePolicy
     * DISABLED, so no network fetch is attempted while offline.
     */
    public OptionsHolder applyCachePolicy(final OptionsHolder optionsHolder) {
        final Bitmap.Config config = optionsHolder.config;
        CachePolicy networkCachePolicy = optionsHolder.networkCachePolicy;
        if (config == Bitmap.Config.HARDWARE) {
            ((SharedCache) this.tertiary).getClass();
        }
        int changed;
        if (optionsHolder.networkCachePolicy.a_3) {
            final NetworkState networkState = (NetworkState) this.secondary;
            boolean online;
            synchronized (networkState) {
                // Observation is started, if needed, before online is read, both under the state's
                // lock.
                networkState.ensureObserving();
                online = networkState.online;
            }
            if (!online) {
                networkCachePolicy = CachePolicy.DISABLED;
                changed = 1;
            }
            else {
                changed = 0;
            }
        }
        else {
            changed = 0;
        }
        if (changed != 0) {
            return new OptionsHolder(optionsHolder.context, config, optionsHolder.colorSpace, optionsHolder.size, optionsHolder.scale, optionsHolder.allowInexactSize, optionsHolder.allowRgb565, optionsHolder.premultipliedAlpha, optionsHolder.diskCacheKey, optionsHolder.headers, optionsHolder.tags, optionsHolder.parameters, optionsHolder.memoryCachePolicy, optionsHolder.diskCachePolicy, networkCachePolicy);
        }
        return optionsHolder;
    }

    /**
     * The count is whatever invoking primary returns, read as an int.
     */
    public int getItemCount() {
        return ((Number) ((ThemedReactContext) this.primary).invoke()).intValue();
    }

    /**
     * Returns how far the first visible item starts before the viewport start, or 0 if it starts
     * at or after it, or if nothing is visible. For example, offset 40 with start 100 gives |40 -
     * 100| = 60, while offset 120 gives delta 20, clamped to 0.
     */
    public int getScrollOffsetY() {
        int scrollOffset;
        if (this.getLayoutInfo().visibleItems.isEmpty()) {
            scrollOffset = 0;
        }
        else {
            final int itemOffset = ((ItemInfo) CollectionUtils.first(this.getLayoutInfo().visibleItems)).offset;
            final int startOffset = this.getLayoutInfo().viewportStartOffset;
            final int delta = itemOffset + -startOffset;
            int clamped = 0;
            if (delta <= 0) {
                clamped = delta;
            }
            scrollOffset = Math.abs(clamped);
        }
        return scrollOffset;
    }

    /**
     * Measures the item at index with the layout's childConstraints through the scheduler in
     * tertiary. getLayoutInfo runs first, so a missing layoutInfo fails before a missing state
     * does. The measured result is copied into a list.
     */
    public List getPagedItems(final int index, final ItemContentFactory factory) {
        final long constraints = getLayoutInfo().childConstraints;
        final PrefetchScheduler state = (PrefetchScheduler) this.tertiary;
        if (state == null) {
            Intrinsics.throwUninitializedPropertyAccessException("state");
            throw null;
        }
        final LambdaDispatcher dispatcher = new LambdaDispatcher(18);
        dispatcher.factory = factory;
        dispatcher.owner = this;
        VarHandle.storeStoreFence();
        return CollectionUtilsKt.toList(state.measure(index, constraints, true, dispatcher));
    }

    /**
     * Every visible-item helper here goes through this getter, so each throws
     * UninitializedPropertyAccessException until secondary is set.
     */
    public LayoutInfo getLayoutInfo() {
        final LayoutInfo layoutInfo = (LayoutInfo) this.secondary;
        if (layoutInfo != null) {
            return layoutInfo;
        }
        Intrinsics.throwUninitializedPropertyAccessException("layoutInfo");
        throw null;
    }

    public boolean hasVisibleItems() {
        return this.getLayoutInfo().visibleItems.isEmpty() ^ true;
    }

    /**
     * Returns -1 when nothing is visible. Otherwise the first visible index is widened by
     * beyondBoundsItemCount in long arithmetic and clamped at 0. For example, first 3 with 5
     * beyond bounds gives -2, then 0.
     */
    public int getFirstVisibleIndex() {
        if (this.getLayoutInfo().visibleItems.isEmpty()) {
            return -1;
        }
        final long index = (long) ((ItemInfo) CollectionUtils.first(this.getLayoutInfo().visibleItems)).index - this.getLayoutInfo().beyondBoundsItemCount;
        long clamped = index;
        if (index < 0L) {
            clamped = 0L;
        }
        return (int) clamped;
    }

    /**
     * Returns -1 when nothing is visible. Otherwise the last visible index plus
     * beyondBoundsItemCount is clamped to itemCount - 1. For example, last 8 with 2 beyond and 10
     * items gives 10, then 9.
     */
    public int getLastVisibleIndex() {
        if (this.getLayoutInfo().visibleItems.isEmpty()) {
            return -1;
        }
        final long index = (long) ((ItemInfo) CollectionUtils.last(this.getLayoutInfo().visibleItems)).index + this.getLayoutInfo().beyondBoundsItemCount;
        final long lastIndex = this.getItemCount() - 1L;
        long clamped = index;
        if (index > lastIndex) {
            clamped = lastIndex;
        }
        return (int) clamped;
    }

    /**
     * The absolute gap between the end of the last visible slot (offset + slotSize + spacing) and
     * viewportEndOffset. For example, 900 + 100 + 8 against 1000 gives 8, and nothing visible
     * gives 0.
     */
    public int getVisibleItemSpan() {
        if (this.getLayoutInfo().visibleItems.isEmpty()) {
            return 0;
        }
        return Math.abs(((ItemInfo) CollectionUtils.last(this.getLayoutInfo().visibleItems)).offset + this.getLayoutInfo().slotSize + this.getLayoutInfo().spacing - this.getLayoutInfo().viewportEndOffset);
    }

    /**
     * A runnable still held from the previous call is run synchronously first, so the earlier
     * event is dispatched before this one. The new event is then posted at the front of the
     * handler's queue and remembered in tertiary.
     */
    public void postLifecycleEvent(final Lifecycle.Event event) {
        final EventDispatchRunnable pending = (EventDispatchRunnable) this.tertiary;
        if (pending != null) {
            pending.run();
        }
        final LifecycleRegistry lifecycleRegistry = (LifecycleRegistry) this.primary;
        lifecycleRegistry.getClass();
        event.getClass();
        final EventDispatchRunnable action = new EventDispatchRunnable(1);
        action.registry = lifecycleRegistry;
        action.event = event;
        VarHandle.storeStoreFence();
        // Stored before posting, so the next call can find and run it.
        this.tertiary = action;
        ((Handler) this.secondary).postAtFrontOfQueue(action);
    }

    @Override
    public void onEncodeStart() {
    }

    /**
     * Completing primary with null on stop, or with the exception in onEncodeError, are the two
     * places this role settles its future.
     */
    @Override
    public void onEncodeStop() {
        ((CallbackToFutureAdapter.Completer) this.primary).set(null);
    }

    /**
     * When recorder.D is set, the data goes to recorder.M and is closed either way. When
     * recorder.s is set, it is dropped. Otherwise any frame cached in recorder.W is closed first.
     * A keyframe is then cached, either calling recorder.E or waiting. A non-keyframe is dropped
     * after an EncoderTask is queued on recorder.G's executor.
     */
    @Override
    public void onEncodedData(final EncodedData encodedData) {
        try {
            final ActiveRecording recording = (ActiveRecording) this.secondary;
            final androidx.camera.video.Recorder recorder = (androidx.camera.video.Recorder) this.tertiary;
            if (recorder.D != null) {
                try {
                    recorder.M(encodedData, recording);
                }
                catch (final Throwable t) {
                    // If M throws, the buffer is still closed, and a failure during close is
                    // attached as suppressed to the original throwable rather than replacing it.
                    if (encodedData != null) {
                        try {
                            encodedData.close();
                        }
                        catch (final Throwable t2) {
                            t.addSuppressed(t2);
                        }
                    }
                    throw t;
                }
                encodedData.close();
                return;
            }
            if (recorder.s) {
                CameraLogger.debug("Recorder", "Drop video data since recording is stopping.");
                encodedData.close();
                return;
            }
            final AutoCloseable cached = recorder.W;
            int replaced = 0;
            // The old cached frame is closed before the new data is examined, so at most one frame
            // stays cached in W after this call.
            if (cached != null) {
                cached.close();
                recorder.W = null;
                replaced = 1;
            }
            // A keyframe is not closed here; storing it in W hands it to the recorder. Only
            // non-keyframes and the D and s paths close their data.
            if (encodedData.isKeyFrame()) {
                recorder.W = encodedData;
                // recorder.E starts the muxer with the cached keyframe unless both recorder.n()
                // and recorder.X.l() are true; in that case the frame stays cached.
                if (!recorder.n() || !recorder.X.l()) {
                    CameraLogger.debug("Recorder", "Received video keyframe. Starting muxer...");
                    recorder.E(recording);
                    return;
                }
                // replaced only changes which debug line is logged; the new keyframe is cached
                // either way.
                if (replaced != 0) {
                    CameraLogger.debug("Recorder", "Replaced cached video keyframe with newer keyframe.");
                    return;
                }
                CameraLogger.debug("Recorder", "Cached video keyframe while we wait for first audio sample before starting muxer.");
            }
            else {
                if (replaced != 0) {
                    CameraLogger.debug("Recorder", "Dropped cached keyframe since we have new video data and have not yet received audio data.");
                }
                CameraLogger.debug("Recorder", "Dropped video data since muxer has not yet started and data is not a keyframe.");
                final androidx.camera.video.internal.encoder.f encoder = recorder.G;
                final androidx.camera.core.impl.utils.executor.c executor = encoder.i;
                final EncoderTask task = new EncoderTask(0);
                task.encoder = encoder;
                VarHandle.storeStoreFence();
                executor.execute(task);
                encodedData.close();
            }
        }
        catch (final Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public void onEncodeError(final EncodeException ex) {
        ((CallbackToFutureAdapter.Completer) this.primary).setException(ex);
    }

    @Override
    public void onOutputConfigUpdate(final OutputConfig outputConfig) {
        ((androidx.camera.video.Recorder) this.tertiary).H = outputConfig;
    }

    /**
     * Toggles the media in the adapter, then shows or hides the overlay and selection views to
     * match checked. It adds or removes the media's uri in FilePickerConfig and finally refreshes
     * the adapter's listener, if one is set.
     */
    @Override
    public void onCheckedChanged(final SmoothCheckBox smoothCheckBox, final boolean checked) {
        final PhotoGridAdapter adapter = (PhotoGridAdapter) this.primary;
        final Media media = (Media) this.secondary;
        final Uri uri = media.f;
        adapter.toggleSelection(media);
        final PhotoViewHolder holder = (PhotoViewHolder) this.tertiary;
        holder.overlayView.setVisibility(checked ? 0 : 8);
        if (checked) {
            holder.selectionView.setVisibility(0);
            FilePickerConfig.addSelected(uri, 1);
        }
        else {
            holder.selectionView.setVisibility(8);
            FilePickerConfig.removeSelected(uri, 1);
        }
        final Refreshable listener = adapter.listener;
        if (listener != null) {
            listener.refresh();
        }
    }

    /**
     * Recomputes connectivity across every network. The network that changed uses the passed
     * networkOnline flag instead of its capabilities, and the others count when they report
     * capability 12. For example, if the changed network goes offline while another has that
     * capability, online stays true.
     */
    public static final void updateNetworkAvailability(final ActivityHolder activityHolder, final Network network, final boolean networkOnline) {
        final Network[] allNetworks = ((ConnectivityManager) activityHolder.primary).getAllNetworks();
        boolean anyOnline = false;
        for (final Network candidate : allNetworks) {
            boolean online;
            if (Intrinsics.areEqual(candidate, network)) {
                online = networkOnline;
            }
            else {
                final NetworkCapabilities networkCapabilities = ((ConnectivityManager) activityHolder.primary).getNetworkCapabilities(candidate);
                online = (networkCapabilities != null && networkCapabilities.hasCapability(12));
            }
            if (online) {
                anyOnline = true;
                break;
            }
        }
        final NetworkState state = (NetworkState) activityHolder.secondary;
        synchronized (state) {
            // Updated only while imageLoaderRef.get() is non-null; otherwise the state shuts down
            // instead of recording the flag.
            if ((ImageLoader) state.imageLoaderRef.get() != null) {
                state.online = anyOnline;
            }
            else {
                state.shutdown();
            }
        }
    }

    /**
     * Returns true on the first network reporting capability 12, and false when there are no
     * networks at all.
     */
    @Override
    public boolean isOnline() {
        final Network[] allNetworks = ((ConnectivityManager) this.primary).getAllNetworks();
        for (final Network network : allNetworks) {
            final NetworkCapabilities networkCapabilities = ((ConnectivityManager) this.primary).getNetworkCapabilities(network);
            if (networkCapabilities != null && networkCapabilities.hasCapability(12)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unregisters the callback held in tertiary from the ConnectivityManager held in primary.
     */
    @Override
    public void shutdown() {
        ((ConnectivityManager) this.primary).unregisterNetworkCallback((NetworkChangeCallback) this.tertiary);
    }

    // Roles that no built instance plays (instances: kinds 15 photo picker, 23 ImageLoaderBuilder, 29 phone number): CameraX view FutureCallback (androidx.camera.view.a), another version's video transcoder listener (ContentHolder.processor exists nowhere), EditText selection listener (InputHelper, SelectionCallback exist nowhere), kind 16 ClassLike ctor and removeListener (ContentHolderRegistry exists nowhere); no caller
    static final class Session6Roles {
        Object primary, secondary, tertiary;
    /**
     * primary and tertiary must be non-null and throw NullPointerException otherwise; secondary
     * may be null.
     */
    public ActivityHolder(final ClassLike primary, final List tertiary, final ActivityHolder secondary) {
        this.kind = 16;
        Objects.requireNonNull(primary);
        Objects.requireNonNull(tertiary);
        this.primary = primary;
        this.tertiary = tertiary;
        this.secondary = secondary;
    }

    /**
     * Removes tertiary from the list stored under key secondary. The list is written back only
     * while it still has entries, and a missing key does nothing.
     */
    public void removeListener() {
        final ContentHolderRegistry registry = (ContentHolderRegistry) primary;
        final String key = (String) secondary;
        final List list = (List) registry.get(key);
        if (list != null) {
            list.remove((ChatMembersContentLambda) tertiary);
        }
        if (list != null && !list.isEmpty()) {
            registry.put(key, list);
        }
    }

    /**
     * Forwards the new selection range to primary, then refreshes the EditText in tertiary through
     * InputHelper.
     */
    @Override
    public void onSelectionChanged(final int start, final int end) {
        ((SelectionCallback) this.primary).invoke(start, end);
        ((InputHelper) this.secondary).getClass();
        InputHelper.refresh((EditTextMelronix) this.tertiary);
    }

    /**
     * Clears tertiary's e, as onSuccess does. It also removes every callback collected in primary
     * from the camera control and empties the list.
     */
    @Override
    public void onFailure(final Throwable t) {
        ((androidx.camera.view.a) this.tertiary).e = null;
        final ArrayList callbacks = (ArrayList) this.primary;
        if (!callbacks.isEmpty()) {
            final Iterator iterator = callbacks.iterator();
            while (iterator.hasNext()) {
                ((CameraControl) this.secondary).removeCallback((CaptureCallback) iterator.next());
            }
            callbacks.clear();
        }
    }

    @Override
    public void onSuccess(final Object o) {
        final Void result = (Void) o;
        ((androidx.camera.view.a) this.tertiary).e = null;
    }

    /**
     * A cancel is counted as a failure, and the processor moves on to its next item.
     */
    @Override
    public void onTranscodeCanceled() {
        final ContentHolder contentHolder = (ContentHolder) this.primary;
        ++contentHolder.processor.failureCount;
        contentHolder.processor.processNext();
    }

    /**
     * Logs the sizes before and after compression. An output longer than 536870912 bytes counts as
     * a failure and moves on, as a cancel does; for example, 600000000 bytes fails. Anything
     * smaller is attached as a VIDEO attachment.
     */
    @Override
    public void onTranscodeCompleted(final int successCode) {
        final long length = ((File) this.secondary).length();
        final File file = (File) this.tertiary;
        final long compressedLength = file.length();
        final StringBuilder append = new StringBuilder("File size before compression: ").append(length).append(", after: ");
        Logger.trace("MediaUtils", append.append(compressedLength).toString());
        if (file.length() > 536870912L) {
            final ContentHolder contentHolder = (ContentHolder) this.primary;
            ++contentHolder.processor.failureCount;
            contentHolder.processor.processNext();
        }
        else {
            ((ContentHolder) this.primary).getClass();
            ((ContentHolder) this.primary).processor.attach(file, IAttachment.AttachmentType.VIDEO);
        }
    }

    /**
     * Logs the message and then counts the failure and advances, exactly as a cancel does.
     */
    @Override
    public void onTranscodeFailed(final Throwable t) {
        t.getClass();
        Logger.error("MediaUtils", StringFormat.concat("Transcode failed: ", t.getMessage()));
        final ContentHolder contentHolder = (ContentHolder) this.primary;
        ++contentHolder.processor.failureCount;
        contentHolder.processor.processNext();
    }

    /**
     * Progress is scaled to a percentage capped at 100. For example, 0.42 gives 42.0 and 1.03
     * gives 100.0. It is sent to the processor's screen only when one is set, and there is no
     * lower bound.
     */
    @Override
    public void onTranscodeProgress(final double progress) {
        double percent = 100.0 * progress;
        if (percent > 100.0) {
            percent = 100.0;
        }
        final ChatScreen screen = ((ContentHolder) this.primary).processor.screen;
        if (screen != null) {
            screen.updateProgress(percent);
        }
    }

    }
}
