/*
 * Shows the details of one return or refund request and lets the user act on it. onReady reads the
 * request id from the intent, loadReturnInfo sends it with the token, and infoCallback fills every
 * view from the reply. A state code from "1" to "8" picks the status label and tip, and it also
 * decides whether the shipping section and the image section are shown. The send button opens
 * WriteExpressActivity with the same id. Tapping an image opens WebAlbumActivity with all the
 * image URLs. The cancel button asks for confirmation, then posts a cancel request and closes the
 * screen when it succeeds.
 */
package net.miriria.retail.activity.member;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.miriria.retail.adapter.OrderReturnProductAdapter;
import net.miriria.retail.adapter.ReturnImageAdapter;
import net.miriria.retail.api.RetailApi;
import net.miriria.sansixian.bean.AlbumBean;
import net.miriria.retail.bean.result.CancelOrderReturnBean;
import net.miriria.retail.bean.result.OrderReturnInfoBean;
import net.miriria.sansixian.R;
import net.miriria.sansixian.activity.WebAlbumActivity;
import net.miriria.sansixian.base.baseactivity.BaseWithBackActivity;
import net.miriria.sansixian.dialog.AlertDialogHelper;
import net.miriria.sansixian.util.IntentUtils;

public class OrderReturnInfoActivity extends BaseWithBackActivity implements AdapterView.OnItemClickListener {

    private TextView orderStatusTv;
    private TextView tipsTv;
    private LinearLayout sendContainer;
    private TextView receiverTv;
    private TextView addressTv;
    private TextView reasonRemarkTv;
    /**
     * Backing list shared with productAdapter, so the adapter must be notified after every change;
     * it is created in initViews and filled only by infoCallback.
     */
    private List<OrderReturnInfoBean.DataBean.LSReturnsaleProductBean> products;
    private OrderReturnProductAdapter productAdapter;
    private TextView returnReasonTv;
    private TextView applyMoneyTv;
    private TextView returnMoneyTv;
    private TextView applyDateTv;
    private TextView serviceNumTv;
    private TextView remarkTv;
    /**
     * Backing list shared with imageAdapter and read by onItemClick to build the album, so its
     * order matches the grid positions.
     */
    private List<String> imageUrls;
    private ReturnImageAdapter imageAdapter;
    private LinearLayout imageContainer;

    /**
     * Id of the return request. It is read from the intent in onReady and is -1 when the extra is
     * absent; the detail load, the cancel call and the send button all use it.
     */
    private int returnSaleId;

