/*
 * Click listener base that forwards a click to singleClick only when no click reached any instance
 * within the previous 800 ms.
 */
package app.event;

import android.view.View;

/**
 * 
 * 防止双击按钮：800毫秒内的重复点击被忽略，只有单击才调用singleClick
 * 
 */
public abstract class SafeClickListener implements View.OnClickListener {

	@Override
	public void onClick(View view) {
		if (onDoubClick())
		    return;
		singleClick(view);
	}
	/**
	 * Static, so every listener shares one timestamp, and it is updated even on ignored clicks, so
	 * taps under 800 ms apart keep being ignored.
	 */
	public static long lastTime;  
	public  boolean onDoubClick (){  
	    boolean flag;  
	    flag = (System.currentTimeMillis() - lastTime) < 800;  
	    lastTime = System.currentTimeMillis();  
	    return flag;  
	}  
	public abstract void singleClick(View view);

}
