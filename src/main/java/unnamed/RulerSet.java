/*
 * Rulers value holding two rulers, two sets of ruler lines and a details value whose type depends
 * on kind; each getter returns its field whatever the kind, so kind changes only toString.
 */
package unnamed;

import java.io.Serializable;

public final class RulerSet implements Rulers {

    public Ruler horizontalRuler;

    public Ruler verticalRuler;

    public RulerLines horizontalRulerLines;

    public RulerLines verticalRulerLines;

    // An array of rulers for kind 0, a name for the other kinds.
    public Serializable details;

    public final int kind;

    public RulerSet(int kind) {
        this.kind = kind;
    }

    @Override
    public final Ruler getHorizontalRuler() {
        switch (kind) {
            case 0:
                return horizontalRuler;
            default:
                return horizontalRuler;
        }
    }

    @Override
    public final Ruler getVerticalRuler() {
        switch (kind) {
            case 0:
                return verticalRuler;
            default:
                return verticalRuler;
        }
    }

    @Override
    public final RulerLines getHorizontalRulerLines() {
        switch (kind) {
            case 0:
                return horizontalRulerLines;
            default:
                return horizontalRulerLines;
        }
    }

    @Override
    public final RulerLines getVerticalRulerLines() {
        switch (kind) {
            case 0:
                return verticalRulerLines;
            default:
                return verticalRulerLines;
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 0:
                // Kind 0 casts details to Rulers[], so any other type throws ClassCastException;
                // the output lists the entries inside innermostOf(...).
                return ArrayStrings.joinToString((Rulers[]) details, null, "innermostOf(", ")", null, 57);
            default:
                // Other kinds cast details to String and concatenate it with the RectRulers(
                // prefix and a closing parenthesis.
                return StringConcat.concat(')', "RectRulers(", (String) details);
        }
    }
}
