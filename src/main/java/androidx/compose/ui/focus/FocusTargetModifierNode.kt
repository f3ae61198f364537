/*
 * Holds a focus state for a modifier node and acts on changes to it. The state in n starts
 * Inactive, is read through g0 and h0, and is set through k0 or reset in T. Both e0 and j0 use the
 * same scan. It starts at the node after i(), steps with O(), and moves between layout nodes with
 * p0(). A layout node is skipped when its aggregate kind mask lacks the wanted bits. m re-reads
 * the properties through i0 and calls j1.c_2.b only when the state has changed.
 */
package androidx.compose.ui.focus

import a2.c1_2
import a2.d1_2
import a2.f0_2
import a2.r0_2
import a2.z0_2
import j1.m_2
import j1.n_2
import j1.n_2.Active
import j1.n_2.ActiveParent
import j1.n_2.Captured
import j1.n_2.Inactive

class FocusTargetModifierNode :
    g1.h_2.c_2(),
    c1_2,
    z1.i_2 {

    /**
     * Only k0 assigns this, apart from the ActiveParent branch of T, which resets it to Inactive.
     */
    private var n: n_2 = Inactive

    /**
     * In Inactive and ActiveParent this sends focus events through j0, and ActiveParent also drops
     * back to Inactive; in Active or Captured it calls l(true) on the focus owner.
     */
    override fun T() {
        when (n) {
            Inactive -> j0()
            ActiveParent -> {
                j0()
                n = Inactive
            }
            Active, Captured -> a2.i_2.i(this).focusOwner.l(true)
        }
    }

    /**
     * Walks up the ancestors and lets each matching node fill in the properties,
     * stopping at the first node of kind 1024.
     */
    fun e0(): i_2 {
        val focusProperties = j_2()
        // Bits 2048 and 1024 are combined so the scan visits nodes of either kind; only the 1024
        // bit ends the walk.
        val focusPropertiesKinds = z0_2.a(2048) or z0_2.a(1024)
        check(i().Q())
        var nodesCursor: g1.h_2.c_2? = i().O()
        var layoutNode: f0_2? = a2.i_2.h(this)
        while (layoutNode != null) {
            // H() of the chain gives one combined mask, so a layout node with neither bit is
            // passed over without visiting its nodes.
            if ((layoutNode.m0().l().H() and focusPropertiesKinds) != 0) {
                while (nodesCursor != null) {
                    if ((nodesCursor.M() and focusPropertiesKinds) != 0) {
                        if ((z0_2.a(1024) and nodesCursor.M()) != 0) {
                            // Returns what was gathered so far and leaves later nodes unapplied;
                            // for example, a 2048 node followed by a 1024 node yields only the
                            // first node's changes.
                            return focusProperties
                        }
                        check(nodesCursor is j1.j_2)
                        nodesCursor.q(focusProperties)
                    }
                    nodesCursor = nodesCursor.O()
                }
            }
            layoutNode = layoutNode.p0()
            // Restarts the cursor at o() of the next layout node's chain; it becomes null together
            // with the layout node, which ends the loop.
            nodesCursor = layoutNode?.m0()?.o()
        }
        return focusProperties
    }

    /**
     * Clears focus when this node is focused and its properties no longer allow it.
     */
    fun i0() {
        when (n) {
            Inactive, ActiveParent -> {}
            Active, Captured -> {
                // lateinit is needed because the value is assigned inside the lambda given to
                // d1_2.a; reading it throws if that lambda did not run.
                lateinit var focusProperties: i_2
                d1_2.a(this) {
                    focusProperties = e0()
                }
                // Only a false k() leads to l(true); a focused node whose properties still report
                // true keeps its state.
                if (!focusProperties.k()) {
                    a2.i_2.i(this).focusOwner.l(true)
                }
            }
        }
    }

    /**
     * Dispatches a focus event to the matching ancestor nodes, skipping nodes of kind 1024.
     */
    fun j0() {
        val focusEventNodes = z0_2.a(4096) or z0_2.a(1024)
        check(i().Q())
        var nodesCursor: g1.h_2.c_2? = i().O()
        var layoutNode: f0_2? = a2.i_2.h(this)
        while (layoutNode != null) {
            if ((layoutNode.m0().l().H() and focusEventNodes) != 0) {
                while (nodesCursor != null) {
                    // Only nodes with the 4096 bit and without the 1024 bit get i(nodesCursor);
                    // unlike e0, this walk does not stop at a 1024 node.
                    if ((nodesCursor.M() and focusEventNodes) != 0 && (z0_2.a(1024) and nodesCursor.M()) == 0) {
                        check(nodesCursor is j1.b_2)
                        a2.i_2.i(this).focusOwner.i(nodesCursor)
                    }
                    nodesCursor = nodesCursor.O()
                }
            }
            layoutNode = layoutNode.p0()
            nodesCursor = layoutNode?.m0()?.o()
        }
    }

    override fun m() {
        // Read before i0 so that j1.c_2.b is called only when re-reading the properties changed
        // the state.
        val previousFocusState = g0()
        i0()
        if (previousFocusState != g0()) {
            j1.c_2.b(this)
        }
    }

    fun f0(): y1.c_2 {
        return a(y1.d_2.a())
    }

    /**
     * Returns the current focus state ([Active], [Captured], etc)
     */
    fun g0(): m_2 {
        return n
    }

    /**
     * Returns the current focus state ([Active], [Captured], etc).
     */
    fun h0(): n_2 {
        return n
    }

    /**
     * Sets the current focus state ([Active], [Captured], etc)
     */
    fun k0(n1: n_2) {
        n = n1
    }

    /**
     * The element has no fields, so a() builds a fresh node and c returns the given node
     * unchanged.
     */
    object FocusTargetModifierElement : r0_2<FocusTargetModifierNode>() {
        override fun a() = FocusTargetModifierNode()

        override fun c(node: FocusTargetModifierNode) = node

        /**
         * Identity equality with a constant hash keeps equals and hashCode consistent for this
         * single object.
         */
        override fun equals(other: Any?): Boolean {
            return other === this
        }

        override fun hashCode(): Int {
            return 1_739_042_953
        }
    }
}
