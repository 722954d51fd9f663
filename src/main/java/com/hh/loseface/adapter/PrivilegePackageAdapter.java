/*
 * Lists PackageDetail packages as selectable tiles, each showing name and content, a recommend
 * badge when isSuggest is 1, and a highlighted background with theme text colour on the selected
 * tile. Selection lives in one index, set by setSelectPosition and read by getSelectPosition. Both
 * setSelectPosition and notifyDataSetChanged(List) redraw the list, and the latter swaps in new
 * packages while keeping the stored index.
 */
package com.hh.loseface.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hh.loseface.base.BaseListAdapter;
import base.ViewHolder;
import com.rongc.shzp.R;
import entity.PackageDetail;

import java.util.List;

/**
 * @包名 com.hh.loseface.adapter
 * @类名 PrivilegePackageAdapter.java
 */
public class PrivilegePackageAdapter extends BaseListAdapter<PackageDetail> {

    private Context mContext;
    /**
     * -1 means no tile is selected yet; no holder position equals it, so every tile draws in the
     * normal style until a selection is set.
     */
    private int current = -1;

    public PrivilegePackageAdapter(Context context, List<PackageDetail> dataList) {
        super(context, R.layout.item_privilege_package, dataList);
        this.mContext = context;
    }

    @Override
    protected void convert(ViewHolder holder, PackageDetail packageDetail) {

        RelativeLayout chooseLayout = holder.getView(R.id.choose_halfyear_layout);
        TextView tv_month = holder.getView(R.id.tv_content);
        TextView tv_money = holder.getView(R.id.tv_desc);

        ImageView recommend = holder.getView(R.id.iv_recomend);
        // Any value other than 1, including 0, hides the badge.
        recommend.setVisibility(packageDetail.isSuggest == 1 ? View.VISIBLE : View.GONE);

        tv_month.setText(packageDetail.name);
        tv_money.setText(packageDetail.content);

        // Both branches call setChooseStateBg so a recycled row always gets its background and
        // colour reset instead of keeping a previous item's look.
        if (current == holder.getPosition()) {
            setChooseStateBg(true, tv_month, chooseLayout);
        } else {
            setChooseStateBg(false, tv_month, chooseLayout);
        }
    }

    public void setSelectPosition(int position) {
        this.current = position;
        notifyDataSetChanged();
    }

    public int getSelectPosition() {
        return current;
    }

    /**
     * flag true applies the clicked drawable and theme_text_color; false restores the normal
     * drawable and the black_333333 colour.
     */
    private void setChooseStateBg(boolean flag, TextView tv, RelativeLayout chooseLayout) {
        if (flag) {
            chooseLayout.setBackgroundResource(R.drawable.commodity_style_click);
            tv.setTextColor(mContext.getResources().getColor(R.color.theme_text_color));
        } else {
            chooseLayout.setBackgroundResource(R.drawable.commodity_style_normal);
            tv.setTextColor(mContext.getResources().getColor(R.color.black_333333));
        }
    }

    /**
     * The selected index is not reset here, so after a reload it may point at a different package
     * or past the end.
     */
    public void notifyDataSetChanged(List<PackageDetail> dataList) {
        data.clear();
        data.addAll(dataList);
        notifyDataSetChanged();
    }
}
