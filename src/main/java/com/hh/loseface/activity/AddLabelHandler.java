/*
 * Receives network replies on the Handler's thread and rebuilds the label suggestions of the
 * add-label screen. A hot-label list reply replaces the shown list and also keeps a copy in
 * tempLabels. A search reply shows the typed search text first and then the returned names. Each
 * case ends by telling hotAdapter to redraw.
 */
package com.hh.loseface.activity;

import android.os.Handler;
import android.os.Message;

import app.net.HandlerCodes;
import entity.TypedItem;

import java.util.List;

class AddLabelHandler extends Handler {
    
    AddLabelHandler(AddLabelActivity productActivity) {
        addLabelActivity = productActivity;
    }
    
    final AddLabelActivity addLabelActivity;
    
    @Override
    public void handleMessage(Message msg) {
        switch(msg.what) {
            case HandlerCodes.HANDLER_LABERLIST_SUCCESS:
                // The shown list is cleared before it is filled, so repeated replies replace the
                // earlier list instead of adding to it.
                addLabelActivity.hotLabels.clear();
                List hottypedItem = (List) msg.obj;
                if(hottypedItem.size() > 0) {
                    addLabelActivity.hotLabels.addAll(hottypedItem);
                }
                addLabelActivity.hotAdapter.notifyDataSetChanged();
                // tempLabels gets the same items as a separate list. It is refilled even when the
                // reply is empty, which leaves it empty too.
                addLabelActivity.tempLabels.clear();
                addLabelActivity.tempLabels.addAll(hottypedItem);
                break;
            
            case HandlerCodes.HANDLER_SEARCHLABER_SUCCESS:
                // Search reply: the typed text always comes first. isNewLabel ends true unless a
                // result equals the text exactly; a match is left out so it isn't listed twice.
                List<TypedItem> labelItems = (List<TypedItem>) msg.obj;
                addLabelActivity.hotLabels.clear();
                addLabelActivity.hotLabels.add(addLabelActivity.searchLabel);
                addLabelActivity.isNewLabel = true;
                if(labelItems != null && labelItems.size() > 0) {
                    int size = labelItems.size();
                    for(int i = 0; i < size; i++) {
                        if(!labelItems.get(i).name.equals(addLabelActivity.searchLabel)) {
                            addLabelActivity.hotLabels.add(labelItems.get(i).name);
                        }
                        else {
                            addLabelActivity.isNewLabel = false;
                        }
                    }
                }
                addLabelActivity.hotAdapter.notifyDataSetChanged();
                break;
            
        }
    }
    
}
