/*
 * Fills the sections of the XPlay screen as separate network results arrive: circle list, banners,
 * newest ps items, colored drawings with designers, and painter products. Each success case binds
 * an adapter or views on XPlayView and reveals a section when its list is non-empty. Most cases
 * set hasInited, while the two ps cases instead end the pull-to-refresh started by
 * XPlayRefreshHandler. initColorDrawIndex inflates the drawing thumbnails and the designer row
 * into layouts by hand.
 */
package com.hh.loseface.content;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.net.HandlerCodes;

import com.hh.loseface.AppConfig;
import com.hh.loseface.adapter.CircleAdapter;
import com.hh.loseface.adapter.ProductListAdapter;
import com.hh.loseface.adapter.PsXplayListAdapter;
import entity.BannerIndexEntity;
import entity.ProductDetail;
import entity.XShowListEntity;
import util.AvatarLoader;
import util.BannerManager;

import com.rongc.shzp.R;

import java.util.List;

class XPlayViewHandler extends Handler {
    final XPlayView xPlayView;

    XPlayViewHandler(XPlayView xPlayView) {
        super();
        this.xPlayView = xPlayView;
    }

    public void handleMessage(Message message) {
        switch (message.what) {
            default:
                return;
            // The adapter is replaced even for an empty list; the circle section is only made
            // visible here, never hidden again.
            case HandlerCodes.HANDLER_CIRCLEINDEX_SUCCESS:
                final List circleList = (List) message.obj;
                this.xPlayView.circle_listview.setAdapter(new CircleAdapter(this.xPlayView.mContext, circleList));
                if (circleList.size() > 0) {
                    this.xPlayView.layout_circle.setVisibility(View.VISIBLE);
                }
                this.xPlayView.hasInited = true;
                return;
            // Each banner slot is checked for null and emptiness separately; a missing top banner
            // hides the pager, while a missing small banner leaves its image view untouched.
            case HandlerCodes.HANDLER_BANNERINDEX_SUCCESS:
                this.xPlayView.bannerIndexEntity = ((BannerIndexEntity) message.obj);
                if ((this.xPlayView.bannerIndexEntity.getTopBanner() != null) && (this.xPlayView.bannerIndexEntity.getTopBanner().size() > 0)) {
                    this.xPlayView.bannerPagerView.initData(this.xPlayView.bannerIndexEntity.getTopBanner());
                } else {
                    this.xPlayView.bannerPagerView.setVisibility(View.GONE);
                }


                if ((this.xPlayView.bannerIndexEntity.getOneBanner() != null) && (this.xPlayView.bannerIndexEntity.getOneBanner().size() > 0)) {
                    // Only the first entry of each small banner list is shown.
                    BannerManager.getInstance().initBanner(this.xPlayView.iv_oneBanner, this.xPlayView.bannerIndexEntity.getOneBanner().get(0), BannerManager.BannerSize.smallSize);
                }
                if ((this.xPlayView.bannerIndexEntity.getTwoBanner() != null) && (this.xPlayView.bannerIndexEntity.getTwoBanner().size() > 0)) {
                    BannerManager.getInstance().initBanner(this.xPlayView.iv_twoBanner, this.xPlayView.bannerIndexEntity.getTwoBanner().get(0), BannerManager.BannerSize.smallSize);
                }
                if ((this.xPlayView.bannerIndexEntity.getThreeBanner() != null) && (this.xPlayView.bannerIndexEntity.getThreeBanner().size() > 0)) {
                    BannerManager.getInstance().initBanner(this.xPlayView.iv_threeBanner, this.xPlayView.bannerIndexEntity.getThreeBanner().get(0), BannerManager.BannerSize.smallSize);
                }
                if ((this.xPlayView.bannerIndexEntity.getBottomWord() != null) && (this.xPlayView.bannerIndexEntity.getBottomWord().size() > 0)) {
                    this.xPlayView.singlelineBottomView.initData(this.xPlayView.bannerIndexEntity.getBottomWord());
                }

                this.xPlayView.hasInited = true;
                return;
            // Both ps outcomes end the pull-to-refresh, and neither touches hasInited.
            case HandlerCodes.HANDLER_DEMANDPINDEX_SUCCESS:
                List psList = (List) message.obj;
                xPlayView.ps_listview.setAdapter(new PsXplayListAdapter(xPlayView.mContext, psList));
                if (psList.size() > 0) {
                    xPlayView.layout_seek_ps_more.setVisibility(View.VISIBLE);
                    xPlayView.layout_newest_ps.setVisibility(View.VISIBLE);
                }
                xPlayView.mRefreshView.onRefreshComplete();
                return;
            case HandlerCodes.HANDLER_DEMANDPINDEX_FAIL:
                xPlayView.mRefreshView.onRefreshComplete();
                return;
            // The message must carry non-null productList and drList, since their sizes are read
            // directly.
            case HandlerCodes.HANDLER_COLOUREDINDEX_SUCCESS:
                XShowListEntity xShowListEntity = (XShowListEntity) message.obj;
                if (xShowListEntity.productList.size() > 0) {
                    xPlayView.layout_newest_draw.setVisibility(View.VISIBLE);
                    xPlayView.layout_newest_draw_view.setVisibility(View.VISIBLE);
                }

                if (xShowListEntity.drList.size() > 0) {
                    xPlayView.layout_desigen.setVisibility(View.VISIBLE);
                }
                initColorDrawIndex(xShowListEntity);
                xPlayView.hasInited = true;
                return;
            case HandlerCodes.HANDLER_DRAWINDEXNEW_SUCCESS:
                List painterList = (List) message.obj;
                xPlayView.painter_listview.setAdapter(new ProductListAdapter(xPlayView.mContext, painterList));
                if (painterList.size() > 0) {
                    xPlayView.layout_seek_painter_more.setVisibility(View.VISIBLE);
                    xPlayView.layout_painter.setVisibility(View.VISIBLE);
                }
                xPlayView.hasInited = true;
                return;

        }
    }

