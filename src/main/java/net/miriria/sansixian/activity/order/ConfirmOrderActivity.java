/*
 * Drives the order-confirmation screen for a set of cart items. onCreate builds the views, then
 * onReady reads the cart ids from the intent and asks the server for per-shop product groups and
 * saved addresses; confirmOrderCallback loads these into the shopProducts list that the adapter
 * also displays. The adapter reports delivery, invoice and coupon choices back through the three
 * listener methods, and each one stores the touched shop in currentShop so that the later network
 * answer or activity result is written onto that shop. Changes to a shop's courier price, discount
 * or tax are followed by refreshTotalPrice, which re-sums all shops. submitOrder flattens each
 * shop's saved choices into parallel comma-separated lists and, on success, opens the payment web
 * page.
 */
package net.miriria.sansixian.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import net.miriria.retail.activity.member.AddAddressActivity;
import net.miriria.retail.bean.result.AddressListBean;
import net.miriria.retail.bean.result.CommitOrderBean;
import net.miriria.retail.bean.result.ConfirmOrderBean;
import net.miriria.retail.bean.result.OrderCourierBean;
import net.miriria.sansixian.R;
import net.miriria.sansixian.adapter.order.CouponListeners;
import net.miriria.sansixian.adapter.order.OrderProductAdapter;
import net.miriria.sansixian.api.ChannelApi;
import net.miriria.sansixian.base.App;
import net.miriria.sansixian.base.baseactivity.BaseWithBackActivity;
import net.miriria.sansixian.bean.result.UseDiscountBean;
import net.miriria.sansixian.dialog.AlertDialogHelper;
import net.miriria.sansixian.util.IntentUtils;
import net.miriria.sansixian.util.SpanUtils;
import net.miriria.sansixian.util.ToastUtils;

public class ConfirmOrderActivity extends BaseWithBackActivity implements OrderProductAdapter.DeliveryListener, OrderProductAdapter.InvoiceListener, CouponListeners.CouponCheckListener {
    /**
     * Holds one entry per shop from the cart response. The adapter reads this same list instance,
     * so it is cleared and refilled in place and is never reassigned after initViews.
     */
    private List<ConfirmOrderBean.DataBean.ShopProductVMBean> shopProducts;
    private OrderProductAdapter adapter;
    /**
     * The shop whose row last raised a delivery, invoice or coupon event. Invoice results and
     * discount responses are written to whichever shop this points at when they arrive.
     */
    private ConfirmOrderBean.DataBean.ShopProductVMBean currentShop;
    /**
     * Index into the shop's delivery-type id list for the last delivery choice. The courier
     * callback uses its own captured copy rather than this field.
     */
    private int deliveryTypeIndex;
    private TextView courierPriceView;
    private TextView invoiceTypeView;
    private TextView invoiceMoneyView;
    private TextView discountView;
    private TextView addAddressView;
    private LinearLayout containerLayout;
    /**
     * True once an address is known. It decides whether delivery quotes are requested, whether the
     * header opens address selection or address creation, and whether the order may be submitted.
     */
    private boolean hasAddress;
    /**
     * Server id of the chosen shipping address. It is sent as shid for courier prices and as
     * shaddressid for the order.
     */
    private int addressId;
    /**
     * Shared scratch value for a name. It is set from the address receiver, then overwritten or
     * cleared by the invoice result before being copied into the shop as its invoice name.
     */
    private String receiverName;
    private TextView nameView;
    private TextView mobileView;
    private TextView addressView;
    private TextView defaultTagView;
    private TextView payTotalView;
    private int invoiceType; // 发票类型：0 不开发票；1 普票；2 专票
    private int invoiceSubType; // 开发票类型：1 个人；2 单位
    private String invoiceUnitName;
    private String invoiceUnitCode;
    private String invoiceRegAddress;
    private String invoiceRegMobile;
    private String invoiceBank;
    private String invoiceBankAccount;
    private String invoiceMoney;
    private String invoiceRemark;
    /**
     * Cart ids exactly as received in the intent extra. They are forwarded unchanged to the cart,
     * coupon and order requests.
     */
    private String cartIds;
    /**
     * Coupons currently ticked across all shops. submitOrder sends their ids, and onReady replaces
     * the set, so a reload starts with none.
     */
    private Set<ConfirmOrderBean.DataBean.ShopProductVMBean.CouponcardBean> selectedCoupons;

    {
        // Starts as no invoice, personal subtype and empty text. onActivityResult overwrites these
        // per invoice result before copying them into a shop.
        invoiceType = 0;
        invoiceSubType = 1;
        receiverName = "";
        invoiceUnitName = "";
        invoiceUnitCode = "";
        invoiceRegAddress = "";
        invoiceRegMobile = "";
        invoiceBank = "";
        invoiceBankAccount = "";
        invoiceMoney = "";
        invoiceRemark = "";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_order);

