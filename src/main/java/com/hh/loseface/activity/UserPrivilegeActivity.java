/*
 * Shows the privilege tiers loaded from the server and lets the user open or renew one by paying
 * for a package. onCreate injects the views, registers for EventBus events, hides three layouts
 * and requests the privilege list. setPackage, setContent and setUiData take a tier's position in
 * mListData and redraw the package grid, the content list and the status line. A purchase runs
 * openPrivilege, then showPayDialog, then getPayParams; an OrderStateEvent then closes the pay
 * dialog, shows the success dialog and reloads the list.
 */
package com.hh.loseface.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hh.loseface.adapter.PrivilegeAdapter;
import com.hh.loseface.adapter.PrivilegeContentAdapter;
import com.hh.loseface.adapter.PrivilegePackageAdapter;
import app.event.EventPoster;
import app.event.Events;
import app.net.ApiClient;
import com.hh.loseface.base.BaseActivity;
import entity.PackageDetail;
import entity.PrivilegeContentType;
import entity.SysPackage;
import annotation.ViewId;
import inject.ViewInjector;
import util.AppConstants;
import util.ToastUtils;
import com.hh.loseface.view.HorizontalListView;
import com.hh.loseface.view.MyListView;
import com.hh.loseface.view.ScrollableGridView;
import com.hh.loseface.widget.PayWayDialog;
import com.hh.loseface.widget.PrivilegeSuccessDialog;
import com.rongc.shzp.R;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class UserPrivilegeActivity extends BaseActivity {

    /**
     * One entry per privilege tier; setPackage and setContent read its sysPackageList and
     * sysPrivilegeContentTypeList by position.
     */
    List<SysPackage> mListData = new ArrayList<>();
    /**
     * This list and mListContentData are handed to their adapters on first use, so they are
     * cleared and refilled in place rather than replaced.
     */
    List<PackageDetail> mListPackData = new ArrayList<>();
    private List<PrivilegeContentType> mListContentData = new ArrayList<>();


    PrivilegeSuccessDialog dialog;
    @ViewId(R.id.hot_pri_listview)
    HorizontalListView mHorListView;
    @ViewId(R.id.scrollGridView)
    private ScrollableGridView mScrollGridView;
    PrivilegeAdapter mPrivilegeListAdapter;
    PrivilegePackageAdapter mPrivilegePackageAdapter;

    @ViewId(R.id.mListViewContent)
    private MyListView mListContentView;
    private PrivilegeContentAdapter mPrivilegeContentAdapter;

    @ViewId(R.id.layout1)
    LinearLayout mLayout1;
    @ViewId(R.id.layout2)
    LinearLayout mLayout2;
    @ViewId(R.id.layout3)
    LinearLayout mLayout3;

    @ViewId(R.id.btn_bottom)
    private Button mBtnBottom;

    @ViewId(R.id.tv_status)
    private TextView mTvStatus;
    @ViewId(R.id.tv_choose_privilege)
    private TextView mTvChoosePrivilege;

    PayWayDialog orderWayDialog;

    /**
     * Ids carried between the purchase steps; packaegeId is preset to the suggested package the
     * first time setPackage runs.
     */
    String privilegeId;
    String packaegeId;
    String accountBuyId;



    private boolean isOpened; //是否已经开通
    /**
     * Holds "续费" or "开通" once setUiData has run; the order-state toasts reuse it.
     */
    String openStr = "";
    int currentPosition = 0;
    private String currentSelectPrivilegeName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_privilege);
        ViewInjector.inject(this);
        // Needed for onEventMainThread to receive order events; onDestroy unregisters.
        EventBus.getDefault().register(this);
        initTitleBar(R.string.home_privilege, R.drawable.back_btn, 0, 0, 0);
        initview();
        initEvent();
    }

    private void initview() {
        // The three layouts stay hidden until the first request is sent.
        dismissAllView(mLayout1,mLayout2,mLayout3);
        requestData(true);
    }

    private void initEvent() {
        mHorListView.setOnItemClickListener(new UserPrivilegeListItemClickListener(this));
        mScrollGridView.setOnItemClickListener(new UserPrivilegePackageItemClickListener(this));

        mBtnBottom.setOnClickListener(new UserPrivilegeOpenClickListener(this));
    }

    /**
     * Called with true on first load and with false on the reload after a successful payment.
     */
    final void requestData(boolean isShowProgressDialog) {
        ApiClient.requestGetMyPrivilege(this, isShowProgressDialog, new UserPrivilegeListCallback(this));
    }

    /**
     * -1 means no package in the current tier is flagged as suggested.
     */
    int SuggestPosition = -1;

    /**
     * 设置套餐数据
     */
    final void setPackage(int position) {
        // Returns without changes when there is no data or the position is past the end of
        // mListData.
        if (mListData == null || mListData.size() == 0 || position >= mListData.size()) {
            return;
        }
        mListPackData.clear();
        if (mListData.get(position).sysPackageList != null) {
            mListPackData.addAll(mListData.get(position).sysPackageList);
        }
        // Only the first call picks a suggested package; later calls just push new data, so the
        // selection is not reset. Example: isSuggest flags [0, 1, 1] leave SuggestPosition at 2,
        // because the loop keeps the last match, and packaegeId becomes that package's id.
        if (mPrivilegePackageAdapter == null) {
            mPrivilegePackageAdapter = new PrivilegePackageAdapter(UserPrivilegeActivity.this, mListPackData);
            SuggestPosition = -1;
            for (int j = 0; j < mListPackData.size(); j++) {
                if (mListPackData.get(j).isSuggest == 1) {
                    SuggestPosition = j;
                }
            }
            if (SuggestPosition >= 0 && SuggestPosition < mListPackData.size())
                packaegeId = mListPackData.get(SuggestPosition).id + "";
            mPrivilegePackageAdapter.setSelectPosition(SuggestPosition);
            mScrollGridView.setAdapter(mPrivilegePackageAdapter);
        } else {
            mPrivilegePackageAdapter.notifyDataSetChanged(mListPackData);
        }

    }

    /**
     * 设置内容数据
     */
    final void setContent(int position) {
        if (mListData == null || mListData.size() == 0 || position >= mListData.size()) {
            return;
        }
        mListContentData.clear();
        if (mListData.get(position).sysPrivilegeContentTypeList != null) {
            mListContentData.addAll(mListData.get(position).sysPrivilegeContentTypeList);
        }
        // As with packages, the adapter is built once and later calls only refresh its data.
        if (mPrivilegeContentAdapter == null) {
            mPrivilegeContentAdapter = new PrivilegeContentAdapter(UserPrivilegeActivity.this, mListContentData);
            mListContentView.setAdapter(mPrivilegeContentAdapter);
        } else {
            mPrivilegeContentAdapter.notifyDataSetChanged(mListContentData);
        }

    }

    //开通权限
    final void openPrivilege(String privilegeId, String packaegId) {
        isRequestPayParams = false;
        ApiClient.requestOpenPrivilege(privilegeId, packaegId, new UserPrivilegePayParamsCallback(this));

    }


    /**
     * 弹出支付dialog
     */
    final void showPayDialog(String totalPrice, float myBalance) {
        // Float.parseFloat throws NumberFormatException if totalPrice is not a number, so the
        // dialog is never shown in that case.
        orderWayDialog = new PayWayDialog(UserPrivilegeActivity.this, myBalance, Float.parseFloat(totalPrice), false, false);
        orderWayDialog.show();
        orderWayDialog.setPayWayChoosedListener(new UserPrivilegePayWayListener(this));
    }

    /**
     * 设置UI数据
     */
    final void setUiData(String privilegeName, int level, String endTime) {
        currentSelectPrivilegeName = privilegeName;
        mTvChoosePrivilege.setText(privilegeName);
        // Only level 0 marks the tier as not opened; any other level shows the end time and
        // switches the button to renew.
        if (level == 0 || TextUtils.isEmpty(level + "")) {
            mTvStatus.setText("(未开通)");
            isOpened = false;
        } else {
            isOpened = true;
            mTvStatus.setText("(已开通" + "  " + "有效期至" + endTime + ")");

        }
        mBtnBottom.setText(isOpened ? "续费" : "开通");
        openStr = isOpened ? "续费" : "开通";
    }

    boolean isRequestPayParams = true;

    /***
     * 得到支付参数
     */
    final void getPayParams(final String accountPayId, int payType) {
        // payType goes both to the request and to the callback that handles the order response.
        ApiClient.requestOpenPrivilegePay(UserPrivilegeActivity.this, accountPayId, payType, new UserPrivilegeOrderCallback(this, payType));
    }

    /**
     * 订单状态改变的时候调用
     */
    public void onEventMainThread(Events.OrderStateEvent orderStateEvent) {
        boolean isSuccess = orderStateEvent.isSuccess();
        AppConstants.PayResult state = orderStateEvent.getState();
        // Success needs both the flag and the success state. A broadcast refresh lets other
        // screens recheck the privilege, and the list reloads without a progress dialog. A
        // progress state does nothing.
        if (isSuccess && (state == AppConstants.PayResult.success)) {
            if (orderWayDialog != null)
                orderWayDialog.dismiss();
            showDialog();
            EventPoster.postCommonRefresh(AppConstants.RefreshCode.refreshCheckIsPrivilege);
            requestData(false);
        } else if (state == AppConstants.PayResult.fail) {
            ToastUtils.showShort(openStr + "失败");
        } else if (state == AppConstants.PayResult.cancel) {
            ToastUtils.showShort("取消" + openStr);
        } else if (state == AppConstants.PayResult.progress) {
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * 权限开通成功后显示的dialog
     */
    final void showDialog() {
        // Outside taps cannot close this dialog, so the user must leave through its own button,
        // which UserPrivilegeBackListener handles.
        dialog = new PrivilegeSuccessDialog(UserPrivilegeActivity.this);
        dialog.showDialog(currentSelectPrivilegeName);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnEventClickListener(new UserPrivilegeBackListener(this));

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }


}
