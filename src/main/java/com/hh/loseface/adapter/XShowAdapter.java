/*
 * Builds each row of a show feed from one XShowListEntity. A row has an optional banner, an
 * optional strip of expert users, and a line of product thumbnails. The holder keeps only the
 * containers, which are emptied and refilled from the item on every bind. Clicks go to
 * XShowBannerClickListener, UserHeadClickListener and XShowProductClickListener, which read the
 * adapter's context, xShowType and getProductList. showNum turns on rank labels for rows bound
 * after it is called.
 */
package com.hh.loseface.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hh.loseface.AppConfig;
import com.hh.loseface.base.BaseListAdapter;
import com.rongc.shzp.R;

import entity.ProductDetail;
import entity.XShowListEntity;
import util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class XShowAdapter extends BaseListAdapter {
    /**
     * Taken once from the first banner's own params, then shared by every banner row.
     */
    private LinearLayout.LayoutParams bannerParms;
    /**
     * Taken once from the first product image, then shared by all product images.
     */
    private RelativeLayout.LayoutParams imageLayoutParms;
    private boolean showNum;
    /**
     * Read by XShowProductClickListener when it builds the product detail intent.
     */
    String xShowType;
    private List<XShowListEntity> xShowListEntities;

    public XShowAdapter(Context context, List<XShowListEntity> list) {
        super(context);
        xShowListEntities = list;
    }

    private class ViewHolder {
        LinearLayout expert_layout;
        LinearLayout expert_linear_layout;
        ImageView iv_banner;
        LinearLayout xshow_single_item_layout;

        private ViewHolder() {
        }
    }

    public Object getItem(int position) {
        return null;
    }

    public void showNum() {
        showNum = true;
    }

    public void setXShowType(String xShowType) {
        this.xShowType = xShowType;
    }

    public long getItemId(int position) {
        return 0;
    }

    public int getCount() {
        return xShowListEntities.size();
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        XShowListEntity item = xShowListEntities.get(position);
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.item_xshow_line, null);
            holder = new ViewHolder();
            holder.iv_banner = (ImageView) convertView.findViewById(R.id.iv_banner);
            holder.expert_layout = (LinearLayout) convertView.findViewById(R.id.expert_layout);
            holder.expert_linear_layout = (LinearLayout) convertView.findViewById(R.id.expert_linear_layout);
            holder.xshow_single_item_layout = (LinearLayout) convertView.findViewById(R.id.xshow_single_item_layout);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        int i;
        // Recycled rows may carry an earlier item's experts and banner, so both sections are
        // cleared and hidden until this item shows it has them.
        holder.expert_linear_layout.removeAllViews();
        holder.expert_layout.setVisibility(View.GONE);
        holder.iv_banner.setVisibility(View.GONE);
        if (!(item.banObject == null)) {
            if (bannerParms == null) {
                this.bannerParms = (LinearLayout.LayoutParams) holder.iv_banner.getLayoutParams();
                // Height is 22% of screen width in integers: a 1080 px screen gives 108 * 22 / ...
                // , that is (1080*22)/100 = 237 px.
                this.bannerParms.height = (AppConfig.mScreenWidth * 22) / 100;
            }
            holder.iv_banner.setVisibility(View.VISIBLE);
            holder.iv_banner.setLayoutParams(this.bannerParms);
            imageLoader.displayImage(item.banObject.getPicUrl(), holder.iv_banner, getHorOption());
            // The listener holds this row's item, so the banner's action type is read at click
            // time.
            holder.iv_banner.setOnClickListener(new XShowBannerClickListener(this, item));
        }
        if (!(item.drObject == null || item.drObject.size() <= 0)) {
            holder.expert_layout.setVisibility(View.VISIBLE);
            for (i = 0; item.drObject != null && i < item.drObject.size(); i++) {
                View view = mLayoutInflater.inflate(R.layout.item_expert_hor, null);
                ImageView iv_user_logo = (ImageView) view.findViewById(R.id.iv_expert_portrait);
                TextView tv_nickname = (TextView) view.findViewById(R.id.tv_user);
                TextView tv_user_funs = (TextView) view.findViewById(R.id.tv_user_funs);
                imageLoader.displayImage(item.drObject.get(i).headImageUrl, iv_user_logo, getNormalOption());
                tv_nickname.setText(item.drObject.get(i).nickName);
                tv_user_funs.setText(item.drObject.get(i).fansCount);
                // Zero width with weight 1 and WRAP_CONTENT (-2) height splits the strip equally;
                // three experts each get a third.
                view.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1.0f));
                holder.expert_linear_layout.addView(view);
                // UserHeadClickListener casts this tag to UserEntity to get the user id.
                view.setTag(item.drObject.get(i));
                view.setOnClickListener(new UserHeadClickListener(this));
            }
        }
        // Product views are rebuilt from scratch on every bind, like the expert strip.
        holder.xshow_single_item_layout.removeAllViews();
        for (i = 0; i < item.productList.size(); i++) {
            ProductDetail entity = item.productList.get(i);
            View addview = mLayoutInflater.inflate(R.layout.item_xshow_image, null);
            ImageView iv_xshow_image = (ImageView) addview.findViewById(R.id.iv_xshow_image);
            TextView tv_praise = (TextView) addview.findViewById(R.id.tv_praise);
            TextView tv_search = (TextView) addview.findViewById(R.id.tv_search);
            TextView tv_discuss = (TextView) addview.findViewById(R.id.tv_discuss);
            TextView tv_hot_num = (TextView) addview.findViewById(R.id.tv_hot_num);
            if (this.imageLayoutParms == null) {
                this.imageLayoutParms = (RelativeLayout.LayoutParams) iv_xshow_image.getLayoutParams();
                this.imageLayoutParms.width = AppConfig.mScreenWidth / 3;
                // A 1080 px screen gives images 360 px wide and 480 px tall, a 3:4 shape.
                this.imageLayoutParms.height = (AppConfig.mScreenWidth * 4) / 9;
            }
            iv_xshow_image.setLayoutParams(this.imageLayoutParms);
            imageLoader.displayImage(entity.thumbnail, iv_xshow_image, getMiddleOption());
            tv_praise.setText(StringUtils.setBigNumConver(entity.praiseCount));
            tv_search.setText(StringUtils.setBigNumConver(entity.searchCount));
            // discussCount must be decimal text, or parseInt throws. The absolute value is shown,
            // and zero leaves the label empty: "-5" shows "5", and "0" shows "".
            int tempDate = Integer.parseInt(entity.discussCount);
            if (String.valueOf(Math.abs(tempDate)).equals("0")) {
                tv_discuss.setText("");
            } else {
                tv_discuss.setText(String.valueOf(Math.abs(tempDate)));
            }
            if (showNum) {
                tv_hot_num.setVisibility(View.VISIBLE);
                // The label counts three products per row: position 2 with i = 2 shows 2*3 + 2 + 1
                // = 9.
                tv_hot_num.setText(((position * 3) + i + 1) + ".");
            } else {
                tv_hot_num.setVisibility(View.GONE);
            }
            holder.xshow_single_item_layout.addView(addview);
            iv_xshow_image.setOnClickListener(new XShowProductClickListener(this, entity));
            // Products with a joinId hide the discuss icon and count; their click opens
            // PsProductActivity instead.
            if (StringUtils.isEmpty(entity.joinId)) {
                addview.findViewById(R.id.iv_discuss).setVisibility(View.VISIBLE);
                tv_discuss.setVisibility(View.VISIBLE);
            } else {
                addview.findViewById(R.id.iv_discuss).setVisibility(View.GONE);
                tv_discuss.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    /**
     * Flattens every row's products in order, skipping null rows and null lists. The detail screen
     * receives this as its product list.
     */
    List<ProductDetail> getProductList() {
        List<ProductDetail> productDetailList = new ArrayList();
        for (int i = 0; xShowListEntities != null && i < xShowListEntities.size(); i++) {
            if (!(xShowListEntities.get(i) == null || xShowListEntities.get(i).productList == null)) {
                productDetailList.addAll(xShowListEntities.get(i).productList);
            }
        }
        return productDetailList;
    }
}
