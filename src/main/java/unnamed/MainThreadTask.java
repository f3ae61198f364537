package unnamed;

/**
 * Work handed to the main thread by label. Label 3: ChatScreen.queueAttachments has queued files
 * (possibly from a background executor); the screen's sendMessage then uploads them.
 */
public final class MainThreadTask implements Runnable {
    public final int label;
    public ChatScreen owner;

    public MainThreadTask(int label) {
        this.label = label;
    }

    @Override
    public final void run() {
        switch (this.label) {
            case 3:
                // sendMessage uploads while filesToUpload holds files.
                this.owner.sendMessage();
                return;
            default:
                return;
        }
    }
}
