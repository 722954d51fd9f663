/*
 * Shows a swipeable intro of three full-screen images, then starts the main home screen and
 * records AppConfig.OSVERSION_CODE in AppSettings. The exit fires when the user keeps dragging
 * past the last image. Two flags shared between the page callbacks track this: isLastPager and
 * finish.
 */
package com.hh.loseface.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.hh.loseface.AppConfig;
import com.hh.loseface.base.BaseActivity;
import com.hh.loseface.base.BaseViewPagerAdapter;
import util.ActivityNavigator;
import util.AppSettings;
import com.rongc.shzp.R;

import java.util.ArrayList;
import java.util.List;

public class WelComeActivity extends BaseActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {
  private ViewPager welcome_viewPager;

  List<View> viewList = new ArrayList<View>();

  private boolean isLastPager;
  boolean finish;
  private int[] pagerList = new int[] {R.drawable.welcome_page1, R.drawable.welcome_page2, R.drawable.welcome_page3};

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_welcome);

    welcome_viewPager = (ViewPager) findViewById(R.id.welcome_viewPager);

    // Builds one stretched ImageView per drawable. Only the last image is made clickable and given
    // a WelcomeClickListener.
    for (int i = 0; i < pagerList.length; i++) {
      ImageView imageView = new ImageView(this);
      imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
      imageView.setScaleType(ImageView.ScaleType.FIT_XY);
      imageView.setImageResource(pagerList[i]);
      viewList.add(imageView);
      if (i == pagerList.length - 1) {
        imageView.setClickable(true);
        imageView.setEnabled(true);
        imageView.setOnClickListener(new WelcomeClickListener(this));
      }
    }
    welcome_viewPager.setAdapter(new BaseViewPagerAdapter(viewList));
    welcome_viewPager.setOnPageChangeListener(this);
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
    }
  }


  /**
   * 此方法在页面被选中时调用
   */
  @Override
  public void onPageSelected(int arg0) {}

  /**
   * 在手势状态改变的时候调用
   * ，arg0:
   * 1 表示手指开始点击滑动到拿起。
   * 2 手指离开到移动操作结束。
   * 0两次操作都为0是表示操作结束
   */
  @Override
  public void onPageScrollStateChanged(int arg0) {
    // Compares the scroll state (0, 1 or 2) with the last page index, which is 2. isLastPager is
    // therefore reset when the state is 0 or 1, that is, when a drag starts or the pager goes
    // idle.
    if (arg0 != pagerList.length - 1) {
      isLastPager = false;
    }
  }


  /**
   * 在滑动时调用的方法
   * ，position:索引
   * positionOffset：偏移百分比
   * positionOffsetPixels：屏幕偏移的像素
   */
  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    // Position 2 means the last page is showing. The first call there only sets isLastPager, and a
    // later call with no reset in between leaves the intro. The finish flag stops the home screen
    // from starting twice if more scroll callbacks arrive before the activity is gone.
    if (position == pagerList.length - 1) {
      if (isLastPager) {
        if (!finish) {
          finish = true;

          ActivityNavigator.start(this, new Intent(this, MainHomeActivity.class));
          // 记录版本version
          AppSettings.setVersionCode(AppConfig.OSVERSION_CODE);
        }
        viewList.clear();
        finish();
      } else {
        isLastPager = true;
      }
    }
  }

}
