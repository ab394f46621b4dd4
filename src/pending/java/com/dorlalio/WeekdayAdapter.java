/*
 * Supplies a row of weekday headers, one item per day, starting at firstDayOfWeek. getItem and
 * getView share the same rotation, which wraps past the last day so results stay in Calendar
 * DAY_OF_WEEK numbering. Each getView changes the shared calendar.
 */
package com.dorlalio;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

public final class WeekdayAdapter extends BaseAdapter {

  public final Calendar calendar = CalendarUtils.getCalendarOf(null);

  /**
   * The largest DAY_OF_WEEK value, 7 for a Gregorian calendar, is both the item count and the wrap
   * bound.
   */
  public final int daysInWeek = calendar.getMaximum(Calendar.DAY_OF_WEEK);

  public final int firstDayOfWeek;

  public WeekdayAdapter(int firstDayOfWeek) {
    this.firstDayOfWeek = firstDayOfWeek;
  }

  public WeekdayAdapter() {
    this.firstDayOfWeek = calendar.getFirstDayOfWeek();
  }

  @Override
  public int getCount() {
    return daysInWeek;
  }

  @Override
  public Object getItem(int i) {
    if (i >= daysInWeek) {
      return null;
    }

    // With firstDayOfWeek 2 (MONDAY), i = 6 gives 8, which wraps to 1 (SUNDAY).
    int day = i + firstDayOfWeek;
    if (day > daysInWeek) {
      day -= daysInWeek;
    }
    return day;
  }

  @Override
  public long getItemId(int i) {
    return 0;
  }

  @Override
  public View getView(int i, View view, ViewGroup viewGroup) {
    TextView textView = (TextView) view;
    // A recycled view is reused; otherwise the layout's root must be a TextView.
    if (view == null) {
      textView =
          (TextView)
              LayoutInflater.from(viewGroup.getContext())
                  .inflate(R.layout.mtrl_calendar_day_of_week, viewGroup, false);
    }

    int day = i + firstDayOfWeek;
    if (day > daysInWeek) {
      day -= daysInWeek;
    }
    // The cell shows the narrow name in the resource locale, and its description uses the long
    // name in the default locale.
    calendar.set(Calendar.DAY_OF_WEEK, day);
    String dayText =
        calendar.getDisplayName(
            Calendar.DAY_OF_WEEK, Calendar.NARROW_FORMAT, textView.getResources().getConfiguration().locale);
    textView.setText(dayText);
    textView.setContentDescription(
        String.format(
            viewGroup.getContext().getString(R.string.mtrl_picker_day_of_week_column_header),
            calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault())));
    return textView;
  }
}
