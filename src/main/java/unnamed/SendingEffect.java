package unnamed;

/**
 * Effect of the media sending screen, collected from SendingScreenViewModel.effectFlow (NoEffect
 * until the flow emits) and shown by SendingScreenContent.SendingEffectHost as at most one modal.
 */
public interface SendingEffect {
}
