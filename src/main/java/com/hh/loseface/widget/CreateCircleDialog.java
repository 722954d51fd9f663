/*
 * Centered dialog holding a single create-circle button, three quarters of the screen wide. Clicks
 * on the button go through CreateCircleClickListener to whatever DialogButtonListener was
 * registered with setOnClickListener. The constructor already shows the dialog when the context is
 * non-null, so the listener is normally set after the dialog is visible. A click before that is
 * ignored because the field is still null.
 */
package com.hh.loseface.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;

import com.hh.loseface.AppConfig;
import com.hh.loseface.base.BaseDialog;
import com.rongc.shzp.R;

import listener.DialogButtonListener;

public class CreateCircleDialog extends BaseDialog {
    /**
     * Read at click time rather than captured, so it can be set or replaced after the dialog is
     * shown.
     */
    DialogButtonListener checkedListener;


    public CreateCircleDialog(Context context) {
        super(context, R.style.CenterDialog_transparency);
        View view = mLayoutInflater.inflate(R.layout.dialog_create_circle, null);
        view.findViewById(R.id.btn_create_circle).setOnClickListener(new CreateCircleClickListener(this));
        setContentView(view);
        Window dialogWindow = getWindow();

        dialogWindow.setGravity(Gravity.CENTER);
        // Example: on a 1080-pixel-wide screen, 1080 * 3 / 4 = 810 pixels wide; the height wraps
        // the content.
        dialogWindow.setLayout(AppConfig.mScreenWidth * 3 / 4, LayoutParams.WRAP_CONTENT);
        if (context != null) {
            show();
        }
    }

    public void setOnClickListener(DialogButtonListener listener) {
        this.checkedListener = listener;
    }


}
