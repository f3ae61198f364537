package unnamed;

import java.util.List;

public final class ListFieldSchema extends FieldSchema
{
    /**
     * The marker is ignored; both constructors yield the same schema.
     */
    public ListFieldSchema(SchemaMarker marker)
    {
        this();
    }

    private ListFieldSchema()
    {
        super(null);
    }

    /**
     * Marks the list stored at the given offset as no longer mutable.
     */
    @Override
    public final void makeImmutable(long offset, Object message)
    {
        ((MutableFlagList) (RandomAccessList) UnsafeAccess.getObject(offset, message)).isMutable = false;
    }

    /**
     * Appends the other message's list to this message's list. When this list is not mutable, a copy
     * with room for both lists is used instead; when this list is empty, the other list is stored.
     */
    @Override
    public final void mergeLists(long offset, Object leftValue, Object rightValue)
    {
        RandomAccessList defaultField = (RandomAccessList) UnsafeAccess.getObject(offset, leftValue);
        List fallBackField = (RandomAccessList) UnsafeAccess.getObject(offset, rightValue);

        int defaultFieldSize = defaultField.size();
        int fallBackFieldSize = fallBackField.size();

        // Merging in place only happens when both lists hold items; otherwise the nonempty one, or
        // the right one when the left is empty, is stored untouched.
        if (defaultFieldSize > 0 && fallBackFieldSize > 0)
        {
            if (!((MutableFlagList) defaultField).isMutable)
            {
                // A frozen list is never changed; a copy sized for both lists takes the appended
                // items.
                defaultField = defaultField.withCapacity(fallBackFieldSize + defaultFieldSize);
            }

            defaultField.addAll(fallBackField);
        }

        // Stores the possibly new copy, because the list in the field may no longer be the one
        // changed.
        UnsafeAccess.putObject(offset, leftValue, defaultFieldSize > 0 ? defaultField : fallBackField);
    }
}
