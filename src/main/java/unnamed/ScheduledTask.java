/*
 * Defers a dispatch call onto a Runnable: run calls dispatch on the assigned dispatcher for kind 0
 * and for every other kind alike, so dispatcher must be set before run.
 */
package unnamed;

public final class ScheduledTask implements Runnable {
    public ProxyDispatcher dispatcher;
    public final int kind;

    public ScheduledTask(int kind)
    {
        this.kind = kind;
    }

    @Override
    public final void run()
    {
        int b = this.kind;

        ProxyDispatcher proxy = this.dispatcher;

        switch (b)
        {
            case 0:
                proxy.dispatch();
                return;
            default:
                proxy.dispatch();
        }
    }
}
