/*
 * Centered dialog with two vertically arranged text buttons, three quarters of the screen wide.
 * Each tap goes to the listener's first or second callback, and the dialog does not dismiss itself
 * in that case, so the listener must close it. With no listener set, either button just dismisses
 * the dialog.
 */
package com.hh.loseface.widget;

import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.TextView;

import com.hh.loseface.AppConfig;
import com.hh.loseface.base.BaseDialog;
import com.rongc.shzp.R;

import listener.DialogButtonListener;

/**
 * 两个按钮弹出dialog：（竖版）
 * 如确定，取消
 */

public class TwoButtonDialog extends BaseDialog implements OnClickListener{

	private TextView tv_first,tv_second;
	//监听事件类
	private DialogButtonListener checkedListener;
	
	public TwoButtonDialog(Context context){
		super(context,R.style.CenterDialog);
		
		View contentView=mLayoutInflater.inflate(R.layout.dialog_2btn_dialog_ver,null);
		
		tv_first=(TextView) contentView.findViewById(R.id.tv_first);
		tv_second=(TextView) contentView.findViewById(R.id.tv_second);
		
		setContentView(contentView);
		
		// For example, a screen 1080 pixels wide gives a width of 810.
		getWindow().setLayout(AppConfig.mScreenWidth*3/4, LayoutParams.WRAP_CONTENT);

		//点击事件注册
		tv_first.setOnClickListener(this);
		tv_second.setOnClickListener(this);
		
	}
	
	
	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.tv_first:
			if(checkedListener!=null){
				checkedListener.firstBtnClicked();
			}else{
				dismiss();
			}
			break;
		case R.id.tv_second:
			if(checkedListener!=null){
				checkedListener.secondBtnClicked();
			}else{
				dismiss();
			}
			break;
		}
		
	}
	/**
	 * Can be replaced at any time. Passing null brings back the default of dismissing on either
	 * button.
	 */
	public void setOnCheckedListener(DialogButtonListener listener) {
		this.checkedListener=listener;
	}
}
