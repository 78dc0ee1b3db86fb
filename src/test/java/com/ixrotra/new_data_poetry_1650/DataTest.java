/*
 * Checks the DAO queries directly against the test database, with no screens involved. One test
 * covers poetry lookups by book and by dynasty plus the count. The other covers the date-range
 * queries for check-ins and study plans. poem and names only build and read PoetryEntity rows, so
 * each test states its data and expected names briefly.
 */
package com.ixrotra.new_data_poetry_1650;

import static org.junit.Assert.assertEquals;

import com.ixrotra.new_data_poetry_1650.dao.DatabaseManager;
import com.ixrotra.new_data_poetry_1650.entitys.CheckInEntity;
import com.ixrotra.new_data_poetry_1650.entitys.PoetryEntity;
import com.ixrotra.new_data_poetry_1650.entitys.StudyPlanEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataTest extends TestSupport {
    private static PoetryEntity poem(String name, String belong, String dynasty) {
        PoetryEntity p = new PoetryEntity();
        p.setName(name);
        p.setBelong(belong);
        p.setDynasty(dynasty);
        return p;
    }

    private static List<String> names(List<PoetryEntity> poems) {
        List<String> out = new ArrayList<>();
        for (PoetryEntity p : poems) {
            out.add(p.getName());
        }
        return out;
    }

    /** Poems are found by exact book and exact dynasty, not by a part of either; all stored poems are counted. */
    @Test
    public void poemsMatchBookAndDynastyExactly() {
        DatabaseManager db = TestSupport.db();
        // "诗经选" contains "诗经" and "晚唐代" contains "唐代". A query that matched part of the value
        // would therefore also return b for the book query and c for the dynasty query.
        db.poetryDao().insert(Arrays.asList(poem("a", "诗经", "先秦"), poem("b", "诗经选", "唐代"), poem("c", "楚辞", "晚唐代")));
        assertEquals(Arrays.asList("a"), names(db.poetryDao().queryByBelong("诗经")));
        assertEquals(Arrays.asList("b"), names(db.poetryDao().queryByDynasty("唐代")));
        assertEquals(3, db.poetryDao().count());
    }

    /** The day (check-in) and month (plan) queries hold their start and leave out their end; plans come back by date. */
    @Test
    public void dateRangesHoldStartNotEnd() {
        DatabaseManager db = TestSupport.db();
        // The dates are inserted out of order so the plan query has to sort them. 9 lies before
        // the start and 20 is the excluded end, so only 10 and 19 qualify.
        for (long at : new long[] {20, 19, 9, 10}) {
            CheckInEntity checkIn = new CheckInEntity();
            checkIn.setCheckInDate(at);
            db.checkInDao().insert(checkIn);
            StudyPlanEntity plan = new StudyPlanEntity();
            plan.setDate(at);
            db.studyPlanDao().insert(plan);
        }
        List<Long> checkIns = new ArrayList<>();
        for (CheckInEntity c : db.checkInDao().getByDateRange(10, 20)) {
            checkIns.add(c.getCheckInDate());
        }
        // The check-ins are compared as a set because their order is not part of what is checked.
        assertEquals(new HashSet<>(Arrays.asList(10L, 19L)), new HashSet<>(checkIns));
        List<Long> plans = new ArrayList<>();
        for (StudyPlanEntity p : db.studyPlanDao().getByDateRange(10, 20)) {
            plans.add(p.getDate());
        }
        // The plans are compared as a list, so they must come back in ascending date order: 10
        // before 19, even though 19 was inserted first.
        assertEquals(Arrays.asList(10L, 19L), plans);
    }
}
