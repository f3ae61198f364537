/*
 * Hands the isGroupChat flag with listener to SysMessageExecutor$1.lambda$onGroupFetchComplete$1
 * when run.
 */
package com.melronix.core;

public final class SysMessageTask implements Runnable {
    public boolean isGroupChat;
    public SysMessageExecutor$1 listener;

    @Override
    public final void run() {
        SysMessageExecutor$1.lambda$onGroupFetchComplete$1(
                this.listener, this.isGroupChat);
    }
}
