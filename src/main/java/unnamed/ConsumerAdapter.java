/*
 * Picks behaviour by the kind fixed at construction: kind 0 only null-checks a ChatEventSink
 * argument, and any other kind passes the list field to a PlayerHolder.
 */
package unnamed;

import java.util.List;

public final class ConsumerAdapter implements ActionInvoker2 {
    public final int kind;
    public List list;

    public ConsumerAdapter(int i) {
        this.kind = i;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((ChatEventSink) obj).getClass();
                return;
            default:
                List list = this.list;
                ((PlayerHolder) obj).updateList(list);
                return;
        }
    }
}
