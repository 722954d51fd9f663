/*
 * Font preview dialog that steps through a list of fonts by index. previewMsg renders the font at
 * a position and then shows the dialog. With an empty message it shows the font's preview image.
 * Otherwise it draws the message in that font, loading the typeface from the local file if one
 * exists, or through FontCenter with a FontLoadCallback if not. The previous and next buttons move
 * currentPosition within the list and call previewMsg again with the remembered message. The two
 * action buttons report the current font to the OnFontChooseListener and dismiss.
 */
package com.hh.loseface.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.hh.loseface.AppConfig;
import com.hh.loseface.activity.YiZiYunIntroduceActivity;
import com.hh.loseface.base.BaseDialog;
import com.rongc.shzp.R;
import com.xinmei365.fontsdk.FontCenter;
import com.xinmei365.fontsdk.bean.Font;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.List;

import util.ActivityNavigator;
import util.AppUtil;
import util.StringUtils;
import util.ToastUtils;

public class FontChooseDialog extends BaseDialog implements View.OnClickListener {

    private TextView tv_right_btn, tv_left_btn;
    private List<Font> fontList;

    /**
     * Index into fontList of the font on display. The previous and next handlers keep it between 0
     * and size - 1, starting from the index previewMsg was given.
     */
    private int currentPosition = 0;
    /**
     * Built lazily by getEmptyOption on first use and reused afterwards.
     */
    private DisplayImageOptions emptyOptions;

    TextView tv_message;
    private ImageView iv_font_preview;
    private TextView tv_last_font, tv_next_font;
    private TextView tv_font_name, tv_font_size, tv_download_num, tv_yiziyun;
    /**
     * Optional; it is read only when one of the two action buttons is clicked.
     */
    private OnFontChooseListener FontChoosedListener;
    /**
     * Remembered from the last previewMsg call, so paging shows the same text in each font.
     */
    private String message;

