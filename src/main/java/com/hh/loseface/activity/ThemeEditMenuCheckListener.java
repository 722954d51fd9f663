/*
 * Bottom menu of the theme photo editor. Edit and beautify both hide the brightness bar and the
 * guide image, render preview_layout to savethemebg.jpg under the resource directory, and open an
 * editor with that path. The brightness button toggles the seek bar, and the help button shows the
 * guide image. Most actions then clear the selection with check(-1).
 */
package com.hh.loseface.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;

import util.ActivityNavigator;
import util.AppSettings;
import util.Constants;
import util.PhotoUtils;
import com.rongc.shzp.R;

class ThemeEditMenuCheckListener implements RadioGroup.OnCheckedChangeListener {

	ThemeEditMenuCheckListener(ThemePhotoEditActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		switch (checkedId) {
		case R.id.btn_edit:// 编辑原图，取消选中效果，跳转到编辑界面。
			activity.mLayoutSeekBar.setVisibility(View.GONE);
			activity.iv_guide_handle_image.setVisibility(View.GONE);
			// The snapshot is written before the intent starts, so the editor opens a file that
			// already holds the current composition.
			PhotoUtils.saveView2File(activity.preview_layout,
					"savethemebg.jpg");
			Intent intent = new Intent(activity, EditPsActivity.class);
			// Only the edit path passes the sample size used for the theme background; the
			// beautify path does not.
			intent.putExtra("themeBgInSampleSize",
					activity.themeBgInSampleSize);
			intent.putExtra("edit_prepare_path", Constants.DIR_RESOURCE
					+ "savethemebg.jpg");// 把模板路径传到编辑界面。
			ActivityNavigator.start(activity, intent);
			// Clearing the selection fires this listener again with -1. That falls through to
			// default and does nothing, and it lets the same button trigger again on the next tap.
			activity.mMenuRadioGroup.check(-1);
			break;
		case R.id.btn_beautify:
			activity.mLayoutSeekBar.setVisibility(View.GONE);
			activity.iv_guide_handle_image.setVisibility(View.GONE);
			// 美化选择,取消其他的选中效果，跳转美化界面
			AppSettings.setGuideTheme(false);
			PhotoUtils.saveView2File(activity.preview_layout,
					"savethemebg.jpg");
			Intent intentTag = new Intent(activity, EditPhotoActivity.class);
			intentTag.putExtra("edit_prepare_path", Constants.DIR_RESOURCE
					+ "savethemebg.jpg");// 把模板路径传到编辑界面。
			ActivityNavigator.start(activity, intentTag);
			activity.mMenuRadioGroup.check(-1);
			break;
		// This branch does not clear the selection. The bar therefore toggles only when the
		// selection changes to this button, not when it is tapped while already checked.
		case R.id.btn_turn_light:// 亮度选择，显示或隐藏seekBar

			activity.iv_guide_handle_image.setVisibility(View.GONE);
			if (activity.mLayoutSeekBar.getVisibility() == View.VISIBLE) {
				activity.mLayoutSeekBar.setVisibility(View.GONE);
			} else {
				activity.mLayoutSeekBar.setVisibility(View.VISIBLE);
			}
			break;
		case R.id.btn_control_warn:// 查看新手提示，显示提示界面

			activity.mMenuRadioGroup.check(-1);// 去掉校验效果
			activity.mLayoutSeekBar.setVisibility(View.GONE);
			activity.iv_guide_handle_image
					.setImageResource(R.drawable.guide_handle_image);
			activity.iv_guide_handle_image.setVisibility(View.VISIBLE);
			break;

		default:
			break;
		}

	}

	final ThemePhotoEditActivity activity;

}
