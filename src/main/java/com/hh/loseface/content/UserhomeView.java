/*
 * Builds the user home screen: a header with avatar, name, ID, counts, signature, labels, cover
 * and level badge above a sticky ViewPager of four tabs. The tab views are created once in init
 * and load lazily: selecting a tab calls its init, after a login check for every tab but the
 * first. Login state arrives through EventBus: a UserInfoRefreshEvent either repaints the header
 * and re-arms each tab to fetch, or clears the tabs and blocks their fetching with
 * setHasRequest(true). initNetData takes server counts, stores them in the account entity and
 * rebuilds the tab titles in the shared mTitles array.
 */
package com.hh.loseface.content;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.hh.loseface.AppConfig;
import com.hh.loseface.activity.AccountSetActivity;
import com.hh.loseface.activity.ChangeSignatureActivity;
import com.hh.loseface.activity.LoginActivity;
import com.hh.loseface.activity.SettingActivity;
import com.hh.loseface.activity.UploadImageActivity;
import com.hh.loseface.base.BaseView;
import com.hh.loseface.base.BaseViewPagerAdapter;
import com.hh.loseface.view.SimpleViewPagerIndicator;
import com.hh.loseface.view.StickyNavLayout;
import com.rongc.shzp.R;

import bean.SettingBean;
import de.greenrobot.event.EventBus;
import entity.UserAccountEntity;
import entity.UserAllInfoEntity;
import entity.UserOtherInfo;
import app.event.EventPoster;
import app.event.Events;
import app.net.ApiClient;
import util.ActivityNavigator;
import util.AppConstants;
import util.AppSettings;
import util.AvatarLoader;
import util.LabelUtil;
import util.StringUtils;
import util.UserInfoUtil;

import java.util.ArrayList;

public class UserhomeView extends BaseView implements ViewPager.OnPageChangeListener, View.OnClickListener {
    
	private LinearLayout mLableLayout;
	private LinearLayout mLableView;

	private StickyNavLayout stick_nav_layout;
    private ViewPager mViewPager;
    private SimpleViewPagerIndicator mIndicator;
    /**
     * Shared tab title array. Index 0 stays fixed; indices 1 to 3 are rewritten with counts
     * whenever account data changes. Its length (4) also sets the pager's offscreen limit.
     */
    private String[] mTitles = {"我的","作品", "评论", "访客" }; 
    private ImageView iv_portrait;
    private ImageView iv_sex;
    private TextView tv_user_name;
    private TextView tv_user_id;
    private TextView tv_fans_num;
    private TextView tv_praised_num; 
    private LinearLayout minLoginLayout;
	private LinearLayout moutLoginLayout;
	private TextView tv_career;
	private ImageView iv_lavel_icon;
    private TextView tv_signature;
    private ImageView iv_signature_edit;
    private LinearLayout signature_layout;
    
    /*用户背景*/
 	private ImageView user_home_cover;

 	/*选项卡*/
 	private ArrayList<View> viewList = new ArrayList<View>();
 	/**
 	 * Updated in onPageScrolled and used to re-select the same page each time the titles are
 	 * rebuilt.
 	 */
 	private int currentPosition = 0;

 	/* 我的消息 */
 	private NotifyMsgListView notifymsglistView;
 	/* 作品 */
 	private UserProductView userProductView;
	/* 关注列表 */
 	private UserListView userListView;
 	/*用户详情*/
	UserAllInfoEntity userAllInfoEntity ;
	UserOtherInfo userOtherInfoEntity ;

	private UserMineView userMineView;

    Handler handler = new UserHomeViewHandler(this);

    public UserhomeView(Context context, AttributeSet attrs) {
	super(context, attrs);
	mLayoutInflater.inflate(R.layout.view_own_home_new, this, true);
	initTitleBar(R.string.user_home,
		R.drawable.setting_btn,
		R.drawable.message_tr_btn, 0,0);
	// Registered before findView runs init, so the view is already subscribed while init runs;
	// onAttachedToWindow registers again only if a detach has unregistered it.
	EventBus.getDefault().register(this);
	findView();
    }

