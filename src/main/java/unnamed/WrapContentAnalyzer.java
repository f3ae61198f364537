/*
 * Places a guideline within its parent's layout runs. d() links this.h to one end of the parent's
 * run for the guideline's orientation: orientation 1 uses the horizontal run and any other value
 * the vertical run. Through linkTo, it also links h to both ends of the guideline's own run in
 * that direction. a() resolves a percent-placed guideline from the first entry of h.l, which d()
 * fills. e() then copies h.g into the widget's x or y.
 */
package unnamed;

public final class WrapContentAnalyzer extends androidx.constraintlayout.core.widgets.analyzer.f {
    @Override // androidx.constraintlayout.core.widgets.analyzer.f
    public final void a(LayoutSystem layoutSystem) {
        androidx.constraintlayout.core.widgets.analyzer.a node = this.h;
        if (node.c && !node.j) {
            androidx.constraintlayout.core.widgets.analyzer.a target = (androidx.constraintlayout.core.widgets.analyzer.a) node.l.get(0);
            // The value rounds half up through truncation. For example, g = 401 and percentOffset
            // 0.5 give 200.5 + 0.5 = 201.
            node.d((int) ((target.g * ((GuidelineWidget) this.b).percentOffset) + 0.5f));
        }
    }

    @Override // androidx.constraintlayout.core.widgets.analyzer.f
    public final void d() {
        Anchor anchor = this.b;
        GuidelineWidget guideline = (GuidelineWidget) anchor;
        int beginOffset = guideline.beginOffset;
        int endOffset = guideline.endOffset;
        int orientation = guideline.orientation;
        androidx.constraintlayout.core.widgets.analyzer.a node = this.h;
        if (orientation != 1) {
            if (beginOffset != -1) {
                node.l.add(anchor.parent.verticalRun.h);
                this.b.parent.verticalRun.h.k.add(node);
                // A begin offset links h to the parent run's h end with a positive offset. An end
                // offset links to the parent run's i end and is stored negated, so an end offset
                // of 20 becomes -20.
                node.f = beginOffset;
            } else if (endOffset != -1) {
                node.l.add(anchor.parent.verticalRun.i);
                this.b.parent.verticalRun.i.k.add(node);
                node.f = -endOffset;
            } else {
                // With neither offset set (both -1), h.b is set to true and h is linked to the
                // parent run's i end. This is the case a() later resolves by percent.
                node.b = true;
                node.l.add(anchor.parent.verticalRun.i);
                this.b.parent.verticalRun.i.k.add(node);
            }
            linkTo(this.b.verticalRun.h);
            linkTo(this.b.verticalRun.i);
            return;
        }
        if (beginOffset != -1) {
            node.l.add(anchor.parent.horizontalRun.h);
            this.b.parent.horizontalRun.h.k.add(node);
            node.f = beginOffset;
        } else if (endOffset != -1) {
            node.l.add(anchor.parent.horizontalRun.i);
            this.b.parent.horizontalRun.i.k.add(node);
            node.f = -endOffset;
        } else {
            node.b = true;
            node.l.add(anchor.parent.horizontalRun.i);
            this.b.parent.horizontalRun.i.k.add(node);
        }
        linkTo(this.b.horizontalRun.h);
        linkTo(this.b.horizontalRun.i);
    }

    @Override // androidx.constraintlayout.core.widgets.analyzer.f
    public final void e() {
        Anchor anchor = this.b;
        int orientation = ((GuidelineWidget) anchor).orientation;
        androidx.constraintlayout.core.widgets.analyzer.a node = this.h;
        // This matches d(): orientation 1 works on the horizontal run and writes x, and any other
        // value works on the vertical run and writes y.
        if (orientation == 1) {
            anchor.x = node.g;
        } else {
            anchor.y = node.g;
        }
    }

    @Override // androidx.constraintlayout.core.widgets.analyzer.f
    public final void f() {
        this.h.c();
    }

    @Override // androidx.constraintlayout.core.widgets.analyzer.f
    public final boolean k() {
        return false;
    }

    /**
     * Makes a two-way link: target goes into h.k, and h goes into target.l.
     */
    public final void linkTo(androidx.constraintlayout.core.widgets.analyzer.a target) {
        androidx.constraintlayout.core.widgets.analyzer.a node = this.h;
        node.k.add(target);
        target.l.add(node);
    }

    public WrapContentAnalyzer(Anchor anchor) {
        super(anchor);
    }
}
