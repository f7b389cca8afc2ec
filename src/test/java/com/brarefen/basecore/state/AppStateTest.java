/*
 * Checks that AppState reports finished exactly when its index is at or past the progress total,
 * and resets the index to 0 afterwards so later tests start unfinished.
 */
package com.brarefen.basecore.state;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

public class AppStateTest {

    @After
    public void resetIndex() {
        AppState.getInstance().setIndex(0);
    }

    @Test
    public void finishedOnceIndexReachesTotal() {
        AppState state = AppState.getInstance();
        int total = state.getProgress().getTotal();
        state.setIndex(total - 1);
        assertFalse(state.isFinished());
        state.setIndex(total);
        assertTrue(state.isFinished());
        state.setIndex(total + 1);
        assertTrue(state.isFinished());
    }
}
