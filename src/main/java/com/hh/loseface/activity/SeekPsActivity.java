/*
 * Publishes a paid photo-editing request: the user writes a description, picks an image, chooses a
 * preset or custom reward, and selects tags. A picked image is previewed at reduced size and
 * uploaded at once through ApiClient.uploadImageRUrl. On confirm, confirmPricePs either submits
 * directly when hasUpload is set, or first uploads again with isSubmitInfo set. SeekPsHandler
 * receives both the upload and the submit replies. The payment outcome arrives as an
 * OrderStateEvent over EventBus, so the activity registers in initView and unregisters in
 * onDestroy.
 */
package com.hh.loseface.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import com.hh.loseface.AppConfig;
import app.event.EventPoster;
import app.event.Events.OrderStateEvent;
import app.net.ApiClient;
import com.hh.loseface.base.BaseActivity;
import entity.AccountStats;
import entity.PublishRequest;
import model.TagEntity.TagItem;
import util.ActivityNavigator;
import util.BannerManager;
import util.AppConstants.PayResult;
import util.PhotoUtils;
import util.StringUtils;
import util.ToastUtils;
import com.hh.loseface.view.TagViewGroup;
import com.hh.loseface.widget.ListDialog;
import com.hh.loseface.widget.LoadingDialog;
import com.hh.loseface.widget.PsPriceWarnDialog;
import com.rongc.shzp.R;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SeekPsActivity extends BaseActivity implements View.OnClickListener {

	private EditText edittext;
	private ImageView iv_upload_image;
	AccountStats queryBalanceEntity;
	private Button btn_confim;

	EditText edit_price;
	RadioGroup radioGroup;

	/**
	 * Collects the image, labelId, price and description for the submit request. The image is
	 * stored as soon as a picture is chosen.
	 */
	PublishRequest seekPsEntity = new PublishRequest();

	boolean isSubmitInfo = false;
	int[] prices = { 3, 5, 10, 15 };
	String totlePrice;
	int payType = -1;
	/**
	 * Compared with the last child index on confirm: when they are equal, the custom price field
	 * is read instead of a preset.
	 */
	int index;
	/**
	 * The file path read when the camera returns RESULT_OK without any data.
	 */
	String takePhoto;
	ProgressBar progressBar;
	boolean hasUpload;

	LoadingDialog progressDialog;
	String joinId;
	String accountBuyId;
	TagViewGroup mTagGropView;

	List<TagItem> listTagView = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_seek_ps);
		initTitleBar(R.string.seek_ps_info, R.drawable.back_btn, 0, 0, R.string.help);
		initView();
		initData();

	}

	private void initView() {
		edittext = (EditText) findViewById(R.id.edittext);
		iv_upload_image = (ImageView) findViewById(R.id.iv_upload_image);
		btn_confim = (Button) findViewById(R.id.btn_confim);
		edit_price = (EditText) findViewById(R.id.edit_price);
		radioGroup = (RadioGroup) findViewById(R.id.radioGroup);
		progressBar = (ProgressBar) findViewById(R.id.progressBar);
		mTagGropView = (TagViewGroup) findViewById(R.id.tagViewGroup);
		iv_upload_image.setOnClickListener(this);
		btn_confim.setOnClickListener(this);
		EventBus.getDefault().register(this);
	}

	private void initData() {
		requestLable();

		// the last child is the custom price entry and gets no preset listener
		for (int i = 0; i < radioGroup.getChildCount() - 1; i++) {
			// The tag is the child's position, from 0 to childCount minus 2, so the one shared
			// listener can tell the presets apart.
			radioGroup.getChildAt(i).setTag(i);
			radioGroup.getChildAt(i).setOnClickListener(new SeekPsPriceClickListener(this));
		}

		// Focusing the custom price clears the preset choice and makes it the chosen one, so the
		// two price sources do not both look selected.
		edit_price.setOnFocusChangeListener(new SeekPsPriceFocusListener(this));
	}

	@Override
	public void topRightClick(View v) {
		super.topRightClick(v);
		BannerManager.getInstance().skipToHelp(this, "help1");
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Stays null when nothing usable came back, and then the decoding and upload below are
		// skipped.
		String picPath = null;
		switch (requestCode) {
		case 1:// 相册
			if (data != null) {
				Uri uri = data.getData();
				picPath = PhotoUtils.getUriPath(this, uri);
			}
			break;
		case 3:// 直接调用相机
			// When the camera returns a Uri, the picture is resolved from it. With no data but
			// RESULT_OK, the path in takePhoto is used instead.
			if (data != null && data.getData() != null) {
				Uri uri = data.getData();
				if (uri != null) {
					picPath = PhotoUtils.getUriPath(this, uri);
				} else {
					Bitmap bm = (Bitmap) data.getExtras().get("data");
					String path = MediaStore.Images.Media.insertImage(getContentResolver(), bm, null, null);
					picPath = PhotoUtils.getUriPath(this, Uri.parse(path));
				}
			} else if (resultCode == RESULT_OK) {
				picPath = takePhoto;
			}
			break;
		default:
			break;
		}
		// The file is decoded twice: first with inJustDecodeBounds to read its size without
		// loading pixels, then with the inSampleSize from computeSampleSize. On a 1080-wide screen
		// the width is 270 and the height is 270*1080/4 = 72900.
		if (!StringUtils.isEmpty(picPath)) {
			options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(picPath, options);
			int width = AppConfig.mScreenWidth / 4;
			int height = ((width) * AppConfig.mScreenWidth / 4);
			int scale = PhotoUtils.computeSampleSize(options, width, height);
			options.inSampleSize = scale;
			options.inJustDecodeBounds = false;
			Bitmap bitmap = BitmapFactory.decodeFile(picPath, options);
			// If decoding fails, the old preview stays, but the file is still stored and uploaded.
			if (bitmap != null) {
				iv_upload_image.setImageBitmap(bitmap);
			}
			String path = picPath;
			seekPsEntity.image = new File(path);
			showProgress(true);
			ApiClient.uploadImageRUrl(handler, seekPsEntity.image);
		}
	}

	private BitmapFactory.Options options;

	Handler handler = new SeekPsHandler(this);

	/**
	 * Showing resets the bar to 0. Hiding sets it to 100 and uses INVISIBLE, so the bar keeps its
	 * layout space.
	 */
	final void showProgress(boolean show) {
		if (show) {
			progressBar.setVisibility(View.VISIBLE);
			progressBar.setProgress(0);
		} else {
			progressBar.setVisibility(View.INVISIBLE);
			progressBar.setProgress(100);
		}
	}

	/**
	 * EventBus calls this on the main thread for each OrderStateEvent. Any loading dialog is
	 * dismissed first. Only success together with state success posts a home refresh, closes this
	 * screen and opens the user price list. The progress state only dismisses the dialog.
	 */
	public void onEventMainThread(OrderStateEvent event) {
		boolean success = event.isSuccess();
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		PayResult state = event.getState();
		if (success && state == PayResult.success) {
			ToastUtils.showShort("发布成功");
			EventPoster.postRefreshHome(true);
			finish();
			ActivityNavigator.start(SeekPsActivity.this, UserPricePsActivity.class);
		} else if (state == PayResult.fail) {
			ToastUtils.showShort("发布失败");
		} else if (state == PayResult.cancel) {
			ToastUtils.showShort("取消发布");
		} else if (state == PayResult.progress) {

		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_upload_image:
			List<String> listStringType = new ArrayList<String>();
			listStringType.add("拍照");
			listStringType.add("相册");
			// The order of the items sets the positions that SeekPsPhotoPopListener receives.
			ListDialog listDialog = ListDialog.show(this, listStringType, "选择图片");

			listDialog.show();
			listDialog.setonPopItemClickListener(new SeekPsPhotoPopListener(this));
			break;
		case R.id.btn_confim:
			// The checks run in order: description, image file on disk, price present, price
			// format, and tags. The first failure shows a toast and stops.
			if (StringUtils.isEmpty(edittext.getText().toString())) {
				ToastUtils.showShort("请填写基本要求哦~");
			} else if (seekPsEntity.image == null || !seekPsEntity.image.exists()) {
				ToastUtils.showShort("还没选择图片哦");
			} else {
				// When the custom entry is chosen, its text replaces totlePrice. Otherwise
				// totlePrice keeps the preset value, or stays null if nothing set it, and then
				// fails the empty check.
				if (index == radioGroup.getChildCount() - 1) {
					totlePrice = edit_price.getText().toString();
				}
				if (StringUtils.isEmpty(totlePrice)) {
					ToastUtils.showShort("请选择或填写悬赏金额");
				} else if (!StringUtils.isMoney(totlePrice)) {
					ToastUtils.showShort("请选择正确的金额，小数点后最多两位");
				} else {
					String strlableId = getStrlableId();
					// Tags are required only when the tag list is non-empty. With no tags loaded,
					// an empty labelId is allowed.
					if (listTagView.size() > 0) {
						if (TextUtils.isEmpty(strlableId)) {
							ToastUtils.show("请选择标签");
							return;
						}
					}
					seekPsEntity.labelId = strlableId;
					// 当前悬赏金额为0

					if (Float.parseFloat(totlePrice) == 0) {
						PsPriceWarnDialog dialog = new PsPriceWarnDialog(this);
						dialog.setOnCheckedListener(new SeekPsPriceWarnListener(this, dialog));
					} else {
						confirmPricePs();
					}
				}
			}
			break;
		}
	}

	/**
	 * If the upload is not yet done, the image is uploaded again and isSubmitInfo records that
	 * this upload came from confirm. The loading dialog is created before that request is sent.
	 */
	final void confirmPricePs() {
		if (!hasUpload) {
			isSubmitInfo = true;
			// Any exception while creating the dialog is ignored, so the upload is still sent.
			try {
				progressDialog = new LoadingDialog(SeekPsActivity.this, true);
			} catch (Exception e) {
			}
			ApiClient.uploadImageRUrl(handler, seekPsEntity.image);
		} else {
			submitOrderInfo();
		}
	}

	/**
	 * The price and description are read at this moment, so any edits made before the call are
	 * included. The loading dialog is created after the request is sent.
	 */
	final void submitOrderInfo() {
		seekPsEntity.price = totlePrice;
		seekPsEntity.description = edittext.getText().toString();
		ApiClient.requestPricePSubmit(handler, seekPsEntity);
		progressDialog = new LoadingDialog(SeekPsActivity.this, true);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	@Override
	public void topLeftClick(View v) {
		super.topLeftClick(v);
		closeKeyboard(edittext);
	}

	/**
	 * 获取标签
	 */
	private void requestLable() {
		ApiClient.requestSeekPsLable("5", new SeekPsTagCallback(this));

	}

	/**
	 * 获取标签ID
	 */
	private String getStrlableId() {
		// Each checked entry is a position string into listTagView. Its id is collected, and the
		// ids are joined by StringUtils.list2String. If nothing is checked, an empty list is
		// joined.
		List<String> listRc = new ArrayList<String>();
		for (int i = 0; i < mTagGropView.getAllChecked().size(); i++) {
			// Integer.parseInt needs each checked entry to be a numeric string within
			// listTagView's bounds.
			listRc.add(listTagView.get(Integer.parseInt((String) mTagGropView.getAllChecked().get(i))).id + "");
		}
		return StringUtils.list2String(listRc);
	}

}
