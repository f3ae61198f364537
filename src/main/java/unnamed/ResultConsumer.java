/*
 * Receives input packets and either discards them or hands them to the pipeline's executor. An
 * aborted request closes the packet's image proxy. Otherwise a PipelineTask carrying the pipeline
 * and the packet is executed. Kind 0 submits PipelineTask(1). Other kinds submit PipelineTask(0)
 * and log a warning when they discard a packet.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.concurrent.Executor;

public final class ResultConsumer implements ResultAcceptor {
    public final int kind;
    /**
     * Must be set before accept is called, since both branches dereference it.
     */
    public Pipeline pipeline;

    public ResultConsumer(int i) {
        this.kind = i;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                Pipeline pipeline = this.pipeline;
                InputPacket inputPacket = (InputPacket) obj;
                if (inputPacket.processingRequest.settings.aborted) {
                    // An aborted packet is closed here and never reaches the executor.
                    inputPacket.imageProxy.close();
                } else {
                    Executor executor = (Executor) pipeline.executor;
                    PipelineTask task = new PipelineTask(1);
                    task.pipeline = pipeline;
                    task.packet = inputPacket;
                    // The store-store fence keeps the writes to task.pipeline and task.packet from
                    // being reordered past the stores made in handing the task to the executor.
                    VarHandle.storeStoreFence();
                    executor.execute(task);
                }
                break;
            default:
                Pipeline pipeline2 = this.pipeline;
                InputPacket inputPacket2 = (InputPacket) obj;
                if (inputPacket2.processingRequest.settings.aborted) {
                    ChatUtils.warn("ProcessingNode", "The postview image is closed due to request aborted");
                    inputPacket2.imageProxy.close();
                } else {
                    Executor executor2 = (Executor) pipeline2.executor;
                    PipelineTask pipelineTask = new PipelineTask(0);
                    pipelineTask.pipeline = pipeline2;
                    pipelineTask.packet = inputPacket2;
                    // Same ordering requirement as in the first branch, applied to pipelineTask's
                    // fields.
                    VarHandle.storeStoreFence();
                    executor2.execute(pipelineTask);
                }
                break;
        }
    }
}
