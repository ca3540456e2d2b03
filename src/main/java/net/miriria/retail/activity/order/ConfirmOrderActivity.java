/*
 * Runs the order confirmation screen for a set of cart items. It loads the items and saved
 * addresses for the cart ids passed in the launching intent, shows each shop's products in a list,
 * and lets the user pick an address, a courier option per shop and invoice details before
 * submitting. Shop entries live in one list shared with the adapter; courier replies write a price
 * and the chosen id back onto those entries, and updateTotalPrice re-sums them after each reply.
 * Address and invoice screens are started for results under request codes 0, 1 and 2, which
 * onActivityResult handles. Submitting sends the collected fields and, on success, opens the
 * payment web page for the returned order number.
 */
package net.miriria.retail.activity.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.miriria.retail.adapter.order.ProductAdapter;
import net.miriria.retail.activity.member.AddAddressActivity;
import net.miriria.retail.api.RetailApi;
import net.miriria.retail.bean.result.AddressListBean;
import net.miriria.retail.bean.result.CommitOrderBean;
import net.miriria.retail.bean.result.ConfirmOrderBean;
import net.miriria.retail.bean.result.OrderCourierBean;
import net.miriria.sansixian.R;
import net.miriria.sansixian.base.baseactivity.BaseWithBackActivity;
import net.miriria.sansixian.dialog.AlertDialogHelper;
import net.miriria.sansixian.util.IntentUtils;
import net.miriria.sansixian.util.SpanUtils;
import net.miriria.sansixian.util.ToastUtils;

/**
 * Implements the adapter's courier listener, so a courier pick in a product row comes back to
 * fetchCourierPrice with that row's text view, entry and option index.
 */
public class ConfirmOrderActivity extends BaseWithBackActivity implements ProductAdapter.CourierPriceListener {

    private ProductAdapter productAdapter;
    /**
     * The adapter reads this same list instance; it is cleared and refilled in place on each load,
     * so notifyDataSetChanged is enough to redraw.
     */
    private List<ConfirmOrderBean.DataBean.ShopProductVMBean> products;

    private TextView invoiceView;

    private LinearLayout addressContainer;
    private TextView addAddressView, defaultView,
            nameView, mobileView, addressView;
    private TextView payTotalView;