	public void findView() {

		stick_nav_layout = (StickyNavLayout) findViewById(R.id.stick_nav_layout);
		mIndicator = (SimpleViewPagerIndicator) findViewById(R.id.id_stickynavlayout_indicator);
		mViewPager = (ViewPager) findViewById(R.id.id_stickynavlayout_viewpager);

		user_home_cover = (ImageView) findViewById(R.id.user_home_cover);
		iv_portrait = (ImageView) findViewById(R.id.iv_portrait);
		iv_lavel_icon = (ImageView) findViewById(R.id.iv_lavel_icon);
		iv_signature_edit = (ImageView) findViewById(R.id.iv_signature_edit);
	    tv_signature = (TextView) findViewById(R.id.tv_signature);
		iv_sex = (ImageView) findViewById(R.id.iv_sex);
		tv_user_name = (TextView) findViewById(R.id.tv_user_name);
		tv_user_id = (TextView) findViewById(R.id.tv_user_id);
		tv_fans_num = (TextView) findViewById(R.id.tv_fans_num);
		tv_praised_num = (TextView) findViewById(R.id.tv_praised_num);
		tv_career=(TextView) findViewById(R.id.tv_career);
		mLableLayout = (LinearLayout) findViewById(R.id.layout_lable);
		mLableView = (LinearLayout) findViewById(R.id.layout_lable_view);
		signature_layout = (LinearLayout)findViewById(R.id.signature_layout);
		moutLoginLayout = (LinearLayout)findViewById(R.id.layout_outlogin);
		minLoginLayout = (LinearLayout) findViewById(R.id.layout_inlogin);
		
		// The cover is full screen width with height width/1.3, truncated to int: a 1080 px screen
		// gives 1080/1.3 = 830.77, so 830 px.
		user_home_cover.setLayoutParams(new RelativeLayout.LayoutParams(AppConfig.mScreenWidth,
				(int)(AppConfig.mScreenWidth / 1.3)));
		user_home_cover.setOnClickListener(this);
		iv_left.setOnClickListener(this);
		iv_portrait.setOnClickListener(this);
		iv_signature_edit.setOnClickListener(this);
		moutLoginLayout.setOnClickListener(this);
		// The title bar height in pixels is passed as the float offset for the sticky navigation.
		stick_nav_layout.setNavFloatTop((int)getResources().getDimensionPixelOffset(R.dimen.title_height));
		init();

	}

    public void init() {
    	mIndicator.setTitles(mTitles, mViewPager);
    	// The order of viewList must match mTitles and the case numbers in onPageSelected: 0 mine,
    	// 1 products, 2 messages, 3 attention list.
    	userMineView = new UserMineView(mContext);
    	userProductView = new UserProductView(mContext);

		notifymsglistView = new NotifyMsgListView(mContext, 2);
		userListView = new UserListView(mContext,AppConstants.ListTab.AttentionList, UserInfoUtil.getUserId());
		viewList.clear();
		viewList.add(userMineView);
		viewList.add(userProductView);
		viewList.add(notifymsglistView);
		viewList.add(userListView);
		
		mViewPager.setAdapter(new BaseViewPagerAdapter(viewList));
		// A limit of 4 is more than the three other pages, so every tab view is kept alive and
		// keeps its loaded data while the user switches tabs.
		mViewPager.setOffscreenPageLimit(mTitles.length);
		mViewPager.setCurrentItem(0);
		mIndicator.scrollToIndex(0);
		mViewPager.setOnPageChangeListener(this);
		
		//用户登录状态
		EventPoster.postRefreshUserInfo(!StringUtils.isEmpty(UserInfoUtil.getUserValue("userId")));
    }


    @Override
    public void onPageSelected(int position) {
    	// Tab 0 is initialised on every selection without a login check; tabs 1 to 3 load only
    	// after checkAndLogin returns true.
    	stick_nav_layout.pagerChanged();
		mIndicator.scrollToIndex(position);
		switch (position) {
		case 0:
			userMineView.init();
			break;
		case 1:
			if(UserInfoUtil.checkAndLogin((Activity)mContext)){
				// true shows the loading overlay; the tab's own hasRequest flag decides whether a
				// request is actually sent.
				userProductView.init(UserInfoUtil.getUserId(),true);						
			}
			break;
		case 2:
			if(UserInfoUtil.checkAndLogin((Activity)mContext)){
				notifymsglistView.init(UserInfoUtil.getUserId());
			}
			break;
		case 3:
			if(UserInfoUtil.checkAndLogin((Activity)mContext)){
				userListView.init(true);
			}			
			break;
		default:
			break;	
		}	
    }

