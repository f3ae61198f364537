/*
 * Mutable holder for one MediaUploadQueue reference, null until assigned.
 */
package unnamed;

public final class ContentHolder
{
    public MediaUploadQueue payload;
}
