package com.ixrotra.new_data_poetry_1650.ui.mime.main.fra;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a callback taking one Long to ThreeMainFragment.onDateSelected, passing the isDatePicker
 * flag fixed at construction.
 */
public final class ThreeMainFragmentCallback implements Function1 {
    public final ThreeMainFragment fragment;
    public final boolean isDatePicker;

    public ThreeMainFragmentCallback(ThreeMainFragment fragment, boolean isDatePicker) {
        this.fragment = fragment;
        this.isDatePicker = isDatePicker;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to Long, so any other non-null type throws ClassCastException.
        fragment.onDateSelected(isDatePicker, (Long) obj);
        return null;
    }
}
