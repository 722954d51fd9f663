/*
 * Lets a user send a drawing request to the person described by the intent's "userAllInfoEntity"
 * extra. onCreate reads that extra, binds views in findview, then initData fills the header,
 * attaches two TypeFilterAdapters and asks the server for the content types of the first category,
 * with replies going to ProductRequireHandler. showContentTypes refills the second grid in place
 * and resets contentPosition to 0. onClick checks both text fields and that contentPosition points
 * into contentTypeList, then builds a DrawSubmitEntity and sends it through the same handler.
 */
package com.hh.loseface.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.hh.loseface.adapter.TypeFilterAdapter;
import com.hh.loseface.base.BaseActivity;
import com.rongc.shzp.R;

import app.net.ApiClient;
import entity.CategoryNode;
import entity.DrawSubmitEntity;
import entity.UserAllInfoEntity;
import entity.UserOtherInfo;
import util.StringUtils;
import util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 需求我会画
 */
public class ProductRequireActivity extends BaseActivity implements View.OnClickListener {

	private ImageView iv_expert_portrait;
	private TextView tv_user, tv_identityInfo, tv_productType;
	private EditText edit_require, edit_contact;
	private GridView type_gridView, content_gridView;
	private Button btn_submit;
	private TypeFilterAdapter typeAdapter;
	TypeFilterAdapter contentTypeAdapter;
	private UserOtherInfo userOtherInfoEntity;
	private UserAllInfoEntity userAllInfoEntity;
	/**
	 * typeList is only declared here and taken from the extra in onCreate. contentTypeList is
	 * created once and kept, because contentTypeAdapter is built on this same list object and
	 * showContentTypes refills it instead of replacing it.
	 */
	List<CategoryNode> typeList, contentTypeList = new ArrayList<CategoryNode>();
	Map<Integer, List<CategoryNode>> contentTypeMap = new HashMap<Integer, List<CategoryNode>>();
	Handler handler = new ProductRequireHandler(this);
	/**
	 * Index into contentTypeList of the chosen content type; showContentTypes resets it to 0, and
	 * onClick refuses to submit while it falls outside the list.
	 */
	int contentPosition;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_product_require);
		initTitleBar(0, R.drawable.back_btn, 0, 0, 0);

		// The extra must be present, since typeList and userDetail are read from it next and
		// initData reads fields of userDetail directly.
		userAllInfoEntity = (UserAllInfoEntity) this.getIntent()
				.getSerializableExtra("userAllInfoEntity");

		typeList = userAllInfoEntity.typeList;
		userOtherInfoEntity = userAllInfoEntity.userDetail;

		findview();
		initData();
	}

	private void findview() {
		this.iv_expert_portrait = (ImageView) this
				.findViewById(R.id.iv_expert_portrait);
		this.btn_submit = (Button) this.findViewById(R.id.btn_submit);
		this.tv_user = (TextView) this.findViewById(R.id.tv_user);
		this.tv_identityInfo = (TextView) this.findViewById(R.id.tv_identityInfo);
		this.tv_productType = (TextView) this.findViewById(R.id.tv_productType);
		
		this.edit_require = (EditText) this.findViewById(R.id.edit_require);
		this.edit_contact = (EditText) this.findViewById(R.id.edit_contact);
		
		this.type_gridView = (GridView) this.findViewById(R.id.type_gridView);
		this.content_gridView = (GridView) this.findViewById(R.id.content_gridView);
		
		btn_submit.setOnClickListener(this);
	}

	private void initData() {
		
		// Each header text is set only when non-empty, so otherwise the layout's own text stays.
		if(!StringUtils.isEmpty(userOtherInfoEntity.nickName)){
			
			tv_user.setText(userOtherInfoEntity.nickName);
		}
		
		if(!StringUtils.isEmpty(userOtherInfoEntity.identityInfo)){
			
			tv_identityInfo.setText(userOtherInfoEntity.identityInfo);
		}
		
		if(!StringUtils.isEmpty(userOtherInfoEntity.productType)){
			
			tv_productType.setText("作品范围：" + userOtherInfoEntity.productType);
		}
		
		imageLoader.displayImage(userOtherInfoEntity.headImageUrl, iv_expert_portrait, getNormalOption());
		
		typeAdapter = new TypeFilterAdapter(this, typeList);
		type_gridView.setAdapter(typeAdapter);
		contentTypeAdapter = new TypeFilterAdapter(this, contentTypeList);
		content_gridView.setAdapter(contentTypeAdapter);

		typeAdapter.setOnItemClickListener(new ProductTypeClickListener(this));
		contentTypeAdapter.setOnItemClickListener(new ProductContentClickListener(this));

		// Only the first category's content types are requested on start; with a null or empty
		// typeList nothing is asked, contentTypeList stays empty, and a submit shows the
		// choose-a-type toast.
		if (typeList != null && typeList.size() > 0) {
             
			ApiClient.requestProductType(handler, String.valueOf(typeList.get(0).id));
			
		}
	}

	/**
	 * Shows the content types of the picked category, with the first one selected.
	 */
	final void showContentTypes(List<CategoryNode> types) {
		// Clearing and refilling keeps the list object the adapter holds, so notifyDataSetChanged
		// is enough to redraw; an empty types list leaves the grid empty and blocks submitting.
		contentTypeList.clear();
		contentTypeList.addAll(types);
		contentPosition = 0;
		contentTypeAdapter.notifyDataSetChanged();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_submit:
			String require = edit_require.getText().toString();
			String contact = edit_contact.getText().toString();
			
			// Checks run in the order require, contact, content type, so only the first missing
			// item is reported.
			if(StringUtils.isEmpty(require)){
				
				ToastUtils.showShort("请填写需求，以便创作哦");
				return;
			}
			
			if(StringUtils.isEmpty(contact)){
				
				ToastUtils.showShort("请填写联系方式，方便联系您");
				return;
			}
			
			DrawSubmitEntity drawSubmitEntity = new DrawSubmitEntity();
			
			// The selected content type is read at contentPosition. Nothing is sent while
			// contentTypeList holds no entry at that index.
			if (contentPosition < 0 || contentPosition >= contentTypeList.size()) {
				ToastUtils.showShort("请选择作品类型");
				return;
			}
			// type is the chosen node's id as text and drawId is the profile owner's userId, e.g.
			// picking a node with id 7 sends type "7".
			drawSubmitEntity.type = String.valueOf(contentTypeList.get(contentPosition).id);
			drawSubmitEntity.description = String.valueOf(require);
			drawSubmitEntity.contact = String.valueOf(contact);
			drawSubmitEntity.drawId = String.valueOf(userOtherInfoEntity.userId);
			
			ApiClient.requestDrawSubmit(handler, drawSubmitEntity);
			break;

		default:
			break;
		}
	}
	
}
