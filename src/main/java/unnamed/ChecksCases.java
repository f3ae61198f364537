// Roles moved out of unnamed.Checks (implements com.esri.arcgisruntime.internal.concurrent.j.a, Function1, FailureHandler,
// DoubleTransform): ArcGIS popup-expression internals (esri is decided out), a guava-style apply, an identity
// DoubleTransform and a media3 extractors-factory copy. Nothing constructs Checks (only its static helpers are called),
// so no compiled code uses these roles; they stay out of the build (README).
package unnamed;

import java.util.List;

final class ChecksCases {
    @Override
    public Object a(B1 expression) {
        // Any B1 that is not a CorePopupExpression throws ClassCastException here.
        return PopupExpression.b((CorePopupExpression)expression);
    }

    @Override
    public double transform(double d) {
        return d;
    }

    @Override
    public Object apply(Object object) {
        // Kind 6 ignores its argument and yields EmptyResult.INSTANCE, and kind 18 returns the
        // argument unchanged. Every other kind requires a List or null, and returns null.
        switch(this.kind) {
            case 6:
                Void v = (Void)object;
                return EmptyResult.INSTANCE;
            case 18:
                return object;
            default:
                List list = (List)object;
                return null;
        }
    }

    /**
     * Every call returns a new array holding one new DefaultModule2.
     */
    @Override
    public MediaExtractor2[] createModules() {
        return new MediaExtractor2[]{new DefaultModule2()};
    }
}
