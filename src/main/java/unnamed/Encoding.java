/*
 * Value type for a named encoding, where equality, hashing and the text form all depend on the
 * name alone.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class Encoding {

        /**
         * A null name never yields an instance: it throws NullPointerException("name is null").
         */
        public static Encoding create(String name) {
                if (name != null) {
                    Encoding encoding = new Encoding();
                    encoding.name = name;
                    // The fence keeps the name store ahead of any store that publishes the
                    // returned reference.
                    VarHandle.storeStoreFence();
                    return encoding;
                }
                throw new NullPointerException("name is null");
        }

        /**
         * The field is public and mutable; equals and hashCode dereference it, so setting it to
         * null makes them throw.
         */
        public String name;

        @Override
        public final boolean equals(final Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof Encoding)) {
                return false;
            }

            Encoding that = (Encoding) other;
            String thisName = this.name;
            String otherName = that.name;
            // Names are compared with String.equals, so a difference in case alone makes two
            // encodings unequal.
            return thisName.equals(otherName);
        }

        @Override
        public final int hashCode() {
            // Hashing uses only the name, so encodings that are equal by name always get the same
            // hash.
            return this.name.hashCode() ^ 1000003;
        }

        @Override
        public final String toString() {
            // The prefix, the name and the closing quote and brace are handed to
            // BuilderUtils.appendTwo.
            return BuilderUtils.appendTwo(
                    new StringBuilder("Encoding{name=\""),
                    this.name,
                    "\"}");
        }
}
