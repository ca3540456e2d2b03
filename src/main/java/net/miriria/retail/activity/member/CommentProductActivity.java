/*
 * Lets a member rate one ordered product with a good, middle or bad choice, three star ratings,
 * free text and up to ten photos, then posts the result. onCreate runs initViews before onReady,
 * so the views exist when onReady reads the order product from the intent and asks the server for
 * comment info. The reply sets orderProductInfo, which every later submit needs. Submitting checks
 * the ratings, then posts at once or first uploads each selected photo; uploadCallback collects
 * the returned URLs and calls commitComment once there is one per photo. Photos come from the
 * camera or gallery through UploadHeadDialog, a permission request and galleryCallback.
 */
package net.miriria.retail.activity.member;

import android.Manifest;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;
import cn.finalteam.galleryfinal.widget.HorizontalListView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.miriria.retail.api.RetailApi;
import net.miriria.retail.bean.result.CommentInfoBean;
import net.miriria.retail.bean.result.CommitCommentBean;
import net.miriria.retail.bean.result.OrderListBean;
import net.miriria.retail.bean.result.UploadHeadBean;
import net.miriria.retail.dialog.UploadHeadDialog;
import net.miriria.sansixian.R;
import net.miriria.sansixian.base.baseactivity.BaseWithBackActivity;
import net.miriria.sansixian.dialog.AlertDialogHelper;
import net.miriria.sansixian.util.BitmapUtils;
import net.miriria.sansixian.util.DrawableUtils;
import net.miriria.sansixian.util.FileUtil;
import net.miriria.sansixian.util.ImageLoader;
import net.miriria.sansixian.util.IntentUtils;
import net.miriria.sansixian.util.ScreenUtils;
import net.miriria.sansixian.util.ToastUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 评价商品
 */

public class CommentProductActivity extends BaseWithBackActivity implements UploadHeadDialog.PhotoChoiceListener {


