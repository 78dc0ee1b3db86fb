/*
 * Checks the poetry tab, TwoMainFragment, with the data that a first start loads into empty
 * tables. It covers festival cards and their four-tab poem screen, how card lines are broken, how
 * a partly failed download is fetched again, the four collection lists and the two theme lists.
 * openMain builds MainActivity and finds the fragment before each test, so the tests start from
 * the seeded tables. text reads a TextView. tabs clicks radio buttons in order and collects
 * tv_context, which lets one assertion cover every tab of a poem screen.
 */
package com.ixrotra.new_data_poetry_1650;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrotra.new_data_poetry_1650.entitys.FestivalPoetryEntity;
import com.ixrotra.new_data_poetry_1650.ui.adapter.FestivalPoetryAdapter;
import com.ixrotra.new_data_poetry_1650.ui.mime.main.MainActivity;
import com.ixrotra.new_data_poetry_1650.ui.mime.main.fra.TwoMainFragment;
import com.ixrotra.new_data_poetry_1650.ui.mime.poetry.FestivalShowActivity;
import com.ixrotra.new_data_poetry_1650.ui.mime.poetry.PoetryListActivity;
import com.ixrotra.new_data_poetry_1650.ui.mime.poetry.PoetryShowActivity;
import com.ixrotra.new_data_poetry_1650.ui.mime.poetry.TypeListActivity;
import com.ning.shenshii.R;
import com.viterbi.common.base.MyRecylerViewHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PoetryTest extends TestSupport {
    /**
     * Both fields are rebuilt before every test.
     */
    private MainActivity main;
    private TwoMainFragment poetry;

    @Before
    public void openMain() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.idle();
        poetry = Rows.page(main, TwoMainFragment.class);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Checks each tab rb_one.. of the poem screen in turn against the expected texts. */
    private static void tabs(Activity show, int[] buttons, String... expected) {
        List<String> shown = new ArrayList<>();
        for (int id : buttons) {
            ((RadioButton) show.findViewById(id)).performClick();
            shown.add(text(show, R.id.tv_context));
        }
        assertEquals(Arrays.asList(expected), shown);
    }

    /** Empty tables get the three poetry sets and the festival set; festival cards open the four-tab poem screen with empty hints; a second start reuses the tables. */
    @Test
    public void festivalPoems() throws Exception {
        // Setup has already filled the empty tables: 11 poems across the three sets and 4 festival
        // rows.
        assertEquals(11, TestSupport.db().poetryDao().count());
        assertEquals(4, TestSupport.db().festivalPoetryDao().getCount());
        RecyclerView grid = Rows.view(poetry, R.id.recycler);
        List<List<String>> cards = Rows.of(grid);
        assertEquals(Arrays.asList("春节", "清明", "中秋", "重阳"), Rows.firsts(grid));
        // The card content breaks after each comma and end mark, with a final line break. For
        // example, "清明时节雨纷纷，路上…" becomes "清明时节雨纷纷，\n路上…".
        assertEquals(Arrays.asList("清明", "清明时节雨纷纷，\n路上行人欲断魂。\n借问酒家何处有？\n牧童遥指杏花村。\n"), cards.get(1));

        Rows.click(grid, "重阳");
        FestivalShowActivity show = TestSupport.next(main);
        assertEquals("九月九日忆山东兄弟", text(show, R.id.tv_name));
        assertEquals("王维", text(show, R.id.tv_people));
        String content = "独在异乡为异客，每逢佳节倍思亲。遥知兄弟登高处，遍插茱萸少一人。";
        assertEquals(content, text(show, R.id.tv_context));
        // Index 3 is taken as the 重阳 row, the same position it has as the fourth card in the grid.
        FestivalPoetryEntity poem = TestSupport.db().festivalPoetryDao().getAll().get(3);
        // rb_two shows the "暂无注释" hint, rb_three and rb_four show the stored translation and
        // appreciation, and rb_one returns to the content.
        tabs(show, new int[] {R.id.rb_two, R.id.rb_three, R.id.rb_four, R.id.rb_one}, "暂无注释", poem.getFanyi(), poem.getPingxi(), content);

        // A second start over the same database must show four cards and leave both counts
        // unchanged.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.idle();
        assertEquals(4, Rows.firsts(Rows.view(Rows.page(again, TwoMainFragment.class), R.id.recycler)).size());
        assertEquals(11, TestSupport.db().poetryDao().count());
        assertEquals(4, TestSupport.db().festivalPoetryDao().getCount());
    }

    /** Festival cards drop one leading line break and break after each comma and end mark; a recycled card of a poem without content keeps no earlier text. */
    @Test
    public void festivalCardLines() {
        FestivalPoetryEntity poem = new FestivalPoetryEntity();
        poem.setTag("元宵");
        // Only one leading "\n" is dropped, and lines break after "，" and "。" but not after "、".
        // The content therefore gives "东风夜放花千树，\n更吹落、星如雨。\n".
        poem.setContent("\n东风夜放花千树，更吹落、星如雨。");
        // This row gets a tag but no content.
        FestivalPoetryEntity blank = new FestivalPoetryEntity();
        blank.setTag("除夕");
        TestSupport.db().festivalPoetryDao().insert(poem);
        TestSupport.db().festivalPoetryDao().insert(blank);
        // A new MainActivity is built so the grid reads both added rows. They follow the four
        // seeded rows at positions 4 and 5.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.idle();
        RecyclerView grid = Rows.view(Rows.page(again, TwoMainFragment.class), R.id.recycler);
        List<List<String>> cards = Rows.of(grid);
        assertEquals(Arrays.asList("元宵", "东风夜放花千树，\n更吹落、星如雨。\n"), cards.get(4));

        // The holder at position 0 already shows 春节's content. Binding it to position 5, the row
        // without content, must leave only the tag, so no earlier text stays behind.
        MyRecylerViewHolder recycled = (MyRecylerViewHolder) grid.findViewHolderForAdapterPosition(0);
        ((FestivalPoetryAdapter) grid.getAdapter()).onBindViewHolder(recycled, 5);
        assertEquals(Arrays.asList("除夕"), TestSupport.texts(recycled.itemView));
    }

    /** A poetry set that arrives while another one fails stores nothing, so the next start fetches all three sets. */
    @Test
    public void partlyFailedPoetryDownloadIsFetchedAgain() {
        // The poem table is emptied with raw SQL so that one set's data can be delivered on its
        // own.
        TestSupport.db().getOpenHelper().getWritableDatabase().execSQL("DELETE FROM PoetryEntity");
        // Only one set's JSON arrives. If it were stored alone, the next start would find a
        // non-empty table and the count would stay 1. The expected 11 shows that all three sets
        // were fetched again.
        poetry.queryJsonSuccess("http://resource.example/data/getOssUrlByDataId?dataId=HFGZLKBJ1051231724467662848",
                "[{\"name\":\"关雎\",\"belong\":\"诗经\"}]");
        Robolectric.buildActivity(MainActivity.class).setup();
        TestSupport.idle();
        assertEquals(11, TestSupport.db().poetryDao().count());
    }

    /** 诗经/楚辞 list by book and 唐诗/宋词 by dynasty; a poem shows content, translation (or 暂无翻译) and appreciation, with the book as author when none. */
    @Test
    public void collections() throws Exception {
        // Each button opens a list, and the list screens are kept so rows can be clicked later.
        // The names are compared in order, so each list's row order is checked too.
        int[] buttons = {R.id.tv_sj, R.id.tv_cc, R.id.tv_ts, R.id.tv_sc};
        List<List<String>> names = new ArrayList<>();
        List<PoetryListActivity> lists = new ArrayList<>();
        for (int id : buttons) {
            Rows.view(poetry, id).performClick();
            PoetryListActivity list = TestSupport.next(main);
            lists.add(list);
            names.add(Rows.firsts(list.findViewById(R.id.data_rec)));
        }
        assertEquals(Arrays.asList(
                Arrays.asList("关雎", "蒹葭", "桃夭"),
                Arrays.asList("橘颂（节选）", "国殇（节选）"),
                Arrays.asList("静夜思", "春晓", "登鹳雀楼"),
                Arrays.asList("水调歌头·明月几时有（节选）", "如梦令·昨夜雨疏风骤", "西江月·夜行黄沙道中")), names);

        RecyclerView shijing = lists.get(0).findViewById(R.id.data_rec);
        Rows.click(shijing, "关雎");
        PoetryShowActivity show = TestSupport.next(lists.get(0));
        assertEquals("关雎", text(show, R.id.tv_name));
        // 关雎 has no author, so its book 诗经 is shown in the author field.
        assertEquals("诗经", text(show, R.id.tv_people));
        String content = "关关雎鸠，在河之洲。\n窈窕淑女，君子好逑。\n参差荇菜，左右流之。\n窈窕淑女，寤寐求之。";
        assertEquals(content, text(show, R.id.tv_context));
        // rb_three shows the translation, rb_four the appreciation, and rb_one returns to the
        // content.
        tabs(show, new int[] {R.id.rb_three, R.id.rb_four, R.id.rb_one},
                "关关鸣叫的雎鸠鸟，栖息在河中的小洲上。美丽贤淑的女子，是君子的好配偶。长短不齐的荇菜，在船的左右两边捞取。美丽贤淑的女子，醒来睡去都想追求她。",
                "以雎鸠和鸣起兴，写青年男子对美好女子的思慕，语言质朴，情感真挚。", content);

        // lists.get(3) is the fourth list opened, the one from tv_sc.
        Rows.click(lists.get(3).findViewById(R.id.data_rec), "西江月·夜行黄沙道中");
        PoetryShowActivity song = TestSupport.next(lists.get(3));
        assertEquals("辛弃疾", text(song, R.id.tv_people));
        // A poem with no translation shows "暂无翻译" on rb_three.
        tabs(song, new int[] {R.id.rb_three}, "暂无翻译");
    }

    /** 主题/写景 list the shici poems tagged with any of their six labels; a row opens the poem screen. */
    @Test
    public void themes() throws Exception {
        Rows.view(poetry, R.id.iv_zt).performClick();
        TypeListActivity theme = TestSupport.next(main);
        // Both lists are compared as sets, so only which poems appear is checked, not their order.
        assertEquals(new HashSet<>(Arrays.asList("出塞", "春望", "登鹳雀楼", "静夜思", "饮酒·其五", "送元二使安西", "示儿", "过故人庄")),
                new HashSet<>(Rows.firsts(theme.findViewById(R.id.data_rec))));

        Rows.view(poetry, R.id.iv_xj).performClick();
        TypeListActivity scenery = TestSupport.next(main);
        assertEquals(new HashSet<>(Arrays.asList("山居秋暝", "登鹳雀楼", "山行", "春晓", "春望", "小池", "江雪", "梅花")),
                new HashSet<>(Rows.firsts(scenery.findViewById(R.id.data_rec))));

        RecyclerView themeList = theme.findViewById(R.id.data_rec);
        // The row is found through its name's position. Its texts are name, label and content, and
        // the content carries a line break after each end mark.
        List<String> row = Rows.of(themeList).get(Rows.firsts(themeList).indexOf("静夜思"));
        assertEquals(Arrays.asList("静夜思", "思乡", "床前明月光，疑是地上霜。\n举头望明月，低头思故乡。\n"), row);
        Rows.click(themeList, "静夜思");
        // A theme row opens FestivalShowActivity, not PoetryShowActivity. Its content is shown
        // without the line breaks used in the list.
        FestivalShowActivity show = TestSupport.next(theme);
        assertEquals("静夜思", text(show, R.id.tv_name));
        assertEquals("李白", text(show, R.id.tv_people));
        assertEquals("床前明月光，疑是地上霜。举头望明月，低头思故乡。", text(show, R.id.tv_context));
        // With no stored appreciation, rb_four shows the "暂无赏析" hint.
        tabs(show, new int[] {R.id.rb_four}, "暂无赏析");
    }
}