        // initViews must run before onReady, because the cart callback writes into the list and
        // views created there.
        initViews();
        onReady();
    }

    @Override
    public void initViews() {
        super.initViews();

        setTitle("确认订单");

        ListView listView = (ListView) findViewById(R.id.list_view_id);

        shopProducts = new ArrayList<>();
        // The adapter gets the same list object that the callbacks clear and refill, which is why
        // each refill is followed by notifyDataSetChanged.
        adapter = new OrderProductAdapter(this, shopProducts);
        // The casts pick which setListener overload each registration uses; this activity
        // implements all three listener types.
        adapter.setListener((OrderProductAdapter.InvoiceListener) this);
        adapter.setListener((OrderProductAdapter.DeliveryListener) this);
        adapter.setListener((CouponListeners.CouponCheckListener) this);
        listView.setAdapter(adapter);

        RelativeLayout selectLayout = (RelativeLayout) findViewById(R.id.select_add_id);
        // The header click is handled in onClick, where hasAddress chooses between selecting an
        // existing address and adding a new one.
        selectLayout.setOnClickListener(this);

        containerLayout = (LinearLayout) findViewById(R.id.container_id);

        addAddressView = (TextView) findViewById(R.id.add_address_id);
        defaultTagView = (TextView) findViewById(R.id.default_id);
        nameView = (TextView) findViewById(R.id.name_id);
        mobileView = (TextView) findViewById(R.id.mobile_id);
        addressView = (TextView) findViewById(R.id.address_id);

        payTotalView = (TextView) findViewById(R.id.pay_total_id);

        Button confirmButton = (Button) findViewById(R.id.commit_order_id);
        confirmButton.setOnClickListener(this);
    }

    /**
     * 获取物流方式
     *
     * @param courierPriceView    物流价格View
     * @param shopProduct         购物车预编辑商品
     * @param selectedTypeIndex   选择物流方式的index
     */
    @Override
    public void selectDeliveryType(TextView courierPriceView, ConfirmOrderBean.DataBean.ShopProductVMBean shopProduct, int selectedTypeIndex) {
        // Without an address there is no shid for the courier quote, so only a toast is shown.
        if (hasAddress) {
            this.courierPriceView = courierPriceView;
            currentShop = shopProduct;
            deliveryTypeIndex = selectedTypeIndex;

            Map<String, Object> params = new HashMap<>();
            params.put("lstoken", getToken());
            // Only the chosen delivery-type id for this one shop is sent. selectedTypeIndex must
            // be a valid position in the shop's delivery-type id list, or get() throws before any
            // request is made.
            params.put("peisongids", currentShop.getPeiSongTypeId().get(deliveryTypeIndex));
            params.put("shopids", currentShop.getShop_Id());
            params.put("shid", addressId);
            params.put("procount", currentShop.getProductTotalCount());
            params.put("proweight", currentShop.getProductTotalWeight());
            appManager.create(ChannelApi.class)
                    .getOrderCourier(getTokenParams(), params)
                    .enqueue(courierCallback(courierPriceView, shopProduct, selectedTypeIndex));
        } else {
            ToastUtils.show("请添加收货地址");
        }

    }

    /**
     * 获取物流方式返回
     */
    private Callback<OrderCourierBean> courierCallback(final TextView courierPriceView,
            final ConfirmOrderBean.DataBean.ShopProductVMBean currentShop, final int deliveryTypeIndex) {
        // Builds a handler for one quote request. On success with err 0, the server's msg is the
        // price text: it is shown with a yuan sign, parsed into the shop, and the chosen delivery
        // id is saved for submission.
        return new Callback<OrderCourierBean>() {
            @Override
            public void onResponse(Call<OrderCourierBean> call, Response<OrderCourierBean> response) {
                OrderCourierBean result = response.body();
                if (result == null) {
                    AlertDialogHelper.showMessage(activity, "提示", "服务器异常！");
                } else {
                    if (result.isIsError()) {
                        AlertDialogHelper.showMessage(activity, "提示", result.getMessage());
                    } else {
                        // currentShop, courierPriceView and deliveryTypeIndex are those of the request
                        // this callback answers.
                        OrderCourierBean.DataBean data = result.getData();

                        if (data == null) {
                            return;
                        }

                        // A nonzero err leaves the shop's price and saved delivery id unchanged,
                        // but the total is still recomputed.
                        if (data.getErr() == 0) {
                            courierPriceView.setText(String.format("￥%s", data.getMsg()));
                            // msg must be numeric text; for example "8.5" shows "￥8.5" and stores
                            // 8.5f as the shop's courier price.
                            currentShop.setShopCourierPrice(Float.parseFloat(data.getMsg()));
                            currentShop.setSavePeiSongId(currentShop.getPeiSongTypeId().get(deliveryTypeIndex));
                        }

                        refreshTotalPrice();
                    }
                }
            }

            // Network failures are ignored, so the previous price stays on screen.
            @Override
            public void onFailure(Call<OrderCourierBean> call, Throwable throwable) {

            }
        };
    }

    /**
     * 编辑发票
     *
     * @param invoiceTypeView  发票类型View
     * @param shopProduct      购物车预编辑商品
     * @param invoiceMoneyView 发票金额View
     */
    @Override
    public void editInvoice(TextView invoiceTypeView, ConfirmOrderBean.DataBean.ShopProductVMBean shopProduct, TextView invoiceMoneyView) {
        // The views and the shop are stored because the invoice screen's answer arrives later in
        // onActivityResult, which writes to them.
        this.invoiceTypeView = invoiceTypeView;
        currentShop = shopProduct;
        this.invoiceMoneyView = invoiceMoneyView;

        // A shop without an invoice name defaults to the receiver name currently shown in the
        // header.
        if (TextUtils.isEmpty(currentShop.getName())) {
            currentShop.setName(nameView.getText().toString());
        }

        Bundle bundle = new Bundle();
        // getInvoiceMoney holds numeric text, which starts as the product total. It is reformatted
        // to two decimals, so "199.5" becomes "199.50"; non-numeric text makes parseFloat throw
        // NumberFormatException.
        bundle.putString(IntentUtils.ExtraKey.Data.name(), String.format(Locale.CHINA, "%.2f", Float.parseFloat(currentShop.getInvoiceMoney())));
        bundle.putString(IntentUtils.ExtraKey.Name.name(), currentShop.getName());
        bundle.putInt(InvoiceActivity.InvoiceKey.Type.name(), currentShop.getInvoiceType());
        bundle.putInt(InvoiceActivity.InvoiceKey.SubType.name(), currentShop.getInvoiceSubType());
        bundle.putString(InvoiceActivity.InvoiceKey.Remark.name(), currentShop.getRemark());
        // Request code 2 routes the invoice screen's answer to the invoice case in
        // onActivityResult.
        IntentUtils.startForResult(this, InvoiceActivity.class, bundle, 2);
    }

    /**
     * 获取确认订单数据返回
     */
    Callback<ConfirmOrderBean> confirmOrderCallback = new Callback<ConfirmOrderBean>() {
        @Override
        public void onResponse(Call<ConfirmOrderBean> call, Response<ConfirmOrderBean> response) {
            // Pairs with showLoading in requestCartData, so the indicator closes on every
            // response, including error bodies.
            hideLoading();

            ConfirmOrderBean result = response.body();
            if (result == null) {
                AlertDialogHelper.showMessage(activity, "提示", "服务器异常！");
            } else {
                if (result.isIsError()) {
                    AlertDialogHelper.showMessage(activity, "提示", result.getMessage());
                } else {
                    ConfirmOrderBean.DataBean data = result.getData();

                    if (data == null) {
                        return;
                    }

                    // Clearing first makes a reload, such as after adding an address, replace the
                    // shops instead of appending duplicates.
                    shopProducts.clear();
                    if (data.getShopProductVM() != null) {
                        for (ConfirmOrderBean.DataBean.ShopProductVMBean shopProductVM : data.getShopProductVM()) {
                            // Each shop's invoice amount starts as its product total in text form;
                            // for example 120.5 becomes "120.5", which editInvoice later parses.
                            shopProductVM.setInvoiceMoney(String.valueOf(shopProductVM.getProductTotalPrice()));

                            List<ConfirmOrderBean.DataBean.ShopProductVMBean.CouponcardBean> cardBeans = new ArrayList<>();
                            // Only coupons flagged to show are kept, so the adapter lists just
                            // those. getCouponcard must not return null here, or the loop throws.
                            for (ConfirmOrderBean.DataBean.ShopProductVMBean.CouponcardBean couponcardBean : shopProductVM.getCouponcard()) {
                                if (couponcardBean.isShowFlag()) {
                                    cardBeans.add(couponcardBean);
                                }
                            }
                            shopProductVM.setCouponcard(cardBeans); // 可用优惠券

                            shopProducts.add(shopProductVM);
                        }
                    }
                    adapter.notifyDataSetChanged();

                    // A missing or empty address list blocks ordering. The add-address prompt uses
                    // request code 1, and a successful result reruns onReady.
                    if (data.getAllAddress() == null || data.getAllAddress().size() == 0) {
                        AlertDialogHelper.showConfirm(activity, "提示", "请添加收货地址", new AlertDialogHelper.OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                IntentUtils.startForResult(activity, AddAddressActivity.class, 1);
                            }
                        });

                        addAddressView.setVisibility(View.VISIBLE);
                        containerLayout.setVisibility(View.GONE);
                        addressView.setVisibility(View.GONE);
                        hasAddress = false;
                    } else {
                        // The first address marked default, or the first address when none is,
                        // fills the header, and its id becomes addressId for courier and order
                        // requests.
                        ConfirmOrderBean.DataBean.AllAddressBean chosen = data.getAllAddress().get(0);
                        for (ConfirmOrderBean.DataBean.AllAddressBean addressBean : data.getAllAddress()) {
                            if (addressBean.getIsDefault() == 1) {
                                chosen = addressBean;
                                break;
                            }
                        }
                        receiverName = chosen.getTrueName();
                        nameView.setText(chosen.getTrueName());
                        mobileView.setText(chosen.getMobile());

                        String fullAddress = formatAddress(chosen);
                        addressView.setText(fullAddress);

                        addressId = chosen.getId();

                        addAddressView.setVisibility(View.GONE);
                        containerLayout.setVisibility(View.VISIBLE);
                        addressView.setVisibility(View.VISIBLE);
                        hasAddress = true;
                    }

                    // No courier quote is requested here, so each shop's courier price is whatever
                    // its bean already holds from the response.
                    refreshTotalPrice();
                }
            }
        }

        @Override
        public void onFailure(Call<ConfirmOrderBean> call, Throwable throwable) {
            // Failure only dismisses the loading indicator; the list and header stay as they were.
            hideLoading();
        }
    };

    /**
     * 获取返回的地址
     */
    Callback<ConfirmOrderBean> defaultAddressCallback = new Callback<ConfirmOrderBean>() {
        @Override
        public void onResponse(Call<ConfirmOrderBean> call, Response<ConfirmOrderBean> response) {
            // Unlike the cart callback, this handler updates the header only from an address
            // marked default, and it also shows the default tag. With no default address the
            // header text is left as before, although hasAddress still becomes true.
            hideLoading();

            ConfirmOrderBean result = response.body();
            if (result == null) {
                AlertDialogHelper.showMessage(activity, "提示", "服务器异常！");
            } else if (result.isIsError()) {
                AlertDialogHelper.showMessage(activity, "提示", result.getMessage());
            } else {
                // getData() must not be null here; the shop list is not touched by this callback.
                for (ConfirmOrderBean.DataBean.AllAddressBean addressBean : result.getData().getAllAddress()) {
                    if (addressBean.getIsDefault() == 1) {
                        receiverName = addressBean.getTrueName();
                        nameView.setText(addressBean.getTrueName());
                        mobileView.setText(addressBean.getMobile());

                        String fullAddress = formatAddress(addressBean);
                        addressView.setText(fullAddress);

                        addressId = addressBean.getId();

                        defaultTagView.setVisibility(View.VISIBLE);

                        break;
                    }
                }

                addAddressView.setVisibility(View.GONE);
                containerLayout.setVisibility(View.VISIBLE);
                addressView.setVisibility(View.VISIBLE);
                hasAddress = true;

                // The total is recomputed even though no shop values changed here.
                refreshTotalPrice();
            }
        }

        @Override
        public void onFailure(Call<ConfirmOrderBean> call, Throwable throwable) {
            hideLoading();
        }
    };

    /**
     * 格式化收货地址
     *
     * @param addressBean 收货地址
     * @return 格式化后的收货地址
     */
    private String formatAddress(ConfirmOrderBean.DataBean.AllAddressBean addressBean) {
        // Joins province, city, district and street with no separator, so "A", "B", "C", "D" gives
        // "ABCD". A null part appears as the text "null" through Java string concatenation.
        String provinceName = addressBean.getProvinceName();
        String cityName = addressBean.getCityName();
        String areaName = addressBean.getDistrictName();
        String detailAddress = addressBean.getAddress();
        return provinceName + cityName + areaName + detailAddress;
    }

    /**
     * 获取各店铺物流价格返回
     */
    Callback<OrderCourierBean> courierListCallback = new Callback<OrderCourierBean>() {
        @Override
        public void onResponse(Call<OrderCourierBean> call, Response<OrderCourierBean> response) {
            // Answers the batch quote from requestCourierPrices. msg lists the prices separated by
            // commas, in the same order as the request lists, and price i is assigned to shop i.
            OrderCourierBean result = response.body();
            if (result == null) {
                AlertDialogHelper.showMessage(activity, "提示", "服务器异常！");
            } else {
                if (result.isIsError()) {
                    AlertDialogHelper.showMessage(activity, "提示", result.getMessage());
                } else {
                    OrderCourierBean.DataBean data = result.getData();

                    if (data == null) {
                        return;
                    }

                    if (data.getErr() == 0) {
                        // For example "8,0,12" splits into three prices. There must be at least as
                        // many prices as shops, or the index below goes past the array.
                        String[] courierPrices = data.getMsg().split(",");

                        for (int i = 0; i < shopProducts.size(); i++) {
                            float courierPrice = Float.parseFloat(courierPrices[i]);
                            shopProducts.get(i).setShopCourierPrice(courierPrice);
                        }

                        // Redraws the rows so the courier price cells show the updated bean
                        // values.
                        adapter.notifyDataSetChanged();
                    }

                    refreshTotalPrice();
                }
            }
        }

        @Override
        public void onFailure(Call<OrderCourierBean> call, Throwable throwable) {
            // Unlike the single-shop quote, a failure here is reported to the user, asking them to
            // retry.
            AlertDialogHelper.showMessage(activity, "提示", "获取物流价格失败，请重试");
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onReady() {
        super.onReady();

        // The cart ids arrive under the Id extra key; if the extra is absent the value is null and
        // is still sent to the server.
        cartIds = getIntent().getStringExtra(IntentUtils.ExtraKey.Id.name());

        // The request is queued before the coupon set exists, but its callback runs later and
        // never reads selectedCoupons.
        requestCartData();

        // Recreated on every onReady, including the reload after adding an address, so coupons
        // ticked before the reload are dropped along with the old shop list.
        selectedCoupons = new HashSet<>();
    }

    /**
     * 获取购物车
     */
    private void requestCartData() {
        // Shows the loading indicator that confirmOrderCallback hides on both success and failure.
        showLoading();

        Map<String, Object> params = new HashMap<>();
        params.put("lstoken", getToken());
        params.put("cartids", cartIds);
        appManager.create(ChannelApi.class).makeOrder(getTokenParams(), params).enqueue(confirmOrderCallback);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.select_add_id:
                // Request code 0 returns a picked address; request code 1 returns after a new
                // address is added.
                if (hasAddress) {
                    IntentUtils.startForResult(this, SelectAddressActivity.class, 0);
                } else {
                    IntentUtils.startForResult(activity, AddAddressActivity.class, 1);
                }
                break;

            case R.id.commit_order_id:
                // Submission is blocked until an address id exists, since the order needs
                // shaddressid.
                if (hasAddress) {
                    submitOrder();
                } else {
                    ToastUtils.show("请添加收货地址");
                }
                break;
        }
    }

    /**
     * 获取物流
     */
    private void requestCourierPrices() {
        // Builds one request for all shops. Each list holds one entry per shop followed by a
        // comma, so two shops give something like "3,5," for peisongids, and the server can pair
        // entry i of every list with shop i.
        Map<String, Object> params = new HashMap<>();
        params.put("lstoken", getToken());

        StringBuilder pelsong = new StringBuilder();
        StringBuilder shopId = new StringBuilder();
        StringBuilder count = new StringBuilder();
        StringBuilder weight = new StringBuilder();
        for (ConfirmOrderBean.DataBean.ShopProductVMBean shopProductVM : shopProducts) {
            // getSavePeiSongId is the delivery id saved by the last successful single-shop quote;
            // a shop never quoted sends whatever its bean holds.
            pelsong.append(shopProductVM.getSavePeiSongId());
            pelsong.append(",");

            shopId.append(shopProductVM.getShop_Id());
            shopId.append(",");

            count.append(shopProductVM.getProductTotalCount());
            count.append(",");

            weight.append(shopProductVM.getProductTotalWeight());
            weight.append(",");
        }

        params.put("peisongids", pelsong.toString());
        params.put("shopids", shopId.toString());
        // The current addressId is sent, so this must run after a new address has been stored.
        params.put("shid", addressId);
        params.put("procount", count.toString());
        params.put("proweight", weight.toString());
        appManager.create(ChannelApi.class)
                .getOrderCourier(getTokenParams(), params)
                .enqueue(courierListCallback);
    }

    /**
     * 刷新总金额
     */
    private void refreshTotalPrice() {
        // Computes, for each shop, product total minus coupon discount plus courier price plus
        // invoice tax, and sums these over all shops. For example 100 − 10 + 8 + 6 = 104 shows
        // "应付总额：￥104.00".
        double payTotal = 0;
        for (ConfirmOrderBean.DataBean.ShopProductVMBean shopProductVM : shopProducts) {
            payTotal += shopProductVM.getProductTotalPrice() - shopProductVM.getTotalYhMoney() + shopProductVM.getShopCourierPrice() + shopProductVM.getTaxMoney();
        }

        // Locale.CHINA keeps a dot as the decimal separator whatever the device locale is.
        String fmtPayTotal = String.format(Locale.CHINA, "%.2f", payTotal);
        String price = String.format("￥%s", fmtPayTotal);
        // The highlight call receives the full text, the price part and the bare number; the
        // styling itself lives in SpanUtils.
        CharSequence ss = SpanUtils.highlight(String.format("应付总额：%s", price), price, fmtPayTotal);
        payTotalView.setText(ss);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 0: // 选择收货地址
                if (resultCode == RESULT_OK) {
                    // The picked address comes back as a serialized AddressListBean.DataBean under
                    // the Data key.
                    AddressListBean.DataBean dataBean = (AddressListBean.DataBean) data.getSerializableExtra(IntentUtils.ExtraKey.Data.name());
                    receiverName = dataBean.getTrueName();
                    nameView.setText(dataBean.getTrueName());
                    mobileView.setText(dataBean.getMobile());

                    String provinceName = dataBean.getProvinceName();
                    String cityName = dataBean.getCityName();
                    String areaName = dataBean.getDistrictName();
                    String detailAddress = dataBean.getAddress();
                    // Same joining as formatAddress, but for the address-list bean type.
                    String fullAddress = provinceName + cityName + areaName + detailAddress;
                    addressView.setText(fullAddress);

                    addressId = dataBean.getId();

                    defaultTagView.setVisibility(dataBean.getIsDefault() == 1 ? View.VISIBLE : View.GONE);

                    // A new address changes shid, so every shop is re-quoted in one batch request.
                    requestCourierPrices();
                }
                break;
            case 1: // 添加收货地址
                if (resultCode == RESULT_OK) {
                    // Reloads both the cart and the addresses, so the new address is picked up
                    // through confirmOrderCallback.
                    onReady(); // 如果添加地址成功，刷新数据
                }
                break;

            case 2: // 发票
                if (resultCode == RESULT_OK) {
                    Bundle bundle = data.getExtras();
                    int invoiceType = bundle.getInt(InvoiceActivity.InvoiceKey.Type.name());
                    int invoiceSubType = bundle.getInt(InvoiceActivity.InvoiceKey.SubType.name());
                    // Tax stays 0 for no invoice and for any type or subtype not handled below.
                    double taxMoney = 0.00;

                    switch (invoiceType) {
                        case 0: // 不开发票
                            invoiceTypeView.setText("不开发票");
                            invoiceMoney = bundle.getString(InvoiceActivity.InvoiceKey.InvoiceMoney.name());

                            this.invoiceType = 0;

                            // Clearing every detail field keeps a previous invoice's data from
                            // being copied into this shop further down.
                            this.invoiceSubType = 1;
                            receiverName = "";
                            invoiceRemark = "";
                            invoiceUnitName = "";
                            invoiceUnitCode = "";
                            invoiceRegAddress = "";
                            invoiceRegMobile = "";
                            invoiceBank = "";
                            invoiceBankAccount = "";
                            break;

                        case 1: // 开普通发票
                            switch (invoiceSubType) {
                                case 1: // 个人
                                    receiverName = bundle.getString(InvoiceActivity.InvoiceKey.Name.name());
                                    invoiceMoney = bundle.getString(InvoiceActivity.InvoiceKey.InvoiceMoney.name());
                                    invoiceRemark = bundle.getString(InvoiceActivity.InvoiceKey.Remark.name());

                                    invoiceTypeView.setText(String.format("普票-%s", receiverName));

                                    this.invoiceType = 1;
                                    this.invoiceSubType = 1;
                                    invoiceUnitName = "";
                                    invoiceUnitCode = "";
                                    invoiceRegAddress = "";
                                    invoiceRegMobile = "";
                                    invoiceBank = "";
                                    invoiceBankAccount = "";

                                    // Tax is the shop's rate times its product total; for example
                                    // 0.06 × 200 = 12.00, which is shown as "￥12.00" and added to
                                    // the payable total.
                                    taxMoney = currentShop.getTaxRate() * currentShop.getProductTotalPrice();

                                    break;

                                case 2: // 单位
                                    invoiceUnitName = bundle.getString(InvoiceActivity.InvoiceKey.UnitName.name());
                                    invoiceUnitCode = bundle.getString(InvoiceActivity.InvoiceKey.UnitCode.name());
                                    invoiceMoney = bundle.getString(InvoiceActivity.InvoiceKey.InvoiceMoney.name());
                                    invoiceRemark = bundle.getString(InvoiceActivity.InvoiceKey.Remark.name());

                                    invoiceTypeView.setText(String.format("普票-%s", invoiceUnitName));

                                    this.invoiceType = 1;
                                    this.invoiceSubType = 2;
                                    invoiceRegAddress = "";
                                    invoiceRegMobile = "";
                                    invoiceBank = "";
                                    invoiceBankAccount = "";
                                    // A unit invoice clears the personal name, so the shop's name
                                    // field is empty for unit invoices.
                                    receiverName = "";

                                    taxMoney = currentShop.getTaxRate() * currentShop.getProductTotalPrice();

                                    break;
                            }
                            break;

                        case 2: // 开专票
                            invoiceUnitName = bundle.getString(InvoiceActivity.InvoiceKey.SpeUnitName.name());
                            invoiceUnitCode = bundle.getString(InvoiceActivity.InvoiceKey.SpeUnitCode.name());
                            invoiceRegAddress = bundle.getString(InvoiceActivity.InvoiceKey.RegAddress.name());
                            invoiceRegMobile = bundle.getString(InvoiceActivity.InvoiceKey.RegMobile.name());
                            invoiceBank = bundle.getString(InvoiceActivity.InvoiceKey.Bank.name());
                            invoiceBankAccount = bundle.getString(InvoiceActivity.InvoiceKey.BankAccount.name());
                            invoiceMoney = bundle.getString(InvoiceActivity.InvoiceKey.InvoiceMoney.name());
                            invoiceRemark = bundle.getString(InvoiceActivity.InvoiceKey.Remark.name());

                            invoiceTypeView.setText(String.format("专票-%s", invoiceUnitName));

                            this.invoiceType = 2;
                            this.invoiceSubType = 2;
                            receiverName = "";

                            // Special invoices use the same tax rule as ordinary ones: product
                            // total times the shop's tax rate.
                            taxMoney = currentShop.getProductTotalPrice() * currentShop.getTaxRate();

                            break;
                    }

                    // invoiceMoneyView shows the computed tax, not the invoice amount returned by
                    // the invoice screen.
                    invoiceMoneyView.setText(String.format(Locale.CHINA, "￥%.2f", taxMoney));

                    // All activity-level invoice fields are copied into currentShop, the shop
                    // passed to editInvoice, because submitOrder reads only the per-shop beans.
                    currentShop.setUnitName(invoiceUnitName);
                    currentShop.setUnitCode(invoiceUnitCode);
                    currentShop.setUnitAddress(invoiceRegAddress);
                    currentShop.setUnitMobile(invoiceRegMobile);
                    currentShop.setBank(invoiceBank);
                    currentShop.setBankAccount(invoiceBankAccount);
                    currentShop.setInvoiceMoney(invoiceMoney);
                    currentShop.setRemark(invoiceRemark);
                    currentShop.setInvoiceType(this.invoiceType);
                    currentShop.setInvoiceSubType(this.invoiceSubType);
                    currentShop.setName(receiverName);
                    currentShop.setTaxMoney(taxMoney);
                }
                // This runs for any result code of request 2, so a cancelled invoice edit still
                // refreshes the total.
                refreshTotalPrice();
                break;
        }
    }

    /**
     * 提交订单
     */
    private void submitOrder() {
        showLoading();

        Map<String, Object> params = new HashMap<>();
        // The cart ids and the address id are sent alongside the per-shop lists built below.
        params.put("cartids", cartIds);
        params.put("shaddressid", addressId);

        StringBuilder pelsong = new StringBuilder();
        StringBuilder remark = new StringBuilder();
        StringBuilder invoiceRemark = new StringBuilder();
        StringBuilder invoiceMode = new StringBuilder();
        StringBuilder invoiceSubMode = new StringBuilder();
        StringBuilder userName = new StringBuilder();
        StringBuilder unitName = new StringBuilder();
        StringBuilder unitCode = new StringBuilder();
        StringBuilder regAddress = new StringBuilder();
        StringBuilder regMobile = new StringBuilder();
        StringBuilder bank = new StringBuilder();
        StringBuilder bankAccount = new StringBuilder();
        StringBuilder invoiceMoney = new StringBuilder();
        StringBuilder invoiceInfos = new StringBuilder();
        // Each list gets one comma-terminated entry per shop, in list order, so entry i of every
        // parameter belongs to shop i. Null order and invoice remarks become empty entries, while
        // other null strings are appended as "null" by StringBuilder.
        for (ConfirmOrderBean.DataBean.ShopProductVMBean shopProductVM : shopProducts) {
            pelsong.append(shopProductVM.getSavePeiSongId());
            pelsong.append(",");

            remark.append(shopProductVM.getSaveRemark() == null ? "" : shopProductVM.getSaveRemark());
            remark.append(",");

            invoiceRemark.append(shopProductVM.getSaveInvoiceRemark() == null ? "" : shopProductVM.getSaveInvoiceRemark());
            invoiceRemark.append(",");

            invoiceMode.append(shopProductVM.getInvoiceType());
            invoiceMode.append(",");

            invoiceSubMode.append(shopProductVM.getInvoiceSubType());
            invoiceSubMode.append(",");

            userName.append(shopProductVM.getName());
            userName.append(",");

            unitName.append(shopProductVM.getUnitName());
            unitName.append(",");

            unitCode.append(shopProductVM.getUnitCode());
            unitCode.append(",");

            regAddress.append(shopProductVM.getUnitAddress());
            regAddress.append(",");

            regMobile.append(shopProductVM.getUnitMobile());
            regMobile.append(",");

            bank.append(shopProductVM.getBank());
            bank.append(",");

            bankAccount.append(shopProductVM.getBankAccount());
            bankAccount.append(",");

            invoiceMoney.append(shopProductVM.getInvoiceMoney());
            invoiceMoney.append(",");

            // fapiaoinfos carries the remark from the invoice screen, which is separate from the
            // saved invoice remark sent as invoiceremarks.
            invoiceInfos.append(shopProductVM.getRemark());
            invoiceInfos.append(",");
        }

        StringBuilder couponIds = new StringBuilder();
        // HashSet iteration order is unspecified, so the coupon ids may be sent in any order; each
        // id is followed by a comma.
        for (ConfirmOrderBean.DataBean.ShopProductVMBean.CouponcardBean couponcardBean : selectedCoupons) {
            couponIds.append(couponcardBean.getId()).append(",");
        }

        params.put("peisongids", pelsong.toString());
        params.put("orderremarks", remark.toString());
        params.put("invoiceremarks", invoiceRemark.toString());
        params.put("fapiaotypes", invoiceMode.toString());
        params.put("fapiaoentitytypes", invoiceSubMode.toString());
        params.put("fapiaoentity1usernames", userName.toString());
        params.put("fapiaoentity2dwnames", unitName.toString());
        params.put("fapiaoentity2dwsbhs", unitCode.toString());
        params.put("fapiaoentity2dwaddresss", regAddress.toString());
        params.put("fapiaoentity2dwtels", regMobile.toString());
        params.put("fapiaoentity2dwbanks", bank.toString());
        params.put("fapiaoentity2dwbanknumbers", bankAccount.toString());
        params.put("fapiaoentitymoneys", invoiceMoney.toString());
        params.put("fapiaoinfos", invoiceInfos.toString());
        params.put("couponcardids", couponIds.toString());

        appManager.create(ChannelApi.class).addOrder(getTokenParams(), params).enqueue(commitOrderCallback);
    }

    Callback<CommitOrderBean> commitOrderCallback = new Callback<CommitOrderBean>() {
        @Override
        public void onResponse(Call<CommitOrderBean> call, Response<CommitOrderBean> response) {
            // Closes the indicator opened by submitOrder before any outcome is shown.
            hideLoading();

            CommitOrderBean result = response.body();
            if (result == null) {
                AlertDialogHelper.showMessage(activity, "提示", "服务器异常！");
            } else if (result.isIsError()) {
                AlertDialogHelper.showMessage(activity, "提示", result.getMessage());
            } else {
                CommitOrderBean.DataBean data = result.getData();

                if (data == null) {
                    return;
                }

                // An err of 1 means msg is an error text; otherwise msg is taken as the order
                // number.
                if (data.getErr() == 1) {
                    AlertDialogHelper.showMessage(activity, "提示", data.getMsg());
                } else {
                    String url = data.getMsg();
                    // An empty msg or the literal text "null" is treated as a failed submission.
                    if (TextUtils.isEmpty(url) || "null".equals(url)) {
                        AlertDialogHelper.showMessage(activity, "提示", "提交订单失败");
                    } else {
                        // For example, order number "123" gives baseUrl +
                        // "/wap/Order/PayOrder?Order_Number=123", which is opened as a web page
                        // together with the user's token.
                        url = String.format("%s/wap/Order/PayOrder?Order_Number=%s", App.baseUrl, url);
                        IntentUtils.startWebActivity(activity, getToken(), url);
                    }
                }
            }
        }

        @Override
        public void onFailure(Call<CommitOrderBean> call, Throwable throwable) {
            hideLoading();
        }
    };


    /**
     * 使用优惠卷
     */
    Callback<UseDiscountBean> discountCallback = new Callback<UseDiscountBean>() {
        @Override
        public void onResponse(Call<UseDiscountBean> call, Response<UseDiscountBean> response) {
            // data is the discount for the coupon just checked.
            UseDiscountBean result = response.body();
            if (result == null) {
                AlertDialogHelper.showMessage(activity, "提示", "接口访问异常！");
            } else {
                if (result.isIsError()) {
                    AlertDialogHelper.showMessage(activity, "提示", result.getMessage());
                } else {
                    float discount = result.getData();

                    // The %s format prints a float such as 5.0f as "-￥5.0", with no fixed
                    // decimals.
                    discountView.setText(String.format("-￥%s", discount));

                    // The discount replaces the shop's previous discount rather than adding to it.
                    currentShop.setTotalYhMoney(discount);

                    refreshTotalPrice();
                }
            }
        }

        @Override
        public void onFailure(Call<UseDiscountBean> call, Throwable throwable) {

        }
    };

    @Override
    public void onCouponChecked(ConfirmOrderBean.DataBean.ShopProductVMBean.CouponcardBean couponcard, TextView discountView, ConfirmOrderBean.DataBean.ShopProductVMBean currentShop) {
        // The view and the shop are stored because discountCallback writes its answer to them
        // later.
        this.discountView = discountView;
        this.currentShop = currentShop;

        // isCheck() decides the branch. A checked coupon is recorded and priced by the server
        // against all cart ids; an unchecked one drops the shop's discount locally.
        if (couponcard.isCheck()) {
            selectedCoupons.add(couponcard);

            Map<String, Object> params = new HashMap<>();
            params.put("lstoken", getToken());
            params.put("cartids", cartIds);
            params.put("cardids", couponcard.getId());
            appManager.create(ChannelApi.class).setCoupon(getTokenParams(), params).enqueue(discountCallback);
        } else {
            selectedCoupons.remove(couponcard);

            // %s on 0.00f prints "-￥0.0".
            this.discountView.setText(String.format("-￥%s", 0.00f));

            // Unchecking resets the whole shop discount to zero, not just this coupon's share.
            currentShop.setTotalYhMoney(0.00f);

            refreshTotalPrice();
        }
    }
}
