package com.ixrotra.new_data_poetry_1650;

import android.view.View;
import android.view.View.MeasureSpec;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** Rows of lists and pages of the main screen, as the tests look at them. */
final class Rows {
    private Rows() {
    }

    /** Lays the list out tall enough for every row and returns the texts of each row in order. */
    static List<List<String>> of(RecyclerView list) {
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(60000, MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 60000);
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(TestSupport.texts(list.getChildAt(i)));
        }
        return rows;
    }

    /** The first text of each row. */
    static List<String> firsts(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (List<String> row : of(list)) {
            out.add(row.isEmpty() ? "" : row.get(0));
        }
        return out;
    }

    /** Clicks the row showing the text. */
    static void click(RecyclerView list, String text) {
        List<List<String>> rows = of(list);
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).contains(text)) {
                list.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no row shows " + text + ": " + rows);
    }

    /** The page of the given type that the activity hosts. */
    static <T extends Fragment> T page(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** A view of the page. */
    @SuppressWarnings("unchecked")
    static <V extends View> V view(Fragment page, int id) {
        return (V) page.requireView().findViewById(id);
    }
}
