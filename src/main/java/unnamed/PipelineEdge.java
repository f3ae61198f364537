/*
 * Value consumer whose behaviour is fixed by a mode chosen at construction. The target field holds
 * a different object in each mode: a consumer to forward to, a renderer owner, a request key
 * string, or a coroutine continuation.
 */
package unnamed;

import java.util.ArrayList;
import kotlinx.coroutines.CancellableContinuation;

public final class PipelineEdge implements ValueConsumer {

    public final int mode;

    public Object target;

    public PipelineEdge(int variant) {
        mode = variant;
    }

    @Override
    public final void accept(Object param) {
        switch (mode) {
            case 0:
                ValueConsumer consumer = (ValueConsumer) target;
                // getClass makes a null target fail with NullPointerException before forwarding.
                consumer.getClass();
                ((ValueConsumer) target).accept(param);
                break;

            case 1:
                FontResult result = (FontResult) param;
                // A null result is replaced by a FontResult built with -3, so the owner never
                // receives null.
                if (result == null) {
                    result = new FontResult(
                            -3);
                }
                ((RendererOwner) target).onResult(result);
                break;

            case 2:
                FontResult pendingResult = (FontResult) param;
                ArrayList arrayList;
                // Under the shared lock the waiting list for this key is fetched and removed, so
                // each list is delivered once; the callbacks then run outside the lock. When no
                // list exists, nothing happens.
                synchronized (FontRequests.LOCK) {
                    ConstructorCache constructorCache = FontRequests.pendingReplies;
                    arrayList = (ArrayList) constructorCache.get(
                            (String) target);
                    if (arrayList == null) {
                        return;
                    }
                    constructorCache.remove((String) target);
                }
                for (int i = 0; i < arrayList.size(); i++) {
                    ((ValueConsumer) arrayList.get(i)).accept(pendingResult);
                }
                break;

            default:
                // Any other mode resumes the continuation with the value cast to SurfaceResult.
                SurfaceResult value = (SurfaceResult) param;
                ((CancellableContinuation) target).resumeWith(
                        value);
                break;
        }
    }
}
