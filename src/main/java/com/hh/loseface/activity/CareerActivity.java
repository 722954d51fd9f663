/*
 * Offers a two-level industry picker: the first list holds categories, and the second holds the
 * entries of the last category tapped. Both are requested through
 * ApiClient.requestSysIndustryInfo, with CareerHandler receiving the replies. Picking an entry
 * posts its name as the user's career through EventPoster and closes the screen.
 */
package com.hh.loseface.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;

import com.hh.loseface.adapter.SelectableListAdapter;
import com.hh.loseface.base.BaseActivity;
import com.rongc.shzp.R;

import entity.Industry;
import app.event.EventPoster;
import app.net.ApiClient;
import util.ActivityNavigator;
import util.AppConstants;

import java.util.ArrayList;
import java.util.List;

public class CareerActivity extends BaseActivity implements OnItemClickListener {

	SelectableListAdapter careerTypeAdapter;
	SelectableListAdapter careerAdapter;

	private ListView career_type_listview;
	private ListView career_listview;

	boolean isCareerType = true;
	List<Industry> careerTypeList = new ArrayList<Industry>();
	List<Industry> careerList = new ArrayList<Industry>();
	Handler handler = new CareerHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_career);
		initTitleBar(R.string.career, R.drawable.back_btn, 0, 0, 0);
		career_type_listview = (ListView) findViewById(R.id.career_type_listview);
		career_listview = (ListView) findViewById(R.id.career_listview);
		// An empty id asks for the top-level categories, and the adapters below are built over
		// these same list instances.
		ApiClient.requestSysIndustryInfo(handler, "");
		careerTypeAdapter = new SelectableListAdapter(this, careerTypeList);
		careerAdapter = new SelectableListAdapter(this, careerList);
		career_type_listview.setAdapter(careerTypeAdapter);
		career_listview.setAdapter(careerAdapter);
		career_type_listview.setOnItemClickListener(this);
		career_listview.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// One listener serves both lists and tells them apart by the parent view's id.
		switch (parent.getId()) {
		case R.id.career_type_listview:
			Industry industry = careerTypeList.get(position);
			// Tapping a category sends a request for its children by id and marks that row
			// selected; the second list is not touched here.
			ApiClient.requestSysIndustryInfo(handler, industry.id);
			careerTypeAdapter.setSelect(position);
			break;
		case R.id.career_listview:
			Industry career = careerList.get(position);
			EventPoster.postUpdateUserInfo(AppConstants.UserInfoCode.career, career.name);
			ActivityNavigator.finish(this);
			break;

		default:
			break;
		}
	}

}
