/*
 * Resets the builder's pending tag state so the token can be reused. The name, attribute value and
 * raw buffers are each passed to the inherited g, the attribute name becomes null and the
 * empty-value flag false, and the token returns itself.
 */
package unnamed;

public final class TagTokenBuilder extends org.jsoup.parser.f {
    public StringBuilder tagName;
    public String pendingAttributeName;
    public StringBuilder pendingAttributeValue;
    public boolean hasEmptyAttributeValue;
    public StringBuilder pendingAttributeRaw;

    @Override
    public org.jsoup.parser.f f() {
        g(this.tagName);
        this.pendingAttributeName = null;
        g(this.pendingAttributeValue);
        g(this.pendingAttributeRaw);
        this.hasEmptyAttributeValue = false;
        return this;
    }
}