    /**
     * Binds the views and makes this activity the click listener for the three level labels, the
     * upload icon and the commit button. selectedPhotos is created here and handed by reference to
     * the photo adapter, so later changes to the list appear after notifyDataSetChanged.
     */
    @Override
    public void initViews() {
        super.initViews();
        setTitle("评价");

        productImageView = (ImageView) findViewById(R.id.product_iv_id);
        productNameView = (TextView) findViewById(R.id.name_tv_id);

        goodTextView = (TextView) findViewById(R.id.good_tv_id);
        goodTextView.setOnClickListener(this);

        middleTextView = (TextView) findViewById(R.id.middle_tv_id);
        middleTextView.setOnClickListener(this);

        badTextView = (TextView) findViewById(R.id.bad_tv_id);
        badTextView.setOnClickListener(this);

        commentEdit = (EditText) findViewById(R.id.edit_comment_id);
        HorizontalListView horizontalListview = (HorizontalListView) findViewById(R.id.lv_photo);
        selectedPhotos = new ArrayList<>();
        photoAdapter = new cn.finalteam.galleryfinal.adapter.PhotoEditListAdapter(this, selectedPhotos, ScreenUtils.getDisplayMetrics(this).widthPixels);
        horizontalListview.setAdapter(photoAdapter);

        ((ImageView) findViewById(R.id.upload_iv_id)).setOnClickListener(this);

        productRating = (RatingBar) findViewById(R.id.desc_star_id);
        serviceRating = (RatingBar) findViewById(R.id.servcie_star_id);
        courierRating = (RatingBar) findViewById(R.id.express_star_id);

        ((Button) findViewById(R.id.commit_btn_id)).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Each level label turns itself red with its filled icon and the other two gray with
            // their outline icons, then sets commentLevel: good gives 3, middle 2 and bad 1.
            case R.id.good_tv_id:
                goodTextView.setTextColor(redColor);
                Drawable goodDrawable = DrawableUtils.getDrawable(this, R.drawable.appr1);
                goodTextView.setCompoundDrawables(goodDrawable, null, null, null);
                middleTextView.setTextColor(grayColor);
                Drawable middleDrawable = DrawableUtils.getDrawable(this, R.drawable.appr2s);
                middleTextView.setCompoundDrawables(middleDrawable, null, null, null);
                badTextView.setTextColor(grayColor);
                Drawable badDrawable = DrawableUtils.getDrawable(this, R.drawable.appr3s);
                badTextView.setCompoundDrawables(badDrawable, null, null, null);

                commentLevel = 3;
                break;
            case R.id.middle_tv_id:
                goodTextView.setTextColor(grayColor);
                Drawable goodDrawable1 = DrawableUtils.getDrawable(this, R.drawable.appr1s);
                goodTextView.setCompoundDrawables(goodDrawable1, null, null, null);
                middleTextView.setTextColor(redColor);
                Drawable middleDrawable1 = DrawableUtils.getDrawable(this, R.drawable.appr2);
                middleTextView.setCompoundDrawables(middleDrawable1, null, null, null);
                badTextView.setTextColor(grayColor);
                Drawable badDrawable1 = DrawableUtils.getDrawable(this, R.drawable.appr3s);
                badTextView.setCompoundDrawables(badDrawable1, null, null, null);

                commentLevel = 2;
                break;
            case R.id.bad_tv_id:
                goodTextView.setTextColor(grayColor);
                Drawable goodDrawable2 = DrawableUtils.getDrawable(this, R.drawable.appr1s);
                goodTextView.setCompoundDrawables(goodDrawable2, null, null, null);
                middleTextView.setTextColor(grayColor);
                Drawable middleDrawable2 = DrawableUtils.getDrawable(this, R.drawable.appr2s);
                middleTextView.setCompoundDrawables(middleDrawable2, null, null, null);
                badTextView.setTextColor(redColor);
                Drawable badDrawable2 = DrawableUtils.getDrawable(this, R.drawable.appr3);
                badTextView.setCompoundDrawables(badDrawable2, null, null, null);

                commentLevel = 1;
                break;
            case R.id.upload_iv_id:
                // The config is built before the dialog opens because openCamera and openGallery
                // run later, from the dialog or a permission result, and read it. It caps
                // multi-select at 10 and presets the photos already chosen.
                galleryConfig = new FunctionConfig.Builder().setMutiSelectMaxSize(10).setSelected(selectedPhotos).build();
                UploadHeadDialog uploadDialog = new UploadHeadDialog(this);
                uploadDialog.setListener(this);
                uploadDialog.show();
                break;
            case R.id.commit_btn_id:
                // getRating returns a float and the cast truncates. So 2.5 stars send 2, and a
                // half star counts as 0, the same as no rating.
                productScore = (int) productRating.getRating();
                serviceScore = (int) serviceRating.getRating();
                courierScore = (int) courierRating.getRating();

                // The checks run in this order and stop at the first failure. orderProductInfo
                // stays null until commentInfoCallback succeeds, so submitting before the load
                // finishes only shows a toast.
                if (productScore == 0) {
                    ToastUtils.show("请选择商品评分");
                } else if (serviceScore == 0) {
                    ToastUtils.show("请选择服务评分");
                } else if (courierScore == 0) {
                    ToastUtils.show("请选择发货评分");
                } else if (orderProductInfo == null) {
                    ToastUtils.show("商品信息加载失败");
                } else {
                    // With photos, the comment is posted later by uploadCallback, after the last
                    // upload. A fresh set is made here so URLs from an earlier attempt are not
                    // counted. Example: three photos start three uploads at once, each showing its
                    // own loading indicator.
                    if (selectedPhotos.size() > 0) {
                        uploadedImageUrls = new HashSet<>();
                        for (int i = 0; i < selectedPhotos.size(); i++) {
                            PhotoInfo photoInfo = selectedPhotos.get(i);
                            File file = new File(photoInfo.getPhotoPath());
                            uploadPhoto(file);
                        }
                    } else {
                        commitComment();
                    }
                }
                break;
        }
    }

    @Override
    public void onTakePhoto() {
        // From API 23 camera access is a runtime permission. Request code 1 is answered in
        // onPermissionGranted, which then opens the camera; older versions open the camera at
        // once.
        if (Build.VERSION.SDK_INT >= 23) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
        } else {
            openCamera();
        }
    }

    @Override
    public void onSelectPhoto() {
        // Same pattern for storage read permission with request code 2, which onPermissionGranted
        // maps to openGallery.
        if (Build.VERSION.SDK_INT >= 23) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 2);
        } else {
            openGallery();
        }
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        super.onPermissionGranted(requestCode);
        // Codes 1 and 2 are the ones used by onTakePhoto and onSelectPhoto; any other code does
        // nothing here.
        switch (requestCode) {
            case 1:
                openCamera();
                break;
            case 2:
                openGallery();
                break;
        }
    }

    @Override
    public void onPermissionDenied(int requestCode) {
        super.onPermissionDenied(requestCode);
        ToastUtils.show("你拒绝了此权限");
    }

    /**
     * 打开相机拍照
     */
    private void openCamera() {
        // cameraRequestCode lets galleryCallback tell a camera result from a gallery one.
        GalleryFinal.openCamera(cameraRequestCode, galleryConfig, galleryCallback);

    }

    /**
     * 打开图片选择器
     */
    private void openGallery() {
        // storageRequestCode marks a gallery result, which galleryCallback uses to replace
        // selectedPhotos rather than append to it.
        GalleryFinal.openGalleryMuti(storageRequestCode, galleryConfig, galleryCallback);
    }

    @Override
    public void onReady() {
        super.onReady();
        // The order product arrives as a serializable intent extra. It only builds the
        // comment-info query; the submission uses the server copy held in orderProductInfo.
        orderProduct = (OrderListBean.DataBean.OrderTotalListBean.OrderProductBean) getIntent()
                .getSerializableExtra(IntentUtils.ExtraKey.Data.name());
        loadOrderProduct();
    }

    /**
     * Posts the token, order id and product id. The reply goes to commentInfoCallback, which hides
     * the loading indicator shown here.
     */
    private void loadOrderProduct() {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("lstoken", getToken());
        map.put("lsorder_id", orderProduct.getLSOrder_Id());
        map.put("productid", orderProduct.getProductId());

        appManager.create(RetailApi.class)
                .getCommentInfo(getTokenParams(), map)
                .enqueue(commentInfoCallback);
    }

    private void uploadPhoto(File file) {
        showLoading();
        // Each photo is compressed into a new .png file, and that file is uploaded instead of the
        // original.
        File newFile = FileUtil.createFile(this, "image", ".png");
        BitmapUtils.compressImage(file.getPath(), newFile);

        Map<String, RequestBody> map = new HashMap<>();

        RequestBody token = RequestBody.create(MediaType.parse("multipart/form-data"), getToken());
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), newFile);

        map.put("lstoken", token);
        // Retrofit places a part-map key inside the quoted name of the part's Content-Disposition
        // header. This key closes that name and adds a filename attribute, so the file is sent
        // under its own name.
        map.put("\"; filename=\"" + newFile.getName(), requestFile);

        appManager.create(RetailApi.class)
                .uploadImages(getTokenParams(), map)
                .enqueue(FileUtil.deleteAfter(newFile, uploadCallback));
    }

    /**
     * Shows a dialog when the body is missing or flagged as an error. On success only the first
     * product of the returned list is kept and shown; a null data block leaves the screen
     * unchanged.
     */
    Callback<CommentInfoBean> commentInfoCallback = new Callback<CommentInfoBean>() {
        @Override
        public void onResponse(Call<CommentInfoBean> call, Response<CommentInfoBean> response) {
            hideLoading();
            CommentInfoBean commentInfoBean = response.body();
            if (commentInfoBean == null) {
                AlertDialogHelper.showMessage(activity, "提示", "服务器异常！");
            } else {
                if (commentInfoBean.isIsError()) {
                    AlertDialogHelper.showMessage(activity, "提示", commentInfoBean.getMessage());
                } else {
                    CommentInfoBean.DataBean data = commentInfoBean.getData();
                    if (data == null) {
                        return;
                    }

                    // The loop breaks after one pass, so it takes only the first element. An empty
                    // list leaves orderProductInfo null, and that blocks submission later.
                    for (CommentInfoBean.DataBean.OrderProductBean orderProductBean : data.getOrderProduct()) {
                        orderProductInfo = orderProductBean;
                        ImageLoader.load(orderProductInfo.getProductImage(), productImageView);
                        productNameView.setText(orderProductInfo.getProductName());
                        break;
                    }
                }
            }
        }

        @Override
        public void onFailure(Call<CommentInfoBean> call, Throwable t) {
            // A failed request hides the loader and tells the user.
            hideLoading();
            AlertDialogHelper.showMessage(activity, "提示", "网络异常！");
        }
    };

    /**
     * Each upload reply hides one loading indicator. A successful reply with a non-empty URL adds
     * that URL to uploadedImageUrls.
     */
    Callback<UploadHeadBean> uploadCallback = new Callback<UploadHeadBean>() {
        @Override
        public void onResponse(Call<UploadHeadBean> call, Response<UploadHeadBean> response) {
            hideLoading();
            UploadHeadBean uploadHeadBean = response.body();
            if (uploadHeadBean == null) {
                AlertDialogHelper.showMessage(activity, "提示", "服务器异常！");
            } else {
                if (uploadHeadBean.isIsError()) {
                    AlertDialogHelper.showMessage(activity, "提示", uploadHeadBean.getMessage());
                } else {
                    if (!TextUtils.isEmpty(uploadHeadBean.getData())) {
                        uploadedImageUrls.add(String.format("%s", uploadHeadBean.getData()));

                        // Submits only when the URL count reaches the photo count. Example with
                        // two photos: the first reply gives 1 of 2 and waits, the second gives 2
                        // of 2 and calls commitComment. A failed or empty reply leaves the count
                        // short, so that attempt posts no comment.
                        if (uploadedImageUrls.size() == selectedPhotos.size()) {
                            commitComment();
                        }
                    }
                }
            }
        }

        @Override
        public void onFailure(Call<UploadHeadBean> call, Throwable t) {
            hideLoading();
            AlertDialogHelper.showMessage(activity, "提示", "网络异常！");
        }
    };

    /**
     * Builds the submission from orderProductInfo, commentLevel, the typed text and the three
     * scores stored by onClick.
     */
    private void commitComment() {
        showLoading();
        String commentString = commentEdit.getText().toString();

        Map<String, Object> map = new HashMap<>();
        map.put("lstoken", getToken());
        map.put("productid", orderProductInfo.getProductId());
        map.put("orderid", orderProductInfo.getLSOrder_Id());
        map.put("productimage", orderProductInfo.getProductImage());
        map.put("productname", orderProductInfo.getProductName());
        map.put("productprice", orderProductInfo.getProductPrice());
        map.put("pj", commentLevel);
        map.put("pjinfofirst", commentString);
        map.put("productscore", productScore);
        map.put("servicescore", serviceScore);
        map.put("courierscore", courierScore);

        // Joins the URLs with commas and cuts the last comma, so a and b give a,b. This branch is
        // reached only after uploadCallback has added one URL per photo. HashSet order is
        // unspecified, so the list need not follow the photo order.
        if (selectedPhotos.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (String imageInfo : uploadedImageUrls) {
                sb.append(imageInfo);
                sb.append(",");
            }
            map.put("imglist", sb.substring(0, sb.length() - 1));
        }

        appManager.create(RetailApi.class)
                .addComment(getTokenParams(), map)
                .enqueue(commitCallback);
    }

    /**
     * On success this only shows a message dialog, and the activity stays open. A failed request
     * just hides the indicator.
     */
    Callback<CommitCommentBean> commitCallback = new Callback<CommitCommentBean>() {
        @Override
        public void onResponse(Call<CommitCommentBean> call, Response<CommitCommentBean> response) {
            hideLoading();
            CommitCommentBean commitCommentBean = response.body();
            if (commitCommentBean == null) {
                AlertDialogHelper.showMessage(activity, "提示", "服务器异常！");
            } else {
                if (commitCommentBean.isIsError()) {
                    AlertDialogHelper.showMessage(activity, "提示", commitCommentBean.getMessage());
                } else {
                    AlertDialogHelper.showMessage(activity, "提示", "评价成功");
                }
            }
        }

        @Override
        public void onFailure(Call<CommitCommentBean> call, Throwable t) {
            hideLoading();
        }
    };

    /**
     * 打开相机请求码
     */
    private final int cameraRequestCode = 1000;
    /**
     * 打开存储设备请求码
     */
    private final int storageRequestCode = 1001;

    private ImageView productImageView;
    private TextView productNameView;
    private TextView goodTextView;
    private TextView middleTextView;
    private TextView badTextView;
    private EditText commentEdit;
    /**
     * A gallery result replaces selectedPhotos, because the gallery was opened with the current
     * selection preset; a camera result is appended. A null result list changes nothing.
     */
    private GalleryFinal.OnHanlderResultCallback galleryCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {
            if (resultList != null) {
                if (requestCode == storageRequestCode) {
                    selectedPhotos.clear();
                }
                selectedPhotos.addAll(resultList);
                photoAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
            ToastUtils.show(errorMsg);
        }
    };
    private cn.finalteam.galleryfinal.adapter.PhotoEditListAdapter photoAdapter;
    private List<PhotoInfo> selectedPhotos;
    private RatingBar productRating;
    private RatingBar serviceRating;
    private RatingBar courierRating;

    /**
     * Scores copied from the rating bars at submit time. commitComment reads them again, possibly
     * later from uploadCallback.
     */
    private int productScore;
    private int serviceScore;
    private int courierScore;

    private OrderListBean.DataBean.OrderTotalListBean.OrderProductBean orderProduct;
    private CommentInfoBean.DataBean.OrderProductBean orderProductInfo;
    /**
     * URLs returned by the photo uploads. The set is created anew on each submit that has photos.
     */
    private Set<String> uploadedImageUrls;
    private FunctionConfig galleryConfig;

    /**
     * 灰色
     */
    private int grayColor = Color.parseColor("#999999");
    /**
     * 红色
     */
    private int redColor = Color.parseColor("#eb3d3e");
    /**
     * 评价等级 1：差评；2：中评；3：好评
     */
    private int commentLevel = 3;

    /**
     * initViews must run before onReady, because onReady and its callbacks write into the views
     * that initViews binds.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_product);
        initViews();
        onReady();
    }
}
