/*
 * Builds the custom-order home page. onCreate requests the commodity list from ApiClient with the
 * argument "1" and CommodityListHandler. initClassifLayout turns a list of CommodityMsgEntity into
 * a row of equal-width image tiles, and each tile gets its own CommodityItemClickListener. The
 * top-right button opens an ActionMenu with two entries, handled by TailorMenuClickListener.
 */
package com.hh.loseface.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hh.loseface.AppConfig;
import com.hh.loseface.base.BaseActivity;
import com.hh.loseface.widget.ActionMenu;
import com.rongc.shzp.R;

import entity.CommodityListEntity;
import entity.CommodityMsgEntity;
import app.net.ApiClient;

import java.util.List;

/**
 * 定制主页
 */
public class PersonalTailorActivity extends BaseActivity implements View.OnClickListener {

    ImageView iv_persional_tai;
    private LinearLayout classify_layout;
    /**
     * Computed from the first tile's image and then kept, so every tile, including tiles added by
     * a later call, shares this one size object.
     */
    private RelativeLayout.LayoutParams params;
    private String[] itemArray = {"我的订单", "帮助"};

    CommodityListEntity commodityListEntity;

    private Handler handler = new CommodityListHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_persional_tai);
        initTitleBar(R.string.custom_image, R.drawable.back_btn, R.drawable.more_right, 0, 0);
        iv_persional_tai = (ImageView) findViewById(R.id.iv_persional_tai);
        classify_layout = (LinearLayout) findViewById(R.id.custom_classify_layout);
        ApiClient.requestCommodityList(PersonalTailorActivity.this, handler, "1");
    }


    /**
     * Does nothing for a null or empty list. Otherwise weightSum equals the item count and each
     * tile gets width 0 with weight 1, so the tiles split the row evenly.
     */
    final void initClassifLayout(List<CommodityMsgEntity> commodityMsgEntities) {
        if (commodityMsgEntities != null && commodityMsgEntities.size() > 0) {
            classify_layout.setWeightSum(commodityMsgEntities.size());
            int length = commodityMsgEntities.size();
            for (int i = 0; i < length; i++) {
                final CommodityMsgEntity commodityMsgEntity = commodityMsgEntities.get(i);
                RelativeLayout sub = (RelativeLayout) getLayoutInflater().inflate(R.layout.item_share_icon_text, null);

                ImageView shareImage = (ImageView) sub.findViewById(R.id.img_popu_share_item);
                TextView shareName = (TextView) sub.findViewById(R.id.tv_popu_share_item);
                if (params == null) {
                    params = (RelativeLayout.LayoutParams) shareImage.getLayoutParams();
                    // Images are squares with side screen width / (count + 1): four items on a
                    // 1080-pixel screen give 1080 / 5 = 216 pixels.
                    params.height = (AppConfig.mScreenWidth / (length + 1));
                    params.width = (AppConfig.mScreenWidth / (length + 1));
                }
                shareImage.setLayoutParams(params);
                shareName.setText(commodityMsgEntity.name);
                // White label text on a black background at alpha 0x40, about a quarter opaque.
                shareName.setTextColor(0xffffffff);
                shareName.setBackgroundColor(0x40000000);

                imageLoader.displayImage(commodityMsgEntity.thumbnail, shareImage, getNormalOption());
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
                classify_layout.addView(sub, lp);
                // Each listener captures its own entity, so a tap is tied to that tile's item.
                sub.setOnClickListener(new CommodityItemClickListener(this, commodityMsgEntity));
            }
        }
    }

    @Override
    public void topRightClick(View v) {
        ActionMenu am = new ActionMenu(PersonalTailorActivity.this);
        am.initView(itemArray);
        am.show();
        am.setOnMenuItemClickListener(new TailorMenuClickListener(this));
    }

    /**
     * The method body is empty, so clicks routed here are ignored.
     */
    @Override
    public void onClick(View v) {
    }
}
