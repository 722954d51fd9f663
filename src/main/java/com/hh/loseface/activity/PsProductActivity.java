/*
 * Shows one PS request: its source pictures in a square pager at the top, and the works people
 * submitted below, each with its own comments. onCreate asks ApiClient for either the source list
 * (when currentState is non-zero) or page 1 of the works for joinId, and every reply comes back
 * through `handler`. The handler fills psSrcList and psProductList, builds the header with
 * initDetail and the list wiring with initData, then refreshes the adapter. The click handlers,
 * the comment editor and the emoji and image grids share productId, discussProduct and
 * discussPosition to decide what a sent comment attaches to and where the list scrolls afterwards.
 * Picking or taking a picture ends in onActivityResult, which shrinks and uploads it; the upload
 * reply opens the submit screen.
 */
package com.hh.loseface.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.net.ApiClient;

import com.easemob.chatuidemo.widget.PasteEditText;
import com.hh.loseface.Action;
import com.hh.loseface.AppConfig;
import com.hh.loseface.adapter.PsSrcPagerAdapter;
import com.hh.loseface.adapter.PsProductListAdapter;
import com.hh.loseface.base.BaseActivity;
import com.hh.loseface.content.EmojiDiscussGridView;
import com.hh.loseface.content.ImageDiscussGridView;
import com.hh.loseface.lib.loadmore.AutoLoadMoreListView;
import com.hh.loseface.lib.refresh.PtrClassicFrameLayout;
import com.hh.loseface.view.MyViewPager;
import com.hh.loseface.widget.ActionMenu;
import com.hh.loseface.widget.BaseShareDialog;
import com.hh.loseface.widget.ChoosePsDialog;
import com.hh.loseface.widget.LoadingDialog;
import com.hh.loseface.widget.PrivilegeDialog;
import com.rongc.shzp.R;

import de.greenrobot.event.EventBus;

import entity.DiscussEntity;
import entity.DiscussSubmitEntity;
import entity.LabelEntity.ProductLabel;
import entity.ProductPage;
import entity.ProductSummary;
import entity.TopicDetail;
import entity.TopicPage;
import entity.UploadProductEntity;

import app.event.Events;

import listener.EmojiSelectDiscussListener;

import response.PrivilegeResponse.PrivilegeBean;

import util.ActivityNavigator;
import util.AppConstants;
import util.AvatarLoader;
import util.Constants;
import util.DateUtils;
import util.FileNameUtil;
import util.FileUtils;
import util.LabelUtil;
import util.LogUtil;
import util.PhotoUtils;
import util.ScreenUtils;
import util.StringUtils;
import util.ToastUtils;
import util.UserInfoUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The activity is its own click listener for the header and bottom-bar views, and its own
 * EmojiSelectDiscussListener for both discussion grids.
 */
public class PsProductActivity extends BaseActivity implements View.OnClickListener,EmojiSelectDiscussListener{
	
