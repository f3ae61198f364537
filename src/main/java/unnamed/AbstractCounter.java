/*
 * Abstract base that gives Counted implementations a protected count field starting at zero.
 */
package unnamed;

public abstract class AbstractCounter implements Counted {
    protected int count = 0;
}
