/*
 * Checks what the first start of MainActivity stores and shows on the home fragment: articles,
 * pictures and videos. It also checks that a second start over the same database adds no rows.
 * videoGrid builds a whole new MainActivity each time it is called. Calling it twice in one test
 * therefore stands for two app starts. A second test sends a request through a MainPresenter on
 * the home fragment and checks the toast text for an error answer.
 */
package com.ixrotra.new_data_poetry_1650;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrotra.new_data_poetry_1650.entitys.ArticleEntity;
import com.ixrotra.new_data_poetry_1650.ui.mime.main.MainActivity;
import com.ixrotra.new_data_poetry_1650.ui.mime.main.MainPresenter;
import com.ixrotra.new_data_poetry_1650.ui.mime.main.fra.OneMainFragment;
import com.ning.shenshii.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeTest extends TestSupport {
    private static final List<String> VIDEOS = Arrays.asList("校园防欺凌小课堂", "火灾逃生演练", "地震来了怎么办", "夏季防溺水提醒");

    /**
     * Each call sets up a fresh MainActivity and returns the home fragment's recycler.
     */
    private static RecyclerView videoGrid() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.idle();
        return Rows.view(Rows.page(main, OneMainFragment.class), R.id.recycler);
    }

    /** First start stores both article sets (pictures round-robin on the second) and the videos and shows them; a second start adds nothing. */
    @Test
    public void firstStartDownloadsAndSecondStartReusesTables() {
        RecyclerView grid = videoGrid();
        assertEquals(new HashSet<>(VIDEOS), new HashSet<>(Rows.firsts(grid)));

        List<String> drugTitles = new ArrayList<>();
        for (ArticleEntity a : TestSupport.db().articleDao().getByType("禁毒科普")) {
            drugTitles.add(a.getTitle());
            // Every 禁毒科普 article must have an empty picture url.
            assertEquals("", a.getImageUrl());
        }
        assertEquals(new HashSet<>(Arrays.asList("认识毒品的危害", "警惕伪装成零食的新型毒品", "遇到有人劝你吸毒怎么办")), new HashSet<>(drugTitles));

        String base = System.getProperty("resource.example");
        List<String> pictures = new ArrayList<>();
        // A raw query ordered by id reads the picture url of every other article in insertion
        // order, which the DAO's queries do not expose.
        try (Cursor c = TestSupport.db().query("SELECT imageUrl FROM ArticleEntity WHERE type != ? ORDER BY id", new Object[] {"禁毒科普"})) {
            while (c.moveToNext()) {
                pictures.add(c.getString(0));
            }
        }
        List<String> expected = new ArrayList<>();
        // Ten articles cycle through pictures 1 to 3 under the base read from a system property. i
        // = 0, 1, 2, 3 gives 1, 2, 3, 1, and the tenth (i = 9) gets 1.
        for (int i = 0; i < 10; i++) {
            expected.add(base + "/img/" + (i % 3 + 1) + ".png");
        }
        assertEquals(expected, pictures);
        // 13 = the 10 pictured articles plus the 3 禁毒科普 ones.
        assertEquals(13, TestSupport.db().articleDao().count());
        assertEquals(4, TestSupport.db().videoDao().count());

        // The second start must reuse the stored rows: the grid still shows 4 videos and neither
        // count grows.
        RecyclerView again = videoGrid();
        assertEquals(4, Rows.firsts(again).size());
        assertEquals(13, TestSupport.db().articleDao().count());
        assertEquals(4, TestSupport.db().videoDao().count());
    }

    /** An error code from the resource server shows the server's message. */
    @Test
    public void errorCodeShowsServerMessage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.idle();
        // The request id is one the server answers with an error code. The expected toast is the
        // server's message text.
        new MainPresenter(Rows.page(main, OneMainFragment.class)).requestData("http://resource.example/data/getOssUrlByDataId?dataId=UNKNOWN404");
        TestSupport.idle();
        assertEquals("数据不存在", ShadowToast.getTextOfLatestToast());
    }
}
