/*
 * Unit test of BackoffStrategy's delay sequence, run on a fresh instance so the first call starts
 * the series.
 */
package com.melronix.backend;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The websocket's reconnect delays (background sync). */
public class BackoffStrategyTest {

    @Test
    public void reconnectDelaysGrowToTheCapAndStartAgainAfterReset() {
        BackoffStrategy backoff = new BackoffStrategy();
        assertEquals(2000L, backoff.nextDelayMillis());
        assertEquals(4000L, backoff.nextDelayMillis());
        assertEquals(6000L, backoff.nextDelayMillis());
        // The fourth call stays at 6000 instead of stepping on to 8000, which shows the cap holds.
        assertEquals(6000L, backoff.nextDelayMillis());
        backoff.reset();
        assertEquals(2000L, backoff.nextDelayMillis());
    }
}
