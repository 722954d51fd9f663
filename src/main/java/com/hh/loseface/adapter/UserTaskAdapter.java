/*
 * Lists user tasks with a name, experience and integral reward, and decides by task id whether a
 * do-it area is shown. That area shows a "去完成" prompt, a done/target counter or a finished icon.
 * Clicks on it go to TaskClickListener.
 */
package com.hh.loseface.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.hh.loseface.base.BaseListAdapter;
import com.rongc.shzp.R;

import entity.UserTaskEntity;

import java.util.List;

public class UserTaskAdapter extends BaseListAdapter {
	private List<UserTaskEntity> list;

	public UserTaskAdapter(Context context,List<UserTaskEntity> list) {
		super(context);
		this.list = list;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		UserTaskEntity userTaskEntity = list.get(position);
		TaskViewHolder taskViewHolder = null;

		if (convertView == null) {
			taskViewHolder = new TaskViewHolder();
			// 获取viewItem视图
			convertView = mLayoutInflater.inflate(R.layout.item_user_task, null);
			taskViewHolder.do_it_layout = convertView.findViewById(R.id.do_it_layout);
			taskViewHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
			taskViewHolder.tv_experience = (TextView) convertView.findViewById(R.id.tv_experience);
			taskViewHolder.tv_integral = (TextView) convertView.findViewById(R.id.tv_integral);
			taskViewHolder.tv_do_it = (TextView) convertView.findViewById(R.id.tv_do_it);
			taskViewHolder.iv_has_down = (ImageView) convertView.findViewById(R.id.iv_has_down);
			convertView.setTag(taskViewHolder);
		} else {
			taskViewHolder = (TaskViewHolder) convertView.getTag();
		}

		taskViewHolder.tv_name.setText(userTaskEntity.getName());
		taskViewHolder.tv_experience.setText(userTaskEntity.getExperience() + "经验");
		taskViewHolder.tv_integral.setText(userTaskEntity.getIntegral() + "积分");

		// 按任务id区间决定是否显示去完成入口
		int id = userTaskEntity.getId();
		// Defaults to shown, so a negative id, which matches no range, keeps the area visible.
		boolean isDo = true;
		// Shown ranges are 0–3, 7–11, 26–1016 and above 1017. Hidden ranges are 4–6, 12–25 and
		// exactly 1017. For example, ids 5 and 20 hide the area and id 27 shows it.
		if(id >= 0 && id <= 3){
			isDo = true;
		}else if(3 < id && id <= 6){
			isDo = false;
		}else if(6 < id && id <= 11){
			isDo = true;
		}else if(11 < id && id <= 25){
			isDo = false;
		}else if(25 < id && id <= 1016){
			isDo = true;
		}else if(id == 1017){
			isDo = false;
		}else if(1017 < id){
			isDo = true;
		}
		
		if(isDo){
			// 去做按钮显示
			if (userTaskEntity.getDayNum() == 0) {
				taskViewHolder.tv_do_it.setText("去完成");
				taskViewHolder.tv_do_it.setVisibility(View.VISIBLE);
				taskViewHolder.iv_has_down.setVisibility(View.GONE);
			} else if (userTaskEntity.getDayNum() == 1) {
				// With a target of one, a done count of 1 shows the finished icon and any other
				// count shows "去完成" instead of a counter.
				if (userTaskEntity.getDoneNum() == userTaskEntity.getDayNum()) {
					taskViewHolder.tv_do_it.setVisibility(View.GONE);
					taskViewHolder.iv_has_down.setVisibility(View.VISIBLE);
				} else {
					taskViewHolder.tv_do_it.setText("去完成");
					taskViewHolder.tv_do_it.setVisibility(View.VISIBLE);
					taskViewHolder.iv_has_down.setVisibility(View.GONE);
				}
			} else {
				// For larger targets, done equal to target shows the icon; otherwise progress is
				// shown, so 2 done of 5 reads "2 / 5".
				if (userTaskEntity.getDoneNum() == userTaskEntity.getDayNum()) {
					taskViewHolder.tv_do_it.setVisibility(View.GONE);
					taskViewHolder.iv_has_down.setVisibility(View.VISIBLE);
				} else {
					taskViewHolder.tv_do_it.setText(userTaskEntity.getDoneNum()
							+ " / " + userTaskEntity.getDayNum());
					taskViewHolder.tv_do_it.setVisibility(View.VISIBLE);
					taskViewHolder.iv_has_down.setVisibility(View.GONE);
				}
			}
			// Visibility is set in both branches because a recycled row may come from a task with
			// the other setting.
			taskViewHolder.do_it_layout.setVisibility(View.VISIBLE);
		}else{
			taskViewHolder.do_it_layout.setVisibility(View.GONE);
		}
		// The listener is set even when the area is hidden, and it is replaced on every bind so it
		// holds this row's task.
		taskViewHolder.do_it_layout.setOnClickListener(new TaskClickListener(this,userTaskEntity));
		
		return convertView;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	private class TaskViewHolder {
		View do_it_layout;
		TextView tv_name;
		TextView tv_experience;
		TextView tv_integral;
		TextView tv_do_it;
		ImageView iv_has_down;
	}
}
