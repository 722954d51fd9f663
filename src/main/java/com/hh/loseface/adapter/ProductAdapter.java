/*
 * Binds a list of ProductDetail entries to rows of item_painter_product, reusing recycled rows
 * through a view holder kept in the row's tag. Each bind loads the product thumbnail as a banner
 * and the author's head image through the shared ImageLoader. It fills in the name, description,
 * counts and a colored type tag, and attaches fresh click listeners that carry this row's product.
 * Two image option sets are used: options for the portrait, built in the constructor, and
 * horOptions for the banner, built on first use.
 */
package com.hh.loseface.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hh.loseface.AppConfig;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.rongc.shzp.R;

import java.util.List;

import entity.ProductDetail;
import util.StringUtils;

public class ProductAdapter extends BaseAdapter {
    Context mContext;
    private List<ProductDetail> productList;
    private LayoutInflater mlLayoutInflater;

    private ImageLoader imageLoader;
    private DisplayImageOptions horOptions, options;

    public ProductAdapter(Context context, List<ProductDetail> productDetails) {
        this.mContext = context;
        this.productList = productDetails;
        mlLayoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        imageLoader = ImageLoader.getInstance();
        // Portrait images show a placeholder while loading and an error image for an empty URI or
        // a failed load, are kept in memory and on disk, and are decoded as RGB_565.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.xshow_image_loading)// 图片加载中显示的图片
                .showImageForEmptyUri(R.drawable.middle_image_error)// 如果图片为空显示的图片
                .showImageOnFail(R.drawable.middle_image_error)// 图像加载失败
                .cacheInMemory(true)// 是否缓存到内存
                .cacheOnDisc(true)// 是否存入本地
                .bitmapConfig(Bitmap.Config.RGB_565).build();

    }

    @Override
    public int getCount() {
        return productList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ProductDetail product = productList.get(position);
        ProductViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = mlLayoutInflater.inflate(R.layout.item_painter_product, null);
            viewHolder = new ProductViewHolder();
            viewHolder.iv_product_banner = (ImageView) convertView.findViewById(R.id.iv_product_banner);
            viewHolder.iv_expert_portrait = (ImageView) convertView.findViewById(R.id.iv_expert_portrait);
            viewHolder.tv_product_name = (TextView) convertView.findViewById(R.id.tv_product_name);
            viewHolder.tv_product_type = (TextView) convertView.findViewById(R.id.tv_product_type);
            viewHolder.tv_desc = (TextView) convertView.findViewById(R.id.tv_desc);
            viewHolder.tv_praise = (TextView) convertView.findViewById(R.id.tv_praise);
            viewHolder.tv_search = (TextView) convertView.findViewById(R.id.tv_search);
            viewHolder.tv_discuss = (TextView) convertView.findViewById(R.id.tv_discuss);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ProductViewHolder) convertView.getTag();
        }

        // The banner is cached on disk only, while the portrait is also kept in memory.
        imageLoader.displayImage(product.thumbnail,viewHolder.iv_product_banner, getHorOption());
        imageLoader.displayImage(product.headImageUrl,viewHolder.iv_expert_portrait, options);
        viewHolder.tv_product_name.setText(product.productName);
        viewHolder.tv_desc.setText(product.description);

        // The banner's height is 55 percent of the screen width, so a 1080-pixel-wide screen gives
        // 1080 * 55 / 100 = 594 pixels; integer math drops any fraction.
        viewHolder.iv_product_banner.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, (AppConfig.mScreenWidth * 55 / 100)));
        viewHolder.tv_praise.setText(StringUtils.getNum(product.praiseCount));
        viewHolder.tv_search.setText(StringUtils.getNum(product.searchCount));
        viewHolder.tv_discuss.setText(StringUtils.getNum(product.discussCount));

        // When the type name is empty, the text is cleared, so a recycled row does not keep the
        // previous product's type text.
        if (!TextUtils.isEmpty(product.getTypeName())) {
            viewHolder.tv_product_type.setText(product.getTypeName());
        } else {
            viewHolder.tv_product_type.setText("");
        }

        // getColor must return a string that Color.parseColor accepts, such as "#RRGGBB";
        // otherwise the call throws IllegalArgumentException.
        viewHolder.tv_product_type.setBackgroundColor(Color.parseColor(product.getColor()));

        // New listeners on each bind make clicks act on this row's product rather than on one from
        // a recycled row; the portrait and the whole row get separate handlers.
        viewHolder.iv_expert_portrait.setOnClickListener(new PainterHomeClickListener(this, product));
        convertView.setOnClickListener(new ProductDetailClickListener(this, product));
        return convertView;
    }
    /**
     * Built once on the first call and reused by every later row: no memory cache, disk cache on,
     * RGB_565 bitmaps, and the hor_image loading and error drawables.
     */
    protected DisplayImageOptions getHorOption() {
        if (horOptions == null) {
            horOptions = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.drawable.hor_image_loading)
                    .showImageForEmptyUri(R.drawable.hor_image_error)
                    .showImageOnFail(R.drawable.hor_image_error)
                    .cacheInMemory(false)
                    .cacheOnDisc(true)
                    .bitmapConfig(Bitmap.Config.RGB_565).build();
        }
        return horOptions;
    }

    private class ProductViewHolder {
        ImageView iv_expert_portrait;
        ImageView iv_product_banner;
        TextView tv_product_name;
        TextView tv_desc;
        TextView tv_product_type;
        TextView tv_praise;
        TextView tv_search;
        TextView tv_discuss;
    }
}
