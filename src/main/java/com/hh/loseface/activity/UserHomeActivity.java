/*
 * Shows another user's profile page, identified by the "discussUserId" intent extra. onCreate
 * registers with EventBus, binds the views, then init requests the profile through ApiClient and
 * builds a three-page ViewPager (products, message list, user list) under a sticky header.
 * initDetail takes the profile data: it fills the header, rewrites the tab titles with counts and
 * loads the level icon. The more button opens an ActionMenu whose second item reads collect or
 * cancel depending on isCollection, and addCollection and cancelCollection send the matching
 * request. A UserInfoRefreshEvent with a true status requests the profile again, and onDestroy
 * unregisters from EventBus.
 */
package com.hh.loseface.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.hh.loseface.AppConfig;
import com.hh.loseface.base.BaseActivity;
import com.hh.loseface.base.BaseViewPagerAdapter;
import com.hh.loseface.content.NotifyMsgListView;
import com.hh.loseface.content.UserListView;
import com.hh.loseface.content.UserProductView;
import com.hh.loseface.view.SimpleViewPagerIndicator;
import com.hh.loseface.view.StickyNavLayout;
import com.hh.loseface.widget.ActionMenu;
import com.rongc.shzp.R;

import bean.SettingBean;
import de.greenrobot.event.EventBus;
import entity.UserAllInfoEntity;
import entity.UserOtherInfo;
import app.event.Events;
import app.net.ApiClient;
import util.AppConstants;
import util.AppSettings;
import util.LabelUtil;
import util.StringUtils;

import java.util.ArrayList;

public class UserHomeActivity extends BaseActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {

	private StickyNavLayout stick_nav_layout;
	private SimpleViewPagerIndicator mIndicator;
	private ViewPager mViewPager;
	private LinearLayout mLableView;
	ImageView user_home_cover;
	ImageView iv_portrait;

	private NotifyMsgListView notifymsglistView;
	private UserListView userListView;
	private UserProductView userProductView;
	private TextView tv_city;
	private TextView tv_career;
	private TextView tv_signature;
	private TextView tv_fans_num;
	private TextView tv_praised_num;
	private TextView tv_user_name;
	private ImageView iv_sex;
	private Button btn_follow;
	private ImageView iv_more;
	private String userId;
	private LinearLayout mLableLayout;
	private ImageView iv_lavel_icon;
	/**
	 * Tab titles in page order; initDetail replaces each entry with the same label plus a count in
	 * parentheses, so the order must match the pages added to viewList.
	 */
	private String[] mTitles = new String[] { "作品", "评论", "访客" };

