/*
 * Base type whose subclasses apply their setup to a supplied AlgorithmRegistry through configure.
 */
package unnamed;

public abstract class ModuleConfigurator {

    public abstract void configure(AlgorithmRegistry algorithms);
}
