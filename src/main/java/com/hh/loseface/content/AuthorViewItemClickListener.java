/*
 * Opens the user page for a tapped author row.
 */
package com.hh.loseface.content;

import android.view.View;
import android.widget.AdapterView;

import entity.AuthorEntity;

class AuthorViewItemClickListener implements AdapterView.OnItemClickListener {

	private final AuthorView authorView;

	AuthorViewItemClickListener(AuthorView authorView) {
		this.authorView = authorView;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterViewp, View arg1, int position, long id) {
		AuthorEntity authorEntity = (AuthorEntity) authorView.mAdapter.getItem(position);
		// The adapter item at the tapped position is cast to AuthorEntity, and its numeric userId
		// becomes a string by concatenation with an empty string.
		authorView.pageSwitchToUser(authorEntity.userId + "");
	}
}
