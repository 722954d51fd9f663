/*
 * Shows one product image with a square swipeable pager, author and time, label chips, users who
 * praised it, hot comments and a pull-to-refresh, load-more comment list, plus a comment bar with
 * emoji and image panels. onCreate reads the intent extras, then findView binds views and initData
 * wires the pager, list header, footer and adapter; that order matters because initData uses the
 * bound views. ApiClient requests post their results to the handler objects built with this
 * activity. Those objects, like the many listener classes, can reach the package-visible fields
 * and final methods such as initProductDetail, initPraiseUserList and initHotDiscuss. The
 * discussProduct, discussId and receiveUserId fields decide whether a sent comment goes to the
 * product or is a reply to a comment.
 */
package com.hh.loseface.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.easemob.chatuidemo.widget.PasteEditText;
import com.hh.loseface.AppConfig;
import com.hh.loseface.adapter.DiscussAdapter;
import com.hh.loseface.adapter.ImagePagerAdapter;
import com.hh.loseface.base.BaseActivity;
import com.hh.loseface.content.EmojiDiscussGridView;
import com.hh.loseface.content.ImageDiscussGridView;
import com.hh.loseface.lib.loadmore.AutoLoadMoreListView;
import com.hh.loseface.lib.refresh.PtrClassicFrameLayout;
import com.hh.loseface.view.MyViewPager;
import com.hh.loseface.view.RoundImageView;
import com.hh.loseface.widget.ActionMenu;
import com.hh.loseface.widget.LoadingDialog;
import com.hh.loseface.widget.ShareDialog;
import com.rongc.shzp.R;

import de.greenrobot.event.EventBus;
import entity.DiscussEntity;
import entity.DiscussSubmitEntity;
import entity.ImageMessage;
import entity.ProductDetail;
import entity.UserEntity;
import app.event.Events;
import listener.EmojiSelectDiscussListener;
import app.net.ApiClient;
import util.ActivityNavigator;
import util.AppConstants;
import util.AppManager;
import util.AvatarLoader;
import util.Constants;
import util.FileNameUtil;
import util.FileUtils;
import util.LoginManager;
import util.PhotoUtils;
import util.ScreenUtils;
import util.StringUtils;
import util.ToastUtils;
import util.UserInfoUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnClickListener for the toolbar and header clicks, and EmojiSelectDiscussListener so
 * the two comment grid views can report a chosen emoji or a local image.
 */
public class ProductDetailActivity extends BaseActivity implements View.OnClickListener ,EmojiSelectDiscussListener{

    /**
     * The product being shown. It is null when the intent has no "productEntity" extra; in that
     * case only productId is known until the detail request returns.
     */
    ProductDetail productEntity;
    /**
     * Taken from productEntity, or else from the int extra "productId" with a default of -1, so a
     * missing extra becomes the string "-1".
     */
    private String productId;
    /** 发送请求回来的页码 */
    int currentPage = 1;
    /**
     * Starting page number, matching the initial value of currentPage.
     */
    private static final int DEFAULT_PAGE = 1;
    /**是刷新操作*/
    boolean isRefresh = true;
    
    private TextView tv_username;
    ImageView iv_user;
    private TextView tv_description;
    private TextView tv_machine;
    private TextView tv_createdwhen;
    /**
     * Icons for praise and stamp; setPraiseState swaps them between the normal and grey drawables.
     */
    private ImageView iv_praise;
    TextView tv_praise;
    private ImageView iv_unpraise;
    TextView tv_unpraise;
    private TextView tv_share;
    private TextView tv_discuss;
    private TextView tv_twice_edit;
    
    /** 某作品的评论用户集合*/
    List<DiscussEntity> discussList;
    /**
     * Pull-to-refresh container around the comment list; its refresh listener is set in
     * setSwipeRefreshInfo.
     */
    PtrClassicFrameLayout mRefreshView;
    /**
     * Comment list that carries headDetailView as its header and a spacer footer, so the whole
     * screen scrolls as one list.
     */
    AutoLoadMoreListView commentListView;
    
    private ImageView iv_twice_edit;
    private LinearLayout layout_twice_edit;
    private LinearLayout label_layout;
    
    /**  评论列表适配器*/
    DiscussAdapter adapter;

    /**
     * Bottom toolbar buttons; layout_praise is disabled once the user has praised, so it cannot be
     * pressed twice.
     */
    private LinearLayout layout_praise;
    private LinearLayout layout_unpraise;
    private LinearLayout layout_share;
    private LinearLayout layout_discuss;
    
    /**
     * Row of users who praised the product, hidden by initPraiseUserList when that list is empty.
     */
    private View like_layout;
    private LinearLayout like_user_layout;
    
    View tv_hotdiscuss;
    /**
     * Container that initHotDiscuss fills with one inflated row per hot comment.
     */
    LinearLayout hot_discuss_layout;
    //**标签
    private View label_msg_layout;

    private TextView tv_more_praise;
    
    /**拍摄图片路径 */
    private String takePhoto;
    
    /**
     * Bottom toolbar that showEditLayout slides out when the comment bar is opened.
     */
    View image_msg_layout;
    /**
     * Toolbar inside the header, shown only for a public product (see switchPublicState).
     */
    private View image_msg_layout2;
    /**
     * Inflated with a null parent and later added to commentListView as a header, so its views are
     * found through it rather than through the activity.
     */
    private View headDetailView;
    /** 编辑状态布局 */
    LinearLayout discuss_edit_layout;
    PasteEditText edit_discuss;
    /**
     * Send button; showEditLayout shows it only when replying to a comment and hides it when
     * commenting on the product.
     */
    Button btn_send_discuss;
    /**表情布局*/
    EmojiDiscussGridView emojiDiscussGridView;
    ImageDiscussGridView imageDiscussGridView;
    
