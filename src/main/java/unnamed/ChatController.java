package unnamed;

/**
 * Navigator that keeps its state in a separate field.
 */
public final class ChatController extends Navigator3
{
    public PdfPageFunction state;

    public ChatController(NavigatorBase navigator)
    {
        super(navigator);
    }
}
