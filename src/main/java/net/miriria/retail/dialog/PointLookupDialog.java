/*
 * Bottom-anchored dialog listing options read from a string-array resource. setupViews wires the
 * cancel button and the list, creates the adapter over the shared items list, and then fills it
 * through loadItems. Tapping an option passes its position and bean to ItemSelectListener and
 * always closes the dialog. Cancel only closes it.
 */
package net.miriria.retail.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.miriria.retail.adapter.PointLookupAdapter;
import net.miriria.retail.bean.KeyValueBean;
import net.miriria.sansixian.R;
import net.miriria.sansixian.base.dialog.BaseDialog;

/**
 * 底部选项列表弹窗
 */

public class PointLookupDialog extends BaseDialog implements AdapterView.OnItemClickListener {

    //列表适配器
    private PointLookupAdapter adapter;
   //文字列表
    private List<KeyValueBean> items;
    //选项选中回调
    private ItemSelectListener listener;
    public PointLookupDialog(Activity activity) {
        super(activity, R.layout.point_lookup_dialog);
        setWidth(0.0f);
        setGravity(Gravity.BOTTOM);
        setupViews();
    }

    /**
     * 绑定视图
     */
    public void setupViews(){

        //取消按钮
        TextView closeBtn = (TextView)dialog.findViewById(R.id.cancel_btn_id);
        closeBtn.setOnClickListener(this);

        //选项列表
        ListView listView = (ListView)dialog.findViewById(R.id.list_view_id);
        listView.setOnItemClickListener(this);
        // The adapter keeps this same list instance, so loadItems adds to it and then calls
        // notifyDataSetChanged to refresh the view.
        items = new ArrayList<>();
        adapter = new PointLookupAdapter(activity,items);
        listView.setAdapter(adapter);

        // Must run after the adapter exists, because loadItems calls adapter.notifyDataSetChanged.
        loadItems();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.cancel_btn_id:
                dismiss();
                break;
        }
    }

    private void loadItems(){
        // Titles are added in array order, so list position i matches titles[i], for example
        // position 0 is the first title.
        String[] titles = activity.getResources().getStringArray(R.array.modify_pass_dialog_title);
        KeyValueBean item = null;
        for (int i = 0;i<titles.length;i++){
            // Only the key is filled. The value is left unset.
            item = new KeyValueBean();
            item.setKey(titles[i]);
            items.add(item);
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item comes from the adapter at the tapped position, so it is the bean that loadItems
        // created for that title.
        KeyValueBean item = (KeyValueBean) parent.getItemAtPosition(position);
        if (listener != null){
            listener.onItemSelected(position,item);
        }
        // The dialog closes after a tap even when no listener was set.
        dismiss();
    }

    public void setListener(ItemSelectListener listener) {
        this.listener = listener;
    }

    public interface ItemSelectListener {
        /**
         * 选择选项之后的回调
         */
         void onItemSelected(int index,KeyValueBean item);
    }

}
