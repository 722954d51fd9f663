/*
 * Handles taps on emoji grid cells. A cell tagged null is the add tile: it opens a dialog built
 * from the view's item strings, and the choice goes to PopupItemClickListener. Any other cell
 * carries its Resource; its cached image is decoded as ARGB_8888 and handed to the grid's
 * selection listener, with the package type and the resource id as text.
 */
package com.hh.loseface.content;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import java.io.File;

import com.hh.loseface.widget.ListDialog;
import entity.Resource;

class EmojiItemClickListener implements View.OnClickListener{
	final EmojiGridAdapter adapter;
	private final int packageType;

    EmojiItemClickListener(EmojiGridAdapter adapter, int packageType) {
        this.adapter = adapter;
        this.packageType = packageType;
    }

    @Override
	public void onClick(View v) {
		if (v.getTag() == null) {
			ListDialog dialog = ListDialog.show(adapter.emojiGridView.mContext, adapter.emojiGridView.itemStr, "选择图片");
			dialog.show();
			dialog.setonPopItemClickListener(new PopupItemClickListener(this,packageType));
			return;
		}

		final Resource resourceEntity = (Resource) v.getTag();

		File file = adapter.emojiGridView.imageLoader.getDiskCache().get(
				resourceEntity.imageUrl);
		// Nothing happens when the image is not yet in the disk cache.
		if (file != null) {
			if (file.exists()) {
				Bitmap bitmap;
				BitmapFactory.Options opt = new BitmapFactory.Options();
				opt.inPreferredConfig = Bitmap.Config.ARGB_8888;
				bitmap = BitmapFactory
						.decodeFile(file.getAbsolutePath(), opt);

				adapter.emojiGridView.emojiSelectListener.onEmojiChoosed(bitmap,packageType, String
						.valueOf(resourceEntity.id),resourceEntity);
			}
		}
	}
}
