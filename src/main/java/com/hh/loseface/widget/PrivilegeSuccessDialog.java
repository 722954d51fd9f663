/*
 * Centered dialog confirming a privilege. showDialog writes a congratulation with the given level
 * into the message view and then shows the dialog. The constructor wires four buttons to separate
 * listener classes that read this dialog's fields. Cancel calls the optional back callback, while
 * the play, PS and paint icons start other screens and dismiss the dialog.
 */
package com.hh.loseface.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.TextView;

import com.hh.loseface.AppConfig;
import com.hh.loseface.base.BaseDialog;
import com.rongc.shzp.R;

public class PrivilegeSuccessDialog extends BaseDialog {
    /**
     * Left package-visible so CancelClickListener can call it. It stays null until
     * setOnEventClickListener is called.
     */
    BackClickListener mOnClickListener;
    TextView mTvMess;

    public PrivilegeSuccessDialog(Context context) {
        super(context, R.style.CenterDialog_transparency);

        View contentView = mLayoutInflater.inflate(R.layout.dialog_open_privilege_success, null);
        mTvMess = (TextView) contentView.findViewById(R.id.tv_message);
        contentView.findViewById(R.id.btn_cancel).setOnClickListener(new CancelClickListener(this));
        contentView.findViewById(R.id.iv_play).setOnClickListener(new PlayClickListener(this));
        contentView.findViewById(R.id.iv_ps).setOnClickListener(new PsClickListener(this));
        contentView.findViewById(R.id.iv_paint).setOnClickListener(new PaintClickListener(this));
        setContentView(contentView);
        // Width is four fifths of AppConfig.mScreenWidth. For example, a screen 1080 pixels wide
        // gives 864.
        getWindow().setLayout(AppConfig.mScreenWidth * 4 / 5, LayoutParams.WRAP_CONTENT);
        setCancelable(true);

    }

    public void showDialog(String level) {
        mTvMess.setText("恭喜您成为" + level);
        show();
    }

    public void setOnEventClickListener(BackClickListener l) {
        mOnClickListener = l;
    }

    public interface BackClickListener {
        public void onBackClick();
    }
}
