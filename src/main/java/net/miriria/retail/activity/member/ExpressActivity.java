/*
 * Shows tracking for an order's shipment. onReady takes the order from the intent and shows the
 * first courier's company and number. It then queries a tracking service with the company code
 * from ExpressUtils and the tracking number. expressCallback turns the reply's state into a status
 * label and fills the list adapter with the trace entries. onCreate calls initViews first because
 * onReady and the callback write to the views and list it creates.
 */
package net.miriria.retail.activity.member;

import okhttp3.Request;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.miriria.retail.adapter.member.ExpressAdapter;
import net.miriria.retail.bean.result.OrderListBean;
import net.miriria.retail.bean.result.ViewExpressBean;
import net.miriria.sansixian.R;
import net.miriria.sansixian.base.baseactivity.BaseWithBackActivity;
import net.miriria.sansixian.dialog.AlertDialogHelper;
import net.miriria.sansixian.util.ExpressUtils;
import net.miriria.sansixian.util.HttpHelper;
import net.miriria.sansixian.util.IntentUtils;
import net.miriria.sansixian.util.RequestParams;

/**
 * 物流查询
 */

public class ExpressActivity extends BaseWithBackActivity {

    @Override
    public void initViews() {
        super.initViews();
        setTitle("查看物流");

        statusText = (TextView) findViewById(R.id.express_status_id);
        companyText = (TextView) findViewById(R.id.express_company_id);
        numberText = (TextView) findViewById(R.id.express_num_id);

        ListView listView = (ListView) findViewById(R.id.list_view_id);

        expressList = new ArrayList<>();
        expressAdapter = new ExpressAdapter(this, expressList);
        listView.setAdapter(expressAdapter);
    }

    @Override
    public void onReady() {
        super.onReady();
        OrderListBean.DataBean.OrderTotalListBean data = (OrderListBean.DataBean.OrderTotalListBean) getIntent().getSerializableExtra(IntentUtils.ExtraKey.Data.name());
        // Precondition: the extra is present and its courier list has at least one entry, since
        // only get(0) is read.
        courier = data.getCourier().get(0);

        companyText.setText(courier.getCourierCompany());
        numberText.setText(courier.getCourierNumber());

        queryExpress();
    }

    private void queryExpress() {
        showLoading();

        RequestParams params = new RequestParams();
        params.put("type", ExpressUtils.getCompanyCode(courier.getCourierCompany()));
        params.put("postid", courier.getCourierNumber());

        // The reply is parsed into ViewExpressBean and delivered to expressCallback; both of its
        // branches hide the indicator shown above.
        HttpHelper.getInstance().request("https://m.kuaidi100.com/query", params, expressCallback, ViewExpressBean.class);
    }

    HttpHelper.ResultCallback<ViewExpressBean> expressCallback = new HttpHelper.ResultCallback<ViewExpressBean>() {
        // A failed request hides the loader and tells the user.
        @Override
        public void onFailure(Request response, IOException e) {
            hideLoading();
            AlertDialogHelper.showMessage(activity, "提示", "查询物流失败");
        }

        @Override
        public void onSuccess(Request response, ViewExpressBean viewExpressBean) {
            hideLoading();
            // A status of "200" means a usable trace; any other status shows the reply's message
            // instead.
            if (viewExpressBean.getStatus().equals("200")) {
                String status = "";
                // Each state code maps to the label in its case. A code with no case leaves the
                // label empty.
                switch (viewExpressBean.getState()) {
                    case "0":
                        status = "在途";
                        break;
                    case "1":
                        status = "揽件";
                        break;
                    case "2":
                        status = "疑难";
                        break;
                    case "3":
                        status = "签收";
                        break;
                    case "4":
                        status = "退签";
                        break;
                    case "5":
                        status = "派件";
                        break;
                    case "6":
                        status = "退回";
                        break;
                }
                statusText.setText(status);
                // The list is cleared before adding, so the adapter shows only this reply's
                // entries.
                expressList.clear();
                expressList.addAll(viewExpressBean.getData());
                expressAdapter.notifyDataSetChanged();
            } else {
                AlertDialogHelper.showMessage(activity, "提示", viewExpressBean.getMessage());
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_express);
        initViews();
        onReady();
    }

    private TextView statusText;
    private TextView companyText;
    private TextView numberText;
    private ExpressAdapter expressAdapter;
    private List<ViewExpressBean.DataBean> expressList;
    private OrderListBean.DataBean.OrderTotalListBean.CourierBean courier;
}