    public FontChooseDialog(Context context, List<Font> fontList) {
        super(context, R.style.CenterDialog_transparency);
        this.fontList = fontList;
        View view = mLayoutInflater.inflate(R.layout.dialog_font_choose, null);

        tv_right_btn = (TextView) view.findViewById(R.id.tv_right_btn);
        tv_left_btn = (TextView) view.findViewById(R.id.tv_left_btn);
        tv_last_font = (TextView) view.findViewById(R.id.tv_last_font);
        tv_next_font = (TextView) view.findViewById(R.id.tv_next_font);
        iv_font_preview = (ImageView) view.findViewById(R.id.iv_font_preview);
        tv_message = (TextView) view.findViewById(R.id.tv_message);
        tv_font_name = (TextView) view.findViewById(R.id.tv_font_name);
        tv_font_size = (TextView) view.findViewById(R.id.tv_font_size);
        tv_download_num = (TextView) view.findViewById(R.id.tv_download_num);
        tv_yiziyun = (TextView) view.findViewById(R.id.tv_yiziyun);
        setContentView(view);
        Window dialogWindow = getWindow();
        // Width is three quarters of the screen, for example 810 pixels on a 1080-pixel-wide
        // screen.
        dialogWindow.setLayout(AppConfig.mScreenWidth * 3 / 4, LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Anchors the dialog to the top, pushed down by a quarter of the screen width, for example
        // 270 pixels on a 1080-pixel-wide screen.
        lp.gravity = Gravity.TOP;
        lp.y = AppConfig.mScreenWidth / 4;  //这里设置对话框距离顶部的距离
        tv_right_btn.setOnClickListener(this);
        tv_left_btn.setOnClickListener(this);
        tv_last_font.setOnClickListener(this);
        tv_next_font.setOnClickListener(this);
        tv_yiziyun.setOnClickListener(this);
        findViewById(R.id.iv_close).setOnClickListener(this);

        // These labels are set in code, replacing whatever text the layout gives the two buttons.
        tv_left_btn.setText("先用用看");
        tv_right_btn.setText("下载字体");
        tv_yiziyun.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tv_yiziyun.getPaint().setAntiAlias(true);//抗锯齿
    }

    public void previewMsg(String message, int position) {
        this.message = message;
        // fontList.get throws IndexOutOfBoundsException for a position outside the list, so
        // callers must pass a valid index.
        Font font = fontList.get(position);
        // Stored before rendering, so the action buttons and the paging buttons act on the font
        // just previewed.
        this.currentPosition = position;
        tv_font_name.setText(font.getFontName());
        tv_download_num.setText(String.valueOf(font.getDownloadDate()));
        tv_font_size.setText("(大小：" + AppUtil.size(font.getFontSize()) + ")");
        // An empty or null message switches to image mode: the text view is hidden and the font's
        // own preview image is loaded through ImageLoader with the placeholder options.
        if (StringUtils.isEmpty(message)) {
            iv_font_preview.setVisibility(View.VISIBLE);
            tv_message.setVisibility(View.GONE);
            ImageLoader.getInstance().displayImage(font.getOwnImg(), iv_font_preview, getEmptyOption());
        } else {
            iv_font_preview.setVisibility(View.GONE);
            tv_message.setVisibility(View.VISIBLE);
            // If the font file is already on disk, the typeface is built synchronously and the
            // text is set right away. Otherwise FontCenter is asked for the typeface, with a
            // FontLoadCallback holding this dialog and the message.
            if (new File(font.getZhLocalPath()).exists()) {
                Typeface typeface = Typeface.createFromFile(new File(font.getZhLocalPath()));
                tv_message.setTypeface(typeface);
                tv_message.setText(message);
            } else {
                FontCenter.getInstance().getTypeface(font, message, new FontLoadCallback(this, message));
            }
        }

        // Called on every preview, including when paging from inside the dialog while it is
        // already showing.
        show();
    }


    public void setOnFontChoosedListener(OnFontChooseListener listener) {
        this.FontChoosedListener = listener;
    }

    public interface OnFontChooseListener {
        void fontChoosed(Font font);

        void choosedDownload(Font font);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_left_btn:
                // The dialog closes whether or not a listener is set.
                if (FontChoosedListener != null) {
                    FontChoosedListener.fontChoosed(fontList.get(currentPosition));
                }
                dismiss();
                break;
            case R.id.tv_right_btn:
                if (FontChoosedListener != null) {
                    FontChoosedListener.choosedDownload(fontList.get(currentPosition));
                }
                dismiss();
                break;
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_last_font:
                // At index 0 the previous button only shows a toast; at index 3 it moves to 2 and
                // re-renders.
                if (currentPosition != 0) {
                    currentPosition -= 1;
                    previewMsg(message, currentPosition);
                } else {
                    ToastUtils.showShort("往前没有更多字体啦");
                }
                break;
            case R.id.tv_next_font:
                // With five fonts, index 4 is the last. With a one-font list, both paging buttons
                // only show a toast.
                if (currentPosition != fontList.size() - 1) {
                    currentPosition += 1;
                    previewMsg(message, currentPosition);
                } else {
                    ToastUtils.showShort("已经是最后一种字体啦~");
                }
                break;
            case R.id.tv_yiziyun:
                // Opens the activity without dismissing this dialog.
                ActivityNavigator.start(mContext, YiZiYunIntroduceActivity.class);
                break;
        }
    }

    /**
     * 加载时的ImageLoader图片设置
     */
    protected DisplayImageOptions getEmptyOption() {
        // One placeholder drawable covers loading, empty URI and failure. Images are cached on
        // disk but not in memory, and RGB_565 uses two bytes per pixel instead of ARGB_8888's
        // four.
        if (emptyOptions == null)
            emptyOptions = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.drawable.empty_bg)
                    .showImageForEmptyUri(R.drawable.empty_bg)
                    .showImageOnFail(R.drawable.empty_bg).cacheInMemory(false)
                    .cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565)
                    .build();
        return emptyOptions;
    }
}
