/*
 * Reads the source's title once at construction and returns that stored copy from describe, so
 * later title changes are not seen.
 */
package unnamed;

public final class TitledEntry extends SizeChecker {

    public final TitleSource source;

    public final String title;

    @Override
    public final String describe() {
        return title;
    }

    public TitledEntry(TitleSource source) {
        super();
        this.source = source;
        title = source.getTitle();
    }
}
