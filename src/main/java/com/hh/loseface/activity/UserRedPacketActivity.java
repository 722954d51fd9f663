/*
 * Shows the user's red packet balance and its log list. onCreate finds the views, binds the
 * adapter to an empty list and requests the data through RedPacketHandler. The right title button
 * opens a menu built from itemArray, whose taps go to RedPacketMenuClickListener.
 */
package com.hh.loseface.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.hh.loseface.adapter.RedLogAdapter;
import app.net.ApiClient;
import com.hh.loseface.base.BaseActivity;
import entity.RedLogEntity;
import com.hh.loseface.widget.ActionMenu;
import com.rongc.shzp.R;

import java.util.ArrayList;
import java.util.List;

public class UserRedPacketActivity extends BaseActivity implements View.OnClickListener {

    TextView tv_balance;
    RedLogAdapter adapter;
    private ListView red_listview;
    /**
     * Created empty in initData and owned by the adapter from then on.
     */
    List<RedLogEntity> redLogList;
    /**
     * Menu labels, handed to ActionMenu.initView in this order.
     */
    private String[] itemArray = {
            "商城", "规则"
    };

    Handler handler=new RedPacketHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_red_packet);
        initTitleBar(R.string.home_red_packet, R.drawable.back_btn, R.drawable.more_right, 0, 0);
        initView();
        initData();
    }

    private void initView() {
        tv_balance = (TextView) findViewById(R.id.tv_balance);
        red_listview = (ListView) findViewById(R.id.red_listview);
    }

    private void initData() {
        redLogList = new ArrayList<RedLogEntity>();
        adapter = new RedLogAdapter(UserRedPacketActivity.this, redLogList);
        red_listview.setAdapter(adapter);
        // Sent after the adapter is attached, so the handler has a list to fill.
        ApiClient.requestMyRedPacket(handler);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void topRightClick(View v) {
        ActionMenu actionMenu = new ActionMenu(UserRedPacketActivity.this);
        actionMenu.initView(itemArray);
        actionMenu.show();
        actionMenu.setOnMenuItemClickListener(new RedPacketMenuClickListener(this));
    }
}
