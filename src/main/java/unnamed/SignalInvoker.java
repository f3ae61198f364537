package unnamed;

public final class SignalInvoker implements Function2 {
    public Modifier2 modifier;
    public ChatListState signalGameState;
    public long timeValue;
    public String count;
    public long title;
    public long minValue;
    public Integer selectedIndex;
    public boolean enabled;
    public NoArgFunction startTime;
    public NoArgFunction maxValue;
    public int changedFlags;

    @Override
    public final Object invoke(Object p0, Object p1) {
        Modifier2 modifier = this.modifier;
        ChatListState signalGameState = this.signalGameState;
        long timeValue = this.timeValue;
        String count = this.count;
        long title = this.title;
        long minValue = this.minValue;
        Integer selectedIndex = this.selectedIndex;
        boolean enabled = this.enabled;
        NoArgFunction recoverySuccess = this.startTime;
        NoArgFunction recoveryFailed = this.maxValue;
        int changedFlags = this.changedFlags;
        Composer composer = (Composer) p0;
        // Bit 1 is set on the stored flags before they pass through updateChangedFlags.
        ChatLayout.layout(modifier, signalGameState, timeValue, count, title, minValue, selectedIndex, enabled, recoverySuccess, recoveryFailed, composer, ChangedFlags.updateChangedFlags(changedFlags | 1));
        return Unit.instance;
    }
}