	AutoLoadMoreListView image_ps_listView;
	/**
	 * Page number of the works list. It starts at DEFAULT_STATE_PAGE (1) and is set back to 1 on
	 * every list reply except a load-more.
	 */
	int currentStatePage=DEFAULT_STATE_PAGE;
	/**
	 * Index into psSrcList of the picture the pager shows. The arrow buttons, the report entry and
	 * the try-PS dialog all read it.
	 */
	int currentSrcPage=DEFAULT_SRC_PAGE;
	boolean isRefresh=true;
	/**
	 * Decides whether a works-list reply is appended to the rows or replaces them.
	 * UserInfoRefreshEvent clears it before reloading.
	 */
	boolean isLoadMore;
	MyViewPager preview_image_pager;
	/**
	 * Source pictures behind the pager. When the screen is opened by joinId it holds only the
	 * reply's topObj.
	 */
	List<TopicDetail> psSrcList = new ArrayList<TopicDetail>();
	/**
	 * Rows under the header. This list is handed to the adapter in initData, and the handler
	 * changes it in place before calling notifyDataSetChanged.
	 */
	List<ProductSummary> psProductList = new ArrayList<ProductSummary>();
	/**
	 * The request shown in the header. It stays null until the first successful reply, which is
	 * why the avatar and praise clicks check for null.
	 */
	TopicDetail psSrcEntity;
	TopicPage psSrcResponseEntity;
	/**
	 * Non-zero loads the source list through requestSrcPsList; zero loads the works of joinId
	 * instead.
	 */
	private int currentState=0;//currentState是标示该绘图或比赛被PS的状态
	DiscussSubmitEntity discussSubmitEntity;
	PsProductListAdapter psProductAdapter;
	/**
	 * Product that a sent comment, an emoji comment or a share refers to. discussItem and the
	 * adapter's discuss callback set it.
	 */
	String productId;
	PtrClassicFrameLayout mRefreshView;
	/**
	 * discussId and receiveUserId are read only when discussProduct is false, to send a reply
	 * instead of a product comment.
	 */
	String discussId;
	String receiveUserId;
	private LinearLayout ps_action_layout; 
	PasteEditText edit_discuss;
	Button btn_send_discuss;
	private LinearLayout discuss_edit_layout;
	private RelativeLayout edittext_layout;
	private ImageView iv_emoticons;
	ImageView tv_to_left,tv_to_right;
	LoadingDialog progressDialog ;
	Button btn_ps_image,btn_seek_ps;
	Button btnMore;
	EmojiDiscussGridView emojiDiscussGridView;
	ImageDiscussGridView imageDiscussGridView;
	private View tv_time_layout;
	private TextView tv_username,tv_ps_require,tv_time,tv_src_count,tv_price,tv_out_time,tv_discuss,tv_praise,tv_hour, tv_min, tv_second;
	TextView header_tv_discuss_flag;
	private LinearLayout layout_view,layout_discuss, layout_praise, layout_more;
	private ImageView iv_user,iv_praise;
	ListView header_discuss_listview;
	private static final int DEFAULT_SRC_PAGE = 0;
	private static final int DEFAULT_STATE_PAGE = 1;
	private View headView;
	String joinId;
	/**
	 * Row to scroll to once a comment page arrives. -1 means no scrolling, and it is also the
	 * default when the intent has no "position".
	 */
	int discussPosition;
	/**
	 * Set once initDetail has run. Until then the top-right menu does nothing.
	 */
	private boolean isLoad=false;
	/**
	 * Path recorded by onLocalChoosed(true). A camera result that carries no data uses it as the
	 * picture path.
	 */
	private String takePhoto;
	/**
	 * True sends text and emoji as a comment on productId. False sends text as a reply. It is set
	 * back to true after every text send.
	 */
	boolean discussProduct=true;
	private LinearLayout mLayoutTag;
	private ImageView mIvVipTag;
	/**
	 * Set when the album is opened from the try-PS dialog. The album result then opens
	 * AlbumImgActivity instead of uploading the picture.
	 */
	boolean isPsChoosed=false;
	boolean openTryPs=false;
	boolean isXuanPs=false;
	/**
	 * The PS button returns early until this is true. After that, isXuanPs decides whether
	 * isPrivilege is needed before the dialog opens, and mPrivilegeBean is what PrivilegeDialog
	 * shows otherwise.
	 */
	boolean isRequesCheckPrivilege=false;
	PrivilegeBean mPrivilegeBean;
	boolean isPrivilege=false;
	/**
	 * Mirrors item.isCollect: 0 is false and 1 is true. It picks the menu label and whether the
	 * menu adds or cancels the collection.
	 */
	boolean isCollection=false;
	/**
	 * The one running countdown. It is kept so it can be removed before a new one is posted and in
	 * onDestroy.
	 */
	private TimerTask timerTask;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ps_product);
		
		initTitleBar(R.string.ps_image_det,R.drawable.back_btn,R.drawable.more_right,0, 0);
		EventBus.getDefault().register(this);
		currentState=getIntent().getIntExtra("currentState",0);
		openTryPs=getIntent().getBooleanExtra("openTryPs", false);
		joinId=getIntent().getStringExtra("joinId");
		// A missing "position" gives -1, so the first comment page does not scroll the list.
		discussPosition=getIntent().getIntExtra("position", -1);
		//设置标题右边按钮的位置，右偏移量5px
		iv_right.setPadding(0, 0, 5, 0);
		// Views must be bound before any request, because replies arrive on `handler` and touch
		// these views.
		findView();
		// Only one request is made here. With currentState 0 and no joinId nothing loads and the
		// screen stays empty.
		if(currentState!=0){
			ApiClient.requestSrcPsList(handler,currentState);
		}else{
			if(joinId!=null){
				ApiClient.requestPsList(handler, joinId,1);
			}
		}
		// The privilege check runs only for a logged-in user. Otherwise the flags stay false and
		// the PS button does nothing.
		if(!TextUtils.isEmpty(UserInfoUtil.getUserId())){
			requestIsPrivilege();
		}
	}
	
	/**
	 * Binds the activity views, then inflates the request header and adds it as list header 0. Row
	 * positions elsewhere therefore count the header, so works row n is psProductList.get(n-1).
	 */
	private void findView() {
		image_ps_listView = (AutoLoadMoreListView) findViewById(R.id.image_ps_listView);
		mRefreshView = (PtrClassicFrameLayout) findViewById(R.id.refresh_view);
		ps_action_layout=(LinearLayout) findViewById(R.id.ps_action_layout);
		discuss_edit_layout = (LinearLayout) findViewById(R.id.discuss_layout);
		edit_discuss = (PasteEditText) findViewById(R.id.edit_discuss);
		btn_send_discuss = (Button) findViewById(R.id.btn_send_discuss);
		edittext_layout = (RelativeLayout) findViewById(R.id.edittext_layout);
		emojiDiscussGridView=(EmojiDiscussGridView) findViewById(R.id.emojiDiscussGridView);
		imageDiscussGridView=(ImageDiscussGridView) findViewById(R.id.imageDiscussGridView);
		iv_emoticons=(ImageView) findViewById(R.id.iv_emoticons);
		btnMore = (Button) findViewById(R.id.btn_more);
		edittext_layout.setBackgroundResource(R.drawable.input_bar_bg_normal);
		edittext_layout.requestFocus();
		btn_ps_image=(Button) findViewById(R.id.btn_ps_image);
		btn_seek_ps=(Button) findViewById(R.id.btn_seek_ps);
		// The header is inflated without a parent, and addHeaderView below attaches it to the
		// list.
		headView=getLayoutInflater().inflate(R.layout.header_seek_ps, null);
		View view=headView.findViewById(R.id.image_msg_layout);
		layout_praise = (LinearLayout) headView.findViewById(R.id.layout_praise);
		layout_more = (LinearLayout) headView.findViewById(R.id.layout_more);
		layout_discuss = (LinearLayout) headView.findViewById(R.id.layout_discuss);
		tv_praise = (TextView) headView.findViewById(R.id.tv_praise);
		tv_discuss = (TextView) headView.findViewById(R.id.tv_discuss);
		iv_praise = (ImageView) headView.findViewById(R.id.iv_praise);
		mIvVipTag = (ImageView) headView.findViewById(R.id.iv_vip_tag);
		mLayoutTag = (LinearLayout) headView.findViewById(R.id.layout_tag);
		layout_view = (LinearLayout) headView.findViewById(R.id.layout_view);
		preview_image_pager = (MyViewPager) headView.findViewById(R.id.preview_image_pager);
		// Makes the pager a square one screen wide, e.g. 1080 x 1080 on a 1080-pixel screen.
		RelativeLayout.LayoutParams params=(RelativeLayout.LayoutParams) preview_image_pager.getLayoutParams();
		params.width=AppConfig.mScreenWidth;
		params.height=AppConfig.mScreenWidth;
		tv_to_left=(ImageView) headView.findViewById(R.id.tv_to_left);
		tv_to_right=(ImageView) headView.findViewById(R.id.tv_to_right);
		iv_user=(ImageView) headView.findViewById(R.id.iv_user);
		tv_username=(TextView) headView.findViewById(R.id.tv_username);
		tv_ps_require=(TextView) headView.findViewById(R.id.tv_ps_require);
		tv_time=(TextView) headView.findViewById(R.id.tv_time);
		tv_src_count=(TextView) headView.findViewById(R.id.tv_src_count);
		tv_price=(TextView) headView.findViewById(R.id.tv_price);
		tv_out_time=(TextView) headView.findViewById(R.id.tv_out_time);
		header_tv_discuss_flag=(TextView) headView.findViewById(R.id.header_tv_discuss_flag);
		header_discuss_listview=(ListView) headView.findViewById(R.id.header_discuss_listview);
		tv_time_layout=headView.findViewById(R.id.tv_time_layout);
		tv_hour=(TextView) headView.findViewById(R.id.tv_hour);
		tv_min=(TextView) headView.findViewById(R.id.tv_min);
		tv_second=(TextView) headView.findViewById(R.id.tv_second);
		LinearLayout.LayoutParams layoutParams=(android.widget.LinearLayout.LayoutParams) tv_ps_require.getLayoutParams();
		// Three quarters of the screen width in whole pixels: 1080*3/4 = 810. The multiply happens
		// first, so a 1081 screen also gives 3243/4 = 810.
		layoutParams.width=(int)((AppConfig.mScreenWidth)*3/4);
		tv_ps_require.setLayoutParams(layoutParams);
		layoutParams=(android.widget.LinearLayout.LayoutParams) layout_view.getLayoutParams();
		layoutParams.width=(int)((AppConfig.mScreenWidth)*3/4);
		layout_view.setLayoutParams(layoutParams);
		layoutParams=(android.widget.LinearLayout.LayoutParams) view.getLayoutParams();
		layoutParams.width=(int)((AppConfig.mScreenWidth)*3/4);
		view.setLayoutParams(layoutParams);
		iv_user.setOnClickListener(this);
		btn_ps_image.setOnClickListener(this);
		btn_seek_ps.setOnClickListener(this);
		tv_to_left.setOnClickListener(this);
		tv_to_right.setOnClickListener(this);
		btn_send_discuss.setOnClickListener(this);
		// The pager reports single touches to PsPreviewTouchListener, separately from its swipe
		// paging.
		preview_image_pager.setOnSingleTouchListener(new PsPreviewTouchListener(this));
		image_ps_listView.addHeaderView(headView);
		View footerView=getLayoutInflater().inflate(R.layout.header_xshow_list, null);
		footerView.setBackgroundResource(R.color.activity_bg);
		View imageView=footerView.findViewById(R.id.imageView);
		// The footer's image view becomes a spacer 20 px wide and 50 dip high, giving the last row
		// room above the bottom bar.
		imageView.setLayoutParams(new LinearLayout.LayoutParams(20, (int)ScreenUtils.getSizeOfDip(this, 50)));
		image_ps_listView.addFooterView(footerView);
	}
	
	/**
	 * Fills the header from one request: counts, price, tags, VIP mark, praise state and the
	 * reward state line. It also sets isLoad and isCollection and installs the comment, praise and
	 * more listeners that need this item.
	 */
	final void initDetail(final TopicDetail item){//初始化View数据的方法
		if(!TextUtils.isEmpty(item.isCollect+"")){
			// Values other than 0 and 1 leave isCollection as it was.
			if(item.isCollect==0){
				isCollection=false;
			}else if(item.isCollect==1){
				isCollection=true;
			}
		}
		isLoad=true;
		AvatarLoader.loadAvatar(item.headImageUrl, iv_user);
		tv_ps_require.setText(item.description);
		tv_time.setText(StringUtils.getDate(item.joinTime));
		// Shows works and participants, e.g. joinProducts 12 and joinUser 5 give "12楼/5人".
		tv_src_count.setText(item.joinProducts+"楼/"+item.joinUser+"人");
		tv_praise.setText(String.valueOf(item.praiseCount));
		tv_discuss.setText(String.valueOf(item.discussCount));
		tv_username.setText(item.nickName);
		tv_price.setText("悬赏"+item.price+"元");
		// Tags are added only for a non-empty list. This method does not clear mLayoutTag itself.
		if (item.pmproductLabelList != null && item.pmproductLabelList.size() > 0) {
			setHeaderTagView(item.pmproductLabelList);
		}
		
		if(!TextUtils.isEmpty(item.isPri+"")){
			// INVISIBLE rather than GONE keeps the badge's space in the layout.
			mIvVipTag.setVisibility(item.isPri==1?View.VISIBLE:View.INVISIBLE);
		}
		// An item the user already praised gets the grey icon and a disabled praise area, so it
		// cannot be praised twice from the header.
		if(item.hasZ()){
			iv_praise.setImageResource(R.drawable.praise_detail_btn_grey);
			tv_praise.setTextColor(getResources().getColorStateList(R.color.red_black999_font_color));
			layout_praise.setEnabled(false);
		}else{
			iv_praise.setImageResource(R.drawable.praise_detail_btn);
			tv_praise.setTextColor(getResources().getColorStateList(R.color.black999_red_font_color));
			layout_praise.setEnabled(true);
		}
		
		// The cases are checked in order: time-out, then reward taken, then a running countdown
		// for a price above zero, else both lines are hidden. A price of "0" shows nothing. The
		// price string must parse as a float to reach the third case.
		if(item.timeOut()){
			tv_out_time.setVisibility(View.VISIBLE);
			tv_time_layout.setVisibility(View.GONE);
			tv_out_time.setText("选赏超时，赏金已收回");
		}else if(item.hasGet()){
			tv_out_time.setVisibility(View.VISIBLE);
			tv_time_layout.setVisibility(View.GONE);
			tv_out_time.setText("悬赏完成");
		}else if(!item.timeOut()&&Float.parseFloat(item.price)>0){
			tv_out_time.setVisibility(View.GONE);
			tv_time_layout.setVisibility(View.VISIBLE);
			initTimeLayout(item.joinTime, tv_hour, tv_min, tv_second);
		}else{
			tv_out_time.setVisibility(View.GONE);
			tv_time_layout.setVisibility(View.GONE);
		}
		// The header's own comment list is always hidden here. Comments for the source are shown
		// through the adapter instead.
		header_tv_discuss_flag.setVisibility(View.GONE);
		header_discuss_listview.setVisibility(View.GONE);
		layout_discuss.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// With 3 or more comments the full comment screen opens. Fewer are handled in
				// place by PsSrcClickListener.
				if (item.discussCount >= 3) {
					Intent intent = new Intent(PsProductActivity.this, DiscussListActivity.class);
					intent.putExtra("productId", item.productId);
					ActivityNavigator.start(PsProductActivity.this, intent);
				}else{
					new PsSrcClickListener(PsProductActivity.this, item).onClick(v);
				}
			}
		});
		layout_praise.setOnClickListener(this);
		layout_more.setOnClickListener(this);
	}
	
	/**
	 * Wires the pager, refresh, load-more and touch listeners and creates the works adapter over
	 * psProductList. The handler needs psProductAdapter after this runs, so it calls this before
	 * its first use of the adapter.
	 */
	final void initData(final List<TopicDetail> dataList){//初始化View数据的方法
		preview_image_pager.setAdapter(new PsSrcPagerAdapter(this,dataList));
		// Restores the remembered picture when the pager gets a fresh adapter.
		preview_image_pager.setCurrentItem(currentSrcPage);
		preview_image_pager.setOnPageChangeListener(new PsSrcPageChangeListener(this, dataList));
		
		image_ps_listView.setOnTouchListener(new EditLayoutTouchListener(this));
		mRefreshView.setOnRefreshListener(new PsRefreshListener(this, dataList));
		image_ps_listView.setOnLoadMoreDataListener(new PsLoadMoreListener(this));
		psProductAdapter = new PsProductListAdapter(PsProductActivity.this, psProductList);
		// The adapter gets the reference held now. A later change to psSrcEntity reaches it only
		// when initData builds a new adapter.
		psProductAdapter.psSrcEntity = psSrcEntity;
		psProductAdapter.discussListener = new PsReplyListener(this);
		image_ps_listView.setAdapter(psProductAdapter);
		psProductAdapter.setOnDiscussListener(new PsProductListAdapter.OnProductDiscussListener() {

			@Override
			public void discuss(String productId,int position) {
				// The row's position is kept so the comment reply can scroll there, and page 1 of
				// that product's comments is requested before the editor opens with the keyboard.
				discussPosition=position;
				PsProductActivity.this.productId=productId;
				ApiClient.requestMoreDiscussList(handler,productId,1);
				showEditLayout(true,true);
			}
		});

		edit_discuss.addTextChangedListener(new TextWatcher() {

			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Send is enabled only for text that is non-empty after trimming, so "   " leaves
				// it disabled.
				String checkInput = s.toString().trim();
				if (checkInput == null || checkInput.length() == 0) {
					btn_send_discuss.setEnabled(false);
				} else {
					btn_send_discuss.setEnabled(true);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		// Both grids call back into onEmojiChoosed and onLocalChoosed on this activity.
		emojiDiscussGridView.setEmojiSelectDiscussListener(this);
		imageDiscussGridView.setEmojiSelectDiscussListener(this);
	}
	
	
	/**
	 * Parses joinTime with the yyyyMMddHHmmssS pattern into epoch millis. It removes any earlier
	 * countdown from tv_hour's queue before posting the new one, so only one ticks at a time.
	 */
	private void initTimeLayout(String joinTime, final TextView tv_hour, final TextView tv_min, final TextView tv_second){
		
		LogUtil.i("倒计时："+joinTime);
		Date date=DateUtils.format(joinTime, DateUtils.formatStr_yyyyMMddHHmmssS);
		long mills=date.getTime();
		if(timerTask!=null){
			tv_hour.removeCallbacks(timerTask);
		}
		timerTask=new TimerTask(mills, tv_hour, tv_min, tv_second);
		tv_hour.post(timerTask);
		
	}
	
	// 每秒刷新一次时、分、秒显示
	class TimerTask implements Runnable{
		
		/**
		 * Starts at joinTime's epoch millis and gains 1000 on each tick. What the three shown
		 * fields mean is decided by DateUtils.getTimeFromMil2.
		 */
		long mills;
		TextView tv_hour, tv_min, tv_second;
		
		public TimerTask(long mills, TextView tv_hour, TextView tv_min, TextView tv_second) {
			this.mills=mills;
			this.tv_hour=tv_hour;
			this.tv_min=tv_min;
			this.tv_second=tv_second;
		}

		@Override
		public void run() {
			mills=mills+1000;
			int[] timeArr=DateUtils.getTimeFromMil2(mills);
			// Elements 2, 3 and 4 of the returned array are shown as hour, minute and second. Any
			// text that isn't two characters long gets one leading zero, so 7 becomes "07".
			String hour=timeArr[2]+"";
			if(hour.length()!=2){
				hour="0"+hour;
			}
			String min=timeArr[3]+"";
			if(min.length()!=2){
				min="0"+min;
			}
			String second=timeArr[4]+"";
			if(second.length()!=2){
				second="0"+second;
			}
			tv_hour.setText(hour);
			tv_min.setText(min);
			tv_second.setText(second);
			// Reposts itself on tv_hour every second until initTimeLayout or onDestroy removes it.
			tv_hour.postDelayed(this, 1000);
		}
		
	}
	
	@Override
	public void topRightClick(View v) {// 标题栏右边点击事件
		super.topRightClick(v);
		// The menu opens only after initDetail has run, because the label depends on isCollection.
		if(isLoad){
			final ActionMenu actionMenu = new ActionMenu(this);
			if(isCollection){
				// itemArray has a single entry, and its label is rewritten each time the menu
				// opens.
				itemArray[0]="取消收藏";
			}else{
				itemArray[0]="收藏";
			}
			actionMenu.initView(itemArray);
			actionMenu.show();
			actionMenu.setOnMenuItemClickListener(new ActionMenu.MenuItemClickListener() {
				@Override
				public void onMenuItemClick(int itemId) {
					switch (itemId) {
					case 0:// 收藏
						if(isCollection){
							cancelCollection();
						}else{
							addCollection();
						}
						break;
					default:
						break;
					}
				}
			});
		}
	}
	
	/**
	 * Searches psSrcList by each item's id (not its productId field) for the given value. A match
	 * stores and returns its index; no match returns currentSrcPage unchanged. For example, ids
	 * [a, b, c] and "b" give 1, and a null argument matches nothing.
	 */
	final int getCurrentSrcPage(String productId){
		if(psSrcList!=null&&psSrcList.size()>0){
			for(int i=0;i<psSrcList.size();i++){
				if(psSrcList.get(i).id.equals(productId)){
					currentSrcPage=i;
					break;
				}
			}
		}
		return currentSrcPage;
	}
	
	/**
	 * discussProduct chooses the controls: comments show the more and emoji buttons with send
	 * hidden, replies show only send. flag swaps the editor for the action bar. Hiding also clears
	 * text and hint and closes both grids. isSoft opens or closes the keyboard.
	 */
	final void showEditLayout(boolean flag,boolean isSoft) {
		if(!discussProduct){
			btnMore.setVisibility(View.GONE);
			btn_send_discuss.setVisibility(View.VISIBLE);
			iv_emoticons.setVisibility(View.GONE);
		}else{
			btnMore.setVisibility(View.VISIBLE);
			btn_send_discuss.setVisibility(View.GONE);
			iv_emoticons.setVisibility(View.VISIBLE);
		}
		if (flag) {
			discuss_edit_layout.setVisibility(View.VISIBLE);
			ps_action_layout.setVisibility(View.GONE);
		} else {
			discuss_edit_layout.setVisibility(View.GONE);
			edit_discuss.setText("");
			edit_discuss.setHint("");
			showEmotions(false);
			showMoreImage(false);
			ps_action_layout.setVisibility(View.VISIBLE);
		}
		if (isSoft) {
			edit_discuss.requestFocus();
			openKeyboard(edit_discuss);
		} else {
			closeKeyboard(edit_discuss);
		}
	}
	
	/**
	 * True when discussItem targets the header's source rather than a works row.
	 */
	boolean replySrc=false;
	/**
	 * Position 0 is the header's source; any other position n is works row psProductList.get(n-1).
	 * It sets discussPosition to -1 so the comment reply does not scroll again. The source always
	 * reloads page 1 of its comments, while a row loads them only when the adapter has none
	 * cached.
	 */
	final void discussItem(int position){
		discussPosition=-1;
		if(position==0){
			replySrc=true;
			discussProduct=true;
			productId=psSrcEntity.productId;
			showEditLayout(true,false);
			ApiClient.requestMoreDiscussList(handler,psSrcEntity.productId,1);
		}else{
			replySrc=false;
			discussProduct=true;
			productId=psProductList.get(position-1).productId;
			showEditLayout(true,false);
			if(psProductAdapter.getDiscussList(productId)==null){
				ApiClient.requestMoreDiscussList(handler,productId,1);
			}
			image_ps_listView.setSelection(position+1);
		}
	}
	
	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
		case R.id.iv_user:
			// Opens the profile of the request's author, once the header has data.
			if(psSrcEntity!=null){
				intent=new Intent(this, UserHomeActivity.class);
				intent.putExtra("discussUserId", psSrcEntity.userId);
				ActivityNavigator.start(this, intent);
			}
			break;
		case R.id.btn_send_discuss:
			String content = edit_discuss.getText().toString();
			// An empty comment only shows a toast and leaves the editor open.
			if (StringUtils.isEmpty(content)) {
				ToastUtils.showShort("还没输入任何评论哦");
				return;
			}
			if (discussProduct) {
				discussSubmitEntity = new DiscussSubmitEntity();
				// Type 0 marks a text comment. onEmojiChoosed sends type 1 for an emoji.
				discussSubmitEntity.type = 0;
				discussSubmitEntity.content=content;
				ApiClient.requestDiscussProduct(handler, productId, discussSubmitEntity);
			} else {
				ApiClient.requestDiscussReply(handler,String.valueOf(discussId),String.valueOf(receiveUserId),content);
				showEditLayout(false,false);
			}
			
			edit_discuss.setText("");
			edit_discuss.setHint("");
			// After any text send, the next send is a product comment again until a reply target
			// is chosen.
			discussProduct=true;
			break;
		case R.id.layout_praise:
			if(psSrcEntity!=null){
				if (!UserInfoUtil.checkAndLogin(this)) {
					return;
				}
				// The header updates before the server answers: e.g. praiseCount 4 becomes 5, isZ
				// becomes "1" and the area is disabled. The reply case only marks the returned
				// object.
				if (!psSrcEntity.hasZ()) {
					psSrcEntity.praiseCount+=1;
					psSrcEntity.isZ="1";
					ApiClient.requestPraiseProduct(handler,psSrcEntity.productId,AppConstants.PraiseAction.praise);
					tv_praise.setText(String.valueOf(psSrcEntity.praiseCount));
					iv_praise.setImageResource(R.drawable.praise_detail_btn_grey);
					tv_praise.setTextColor(getResources().getColorStateList(R.color.red_black999_font_color));
					layout_praise.setEnabled(false);
				}else{
					ToastUtils.showShort("您已点过赞");
					return;
				}
			}
			break;

		case R.id.btn_ps_image:
			if (!UserInfoUtil.checkAndLogin(this)) {
				return;
			}
			// Nothing happens until the privilege answer has set isRequesCheckPrivilege. Without
			// isXuanPs the dialog always opens; with it, isPrivilege decides between the dialog
			// and PrivilegeDialog.
			if (!isRequesCheckPrivilege) {
				return;
			}
			if (isXuanPs) {
				if (isPrivilege) {
					openTryPsDialog();
				} else {
					new PrivilegeDialog(this).showDialog(mPrivilegeBean);
				}
			} else {
				openTryPsDialog();
			}
			break;
		case R.id.btn_seek_ps:
			if (!UserInfoUtil.checkAndLogin(this)) {
				return;
			}
			intent=new Intent(this, SeekPsActivity.class);
			ActivityNavigator.start(this, intent);
			break;
		case R.id.tv_to_right:
			// Moves right only while a next picture exists. With 3 pictures at index 2 it shows
			// the end toast.
			if(psSrcList!=null&&currentSrcPage<psSrcList.size()-1){
				currentSrcPage+=1;
				preview_image_pager.setCurrentItem(currentSrcPage);
			}else{
				ToastUtils.showShort("亲，已经到头了，请赶紧上图吧");
			}
			break;
		case R.id.tv_to_left:
			// Moves left only above index 0; at 0 it shows the same end toast.
			if(psSrcList!=null&&currentSrcPage>0){
				currentSrcPage-=1;
				preview_image_pager.setCurrentItem(currentSrcPage);
			}else{
				ToastUtils.showShort("亲，已经到头了，请赶紧上图吧");
			}
			break;
		case R.id.layout_more:
			View moreView = getLayoutInflater().inflate(R.layout.popup_ps_more, null);
			int height = getResources().getDimensionPixelSize(R.dimen.ps_popup_height);
			int width=getResources().getDimensionPixelSize(R.dimen.ps_popup_width);
			// The popup size comes from dimens. The x offset of -width places it left of the
			// anchor, and a y offset of (-height - anchorHeight)/2 centres it on the anchor. For
			// example, height 100 and anchor 40 give -70, so the popup spans 30 above to 70 below
			// the anchor top.
			final PopupWindow popupWindow = new PopupWindow(moreView, getResources().getDimensionPixelSize(R.dimen.ps_popup_width), height);
			// A background drawable together with focusable and outside-touchable lets a touch
			// outside the popup close it.
			popupWindow.setBackgroundDrawable(new ColorDrawable(0));
			popupWindow.setFocusable(true);
			popupWindow.setOutsideTouchable(true);
			popupWindow.setAnimationStyle(R.style.popup_lr_Animation);
			popupWindow.showAsDropDown(v, -width, (-height-v.getHeight())/2);
			moreView.findViewById(R.id.layout_share).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Sharing uses the current comment target, and nothing is shared while
					// productId is empty.
					if(!StringUtils.isEmpty(productId)){
						new BaseShareDialog(PsProductActivity.this).shareProduct(productId);
					}
					popupWindow.dismiss();
				}
			});
			moreView.findViewById(R.id.layout_download).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Download only closes the popup.
					popupWindow.dismiss();
				}
			});
			moreView.findViewById(R.id.layout_report).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(psSrcList==null){
						return;
					}
					String url="";
					// Falls back to the current comment target when currentSrcPage has no picture.
					String reported=productId;
					// The picture shown is the one reported. An index past the list end sends an
					// empty url.
					if(psSrcList.size()>currentSrcPage){
						url=psSrcList.get(currentSrcPage).url;
						reported=psSrcList.get(currentSrcPage).productId;
					}
					Intent intent=new Intent(PsProductActivity.this, ReportActivity.class);
					intent.putExtra("joinId", joinId);
					intent.putExtra("productId", reported);
					intent.putExtra("url", url);
					ActivityNavigator.start(PsProductActivity.this, intent);
					popupWindow.dismiss();
				}
			});
			break;
		default:
			break;
		}
	}
	
	/**
	 * Opens the choice dialog only when currentSrcPage points into psSrcList and the image
	 * loader's disk cache has a file for that picture. The theme and edit choices pass that cached
	 * file's path on, and the album choice relies on onActivityResult.
	 */
	final void openTryPsDialog(){
		if(psSrcList!=null&&currentSrcPage<psSrcList.size()){
			final File file = imageLoader.getDiskCache().get(psSrcList.get(currentSrcPage).url);
			if(file.exists()){
				final ChoosePsDialog choosePsDialog = new ChoosePsDialog(PsProductActivity.this);
				choosePsDialog.show();
				View.OnClickListener listener=new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Whichever way is chosen, the picture made goes in as a PS (type 7) of
						// this request.
						if (v.getId() != R.id.tv_cancel) {
							AppConfig.imageMsgEntity.type = String.valueOf(AppConstants.ImageSource.psImage);
							AppConfig.imageMsgEntity.productId = psSrcList.get(currentSrcPage).productId;
							AppConfig.imageMsgEntity.joinId = psSrcList.get(currentSrcPage).id;
						}
						switch (v.getId()) {
						case R.id.album_ps_layout:
							PhotoUtils.openPhotoAlbum(PsProductActivity.this);
							choosePsDialog.dismiss();
							// Set after the album opens, so it is already true when the album
							// result arrives in onActivityResult.
							isPsChoosed=true;
							break;
						case R.id.theme_ps_layout:
							Intent intent2 = new Intent(PsProductActivity.this, ChoosePsFileActivity.class);
							intent2.putExtra("path", Constants.DIR_PS_DEFAULT_TRY);
							intent2.putExtra("albumImgPath", file.getAbsolutePath());
							ActivityNavigator.start(PsProductActivity.this, intent2);
							choosePsDialog.dismiss();
							break;
						case R.id.edit_ps_layout:
							Intent intent=new Intent(PsProductActivity.this, EditPicActivity.class);
							intent.putExtra("src_ps_image", file.getAbsolutePath());
							ActivityNavigator.start(PsProductActivity.this, intent);
							choosePsDialog.dismiss();
							break;
						case R.id.tv_cancel:
							choosePsDialog.dismiss();
							break;
						default:
							break;
						}
					}
				};
				choosePsDialog.getView().findViewById(R.id.album_ps_layout).setOnClickListener(listener);
				choosePsDialog.getView().findViewById(R.id.theme_ps_layout).setOnClickListener(listener);
				choosePsDialog.getView().findViewById(R.id.edit_ps_layout).setOnClickListener(listener);
				choosePsDialog.getView().findViewById(R.id.tv_cancel).setOnClickListener(listener);
			}
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		String path=null;
		switch (requestCode) {
		case 3://拍照
			if(data!=null&&data.getData()!=null){ 
				Uri uri = data.getData(); 
				if (uri != null) { 
					path=PhotoUtils.getUriPath(PsProductActivity.this, uri);
				}else{
					Bitmap bitmap = (Bitmap) data.getExtras().get("data"); 
					path=PhotoUtils.getUriPath(PsProductActivity.this, Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), bitmap,null,null)));
				}
			}else{
				// No camera data means the picture was written to the path recorded earlier in
				// takePhoto.
				path=takePhoto;
			}
			break;
		case 1://相册
			// Closing the album without picking returns no data, so nothing happens.
			if(data==null){
				return ;
			} 
			path=PhotoUtils.getUriPath(PsProductActivity.this, data.getData());
			// This route needs the try-PS flag and an existing file, and it clears the flag.
			// Otherwise the pick falls through to the upload below.
			if(isPsChoosed&&!StringUtils.isEmpty(path)&&new File(path).exists()){
				Intent intent2 = new Intent(PsProductActivity.this, AlbumImgActivity.class);
				intent2.putExtra("album_image_path", path);
				ActivityNavigator.start(PsProductActivity.this, intent2);
				isPsChoosed=false;
				return;
			}
			break;

		default:
			break;
		}
		// No path, or a path whose file is gone, ends here without uploading.
		if (StringUtils.isEmpty(path)) {
			return;
		}
		File pathFile = new File(path);
		if(!pathFile.exists()){
			return ;
		}
		// Kept in progressDialog so the upload success case can dismiss it.
		progressDialog = new LoadingDialog(this,true);
		String sendImagePath=Constants.DIR_DIYIMAGE_SENDIMAGE;
		String fileName=FileNameUtil.getFileName();
		FileUtils.copyFile(pathFile.getAbsolutePath(), sendImagePath+fileName);
		if(pathFile.exists()){
			BitmapFactory.Options opts = new BitmapFactory.Options();
			// First pass reads only the picture's size, without decoding pixels.
			opts.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(path, opts);
			
			int be;
			// Divides the longer side by 3/5 of the screen width. On a 1080 screen maxWidth is
			// 648, so a 3000 x 4000 photo gives 4000/648 = 6. Pictures smaller than 648 on both
			// sides keep 1.
			int maxWidth=AppConfig.mScreenWidth*3/5;
			if (opts.outHeight >= opts.outWidth) {//判断当前图片是长图还是宽图
				be = opts.outHeight / maxWidth;
			}else{
				be = opts.outWidth / maxWidth;
			}
			if(opts.outHeight < maxWidth && opts.outWidth < maxWidth){
				be=1;
			}
			opts.inSampleSize = be;
			opts.inJustDecodeBounds = false;
			Bitmap bitmap=BitmapFactory.decodeFile(path, opts);
			// The rotation is read from the source file and applied to the decoded bitmap before
			// saving.
			int degree=PhotoUtils.readPictureDegree(pathFile.getAbsolutePath());
			bitmap = PhotoUtils.rotaingImageView(degree, bitmap);
			File file=new File(sendImagePath+fileName);
			PhotoUtils.saveBitmap2File(bitmap,sendImagePath,fileName,Bitmap.CompressFormat.JPEG);
			// Uploads the file named sendImagePath+fileName, the same name the copy and the save
			// use.
			ApiClient.uploadImageRUrl(handler, file);
		}
	}
	
	@Override
	public void onLocalChoosed(boolean flag, String path) {
		if(flag){
			takePhoto=path;
		}else{
			progressDialog = new LoadingDialog(this,true);
			ApiClient.uploadImageRUrl(handler, new File(path));
		}
	}
	
	@Override
	public void onEmojiChoosed(int resId, String content) {
		// Emoji are sent only as product comments, type 1 with the resource id in mrIds. In reply
		// mode they are ignored.
		if(discussProduct){
			discussSubmitEntity = new DiscussSubmitEntity();
			discussSubmitEntity.type = 1;
			discussSubmitEntity.content=content;
			discussSubmitEntity.mrIds = String.valueOf(resId);
			ApiClient.requestDiscussProduct(handler, productId, discussSubmitEntity);
		}
	}

	@Override
	public void onBackPressed() {
		// Back closes the image grid first, then the emoji grid, and only then leaves the screen.
		// The editor itself is not closed here.
		if(imageDiscussGridView.isShowing()){
			showMoreImage(false);
		}else if(emojiDiscussGridView.isShowing()){
			showEmotions(false);
		}else{
			super.onBackPressed();
		}
	}
	
	public void editClick(View v) {// 点击编辑框
		showMoreImage(false);
		showEmotions(false);
	}
	public void emotionsClick(View v) {// 点击表情
		// Each toggle leaves at most one of the two grids open.
		if(emojiDiscussGridView.isShowing()){
			showEmotions(false);
			showMoreImage(false);
		}else{
			showEmotions(true);
			showMoreImage(false);
		}
	}
	public void more(View v) {// 点击更多
		if(imageDiscussGridView.isShowing()){
			showMoreImage(false);
			showEmotions(false);
		}else{
			showMoreImage(true);
			showEmotions(false);
		}
	}

	final void showEmotions(boolean flag) {
		if (flag) {
			// The keyboard closes before the grid shows, so the two never overlap. The grid is
			// re-initialised each time it opens.
			closeKeyboard(edit_discuss);
			emojiDiscussGridView.init();
			emojiDiscussGridView.setVisibility(View.VISIBLE);			
			iv_emoticons.setImageResource(R.drawable.chatting_biaoqing_btn_enable);
		} else {
			emojiDiscussGridView.setVisibility(View.GONE);
			iv_emoticons.setImageResource(R.drawable.chatting_biaoqing_btn_normal);
		}
	}
	final void showMoreImage(boolean flag) {
		if (flag) {
			closeKeyboard(edit_discuss);
			imageDiscussGridView.init();
			imageDiscussGridView.setVisibility(View.VISIBLE);
		} else {
			imageDiscussGridView.setVisibility(View.GONE);
		}
	}
	
	private void setHeaderTagView(List<ProductLabel> labelList) {
		LabelUtil.addViewIntoLayout(mLayoutTag, labelList, this);
	}
	
	
	private void requestIsPrivilege() {
		// Also re-run on the refreshCheckIsPrivilege event and after login. The answer goes to
		// PsPrivilegeCallback.
		ApiClient.requestCheckPrivilegePs(this,joinId, new PsPrivilegeCallback(this));
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Matches the register in onCreate, and stopping the countdown keeps it from posting to a
		// destroyed screen.
		EventBus.getDefault().unregister(this);
		if(timerTask!=null){
			tv_hour.removeCallbacks(timerTask);
		}
	}

	/**
	 * EventBus calls methods with this name on the main thread, so views can be touched directly.
	 */
	public void onEventMainThread(Events.CommonRefreshEvent action) {
		switch (action.getType()) {
		case AppConstants.RefreshCode.refreshCheckIsPrivilege:
			requestIsPrivilege();
			break;
		default:
			break;
		}
	}
	
	final void addCollection(){
		// Type 3 with joinId. The answer goes to CollectCallback; cancelling works the same way
		// with CancelCollectCallback.
		ApiClient.requestAddCollection(this,3,joinId,new CollectCallback(this));
	}
	
	final void cancelCollection(){
		ApiClient.requestCancelCollection(this,3,joinId,new CancelCollectCallback(this));
	}
	
	public void onEventMainThread(Events.UserInfoRefreshEvent action) {
		// After a successful login the next list reply replaces the rows, the privilege is
		// re-checked and the same list as in onCreate is requested again.
		if (action.getStatus()) {
			isLoadMore = false;
			requestIsPrivilege();
			if(currentState!=0){
				ApiClient.requestSrcPsList(handler,currentState);
			}else{
				if(joinId!=null){
					ApiClient.requestPsList(handler, joinId,1);
				}
			}
		}
	}
	
	String[] itemArray=new String[]{
			"收藏"
	};
	
	/**
	 * Created on the main thread, so every ApiClient reply to it runs on the UI thread. Unknown
	 * codes show the message text, or a generic failure toast.
	 */
	Handler handler=new Handler(){
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case Action.ACTION_IN_PS_LIST_SUCCESS:
				// Both the pull-to-refresh and the load-more indicators stop on every list reply.
				mRefreshView.onRefreshComplete();
				image_ps_listView.onBottomComplete();
				// The page number goes back to 1 on every list success but a load-more's. Load-more
				// asks for currentStatePage+1.
				if (!isLoadMore) {
					currentStatePage=1;
				}
				ProductPage psEntity = (ProductPage) msg.obj;
				// Paging is decided only by the page counts. A non-empty page is added after the rows
				// on load-more and replaces them otherwise, so an empty reply keeps the rows shown.
				if (psEntity.totalPages <= 1) {
					// For example, totalPages 3 on page 1 keeps load-more on, while page 3 or a
					// single page turns it off.
					image_ps_listView.setHasMore(false);
				} else {
					image_ps_listView.setHasMore(true);
				}
				if (currentStatePage >= psEntity.totalPages) {
					image_ps_listView.setHasMore(false);
				}
				// Opened by joinId, the screen takes the request itself (topObj) as its only source.
				if (currentState == 0 && psEntity.topObj != null) {
					psSrcList.clear();
					psSrcList.add(psEntity.topObj);
					psSrcEntity = psEntity.topObj;
					initDetail(psSrcEntity);
				}
				// The adapter is built only on the first list reply; later replies reuse it.
				if (psProductAdapter == null) {
					initData(psSrcList);
				}
				if (psEntity != null && psEntity.list.size() > 0) {
					if (!isLoadMore) {
						psProductList.clear();
					}
					psProductList.addAll(psEntity.list);
				}
				psProductAdapter.notifyDataSetChanged();
				break;
			case Action.ACTION_IN_SRC_PS_LIST_SUCCESS://作品源信息页面信息加载
				mRefreshView.onRefreshComplete();
				TopicPage entity = (TopicPage) msg.obj;
				psSrcResponseEntity = entity;
				// A non-empty reply replaces the source list. Its first picture becomes the
				// header, and the pager, list and adapter are rebuilt every time.
				if (entity != null && entity.hasData()) {
					psSrcList.clear();
					psSrcList.addAll(entity.list);
				}
				if (psSrcList.size() > 0) {
					psSrcEntity = psSrcList.get(0);
					initDetail(psSrcEntity);
					initData(psSrcList);
				}
				// From the first picture, the index is looked up by productId. A null productId
				// matches nothing and leaves 0.
				if (currentSrcPage == 0) {
					currentSrcPage = getCurrentSrcPage(productId);
				}
				break;
			case Action.ACTION_IN_UPLOAD_IMAGE_SUCCESS://上传成功
				if(progressDialog!=null){
					progressDialog.dismiss();
				}
				UploadProductEntity product = (UploadProductEntity) msg.obj;
				// The uploaded picture's url and joinId go to the submit screen as a work for this
				// request.
				if(product!=null){
					String url=product.url;
					Intent intent=new Intent(PsProductActivity.this, SubmitSrcEditActivity.class);
					intent.putExtra("submit_product", true);
					intent.putExtra("imageUrl", url);
					intent.putExtra("joinId", joinId);
					ActivityNavigator.start(PsProductActivity.this, intent);
				}
				break;
			case Action.ACTION_IN_DISCUSS_PRODUCT_SUCCESS:
				// After a new comment, page 1 of the comment list is requested again and the
				// product's comment count goes up. The works list keeps its own page number.
				List<DiscussEntity> shownDiscuss=psProductAdapter.getDiscussList(productId);
				if(shownDiscuss!=null){
					shownDiscuss.clear();
				}
				ApiClient.requestMoreDiscussList(handler,productId,DEFAULT_STATE_PAGE);
				TopicDetail detail=(TopicDetail) msg.obj;
				if(detail!=null){
					psProductAdapter.addDiscussCount(productId);
				}
				// The editor closes and its text is cleared once the comment is stored.
				showEditLayout(false,false);
				
				break;
			case Action.ACTION_IN_DISCUSS_LIST_SUCCESS:
				List<DiscussEntity> discuss = (List<DiscussEntity>) msg.obj;
				if (discuss == null) {
					break;
				}
				// The reply is one page of comments; an empty page means there are no more.
				if (discuss.isEmpty()) {
					psProductAdapter.setHasMoreData(productId,false);
				} else {
					psProductAdapter.setHasMoreData(productId,true);
				}
				if (discuss != null && discuss.size() > 0) {
					List<DiscussEntity> details = discuss;
					// Appends the page to the adapter's list for productId and records page 1 as
					// that product's current page.
					psProductAdapter.getDiscussList(productId).addAll(details);
					psProductAdapter.setCurrentPage(productId,DEFAULT_STATE_PAGE);
				}
				LogUtil.i("productPosition = " + discussPosition);
				if (discussPosition != -1) {
					LogUtil.d("set to position:" + discussPosition);
					// Adds one because the header takes list position 0.
					image_ps_listView.setSelection(discussPosition+1);
				}
				psProductAdapter.notifyDataSetChanged();
				
				break;
			case Action.ACTION_IN_PRAISE_PRODUCT_SUCCESS:
				TopicDetail item2=(TopicDetail) msg.obj;
				if(item2!=null){
					// Only the returned object is marked; the header was already updated when the
					// praise was sent.
					item2.isZ="1";
				}
				break;
			case Action.ACTION_IN_REPLY_DISCUSS_SUCCESS:
				// After a reply, the cached comments are dropped and page 1 is loaded again so the
				// reply shows up.
				if(psProductAdapter.getDiscussList(productId)!=null){
					psProductAdapter.getDiscussList(productId).clear();
				}
				ApiClient.requestMoreDiscussList(handler,productId,DEFAULT_STATE_PAGE);
				break;
			default:
				if(msg.obj instanceof String&&!TextUtils.isEmpty((String)msg.obj)){
					ToastUtils.showShort((String)msg.obj);
				}else{
					ToastUtils.showShort("操作失败");
				}
				break;
			}
		}
	};
	
	Handler completeHandler=new RefreshHandler(this);
}
