package com.easemob.chatxshow.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import app.chat.ChatUtils;

import com.hh.loseface.base.BaseActivity;
import com.rongc.shzp.R;

import util.StringUtils;
import util.ToastUtils;

/**
 * 新建群聊: a public group with the given name, owned by the user. Members are user ids separated
 * by commas and may be left empty; others can join through 公开群聊.
 */
public class NewGroupActivity extends BaseActivity {

	private EditText edit_group_name;
	private EditText edit_group_members;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_new_group);
		initTitleBar(R.string.new_group, R.drawable.back_btn, 0, 0, R.string.submit);
		edit_group_name = (EditText) findViewById(R.id.edit_group_name);
		edit_group_members = (EditText) findViewById(R.id.edit_group_members);
	}

	@Override
	public void topRightClick(View v) {
		super.topRightClick(v);
		String name = edit_group_name.getText().toString().trim();
		if (StringUtils.isEmpty(name)) {
			ToastUtils.showShort("请输入群名称");
			return;
		}
		String members = edit_group_members.getText().toString().trim();
		String[] ids = StringUtils.isEmpty(members) ? new String[0] : members.split("[,，\\s]+");
		// The chat knows each user under the prefixed name ChatUtils logs in with.
		for (int i = 0; i < ids.length; i++) {
			ids[i] = ChatUtils.CHAT_IDPR + ids[i];
		}
		new Thread(new GroupTask(this, name, ids)).start();
	}
}
