package com.hh.loseface.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.hh.loseface.AppConfig;
import com.hh.loseface.base.BaseActivity;
import com.hh.loseface.content.EmojiGridView;
import com.hh.loseface.content.EmojiSearchView;
import com.hh.loseface.stickerView.StickerView;
import com.hh.loseface.view.touchLayout.MatrixImageView;
import com.hh.loseface.widget.EditFontDialog;
import com.hh.loseface.widget.EditImageWarnDialog;
import com.hh.loseface.widget.FontChooseDialog;
import com.rongc.shzp.R;
import com.xinmei365.fontsdk.FontCenter;
import com.xinmei365.fontsdk.bean.ColoredFont;
import com.xinmei365.fontsdk.bean.Font;

import entity.Resource;
import listener.EmojiSelectListener;
import util.ActivityNavigator;
import util.AppSettings;
import util.Constants;
import util.PhotoUtils;
import util.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 编辑图片: puts chartlets, emoticons and emoji from the packages (or a search) and text stickers
 * on the picture "edit_prepare_path". Text is drawn in a coloured cloud font or in a common font
 * with a background or font colour. The result goes on to SharePreviewActivity.
 */
public class EditPhotoActivity extends BaseActivity implements View.OnClickListener,
		RadioGroup.OnCheckedChangeListener, EmojiSelectListener, BaseActivity.ImageSizeListener {

	private static final String PLACEHOLDER = "点击输入文字";

	private String editPath;
	private View previewParent;
	FrameLayout preview_layout;
	ImageView iv_guide_choose_material;
	View emojiModuleLayout;
	private RadioGroup menuRadioGroup;

	EmojiGridView chartletGridView;
	EmojiGridView emoticonsGridView;
	EmojiGridView emojiGridView;
	EmojiSearchView emojiSearchView;

	/** Text stickers, in drawing order; the last one is on top. */
	List<StickerView> mTextViewList = new ArrayList<StickerView>();
	StickerView mCurrentView;
	boolean showEditDialog;
	EditFontDialog dialog;
	/** Renders sticker text to a bitmap in the chosen font and colours. */
	TextView edit2ImgView;
	String martixStr;

	View layoutFontView;
	GridView mGridViewColor;
	View mLayoutCommon;
	TextView mTvBgFont;
	/** 0 coloured fonts, 1 common fonts, as FontTypeCheckedListener sets it. */
	int rb_position = 0;
	boolean isChooseBg = true;
	int bgColor = Color.WHITE;
	ColorGridAdapter adapter;
	FontNameAdapter colorAdapter;
	ArrayList<ColoredFont> coloredFonts = new ArrayList<ColoredFont>();
	ColoredFont currentColoredFont;
	Bitmap colorBitmap;
	FontNameAdapter fontListAdapter;
	List<Font> list = new ArrayList<Font>();
	Font currentCommonFont;
	FontChooseDialog fontChooseDialog;

	/** Pictures placed from the emoji packages, with the resource ids they came from. */
	private final SparseArray<MatrixImageView> matrixViews = new SparseArray<MatrixImageView>();
	private final List<String> chartletIds = new ArrayList<String>();
	private int matrixCount;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_edit_photo);
		initTitleBar(R.string.edit_image, R.drawable.back_btn, 0, 0, R.string.next_step);
		editPath = getIntent().getStringExtra("edit_prepare_path");
		findView();
		setListener();

		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(editPath, options);
		imageWidth = options.outWidth;
		imageHeight = options.outHeight;
		getPreviewlayoutWH(previewParent, this);

		FontCenter.getInstance().getColoredFontList(new ColoredFontsCallback(this));
		FontCenter.getInstance().getFontList(new FontListCallback(this));
		if (AppSettings.getGuideEdit()) {
			iv_guide_choose_material.setVisibility(View.VISIBLE);
		}
	}

	private void findView() {
		previewParent = findViewById(R.id.preview_parent_layout);
		preview_layout = (FrameLayout) findViewById(R.id.preview_layout);
		iv_guide_choose_material = (ImageView) findViewById(R.id.iv_guide_choose_material);
		emojiModuleLayout = findViewById(R.id.emoji_module_layout);
		menuRadioGroup = (RadioGroup) findViewById(R.id.radio_group);
		chartletGridView = (EmojiGridView) findViewById(R.id.chartletGridView);
		emoticonsGridView = (EmojiGridView) findViewById(R.id.emoticonsGridView);
		emojiGridView = (EmojiGridView) findViewById(R.id.emojiGridView);
		emojiSearchView = (EmojiSearchView) findViewById(R.id.emojiSearchView);
		layoutFontView = findViewById(R.id.layout_font);
		mGridViewColor = (GridView) findViewById(R.id.gv_color_font);
		mLayoutCommon = findViewById(R.id.layout_common_font);
		mTvBgFont = (TextView) findViewById(R.id.tv_bg_font);
		edit2ImgView = new TextView(this);
		// A view drawn off screen still needs layout params once it has been laid out.
		edit2ImgView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT));
		edit2ImgView.setTextSize(24);
		edit2ImgView.setPadding(16, 8, 16, 8);
		dialog = new EditFontDialog(this);

		colorAdapter = new FontNameAdapter(this);
		mGridViewColor.setAdapter(colorAdapter);
		fontListAdapter = new FontNameAdapter(this);
		((GridView) findViewById(R.id.gv_common_font)).setAdapter(fontListAdapter);
		adapter = new ColorGridAdapter(this);
		((GridView) findViewById(R.id.gv_bg_color)).setAdapter(adapter);
	}

	private void setListener() {
		findViewById(R.id.edit_layout).setOnTouchListener(new EditTouchListener(this));
		iv_guide_choose_material.setOnClickListener(new GuideCloseClickListener(this));
		menuRadioGroup.setOnCheckedChangeListener(this);
		((RadioGroup) findViewById(R.id.font_type_group)).setOnCheckedChangeListener(new FontTypeCheckedListener(this));
		mGridViewColor.setOnItemClickListener(new ColorFontItemClickListener(this));
		((GridView) findViewById(R.id.gv_common_font)).setOnItemClickListener(new CommonFontItemClickListener(this));
		((GridView) findViewById(R.id.gv_bg_color)).setOnItemClickListener(new BgColorItemClickListener(this));
		mTvBgFont.setOnClickListener(new BgFontToggleListener(this));
		chartletGridView.setEmojiSelectListener(this);
		emoticonsGridView.setEmojiSelectListener(this);
		emojiGridView.setEmojiSelectListener(this);
		emojiSearchView.setEmojiSelectListener(this);
		findViewById(R.id.iv_search).setOnClickListener(this);
	}

	/** The picture, decoded near the preview's size, fills a box of its own proportions. */
	@Override
	public void getWH(float width, float height) {
		setPreviewLayoutParms(preview_layout, height, width);
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inSampleSize = (int) getInSampleSize(height, width, imageHeight, imageWidth);
		((ImageView) findViewById(R.id.iv_preview)).setImageBitmap(BitmapFactory.decodeFile(editPath, options));
	}

	/** The package tabs: 1 chartlets, 2 emoticons, 3 emoji; 文字 opens the text panel. */
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		iv_guide_choose_material.setVisibility(View.GONE);
		emojiSearchView.setVisibility(View.GONE);
		layoutFontView.setVisibility(View.GONE);
		switch (checkedId) {
			case R.id.rb_chartlet:
				showPackage(chartletGridView, 1);
				showAndDismiss(chartletGridView, emojiGridView, emoticonsGridView);
				break;
			case R.id.rb_emoticons:
				showPackage(emoticonsGridView, 2);
				showAndDismiss(emoticonsGridView, emojiGridView, chartletGridView);
				break;
			case R.id.rb_emoji:
				showPackage(emojiGridView, 3);
				showAndDismiss(emojiGridView, chartletGridView, emoticonsGridView);
				break;
			case R.id.rb_text:
				dismissAllView(chartletGridView, emojiGridView, emoticonsGridView);
				layoutFontView.setVisibility(View.VISIBLE);
				if (mTextViewList.isEmpty()) {
					reFreshEditView(null, PLACEHOLDER);
				}
				break;
		}
	}

	private int packageType = 1;
	/** The grid of packageType, whose add cell asks for a picture. */
	private EmojiGridView packageGridView;

	private void showPackage(EmojiGridView gridView, int type) {
		packageType = type;
		packageGridView = gridView;
		gridView.initAutodynePager(type, 2, 4);
	}

	/**
	 * 相册 (1) or 拍照 (3) from a grid's add cell: the picture, at about a cell's size, becomes the
	 * user's own emoji of that package, named by the time so that 置顶 can number before it.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		String path = null;
		switch (requestCode) {
			case 1:
				if (data != null) {
					path = PhotoUtils.getUriPath(this, data.getData());
				}
				break;
			case 3:
				// Without a returned Uri the camera wrote to the file the add cell named.
				path = data != null && data.getData() != null ? PhotoUtils.getUriPath(this, data.getData())
						: packageGridView.takePhoto;
				break;
		}
		// A cancelled pick or capture leaves no file, and the grid stays as it was.
		if (StringUtils.isEmpty(path) || !new File(path).exists()) {
			return;
		}
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		options.inSampleSize = PhotoUtils.computeSampleSize(options, EmojiGridView.emojiWidth, -1);
		options.inJustDecodeBounds = false;
		Bitmap bitmap = PhotoUtils.rotaingImageView(PhotoUtils.readPictureDegree(path), BitmapFactory.decodeFile(path, options));
		PhotoUtils.saveBitmap2File(bitmap, Constants.DIR_RESOURCE + packageType + File.separator,
				System.currentTimeMillis() + ".jpg", Bitmap.CompressFormat.JPEG);
		showPackage(packageGridView, packageType);
	}

	/** The search icon searches the package on show; back brings that package again. */
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.iv_search) {
			dismissAllView(chartletGridView, emojiGridView, emoticonsGridView, layoutFontView);
			emojiSearchView.init(packageType);
			emojiSearchView.setOnSearchBackListener(new EmojiSearchBackListener(this, packageType));
			emojiSearchView.setVisibility(View.VISIBLE);
		}
	}

	/** A picked emoji goes on the picture as a picture that can be moved, turned and deleted. */
	@Override
	public void onEmojiChoosed(Bitmap bitmap, int packageType, String resourceId, Resource resource) {
		if (bitmap == null) {
			return;
		}
		MatrixImageView matrixView = new MatrixImageView(this, bitmap, ++matrixCount, resourceId);
		matrixView.setMatrixImageListener(new EditPhotoTouchCallback(this));
		preview_layout.addView(matrixView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.MATCH_PARENT));
		matrixViews.put(matrixCount, matrixView);
		chartletIds.add(resourceId);
		clearEditModel(false);
		matrixView.setInEdit(true);
	}

	final void removeFromList(int matrixId, String imgUrl) {
		preview_layout.removeView(matrixViews.get(matrixId));
		matrixViews.remove(matrixId);
		chartletIds.remove(imgUrl);
	}

	/**
	 * Takes every sticker and picture out of edit mode; with closePanel the text panel closes
	 * too.
	 */
	final void clearEditModel(boolean closePanel) {
		for (StickerView sv : mTextViewList) {
			sv.setInEdit(false);
		}
		for (int i = 0; i < matrixViews.size(); i++) {
			matrixViews.valueAt(i).setInEdit(false);
		}
		if (closePanel) {
			layoutFontView.setVisibility(View.GONE);
		}
	}

	/** The sticker being edited, or null when there is none. */
	final StickerView getView() {
		return mCurrentView;
	}

	final List<Font> getFontList() {
		return list;
	}

	/**
	 * Draws msg in the current coloured font, into the sticker or, without one, into a new
	 * sticker. Without coloured fonts the text is drawn like a common font.
	 */
	final void setChangeColorTextStyle(String msg, StickerView sv) {
		if (currentColoredFont == null) {
			reFreshEditView(sv, msg);
		} else if (sv == null) {
			FontCenter.getInstance().getColoredFontBitmap(currentColoredFont, msg, new ColoredBitmapCallback(this, msg));
		} else {
			FontCenter.getInstance().getColoredFontBitmap(currentColoredFont, msg,
					new ColoredStickerBitmapCallback(this, msg, sv));
		}
	}

	/**
	 * Uses a common font: a font already on the device at once, else when the cloud has sent it.
	 * str, when not empty, becomes the sticker's text.
	 */
	final void setCurrentTypeFace(Font font, StickerView sv, String str) {
		File file = new File(font.getZhLocalPath());
		if (!file.exists()) {
			FontCenter.getInstance().getTypeface(font, StringUtils.isEmpty(str) ? font.getFontName() : str,
					new StickerFontLoadCallback(this, sv));
			return;
		}
		edit2ImgView.setTypeface(Typeface.createFromFile(file));
		if (!StringUtils.isEmpty(str)) {
			reFreshEditView(sv, str);
		} else {
			reFreshEditView(sv);
		}
	}

	/** Draws the sticker's own text again with the current font and colours. */
	final void reFreshEditView(StickerView sv) {
		if (sv != null) {
			reFreshEditView(sv, sv.getStickerViewStr());
		}
	}

	/**
	 * Draws msg with the current font; bgColor is the background in 背景色 mode and the text
	 * colour in 字体色 mode. Without a sticker a new one is added.
	 */
	final void reFreshEditView(StickerView sv, String msg) {
		martixStr = msg;
		edit2ImgView.setText(msg);
		if (isChooseBg) {
			edit2ImgView.setBackgroundColor(bgColor);
			edit2ImgView.setTextColor(bgColor == Color.BLACK ? Color.WHITE : Color.BLACK);
		} else {
			edit2ImgView.setBackgroundColor(Color.TRANSPARENT);
			edit2ImgView.setTextColor(bgColor);
		}
		edit2ImgView.measure(View.MeasureSpec.makeMeasureSpec(AppConfig.mScreenWidth, View.MeasureSpec.AT_MOST),
				View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		edit2ImgView.layout(0, 0, edit2ImgView.getMeasuredWidth(), edit2ImgView.getMeasuredHeight());
		Bitmap bitmap = Bitmap.createBitmap(Math.max(1, edit2ImgView.getWidth()), Math.max(1, edit2ImgView.getHeight()),
				Bitmap.Config.ARGB_8888);
		edit2ImgView.draw(new Canvas(bitmap));
		if (sv == null) {
			colorBitmap = bitmap;
			addStickerView(msg);
		} else {
			sv.setBitmap(bitmap);
			sv.setStickerViewStr(msg);
		}
	}

	/** A new text sticker from colorBitmap, on top and in edit mode. */
	final void addStickerView(String msg) {
		StickerView sv = new StickerView(this);
		sv.setBitmap(colorBitmap);
		sv.setStickerViewStr(msg);
		sv.setStickerViewListener(new EditStickerListener(this, sv));
		preview_layout.addView(sv, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.MATCH_PARENT));
		mTextViewList.add(sv);
		if (mCurrentView != null) {
			mCurrentView.setInEdit(false);
		}
		mCurrentView = sv;
		sv.setInEdit(true);
	}

	/** 下一步: the picture as shown, stickers included, goes on to be published. */
	@Override
	public void topRightClick(View v) {
		super.topRightClick(v);
		clearEditModel(true);
		String resourceId = String.valueOf(System.currentTimeMillis());
		File file = PhotoUtils.saveViewReturnFile(preview_layout, resourceId + ".jpg", Constants.DIR_DIYIMAGE_SENDIMAGE);
		AppConfig.imageMsgEntity.resourceId = resourceId;
		AppConfig.imageMsgEntity.fileName = file.getName();
		AppConfig.imageMsgEntity.chartletIds = StringUtils.list2String(chartletIds);
		Intent intent = new Intent(this, SharePreviewActivity.class);
		intent.putExtra("share_image_path", file.getAbsolutePath());
		ActivityNavigator.start(this, intent);
	}

	@Override
	public void topLeftClick(View v) {
		onBackPressed();
	}

	/** Leaving asks first, since the edits are not saved. */
	@Override
	public void onBackPressed() {
		EditImageWarnDialog exitEditDialog = new EditImageWarnDialog(this);
		exitEditDialog.setOnCheckedListener(new ExitEditDialogListener(this, exitEditDialog));
	}
}
