/*
 * Builds the member-center page and keeps it in step with the login state. onActivityCreated runs
 * initViews, which binds the views, routes clicks to onClick, and builds the menu from a string
 * array and an icon array. Each onResume calls onReady, which sets the title when the account type
 * is "dz" and then runs updateLoginState. When logged in, the footprint count comes from the local
 * database and requestUserInfo asks the server for the rest, which the shared callback writes into
 * the views. When logged out, every count is reset to zero.
 */
package net.miriria.sansixian.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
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
import java.util.Map;

import net.miriria.retail.activity.LoginActivity;
import net.miriria.retail.activity.RegActivity;
import net.miriria.retail.activity.member.AccountSecurityActivity;
import net.miriria.retail.activity.member.AddressManagementActivity;
import net.miriria.retail.activity.member.FootPrintActivity;
import net.miriria.retail.activity.member.InvoiceAptitudeActivity;
import net.miriria.retail.activity.member.OrderListActivity;
import net.miriria.retail.activity.member.OrderReturnListActivity;
import net.miriria.retail.activity.member.PersonInfoActivity;
import net.miriria.retail.activity.member.ProductCollectListActivity;
import net.miriria.retail.activity.member.SettingActivity;
import net.miriria.retail.activity.member.ShopCollectListActivity;
import net.miriria.retail.api.RetailApi;
import net.miriria.retail.bean.result.UserInfoBean;
import net.miriria.sansixian.R;
import net.miriria.sansixian.adapter.member.MenuAdapter;
import net.miriria.sansixian.base.App;
import net.miriria.sansixian.base.fragment.CartFragment;
import net.miriria.retail.bean.KeyValueBean;
import net.miriria.sansixian.dialog.AlertDialogHelper;
import net.miriria.sansixian.util.ImageLoader;
import net.miriria.sansixian.util.IntentUtils;
import net.miriria.sansixian.widget.CornerMarkView;

/**
 * 会员中心
 */
public class MemberCenterFragment extends CartFragment implements AdapterView.OnItemClickListener {

    /**
     * The two backgrounds are always toggled in opposite ways: noLoginBg for the logged-out state,
     * loginBg for the logged-in state.
     */
    private ImageView noLoginBg;
    private ImageView loginBg;
    private ImageView headIv;
    /**
     * Shown only in the logged-out state and hidden once the user is logged in.
     */
    private LinearLayout containerLl;
    private TextView userNameTv;
    private TextView productCollectTv;
    private TextView shopCollectTv;
    private TextView footTv;
    /**
     * Order-state badges; each is set to "0" when logged out and to the matching server count when
     * logged in.
     */
    private CornerMarkView toPayMark;
    private CornerMarkView toSendMark;
    private CornerMarkView toReceiveMark;
    private CornerMarkView orderCommentMark;
    private CornerMarkView returnBackMark;

