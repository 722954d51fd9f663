/*
 * Lazily created singleton that binds a BannerEntity to an ImageView. It sizes the view to the
 * screen width, loads the picture through Universal Image Loader with cached placeholder options,
 * and attaches a BannerClickListener that handles navigation. skipToHelp separately opens a help
 * page whose URL comes from the settings JSON stored in AppSettings.
 */
package util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.ImageView;

import bean.SettingBean;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import entity.BannerEntity;

import com.google.gson.Gson;
import com.hh.loseface.AppConfig;
import com.hh.loseface.activity.WebViewActivity;
import com.rongc.shzp.R;

public class BannerManager {


    public enum  BannerSize{
        largeSize,
        smallSize;
    }

    private static BannerManager bannerManager;
    private DisplayImageOptions emptyOptions;
    private ImageLoader imageLoader;

    private BannerManager() {
        
    }

    public static BannerManager getInstance() {
       if (bannerManager == null) {
            bannerManager = new BannerManager();
        }
        return bannerManager;
    }

    /**
     * Returns without touching the view when the entity or its picture URL is empty; otherwise it
     * resizes the view, loads the image and sets the listener. The view must already have
     * LayoutParams. Large banners get a height of 30% of AppConfig.mScreenWidth and small ones
     * 22%, in integer math: a width of 1080 gives 324 and 237.
     */
    public void initBanner(ImageView imageView, BannerEntity  bannerEntity, BannerSize bannerSize) {

        if (imageLoader == null) {
            imageLoader = ImageLoader.getInstance();
        }
        if (bannerEntity == null ||StringUtils.isEmpty(bannerEntity.getPicUrl())) {
            return;
        }
        if (bannerSize == BannerSize.largeSize) {
            imageView.getLayoutParams().width  = AppConfig.mScreenWidth;
            imageView.getLayoutParams().height  = AppConfig.mScreenWidth * 30 /100;
        }else if (bannerSize == BannerSize.smallSize) {
            imageView.getLayoutParams().width  = AppConfig.mScreenWidth;
            imageView.getLayoutParams().height  = AppConfig.mScreenWidth * 22 / 100;
        }

        imageLoader.displayImage(bannerEntity.getPicUrl(), imageView, getEmptyOption());
        imageView.setOnClickListener(new BannerClickListener(this, bannerEntity));
    }


    /**
     * Does nothing when no settings JSON is stored. Otherwise it parses the JSON into SettingBean,
     * looks up the URL for type and opens it in WebViewActivity with the title "规则帮助".
     */
    public void skipToHelp(Context context, String type) {
        if (!StringUtils.isEmpty(AppSettings.getSettingindex())) {
            Gson gson = new Gson();
            SettingBean sx = gson.fromJson(AppSettings.getSettingindex(), SettingBean.class);
            String lastData = sx.getSettingResp().getUrlByType(type);
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("title", "规则帮助");
            intent.putExtra("urlData", lastData + "");
            intent.putExtra("jumpType", 2);
            ActivityNavigator.start(context, intent);
        }
    }
    
    /**
     * Built on first use and then reused. empty_bg is shown while loading, for an empty URI and on
     * failure; images are cached on disk only and decoded as RGB_565.
     */
    private DisplayImageOptions getEmptyOption(){
        if(emptyOptions == null){
            emptyOptions = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.drawable.empty_bg)
                    .showImageForEmptyUri(R.drawable.empty_bg)
                    .showImageOnFail(R.drawable.empty_bg)
                    .cacheInMemory(false)
                    .cacheOnDisk(true)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .build();
        }
        return emptyOptions;
    }
}
