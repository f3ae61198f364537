package unnamed;

/**
 * Role of HapticFeedbackHelper (the swipe-to-reply and touch-bar haptics): performs a haptic
 * feedback constant on its view.
 */
public interface HapticFeedbackPerformer {
    void performHaptic(int hapticFeedbackCode);
}
