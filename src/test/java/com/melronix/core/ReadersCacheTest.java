/*
 * Checks the cache's fetch bookkeeping. A chat can be marked in flight once, and readers seen
 * during that fetch are merged with the fetched ones. Invalidating a chat drops a pending fetch,
 * and a reader for a chat with no entry and no fetch is not recorded.
 */
package com.melronix.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;
import org.junit.Test;

/** Who read a chat's messages: the cache behind the readers list. */
public class ReadersCacheTest {

    @Test
    public void readersSeenDuringAFetchAreKeptWithTheFetchedOnes() {
        ReadersCache cache = new ReadersCache();
        assertTrue(cache.markInFlight("chat"));
        // A second claim on the same chat fails while a fetch is pending.
        assertFalse(cache.markInFlight("chat"));
        cache.addReader("chat", "bob");
        // The fetch brings [alice, bob] after bob was added, and the merge gives [bob, alice]: bob
        // appears once, first.
        assertEquals(List.of("bob", "alice"), cache.mergeIfStillInFlight("chat", List.of("alice", "bob")));
        cache.addReader("chat", "carol");
        assertEquals(List.of("bob", "alice", "carol"), cache.get("chat"));
    }

    @Test
    public void aFetchThatEndsAfterInvalidateIsDiscarded() {
        ReadersCache cache = new ReadersCache();
        cache.markInFlight("chat");
        cache.invalidate("chat");
        // A null result tells the caller its fetched list is stale.
        assertNull(cache.mergeIfStillInFlight("chat", List.of("alice")));
        assertNull(cache.get("chat"));
    }

    @Test
    public void readersOfAChatNeitherCachedNorFetchedAreNotRecorded() {
        ReadersCache cache = new ReadersCache();
        cache.addReader("chat", "bob");
        assertNull(cache.get("chat"));
    }
}
