/*
 * Bridges the picker's Kotlin Function1 callback to AllStudyPlanActivity.onMonthPicked, which
 * switches the displayed month.
 */
package com.ixrotra.new_data_poetry_1650.ui.mime.plan;

import kotlin.jvm.functions.Function1;

public final class MonthPickerCallback implements Function1 {
    public final AllStudyPlanActivity activity;

    public MonthPickerCallback(AllStudyPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        return activity.onMonthPicked((Long) obj);
    }
}
