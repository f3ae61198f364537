package unnamed;

/**
 * "task.state": a server task changed state, e.g. task type "roles.update" with state "start" or "complete".
 */
public final class SyncSysTaskState extends SyncSysMessage {
    public String taskType;
    public String taskId;
    public String state;
}
