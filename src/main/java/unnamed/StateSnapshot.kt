/*
 * Holds one node's inputs as an immutable element. create copies them into a fresh StateNode, and
 * update diffs a newer snapshot against an existing node, writing the changed values into it. The
 * three function fields are compared by reference, so a new lambda instance counts as a change.
 * The changes are grouped as identity, layout-relevant style, model and callbacks, and these
 * groups decide whether the layout cache is refreshed and which of semantics, measurement and draw
 * are invalidated.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString

class StateSnapshot(
    val identity: AnnotatedString,
    val model: StyleModel,
    val config: Config,
    val listener: ((Any?) -> Any?)?,
    val position: Int,
    val enabled: Boolean,
    val columnCount: Int,
    val rowCount: Int,
    val items: List<Any>?,
    val callback: ((Any?) -> Any?)?,
    val key: TimestampSource?,
    val extras: Extras?,
    val onClick: ((Any?) -> Any?)?
) : NodeElement<StateNode>() {

    /**
     * Function fields match only when they are the same instance, as in update; all other fields
     * use equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StateSnapshot) return false
        return key == other.key
                && identity == other.identity
                && model == other.model
                && items == other.items
                && config == other.config
                && listener === other.listener
                && onClick === other.onClick
                && position == other.position
                && enabled == other.enabled
                && columnCount == other.columnCount
                && rowCount == other.rowCount
                && callback === other.callback
                && extras == other.extras
    }

    override fun create(): StateNode {
        val node = StateNode()
        node.identity = identity
        node.model = model
        node.config = config
        node.listener = listener
        node.position = position
        node.enabled = enabled
        node.columnCount = columnCount
        node.rowCount = rowCount
        node.items = items
        node.callback = callback
        node.key = key
        node.extras = extras
        node.onClick = onClick
        return node
    }

    /**
     * Combines the fields in declaration order with the multiplier 31, and a null counts as 0.
     * Leaving extras out still gives equal snapshots equal hashes.
     */
    override fun hashCode(): Int {
        var result = identity.hashCode()
        result = 31 * result + model.hashCode()
        result = 31 * result + config.hashCode()
        result = 31 * result + (listener?.hashCode() ?: 0)
        result = 31 * result + position.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + columnCount
        result = 31 * result + rowCount
        result = 31 * result + (items?.hashCode() ?: 0)
        result = 31 * result + (callback?.hashCode() ?: 0)
        // this slot always contributes 0
        result = 31 * result
        result = 31 * result + (key?.hashCode() ?: 0)
        result = 31 * result + (onClick?.hashCode() ?: 0)
        return result
    }

    override fun update(node: StateNode) {
        // The key is compared before node.key is overwritten, because afterwards the two would
        // always match.
        val keyUnchanged = key == node.key
        node.key = key

        // A new key forces this to true. With the same key, it is true only when the model is a
        // different instance whose base style attributes differ, so passing the same model object
        // gives false.
        val layoutRelevantChanged = if (keyUnchanged) {
            model !== node.model && !model.baseStyle.hasSameAttributes(node.model.baseStyle)
        } else {
            true
        }

        // Only a change in the plain text clears measuredSize; an annotation-only change replaces
        // identity but keeps the measured size.
        val textUnchanged = node.identity.text == identity.text
        val identityUnchanged = textUnchanged
                && node.identity.annotations == identity.annotations

        val identityChangedFlag = identityUnchanged.not()
        if (identityChangedFlag) {
            node.identity = identity
        }

        if (textUnchanged.not()) {
            node.measuredSize = null
        }

        // Starts from the model's layout-attribute comparison. Then each differing value field is
        // copied into the node and also sets modelChanged.
        var modelChanged = !node.model.hasSameLayoutAttributes(model)
        node.model = model

        if (node.items != items) {
            node.items = items
            modelChanged = true
        }
        if (node.rowCount != rowCount) {
            node.rowCount = rowCount
            modelChanged = true
        }
        if (node.columnCount != columnCount) {
            node.columnCount = columnCount
            modelChanged = true
        }
        if (node.enabled != enabled) {
            node.enabled = enabled
            modelChanged = true
        }
        if (node.config != config) {
            node.config = config
            modelChanged = true
        }
        if (node.position != position) {
            node.position = position
            modelChanged = true
        }
        if (node.extras != extras) {
            node.extras = extras
            modelChanged = true
        }

        var callbacksChanged = false
        if (node.listener !== listener) {
            node.listener = listener
            callbacksChanged = true
        }
        if (node.callback !== callback) {
            node.callback = callback
            callbacksChanged = true
        }
        if (node.onClick !== onClick) {
            node.onClick = onClick
            callbacksChanged = true
        }

        // Runs after all the assignments, so the cache gets the node's new values. Callbacks are
        // not passed to it, yet a callback change alone still triggers the refresh.
        if (identityChangedFlag || modelChanged || callbacksChanged) {
            node.getLayoutCache().update(
                node.identity,
                node.model,
                node.config,
                node.position,
                node.enabled,
                node.columnCount,
                node.rowCount,
                node.items,
                node.extras
            )
        }

        if (node.isAttached) {
            // Because && binds tighter than ||, semantics are invalidated on any identity change,
            // or on a layout-relevant change only once a measure result exists.
            if (identityChangedFlag || layoutRelevantChanged && node.measureResult != null) {
                SemanticsUpdates.invalidateSemantics(node)
            }

            if (identityChangedFlag || modelChanged || callbacksChanged) {
                MeasureUpdates.invalidateMeasurement(node)
                DrawUpdates.invalidateDraw(node)
            }

            // A layout-relevant style change redraws even when nothing else changed; when both
            // conditions hold, draw is invalidated twice.
            if (layoutRelevantChanged) {
                DrawUpdates.invalidateDraw(node)
            }
        }
    }

}
