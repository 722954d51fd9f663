/*
 * Collects a custom-order request made of a requirement text, an uploaded picture, either a
 * delivery address or a contact phone, a QQ number and, for phone-case items, a phone model.
 * Callers start it through newInstance, whose extras set the item type, the name and whether the
 * address block or the contact phone row is shown. A picked image is decoded at reduced size for
 * preview and uploaded at once through ApiClient with the shared handler. The submit button
 * validates the inputs, fills personalCustomEntity, then either submits when hasUpload is set or
 * uploads again. Address changes arrive as EventBus events between onCreate and onDestroy.
 */
package com.hh.loseface.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.hh.loseface.AppConfig;
import com.hh.loseface.base.BaseActivity;
import com.hh.loseface.widget.ListDialog;
import com.hh.loseface.widget.LoadingDialog;
import com.rongc.shzp.R;

import annotation.ViewId;
import de.greenrobot.event.EventBus;
import entity.PublishRequest;
import entity.UploadProductEntity;
import entity.UserAccountEntity;
import app.event.Events;
import inject.ViewInjector;
import app.net.ApiClient;
import util.ActivityNavigator;
import util.PhotoUtils;
import util.StringUtils;
import util.ToastUtils;
import util.UserInfoUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 定制需求提交页面
 */
public class PersonalTaiSubmitActivity extends BaseActivity implements View.OnClickListener {
    private static final String TYPE = "type";
    private static final String NAME = "name";
    /**
     * Intent extra keys written by newInstance and read back in onCreate.
     */
    private static final String NEED_ARRRESS = "need_address";
    /**
     * 为true时显示收货地址，否则显示联系电话
     */
    private boolean isNeedShowAddress;

    /**
     * 要求详情
     */
    @ViewId(R.id.edit_demand)
    private EditText edit_demand;

    /**
     * 上传图片
     */
    @ViewId(R.id.iv_upload_image)
    private ImageView iv_upload_image;
    /**
     * 收货人
     */
    @ViewId(R.id.layout_address)
    private android.widget.RelativeLayout mLayoutAddress;
    @ViewId(R.id.layout_address_title)
    private LinearLayout mLayoutAddressTitle;
    /**
     * 收货人，联系电话
     */
    @ViewId(R.id.tv_name)
    private TextView mTvName;
    @ViewId(R.id.tv_phone)
    private TextView mTvPhone;
    /**
     * 地址
     */
    @ViewId(R.id.tv_address)
    private TextView mTvAddress;
    /**
     * 默认
     */
    @ViewId(R.id.tv_default)
    private TextView mTvDefaultFlag;

    /**
     * 设置收货地址
     */
    @ViewId(R.id.layout_set_address)
    private LinearLayout mLayoutSetAddress;

    @ViewId(R.id.tv_no_default)
    private TextView mTvNoDefault;

    /**
     * 手机型号
     */
    @ViewId(R.id.edit_phone_type)
    private EditText edit_phone_type;


    /**
     * QQ
     */
    @ViewId(R.id.edit_contact_qq)
    private EditText edit_contact_qq;

    /**
     * 提交
     */
    @ViewId(R.id.btn_submit)
    private Button btn_submit;
    @ViewId(R.id.progressBar)
    ProgressBar progressBar;
    @ViewId(R.id.layout_contact_phone)
    private LinearLayout mLayoutContactPhone;
    @ViewId(R.id.edit_contact_phone)
    private EditText mEtContactPhone;
    @ViewId(R.id.layout_phone_type)
    private LinearLayout mLayoutPhoneType;

    @ViewId(R.id.textView5)
    TextView mTvQQGroupNum;

    private String type;
    /**
     * Request object filled across the screen's life: the image when one is picked, the form
     * fields on submit, and url and thumbnail in submitOrderInfo.
     */
    private PublishRequest personalCustomEntity = new PublishRequest();


    /**
     * Reused for both the bounds-only decode and the scaled decode of each picked image.
     */
    private BitmapFactory.Options options;


    /**
     * 拍照图片路径
     */
    String takePhoto;
    LoadingDialog progressDialog;

    UploadProductEntity uploadProductEntity;
    boolean hasUpload = false;
    /**
     * isSubmitInfo records that submit was pressed before an upload had finished; hasUpload stays
     * false unless it is set outside this class.
     */
    boolean isSubmitInfo = false;

    /**
     * 是否为手机壳定制
     **/
    private boolean isPhoneType = false;

    private Handler handler = new PersonalTailSubmitHandler(this);
    /**
     * Guards submitOrderInfo so repeated taps send at most one request once it turns false; this
     * class only ever sets it to false.
     */
    boolean isSubmit = true;
    private String currentName = "";

