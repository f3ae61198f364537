package unnamed;

/** Shows a notice that is dismissed through the screen's modal intents (SendingEffectHost). */
public final class NoticeEffect implements SendingEffect {
}
