/*
 * Bridges the picker's Kotlin Function1 callback to AllStudyPlanActivity.onDatePicked and carries
 * whether the date or the time field is being picked.
 */
package com.ixrotra.new_data_poetry_1650.ui.mime.plan;

import kotlin.jvm.functions.Function1;

public final class DatePickerCallback implements Function1 {
    public final AllStudyPlanActivity activity;
    public final boolean isDateMode;

    public DatePickerCallback(AllStudyPlanActivity activity, boolean isDateMode) {
        this.activity = activity;
        this.isDateMode = isDateMode;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null value passes through the cast, and onDatePicked then ignores it.
        return activity.onDatePicked(isDateMode, (Long) obj);
    }
}