    private ImageView iv_emoticons;
    ImageView btnMore;
    private RelativeLayout edittext_layout;
    
    //对作品进行评论&对评论进行评论
    boolean discussProduct = true;
    /**
     * Target comment and user of a reply; only read by the send button when discussProduct is
     * false.
     */
    String discussId;
    String receiveUserId;
    String currentStatus;
    boolean imagehasLoad;
    
    /**
     * Rebuilt for each product comment: type 0 for typed text, type 1 for an emoji, with mrIds
     * holding the emoji id.
     */
    DiscussSubmitEntity discussSubmitEntity;
    File sourceFile;
    
    boolean isLoadMore;
    /**
     * Image pager inside the header; findView makes it square, one screen width on each side.
     */
    MyViewPager preview_image_pager;
    
    /**
     * Intent extra; the value "6" turns the second-edit button into a custom painting entry that
     * opens PersonalTailorActivity.
     */
    private String xShowType;
    /**
     * Page of productEntity within productList, found by getIndexById; 0 when there is no match.
     */
    int currentProductIndex = 0;
    /**
     * Pages of the image pager. When the intent brings no list, initData puts the single
     * productEntity into it so the pager still has one page.
     */
    List<ProductDetail> productList = new ArrayList<ProductDetail>();
    LoadingDialog progressDialog;
    /**
     * Action menu reused across taps on the title bar's right button; topRightClick dismisses it
     * when it is showing.
     */
    ActionMenu dialog;
    
    /**
     * Menu for someone else's product. Index 3 is rewritten each time the menu opens, to "收藏" or
     * "取消收藏" according to isColection.
     */
    private String[] itemArray = {"给作者私信", "保存到手机", "举报这张图","收藏"};
    /**
     * Menu for the user's own product. Index 0 is rewritten to match the product's current
     * visibility before each show.
     */
    private String[] itemArray2 = {"仅自己可见", "删除这张图"};
    
    /**
     * Collected state; initProductDetail sets it from product.isCollect, where 0 means false and 1
     * means true, and any other value leaves it unchanged.
     */
    boolean isColection = false;
    
    /**
     * While false, showOtherPopupWindow opens no menu.
     */
    boolean isLoad = false;

    private List<String> reslist;
    
