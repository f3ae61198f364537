package unnamed;

import android.os.Bundle;
import kotlin.jvm.functions.Function1;

// Reports whether the given key is absent from the captured bundle.
public final class MissingKeyPredicate implements Function1 {
    /**
     * Both kind values run the same containsKey check, so kind never changes the result.
     */
    public final int kind;
    public Bundle bundle;

    public MissingKeyPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object key) {
        boolean present;
        switch (kind) {
            case 0: present = bundle.containsKey((String) key); break;   // containsKey(key as String)
            default: present = bundle.containsKey((String) key); break; // containsKey(key as String)
        }
        // Inverted on purpose: the predicate is true when the key is absent, false when present.
        return !present;               // Boolean: true = missing
    }
}