    /**
     * Cart id string read from the launching intent's Id extra; it is sent unchanged to both the
     * confirm request and the submit request.
     */
    private String cartIds;
    private String invoiceName = "";
    /**
     * Kind and subkind start as 1 and 1, so refreshInvoiceText already shows the first label
     * before the invoice screen has been used.
     */
    private int invoiceType = 1, invoiceSubType = 1;
    private String invoiceMoney = "", invoiceRemark = "";    //发票金额,发票备注
    /**
     * Set once the invoice screen returns OK; from then on updateTotalPrice stops copying
     * goodsTotal into invoiceMoney.
     */
    private boolean invoiceMoneyChosen;
    private String goodsTotal = "";    //商品总金额,发票金额的默认值和上限
    private String unitName = "", unitCode = "", regAddress = "", regMobile = "", bankName = "",
            bankAccount = "";
    /**
     * Id of the shown address, sent as shid for courier prices and as shaddressid on submit;
     * hasAddress decides the address click target and gates courier picks and submit.
     */
    private int addressId;
    private boolean hasAddress;
    private TextView courierPriceView;
    /**
     * Record of the most recent courier pick; the reply handler uses its own captured copies
     * instead of these fields.
     */
    private ConfirmOrderBean.DataBean.ShopProductVMBean selectedProduct;
    private int selectedPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews looks up views, and initViews must create the
        // list and adapter before onReady starts the load whose callback fills them.
        setContentView(R.layout.activity_retail_confirm_order);
        initViews();
        onReady();
    }

    @Override
    public void initViews() {
        super.initViews();
        setTitle("确认订单");
        ListView listView = (ListView) findViewById(R.id.list_view_id);
        products = new ArrayList<>();
        productAdapter = new ProductAdapter(this, products);
        productAdapter.setCourierPriceListener(this);
        listView.setAdapter(productAdapter);

        RelativeLayout invoiceRl = (RelativeLayout) findViewById(R.id.invoice_rl_id);
        // Both the row and its text open the invoice screen; onClick handles the two ids alike.
        invoiceRl.setOnClickListener(this);
        invoiceView = (TextView) findViewById(R.id.fill_in_tv_id);
        invoiceView.setOnClickListener(this);

        RelativeLayout selectAddRl = (RelativeLayout) findViewById(R.id.select_add_id);
        selectAddRl.setOnClickListener(this);
        addressContainer = (LinearLayout) findViewById(R.id.container_id);
        addAddressView = (TextView) findViewById(R.id.add_address_id);
        defaultView = (TextView) findViewById(R.id.default_id);
        nameView = (TextView) findViewById(R.id.name_id);
        mobileView = (TextView) findViewById(R.id.mobile_id);
        addressView = (TextView) findViewById(R.id.address_id);

        payTotalView = (TextView) findViewById(R.id.pay_total_id);
        Button submitBtn = (Button) findViewById(R.id.commit_order_id);
        submitBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.invoice_rl_id:
            case R.id.fill_in_tv_id:
                // Passes the goods total (the default and upper limit of the invoice amount) and
                // the consignee name as defaults for the invoice screen. The result comes back
                // under request code 2.
                Bundle bundle = new Bundle();
                bundle.putString(IntentUtils.ExtraKey.Data.name(), goodsTotal);
                bundle.putString(IntentUtils.ExtraKey.Name.name(), nameView.getText().toString());
                // The current kind, subkind and remark are passed along, so the invoice screen
                // receives the choice already stored here.
                bundle.putInt(InvoiceActivity.InvoiceExtraKey.Type.name(), invoiceType);
                bundle.putInt(InvoiceActivity.InvoiceExtraKey.SubType.name(), invoiceSubType);
                bundle.putString(InvoiceActivity.InvoiceExtraKey.Remark.name(), invoiceRemark);
                IntentUtils.startForResult(this, InvoiceActivity.class, bundle, 2);
                break;
            case R.id.select_add_id:
                // With an address present, the list picker opens under code 0; otherwise the
                // add-address screen opens under code 1, and its OK result reloads the whole
                // order.
                if (hasAddress) {
                    IntentUtils.startForResult(this, SelectAddressActivity.class, 0);
                } else {
                    IntentUtils.startForResult(activity, AddAddressActivity.class, 1);
                }
                break;
            case R.id.commit_order_id:
                // Submit is refused while the invoice label still reads 填写发票 or while no address
                // is known; only when both checks pass does commitOrder run.
                if (invoiceView.getText().toString().equals("填写发票")) {
                    ToastUtils.show("请填写发票信息");
                    return;
                }
                if (!hasAddress) {
                    ToastUtils.show("请添加收货地址");
                    return;
                }
                commitOrder();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws the invoice label from the stored fields each time the screen returns to the
        // foreground.
        refreshInvoiceText();
    }

    @Override
    public void onReady() {
        super.onReady();
        Intent intent = getIntent();
        cartIds = intent.getStringExtra(IntentUtils.ExtraKey.Id.name());
        loadConfirmOrder();
    }

    /**
     * 获取地址配送费
     */
    private void loadCourierPrices() {
        Map<String, Object> params = new HashMap<>();
        params.put("lstoken", getToken());
        // Builds one comma-terminated list per field in products order, so every shop is priced
        // for the address in a single request; two shops with saved ids 3 and 5 give "3,5,".
        StringBuilder courierIds = new StringBuilder();
        StringBuilder shopIds = new StringBuilder();
        StringBuilder num = new StringBuilder();
        StringBuilder weight = new StringBuilder();
        for (ConfirmOrderBean.DataBean.ShopProductVMBean vmBean : products) {
            // Uses each shop's saved courier id, which a successful single-shop price reply sets.
            courierIds.append(vmBean.getSavePeiSongId()).append(",");
            shopIds.append(vmBean.getShop_Id()).append(",");
            num.append(vmBean.getProductTotalCount()).append(",");
            weight.append(vmBean.getProductTotalWeight()).append(",");
        }
        params.put("peisongids", courierIds.toString());
        params.put("shopids", shopIds.toString());
        params.put("shid", addressId);
        params.put("procount", num.toString());
        params.put("proweight", weight.toString());
        // courierListCallback handles the reply and maps the prices back to shops by position.
        appManager.create(RetailApi.class).getOrderCourier(getTokenParams(), params).enqueue(courierListCallback);
    }

    @Override
    public void fetchCourierPrice(TextView textView, ConfirmOrderBean.DataBean.ShopProductVMBean vmBean, int position) {
        // Hands the view, product and position to this request's own courierCallback, so each
        // reply is applied to the pick that asked for it.
        if (!hasAddress) {
            ToastUtils.show("请添加收货地址");
            return;
        }
        this.courierPriceView = textView;
        this.selectedProduct = vmBean;
        this.selectedPosition = position;
        Map<String, Object> map = new HashMap<>();
        map.put("lstoken", getToken());
        // The position indexes the entry's PeiSongTypeId list, so the option just picked is priced
        // rather than the saved one.
        map.put("peisongids", selectedProduct.getPeiSongTypeId().get(selectedPosition));
        map.put("shopids", selectedProduct.getShop_Id());
        map.put("shid", addressId);
        map.put("procount", selectedProduct.getProductTotalCount());
        map.put("proweight", selectedProduct.getProductTotalWeight());
        appManager.create(RetailApi.class).getOrderCourier(getTokenParams(), map).enqueue(courierCallback(courierPriceView, selectedProduct, selectedPosition));
    }

    /**
     * Shows the loading indicator, which confirmCallback hides both on a reply and on failure.
     */
    private void loadConfirmOrder() {
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("lstoken", getToken());
        params.put("cartids", cartIds);
        appManager.create(RetailApi.class).makeOrder(getTokenParams(), params).enqueue(confirmCallback);
    }

    private String formatAddress(ConfirmOrderBean.DataBean.AllAddressBean addressBean) {
        // Joins province, city, district and street with no separator; "A", "B", "C" and "No. 1"
        // give "ABCNo. 1". onActivityResult builds the same string inline for a picked address.
        return addressBean.getProvinceName() +
                addressBean.getCityName() +
                addressBean.getDistrictName() +
                addressBean.getAddress();
    }

    /**
     * 配送费获取回调
     */
    private Callback<OrderCourierBean> courierCallback(final TextView courierPriceView,
            final ConfirmOrderBean.DataBean.ShopProductVMBean selectedProduct, final int selectedPosition) {
        // A null body shows a generic dialog and an error flag shows the server message; otherwise
        // an err of 0 means msg holds the price.
        return new Callback<OrderCourierBean>() {
            @Override
            public void onResponse(Call<OrderCourierBean> call, Response<OrderCourierBean> response) {
                OrderCourierBean bean = response.body();
                if (bean == null) {
                    AlertDialogHelper.showMessage(activity, "提示", "服务器异常！");
                    return;
                }
                if (bean.isIsError()) {
                    AlertDialogHelper.showMessage(activity, "提示", bean.getMessage());
                } else {
                    OrderCourierBean.DataBean data = bean.getData();
                    if (data != null) {
                        if (data.getErr() == 0) {
                            // msg is shown as sent and is also parsed to a float for the totals,
                            // so "12.5" shows ￥12.5 and adds 12.5.
                            courierPriceView.setText(String.format("￥%s", data.getMsg()));
                            selectedProduct.setShopCourierPrice(Float.parseFloat(data.getMsg()));
                            //记录选择的配送费对应的配送方式id
                            selectedProduct.setSavePeiSongId(selectedProduct.getPeiSongTypeId().get(selectedPosition));
                        }
                        // Runs whether or not err was 0, so the total is refreshed even when the
                        // pick is not applied.
                        updateTotalPrice();
                    }
                }
            }

            @Override
            public void onFailure(Call<OrderCourierBean> call, Throwable t) {
            }
        };
    }

    /**
     * 获取订单确认信息
     */
    Callback<ConfirmOrderBean> confirmCallback = new Callback<ConfirmOrderBean>() {
        @Override
        public void onResponse(Call<ConfirmOrderBean> call, Response<ConfirmOrderBean> response) {
            // Hidden first, so every outcome, including a null body, clears the indicator.
            hideLoading();
            ConfirmOrderBean bean = response.body();
            if (bean == null) {
                AlertDialogHelper.showMessage(activity, "提示", "服务器异常！");
                return;
            }
            if (bean.isIsError()) {
                AlertDialogHelper.showMessage(activity, "提示", bean.getMessage());
            } else {
                ConfirmOrderBean.DataBean data = bean.getData();
                if (data == null) return;
                // Replaces all entries, so the entries from an earlier load are discarded.
                products.clear();
                if (data.getShopProductVM() != null)
                    products.addAll(data.getShopProductVM());
                productAdapter.notifyDataSetChanged();
                // With no address, the user is prompted to add one under code 1 and the header
                // switches to the add prompt.
                if (data.getAllAddress() == null || data.getAllAddress().size() == 0) {
                    AlertDialogHelper.showConfirm(activity, "提示", "请添加收货地址", new AlertDialogHelper.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            IntentUtils.startForResult(activity, AddAddressActivity.class, 1);
                        }
                    });
                    addAddressView.setVisibility(View.VISIBLE);
                    addressContainer.setVisibility(View.GONE);
                    addressView.setVisibility(View.GONE);
                    hasAddress = false;
                } else {
                    // The first address marked default is shown. If none is default, the first
                    // address is shown instead.
                    ConfirmOrderBean.DataBean.AllAddressBean chosen = data.getAllAddress().get(0);
                    for (ConfirmOrderBean.DataBean.AllAddressBean addressBean : data.getAllAddress()) {
                        if (addressBean.getIsDefault() == 1) {
                            chosen = addressBean;
                            break;
                        }
                    }
                    // The consignee name also becomes invoiceName, which labels the first invoice
                    // kind and is sent as fapiaoentity1username.
                    invoiceName = chosen.getTrueName();
                    nameView.setText(chosen.getTrueName());
                    mobileView.setText(chosen.getMobile());
                    addressView.setText(formatAddress(chosen));
                    addressId = chosen.getId();
                    defaultView.setVisibility(chosen.getIsDefault() == 1 ? View.VISIBLE : View.GONE);
                    addAddressView.setVisibility(View.GONE);
                    addressContainer.setVisibility(View.VISIBLE);
                    addressView.setVisibility(View.VISIBLE);
                    hasAddress = true;
                }
                // Totals and the invoice label are recomputed after each load, which also fills
                // the goodsTotal that the invoice screen receives.
                updateTotalPrice();
                refreshInvoiceText();
            }
        }

        @Override
        public void onFailure(Call<ConfirmOrderBean> call, Throwable t) {
            hideLoading();
        }
    };

    /**
     * 更换地址后各店铺配送费回调
     */
    Callback<OrderCourierBean> courierListCallback = new Callback<OrderCourierBean>() {
        @Override
        public void onResponse(Call<OrderCourierBean> call, Response<OrderCourierBean> response) {
            OrderCourierBean bean = response.body();
            if (bean == null) {
                AlertDialogHelper.showMessage(activity, "提示", "服务器异常！");
                return;
            }
            if (bean.isIsError()) {
                AlertDialogHelper.showMessage(activity, "提示", bean.getMessage());
            } else {
                OrderCourierBean.DataBean data = bean.getData();
                if (data == null) return;
                if (data.getErr() == 0) {
                    // msg holds one price per shop, comma separated, in products order; "8,12.5"
                    // gives the first shop 8 and the second 12.5. String.split drops the trailing
                    // empty field from a list that ends in a comma.
                    String[] strings = data.getMsg().split(",");
                    for (int i = 0; i < products.size(); i++) {
                        products.get(i).setShopCourierPrice(Float.parseFloat(strings[i]));
                    }
                    productAdapter.notifyDataSetChanged();
                }
                // The total is re-summed even when err is not 0.
                updateTotalPrice();
            }
        }

        @Override
        public void onFailure(Call<OrderCourierBean> call, Throwable t) {
            AlertDialogHelper.showMessage(activity, "提示", "获取物流价格失败，请重试");
        }
    };

    /**
     * 计算总价格
     */
    private void updateTotalPrice() {
        // goodsTotal is the sum of TotalPrice. The payable amount per shop is ProductTotalPrice
        // - TotalYhMoney + ShopCourierPrice + TotalPrice * TaxRate / 100. Example: 100 - 10 + 8 +
        // 90 * 6/100 = 103.4, shown as "103.40".
        float totalPrice = 0f, payPrice = 0f;
        for (ConfirmOrderBean.DataBean.ShopProductVMBean vmBean : products) {
            payPrice += vmBean.getTotalPrice();
        }
        // String.valueOf on a float keeps a decimal part, so a sum of 90 becomes "90.0".
        goodsTotal = String.valueOf(payPrice);
        // Keeps any amount returned by the invoice screen; otherwise uses the goods total.
        if (!invoiceMoneyChosen) {
            invoiceMoney = goodsTotal;
        }
        for (ConfirmOrderBean.DataBean.ShopProductVMBean vmBean : products) {
            totalPrice += vmBean.getProductTotalPrice() - vmBean.getTotalYhMoney() + vmBean.getShopCourierPrice() + (vmBean.getTotalPrice() * (vmBean.getTaxRate() / 100f));
        }
        // Locale.CHINA fixes the decimal separator as a point.
        String price = String.format(Locale.CHINA, "%.2f", totalPrice);
        String symbolPrice = String.format("￥%s", price);
        payTotalView.setText(SpanUtils.highlight(String.format("应付总额：%s", symbolPrice), String.format("￥%s", price), price));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes: 0 is an address picked from the list, 1 is an added address, 2 is invoice
        // details.
        switch (requestCode) {
            case 0:
                if (resultCode == Activity.RESULT_OK) {
                    // The chosen address arrives as a serializable extra; its fields replace the
                    // header, invoiceName and addressId.
                    AddressListBean.DataBean addressBean = (AddressListBean.DataBean) data.getSerializableExtra(IntentUtils.ExtraKey.Data.name());
                    invoiceName = addressBean.getTrueName();
                    nameView.setText(addressBean.getTrueName());
                    mobileView.setText(addressBean.getMobile());
                    String pro = addressBean.getProvinceName();
                    String city = addressBean.getCityName();
                    String area = addressBean.getDistrictName();
                    String address = addressBean.getAddress();
                    addressView.setText(pro + city + area + address);
                    addressId = addressBean.getId();
                    defaultView.setVisibility(addressBean.getIsDefault() == 1 ? View.VISIBLE : View.GONE);
                    // Every shop is repriced for the new addressId, each with its saved courier
                    // id.
                    loadCourierPrices();
                }
                break;
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    // Reloads items and addresses and chooses the default address again, as
                    // confirmCallback does.
                    onReady();
                }
                break;
            case 2:
                if (resultCode == Activity.RESULT_OK) {
                    Bundle bundle = data.getExtras();
                    // From here on, updateTotalPrice leaves invoiceMoney as the invoice screen
                    // returned it.
                    invoiceMoneyChosen = true;
                    int type = bundle.getInt(InvoiceActivity.InvoiceExtraKey.Type.name());
                    int subType = bundle.getInt(InvoiceActivity.InvoiceExtraKey.SubType.name());
                    // Each branch stores its own fields and blanks the rest, so commitOrder sends
                    // empty strings for the fields of the other kinds. Type 1 splits on subtype: 1
                    // uses a personal name, 2 a unit name and code. Type 2 takes the full unit,
                    // address, phone and bank set and forces subtype 2.
                    switch (type) {
                        case 1:
                            switch (subType) {
                                case 1:
                                    invoiceName = bundle.getString(InvoiceActivity.InvoiceExtraKey.Name.name());
                                    invoiceMoney = bundle.getString(InvoiceActivity.InvoiceExtraKey.InvoiceMoney.name());
                                    invoiceRemark = bundle.getString(InvoiceActivity.InvoiceExtraKey.Remark.name());
                                    invoiceType = 1;
                                    invoiceSubType = 1;
                                    unitName = "";
                                    unitCode = "";
                                    regAddress = "";
                                    regMobile = "";
                                    bankName = "";
                                    bankAccount = "";
                                    invoiceView.setText(String.format("普票-%s", invoiceName));
                                    break;
                                case 2:
                                    unitName = bundle.getString(InvoiceActivity.InvoiceExtraKey.UnitName.name());
                                    unitCode = bundle.getString(InvoiceActivity.InvoiceExtraKey.UnitCode.name());
                                    invoiceMoney = bundle.getString(InvoiceActivity.InvoiceExtraKey.InvoiceMoney.name());
                                    invoiceRemark = bundle.getString(InvoiceActivity.InvoiceExtraKey.Remark.name());
                                    invoiceType = 1;
                                    invoiceSubType = 2;
                                    invoiceName = "";
                                    regAddress = "";
                                    regMobile = "";
                                    bankName = "";
                                    bankAccount = "";
                                    invoiceView.setText(String.format("普票-%s", unitName));
                                    break;
                            }
                            break;
                        case 2:
                            unitName = bundle.getString(InvoiceActivity.InvoiceExtraKey.SpeUnitName.name());
                            unitCode = bundle.getString(InvoiceActivity.InvoiceExtraKey.SpeUnitCode.name());
                            regAddress = bundle.getString(InvoiceActivity.InvoiceExtraKey.RegAddress.name());
                            regMobile = bundle.getString(InvoiceActivity.InvoiceExtraKey.RegMobile.name());
                            bankName = bundle.getString(InvoiceActivity.InvoiceExtraKey.Bank.name());
                            bankAccount = bundle.getString(InvoiceActivity.InvoiceExtraKey.BankAccount.name());
                            invoiceMoney = bundle.getString(InvoiceActivity.InvoiceExtraKey.InvoiceMoney.name());
                            invoiceRemark = bundle.getString(InvoiceActivity.InvoiceExtraKey.Remark.name());
                            invoiceType = 2;
                            invoiceSubType = 2;
                            invoiceName = "";
                            invoiceView.setText(String.format("专票-%s", unitName));
                            break;
                    }
                }
                break;
        }
    }


    /**
     * 提交订单
     */
    private void commitOrder() {
        // commitCallback hides the loading indicator on a reply or on failure.
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("lstoken", getToken());
        params.put("cartids", cartIds);
        params.put("shaddressid", addressId);
        StringBuilder courierIds = new StringBuilder();
        StringBuilder remarkBuilder = new StringBuilder();
        StringBuilder invoiceRemarkBuilder = new StringBuilder();
        // Each per-shop list ends every value with a comma and writes null remarks as empty, so
        // positions still line up; two shops with remarks "gift" and null give "gift,,".
        for (ConfirmOrderBean.DataBean.ShopProductVMBean vmBean : products) {
            courierIds.append(vmBean.getSavePeiSongId()).append(",");
            remarkBuilder.append(vmBean.getSaveRemark() == null ? "" : vmBean.getSaveRemark()).append(",");
            invoiceRemarkBuilder.append(vmBean.getSaveInvoiceRemark() == null ? "" :
                    vmBean.getSaveInvoiceRemark()).append(",");
        }
        params.put("peisongids", courierIds.toString());
        params.put("orderremarks", remarkBuilder.toString());
        params.put("invoiceremarks", invoiceRemarkBuilder.toString());
        // Invoice fields are sent as stored; those not used by the chosen kind were blanked in
        // onActivityResult or still hold their empty defaults.
        params.put("fapiaotype", invoiceType);
        params.put("fapiaoentitytype", invoiceSubType);
        params.put("fapiaoentity1username", invoiceName);
        params.put("fapiaoentity2dwname", unitName);
        params.put("fapiaoentity2dwsbh", unitCode);
        params.put("fapiaoentity2dwaddress", regAddress);
        params.put("fapiaoentity2dwtel", regMobile);
        params.put("fapiaoentity2dwbank", bankName);
        params.put("fapiaoentity2dwbanknumber", bankAccount);
        // invoiceMoney equals goodsTotal unless the invoice screen returned an amount.
        params.put("fapiaoentitymoney", invoiceMoney);
        params.put("fapiaoinfo", invoiceRemark);
        appManager.create(RetailApi.class).addOrder(getTokenParams(), params).enqueue(commitCallback);
    }

    /**
     * 提交订单回调
     */
    Callback<CommitOrderBean> commitCallback = new Callback<CommitOrderBean>() {
        @Override
        public void onResponse(Call<CommitOrderBean> call, Response<CommitOrderBean> response) {
            hideLoading();
            CommitOrderBean orderBean = response.body();
            if (orderBean == null) {
                AlertDialogHelper.showMessage(activity, "提示", "服务器异常！");
                return;
            }
            if (orderBean.isIsError()) {
                AlertDialogHelper.showMessage(activity, "提示", orderBean.getMessage());
            } else {
                CommitOrderBean.DataBean orderData = orderBean.getData();
                if (orderData == null) return;
                // An err of 0 means msg carries the order number, which is appended to the
                // relative pay path and opened in a web page along with the token.
                if (orderData.getErr() == 0) {
                    //跳转支付页面
                    String number = orderData.getMsg();
                    IntentUtils.startWebActivity(activity, getToken(), "/Order/PayOrder?Order_Number=" + number);
                } else {
                    AlertDialogHelper.showMessage(activity, "提示", orderData.getMsg());
                }
            }
        }

        @Override
        public void onFailure(Call<CommitOrderBean> call, Throwable t) {
            hideLoading();
        }
    };

    /**
     * Rebuilds the same labels that onActivityResult sets, from the stored fields, so the text
     * survives a return from other screens; kind values other than those listed leave the label
     * unchanged.
     */
    private void refreshInvoiceText() {
        switch (invoiceType) {
            case 1:
                switch (invoiceSubType) {
                    case 1:
                        invoiceView.setText(String.format("普票-%s", invoiceName));
                        break;
                    case 2:
                        invoiceView.setText(String.format("普票-%s", unitName));
                        break;
                }
                break;
            case 2:
                invoiceView.setText(String.format("专票-%s", unitName));
                break;
        }
    }
}