    /**
     * Network results arrive through handler. The ProductDetailHandler and CommentListHandler
     * classes take the activity as a constructor argument.
     */
    Handler handler = new ProductDetailHandler(this);
    Handler completeHandler = new CommentListHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_detail);
        initTitleBar(R.string.image_detail, R.drawable.back_btn, R.drawable.more_right, 0, 0);
        // Registered here and unregistered in onDestroy; onEventMainThread receives the user-info
        // refresh events.
        EventBus.getDefault().register(this);
        
        productEntity = (ProductDetail)getIntent().getSerializableExtra("productEntity");
        // The intent list replaces the default empty list only when the extra is present.
        if(getIntent().getSerializableExtra("productList") != null){
            productList = (List<ProductDetail>) getIntent().getSerializableExtra("productList");
        }
        xShowType = getIntent().getStringExtra("xShowType");
    	// With a non-empty list the pager starts at the current product's index; otherwise a fresh
    	// list is used, which also replaces a null.
    	if(productList!=null && productList.size()>0 ){
        	currentProductIndex = getIndexById( productList);
        }else{
        	productList = new ArrayList<ProductDetail>();
        }
    	
    	if(productEntity != null){
    	    productId = productEntity.productId;
    	}
    	// findView must come before initData because initData sets adapters and listeners on the
    	// views it binds.
    	findView();
    	initData();
    	// With a product from the intent, the header is filled at once from that copy, and init
    	// then requests fresh detail from the server.
    	if(productEntity != null){
            initProductDetail(productEntity);
            init(productEntity);
            if(productEntity.isPublic()){
                ApiClient.requestDiscussList(handler, String.valueOf(productId));
            }
        }else{
            // Without a product, visibility is unknown, so both the detail and the comment list
            // are requested using only the id.
            productId = String.valueOf(getIntent().getIntExtra("productId", -1));
            ApiClient.requestImageDetail(handler, String.valueOf(productId));
            ApiClient.requestDiscussList(handler, String.valueOf(productId));
        }
    	// Touches on the comment list are routed to EditLayoutTouchListener.
    	commentListView.setOnTouchListener(new EditLayoutTouchListener(this));
      
    }

    /**
     * Binds the bottom bar and comment-input views from the activity layout, then inflates the
     * header and binds its views through headDetailView. Finally it registers click and touch
     * listeners and the refresh and load-more listeners.
     */
    private void findView(){
        
        commentListView = (AutoLoadMoreListView) findViewById(R.id.image_comment_listView);
        mRefreshView = (PtrClassicFrameLayout) findViewById(R.id.refresh_view);

        discuss_edit_layout = (LinearLayout) findViewById(R.id.discuss_layout);
        edit_discuss = (PasteEditText) findViewById(R.id.edit_discuss);
        btn_send_discuss = (Button) findViewById(R.id.btn_send_discuss);
        edittext_layout = (RelativeLayout)findViewById(R.id.edittext_layout);
        
        emojiDiscussGridView = (EmojiDiscussGridView) findViewById(R.id.emojiDiscussGridView);
        imageDiscussGridView = (ImageDiscussGridView) findViewById(R.id.imageDiscussGridView);
        iv_emoticons = (ImageView) findViewById(R.id.iv_emoticons);
        btnMore = (ImageView) findViewById(R.id.btn_more);
        // Gives the input area its normal background and initial focus before any comment mode is
        // chosen.
        edittext_layout.setBackgroundResource(R.drawable.input_bar_bg_normal);
        edittext_layout.requestFocus();
        
        image_msg_layout = findViewById(R.id.image_msg_layout);
        layout_praise = (LinearLayout) findViewById(R.id.layout_praise);
        layout_unpraise = (LinearLayout) findViewById(R.id.layout_unpraise);
        layout_share = (LinearLayout) findViewById(R.id.layout_share);
        layout_discuss = (LinearLayout) findViewById(R.id.layout_discuss);
        layout_twice_edit = (LinearLayout) findViewById(R.id.layout_twice_edit);
        
        iv_praise = (ImageView) findViewById(R.id.iv_praise);
        iv_unpraise = (ImageView) findViewById(R.id.iv_unpraise);
        tv_praise = (TextView) findViewById(R.id.tv_praise);
        tv_unpraise = (TextView) findViewById(R.id.tv_unpraise);
        tv_share = (TextView) findViewById(R.id.tv_share);
        tv_discuss = (TextView) findViewById(R.id.tv_discuss);
        tv_twice_edit = (TextView) findViewById(R.id.tv_twice_edit);
        iv_twice_edit = (ImageView) findViewById(R.id.iv_twice_edit);
        
        headDetailView = getLayoutInflater().inflate(R.layout.header_product_detail, null);
        preview_image_pager = (MyViewPager) headDetailView.findViewById(R.id.preview_image_pager);
        
        // The cast assumes the pager's parent in the header layout is a RelativeLayout. Width and
        // height are both set to the screen width, for example 1080 x 1080 on a 1080-pixel-wide
        // screen.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) preview_image_pager.getLayoutParams();
        params.width = AppConfig.mScreenWidth;
        params.height = AppConfig.mScreenWidth;
        preview_image_pager.setLayoutParams(params);
        
        tv_username = (TextView) headDetailView.findViewById(R.id.tv_username);
        iv_user = (ImageView) headDetailView.findViewById(R.id.iv_user);
        tv_description = (TextView) headDetailView.findViewById(R.id.tv_description);
        tv_machine = (TextView) headDetailView.findViewById(R.id.tv_machine);
        tv_createdwhen = (TextView) headDetailView.findViewById(R.id.tv_createdwhen);
        image_msg_layout2 = headDetailView.findViewById(R.id.image_msg_layout2);
        
        like_layout = headDetailView.findViewById(R.id.like_layout);
        like_user_layout = (LinearLayout) headDetailView.findViewById(R.id.like_user_layout);
        tv_more_praise = (TextView) headDetailView.findViewById(R.id.tv_more_praise);
        
        tv_hotdiscuss = headDetailView.findViewById(R.id.tv_hotdiscuss);
        hot_discuss_layout = (LinearLayout) headDetailView.findViewById(R.id.hot_discuss_layout);
        
        label_msg_layout = headDetailView.findViewById(R.id.label_msg_layout);
        label_layout= (LinearLayout) headDetailView.findViewById(R.id.label_layout);
        
        tv_more_praise.setOnClickListener(this);
        iv_user.setOnClickListener(this);
        layout_praise.setOnClickListener(this);
        layout_unpraise.setOnClickListener(this);
        layout_share.setOnClickListener(this);
        layout_discuss.setOnClickListener(this);
        layout_twice_edit.setOnClickListener(this);
        btn_send_discuss.setOnClickListener(this);
        // Touches on the image pager go to RefreshTouchListener, which is separate from the list's
        // touch listener.
        preview_image_pager.setOnTouchListener(new RefreshTouchListener(this));
        setSwipeRefreshInfo();
    }
    
    /**
     * Builds the pager from productList, adds the list header and footer, creates the comment
     * adapter over an empty list, applies the visibility state, and attaches the text watcher and
     * the emoji and image listeners.
     */
    private void initData(){
    	if(productList.size() <= 0 && productEntity != null){
        	productList.add(productEntity);
        }
    	preview_image_pager.setAdapter(new ImagePagerAdapter(this,productList)); 
    	preview_image_pager.setCurrentItem(currentProductIndex);
    	preview_image_pager.setOnPageChangeListener(new ProductPageChangeListener(this));
    	preview_image_pager.setOnSingleTouchListener(new PreviewSingleTouchListener(this));
    	// Header and footer are added before setAdapter, which ListView requires on older Android
    	// versions.
    	commentListView.addHeaderView(headDetailView);
    	View footView = getLayoutInflater().inflate(R.layout.header_xshow_list, null);
    	footView.setBackgroundResource(R.color.activity_bg);
    	View imageView = footView.findViewById(R.id.imageView);
    	// The footer spacer is 20 pixels wide and as tall as ScreenUtils.getSizeOfDip returns for
    	// 50, giving room below the last comment.
    	LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(20,(int)ScreenUtils.getSizeOfDip(this, 50) );
    	imageView.setLayoutParams(lp);
    	commentListView.addFooterView(footView);
    	
        // This list object is shared with the adapter, so comments must be added to it in place,
        // followed by a change notification.
        discussList = new ArrayList<DiscussEntity>();
        adapter = new DiscussAdapter(ProductDetailActivity.this, discussList,new DiscussItemClickListener(this));
        commentListView.setAdapter(adapter);
        
        // Called after the adapter exists so dismissData reaches it; before that point the adapter
        // null checks skip it.
        switchPublicState();
    	
    	edit_discuss.addTextChangedListener(new DiscussTextWatcher(this));
    	
    	emojiDiscussGridView.setEmojiSelectDiscussListener(this);
    	imageDiscussGridView.setEmojiSelectDiscussListener(this);
    }
    
    /*
     * 切换工具栏显示状态.
     */
    final void switchPublicState(){
        if(productEntity != null){
            if(productEntity.isPublic()){
                image_msg_layout2.setVisibility(View.VISIBLE);
                if(adapter != null){
                    adapter.dismissData(false);
                }
            }else{
                image_msg_layout2.setVisibility(View.GONE);
                if(adapter != null){
                    adapter.dismissData(true);
                }
            }
        }
    }
    
    
    /*
     * 获取详情和评论数据.
     */
    final void init(ProductDetail product) {
        if(product != null){
            ApiClient.requestImageDetail(handler, product.productId);
            
            if(product.isPublic()){
                ApiClient.requestDiscussList(handler, product.productId);
            }
        }
    }
    
    /*
     * 填充详情数据.
     */
    final void initProductDetail(ProductDetail product){
        if(product != null){
            if(!TextUtils.isEmpty(String.valueOf(product.isCollect))){
                if(product.isCollect == 0){
                    isColection = false;
                }else if(product.isCollect == 1){
                    isColection = true;
                }
            }
            
            // xShowType "6" hides the diy_everywhere view and the edit icon and shows the "定制手绘"
            // style; every other value restores the "P图" style.
            if(!StringUtils.isEmpty(xShowType) && xShowType.equals("6")){
            	findViewById(R.id.diy_everywhere).setVisibility(View.GONE);
            	iv_twice_edit.setVisibility(View.GONE);
            	layout_twice_edit.setBackgroundResource(R.drawable.edit_action_custom_bg_btn);
            	tv_twice_edit.setTextColor(getResources().getColor(R.color.white));
            	tv_twice_edit.setText("定制手绘");
            }else{
            	findViewById(R.id.diy_everywhere).setVisibility(View.VISIBLE);
            	iv_twice_edit.setVisibility(View.VISIBLE);
            	layout_twice_edit.setBackgroundResource(R.drawable.edit_action_bg_btn);
            	tv_twice_edit.setTextColor(getResources().getColorStateList(R.color.black666_red_font_color));
            	tv_twice_edit.setText("P图");
            }
            
            tv_createdwhen.setText(StringUtils.getDate(product.createdWhen));
            setPraiseState(product.hasZ(), product.hasC());
            // For the painter visibility type the second-edit text is hidden.
            if(product.getPublicType()== AppConstants.Visibility.painter_iv){
            	tv_twice_edit.setVisibility(View.GONE);
            }else{
            	tv_twice_edit.setVisibility(View.VISIBLE);
            }
            tv_praise.setText(StringUtils.getNum(product.praiseCount));
            tv_unpraise.setText(StringUtils.getNum(product.stampCount));
            tv_share.setText(StringUtils.getNum(product.shareCount));
            tv_discuss.setText(StringUtils.getNum(product.discussCount));
            
            tv_username.setText(product.nickName);
            tv_description.setText(product.description);
            
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tv_description.getLayoutParams();
            int margin = getResources().getDimensionPixelSize(R.dimen.comm_space_tb);
            // Indents the description by an eighth of the screen on both sides, minus
            // comm_space_tb on the left. With a 1080-pixel screen and a 20-pixel dimension, the
            // margins are 115 on the left and 135 on the right.
            params.setMargins(AppConfig.mScreenWidth/8 - margin, 0, AppConfig.mScreenWidth/8, 0);
            
            if(!StringUtils.isEmpty(product.machine)){
                tv_machine.setVisibility(View.VISIBLE);
                tv_machine.setText("来自：" + product.machine);
                RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) tv_machine.getLayoutParams();
                // The device line's right margin equals the description's left margin, so both
                // lines share one inset.
                params2.setMargins(0, 0, AppConfig.mScreenWidth/8 - margin, 0);
            }else{
                tv_machine.setVisibility(View.GONE);
            }
            
            
            //设置标签
            if(product.getProductLabels()!=null){
                label_msg_layout.setVisibility(View.VISIBLE);
                label_layout.removeAllViews();
                int count = product.getProductLabels().length;
                for(int i = 0;i<count;i++){
                    TextView tv = new TextView(this);
                    tv.setText(product.getProductLabels()[i]);
                    tv.setGravity(Gravity.CENTER);
                    tv.setPadding(12, 0, 0, 0);
                    tv.setTextSize(12);
                    tv.setTextColor(getResources().getColor(R.color.label_text_color));
                    label_layout.addView(tv);
                    tv.setOnClickListener(new LabelClickListener(this));
                }
            }else{
                label_msg_layout.setVisibility(View.GONE);
            }
            
            adapter.notifyDataSetChanged();
        }
    }
    
    /*
     * 设置赞和踩的图标状态.
     */
    final void setPraiseState(boolean hasZ,boolean hasC){
        if(hasZ){
            iv_praise.setImageResource(R.drawable.praise_detail_btn_grey);
            tv_praise.setTextColor(getResources().getColorStateList(R.color.red_black999_font_color));
            layout_praise.setEnabled(false);
        }else{
            iv_praise.setImageResource(R.drawable.praise_detail_btn);
            tv_praise.setTextColor(getResources().getColorStateList(R.color.black666_red_font_color));
            layout_praise.setEnabled(true);
        }
        if(hasC){
            iv_unpraise.setImageResource(R.drawable.unpraise_detail_btn_grey);
            tv_unpraise.setTextColor(getResources().getColorStateList(R.color.red_black999_font_color));
        }else{
            iv_unpraise.setImageResource(R.drawable.unpraise_detail_btn);
            tv_unpraise.setTextColor(getResources().getColorStateList(R.color.black666_red_font_color));
        }
    }
    
    /*
     * 初始化热门评论布局.
     */
    final void initHotDiscuss(LinearLayout layout, List<DiscussEntity> list){
        for(int i=0;list!=null && i<list.size(); i++){
            if(i==0){
                ImageView lineImg = new ImageView(ProductDetailActivity.this);
                lineImg.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                lineImg.setBackgroundResource(android.R.drawable.divider_horizontal_bright);
                layout.addView(lineImg);
            }
            final DiscussEntity discuss = list.get(i);
            View view =getLayoutInflater().inflate(R.layout.item_discuss_hot, null);
            ImageView iv_head_discuss = (ImageView)view.findViewById(R.id.iv_user);
            TextView tv_nickname = (TextView)view.findViewById(R.id.tv_username);
            TextView tv_discuss_time = (TextView)view.findViewById(R.id.tv_time);
            ImageView iv_discuss_image = (ImageView)view.findViewById(R.id.iv_discuss_image);
            TextView tv_content = (TextView)view.findViewById(R.id.tv_content);
            View praise_layout = view.findViewById(R.id.praise_layout);
            TextView tv_praise = (TextView)view.findViewById(R.id.tv_praise);
            View discuss_layout = view.findViewById(R.id.discuss_layout);
            TextView tv_discuss = (TextView)view.findViewById(R.id.tv_discuss);
            
            AvatarLoader.loadAvatar(discuss.headImageUrl, iv_head_discuss);
            tv_nickname.setText(discuss.nickName);
            tv_discuss_time.setText(StringUtils.getDate(discuss.createdWhen));
            tv_praise.setText(discuss.praises);
            tv_discuss.setText(discuss.replys);
            layout.addView(view);
            // Type 0 shows the text content, type 1 loads content as an image URL, type 2 loads
            // the thumbnail URL, and any other type falls back to showing the text.
            if(discuss.type == 0){
                tv_content.setVisibility(View.VISIBLE);
                iv_discuss_image.setVisibility(View.GONE);
                tv_content.setText(discuss.content);
            }else if(discuss.type == 1){
                tv_content.setVisibility(View.GONE);
                iv_discuss_image.setVisibility(View.VISIBLE);
                imageLoader.displayImage(discuss.content, iv_discuss_image, getNormalOption());
            }else if(discuss.type == 2){
                tv_content.setVisibility(View.GONE);
                iv_discuss_image.setVisibility(View.VISIBLE);
                imageLoader.displayImage(discuss.thumbnail, iv_discuss_image, getNormalOption());
            }else{
                tv_content.setVisibility(View.VISIBLE);
                iv_discuss_image.setVisibility(View.GONE);
                tv_content.setText(discuss.content);
            }
            
            /*-----------------监听事件--------------*/
            iv_head_discuss.setOnClickListener(new DiscussUserClickListener(this,discuss));
            iv_discuss_image.setOnClickListener(new DiscussImageClickListener(this,discuss));
            view.setOnClickListener(new DiscussDetailClickListener(this,discuss));
            praise_layout.setOnClickListener(new DiscussPraiseClickListener(this,discuss));
            discuss_layout.setOnClickListener(new DiscussReplyClickListener(this,discuss));
        }
    }
    
    /*
     * 初始化喜欢列表布局.
     */
    final void initPraiseUserList(List<UserEntity> list){
        if(list!=null && list.size()>0){
            findViewById(R.id.like_space).setVisibility(View.VISIBLE);
            like_layout.setVisibility(View.VISIBLE);
            // The row is cleared first so a repeated call replaces the avatars instead of adding
            // to them.
            like_user_layout.removeAllViews();
            int headSize = AppConfig.mScreenWidth/9;
            ViewGroup.LayoutParams params = (ViewGroup.LayoutParams) like_user_layout.getLayoutParams();
            params.height = 1*headSize + headSize/5;
            like_user_layout.setLayoutParams(params);
            
            for(int i=0;i<list.size() ;i++){
                UserEntity userEntity = list.get(i);
                RoundImageView image = new RoundImageView(this);
                LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(headSize, headSize);
                linearParams.setMargins(headSize/10, headSize/10, headSize/10, headSize/10);
                image.setLayoutParams(linearParams);
                
                AvatarLoader.loadAvatar(userEntity.headImageUrl, image);
                like_user_layout.addView(image);
                // The listener is created without a user, so the tag is the per-avatar data tying
                // each view to its UserEntity.
                image.setTag(userEntity);
                image.setOnClickListener(new UserHeadClickListener(this));
            }
            adapter.notifyDataSetChanged();
        }else{
            like_layout.setVisibility(View.GONE);
            findViewById(R.id.like_space).setVisibility(View.GONE);
        }
    }

    /**
     * Request 1 is a gallery pick resolved to a file path. Request 3 is a camera shot: a returned
     * Uri is resolved, and with no data the path that onLocalChoosed stored in takePhoto is used.
     * Any other request code leaves mFilePath null, and nothing is uploaded.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Bitmap bitmap = null;
        super.onActivityResult(requestCode, resultCode, data);
        String mFilePath = null;
        switch (requestCode) {
        case 1:
            if (data != null) {
                mFilePath = PhotoUtils.getUriPath(this, data.getData());
            }
            break;
        case 3:
            if (data != null && data.getData() != null) {
                Uri uri = data.getData();
                if (uri != null) {
                    mFilePath = PhotoUtils.getUriPath(this, uri);
                } else {
                    bitmap = (Bitmap) data.getExtras().get("data");
                    String url = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, null, null);
                    mFilePath = PhotoUtils.getUriPath(this, Uri.parse(url));
                }
            } else {
                mFilePath = takePhoto;
            }
            break;
        }
        // Copies the chosen file to the send-image directory under a new name, decodes it scaled
        // down, rotates it by its stored orientation, saves it as JPEG and uploads that file. A
        // missing path or file skips all of this.
        if(!StringUtils.isEmpty(mFilePath)){
           File file = new File(mFilePath);
            if(file.exists()){
                progressDialog = new LoadingDialog(this, true);
                String filePath = Constants.DIR_DIYIMAGE_SENDIMAGE;
                String fileName =  FileNameUtil.getFileName();
                FileUtils.copyFile(file.getAbsolutePath(), filePath+fileName);
                if (file.exists()) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // The first decode reads only the dimensions so that the sample size can be
                    // chosen before loading pixels.
                    options.inJustDecodeBounds = true;
                    bitmap = BitmapFactory.decodeFile(mFilePath, options);
                    // scal is three fifths of the screen width, and the longer side is divided by
                    // it. On a 1080 screen scal is 648, so a 3000 x 4000 photo gets a sample of
                    // 4000 / 648 = 6. A 500 x 400 image is below 648 on both sides and keeps 1.
                    int scal = (AppConfig.mScreenWidth * 3) / 5;
                    int sample = 1;
                    if (options.outHeight >= options.outWidth) {
                        sample = options.outHeight / scal;
                    } else {
                        sample = options.outWidth / scal;
                    }
                    options.inSampleSize = (options.outHeight < scal && options.outWidth < scal) ? 1 : sample;
                    options.inJustDecodeBounds = false;
                    bitmap = BitmapFactory.decodeFile(mFilePath, options);
                    int degree = PhotoUtils.readPictureDegree(file.getAbsolutePath());
                    bitmap = PhotoUtils.rotaingImageView(degree, bitmap);
                    // bitmapFile names filePath + fileName, the same directory and name passed to
                    // saveBitmap2File just below.
                    File bitmapFile = new File(filePath + fileName);
                    PhotoUtils.saveBitmap2File(bitmap,filePath,fileName,Bitmap.CompressFormat.JPEG);
                    ApiClient.uploadImageRUrl(handler, bitmapFile);
                }
            }
        }
    }

    @Override
    public void onLocalChoosed(boolean openCrame,String file) {
        if (openCrame) {
            takePhoto = file;
        } else {
            progressDialog = new LoadingDialog(this, true);
            ApiClient.uploadImageRUrl(handler, new File(file));
        }
    }

    @Override
    public void onEmojiChoosed(int emojiId, String emojiName) {
    	if(discussProduct){
            discussSubmitEntity = new DiscussSubmitEntity();
            discussSubmitEntity.type = 1;
            discussSubmitEntity.content = emojiName;
            discussSubmitEntity.mrIds = String.valueOf(emojiId);
            ApiClient.requestDiscussProduct(handler, productEntity.productId, discussSubmitEntity);
        }
    }
    
  //显示选择按钮
    private void showOtherPopupWindow(){
    	if(isLoad){
    		dialog = new ActionMenu(ProductDetailActivity.this);
            if(isColection){
            	itemArray[3] = "取消收藏";
            }else{
            	itemArray[3] = "收藏";
            }
            dialog.initView(itemArray);
            dialog.show();
            dialog.setOnMenuItemClickListener(new ProductMenuItemClickListener(this));
    	}
    	
    }
    
    //自己的作品显示按钮
    private void showOwnPopupWindow(){
    	if(productEntity.isPublic()){
    	    itemArray2[0] = "仅自己可见";
    	}else{
    	    itemArray2[0] = "所有人可见";
    	}
        dialog = new ActionMenu(ProductDetailActivity.this);
        dialog.initView(itemArray2);
        dialog.show();
        dialog.setOnMenuItemClickListener(new PublicStatusMenuListener(this));
    	
    }
    
    @Override
    public void topRightClick(View v) {
        super.topRightClick(v);
        if(productEntity != null){
            if(dialog != null){
                if(dialog.isShowing()){
                    dialog.dismiss();
                }else{
                    if(UserInfoUtil.checkAndLogin(this) && UserInfoUtil.getUserValue("userId").equals(productEntity.userId)){ //判断自己的
                        showOwnPopupWindow();
                    }else{
                        showOtherPopupWindow();
                    }
                }
            }else{
                if(LoginManager.getinstance().hasLogin() && UserInfoUtil.getUserValue("userId").equals(productEntity.userId)){ //判断自己的
                    showOwnPopupWindow();
                }else{
                    showOtherPopupWindow();
                }
            } 
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.iv_user:
        	// Products of the painter type open the painter home page; all others open the user
        	// home page. Both pass the author id as "discussUserId".
        	if(productEntity.getPublicType()== AppConstants.Visibility.painter_iv){
        		Intent intent = new Intent(this,PainterHomeActivity.class);
        		intent.putExtra("discussUserId", productEntity.userId);
        		ActivityNavigator.start(this, intent);
        	}else{
                Intent intent = new Intent(this,UserHomeActivity.class);
                intent.putExtra("discussUserId", productEntity.userId);
        	    ActivityNavigator.start(this, intent);
        	}
            break;
        case R.id.btn_send_discuss:
            String content = edit_discuss.getText().toString();
            // Empty input only shows a toast and returns, so the reply target and the text are
            // kept.
            if(StringUtils.isEmpty(content)){
                ToastUtils.showShort("还没输入任何评论哦");
                return ;
            }else if(discussProduct){
                discussSubmitEntity = new DiscussSubmitEntity();
                discussSubmitEntity.type = 0;
                discussSubmitEntity.content = content;
                ApiClient.requestDiscussProduct(handler, productEntity.productId, discussSubmitEntity);
            }else{
                // A reply goes to discussId and receiveUserId, and the comment bar is then closed
                // without the keyboard.
                ApiClient.requestDiscussReply(handler, String.valueOf(discussId), String.valueOf(receiveUserId), content);
                showEditLayout(false,false);
            }
            edit_discuss.setText("");
            edit_discuss.setHint("");
            // Every send that gets this far resets to product mode, so the next comment goes to
            // the product unless a reply is started again.
            discussProduct = true;
            break;
        case R.id.layout_praise:
            if(UserInfoUtil.checkAndLogin(this)){
            	ApiClient.requestPraiseProduct(handler, productEntity.productId, AppConstants.PraiseAction.praise);
            }
            break;
        case R.id.layout_unpraise:
            if(UserInfoUtil.checkAndLogin(this)){
                ApiClient.requestPraiseProduct(handler, productEntity.productId, AppConstants.PraiseAction.unpraise);
            }
            break;
        case R.id.layout_share:
            if(UserInfoUtil.checkAndLogin(this)){
                // Sharing works only once the product image is in the disk cache. The global
                // AppConfig.imageMsgEntity and a new ImageMessage are both marked as otherImage,
                // the share is reported to the server, and then the dialog opens with the cached
                // file.
                File file = imageLoader.getDiskCache().get(productEntity.url);
        		if (file.exists()) {
        		    AppConfig.imageMsgEntity.type = String.valueOf(AppConstants.ImageSource.otherImage);
    			    AppConfig.imageMsgEntity.productId = String.valueOf(productEntity.productId);
    			    ImageMessage imgEntity = new ImageMessage();
    			    imgEntity.type = String.valueOf(AppConstants.ImageSource.otherImage);
    			    imgEntity.productId = productEntity.productId;
             		ApiClient.requestShare(imgEntity);
             		ShareDialog shareDialog = new ShareDialog(this);
	    			shareDialog.init(file, imgEntity, false);
         		}
            }
            break;
        case R.id.layout_discuss:
            if(UserInfoUtil.checkAndLogin(this)){
                // Opens the comment bar with the keyboard, aimed at the product itself.
                showEditLayout(true,true);
                discussProduct = true;
                
            }
            break;
        case R.id.layout_twice_edit:
        	if(!StringUtils.isEmpty(xShowType) && xShowType.equals("6")){
        		ActivityNavigator.start(this, PersonalTailorActivity.class);
        	}else{
        		// Second editing also needs the cached image file. It marks the global
        		// imageMsgEntity as twiceImage for this product before handing the file path to
        		// EditPhotoActivity.
        		File file = imageLoader.getDiskCache().get(productEntity.url);
        		if (file.exists()) {
        			AppConfig.imageMsgEntity.type = String.valueOf(AppConstants.ImageSource.twiceImage);
        			AppConfig.imageMsgEntity.productId = String.valueOf(productEntity.productId);
        			Intent intent = new Intent(this, EditPhotoActivity.class);
            		intent.putExtra("edit_prepare_path", file.getAbsolutePath());
                	ActivityNavigator.start(this, intent);
        		}
        	}
            
            break;
        case R.id.iv_preview_praise:
        	ApiClient.requestPraiseProduct(handler, productEntity.productId, AppConstants.PraiseAction.praise);
            break;
        case R.id.tv_more_praise:
            Intent intent = new Intent(this,MorePraiseListActivity.class);
            intent.putExtra("productEntity", productEntity);
            ActivityNavigator.start(this, intent);
            break;
        default:
            break;
        }
    }
    
    
    
    //根据Id获取当前的position
    private int getIndexById(List<ProductDetail> list){
    	int position = 0;
    	for(int i=0;i<list.size();i++){
    		ProductDetail info = list.get(i);
    		if(info.productId == null){
    			break;
    		}
    		if(info.productId.equals(productEntity.productId)){
    			position = i;
    			break;
    		}
    	}
    	return position;
    }
    
    /**
     * 输入显示框
     * @param anim true 为显示输入框，false 为隐藏输入框
     * @param isKeyboard true 是显示软键盘 false 是隐藏软键盘
     */
    final void showEditLayout(boolean anim,boolean isKeyboard){
        if (!discussProduct) {
            btnMore.setVisibility(View.GONE);
            btn_send_discuss.setVisibility(View.VISIBLE);
            iv_emoticons.setVisibility(View.GONE);
        } else {
            btnMore.setVisibility(View.VISIBLE);
            btn_send_discuss.setVisibility(View.GONE);
            iv_emoticons.setVisibility(View.VISIBLE);
        }
        if (anim) {
            if (image_msg_layout.getVisibility() == View.VISIBLE) {
                Animation anima = AnimationUtils.loadAnimation(this, R.anim.push_left_out);
                anima.setAnimationListener(new DiscussEditAnimationListener(this));
                image_msg_layout.setAnimation(anima);
                image_msg_layout.setVisibility(View.GONE);
            }
        } else {
            if (discuss_edit_layout.getVisibility() == View.VISIBLE) {
                Animation anima = AnimationUtils.loadAnimation(this, R.anim.push_right_out);
                anima.setAnimationListener(new ImageMsgAnimationListener(this));
                discuss_edit_layout.setAnimation(anima);
                discuss_edit_layout.setVisibility(View.GONE);
            }
            edit_discuss.setText("");
            edit_discuss.setHint("");
            showEmotions(false);
            showMoreImage(false);
        }
        if (isKeyboard) {
            edit_discuss.requestFocus();
            openKeyboard(edit_discuss);
        } else {
            closeKeyboard(edit_discuss);
        }
    }

    
    @Override
    public void onPause() {
        super.onPause();
        imageLoader.clearMemoryCache();
    }

   
    @Override
    protected void onDestroy() {
        AppManager.getActivityManager().startActivity(this, MainHomeActivity.class);
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

   
    @Override
    public void onBackPressed() {
        if(imageDiscussGridView.isShowing()){
            showMoreImage(false);
        }else if(emojiDiscussGridView.isShowing()){
            showEmotions(false);
        }else {
            super.onBackPressed();
        }
        
    }
    
    /**
     * A public method with a View parameter, the form used for layout onClick handlers. Tapping
     * the input closes both panels.
     */
    public void editClick(View v) {
        showMoreImage(false);
        showEmotions(false);
    }
    
    /**
     * Toggles the emoji panel and always hides the image panel, so at most one panel is visible.
     */
    public void emotionsClick(View v) {
        if (emojiDiscussGridView.isShowing()) {
            showEmotions(false);
            showMoreImage(false);
        } else {
            showEmotions(true);
            showMoreImage(false);
        }

    }
    
    /**
     * Toggles the image panel and always hides the emoji panel.
     */
    public void more(View v) {
        if (imageDiscussGridView.isShowing()) {
            showMoreImage(false);
            showEmotions(false);
        } else {
            showMoreImage(true);
            showEmotions(false);
        }
    }
    
    /*
     * 设置表情显示状态.
     */
    final void showEmotions(boolean show){
        if(show){
            closeKeyboard(edit_discuss);
            emojiDiscussGridView.init();
            emojiDiscussGridView.setVisibility(View.VISIBLE);
            iv_emoticons.setImageResource(R.drawable.chatting_biaoqing_btn_enable);
        }else{
            emojiDiscussGridView.setVisibility(View.GONE);
            iv_emoticons.setImageResource(R.drawable.chatting_biaoqing_btn_normal);
        }
    }
    
    /*
     * 设置图片显示状态
     */
    final void showMoreImage(boolean show){
        // Same pattern as showEmotions for the image-choice panel, but without an icon change.
        if(show){
            closeKeyboard(edit_discuss);
            imageDiscussGridView.init();
            imageDiscussGridView.setVisibility(View.VISIBLE);
        }else{
            imageDiscussGridView.setVisibility(View.GONE);
        }
    }
    
    /**
     * 开启自动刷新列表功能
     */
    private void setSwipeRefreshInfo() {
    	// Pull-down refresh goes to ProductRefreshHandler, and reaching the list end goes to
    	// DiscussLoadMoreListener.
    	mRefreshView.setOnRefreshListener(new ProductRefreshHandler(this));
    	commentListView.setOnLoadMoreDataListener(new DiscussLoadMoreListener(this));
    }
    
    final void addCollection(){
        // Uses type 1 with the product id as a string, and the result goes to CollectCallback
        // instead of the handler.
        ApiClient.requestAddCollection(this, 1, String.valueOf(productId), new CollectCallback(this));
    }
    
    final void cancelCollection(){
        ApiClient.requestCancelCollection(this, 1, String.valueOf(productId), new CancelCollectCallback(this));
    }

    /**
     * Delivered on the main thread by EventBus through this method name. A true status re-requests
     * the detail, which carries the praise, stamp and collect flags for the current user.
     */
    public void onEventMainThread(Events.UserInfoRefreshEvent infoRefreshEvent) {
        if(infoRefreshEvent.getStatus()){
            ApiClient.requestImageDetail(handler, String.valueOf(productId));
        }
    }
    
}