    /**
     * Each product becomes an inflated image item split across two rows; the designer row is then
     * cleared and refilled with at most four designers, separated by vertical line images.
     */
    private void initColorDrawIndex(XShowListEntity xShowListEntity) {
        for (int i = 0; i < xShowListEntity.productList.size(); i++) {
            final ProductDetail productDetail = xShowListEntity.productList.get(i);
            View itemView = this.xPlayView.mLayoutInflater.inflate(R.layout.item_xplay_image, null);
            ImageView imageView = (ImageView) itemView.findViewById(R.id.iv_xshow_image);
            // One LayoutParams object is computed on first use and shared by every thumbnail:
            // width is a third of the screen and height 4/9 of it, a 3:4 ratio; with a 1080-pixel
            // screen that is 360 by 480.
            if (this.xPlayView.imageLayoutParms == null) {
                this.xPlayView.imageLayoutParms = ((RelativeLayout.LayoutParams) imageView.getLayoutParams());
                this.xPlayView.imageLayoutParms.width = (AppConfig.mScreenWidth / 3);
                this.xPlayView.imageLayoutParms.height = (4 * AppConfig.mScreenWidth / 9);
            }
            imageView.setLayoutParams(this.xPlayView.imageLayoutParms);
            AvatarLoader.loadWithDefault(productDetail.thumbnail, imageView, R.drawable.default_small_img);
            // Indexes 0, 1 and 2 go to the first row; index 3 and onward go to the second, with no
            // cap here.
            if (i < 3) {
                this.xPlayView.color_draw_layout.addView(itemView);
            } else {
                this.xPlayView.color_draw_layout2.addView(itemView);
            }
            imageView.setOnClickListener(new XPlayColorDrawClickListener(this, productDetail, xShowListEntity));
        }
        // The designer row is emptied before refilling so a repeated result does not stack
        // designers.
        this.xPlayView.color_draw_dr_layout.removeAllViews();

        int maxDesigerCount;

        // Caps the designer count at four: with six designers, maxDesigerCount is 4; with two, it
        // is 2.
        if (xShowListEntity.drList.size() > 4) {
            maxDesigerCount = 4;

        } else {
            maxDesigerCount = xShowListEntity.drList.size();
        }


        for (int dim = 0; (xShowListEntity.drList != null) && (dim < maxDesigerCount); dim++) {
            View itemView = this.xPlayView.mLayoutInflater.inflate(R.layout.item_expert_hor_xplay, null);
            ImageView imageView = (ImageView) itemView.findViewById(R.id.iv_expert_portrait);
            TextView nameView = (TextView) itemView.findViewById(R.id.tv_user);
            AvatarLoader.loadAvatar(xShowListEntity.drList.get(dim).headImageUrl, imageView);
            nameView.setText(xShowListEntity.drList.get(dim).nickName);

            // Zero width with weight 1 gives each designer an equal share of the row's horizontal
            // space.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0F);
            itemView.setLayoutParams(layoutParams);
            this.xPlayView.color_draw_dr_layout.addView(itemView);
            // divider only between the shown designers
            if (dim != maxDesigerCount - 1) {
                // With three designers, lines follow indexes 0 and 1, giving designer, line,
                // designer, line, designer.
                ImageView lineView = new ImageView(this.xPlayView.mContext);
                LinearLayout.LayoutParams lineLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, AppConfig.dip2px(100.0F));
                lineView.setLayoutParams(lineLayoutParams);
                lineView.setImageResource(R.drawable.ver_line_dr);
                this.xPlayView.color_draw_dr_layout.addView(lineView);
            }
            // The tagged designer entity is what XPlayUserClickListener reads to open that user's
            // home page.
            itemView.setTag(xShowListEntity.drList.get(dim));
            itemView.setOnClickListener(new XPlayUserClickListener(this));
        }
    }

}
