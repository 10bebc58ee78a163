/*
 * Checks the search history kept by DbController: twelve distinct texts, a repeat and a blank
 * insert go in, and the read-back must hold each text once, newest first, capped at ten.
 */
package com.lordator.sino.db;

// DRAFT (not in the build): runs once MyApp is built (UserDatabase opens the Room database on MyApp's context).

import static org.junit.Assert.assertEquals;

import com.lordator.sino.bean.search.SearchBean;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The search history keeps each text once and only the ten newest, newest first. */
@RunWith(RobolectricTestRunner.class)
public class SearchHistoryTest {

    @Test
    public void repeatsAreKeptOnceAndOnlyTheTenNewestRemainNewestFirst() {
        DbController db = DbController.Companion.get();
        for (int i = 1; i <= 12; i++) db.insertSearch("k" + i);
        // Inserting k12 again moves it to the top instead of adding a second row, while k1 and k2,
        // the two oldest of the twelve, fall past the cap of ten.
        db.insertSearch("k12");
        // The blank insert must leave no entry in the list read back.
        db.insertSearch("");
        List<String> names = new ArrayList<>();
        for (SearchBean b : db.querySearchList()) names.add(b.getSearchName());
        assertEquals(List.of("k12", "k11", "k10", "k9", "k8", "k7", "k6", "k5", "k4", "k3"), names);
    }
}
