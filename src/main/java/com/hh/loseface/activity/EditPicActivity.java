package com.hh.loseface.activity;

import android.os.Bundle;

/**
 * P图 on a request's source picture: the picture editor of EditPsActivity (filters, colour,
 * crop), opened on the file given as "src_ps_image"; its next step goes on to EditPhotoActivity.
 */
public class EditPicActivity extends EditPsActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		getIntent().putExtra("edit_prepare_path", getIntent().getStringExtra("src_ps_image"));
		super.onCreate(savedInstanceState);
	}
}
