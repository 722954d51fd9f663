/*
 * Shows a painter's home page: a header with profile details and counts sits above a list whose
 * adapter starts as the product grid. onCreate reads the user id from the intent and finds the
 * views. init then creates the product and comment lists with their adapters and asks ApiClient
 * for the painter's info and the first product page, both sent to handler. initDetail copies a
 * UserOtherInfo into the header views, and the pull-to-refresh and load-more listeners are given
 * this activity. Most fields are package-private, so same-package handler and listener classes can
 * read and change the lists, pages and flags.
 */
package com.hh.loseface.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hh.loseface.AppConfig;
import com.hh.loseface.adapter.CommentAdapter;
import com.hh.loseface.adapter.ProductGridAdapter;
import com.hh.loseface.base.BaseActivity;
import com.hh.loseface.lib.loadmore.AutoLoadMoreListView;
import com.hh.loseface.lib.refresh.PtrClassicFrameLayout;
import com.rongc.shzp.R;

import entity.ProductDetail;
import entity.UserAllInfoEntity;
import entity.UserCommentEntity;
import entity.UserOtherInfo;
import app.net.ApiClient;
import util.ActivityNavigator;
import util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 画师主页
 */
public class PainterHomeActivity extends BaseActivity implements View.OnClickListener {

    boolean isProduct = true;

    ImageView iv_portrait;//头像

    private TextView tv_attention;
    private TextView tv_praise;
    private TextView tv_fans;

    private TextView tv_city;//所在城市
    private ImageView iv_sex;//性别
    private TextView tv_age;//年龄
    private TextView tv_career;
    private TextView tv_introduce;//简介
    private TextView tv_productType;//产品类型
    private TextView tv_signature;//个性签名
    private TextView tv_identityInfo;//身份信息
    private RadioGroup radioGroup;

    List<ProductDetail> productLists;//我的作品列表
    ProductGridAdapter productAdapter;

    CommentAdapter commentAdapter;

    List<UserCommentEntity> userCommentLists;

    boolean hasNormalInited;

    /**
     * DEFAULT_PAGE is a compile-time constant, so this initializer can use it even though it is
     * declared below; product and fans paging both start at page 1.
     */
    int currentProductPage = DEFAULT_PAGE;

    private static final int DEFAULT_PAGE = 1;
    /**
     * Refresh starts true and load-more starts false; nothing in this class changes either flag.
     */
    boolean isRefresh = true;
    int currentFansPage = DEFAULT_PAGE;
    boolean isLoadMore;
    private Button btn_product_require; //立即约画

    private View headView;

    PtrClassicFrameLayout mRefreshView;

    AutoLoadMoreListView userHomeListView;

    String userId;

    ImageView user_home_cover;
    /**
     * Neither entity is assigned in this class; userAllInfoEntity stays null until it is set from
     * outside, and onClick depends on it.
     */
    UserOtherInfo userOtherInfoEntity;
    UserAllInfoEntity userAllInfoEntity;
    /**
     * 主界面handler，用于异步更新数据
     */
    Handler handler = new PainterHomeDataHandler(PainterHomeActivity.this);

