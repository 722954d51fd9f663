/*
 * Forwards a tapped list position in ListDialog to its onPopClickItemListener and then dismisses
 * the dialog. If no listener is set, the tap does nothing and the dialog stays open.
 */
package com.hh.loseface.widget;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

class PopItemClickListener implements OnItemClickListener{
		final ListDialog listDialog;
		
		PopItemClickListener(ListDialog listDialog){
			this.listDialog=listDialog;
		}

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			if(listDialog.onPopClickItemListener!=null){
				listDialog.onPopClickItemListener.onPopItemClick(position);
				listDialog.dismiss();
			}
			
		}}
