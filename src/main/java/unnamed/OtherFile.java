/*
 * Describes a general preview file by name, extension and size, with value semantics: equals,
 * hashCode and toString all work from exactly these three fields.
 */
package unnamed;

public final class OtherFile extends PreviewFile {
    public final String name;
    public final String extension;
    public final long size;

    public OtherFile(String name, String extension, long size)
    {
        this.name = name;
        this.extension = extension;
        this.size = size;
    }

    @Override
    public final String getExtension()
    {
        return this.extension;
    }

    @Override
    public final String getName()
    {
        return this.name;
    }

    @Override
    public final long getSize()
    {
        return this.size;
    }

    @Override
    public final boolean equals(Object object)
    {
        // Identity is a shortcut; otherwise only another OtherFile whose name, extension and size
        // all match counts as equal.
        boolean result = this == object;

        if (result)
        {
            return true;
        }
        if (!(object instanceof OtherFile))
        {
            return false;
        }

        OtherFile other = (OtherFile) object;
        result = this.name.equals(other.name);

        if (!result)
        {
            return false;
        }

        result = this.extension.equals(other.extension);

        if (result && this.size == other.size)
        {
            return true;
        }

        return false;
    }

    @Override
    public final int hashCode()
    {
        // Draws on the same three fields that equals compares: the name hash times 31 is mixed
        // with the extension, then the long hash of size is added.
        int nameHash = this.name.hashCode();
        int combined = ExceptionMessages.mixHash(nameHash * 31, 31, this.extension);
        long l = this.size;

        return Long.hashCode(l) + combined;
    }

    @Override
    public final String toString()
    {
        String name = this.name;
        String extension = this.extension;
        long size = this.size;

        // Produces text such as Other(name=a, extension=pdf, size=12).
        StringBuilder sb = StringBuilders.of("Other(name=", name, ", extension=", extension, ", size=");

        return StringBuilders.appendAndBuild(size, ")", sb);
    }
}
