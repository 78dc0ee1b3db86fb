package com.lxj.xpopup;

import android.app.AlertDialog;
import android.content.Context;

import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * Stand-in for the XPopup library's entry point (com.lxj.xpopup.XPopup): builds a list popup, shown
 * as an AlertDialog with a title and items, that passes the chosen index and text to its listener.
 */
public class XPopup {

    /** Starts a popup for a context. */
    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /** A list popup with a title and items; show() opens it. */
        public ListPopup asCenterList(String title, String[] items, OnSelectListener listener) {
            return new ListPopup(context, title, items, listener);
        }
    }

    /** A titled list of items; choosing one closes it and tells the listener. */
    public static class ListPopup {
        private final Context context;
        private final String title;
        private final String[] items;
        private final OnSelectListener listener;

        ListPopup(Context context, String title, String[] items, OnSelectListener listener) {
            this.context = context;
            this.title = title;
            this.items = items;
            this.listener = listener;
        }

        public void show() {
            new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setItems(items, (dialog, which) -> listener.onSelect(which, items[which]))
                    .show();
        }
    }
}