    /**
     * Repaints the header from the stored account entity. hasLogin is derived from a non-empty
     * userId; when it is false the ID, counts and tab counts are blanked and the signature row is
     * hidden.
     */
    private void initSpDetatilData() {
    	UserAccountEntity userInfo = UserInfoUtil.getUserInfo();
    	
    	tv_signature.setText(userInfo.signature);
		tv_title.setText(userInfo.nickName);
    	tv_user_name.setText(userInfo.nickName);
    	boolean hasLogin = !StringUtils.isEmpty(userInfo.userId);
    	if(hasLogin){
    		tv_user_id.setText("ID:"+userInfo.userId);
    	}else{
    		tv_user_id.setText("");
    	}
    	
    	signature_layout.setVisibility(hasLogin?View.VISIBLE:View.INVISIBLE);
    	if(hasLogin &&StringUtils.isEmpty(userInfo.signature)){
			tv_signature.setText("这家伙很神秘，暂无个性简介");
		}
    	
		if(!hasLogin|| StringUtils.isEmpty(userInfo.attentionLabel)){
			mLableLayout.setVisibility(View.GONE);
		}else{
			mLableLayout.setVisibility(View.VISIBLE);
		}	
    	
    	if(!StringUtils.isEmpty(userInfo.headImageUrl)){
    		AvatarLoader.loadWithDefault(userInfo.headImageUrl, iv_portrait, R.drawable.default_user_head);
    	}else{
    		AvatarLoader.loadWithDefault("", iv_portrait, R.drawable.default_user_head);
    		iv_portrait.setBackgroundResource(R.drawable.default_user_head);   		
    	}    	
    	
    	minLoginLayout.setVisibility(hasLogin?View.VISIBLE :View.GONE);
    	moutLoginLayout.setVisibility(hasLogin?View.GONE :View.VISIBLE);
    	
    	if(StringUtils.isEmpty(String.valueOf(userInfo.sex))||!hasLogin){
			iv_sex.setVisibility(View.GONE);
		}else{
			iv_sex.setVisibility(View.VISIBLE);
			// sex 1 selects the male icon with a blue background; any other value selects the
			// female icon with a pink one.
			if(userInfo.sex==1){
				findViewById(R.id.msg2_layout).setBackgroundResource(R.drawable.blue_corner_bg);
				iv_sex.setImageResource(R.drawable.iv_sex_man);
			}else{
				findViewById(R.id.msg2_layout).setBackgroundResource(R.drawable.pink_corner_bg);
				iv_sex.setImageResource(R.drawable.iv_sex_women);
			}
		}
    	
    	if(!StringUtils.isEmpty(userInfo.career)){
    		tv_career.setVisibility(View.VISIBLE);
    		tv_career.setText(userInfo.career);
    	}else{
    		tv_career.setVisibility(View.GONE);
    	}
    	
    	if(!hasLogin){
		    tv_fans_num.setText("");
		    tv_praised_num.setText("");
		}else{
	    	tv_fans_num.setText("粉丝:"+userInfo.fansCount);
	    	tv_praised_num.setText("获赞:" + userInfo.praisesCount);
	    }
    	
       	if(!StringUtils.isEmpty(userInfo.coverThumbnail)){
    		imageLoader.displayImage(userInfo.coverThumbnail, user_home_cover, getEmptyOption());
    	}else{
    		user_home_cover.setImageResource(R.drawable.user_home_cover);	 		
    	}   	 	
    	
    	if(!hasLogin){
    		mTitles[1] = "作品";
    		mTitles[2] = "评论";
	     	mTitles[3] = "访客";
    	}else{
	    	mTitles[1] = "作品" + "("+userInfo.productCount+")";
	    	mTitles[2] = "评论" + "("+userInfo.discussCount+")";
	     	// The visitor tab count is taken from fansCount, formatted by setBigNumConver.
	     	mTitles[3] = "访客" +"("+StringUtils.setBigNumConver(userInfo.fansCount+"")+")"; 
    	}
    	
    	if (hasLogin) {
    		String[] attentionLabels = UserInfoUtil.getAttentionLabels(userInfo.attentionLabel);
    		if (attentionLabels != null
    				&& attentionLabels.length > 0) {
    			for (int i = 0; i < attentionLabels.length; i++) {
    				mLableLayout.setVisibility(View.VISIBLE);
    				LabelUtil.addViewLableLayout(mLableView, attentionLabels, mContext);
    			}}}

		// Titles are pushed to the indicator again and the remembered page is re-selected so pager
		// and indicator stay on the same tab.
		mIndicator.setTitles(mTitles, mViewPager);
		mViewPager.setCurrentItem(currentPosition);
		mIndicator.scrollToIndex(currentPosition);
		
		
		/*用户等级*/
		Gson gson = new Gson();
		// The level badge URL is looked up in the stored settings JSON under "level" plus the
		// user's level, e.g. level 3 becomes "level3". Any exception, such as missing settings or
		// bad JSON, is swallowed and the badge is left as it was.
		try {
			SettingBean settingBean = gson.fromJson(AppSettings.getSettingindex(), SettingBean.class);
			String levelImageUrl = settingBean.getSettingResp().getLevelImage("level"+userInfo.level);
			imageLoader.displayImage(levelImageUrl, iv_lavel_icon, getEmptyOption());
		} catch (Exception e) {
		}
    }

