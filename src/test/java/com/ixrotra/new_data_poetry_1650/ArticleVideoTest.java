/*
 * Drives the home fragment of the main screen through Robolectric and checks the article and video
 * flows against the rows stored by the DAOs. Before each test, a newly set-up MainActivity is
 * built and its OneMainFragment is looked up. openArticle follows one article type from its list
 * screen to a single article, then compares the adapter's block types and texts with that
 * article's stored content. The video test goes from the "more" list to the player screen. It
 * drives that screen's lifecycle through its own ActivityController so that pause and back can be
 * checked.
 */
package com.ixrotra.new_data_poetry_1650;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrotra.new_data_poetry_1650.entitys.ArticleEntity;
import com.ixrotra.new_data_poetry_1650.entitys.ArticleItem;
import com.ixrotra.new_data_poetry_1650.entitys.VideoEntity;
import com.ixrotra.new_data_poetry_1650.ui.mime.article.ArticleMoreActivity;
import com.ixrotra.new_data_poetry_1650.ui.mime.article.ArticleShowActivity;
import com.ixrotra.new_data_poetry_1650.ui.mime.main.MainActivity;
import com.ixrotra.new_data_poetry_1650.ui.mime.main.fra.OneMainFragment;
import com.ixrotra.new_data_poetry_1650.ui.mime.video.VideoMoreActivity;
import com.ixrotra.new_data_poetry_1650.ui.mime.video.VideoShowActivity;
import com.ning.shenshii.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import cn.jzvd.JZVideoPlayerManager;
import cn.jzvd.JZVideoPlayerStandard;

@RunWith(RobolectricTestRunner.class)
public class ArticleVideoTest extends TestSupport {
    /**
     * Both fields are rebuilt by openMain before every test, so no screen state carries from one
     * test to the next.
     */
    private MainActivity main;
    private OneMainFragment home;

    @Before
    public void openMain() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.idle();
        home = Rows.page(main, OneMainFragment.class);
    }

    /**
     * Reads the shared title bar text. The article test uses it to confirm that the opened screen
     * belongs to the clicked row.
     */
    private static String title(android.app.Activity activity) {
        return ((TextView) activity.findViewById(R.id.vtb_tv_title)).getText().toString();
    }

    /** Opens the articles of the type and the article shown in the given row of that list; checks its blocks. */
    private ArticleShowActivity openArticle(String type, int row, boolean cover) throws Exception {
        // The list screen is opened with the type as its argument, and the activity it starts is
        // read back as the list to check.
        ArticleMoreActivity.start(main, type);
        ArticleMoreActivity more = TestSupport.next(main);
        RecyclerView list = more.findViewById(R.id.recycler);
        List<String> titles = Rows.firsts(list);
        List<String> expected = new ArrayList<>();
        for (ArticleEntity a : TestSupport.db().articleDao().getByType(type)) {
            expected.add(a.getTitle());
        }
        // Titles are compared as sets, so only membership against the DAO rows of that type is
        // checked, not their order. The row argument then indexes the displayed order, because the
        // click uses titles.get(row).
        assertEquals(new HashSet<>(expected), new HashSet<>(titles));
        Rows.click(list, titles.get(row));
        ArticleShowActivity show = TestSupport.next(more);
        assertEquals(titles.get(row), title(show));
        // The loop does not break, so the last stored row with a matching title wins. If no row
        // matches, article stays null and the content loop below throws.
        ArticleEntity article = null;
        for (ArticleEntity a : TestSupport.db().articleDao().getByType(type)) {
            if (a.getTitle().equals(titles.get(row))) {
                article = a;
            }
        }
        RecyclerView blocks = show.findViewById(R.id.recycler);
        List<Integer> kinds = new ArrayList<>();
        List<String> texts = new ArrayList<>();
        // Builds the expected view types: an optional leading cover of type 2, then type 1 for
        // each item typed "0" and type 2 for any other. For example, cover true with item types
        // "0" and "1" gives [2, 1, 2].
        if (cover) {
            kinds.add(2);
        }
        for (ArticleItem item : article.getContent()) {
            kinds.add("0".equals(item.getType()) ? 1 : 2);
            if ("0".equals(item.getType())) {
                texts.add(item.getCt());
            }
        }
        List<Integer> shown = new ArrayList<>();
        // View types are read from the adapter rather than from laid-out views, so every block is
        // counted, even ones off screen.
        for (int i = 0; i < blocks.getAdapter().getItemCount(); i++) {
            shown.add(blocks.getAdapter().getItemViewType(i));
        }
        assertEquals(kinds, shown);
        List<String> shownTexts = new ArrayList<>();
        // Flattening the texts of every row must give exactly the ct values of the "0" items, in
        // order. Cover and image rows therefore must show no text at all.
        for (List<String> r : Rows.of(blocks)) {
            shownTexts.addAll(r);
        }
        assertEquals(texts, shownTexts);
        return show;
    }

    /** The six category buttons open their article lists; an article shows its cover, then its text and image blocks. */
    @Test
    public void categoriesOpenArticles() throws Exception {
        // The buttons are clicked in this order, and each click's started intent gives its "type"
        // extra. The list below pairs the buttons and types by position.
        int[] buttons = {R.id.tv_jjzj, R.id.tv_xsaq, R.id.tv_spaq, R.id.tv_jdjy, R.id.tv_fzfp, R.id.tv_jtaq};
        List<String> types = new ArrayList<>();
        for (int id : buttons) {
            Rows.view(home, id).performClick();
            types.add(shadowOf(main).getNextStartedActivity().getStringExtra("type"));
        }
        assertEquals(Arrays.asList("急救自救", "学生安全", "食品安全", "禁毒科普", "防诈防骗", "交通安全"), types);

        openArticle("急救自救", 0, true);
        // 禁毒科普 is opened without a cover. HomeTest checks that these articles are stored with an
        // empty imageUrl.
        openArticle("禁毒科普", 1, false);
    }

    /** "More" lists every video; a video opens the player with its url, pausing releases the players and back closes. */
    @Test
    public void videosPlay() throws Exception {
        Rows.view(home, R.id.tv_more).performClick();
        VideoMoreActivity more = TestSupport.next(main);
        RecyclerView list = more.findViewById(R.id.recycler);
        List<String> names = Rows.firsts(list);
        assertEquals(new HashSet<>(Arrays.asList("校园防欺凌小课堂", "火灾逃生演练", "地震来了怎么办", "夏季防溺水提醒")), new HashSet<>(names));
        String url = null;
        // If getRandom returns no row with this name, url stays null, and the player url is then
        // compared with null.
        for (VideoEntity v : TestSupport.db().videoDao().getRandom()) {
            if (v.getName().equals("火灾逃生演练")) {
                url = v.getUrl();
            }
        }
        Rows.click(list, "火灾逃生演练");
        // The started intent is built into a controller here, instead of going through
        // TestSupport.next, so the test can pause this exact activity.
        ActivityController<VideoShowActivity> controller = Robolectric.buildActivity(VideoShowActivity.class, shadowOf(more).getNextStartedActivity()).setup();
        VideoShowActivity show = controller.get();
        JZVideoPlayerStandard player = show.findViewById(R.id.mJC);
        assertEquals(url, player.getCurrentUrl());

        // Registering the player as the first floor lets the assertion after pause show that
        // pausing the show screen cleared it.
        JZVideoPlayerManager.setFirstFloor(player);
        controller.pause();
        assertNull(JZVideoPlayerManager.getFirstFloor());
        show.onBackPressed();
        assertTrue(show.isFinishing());
    }
}
