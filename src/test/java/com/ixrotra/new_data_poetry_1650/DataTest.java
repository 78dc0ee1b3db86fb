package com.ixrotra.new_data_poetry_1650;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.database.sqlite.SQLiteConstraintException;

import com.ixrotra.new_data_poetry_1650.dao.AppDatabase;
import com.ixrotra.new_data_poetry_1650.dao.DatabaseManager;
import com.ixrotra.new_data_poetry_1650.entitys.ArticleEntity;
import com.ixrotra.new_data_poetry_1650.entitys.ArticleItem;
import com.ixrotra.new_data_poetry_1650.entitys.CheckInEntity;
import com.ixrotra.new_data_poetry_1650.entitys.FestivalPoetryEntity;
import com.ixrotra.new_data_poetry_1650.entitys.PoetryEntity;
import com.ixrotra.new_data_poetry_1650.entitys.ShiCiEntity;
import com.ixrotra.new_data_poetry_1650.entitys.StudyPlanEntity;
import com.ixrotra.new_data_poetry_1650.entitys.VideoEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataTest extends TestSupport {
    private static ArticleItem item(String type, String ct) {
        ArticleItem item = new ArticleItem();
        item.setType(type);
        item.setCt(ct);
        return item;
    }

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

    /** Rows written through each DAO read back: article blocks through the converter, videos, poems by exact book and dynasty, festival poems through the checked-in DAO, shici by tag substring. */
    @Test
    public void daosReadBackWhatTheyStore() {
        DatabaseManager db = TestSupport.db();
        ArticleEntity article = new ArticleEntity();
        article.setTitle("t");
        article.setType("交通安全");
        article.setImageUrl("cover");
        article.setContent(Arrays.asList(item("0", "text"), item("1", "pic")));
        db.articleDao().insert(article);
        ArticleEntity back = db.articleDao().getByType("交通安全").get(0);
        assertEquals(Arrays.asList("t", "cover", "0", "text", "1", "pic"), Arrays.asList(back.getTitle(), back.getImageUrl(),
                back.getContent().get(0).getType(), back.getContent().get(0).getCt(), back.getContent().get(1).getType(), back.getContent().get(1).getCt()));

        VideoEntity video = new VideoEntity();
        video.setName("v");
        video.setUrl("u");
        db.videoDao().insert(video);
        assertEquals("u", db.videoDao().getRandom().get(0).getUrl());

        db.poetryDao().insert(Arrays.asList(poem("a", "诗经", "先秦"), poem("b", "诗经选", "唐代"), poem("c", "楚辞", "晚唐代")));
        assertEquals(Arrays.asList("a"), names(db.poetryDao().queryByBelong("诗经")));
        assertEquals(Arrays.asList("b"), names(db.poetryDao().queryByDynasty("唐代")));
        assertEquals(3, db.poetryDao().count());

        FestivalPoetryEntity festival = new FestivalPoetryEntity();
        festival.setTitle("1");
        festival.setContent("2");
        festival.setAuthor("3");
        festival.setTag("4");
        festival.setFanyi("5");
        festival.setZhushi("6");
        festival.setPingxi("7");
        festival.setChaodai("8");
        db.festivalPoetryDao().insertAll(Arrays.asList(festival, new FestivalPoetryEntity()));
        assertEquals(2, db.festivalPoetryDao().getCount());
        FestivalPoetryEntity f = db.festivalPoetryDao().getAll().get(0);
        assertEquals(Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8"), Arrays.asList(f.getTitle(), f.getContent(), f.getAuthor(),
                f.getTag(), f.getFanyi(), f.getZhushi(), f.getPingxi(), f.getChaodai()));

        List<String> titles = new ArrayList<>();
        for (ShiCiEntity s : AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).shiCiEntityDao().queryByType("山水")) {
            titles.add(s.getTitle());
        }
        assertEquals(new HashSet<>(Arrays.asList("山居秋暝", "登鹳雀楼", "山行")), new HashSet<>(titles));
    }

    /** The day (check-in) and month (plan) queries hold their start and leave out their end; plans come back by date. */
    @Test
    public void dateRangesHoldStartNotEnd() {
        DatabaseManager db = TestSupport.db();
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
        assertEquals(new HashSet<>(Arrays.asList(10L, 19L)), new HashSet<>(checkIns));
        List<Long> plans = new ArrayList<>();
        for (StudyPlanEntity p : db.studyPlanDao().getByDateRange(10, 20)) {
            plans.add(p.getDate());
        }
        assertEquals(Arrays.asList(10L, 19L), plans);
    }

    /** A duplicate id replaces the row in the REPLACE tables; the festival table aborts and keeps the first row. */
    @Test
    public void duplicateIdReplacesExceptFestivalAborts() {
        DatabaseManager db = TestSupport.db();
        for (String url : new String[] {"first", "second"}) {
            VideoEntity video = new VideoEntity();
            video.setId(1);
            video.setUrl(url);
            db.videoDao().insert(video);
        }
        assertEquals(1, db.videoDao().getRandom().size());
        assertEquals("second", db.videoDao().getRandom().get(0).getUrl());

        FestivalPoetryEntity first = new FestivalPoetryEntity();
        first.setId(1);
        first.setTitle("first");
        db.festivalPoetryDao().insert(first);
        FestivalPoetryEntity second = new FestivalPoetryEntity();
        second.setId(1);
        second.setTitle("second");
        try {
            db.festivalPoetryDao().insertAll(Arrays.asList(second));
            fail("duplicate festival id was stored");
        } catch (SQLiteConstraintException expected) {
            // ABORT: the first row stays.
        }
        assertEquals(1, db.festivalPoetryDao().getCount());
        assertEquals("first", db.festivalPoetryDao().getAll().get(0).getTitle());
    }
}
