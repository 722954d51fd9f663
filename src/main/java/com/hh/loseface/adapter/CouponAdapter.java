/*
 * Feeds a list of strings to BaseListAdapter together with the item_coupons layout id, and also
 * keeps the context in mContext.
 */
package com.hh.loseface.adapter;

import android.content.Context;

import com.rongc.shzp.R;

import java.util.List;

import com.hh.loseface.base.BaseListAdapter;
import base.ViewHolder;

/**
 * 代金券优惠券列表adapter
 */
public class CouponAdapter extends BaseListAdapter<String> {

    private Context mContext;

    public CouponAdapter(Context ctx, List<String> list) {
        super(ctx, R.layout.item_coupons, list);
        mContext = ctx;
    }

    @Override
    protected void convert(ViewHolder vHolder, String data) {

    }
}
