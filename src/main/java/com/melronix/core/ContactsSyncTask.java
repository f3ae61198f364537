/*
 * Carries one contacts-sync result, made of a date, six lists and a text, and passes all of them
 * with listener to ContactsSyncHandler$3.lambda$onContactsSynced$0 when run.
 */
package com.melronix.core;

import java.util.Date;
import java.util.List;

public final class ContactsSyncTask implements Runnable {
    public Date syncDate;
    public List firstList;
    public List secondList;
    public List thirdList;
    public List fourthList;
    public List fifthList;
    public List sixthList;
    public String text;
    public ContactsSyncHandler$3 listener;

    @Override
    public final void run() {
        // Nothing is checked, so a field left unset reaches the handler as null.
        ContactsSyncHandler$3.lambda$onContactsSynced$0(
                this.listener,
                this.syncDate,
                this.firstList,
                this.secondList,
                this.thirdList,
                this.fourthList,
                this.fifthList,
                this.sixthList,
                this.text);
    }
}