    /*更新相关的数据信息值*/
	final void initNetData(UserOtherInfo userOtherInfoEntity) {
		// The red-point event is posted before anything else, so it still goes out if the parsing
		// below fails.
		boolean hasNewMsg = userOtherInfoEntity.hasNewMsg();
		EventPoster.postShowRedPoint(hasNewMsg);
		
		UserAccountEntity userAccountEntity = UserInfoUtil.getUserInfo();
		userAccountEntity.praisesCount = userOtherInfoEntity.praisesCount;
		// fansCount arrives as a string; a non-numeric value throws NumberFormatException before
		// the account entity is handed to parseUserInfo.
		userAccountEntity.fansCount = Integer.parseInt(userOtherInfoEntity.fansCount);
		userAccountEntity.productCount = userOtherInfoEntity.productCount;
		userAccountEntity.discussCount = userOtherInfoEntity.discussCount;		
		UserInfoUtil.parseUserInfo(userAccountEntity);
		
		tv_fans_num.setText("粉丝:"+userAccountEntity.fansCount);
    	tv_praised_num.setText("获赞:" + userAccountEntity.praisesCount);
     	mTitles[1] = "作品" + "("+userAccountEntity.productCount+")";
     	mTitles[2] = "评论" + "("+userAccountEntity.discussCount+")";
     	mTitles[3] = "访客" +"("+StringUtils.setBigNumConver(userAccountEntity.fansCount+"")+")"; 
		mIndicator.setTitles(mTitles, mViewPager);
		mViewPager.setCurrentItem(currentPosition);
		mIndicator.scrollToIndex(currentPosition);
		
		// Privileges are passed to the mine tab only when that tab has been created.
		if (userMineView!=null) {
			userMineView.initPrivilegeView(userOtherInfoEntity.cmUserPrivilegeList);
		}
	}

    @Override
    public void onClick(View v) {
		switch (v.getId()) {

		// Settings and the logged-out login area open without a login check; cover, avatar and
		// signature edit all go through checkAndLogin first.
		case R.id.iv_left:// 设置
			ActivityNavigator.start(mContext, SettingActivity.class);
			break;

		case R.id.user_home_cover:// 用户背景
			if (UserInfoUtil.checkAndLogin((Activity)mContext)) {
				UploadImageActivity.newInstance(mContext,false,true );
			};
			break;

		case R.id.iv_portrait:// 用户头像
			if (UserInfoUtil.checkAndLogin((Activity)mContext)) {
				ActivityNavigator.start(mContext, AccountSetActivity.class);
			}
			break;
			
		case R.id.layout_outlogin:// 登录
			ActivityNavigator.start(mContext, LoginActivity.class);
			break;
			
		case R.id.iv_signature_edit:// 修改签名
			if (UserInfoUtil.checkAndLogin((Activity)mContext)) {
				ChangeSignatureActivity.newInstance(mContext, true);
			}
			break;
		}
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    	// Records the page being scrolled; during a swipe this is the leftmost visible page.
    	this.currentPosition = position;
    }
    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onAttachedToWindow() {
    	super.onAttachedToWindow();
    	// The constructor has already registered, so this guard keeps the view from registering
    	// twice, which greenrobot EventBus rejects with an exception.
    	if (!EventBus.getDefault().isRegistered(this)) {
    		EventBus.getDefault().register(this);
    	}
    }

