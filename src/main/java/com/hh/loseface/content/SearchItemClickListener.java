/*
 * Sends a tapped search result to the search view's selection listener. The cell's Resource tag
 * gives the image URL, and the cached file for it is decoded as ARGB_8888. The bitmap is passed on
 * with the view's package type and the resource id as text. Nothing happens if the image is not
 * cached yet or no listener is set.
 */
package com.hh.loseface.content;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import java.io.File;

import entity.Resource;

class SearchItemClickListener implements View.OnClickListener {
    final SearchGridAdapter adapter;

    SearchItemClickListener(SearchGridAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        final Resource resourceEntity = (Resource) v.getTag();
        File file = adapter.emojiSearchView.imageLoader.getDiskCache().get(resourceEntity.imageUrl);
        if (file != null) {
            if (file.exists()) {
                Bitmap bitmap;
                BitmapFactory.Options opt = new BitmapFactory.Options();
                opt.inPreferredConfig = Bitmap.Config.ARGB_8888;
                bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), opt);
                if (adapter.emojiSearchView.emojiSelectListener != null) {
                    adapter.emojiSearchView.emojiSelectListener.onEmojiChoosed(bitmap,adapter.emojiSearchView.packageType, String.valueOf(resourceEntity.id),resourceEntity);
                }
            }
        }
    }
}