    /**
     * 启动当前Activity
     *
     * @param activity
     * @param type
     */
    public static void newInstance(Context activity, String type, String name, boolean needShowAddress) {
        Intent intent = new Intent(activity, PersonalTaiSubmitActivity.class);
        intent.putExtra(TYPE, type);
        // The name must not be null, since onCreate calls contains on it.
        intent.putExtra(NAME, name);
        intent.putExtra(NEED_ARRRESS, needShowAddress);
        ActivityNavigator.start(activity, intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_tai_submit);
        // Injection must follow setContentView so the @ViewId fields find their views; the
        // listeners set below depend on it.
        ViewInjector.inject(this);
        initTitleBar(R.string.custom_image, R.drawable.back_btn, 0, 0, 0);
        // Registered here and unregistered in onDestroy, so onEventMainThread receives events only
        // while the activity exists.
        EventBus.getDefault().register(this);
        type = getIntent().getStringExtra(TYPE);
        currentName = getIntent().getStringExtra(NAME);
        // Any name containing "手机壳" turns on the phone-model row and its required check on submit.
        isPhoneType = currentName.contains("手机壳");
        isNeedShowAddress = getIntent().getBooleanExtra(NEED_ARRRESS, false);
        iv_upload_image.setOnClickListener(this);
        btn_submit.setOnClickListener(this);
        mLayoutSetAddress.setOnClickListener(this);
        setView();
    }

    private void setView() {
        getQQGroup();
        if (isNeedShowAddress) {
            mLayoutSetAddress.setVisibility(View.VISIBLE);
            mLayoutAddressTitle.setVisibility(View.VISIBLE);
            mLayoutContactPhone.setVisibility(View.GONE);
        } else {
            mLayoutContactPhone.setVisibility(View.VISIBLE);
            mLayoutSetAddress.setVisibility(View.GONE);
            mLayoutAddressTitle.setVisibility(View.GONE);
        }

        mLayoutPhoneType.setVisibility(isPhoneType ? View.VISIBLE : View.GONE);
        UserAccountEntity userInfo = UserInfoUtil.getUserInfo();
        // Pre-fills the address block from the stored account; the default tag is always shown for
        // it, since 1 is passed.
        setAddressInfo(userInfo.name, userInfo.rePhone, userInfo.reAddress, 1);
    }

    private void setAddressInfo(String name,String phone,String address,int isDefault){
        // Only the name decides which branch runs; phone and address are not checked.
        if(StringUtils.isEmpty(name)) {
            /**地址没有时，请添加地址**/
            mTvNoDefault.setVisibility(View.VISIBLE);
            mLayoutAddress.setVisibility(View.GONE);
        } else {
            mTvNoDefault.setVisibility(View.GONE);
            mLayoutAddress.setVisibility(View.VISIBLE);
            mTvAddress.setText(address);
            mTvName.setText(name);
            mTvPhone.setText(phone);
            mTvDefaultFlag.setVisibility(isDefault == 1 ? View.VISIBLE : View.GONE);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String newPath = null;
        // Request codes 1 and 3 are handled; any other code leaves newPath null, so nothing below
        // runs.
        switch (requestCode) {
            // Code 1 takes the path of the returned content Uri, but only when data is present.
            case 1:

                if (data != null) {
                    newPath = PhotoUtils.getUriPath(this, data.getData());
                }

                break;
            // Code 3 uses a returned Uri when there is one and falls back to takePhoto when no
            // data or no Uri comes back.
            case 3:
                if (data != null && data.getData() != null) {
                    Uri originalUri = data.getData();
                    if (originalUri != null)
                        newPath = PhotoUtils.getUriPath(this, originalUri);
                    else {
                        Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                        newPath = PhotoUtils.getUriPath(this, Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, null, null)));
                    }

                } else {
                    //从相机返回的数据
                    newPath = takePhoto;
                }
                break;
        }