    /**
     * Runs after loadReturnInfo and assumes initViews has already created every view, adapter and
     * list it writes to.
     */
    Callback<OrderReturnInfoBean> infoCallback = new Callback<OrderReturnInfoBean>() {

        @Override
        public void onResponse(Call<OrderReturnInfoBean> call, Response<OrderReturnInfoBean> response) {
            hideLoading();
            OrderReturnInfoBean body = response.body();
            // Retrofit returns a null body for a non-2xx status or an empty reply, so that case
            // gets a generic server error message.
            if (body == null) {
                AlertDialogHelper.showMessage(activity, "提示", "服务器异常！");
                return;
            }

            if (body.isIsError()) {
                AlertDialogHelper.showMessage(activity, "提示", body.getMessage());
            } else {
                OrderReturnInfoBean.DataBean data = body.getData();
                if (data == null) {
                    return;
                }

                OrderReturnInfoBean.DataBean.LSReturnsaleBean sale = data.getLSReturnsale();

                String status = "";
                String tips = "";

                // Maps the server's state string to a label and a tip. A value not listed here
                // leaves both texts empty, and states "1", "2" and "8" set only a label, so the
                // tip view is cleared for them.
                switch (sale.getReturnsaleState()) {
                    case "1":
                        status = "商家取消退款";
                        break;
                    case "2":
                        status = "用户取消退款";
                        break;
                    case "3":
                        status = "待审核";
                        tips = "您已提交退款申请，请等待商家审核处理";
                        break;
                    case "4":
                        status = "审核不通过";
                        tips = "商家拒绝了您的退款申请";
                        break;
                    case "5":
                        status = "审核通过";
                        tips = "商家已同意退款，请将退款商品发货给商家";
                        break;
                    case "6":
                        status = "已收到退货";
                        tips = "商家已收到退货，请等待商家退款";
                        break;
                    case "7":
                        status = "商家同意退款";
                        tips = "退款金额将在1-3个工作日内返还";
                        break;
                    case "8":
                        status = "已完成";
                        break;
                }

                orderStatusTv.setText(status);
                tipsTv.setText(tips);

                // The shipping section, with its send button, appears only in state "5", whose tip
                // asks the user to ship the goods back; every other state hides it.
                if (sale.getReturnsaleState().equals("5")) {
                    sendContainer.setVisibility(View.VISIBLE);
                } else {
                    sendContainer.setVisibility(View.GONE);
                }

                // Fills the name, mobile number and address of the place the returned goods go to,
                // taken from the delivery address object in the reply.
                receiverTv.setText(String.format("收件人：%s  %s", data.getPFDeliverAddressVM().getName(), data.getPFDeliverAddressVM().getMobile()));
                addressTv.setText(String.format("%s%s", data.getPFDeliverAddressVM().getShengShiQu(), data.getPFDeliverAddressVM().getAddress()));

                // Only the first attachment entry's message is shown. When the list is empty, the
                // view keeps the visibility set in the layout.
                if (data.getLSReturnsaleFj().size() > 0) {
                    reasonRemarkTv.setVisibility(View.VISIBLE);
                    reasonRemarkTv.setText(String.format("卖家留言：%s", data.getLSReturnsaleFj().get(0).getMessage()));
                }

                // Rows are appended rather than replaced. The list is empty when this runs because
                // the details are loaded once per onCreate.
                if (data.getLSReturnsaleProduct() != null)
                    products.addAll(data.getLSReturnsaleProduct());
                productAdapter.notifyDataSetChanged();

                returnReasonTv.setText(String.format("退款原因：%s", sale.getReason()));
                applyMoneyTv.setText(String.format("申请金额： ￥%s", sale.getReturnMoneyC()));
                returnMoneyTv.setText(String.format("实际退回： ￥%s", sale.getReturnMoneyG()));
                // Turns a date-time string such as "dateTtime" into "date time" for display;
                // nothing else about the format is changed.
                applyDateTv.setText(String.format("申请时间： %s", sale.getCreateTime().replace("T", " ")));
                serviceNumTv.setText(String.format("退款编号： %s", sale.getReturnNumber()));
                remarkTv.setText(String.format("退款说明： %s", sale.getReasonRemark()));

                if (!TextUtils.isEmpty(sale.getImgList())) {
                    // imgList is a comma-separated string, so "a.jpg,b.jpg" gives two URLs. The
                    // list is cleared first so that only this reply's images are shown.
                    List<String> list = Arrays.asList(sale.getImgList().split(","));
                    imageUrls.clear();
                    imageUrls.addAll(list);
                    imageAdapter.notifyDataSetChanged();
                }

                // The image grid is visible only while the request waits for review ("3") or has
                // been refused ("4").
                if (sale.getReturnsaleState().equals("3") || sale.getReturnsaleState().equals("4"))
                    imageContainer.setVisibility(View.VISIBLE);
                else
                    imageContainer.setVisibility(View.GONE);
            }
        }

        // A network failure hides the loading indicator and shows a message. Nothing
        // retries.
        @Override
        public void onFailure(Call<OrderReturnInfoBean> call, Throwable t) {
            hideLoading();
            AlertDialogHelper.showMessage(activity, "提示", "网络异常！");
        }
    };

    /**
     * On success the server's message is shown and the activity is closed through
     * showMessageAndFinish. On an error reply, the message is shown and the screen stays open.
     */
    Callback<CancelOrderReturnBean> cancelCallback = new Callback<CancelOrderReturnBean>() {

        @Override
        public void onResponse(Call<CancelOrderReturnBean> call, Response<CancelOrderReturnBean> response) {
            hideLoading();
            CancelOrderReturnBean body = response.body();

            if (body == null) {
                AlertDialogHelper.showMessage(activity, "提示", "服务器异常！");
                return;
            }

            if (body.isIsError()) {
                AlertDialogHelper.showMessage(activity, "提示", body.getMessage());
            } else {
                AlertDialogHelper.showMessageAndFinish(activity, "提示", body.getMessage());
            }
        }

        // A network failure here only removes the loading indicator.
        @Override
        public void onFailure(Call<CancelOrderReturnBean> call, Throwable t) {
            hideLoading();
        }
    };

