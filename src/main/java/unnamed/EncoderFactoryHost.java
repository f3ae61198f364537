/*
 * Holds one `EncoderFactory`, created when the class loads.
 */
package unnamed;

public abstract class EncoderFactoryHost {

    public static final EncoderFactory Companion = new EncoderFactory();

}
