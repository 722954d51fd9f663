/*
 * Shows products as a grid built from list rows, each row a horizontal LinearLayout of up to
 * itemCount (3) cells with a thumbnail, praise, search and discuss counts and an optional
 * checkbox. getCount turns the product count into a row count, getView maps a row position to
 * product indices, and mCheckedState keeps check state per product index so it survives rows being
 * rebuilt. The checkbox and click listeners read mCheckedState, mContext and productLists
 * directly, and getCheckResult gathers the checked ids.
 */
package com.hh.loseface.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hh.loseface.AppConfig;
import com.rongc.shzp.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import entity.ProductDetail;
import util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductGridAdapter extends BaseAdapter {

    /**
     * Shared by every cell image; computed once from the first inflated cell and reused for all
     * later cells.
     */
    private RelativeLayout.LayoutParams imageLayoutParms;
    private LayoutInflater layoutInflater;
    private int itemCount = 3;
    private ImageLoader imageLoader;
    private DisplayImageOptions options;
    /**
     * Keyed by product index, not row index; the constructor fills it with false for every initial
     * item.
     */
    SparseArray<Boolean> mCheckedState = new SparseArray<Boolean>();
    Context mContext;
    /**
     * Held by reference and later cleared and refilled in place, so the caller's list changes
     * along with it.
     */
    List<ProductDetail> productLists;
    private boolean mShowCheckBox = false;

    public ProductGridAdapter(Context context, List<ProductDetail> dataList) {
        mContext = context;
        productLists = dataList;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        imageLoader = ImageLoader.getInstance();

        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.xshow_image_loading)
                .showImageForEmptyUri(R.drawable.middle_image_error)
                .showImageOnFail(R.drawable.middle_image_error)
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();

        // Indices added later have no entry and fall back to false through get(i, false).
        for (int i = 0; i < dataList.size(); i++) {
            mCheckedState.put(i, false);
        }
    }

    /**
     * 每一行横向排列itemCount个作品
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row layout is built on every call and convertView is not reused, so each bind
        // inflates fresh cells.
        LinearLayout layout = new LinearLayout(mContext, null);

        // Row 1 with itemCount 3 covers product indices 3, 4 and 5.
        int firstVisibleIndex = position * itemCount;
        int lastVisibleIndex = itemCount * position;

        for (int i = 0; i < itemCount; i++) {
            int currentIndex = firstVisibleIndex + i;
            // Stops early on the last row, e.g. 7 products give row 2 only index 6.
            if (currentIndex >= productLists.size()) {
                break;
            }

            ProductDetail product = productLists.get(currentIndex);
            View rowItemView = layoutInflater.inflate(R.layout.item_xshow_image, null);
            ImageView iv = (ImageView) rowItemView.findViewById(R.id.iv_xshow_image);
            TextView tv_z = (TextView) rowItemView.findViewById(R.id.tv_praise);
            TextView tv_search = (TextView) rowItemView.findViewById(R.id.tv_search);
            TextView tv_forward = (TextView) rowItemView.findViewById(R.id.tv_discuss);
            CheckBox checkBox = (CheckBox) rowItemView.findViewById(R.id.checkbox);

            if (imageLayoutParms == null) {
                imageLayoutParms = (RelativeLayout.LayoutParams) iv.getLayoutParams();
                // Width is the screen width over itemCount and height is four thirds of that, e.g.
                // a 1080 screen gives 360 by 480.
                imageLayoutParms.width = AppConfig.mScreenWidth / itemCount;
                imageLayoutParms.height = (AppConfig.mScreenWidth * 4) / (3 * itemCount);
            }
            iv.setLayoutParams(imageLayoutParms);

            imageLoader.displayImage(product.thumbnail, iv, options);
            tv_z.setText(StringUtils.getNum(product.praiseCount));
            tv_search.setText(StringUtils.getNum(product.searchCount));
            tv_forward.setText(StringUtils.getNum(product.discussCount));
            layout.addView(rowItemView);

            controlCheckBox(checkBox, currentIndex);

            rowItemView.setTag(product);
            rowItemView.setOnClickListener(new ProductItemClickListener(this, product));
        }

        return layout;
    }

    @Override
    public int getCount() {
        int count = 0;

        // Ceiling division into rows: 7 products give 2 + 1 = 3 rows, 6 give 2, and an empty list
        // gives 0.
        if (productLists.size() % itemCount == 0) {
            count = productLists.size() / itemCount;
        } else {
            count = productLists.size() / itemCount + 1;
        }

        return count;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Each cell is freshly inflated with no earlier listener, and setChecked runs before the new
     * listener is attached, so restoring saved state posts no count event.
     */
    private void controlCheckBox(CheckBox checkBox, int position) {
        checkBox.setVisibility(mShowCheckBox ? View.VISIBLE : View.INVISIBLE);
        checkBox.setChecked(mCheckedState.get(position, false));
        checkBox.setOnCheckedChangeListener(new ProductCheckChangeListener(this, position));
    }

    /**
     * Sets indices 0 to dataList.size()-1 to isCheckedAll, then loads dataList; entries for higher
     * indices left from a longer earlier list keep their value.
     */
    public void setDefaultCheckedState(List<ProductDetail> dataList, boolean isCheckedAll) {
        for (int i = 0; i < dataList.size(); i++) {
            mCheckedState.put(i, isCheckedAll);
        }
        notifyDataSetChanged(dataList);
    }

    public void notifyDataSetChanged(List<ProductDetail> dataList) {
        // Copies dataList first so that passing productLists itself does not empty it at clear().
        List<ProductDetail> newList = new ArrayList<ProductDetail>();
        newList.addAll(dataList);
        productLists.clear();
        productLists.addAll(newList);
        notifyDataSetChanged();
    }

    /**
     * Walks products in index order and collects collectId as text for each checked one; the
     * result is empty when nothing is checked.
     */
    public List<String> getCheckResult() {
        List<String> joinIds = new ArrayList<String>();
        for (int i = 0; i < productLists.size(); i++) {
            if (mCheckedState.get(i, false)) {
                joinIds.add(productLists.get(i).collectId + "");
            }
        }
        return joinIds;
    }

    /**
     * Hidden boxes use INVISIBLE, so they still take their space; check states are kept while
     * hidden.
     */
    public void showCheckbox(boolean mShowCheckBox) {
        this.mShowCheckBox = mShowCheckBox;
        notifyDataSetChanged();
    }
}
