/*
 * Text-entry dialog for a sticker's text. The close icon is handled by EditCancelListener, the
 * confirm icon by EditSureListener, and every dismissal hides the keyboard through
 * EditDismissListener. Callers pass the target StickerView with getMatirxView, seed the field with
 * setEidtContent and register an OnEditSureCallback. On confirm, the listener hands back that same
 * StickerView together with the entered text. The fields are package-visible because those
 * listener classes read them directly.
 */
package com.hh.loseface.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.EditText;

import com.hh.loseface.AppConfig;
import com.hh.loseface.base.BaseDialog;
import com.hh.loseface.stickerView.StickerView;
import com.rongc.shzp.R;

public class EditFontDialog extends BaseDialog {

    EditText mEdtInput;

    /**
     * Stored by getMatirxView and passed back unchanged as the first argument of onSureClick.
     */
    StickerView mMatrixImageView;

    OnEditSureCallback mOnClickCallback;

    public EditFontDialog(Context context) {
        super(context, R.style.CenterDialog);

        View contentView = mLayoutInflater.inflate(R.layout.dialog_edit_font, null);
        mEdtInput = (EditText) contentView.findViewById(R.id.et_input);

        View mImageCancel = contentView
                .findViewById(R.id.iv_close);
        mImageCancel.setOnClickListener(new EditCancelListener(this));
        View iv_sure = contentView.findViewById(R.id.iv_sure);
        iv_sure.setOnClickListener(new EditSureListener(this));

        this.setContentView(contentView);
        // Three quarters of the screen width, for example 810 pixels on a 1080-pixel-wide screen;
        // the height wraps the content.
        this.getWindow().setLayout(AppConfig.mScreenWidth * 3 / 4, LayoutParams.WRAP_CONTENT);
        setOnDismissListener(new EditDismissListener(this));
    }

    public void getMatirxView(StickerView view) {
        mMatrixImageView = view;
    }

    public void setEidtContent(String content) {
        // The placeholder text is turned into an empty string, so the field opens blank. content
        // must be non-null, since equals is called on it.
        if (content.equals("点击输入文字")) {
            content = "";
        }
        mEdtInput.setText(content);
        // Puts the cursor after the last character, for example at index 5 for a five-character
        // string.
        mEdtInput.setSelection(content.length());
    }

    public String getEditTextStr() {
        return mEdtInput.getText().toString();
    }

    public void setOnClickCallback(OnEditSureCallback callback) {
        mOnClickCallback = callback;
    }

    public interface OnEditSureCallback {
        void onSureClick(StickerView mMatrix, String content);

        void onIsDismiss();
    }
}
