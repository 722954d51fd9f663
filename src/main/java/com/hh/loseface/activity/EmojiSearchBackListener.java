/*
 * When back is pressed, hides the emoji search view and returns to the grid for the package type
 * given at construction: 1 shows chartletGridView, 2 shows emoticonsGridView, 3 shows
 * emojiGridView.
 */
package com.hh.loseface.activity;

import android.view.View;

import com.hh.loseface.content.EmojiSearchView;

class EmojiSearchBackListener implements EmojiSearchView.OnSearchBackListener {
    final EditPhotoActivity activity;
    private final int packageType;

    EmojiSearchBackListener(EditPhotoActivity activity, int packageType) {
        this.activity = activity;
        this.packageType = packageType;
    }

    @Override
    public void onSearchBackPressed() {
        // Any other packageType does nothing, and the search view stays visible.
        switch (packageType) {
            case 1:
                activity.emojiSearchView.setVisibility(View.GONE);
                // The first argument is the grid for this type and the other two are the remaining
                // grids.
                activity.showAndDismiss(activity.chartletGridView,
                        activity.emojiGridView, activity.emoticonsGridView);
                break;
            case 2:
                activity.emojiSearchView.setVisibility(View.GONE);
                activity.showAndDismiss(activity.emoticonsGridView,
                        activity.emojiGridView, activity.chartletGridView);
                break;
            case 3:
                activity.emojiSearchView.setVisibility(View.GONE);
                activity.showAndDismiss(activity.emojiGridView,
                        activity.chartletGridView, activity.emoticonsGridView);
                break;
        }
    }
}
