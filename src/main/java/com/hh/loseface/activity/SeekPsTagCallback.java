/*
 * Replaces the activity's tag list with the fetched tags and shows their names in mTagGropView; a
 * failed fetch leaves both unchanged.
 */
package com.hh.loseface.activity;

import model.TagEntity;
import java.util.ArrayList;
import java.util.List;
import app.net.RequestCallback;

class SeekPsTagCallback implements RequestCallback<List<TagEntity.TagItem>> {
    
    final SeekPsActivity activity;
    
    SeekPsTagCallback(SeekPsActivity activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public void onSuccess(List<TagEntity.TagItem> endEntity) {
        activity.listTagView.clear();
        activity.listTagView.addAll(endEntity);
        List<String> listTagString = new ArrayList<String>();
        for (int i = 0; i < endEntity.size(); i++) {
            // Names are read from listTagView, which now holds exactly endEntity, so index i lines
            // up.
            listTagString.add(activity.listTagView.get(i).name);
        }
        // An empty result leaves the tag view showing its earlier tags, while listTagView is
        // already empty.
        if (listTagString.size() > 0) {
            activity.mTagGropView.setTagsWithParams(listTagString);
        }
    }
    
    @Override
    public void onFailure(String msg) {
    
    }
}
