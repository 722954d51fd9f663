/*
 * Click handler for one banner image: the banner's actionType picks a screen to open or starts an
 * APK download. After whichever branch runs, the banner id is reported through
 * ApiClient.requestBannerClick. Action types with no case, 1 among them, open nothing but are
 * still reported.
 */
package util;

import android.content.Intent;
import android.view.View;

import app.net.ApiClient;
import entity.BannerEntity;

import com.hh.loseface.activity.ProductDetailActivity;
import com.hh.loseface.activity.PsProductActivity;
import com.hh.loseface.activity.UserHomeActivity;
import com.hh.loseface.activity.WebViewActivity;

import java.io.IOException;

class BannerClickListener implements View.OnClickListener{
    final BannerManager bannerManager;
    private final BannerEntity bannerEntity;

    BannerClickListener(BannerManager bannerManager, BannerEntity bannerEntity) {
        this.bannerManager = bannerManager;
        this.bannerEntity = bannerEntity;
    }

    @Override
    public void onClick(View v) {
        // Case 0 puts clickId under productId with clickId's own type, while cases 4 and 5 convert
        // it with String.valueOf. Receivers must read discussUserId and joinId as strings.
        switch (bannerEntity.getActionType()) {
            case 0:
                //商品详情
                Intent intent = new Intent(v.getContext(), ProductDetailActivity.class);
                intent.putExtra("productId",bannerEntity.getClickId());
                ActivityNavigator.start(v.getContext(), intent);
                break;
            case 2:
                //跳转链接
                Intent bIntent = new Intent(v.getContext(), WebViewActivity.class);
                // jumpType 2 with urlData is the same extra pair that BannerManager.skipToHelp
                // sends to WebViewActivity.
                bIntent.putExtra("jumpType", 2);
                bIntent.putExtra("urlData", bannerEntity.getClickUrl());
                ActivityNavigator.start(v.getContext(), bIntent);
                break;
            case 3:
                //安卓更新
                try {
                    ToastUtils.showShort("开始下载");
                    // An IOException from starting the download is only printed, and by then the
                    // "开始下载" toast has already been shown.
                    ApkDownloader.getInstance().downApk(bannerEntity.getClickUrl(), v.getContext());
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            case 4:
                //个人信息
                Intent semIntent = new Intent(v.getContext(), UserHomeActivity.class);
                semIntent.putExtra("discussUserId", String.valueOf(bannerEntity.getClickId()));
                ActivityNavigator.start(v.getContext(), semIntent);
                break;
            case 5:
                //拼单详情
                Intent intent_pinDanDetail = new Intent(v.getContext(), PsProductActivity.class);
                intent_pinDanDetail.putExtra("joinId", String.valueOf(bannerEntity.getClickId()));
                ActivityNavigator.start(v.getContext(), intent_pinDanDetail);
                break;
        }
        //上传点击Banner
        ApiClient.requestBannerClick(String.valueOf(bannerEntity.getId()));
    }
}
