/*
 * Tightens the parent check. While the map is not frozen, an entry in entryList or map ends
 * validation: getClass is called on the first key, then Casts.throwClassCast. super.validate runs
 * only when the map is frozen or both are empty.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class ValidatingMap2 extends ValidatingMap {
    public ValidatingMap2(int k) { super(k); }

    @Override
    public final void validate() {
        if (!this.frozen) {
            if (this.entryList.size() > 0) {
                ((Map.Entry) this.entryList.get(0)).getKey().getClass();
                Casts.throwClassCast();
                return;
            }
            Iterator iterator = (this.map.isEmpty() ? EmptyCollections.EMPTY_SET : this.map.entrySet()).iterator();
            if (iterator.hasNext()) {
                ((Map.Entry) iterator.next()).getKey().getClass();
                Casts.throwClassCast();
                return;
            }
        }

        super.validate();
    }
}
