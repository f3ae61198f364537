package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class CollectionPredicate implements Function1 {
    public Collection collection;
    public final int classId;

    public CollectionPredicate(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z;
        int i = this.classId;
        Collection collection = this.collection;
        switch (i) {
            case 0:
                z = collection.contains(obj);
                break;
            case 1:
                z = collection.contains(obj);
                break;
            default:
                z = ((List) obj).retainAll(collection);
                break;
        }
        return Boolean.valueOf(z);
    }
}
