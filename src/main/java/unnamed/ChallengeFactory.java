/*
 * Builds a PaintWrapper from a RequestSpec.
 */
package unnamed;

public interface ChallengeFactory {
    PaintWrapper create(RequestSpec requestSpec);
}
