/*
 * Popup menu of fixed feedback reasons. Each of the seven text views in the inflated layout sends
 * its click to this window's onClick. onClick passes that view's displayed text to the
 * OnResponseSelectListener and then closes the popup. The listener comes from the constructor and
 * is called without a null check, so it must be non-null. Because the reported value is the view's
 * current text, the reason strings are defined by the layout, not by this class.
 */
package com.hh.loseface.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.rongc.shzp.R;

public class FeedbackPopupWindow extends PopupWindow implements View.OnClickListener {
    private View view;
    /**
     * Receives each selected reason; it is set once in the constructor.
     */
    private OnResponseSelectListener selectCallBack;
    private TextView textPoor;

    private TextView textContentBad;

    private TextView textAdaptBad;

    private TextView textCashSlow;

    private TextView textInterfaceBad;

    private TextView textComplexOperation;

    private TextView textFeedbaceOther;

    public FeedbackPopupWindow(Context context, OnResponseSelectListener selectCallBack1) {
        super(context);
        selectCallBack = selectCallBack1;
        // Inflated with a null parent, so the root's own layout params are not applied; the size
        // is set explicitly below.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.popupwindow_select, null);
        // 导入布局
        // 设置布局
        this.setContentView(view);
        // 设置宽度
        this.setWidth(LayoutParams.WRAP_CONTENT);
        // 设置高度
        this.setHeight(LayoutParams.WRAP_CONTENT);
        // 设置可点击
        this.setFocusable(true);
        // 设置点击外部消失
        ColorDrawable dw = new ColorDrawable(0);
        // ColorDrawable(0) is fully transparent, so only the layout itself is drawn; a non-null
        // background is what lets the focusable popup react to outside touches.
        this.setBackgroundDrawable(dw);
        textPoor = (TextView) view.findViewById(R.id.textview_poor);
        textContentBad = (TextView) view.findViewById(R.id.textview_content_bad);
        textAdaptBad = (TextView) view.findViewById(R.id.textview_adapt_bad);
        textCashSlow = (TextView) view.findViewById(R.id.textview_cash_slow);
        textInterfaceBad = (TextView) view.findViewById(R.id.textview_interface_bad);
        textComplexOperation = (TextView) view.findViewById(R.id.textview_complex_operation);
        textFeedbaceOther = (TextView) view.findViewById(R.id.textview_feedbace_other);
        // All seven views share this window as their listener; onClick tells them apart by view
        // id.
        textPoor.setOnClickListener(this);
        textContentBad.setOnClickListener(this);
        textAdaptBad.setOnClickListener(this);
        textCashSlow.setOnClickListener(this);
        textInterfaceBad.setOnClickListener(this);
        textComplexOperation.setOnClickListener(this);
        textFeedbaceOther.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Every case reads the clicked view's text, reports it, then dismisses. An id not listed
        // here falls to default and does nothing.
        switch (v.getId()) {
            case R.id.textview_poor:
                // For example, tapping textview_poor reports exactly the text that textPoor
                // currently displays.
                selectCallBack.responseSelect(textPoor.getText().toString());
				dismiss();
                break;
            case R.id.textview_content_bad:
                selectCallBack.responseSelect(textContentBad.getText().toString());
				dismiss();
                break;
            case R.id.textview_adapt_bad:
                selectCallBack.responseSelect(textAdaptBad.getText().toString());
				dismiss();
                break;
            case R.id.textview_cash_slow:
                selectCallBack.responseSelect(textCashSlow.getText().toString());
				dismiss();
                break;
            case R.id.textview_interface_bad:
                selectCallBack.responseSelect(textInterfaceBad.getText().toString());
				dismiss();
                break;
            case R.id.textview_complex_operation:
                selectCallBack.responseSelect(textComplexOperation.getText().toString());
				dismiss();
                break;
            case R.id.textview_feedbace_other:
                selectCallBack.responseSelect(textFeedbaceOther.getText().toString());
				dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Called once per selection, before the popup is dismissed.
     */
    public interface OnResponseSelectListener {
        void responseSelect(String response);
    }
}
