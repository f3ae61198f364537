package com.melronix.persistance;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import org.junit.Test;

/** The start's choice of the backend API version from the server's list (Melronix.init). */
public class UtilsTest {

    @Test
    public void highestVersionSkipsBlankAndNonNumericEntries() {
        assertEquals(20.1, Utils.INSTANCE.findHighestNumber(Arrays.asList("19", "", "v21", "20.1", "2")), 0.0);
        assertEquals(0.0, Utils.INSTANCE.findHighestNumber(null), 0.0);
    }
}
