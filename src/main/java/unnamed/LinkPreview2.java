/*
 * Value object for a link preview. Its five string fields drive equals, hashCode and toString.
 */
package unnamed;

public final class LinkPreview2 {
    public String url;
    public String title;
    public String description;
    public String imageUrl;
    public String domain;


    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof LinkPreview2) {
            LinkPreview2 that = (LinkPreview2)other;
            // All five fields are compared with String.equals, so none may be null on this side.
            // The && chain stops at the first mismatch.
            return this.url.equals(that.url) && this.title.equals(that.title) && this.description.equals(that.description) && this.imageUrl.equals(that.imageUrl) && this.domain.equals(that.domain);
        } else {
            return false;
        }
    }

    public final int hashCode() {
        // Starts from url.hashCode() * 31. It then passes title, description and imageUrl in turn
        // through HashCodes.combine with 31, and finally adds domain's hash.
        int hash = HashCodes.combine(HashCodes.combine(HashCodes.combine(this.url.hashCode() * 31, 31, this.title), 31, this.description), 31, this.imageUrl);
        return this.domain.hashCode() + hash;
    }

    public final String toString() {
        return "LinkPreview(url=" + this.url + ", title=" + this.title + ", description=" + this.description + ", imageUrl=" + this.imageUrl + ", domain=" + this.domain + ')';
    }
}