    @Override
    protected void onDetachedFromWindow() {
    	EventBus.getDefault().unregister(this);
    	super.onDetachedFromWindow();
    }

	/**
	 * Delivered on the main thread by EventBus. On login the header is repainted, and only if a
	 * userId is stored are the other info, the mine tab and each list tab refreshed.
	 */
	public void onEventMainThread(Events.UserInfoRefreshEvent event) {
		boolean isLoginSuccess = event.getStatus();
		if(isLoginSuccess){
			this.initSpDetatilData();
			String userId = UserInfoUtil.getUserValue("userId");
			if(!StringUtils.isEmpty(userId)){
				ApiClient.requestUserOtherInfo(handler,userId);
				userMineView.refreshData();
				if(userProductView!=null){
					// init does nothing while hasRequest is true, so the flag is cleared first to
					// force a fresh page-1 load.
					userProductView.setHasRequest(false);
					userProductView.init(userId,true);					
				}
				
				if(notifymsglistView!=null){
					notifymsglistView.setHasRequest(false);
					notifymsglistView.init(userId);						
				}
				if(userListView!=null){
					userListView.setHasRequest(false,UserInfoUtil.getUserId());
					userListView.init(true);
				}		
			}
		}else{
			this.initSpDetatilData();
			if (userMineView!=null) {
				userMineView.removePrivilegeView();
				userMineView.loginOutClearData();
			}
			if(userProductView!=null){
				// Setting the flag before clearing means a later tab selection calls init without
				// fetching, until the next login event clears it again.
				userProductView.setHasRequest(true);
				userProductView.loginOutClearData();
			}
			
			if(notifymsglistView!=null){
				notifymsglistView.setHasRequest(true);
				notifymsglistView.loginOutClearData();		
			}
			
			if(userListView!=null){
				userListView.setHasRequest(true,UserInfoUtil.getUserId());
				userListView.loginOutClearData();
			}
			
		}
	}

	/**
	 * Reloads the product tab without the loading overlay and rebuilds titles from the stored
	 * account counts; the titles change only when the product tab exists.
	 */
	public void onEventMainThread(Events.HomeRefreshEvent event) {
		if (event.isRefreshUser()) {
			UserAccountEntity user = UserInfoUtil.getUserInfo();
			if(userProductView!=null){
				userProductView.setHasRequest(false);
				userProductView.init(user.userId,false);	
				mTitles[1] = "作品" + "("+user.productCount+")";
				mTitles[2] = "评论" + "("+user.discussCount+")";
				mTitles[3] = "访客" +"("+StringUtils.setBigNumConver(user.fansCount+"")+")"; 
				mIndicator.setTitles(mTitles, mViewPager);
				mViewPager.setCurrentItem(currentPosition);
				mIndicator.scrollToIndex(currentPosition);
			}
		}
	}
	
	/**
	 * Label changes re-read the stored attentionLabel and hide the label row when it yields no
	 * labels; cover changes reload the stored thumbnail or fall back to the default cover
	 * drawable.
	 */
	public void onEventMainThread(Events.CommonRefreshEvent event) {
		switch (event.getType()) {
		case AppConstants.UserInfoCode.attenlable:// 标签
			String attentionLabel = UserInfoUtil.getUserValue("attentionLabel");
			String[] attentionLabels = UserInfoUtil.getAttentionLabels(attentionLabel);
			if (attentionLabels==null||attentionLabels.length<=0) {
				mLableLayout.setVisibility(View.GONE);
			}else{
				mLableLayout.setVisibility(View.VISIBLE);
				if (attentionLabels != null
						&& attentionLabels.length > 0) {
					for (int i = 0; i < attentionLabels.length; i++) {
						mLableLayout.setVisibility(View.VISIBLE);
						LabelUtil.addViewLableLayout(mLableView, attentionLabels, mContext);
					}
				}
			}
			break;

		case AppConstants.UserInfoCode.userBg:// 用户背景
			String coverThumbnail = UserInfoUtil.getUserValue("coverThumbnail");
			if(!StringUtils.isEmpty(coverThumbnail)){
	    		imageLoader.displayImage(coverThumbnail, user_home_cover, getEmptyOption());
	    	}else{
	    		user_home_cover.setImageResource(R.drawable.user_home_cover);	 		
	    	}	
			break;
		}
	}
}