    /**
     * initViews has to run before onReady, because onReady starts the request whose callback
     * writes into the views and lists that initViews creates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_order_return_info);

        initViews();

        onReady();
    }

    @Override
    public void initViews() {
        super.initViews();

        setTitle("退货详情");

        orderStatusTv = (TextView) findViewById(R.id.order_status_id);
        tipsTv = (TextView) findViewById(R.id.tips_tv_id);

        sendContainer = (LinearLayout) findViewById(R.id.send_container_id);

        receiverTv = (TextView) findViewById(R.id.receiver_tv_id);
        addressTv = (TextView) findViewById(R.id.address_tv_id);
        reasonRemarkTv = (TextView) findViewById(R.id.reason_remark_tv_id);

        TextView sendBtn = (TextView) findViewById(R.id.send_btn_id);
        // This button and the cancel button both send their clicks to this activity's onClick,
        // which tells them apart by view id.
        sendBtn.setOnClickListener(this);

        ListView listView = (ListView) findViewById(R.id.list_view_id);
        products = new ArrayList<>();
        productAdapter = new OrderReturnProductAdapter(this, products);
        listView.setAdapter(productAdapter);

        returnReasonTv = (TextView) findViewById(R.id.return_reason_id);
        applyMoneyTv = (TextView) findViewById(R.id.apply_money_id);
        returnMoneyTv = (TextView) findViewById(R.id.return_money_id);
        applyDateTv = (TextView) findViewById(R.id.date_id);
        serviceNumTv = (TextView) findViewById(R.id.service_num_id);
        remarkTv = (TextView) findViewById(R.id.remark_id);

        GridView imageGridView = (GridView) findViewById(R.id.image_gv_id);
        imageGridView.setOnItemClickListener(this);
        imageUrls = new ArrayList<>();
        // The adapter and onItemClick share imageUrls, so grid position n corresponds to
        // imageUrls.get(n).
        imageAdapter = new ReturnImageAdapter(activity, imageUrls);
        imageGridView.setAdapter(imageAdapter);
        imageContainer = (LinearLayout) findViewById(R.id.container_id);

        Button cancelBtn = (Button) findViewById(R.id.cancel_btn_id);
        cancelBtn.setOnClickListener(this);
    }

    /**
     * The base class's handler runs first, then the ids this screen owns are handled. Any other id
     * falls through and does nothing here.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.send_btn_id:
                IntentUtils.startActivity(this, WriteExpressActivity.class, IntentUtils.ExtraKey.Id.name(), returnSaleId);
                break;
            case R.id.cancel_btn_id:
                // The cancel request is sent only after the user confirms; dismissing the dialog
                // does nothing.
                AlertDialogHelper.showConfirm(this, "提示", "是否取消退单?", new AlertDialogHelper.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        cancelReturn();
                    }
                });
                break;
        }
    }

    /**
     * Joins every URL with a trailing comma, then cuts off the last character. For example
     * ["a","b"] becomes "a,b," and then "a,b". The tapped URL is set as the current one, and the
     * whole bean goes to WebAlbumActivity as Gson JSON in the Data extra.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        StringBuilder builder = new StringBuilder();
        for (String s : imageUrls) {
            builder.append(s).append(",");
        }

        AlbumBean albumBean = new AlbumBean();
        albumBean.setCurrent(imageUrls.get(position));
        albumBean.setUrls(builder.substring(0, builder.length() - 1));

        Gson gson = new Gson();
        IntentUtils.startActivity(activity, WebAlbumActivity.class, IntentUtils.ExtraKey.Data.name(), gson.toJson(albumBean));
    }

    @Override
    public void onReady() {
        super.onReady();

        // The id extra is read here, not in onCreate, so that it is set before loadReturnInfo uses
        // it.
        returnSaleId = getIntent().getIntExtra(IntentUtils.ExtraKey.Id.name(), -1);
        loadReturnInfo();
    }

    /**
     * The token is sent twice, once as the lstoken field in the body map and once through
     * getTokenParams.
     */
    private void loadReturnInfo() {
        showLoading();

        Map<String, Object> params = new HashMap<>();
        params.put("lstoken", getToken());
        params.put("returnsale_id", returnSaleId);

        appManager.create(RetailApi.class).getReturnOrderDetail(getTokenParams(), params).enqueue(infoCallback);
    }

    /**
     * Uses the same id and token fields as loadReturnInfo; the reply is handled by cancelCallback.
     */
    private void cancelReturn() {
        showLoading();

        Map<String, Object> params = new HashMap<>();
        params.put("lstoken", getToken());
        params.put("returnsale_id", returnSaleId);

        appManager.create(RetailApi.class).cancelReturn(getTokenParams(), params).enqueue(cancelCallback);
    }
}