    Handler completeHandler = new PainterHomeCompleteHandler(this);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_painter_home);
        initTitleBar(R.string.user_home, R.drawable.back_btn, 0, 0, 0);
        // Both ApiClient requests in init use this id; if the extra "discussUserId" is missing, it
        // is null.
        userId = getIntent().getStringExtra("discussUserId");
        // findView must run before init, since init attaches the adapter and the header to the
        // list view found there.
        findView();
        init();
    }

    private void findView() {
        userHomeListView = (AutoLoadMoreListView) findViewById(R.id.userHomeListView);
        mRefreshView = (PtrClassicFrameLayout) findViewById(R.id.refresh_view);
        headView = getLayoutInflater().inflate(R.layout.header_painter_home, null);
        user_home_cover = (ImageView) headView.findViewById(R.id.user_home_cover);
        iv_portrait = (ImageView) headView.findViewById(R.id.iv_portrait);
        iv_sex = (ImageView) headView.findViewById(R.id.iv_sex);
        tv_city = (TextView) headView.findViewById(R.id.tv_city);
        tv_age = (TextView) headView.findViewById(R.id.tv_age);
        tv_city = (TextView) headView.findViewById(R.id.tv_city);
        tv_career = (TextView) headView.findViewById(R.id.tv_career);
        tv_fans = (TextView) headView.findViewById(R.id.tv_fans);
        tv_praise = (TextView) headView.findViewById(R.id.tv_praise);
        tv_attention = (TextView) headView.findViewById(R.id.tv_attention);

        tv_signature = (TextView) headView.findViewById(R.id.tv_signature);
        tv_identityInfo = (TextView) headView.findViewById(R.id.tv_identityInfo);
        tv_introduce = (TextView) headView.findViewById(R.id.tv_introduce);
        tv_productType = (TextView) headView.findViewById(R.id.tv_productType);
        btn_product_require = (Button) headView.findViewById(R.id.btn_product_require);

        // Makes the cover a square as wide as the screen: on a 1080-pixel-wide screen it is 1080
        // by 1080.
        user_home_cover.setLayoutParams(new RelativeLayout.LayoutParams(AppConfig.mScreenWidth, AppConfig.mScreenWidth));
        btn_product_require.setOnClickListener(this);
        // The listeners are attached only after mRefreshView and userHomeListView have been found
        // above.
        setSwipeRefreshInfo();
    }


    private void init() {
        // Lists and adapters are built and loading starts only while hasNormalInited is false;
        // this class never sets it to true.
        if (!hasNormalInited) {
            productLists = new ArrayList<>();
            userCommentLists = new ArrayList<>();
            productAdapter = new ProductGridAdapter(this, productLists);
            commentAdapter = new CommentAdapter(this, userCommentLists);
            // The list starts with the product grid adapter; commentAdapter is only created here.
            userHomeListView.setAdapter(productAdapter);
            // The inflated header becomes the first row of the list, above the products.
            userHomeListView.addHeaderView(headView);
            ApiClient.requestPainterOtherInfo(handler, userId);
            // The profile request and the first product page are sent one after the other, and
            // both report to the same handler.
            ApiClient.requestProductList(handler, userId, DEFAULT_PAGE);//加载数据我的作品
        }
    }

    /**
     * Text fields are set only when the value is non-empty, so a blank value keeps the layout's
     * text. City is hidden when empty, and the three counts are always set through
     * StringUtils.getNum.
     */
    final void initDetail(UserOtherInfo userOtherInfoEntity) {
        if (!StringUtils.isEmpty(userOtherInfoEntity.signature))
            tv_signature.setText(userOtherInfoEntity.signature);
        if (!StringUtils.isEmpty(userOtherInfoEntity.nickName))
            tv_title.setText(userOtherInfoEntity.nickName);
        if (!StringUtils.isEmpty(String.valueOf(userOtherInfoEntity.sex))) {
            // Uses the male icon when isMale returns true and the female icon otherwise.
            if (userOtherInfoEntity.isMale()) {
                iv_sex.setImageResource(R.drawable.sex_male_while);
            } else {
                iv_sex.setImageResource(R.drawable.sex_female_while);
            }
        }
        if (!StringUtils.isEmpty(userOtherInfoEntity.city)) {
            tv_city.setVisibility(View.VISIBLE);
            tv_city.setText(userOtherInfoEntity.city);
        } else
            tv_city.setVisibility(View.GONE);

        if (!StringUtils.isEmpty(userOtherInfoEntity.career))
            tv_career.setText(userOtherInfoEntity.career);
        if (!StringUtils.isEmpty(userOtherInfoEntity.age)) {
            tv_age.setText(userOtherInfoEntity.age);
        }
        tv_fans.setText(StringUtils.getNum(userOtherInfoEntity.fansCount));
        tv_praise.setText(StringUtils.getNum(userOtherInfoEntity.praisesCount));
        tv_attention.setText(StringUtils.getNum(userOtherInfoEntity.attentionsCount));

        if (!StringUtils.isEmpty(userOtherInfoEntity.introduce))
            tv_introduce.setText(userOtherInfoEntity.introduce);
        if (!StringUtils.isEmpty(userOtherInfoEntity.identityInfo))
            tv_identityInfo.setText(userOtherInfoEntity.identityInfo);
        if (!StringUtils.isEmpty(userOtherInfoEntity.productType)) {
            tv_productType.setText("作品范围：" + userOtherInfoEntity.productType);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_product_require:
                // Taps do nothing until userAllInfoEntity is set; the entity is passed to
                // ProductRequireActivity as the "userAllInfoEntity" extra.
                if (userAllInfoEntity != null) {
                    Intent intent = new Intent(this, ProductRequireActivity.class);
                    intent.putExtra("userAllInfoEntity", userAllInfoEntity);
                    ActivityNavigator.start(this, intent);
                }
                break;
            default:
                break;
        }
    }

    private void setSwipeRefreshInfo() {
        // Both listeners are given this activity, so a pull-down refresh and reaching the end of
        // the list are handled against its fields.
        mRefreshView.setOnRefreshListener(new PainterHomeRefreshListener(this));
        userHomeListView.setOnLoadMoreDataListener(new PainterHomeLoadMoreListener(PainterHomeActivity.this));
    }
}