        if (!StringUtils.isEmpty(newPath)) {

            File file = new File(newPath);
            // A path that does not point to an existing file is ignored without any message.
            if (file.exists()) {
                options = new BitmapFactory.Options();
                // This first decode only writes the image's width and height into options, without
                // allocating pixels.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(newPath, options);

                //根据目标尺寸计算采样率
                int sampleSize = PhotoUtils.computeSampleSize(options, AppConfig.mScreenWidth / 4, (AppConfig.mScreenWidth / 4 * AppConfig.mScreenWidth) / 4);
                // The targets passed to computeSampleSize are a quarter of the screen width and
                // that value times the width over 4: on a 1080-pixel screen these are 270 and (270
                // × 1080) / 4 = 72900. The result becomes inSampleSize.
                options.inSampleSize = sampleSize;
                // Turning inJustDecodeBounds off makes the next decode return a bitmap shrunk by
                // that sample size.
                options.inJustDecodeBounds = false;
                Bitmap bitmap = BitmapFactory.decodeFile(newPath, options);
                iv_upload_image.setImageBitmap(bitmap);
                // The new file replaces any earlier pick, and an upload starts straight away with
                // the progress bar reset to 0.
                personalCustomEntity.image = new File(newPath);
                showProgress(true);
                ApiClient.uploadImageRUrl(handler, new File(newPath));
            }


        }

    }

    /**
     * When shown, the bar is visible at progress 0; when hidden, it is invisible but keeps its
     * space, at progress 100.
     */
    final void showProgress(boolean isShow) {
        if (isShow) {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(0);
        } else {
            progressBar.setVisibility(View.INVISIBLE);
            progressBar.setProgress(100);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_submit:
                String demand = edit_demand.getText().toString();
                String phone = mTvPhone.getText().toString();
                String contactQQ = edit_contact_qq.getText().toString();
                String address = mTvAddress.getText().toString();
                String name = mTvName.getText().toString();
                String phoneType = edit_phone_type.getText().toString();
                String contactPhone = mEtContactPhone.getText().toString();
                // Checks run in this order, and the first failure shows a toast and leaves the
                // switch: requirement, receiver name when the address is shown, contact phone
                // otherwise, QQ, then phone model for phone cases.
                if(StringUtils.isEmpty(demand)){
                    ToastUtils.showShort("请输入要求");
                    break;
                }
                if(StringUtils.isEmpty(name) && isNeedShowAddress){
                    ToastUtils.showShort("请选择收货人");
                    break;
                }
                if(!isNeedShowAddress) {
                    if (StringUtils.isEmpty(contactPhone)) {
                        ToastUtils.showShort("请输入您的手机号码");
                        break;
                    }
                }

                if(StringUtils.isEmpty(contactQQ)){
                    ToastUtils.showShort("请输入您的QQ号码");
                    break;
                }
                if(isPhoneType && StringUtils.isEmpty(phoneType)){
                    ToastUtils.showShort("请输入手机型号");
                    break;
                }

                // The image must exist on disk; otherwise no form values are stored and the user
                // is asked to pick a picture.
                if(personalCustomEntity.image!=null && personalCustomEntity.image.exists()){
                    // In address mode, receiver, address and phone come from the address block's
                    // labels; in phone mode, the typed contact phone is used and the receiver
                    // fields are blanked.
                    if(isNeedShowAddress) {
                        personalCustomEntity.receiveAddress = address;
                        personalCustomEntity.receivePerson = name;
                        personalCustomEntity.contact = phone;
                    } else {
                        personalCustomEntity.contact = contactPhone;
                        personalCustomEntity.receiveAddress ="";
                        personalCustomEntity.receivePerson = "";
                    }
                    personalCustomEntity.type = type;
                    personalCustomEntity.qqContact = contactQQ;
                    personalCustomEntity.description = demand;
                    personalCustomEntity.phoneShell = phoneType;
                    // If the upload is done, the first tap submits and clears isSubmit; if not,
                    // isSubmitInfo is set and the stored image is uploaded again.
                    if (hasUpload) {
                        if (isSubmit) {
                            isSubmit = false;
                            submitOrderInfo();
                        }
                    } else {

                        isSubmitInfo = true;
                        progressDialog = new LoadingDialog(this);
                        ApiClient.uploadImageRUrl(handler, personalCustomEntity.image);
                    }

                }else{
                    ToastUtils.showShort("请选择一张原图");
                }
                break;
            case R.id.iv_upload_image:
                List<String> items = new ArrayList<String>();
                items.add("拍照");
                items.add("相册");
                // Offers two choices, "拍照" and "相册", in that order; PersonalTaiSubmitPhotoListener
                // handles the tap.
                ListDialog addPicDialog = ListDialog.show(PersonalTaiSubmitActivity.this, items, "选择图片");
                addPicDialog.show();
                addPicDialog.setonPopItemClickListener(new PersonalTaiSubmitPhotoListener(this));
                break;
            case R.id.layout_set_address:
               AddressActivity.newInstance(this, true);
                break;
        }
    }


    /**
     * Copies url and thumbnail from uploadProductEntity, which must already be set or a
     * NullPointerException follows, then sends the whole request with the shared handler.
     */
    final void submitOrderInfo() {

        personalCustomEntity.url = uploadProductEntity.url;
        personalCustomEntity.thumbnail = uploadProductEntity.thumbnail;
        ApiClient.requestColouredDSubmit(PersonalTaiSubmitActivity.this, handler, personalCustomEntity);


    }

    private void getQQGroup() {
        // The callback is given this activity; mTvQQGroupNum is package-private, so same-package
        // classes can set it.
        ApiClient.requesQqGroup(new QqGroupNumCallback(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Refills the address block from the event, showing the default tag only when getDefault
     * returns 1.
     */
    public void onEventMainThread(Events.AddressEvent event){
        setAddressInfo(event.getName(), event.getPhone(), event.getAddress(), event.getDefault());
    }
}
