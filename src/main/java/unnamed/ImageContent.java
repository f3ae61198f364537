/*
 * An image file value made of a URL and an optional caption, compared field by field with
 * null-tolerant equality.
 */
package unnamed;

public final class ImageContent implements FileData {
    public Caption caption;
    public String url;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageContent)) {
            return false;
        }
        ImageContent imageContent = (ImageContent) obj;
        return TextUtils2.safeEquals(this.url, imageContent.url) && TextUtils2.safeEquals(this.caption, imageContent.caption);
    }

    @Override
    public final int hashCode() {
        // A null caption adds 0, so an image without a caption hashes to 31 times the url's hash.
        return (this.url.hashCode() * 31) + (this.caption == null ? 0 : this.caption.hashCode());
    }

    @Override
    public final String toString() {
        return "Image(url=" + this.url + ", caption=" + this.caption + ')';
    }
}
