/*
 * Builds five PickerView wheels once and shows three or five of them. refresh() refills every
 * wheel from selectedDate and the start and end dates. A user pick calls onFieldPicked, which
 * changes one field on a copy of selectedDate, clamps it, refreshes all wheels and reports a clone
 * to the listener. The selected, start and end date setters also clamp and refresh, but they never
 * call the listener. Calendars passed in or out are cloned, so a caller's Calendar never shares
 * state with the picker.
 */
package com.jalneno.pigmoney.view.wheel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Date (and time) picker made of one wheel per field. The wheels only offer values between the
 * start and end dates; every change the user makes is reported with the whole selected date.
 */
public class DateTimePickerView extends LinearLayout {

    /**
     * Year, month, day, hour and minute wheels.
     */
    public static final int TYPE_YEAR_MONTH_DAY_HOUR_MINUTE = 2;

    public interface OnSelectedDateChangedListener {
        void onSelectedDateChanged(Calendar date);
    }

    private final PickerView yearView;
    private final PickerView monthView;
    private final PickerView dayView;
    private final PickerView hourView;
    private final PickerView minuteView;
    private Calendar startDate;
    private Calendar endDate;
    private Calendar selectedDate = Calendar.getInstance();
    private OnSelectedDateChangedListener listener;

    public DateTimePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // The default range runs from twenty years before to twenty years after the moment of
        // construction.
        startDate = Calendar.getInstance();
        startDate.add(Calendar.YEAR, -20);
        endDate = Calendar.getInstance();
        endDate.add(Calendar.YEAR, 20);
        yearView = newWheel(context, Calendar.YEAR);
        monthView = newWheel(context, Calendar.MONTH);
        dayView = newWheel(context, Calendar.DAY_OF_MONTH);
        hourView = newWheel(context, Calendar.HOUR_OF_DAY);
        minuteView = newWheel(context, Calendar.MINUTE);
        // The hour and minute wheels exist even when they are not shown, and refresh still fills
        // them.
        setType(TYPE_YEAR_MONTH_DAY_HOUR_MINUTE);
    }

    private PickerView newWheel(Context context, final int field) {
        PickerView view = new PickerView(context);
        // A zero width with weight 1 splits the row equally among the wheels that are shown.
        view.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        view.setOnSelectedItemChangedListener(new PickerView.OnSelectedItemChangedListener() {
            @Override
            public void onSelectedItemChanged(PickerView pickerView, int previousPosition, int selectedItemPosition) {
                // The item's value is read rather than the position, because position 0 is the
                // range minimum and not the field's first value.
                onFieldPicked(field, ((NumberItem) pickerView.getSelectedItem()).value);
            }
        });
        return view;
    }

    /**
     * TYPE_YEAR_MONTH_DAY_HOUR_MINUTE shows all five wheels; any other type only year, month and
     * day.
     */
    public void setType(int type) {
        removeAllViews();
        addView(yearView);
        addView(monthView);
        addView(dayView);
        if (type == TYPE_YEAR_MONTH_DAY_HOUR_MINUTE) {
            addView(hourView);
            addView(minuteView);
        }
        refresh();
    }

    public void setStartDate(Calendar startDate) {
        this.startDate = (Calendar) startDate.clone();
        // Setting the current date again clamps it into the new range and refills the wheels.
        setSelectedDate(selectedDate);
    }

    public void setEndDate(Calendar endDate) {
        this.endDate = (Calendar) endDate.clone();
        setSelectedDate(selectedDate);
    }

    /**
     * Shows date (kept within the start and end dates) without telling the listener.
     */
    public void setSelectedDate(Calendar date) {
        selectedDate = clamp((Calendar) date.clone());
        refresh();
    }

    public void setOnSelectedDateChangedListener(OnSelectedDateChangedListener listener) {
        this.listener = listener;
    }

    public PickerView getYearPickerView() {
        return yearView;
    }

    public PickerView getMonthPickerView() {
        return monthView;
    }

    public PickerView getDayPickerView() {
        return dayView;
    }

    /**
     * Null when the type has no hour wheel.
     */
    public PickerView getHourPickerView() {
        // A wheel that setType did not add has no parent here, which marks it as hidden.
        return hourView.getParent() == this ? hourView : null;
    }

    /**
     * Null when the type has no minute wheel.
     */
    public PickerView getMinutePickerView() {
        return minuteView.getParent() == this ? minuteView : null;
    }

    private void onFieldPicked(int field, int value) {
        Calendar date = (Calendar) selectedDate.clone();
        if (field == Calendar.DAY_OF_MONTH) {
            date.set(field, value);
        } else {
            // The day is kept where the new month has it, else moved to the month's last day.
            int day = date.get(Calendar.DAY_OF_MONTH);
            // The day is set to 1 first so that changing the month or year cannot roll over.
            // Without this, 31 March moved to April would become 1 May; with it, the date lands on
            // 30 April.
            date.set(Calendar.DAY_OF_MONTH, 1);
            date.set(field, value);
            date.set(Calendar.DAY_OF_MONTH, Math.min(day, date.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        // A pick can leave the range. With start 2010-06, picking year 2010 while on 2011-03 gives
        // 2010-03, which becomes the start date itself.
        selectedDate = clamp(date);
        refresh();
        if (listener != null) {
            listener.onSelectedDateChanged((Calendar) selectedDate.clone());
        }
    }

    private Calendar clamp(Calendar date) {
        // An out-of-range date is replaced by a copy of the bound, time fields included.
        if (date.before(startDate)) return (Calendar) startDate.clone();
        if (date.after(endDate)) return (Calendar) endDate.clone();
        return date;
    }

    /**
     * Fills every wheel with the values the start and end dates allow around the selected date,
     * and selects that date's values.
     */
    private void refresh() {
        Calendar d = selectedDate;
        // fromStart stays true while every earlier field equals the start date's. While it holds,
        // the next field's minimum is the start's value; otherwise it is the field's full minimum.
        // toEnd does the same for the maximum. With start 2010-06-15: selecting 2010-06-20 gives
        // days 15..30, and selecting 2010-07-01 gives days 1..31.
        boolean fromStart = true;
        boolean toEnd = true;
        int[] fields = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE};
        PickerView[] views = {yearView, monthView, dayView, hourView, minuteView};
        for (int i = 0; i < fields.length; i++) {
            int field = fields[i];
            int min = fromStart ? startDate.get(field) : d.getActualMinimum(field);
            // getActualMaximum depends on d's month and year, so the day wheel holds 28 to 31
            // entries.
            int max = toEnd ? endDate.get(field) : d.getActualMaximum(field);
            List<NumberItem> items = new ArrayList<>();
            for (int v = min; v <= max; v++) {
                // Calendar months run 0..11, so a month is shown as value + 1 while the item keeps
                // the Calendar value.
                items.add(new NumberItem(v, field == Calendar.MONTH ? v + 1 : v));
            }
            views[i].setItems(items);
            // The position is the offset from min; min(..., size - 1) keeps it inside the list.
            views[i].setSelectedItemPosition(Math.min(d.get(field) - min, items.size() - 1));
            fromStart = fromStart && d.get(field) == startDate.get(field);
            toEnd = toEnd && d.get(field) == endDate.get(field);
        }
    }

    private static class NumberItem implements PickerView.PickerItem {
        final int value;
        final String text;

        NumberItem(int value, int shown) {
            this.value = value;
            // %02d pads to two digits, so month 1 shows as 01 while years print in full.
            this.text = String.format("%02d", shown);
        }

        @Override
        public String getText() {
            return text;
        }
    }
}
