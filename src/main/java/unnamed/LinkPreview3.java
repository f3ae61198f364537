/*
 * Value object for a link preview made of a URL, title, description, image URL and domain. equals,
 * hashCode and toString all use these five fields, so two previews with the same strings are equal
 * and hash alike. Each field is dereferenced directly, so all five must be non-null when equals or
 * hashCode runs on this object.
 */
package unnamed;

public final class LinkPreview3 {
    
    private final static LinkPreviewCompanion Companion = new LinkPreviewCompanion();
    public String domain;
    public String imageUrl;
    public String description;
    public String title;
    public String url;
    
    @Override
    public final boolean equals(Object obj) {
        
        if (this == obj) {
            
            return true;
            
        }
        
        if (!(obj instanceof LinkPreview3)) {
            
            return false;
            
        }
        
        LinkPreview3 linkPreview = (LinkPreview3) obj;
        
        // The comparison stops at the first mismatch; a null field on the other object simply
        // gives false.
        return url.equals(linkPreview.url)
                && title.equals(linkPreview.title)
                && description.equals(linkPreview.description)
                && imageUrl.equals(linkPreview.imageUrl)
                && domain.equals(linkPreview.domain);
        
    }
    
    @Override
    public final int hashCode() {
        
        // The hash chains url, title, description and imageUrl through hashString with 31 as the
        // multiplier, and domain's hash is added last with no further multiply.
        int hashCodeString = ExceptionMessages.hashString(ExceptionMessages.hashString(ExceptionMessages.hashString(url.hashCode() * 31, 31, title), 31, description), 31, imageUrl);
        
        return domain.hashCode() + hashCodeString;
        
    }
    
    @Override
    public final String toString() {
        
        String url = this.url;
        String title = this.title;
        String description = this.description;
        String imageUrl = this.imageUrl;
        String domain = this.domain;
        // The output reads LinkPreview(url=…, title=…, description=…, imageUrl=…, domain=…), built
        // in three chained steps.
        StringBuilder stringBuilderFormatStart = StringFormatter.formatStart("LinkPreview(url=", url, ", title=", title, ", description=");
        
        StringFormatter.formatMiddle(stringBuilderFormatStart, description, ", imageUrl=", imageUrl, ", domain=");
        
        return BuilderUtils.appendTwo(stringBuilderFormatStart, domain, ")");
        
    }
    
}
