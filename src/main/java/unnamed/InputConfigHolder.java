/*
 * Exposes its option bundle as the config and reads the input format through retrieveOption,
 * unboxing the result to int.
 */
package unnamed;

public final class InputConfigHolder implements UseCaseOptions, InputFormatOptions, ExecutorConfig {
    public OptionBundle config;

    @Override
    public final ConfigOptions getConfig() {
        return this.config;
    }

    @Override
    public final int getInputFormat() {
        return (Integer) retrieveOption(ConfigKeys.INPUT_FORMAT);
    }
}
