/*
 * Mutable wrapper that carries a single OkResponsePayload in its payload field.
 */
package unnamed;

public final class ResponseEnvelope {
  public OkResponsePayload payload;
}