    /**
     * Index 0 holds the points value and index 1 the account security label. These indices are
     * also the positions onItemClick switches on, so reordering the string array changes both.
     */
    private List<KeyValueBean> menuItems;
    private MenuAdapter menuAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.blank_fragment5, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initViews relies on getView(), which is set only after onCreateView has returned, so it
        // runs here rather than in onCreate.
        initViews();
    }

    @Override
    public void initViews() {
        super.initViews();

        // For "dz" the title is not set here; onReady and onHiddenChanged pass it through
        // titleListener instead.
        if (!"dz".equalsIgnoreCase(App.accountType)) {
            setTitle("个人中心");
        }

        noLoginBg = (ImageView) getView().findViewById(R.id.member_nologin_bg_iv_id);
        loginBg = (ImageView) getView().findViewById(R.id.member_login__bg_iv_id);

        headIv = (ImageView) getView().findViewById(R.id.head_iv_id);
        // The fragment itself is the click listener, so each view bound this way is handled by the
        // id switch in onClick.
        headIv.setOnClickListener(this);
        containerLl = (LinearLayout) getView().findViewById(R.id.container_ll_id);

        Button loginBtn = (Button) getView().findViewById(R.id.login_btn_id);
        loginBtn.setOnClickListener(this);
        Button regBtn = (Button) getView().findViewById(R.id.reg_btn_id);
        regBtn.setOnClickListener(this);

        userNameTv = (TextView) getView().findViewById(R.id.user_name_tv_id);

        productCollectTv = (TextView) getView().findViewById(R.id.product_collect_tv_id);
        productCollectTv.setOnClickListener(this);
        shopCollectTv = (TextView) getView().findViewById(R.id.shop_collect_tv_id);
        shopCollectTv.setOnClickListener(this);
        footTv = (TextView) getView().findViewById(R.id.my_foot_tv_id);
        footTv.setOnClickListener(this);

        RelativeLayout moreRl = (RelativeLayout) getView().findViewById(R.id.more_rl_id);
        moreRl.setOnClickListener(this);

        TextView more = (TextView) getView().findViewById(R.id.more_tv_id);
        more.setOnClickListener(this);

        toPayMark = (CornerMarkView) getView().findViewById(R.id.to_pay_id);
        toPayMark.setOnClickListener(this);
        toSendMark = (CornerMarkView) getView().findViewById(R.id.to_send_id);
        toSendMark.setOnClickListener(this);
        toReceiveMark = (CornerMarkView) getView().findViewById(R.id.to_receive_id);
        toReceiveMark.setOnClickListener(this);
        orderCommentMark = (CornerMarkView) getView().findViewById(R.id.order_comment_id);
        orderCommentMark.setOnClickListener(this);
        returnBackMark = (CornerMarkView) getView().findViewById(R.id.return_back_id);
        returnBackMark.setOnClickListener(this);

        // menu
        {
            ListView menuLv = (ListView) getView().findViewById(R.id.user_menu_lv_id);

            // ico is read with the same index as the string array, so the array must not have more
            // entries than ico, or ico[i] throws ArrayIndexOutOfBoundsException.
            int[] ico = new int[]{R.drawable.meicon7, R.drawable.meicon9, R.drawable.meicon10,
                    R.drawable.meicon12, R.drawable.fp, R.drawable.quanicon
            };
            String[] title = getResources().getStringArray(R.array.user_title);

            menuItems = new ArrayList<KeyValueBean>();
            for (int i = 0; i < title.length; i++) {
                KeyValueBean item = new KeyValueBean();
                item.setIco(ico[i]);
                item.setKey(title[i]);
                menuItems.add(item);
            }
            // The adapter reads menuItems directly, so later setValue calls appear only after
            // notifyDataSetChanged.
            menuAdapter = new MenuAdapter(getActivity(), menuItems);
            menuLv.setAdapter(menuAdapter);
            menuLv.setOnItemClickListener(this);
        }

        RelativeLayout settingRl = (RelativeLayout) getView().findViewById(R.id.setting_rl_id);
        settingRl.setOnClickListener(this);

        // Only for "zc" is the service section made visible and its five buttons given the click
        // listener. The matching onClick cases are reached only through these bindings.
        if ("zc".equalsIgnoreCase(App.accountType)) {
            LinearLayout serverLl = (LinearLayout) getView().findViewById(R.id.server_ll_id);
            serverLl.setVisibility(View.VISIBLE);

            CornerMarkView publishMessage = (CornerMarkView) getView().findViewById(R.id.publish_message_id);
            publishMessage.setOnClickListener(this);

            CornerMarkView publishBid = (CornerMarkView) getView().findViewById(R.id.publish_bid_id);
            publishBid.setOnClickListener(this);

            CornerMarkView publishResume = (CornerMarkView) getView().findViewById(R.id.publish_resume_id);
            publishResume.setOnClickListener(this);

            CornerMarkView rentOrder = (CornerMarkView) getView().findViewById(R.id.rent_order__id);
            rentOrder.setOnClickListener(this);

            CornerMarkView towHand = (CornerMarkView) getView().findViewById(R.id.tow_hand_id);
            towHand.setOnClickListener(this);
        }

        // The else branch sets VISIBLE explicitly, so the result does not depend on the layout
        // default.
        if ("dz".equalsIgnoreCase(App.accountType)) {
            shopCollectTv.setVisibility(View.GONE);
        } else {
            shopCollectTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Login, register and settings open without a token. Every other target gets getToken(),
        // either as an activity extra or with a web page.
        switch (v.getId()) {
            case R.id.login_btn_id:
                IntentUtils.startActivity(getActivity(), LoginActivity.class);
                break;
            case R.id.reg_btn_id:
                IntentUtils.startActivity(getActivity(), RegActivity.class);
                break;

            case R.id.head_iv_id:
                IntentUtils.startActivityWithToken(getActivity(), PersonInfoActivity.class, getToken());
                break;
            case R.id.product_collect_tv_id:
                IntentUtils.startActivityWithToken(getActivity(), ProductCollectListActivity.class, getToken());
                break;
            case R.id.shop_collect_tv_id:
                IntentUtils.startActivityWithToken(getActivity(), ShopCollectListActivity.class, getToken());
                break;
            case R.id.my_foot_tv_id:
                IntentUtils.startActivityWithToken(getActivity(), FootPrintActivity.class, getToken());
                break;
            case R.id.more_rl_id:
                IntentUtils.startActivityWithToken(getActivity(), OrderListActivity.class, getToken());
                break;
            case R.id.more_tv_id:
                IntentUtils.startActivityWithToken(getActivity(), OrderListActivity.class, getToken());
                break;
            case R.id.to_pay_id:
                // The order list gets an integer under ExtraKey.Id: 1 for to_pay, 2 for to_send, 3
                // for to_receive and 4 for order_comment. more_rl and more_tv open the same list
                // without this extra.
                IntentUtils.startActivityWithToken(getActivity(), OrderListActivity.class, getToken(), IntentUtils.ExtraKey.Id.name(), 1);
                break;
            case R.id.to_send_id:
                IntentUtils.startActivityWithToken(getActivity(), OrderListActivity.class, getToken(), IntentUtils.ExtraKey.Id.name(), 2);
                break;
            case R.id.to_receive_id:
                IntentUtils.startActivityWithToken(getActivity(), OrderListActivity.class, getToken(), IntentUtils.ExtraKey.Id.name(), 3);
                break;
            case R.id.order_comment_id:
                IntentUtils.startActivityWithToken(getActivity(), OrderListActivity.class, getToken(), IntentUtils.ExtraKey.Id.name(), 4);
                break;
            case R.id.return_back_id:
                IntentUtils.startActivityWithToken(getActivity(), OrderReturnListActivity.class, getToken());
                break;
            case R.id.publish_message_id:
                {
                    // "%s%s" simply joins App.baseUrl and the path, which starts with a slash. A
                    // baseUrl that ends in a slash would therefore produce a double slash.
                    String url = String.format("%s%s", App.baseUrl, "/m/Info/CreateInfo?type=1");
                    IntentUtils.startWebActivity(getActivity(), getToken(), url);
                }
                break;

            case R.id.publish_bid_id:
                {
                    String url = String.format("%s%s", App.baseUrl, "/m/Info/CreateInfo?type=2");
                    IntentUtils.startWebActivity(getActivity(), getToken(), url);
                }
                break;

            case R.id.publish_resume_id:
                {
                    String url = String.format("%s%s", App.baseUrl, "/m/Info/CurriculumVitae");
                    IntentUtils.startWebActivity(getActivity(), getToken(), url);
                }
                break;

            case R.id.rent_order__id:
                {
                    String url = String.format("%s%s", App.baseUrl, "/m/ZLOrder/Index");
                    IntentUtils.startWebActivity(getActivity(), getToken(), url);
                }
                break;

            case R.id.tow_hand_id:
                {
                    String url = String.format("%s%s", App.baseUrl, "/m/SecondHandSale/CreateInfo");
                    IntentUtils.startWebActivity(getActivity(), getToken(), url);
                }
                break;

            case R.id.setting_rl_id:
                IntentUtils.startActivity(getActivity(), SettingActivity.class);
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position follows the menuItems order built in initViews. Positions 0, 3 and 5 open
        // web pages, positions 1, 2 and 4 open activities, and any other position does nothing.
        switch (position) {
            case 0: // 积分
                // The path is passed as it is, without App.baseUrl in front of it.
                IntentUtils.startWebActivity(getActivity(), getToken(), "/m/jifen/index");
                break;
            case 1: // 账户安全
                IntentUtils.startActivityWithToken(getActivity(), AccountSecurityActivity.class, getToken());
                break;
            case 2: // 我的地址
                IntentUtils.startActivityWithToken(getActivity(), AddressManagementActivity.class, getToken());
                break;
            case 3: // 我的评价
                IntentUtils.startWebActivity(getActivity(), getToken(), "/m/pingjia/index");
                break;
            case 4: // 发票与资质
                IntentUtils.startActivityWithToken(getActivity(), InvoiceAptitudeActivity.class, getToken());
                break;
            case 5: // 优惠券
                IntentUtils.startWebActivity(getActivity(), getToken(), "/m/mycoupon/index");
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Running onReady on every resume redraws the login state when the user comes back from
        // LoginActivity or from the settings screen.
        onReady();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // In "dz" the title belongs to the outer fragment, so it is set again each time this page
        // becomes visible. titleListener can be null, hence the check.
        if (!hidden) {
            if ("dz".equalsIgnoreCase(App.accountType)) {
                if (titleListener != null) {
                    titleListener.onTitleChanged("个人中心");
                }
            }
        }
    }

    @Override
    public void onReady() {
        super.onReady();

        if ("dz".equalsIgnoreCase(App.accountType)) {
            if (titleListener != null) {
                titleListener.onTitleChanged("个人中心");
            }
        }

        // Runs after the title is pushed, so the title is updated even if the login branch goes on
        // to start a network request.
        updateLoginState();
    }

    /**
     * Switches the page between its two states. The logged-in branch only toggles layout and
     * footprint and leaves names, counts and menu values to the callback. The logged-out branch
     * resets them all at once.
     */
    private void updateLoginState() {
        if (isLoggedIn()) {
            noLoginBg.setVisibility(View.GONE);
            loginBg.setVisibility(View.VISIBLE);
            containerLl.setVisibility(View.GONE);
            userNameTv.setVisibility(View.VISIBLE);
            // The footprint count is local, not from the server, so it is shown before the network
            // request finishes.
            footTv.setText(String.format("%s\n我的足迹", getFootprintCount()));

            // Must come after the layout switch. The callback fills the views this branch has just
            // made visible.
            requestUserInfo();
        } else {
            noLoginBg.setVisibility(View.VISIBLE);
            loginBg.setVisibility(View.GONE);
            headIv.setImageResource(R.drawable.head_default);
            containerLl.setVisibility(View.VISIBLE);
            userNameTv.setVisibility(View.GONE);
            productCollectTv.setText("0\n商品收藏");
            shopCollectTv.setText("0\n店铺收藏");
            footTv.setText(String.format("%s\n我的足迹", 0));

            toPayMark.setNum("0");
            toSendMark.setNum("0");
            toReceiveMark.setNum("0");
            orderCommentMark.setNum("0");
            returnBackMark.setNum("0");

            // Only the first two menu entries ever carry a value; the rest keep an empty value
            // field.
            menuItems.get(0).setValue("");
            menuItems.get(1).setValue("");
            menuAdapter.notifyDataSetChanged();
        }
    }

    private int getFootprintCount() {
        // The count is the number of rows ConfigBeanDao returns from loadAll(); every row is
        // loaded just to read the size.
        return ((App) getActivity().getApplication()).getDaoSession().getConfigBeanDao().loadAll().size();
    }

    private void requestUserInfo() {
        // Every path through the callback, whether success, error, null body or failure, calls
        // hideLoading first, which keeps showLoading balanced.
        showLoading();

        Map<String, Object> param = new HashMap<String, Object>();
        // The token goes both in the lstoken map and in the separate getTokenParams() argument of
        // getUserCenterInfo.
        param.put("lstoken", getToken());
        appManager.create(RetailApi.class)
                .getUserCenterInfo(getTokenParams(), param)
                .enqueue(callback);
    }

    /**
     * A single callback instance handles every requestUserInfo call. Responses are applied in the
     * order they arrive, with no check on which call produced them.
     */
    Callback<UserInfoBean> callback = new Callback<UserInfoBean>() {
        @Override
        public void onResponse(Call<UserInfoBean> call, Response<UserInfoBean> response) {
            hideLoading();

            UserInfoBean userInfoBean = response.body();

            // Retrofit returns a null body for unsuccessful HTTP responses, so a server error
            // lands here. The message is shown and the views keep whatever they held before.
            if (userInfoBean == null) {
                AlertDialogHelper.showMessage(getActivity(), "提示", "服务器异常！");
                return;
            }

            // A body flagged as an error shows the server's message and leaves the views
            // unchanged.
            if (userInfoBean.isIsError()) {
                AlertDialogHelper.showMessage(getActivity(), "提示", userInfoBean.getMessage());
            } else {
                UserInfoBean.DataBean memberBean = userInfoBean.getData();

                if (memberBean != null) {
                    ImageLoader.load(memberBean.getHeadPhoto(), headIv);
                    userNameTv.setText(memberBean.getNickName());
                    productCollectTv.setText(String.format("%s\n商品收藏", memberBean.getCollectionProductCount()));
                    shopCollectTv.setText(String.format("%s\n店铺收藏", memberBean.getCollectionShopCount()));

                    // The counts are converted with String.valueOf because setNum takes a String.
                    // A count of 5, for example, is shown as "5".
                    toPayMark.setNum(String.valueOf(memberBean.getDaiFuKuan()));
                    toSendMark.setNum(String.valueOf(memberBean.getDaiFaHuo()));
                    toReceiveMark.setNum(String.valueOf(memberBean.getDaiShouHuo()));
                    orderCommentMark.setNum(String.valueOf(memberBean.getDaiPingJia()));
                    returnBackMark.setNum(String.valueOf(memberBean.getDaiTuiHuo()));

                    // 积分
                    menuItems.get(0).setValue(String.format("%s分", memberBean.getIntegral()));

                    // 账户安全
                    String name = "";
                    // Levels 0 to 3 map to the four labels. Any other value leaves name empty, so
                    // the menu row shows no label; for example, level 4 gives "".
                    switch (memberBean.getAnQuanLevel()) {
                        case 0:
                            name = "低";
                            break;
                        case 1:
                            name = "中";
                            break;
                        case 2:
                            name = "较高";
                            break;
                        case 3:
                            name = "高";
                            break;
                    }
                    menuItems.get(1).setValue(name);

                    menuAdapter.notifyDataSetChanged();
                } else {
                    // A response with no data resets the page exactly as updateLoginState does
                    // when logged out, so the two reset blocks must be kept in step.
                    noLoginBg.setVisibility(View.VISIBLE);
                    loginBg.setVisibility(View.GONE);
                    headIv.setImageResource(R.drawable.head_default);
                    containerLl.setVisibility(View.VISIBLE);
                    userNameTv.setVisibility(View.GONE);
                    productCollectTv.setText("0\n商品收藏");
                    shopCollectTv.setText("0\n店铺收藏");
                    footTv.setText(String.format("%s\n我的足迹", 0));

                    toPayMark.setNum("0");
                    toSendMark.setNum("0");
                    toReceiveMark.setNum("0");
                    orderCommentMark.setNum("0");
                    returnBackMark.setNum("0");

                    menuItems.get(0).setValue("");
                    menuItems.get(1).setValue("");
                    menuAdapter.notifyDataSetChanged();
                }
            }
        }

        @Override
        public void onFailure(Call<UserInfoBean> call, Throwable t) {
            // A network failure only hides the loading indicator. No message is shown, and the
            // views keep their earlier values.
            hideLoading();
        }
    };

}
