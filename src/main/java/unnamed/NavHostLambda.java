package unnamed;

import java.util.Map;

public final class NavHostLambda implements Function2 {
    public Callback3 onBack;
    public Callback3 onNavigate;
    public Callback3 onSettings;
    public Callback3 onSignIn;
    public Callback3 onSignOut;
    public Map arguments;
    public Navigator2 navigator;
    public Modifier2 modifier;
    public AlignmentCompanion alignment;
    public Object state;
    public int changed;
    public int defaultFlags;

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Re-invokes the composable with the captured arguments; or-ing 1 into the changed flags
        // forces recomposition of this call.
        androidx.navigation.compose.a.c(this.navigator, this.state, this.modifier, this.alignment, this.arguments, this.onBack, this.onNavigate, this.onSettings, this.onSignIn, this.onSignOut, (Composer) composer, ChangedFlags.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit2.INSTANCE;
    }
}
