/*
 * Shows a single-line ad strip: each constructor inflates the ad layout into this view, looks up
 * its frame, type icon and text, sets image-loading options and then asks ApiClient for the ad
 * list. The request is given an AdSinglelineHandler bound to this view, so any reply reaches the
 * view through that handler.
 */
package com.hh.loseface.content;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hh.loseface.base.BaseView;
import com.rongc.shzp.R;

import app.net.ApiClient;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import entity.AdEntity;

import java.util.List;

@Deprecated
public class AdSinglelineView extends BaseView implements View.OnClickListener {

    View ad_singleline_layout;
    ImageView icon_ad_type;
    TextView tv_ad_content;
    int addSelfIndex = 0;
    DisplayImageOptions options;
    private static final int deley = 3000;
    List<AdEntity> adList;
    AdEntity advertEntity;
    /**
     * Field initializers run before the constructor bodies, so the handler already exists when
     * initData passes it to the ad request.
     */
    Handler handler = new AdSinglelineHandler(this);

    /**
     * Both constructors do the same three steps in order: inflate with attach set to true so the
     * children sit under this view, then findView, then initData, which needs nothing from the
     * lookups.
     */
    public AdSinglelineView(Context context) {
        super(context);
        mLayoutInflater.inflate(R.layout.view_ad_singleline, this, true);
        findView();
        initData();
    }

    public AdSinglelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLayoutInflater.inflate(R.layout.view_ad_singleline, this, true);
        findView();
        initData();
    }

    private void findView() {
        ad_singleline_layout = findViewById(R.id.ad_singleline_layout);
        icon_ad_type = (ImageView) findViewById(R.id.icon_ad_type);
        tv_ad_content = (TextView) findViewById(R.id.tv_ad_content);
    }

    private void initData() {
        // The same options object goes into both this field and the inherited middlePptions.
        // Loading, empty-URI and failure states all show one placeholder drawable, and images are
        // cached on disk but not in memory. RGB_565 uses 2 bytes per pixel instead of 4 for
        // ARGB_8888.
        options = middlePptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.icon_ad_lb)
                .showImageForEmptyUri(R.drawable.icon_ad_lb).showImageOnFail(R.drawable.icon_ad_lb)
                .cacheInMemory(false).cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565).build();
        // Creating the view sends the request, so every new instance of this view makes its own
        // network call.
        ApiClient.requestAdvirtList(handler);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ad_singleline_layout:
                break;

            default:
                break;
        }

    }

}
