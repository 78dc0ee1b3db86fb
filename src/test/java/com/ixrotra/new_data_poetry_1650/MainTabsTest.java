/*
 * Checks that the bottom radio buttons and the ViewPager2 of MainActivity stay in step in both
 * directions: a click moves the pager, and a page change checks the matching button.
 */
package com.ixrotra.new_data_poetry_1650;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;

import androidx.viewpager2.widget.ViewPager2;

import com.ixrotra.new_data_poetry_1650.ui.mime.main.MainActivity;
import com.ning.shenshii.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainTabsTest extends TestSupport {
    /** Each radio button shows its page, and a page change checks its button. */
    @Test
    public void buttonsSwitchPagesAndPagesCheckButtons() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.idle();
        ViewPager2 pager = main.findViewById(R.id.main_page);
        // Buttons and pages pair by index. rb_one comes last, so the pager has first left page 0
        // and the final check proves that the click moved it back, not the start state.
        int[] buttons = {R.id.rb_two, R.id.rb_three, R.id.rb_my, R.id.rb_one};
        int[] pages = {1, 2, 3, 0};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            TestSupport.idle();
            assertEquals(pages[i], pager.getCurrentItem());
        }
        // Setting the page from the pager side must check rb_three and clear rb_one.
        pager.setCurrentItem(2);
        TestSupport.idle();
        assertTrue(((RadioButton) main.findViewById(R.id.rb_three)).isChecked());
        assertFalse(((RadioButton) main.findViewById(R.id.rb_one)).isChecked());
        assertEquals(2, pager.getCurrentItem());
    }
}
