/*
 * Loads a flag's value on demand by querying the ContentResolver of FlagBase's static context with
 * the wrapped flag's key.
 */
package unnamed;

public final class ContentUriLoader implements ValueLoader {
    public final FlagBase source;

    public ContentUriLoader(FlagBase flagBase) {
        this.source = flagBase;
    }

    @Override
    public final Object loadValue() {
        FlagBase flagBase = this.source;
        flagBase.getClass();
        return ContentResolverLookup.lookup(FlagBase.context.getContentResolver(), flagBase.key);
    }
}
