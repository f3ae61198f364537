package unnamed;

/**
 * The drawing tool's part of the media editor state (SuccessState3.drawConfiguration): whether draw
 * mode is on (the sending screen's pager stops swiping and the draw tools show) and the colour the
 * brush paints with (packed Compose colour).
 */
public final class DrawConfiguration {
    public boolean visible;

    public long color;
}
