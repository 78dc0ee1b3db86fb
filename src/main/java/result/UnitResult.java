package result;

/**
 * The return type of the picker callbacks (onDatePicked, onMonthPicked, onDateSelected); they
 * return no value, so it carries none.
 */
public final class UnitResult {
}
