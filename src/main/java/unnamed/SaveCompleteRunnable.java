package unnamed;

/**
 * Main-thread report of a save-to-gallery (FileSaveTask): kind 1 tells the task's listener the file
 * was saved, any other kind that the save failed. first must hold the FileSaveTask.
 */
public final class SaveCompleteRunnable implements Runnable {
    public final int kind;
    public Object first;

    public SaveCompleteRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        FileSaveTask task = (FileSaveTask) this.first;
        if (this.kind == 1) {
            task.listener.onSaved();
        } else {
            task.listener.onSaveFailed();
        }
    }
}
