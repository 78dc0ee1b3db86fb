package com.lxj.xpopup.interfaces;

/** Stand-in for XPopup's list listener (com.lxj.xpopup.interfaces.OnSelectListener): gets the chosen item. */
public interface OnSelectListener {
    void onSelect(int position, String text);
}