	/**
	 * Pages backing the ViewPager, in tab order: index 0 products, 1 message list, 2 user list,
	 * matching the cases in onPageSelected.
	 */
	private ArrayList<View> viewList = new ArrayList<View>();
	UserAllInfoEntity userAllInfoEntity;
	UserOtherInfo userOtherInfoEntity;
	/**
	 * Last page index reported by onPageScrolled; initDetail reselects this page after it resets
	 * the indicator titles.
	 */
	private int currentPosition = 0;
	/**
	 * Follows the profile's isCollect value (0 gives false, 1 gives true, any other value leaves
	 * it unchanged) and picks the label of the second menu item.
	 */
	boolean isCollection = false;
	/**
	 * Until this is true the more button does nothing; nothing in this class sets it.
	 */
	boolean isLoad = false;
	ActionMenu dialog;
	Handler handler = new UserHomeHandler(this);
	boolean hasNormalInited;
	/**
	 * Menu entries; index 1 is rewritten on every showOtherPopupWindow call.
	 */
	private String[] itemArray = { "发私信", "收藏" };
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_home);
		initTitleBar(R.string.user_home, R.drawable.back_btn, 0, 0, 0);
		// Read before init, which passes it to the profile request and to the page views.
		userId = getIntent().getStringExtra("discussUserId");
		// Registered before the first request is sent, so refresh events posted while the screen
		// lives reach onEventMainThread.
		EventBus.getDefault().register(this);
		findView();
		init();
	}

	private void findView() {
		stick_nav_layout = (StickyNavLayout) findViewById(R.id.stick_nav_layout);
		mIndicator = (SimpleViewPagerIndicator) findViewById(R.id.id_stickynavlayout_indicator);
		mViewPager = (ViewPager) findViewById(R.id.id_stickynavlayout_viewpager);

		user_home_cover = (ImageView) findViewById(R.id.user_home_cover);
		iv_portrait = (ImageView) findViewById(R.id.iv_portrait);
		iv_lavel_icon = (ImageView) findViewById(R.id.iv_lavel_icon);
		iv_lavel_icon = (ImageView) findViewById(R.id.iv_lavel_icon);
		tv_signature = (TextView) findViewById(R.id.tv_signature);
		tv_fans_num = (TextView) findViewById(R.id.tv_fans_num);
		tv_praised_num = (TextView) findViewById(R.id.tv_praised_num);
		tv_user_name = (TextView) findViewById(R.id.tv_user_name);
		tv_city = (TextView) findViewById(R.id.tv_city);
		tv_career = (TextView) findViewById(R.id.tv_career);
		iv_sex = (ImageView) findViewById(R.id.iv_sex);
		mLableLayout = (LinearLayout) findViewById(R.id.layout_lable);
		mLableView = (LinearLayout) findViewById(R.id.layout_lable_view);

		// Cover height is screen width divided by 1.3, e.g. a 1080 px wide screen gives (int)
		// 830.77 = 830 px.
		user_home_cover.setLayoutParams(new RelativeLayout.LayoutParams(AppConfig.mScreenWidth, (int) (AppConfig.mScreenWidth / 1.3)));
		btn_follow = (Button) findViewById(R.id.btn_follow);
		iv_more = (ImageView) findViewById(R.id.iv_more);
		// The sticky header stops floating at the title bar's height, so it stays below the title
		// bar.
		stick_nav_layout.setNavFloatTop(getResources().getDimensionPixelOffset(R.dimen.title_height));

		btn_follow.setOnClickListener(this);
		iv_more.setOnClickListener(this);

	}

	private void init() {
		// 只有当数据还木有初始化过 或是 userid不同的人才初始化
		if (!(hasNormalInited && userId.equals(userId))) {
			hasNormalInited = false;
			// The profile request is sent first and the pages are built while it runs; the
			// response comes back through handler.
			ApiClient.requestUserOtherInfo(handler, userId);

			// Titles are set here without counts; initDetail sets them again once the counts are
			// known.
			mIndicator.setTitles(mTitles, mViewPager);
			userProductView = new UserProductView(this);
			notifymsglistView = new NotifyMsgListView(this, 2);
			userListView = new UserListView(this, AppConstants.ListTab.AttentionList, userId);

			viewList.add(userProductView);
			viewList.add(notifymsglistView);
			viewList.add(userListView);

			mViewPager.setAdapter(new BaseViewPagerAdapter(viewList));
			// An offscreen limit equal to the tab count keeps all three pages alive while the user
			// switches tabs.
			mViewPager.setOffscreenPageLimit(mTitles.length);
			mViewPager.setCurrentItem(0);
			mIndicator.scrollToIndex(0);
			mViewPager.setOnPageChangeListener(this);
			// The page-change listener is attached after setCurrentItem(0), so onPageSelected does
			// not run for the first page, which is loaded here instead.
			userProductView.init(userId, true);
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
		currentPosition = arg0;

	}

	@Override
	public void onPageSelected(int arg0) {
		// Every selection runs that page's init again, so the page reloads its data on each visit.
		stick_nav_layout.pagerChanged();
		mIndicator.scrollToIndex(arg0);
		switch (arg0) {
		case 0:
			userProductView.init(userId, true);
			break;
		case 1:
			notifymsglistView.init(userId);
			break;
		case 2:
			userListView.init(true);
			break;
		}

	}

	final void initDetail(UserOtherInfo jsonObject) {
		// isCollect is reduced to a flag: 0 clears it, 1 sets it.
		if (!TextUtils.isEmpty(String.valueOf(jsonObject.isCollect))) {
			if (jsonObject.isCollect == 0) {
				isCollection = false;
			} else if (jsonObject.isCollect == 1) {
				isCollection = true;
			}
		}
		if (!StringUtils.isEmpty(jsonObject.signature)) {
			tv_signature.setText(jsonObject.signature);
		}
		if (!StringUtils.isEmpty(jsonObject.nickName)) {
			tv_title.setText(jsonObject.nickName);
		}

		// The second info row becomes INVISIBLE, keeping its space, only when these emptiness
		// checks all pass; otherwise sex, city and career are each shown or hidden on their own.
		if (StringUtils.isEmpty(String.valueOf(jsonObject.sex)) && StringUtils.isEmpty(jsonObject.city) && StringUtils.isEmpty(jsonObject.city)) {
			findViewById(R.id.msg2_layout).setVisibility(View.INVISIBLE);
		} else {
			findViewById(R.id.msg2_layout).setVisibility(View.VISIBLE);
			if (!StringUtils.isEmpty(String.valueOf(jsonObject.sex))) {
				iv_sex.setVisibility(View.VISIBLE);
				if (jsonObject.isMale()) {
					iv_sex.setImageResource(R.drawable.sex_male_while);
				} else {
					iv_sex.setImageResource(R.drawable.sex_female_while);
				}
			} else {
				iv_sex.setVisibility(View.GONE);
			}
			if (!StringUtils.isEmpty(jsonObject.city)) {
				tv_city.setVisibility(View.VISIBLE);
				tv_city.setText(jsonObject.city);
			} else {
				// City uses INVISIBLE so its slot keeps its width, while sex and career use GONE.
				tv_city.setVisibility(View.INVISIBLE);
			}
			if (!StringUtils.isEmpty(jsonObject.career)) {
				tv_career.setVisibility(View.VISIBLE);
				tv_career.setText(jsonObject.career);
			} else {
				tv_career.setVisibility(View.GONE);
			}

		}
		// Negative counts are clamped to zero, e.g. a productCount of -1 shows as "作品(0)"; the
		// third count goes through StringUtils.setBigNumConver instead.
		int productCount = jsonObject.productCount < 0 ? 0 : jsonObject.productCount;
		int discussCount = jsonObject.discussCount < 0 ? 0 : jsonObject.discussCount;
		mTitles[0] = "作品" + "(" + productCount + ")";
		mTitles[1] = "评论" + "(" + discussCount + ")";
		mTitles[2] = "访客" + "(" + StringUtils.setBigNumConver(jsonObject.attentionsCount) + ")";
		// Setting the titles resets the indicator, so currentPosition is reselected afterwards to
		// keep the user on the tab they were viewing.
		mIndicator.setTitles(mTitles, mViewPager);
		mViewPager.setCurrentItem(currentPosition);
		mIndicator.scrollToIndex(currentPosition);

		String[] labelString = jsonObject.getAttentionLabels();
		// The label area is made visible only when at least one label exists.
		if (labelString != null && labelString.length > 0) {
			mLableLayout.setVisibility(View.VISIBLE);
			LabelUtil.addViewLableLayout(mLableView, labelString, this);
		}

		tv_user_name.setText(jsonObject.nickName);
		tv_fans_num.setText("粉丝" + jsonObject.fansCount);
		tv_praised_num.setText("获赞" + jsonObject.praisesCount);

		// 加载等级
		try {
			// The level icon URL comes from the cached settings JSON parsed with Gson, keyed as
			// "level" plus the level, e.g. level 3 looks up "level3". Any exception during parsing
			// or lookup is swallowed and the icon is left unchanged.
			SettingBean settingsBean = new Gson().fromJson(AppSettings.getSettingindex(), SettingBean.class);
			String url = settingsBean.getSettingResp().getLevelImage("level" + jsonObject.level);
			imageLoader.displayImage(url, iv_lavel_icon, getEmptyOption2());
		} catch (Exception e) {
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_more:
			showOtherPopupWindow();
			break;
		}
	}

	private void showOtherPopupWindow() {
		// The second label is chosen from isCollection, e.g. "取消收藏" when the user is already
		// collected.
		if (isLoad == true) {
			dialog = new ActionMenu(this);
			if (isCollection == true) {
				itemArray[1] = "取消收藏";
			} else {
				itemArray[1] = "收藏";
			}
			dialog.initView(itemArray);
			dialog.show();
			// 添加选项卡点击事件
			dialog.setOnMenuItemClickListener(new UserHomeMenuClickListener(this));
		}
	}

	final void addCollection() {
		// Both collection requests pass type 2 and the viewed user's id, and each has its own
		// callback holding the activity.
		ApiClient.requestAddCollection(this, 2, String.valueOf(userId), new UserHomeCollectCallback(this));
	}

	final void cancelCollection() {
		ApiClient.requestCancelCollection(this, 2, String.valueOf(userId), new UserHomeCancelCollectCallback(this));
	}

	public void onEventMainThread(Events.UserInfoRefreshEvent event) {
		// Only events with a true status trigger a new profile request, and the response goes
		// through the same handler as the first load.
		if (event.getStatus()) {
			ApiClient.requestUserOtherInfo(handler, userId);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}
}
