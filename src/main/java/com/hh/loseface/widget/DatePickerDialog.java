/*
 * Date-selection dialog. The constructor inflates the layout, keeps the DatePicker and the
 * left-hand confirm view, and wires the right-hand view to cancel. showDateDialog must then be
 * called to seed the picker from a year-month-day string, attach a DatePickerConfirmListener
 * carrying the caller's callback, and show the dialog. The confirm listener reads datePicker
 * directly, so that field is package-visible.
 */
package com.hh.loseface.widget;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.TextView;

import com.hh.loseface.base.BaseDialog;
import com.rongc.shzp.R;

import listener.OnItemSelectedListener;

public class DatePickerDialog extends BaseDialog {

    /**
     * Read by DatePickerConfirmListener when the confirm view is clicked.
     */
    DatePicker datePicker;
    private TextView tv_left_btn;

    private Context mContext;

    public DatePickerDialog(Context context) {
        super(context, R.style.CenterDialog);
        this.mContext = context;
        View view = mLayoutInflater.inflate(R.layout.dialog_datepicker, null);
        setContentView(view);

        Window dialogWindow = getWindow();
        dialogWindow.setBackgroundDrawableResource(R.drawable.dialog_bottom_bg);

        datePicker = (DatePicker) view.findViewById(R.id.datepicker);
        tv_left_btn = (TextView) view.findViewById(R.id.tv_left_btn);

        // Looked up through the dialog rather than the inflated view; this works because
        // setContentView has already run.
        View tv_right_btn = this.findViewById(R.id.tv_right_btn);
        tv_right_btn.setOnClickListener(new DatePickerCancelListener(this));
    }

    public void showDateDialog(Context context, String date, final OnItemSelectedListener itemSelectedListener) {
        // A null or dash-free string skips seeding, so the picker keeps whatever date it already
        // holds.
        if (date != null && date.contains("-")) {
            String[] str = date.split("-");
            // Fewer than three parts uses the fallback values in the else branch; with three or
            // more parts, only the first three are parsed, and a non-numeric part makes parseInt
            // throw NumberFormatException.
            if (str != null && str.length > 2) {
                int year = Integer.parseInt(str[0]);
                // Converts the one-based month text to the picker's zero-based index, so "03"
                // becomes 2.
                int month = Integer.parseInt(str[1]) - 1;
                int day = Integer.parseInt(str[2]);
                datePicker.init(year, month, day, null);
            } else {
                datePicker.init(2000, 0, 1, null);
            }
        }
        // A new confirm listener is attached on every call, so each showing reports to the
        // callback passed most recently.
        tv_left_btn.setOnClickListener(new DatePickerConfirmListener(this, itemSelectedListener));
        show();
    }

}
