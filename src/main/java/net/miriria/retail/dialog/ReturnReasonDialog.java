/*
 * Bottom-anchored dialog that shows return reasons and reports the one picked. Callers fill the
 * list with setReasons after construction. The adapter reports each selection to onSelected, which
 * stores it. The close button then passes the stored reason to ReasonSelectListener and closes.
 */
package net.miriria.retail.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.miriria.retail.adapter.ReturnReasonAdapter;
import net.miriria.retail.bean.KeyValueBean;
import net.miriria.sansixian.R;
import net.miriria.sansixian.base.dialog.BaseDialog;

/**
 * 选择退货原因
 */

public class ReturnReasonDialog extends BaseDialog implements ReturnReasonAdapter.ReasonSelectListener {
    //适配器
    private ReturnReasonAdapter adapter;
    //退货原因列表
    private List<KeyValueBean> reasons;
    //原因选中回调
    private ReasonSelectListener listener;
    /**
     * Null until the adapter reports a selection. setReasons does not reset it, so a reason from
     * an earlier list can still be reported.
     */
    private KeyValueBean selectedReason;
    public ReturnReasonDialog(Activity activity) {
        super(activity, R.layout.return_reason_dialog);
        setWidth(0.0f);
        setGravity(Gravity.BOTTOM);
        setupViews();
    }

    /**
     * 绑定视图
     */
    public void setupViews(){
        //退货原因列表
        ListView listView = (ListView)dialog.findViewById(R.id.list_view_id);
        reasons = new ArrayList<>();
        adapter = new ReturnReasonAdapter(activity,reasons);
        // Registers this dialog to receive the adapter's selection events in onSelected.
        adapter.setListener(this);
        listView.setAdapter(adapter);

        //关闭按钮
        TextView closeBtn = (TextView)dialog.findViewById(R.id.close_btn_id);
        closeBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.close_btn_id:
                if (listener != null){
                    // Passes null when no reason was selected before closing.
                    listener.onReasonSelected(selectedReason);
                }
                dismiss();
                break;
        }
    }

    @Override
    public void onSelected(KeyValueBean reason) {
        selectedReason = reason;
    }

    /**
     * 加载数据
     */
    public void setReasons(List<KeyValueBean> reasonList){
        // Clears and refills the same list the adapter holds instead of assigning a new one.
        // Assigning a new list would leave the adapter showing the old data.
        this.reasons.clear();
        this.reasons.addAll(reasonList);
        adapter.notifyDataSetChanged();
    }

    public void setListener(ReasonSelectListener listener) {
        this.listener = listener;
    }

    public interface ReasonSelectListener {
        /**
         * 选择原因之后的回调
         */
        void onReasonSelected(KeyValueBean reason);
    }
}
