/*
 * Adds a follow-up review to one product of an order. The order product arrives as a serializable
 * Data extra in onReady, and its order id and product id are used to fetch the comment info. The
 * first product in that reply is shown and kept in commentProduct. Submitting sends the typed text
 * with that product's ids, and on success a dialog closes the screen.
 */
package net.miriria.retail.activity.member;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.HashMap;
import java.util.Map;

import net.miriria.retail.api.RetailApi;
import net.miriria.retail.bean.result.CommentInfoBean;
import net.miriria.retail.bean.result.CommitCommentBean;
import net.miriria.retail.bean.result.OrderListBean;
import net.miriria.sansixian.R;
import net.miriria.sansixian.base.baseactivity.BaseWithBackActivity;
import net.miriria.sansixian.dialog.AlertDialogHelper;
import net.miriria.sansixian.util.ImageLoader;
import net.miriria.sansixian.util.IntentUtils;
import net.miriria.sansixian.util.ToastUtils;

public class AppendCommentProductActivity extends BaseWithBackActivity {

    private ImageView productImage;
    private TextView productName;
    private EditText commentInput;

    /**
     * Order product received from the caller; only its order id and product id are used, to look
     * up the comment info.
     */
    private OrderListBean.DataBean.OrderTotalListBean.OrderProductBean orderProduct;
    /**
     * Product from the comment-info reply; it stays null until that reply arrives, and submit
     * ignores taps while it is null.
     */
    private CommentInfoBean.DataBean.OrderProductBean commentProduct;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_append_comment_product);
        initViews();
        // Unlike the address screen, onReady runs only once, from onCreate, so the info is fetched
        // once per screen.
        onReady();
    }

    @Override
    public void initViews() {
        super.initViews();
        setTitle("追加评价");

        productImage = (ImageView) findViewById(R.id.product_iv_id);
        productName = (TextView) findViewById(R.id.name_tv_id);
        commentInput = (EditText) findViewById(R.id.edit_comment_id);

        Button commit = (Button) findViewById(R.id.commit_btn_id);
        commit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.commit_btn_id) {
            submitComment();
            return;
        }
    }

    @Override
    public void onReady() {
        super.onReady();
        orderProduct = (OrderListBean.DataBean.OrderTotalListBean.OrderProductBean) getIntent()
                .getSerializableExtra(IntentUtils.ExtraKey.Data.name());
        loadCommentInfo();
    }

    private void loadCommentInfo() {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("lstoken", getToken());
        map.put("lsorder_id", orderProduct.getLSOrder_Id());
        map.put("productid", orderProduct.getProductId());

        appManager.create(RetailApi.class).getCommentInfo(getTokenParams(), map)
                .enqueue(commentInfoCallback);
    }

    private void submitComment() {
        String content = commentInput.getText().toString();
        if (TextUtils.isEmpty(content)) {
            // With empty input, the field's own hint text is shown as the toast.
            ToastUtils.show(commentInput.getHint().toString());
        } else {
            // the product info has not been loaded yet
            if (commentProduct == null) {
                return;
            }
            showLoading();
            Map<String, Object> params = new HashMap<>();
            params.put("lstoken", getToken());
            params.put("productid", commentProduct.getProductId());
            // The order id is taken from the server's reply, not from the order product in the
            // intent.
            params.put("orderid", commentProduct.getLSOrder_Id());
            params.put("pjinfosecond", content);
            // Sent as an empty string, so no images go with the follow-up review.
            params.put("imglist", "");
            appManager.create(RetailApi.class).addAppendComment(getTokenParams(), params).enqueue(commitCommentCallback);
        }
    }

    Callback<CommentInfoBean> commentInfoCallback = new Callback<CommentInfoBean>() {
        @Override
        public void onResponse(Call<CommentInfoBean> call, Response<CommentInfoBean> response) {
            hideLoading();
            CommentInfoBean data = response.body();
            if (data == null) {
                AlertDialogHelper.showMessage(activity, "提示", "服务器异常！");
                return;
            }
            if (data.isIsError()) {
                AlertDialogHelper.showMessage(activity, "提示", data.getMessage());
            } else {
                CommentInfoBean.DataBean d = data.getData();
                if (d == null)
                    return;
                // The break means only the first product is used; an empty list leaves
                // commentProduct null, and submit then does nothing.
                for (CommentInfoBean.DataBean.OrderProductBean p : d.getOrderProduct()) {
                    commentProduct = p;
                    ImageLoader.load(commentProduct.getProductImage(),productImage);
                    productName.setText(commentProduct.getProductName());
                    break;
                }

            }
        }

        @Override
        public void onFailure(Call<CommentInfoBean> call, Throwable t) {
            hideLoading();
            AlertDialogHelper.showMessage(activity, "提示", "网络异常，请稍后重试！");
        }
    };

    Callback<CommitCommentBean> commitCommentCallback = new Callback<CommitCommentBean>() {
        @Override
        public void onResponse(Call<CommitCommentBean> call, Response<CommitCommentBean> response) {
            hideLoading();
            CommitCommentBean data = response.body();
            if (data == null) {
                AlertDialogHelper.showMessage(activity, "提示", "服务器异常！");
                return;
            }
            if (data.isIsError()) {
                AlertDialogHelper.showMessage(activity, "提示", data.getMessage());
            } else {
                // The success dialog also finishes the activity.
                AlertDialogHelper.showMessageAndFinish(activity, "提示", "评价成功");
            }
        }

        @Override
        public void onFailure(Call<CommitCommentBean> call, Throwable t) {
            // A network failure here only hides the indicator; the typed text stays so the user
            // can submit again.
            hideLoading();
        }
    };
}
