/*
 * A link annotation for a URL with optional styles and an optional target. Equality compares all
 * three fields, the hash combines them, and toString shows only the URL.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class UrlLinkAnnotation extends Provider2 {
    public final String url;
    public final TextLinkStyles urlStyle;
    public final LinkTarget urlTarget;

    /**
     * url must not be null, because hashCode calls url.hashCode directly. styles and target may be
     * null.
     */
    public UrlLinkAnnotation(String str, TextLinkStyles textLinkStyles, LinkTarget linkTarget) {
        this.url = str;
        this.urlStyle = textLinkStyles;
        this.urlTarget = linkTarget;
    }

    @Override
    public final LinkTarget target() {
        return this.urlTarget;
    }

    @Override
    public final TextLinkStyles styles() {
        return this.urlStyle;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UrlLinkAnnotation)) {
            return false;
        }
        UrlLinkAnnotation other = (UrlLinkAnnotation) o;
        // Intrinsics.areEqual treats two nulls as equal, so annotations with null styles or
        // targets can still be equal.
        if (!Intrinsics.areEqual(this.url, other.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.urlStyle, other.urlStyle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.urlTarget, other.urlTarget)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is (31 * url + styles) * 31 + target, where a null styles or target contributes
        // 0.
        int i = this.url.hashCode() * 31;
        TextLinkStyles urlStyle = this.urlStyle;
        int i1 = (i + (urlStyle != null ? urlStyle.hashCode() : 0)) * 31;
        LinkTarget urlTarget = this.urlTarget;
        return i1 + (urlTarget != null ? urlTarget.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Styles and target are left out of the text, so two unequal annotations can print the
        // same.
        return StringFormatter.build(new StringBuilder("LinkAnnotation.Url(url="), this.url, ')');
    }
}
