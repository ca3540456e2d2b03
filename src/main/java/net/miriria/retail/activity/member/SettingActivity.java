/*
 * Shows a settings list whose row titles come from R.array.set_title and dispatches taps by row
 * position.
 */
package net.miriria.retail.activity.member;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.tencent.bugly.beta.Beta;

import java.util.ArrayList;
import java.util.List;

import net.miriria.retail.adapter.SetListAdapter;
import net.miriria.retail.bean.KeyValueBean;
import net.miriria.sansixian.R;
import net.miriria.sansixian.base.baseactivity.BaseWithBackActivity;
import net.miriria.sansixian.util.IntentUtils;

public class SettingActivity extends BaseWithBackActivity implements AdapterView.OnItemClickListener {

    private List<KeyValueBean> items;
    private SetListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        initViews();
        onReady();
    }

    @Override
    public void initViews() {
        super.initViews();
        setTitle("设置");
        ListView listView = (ListView) findViewById(R.id.list_view_id);

        items = new ArrayList<>();
        adapter = new SetListAdapter(this, items);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(this);
    }

    @Override
    public void onReady() {
        super.onReady();
        items.clear();
        // Each title becomes a KeyValueBean holding only its key; onReady clears the list first,
        // so calling it again does not duplicate rows.
        String[] titles = getResources().getStringArray(R.array.set_title);
        for (int i = 0; i < titles.length; i++) {
            KeyValueBean bean = new KeyValueBean();
            bean.setKey(titles[i]);
            items.add(bean);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions follow the order of R.array.set_title: 0 opens the profile screen with the
        // current token, 1 opens the about page by its relative path, 2 asks Bugly to check for an
        // upgrade, and other rows do nothing.
        switch (position) {
            case 0:
                IntentUtils.startActivityWithToken(this, PersonInfoActivity.class, getToken());
                break;
            case 1:
                IntentUtils.startWebActivity(this, "/m/setting/aboutus");
                break;
            case 2:
                Beta.checkUpgrade();
                break;
            default:
                break;
        }
    }
}
