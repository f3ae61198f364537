/*
 * Visitor contract with one method for each node type. Each method takes the node and a
 * caller-supplied data object, and returns an Object whose meaning is left to the implementation.
 */
package unnamed;

public interface Visitor {

    Object visitSpan(Span span, Object data);

    Object visitBlock(Block block, Object data);

    Object visitLink(LinkNode link, Object data);

    Object visitImage(ImageNode image, Object data);

    Object visitList(ListNode listNode, Object data);

    Object visitTable(TableNode table, Object data);

    Object visitItem(ItemNode item, Object data);

    Object visitQuote(Quote quote, Object data);

    Object visitCode(CodeNode code, Object data);

    Object visitHeading(Heading heading, Object data);

    Object visitText(Text text, Object data);

    Object visitRule(Rule rule, Object data);

    Object visitEmphasis(EmphasisNode emphasis, Object data);
}
