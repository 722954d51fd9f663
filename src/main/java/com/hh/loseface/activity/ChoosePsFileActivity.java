/*
 * Builds one list of picture paths and shows it in a grid through ChoosePsFileAdapter. The
 * request's own picture comes first when given, then the plain files of the "path" directory in
 * sorted order. A tap passes the chosen path to EditPhotoActivity as "edit_prepare_path" and
 * closes this screen.
 */
package com.hh.loseface.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.hh.loseface.base.BaseActivity;
import com.rongc.shzp.R;

import util.ActivityNavigator;
import util.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 选择P图素材: the request's picture ("albumImgPath") and the pictures kept in the try folder
 * ("path"). The picked one opens in the editor.
 */
public class ChoosePsFileActivity extends BaseActivity implements AdapterView.OnItemClickListener {

	/**
	 * Filled once in onCreate before the adapter is attached, so grid positions match indices
	 * here.
	 */
	private final List<String> files = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_choose_ps_file);
		initTitleBar(R.string.choose_ps_file, R.drawable.back_btn, 0, 0, 0);
		String albumImgPath = getIntent().getStringExtra("albumImgPath");
		if (!StringUtils.isEmpty(albumImgPath)) {
			files.add(albumImgPath);
		}
		// listFiles returns null when the path is not a readable directory, which leaves only the
		// album picture.
		File[] tried = new File(getIntent().getStringExtra("path")).listFiles();
		if (tried != null) {
			// File order compares path names, so a.jpg comes before b.jpg.
			Arrays.sort(tried);
			for (File file : tried) {
				// Subdirectories are skipped.
				if (file.isFile()) {
					files.add(file.getAbsolutePath());
				}
			}
		}
		GridView gridView = (GridView) findViewById(R.id.gridView);
		gridView.setAdapter(new ChoosePsFileAdapter(this, files));
		gridView.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(this, EditPhotoActivity.class);
		intent.putExtra("edit_prepare_path", files.get(position));
		ActivityNavigator.start(this, intent);
		// Finishing here means going back from the editor skips this chooser.
		finish();
	}
}
