/*
 * Value holder for a single text-mode flag; equality and hash depend only on that flag, and
 * toString labels it TextConfiguration.
 */
package unnamed;

public final class TextModeConfiguration {

    public boolean isTextMode;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextModeConfiguration)) {
            return false;
        }
        TextModeConfiguration other = (TextModeConfiguration) obj;
        return this.isTextMode == other.isTextMode;
    }

    @Override
    public final int hashCode() {
        // Gives 1231 for true and 1237 for false, in step with equals.
        return Boolean.hashCode(this.isTextMode);
    }

    @Override
    public final String toString() {
        return "TextConfiguration(isTextMode=" + this.isTextMode + ")";
    }
}
