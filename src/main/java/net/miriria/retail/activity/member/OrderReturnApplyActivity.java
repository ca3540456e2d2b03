/*
 * Shows one order product for which the member applies for a return, and sends that application.
 * onReady takes the product from the launching intent and asks the server for the order's return
 * info to fill in the image, name and style. The user picks a reason from a dialog and may add
 * photos by camera or gallery, after a runtime permission on newer systems. On commit, with no
 * photos the application goes out at once. Otherwise each photo is uploaded on its own, its URL is
 * collected in uploadedUrls, and the application is sent once one URL per photo has arrived.
 */
package net.miriria.retail.activity.member;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import cn.finalteam.galleryfinal.model.PhotoInfo;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.widget.HorizontalListView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.miriria.retail.api.RetailApi;
import net.miriria.retail.bean.KeyValueBean;
import net.miriria.retail.bean.result.ApplyReturnBean;
import net.miriria.retail.bean.result.ReturnApplyInfoBean;
import net.miriria.retail.bean.result.ReturnOrderProductListBean;
import net.miriria.retail.bean.result.UploadHeadBean;
import net.miriria.retail.dialog.ReturnReasonDialog;
import net.miriria.retail.dialog.UploadHeadDialog;
import net.miriria.sansixian.R;
import net.miriria.sansixian.base.App;
import net.miriria.sansixian.base.baseactivity.BaseWithBackActivity;
import net.miriria.sansixian.dialog.AlertDialogHelper;
import net.miriria.sansixian.util.FileCopyUtil;
import net.miriria.sansixian.util.FileUtil;
import net.miriria.sansixian.util.ImageLoader;
import net.miriria.sansixian.util.IntentUtils;
import net.miriria.sansixian.util.ScreenUtils;
import net.miriria.sansixian.util.ToastUtils;

/**
 * 申请退货
 */
public class OrderReturnApplyActivity extends BaseWithBackActivity implements ReturnReasonDialog.ReasonSelectListener, UploadHeadDialog.PhotoChoiceListener {
    private ImageView productImage;
    private TextView productName;
    private TextView productStyle;
    private TextView reasonView;
    private TextView reasonEdit;
    /**
     * Backs the photo adapter. It is also handed to the picker as its current selection, and its
     * size decides whether commit uploads first and when the last upload triggers the submit.
     */
    private List<PhotoInfo> photoList;
    private cn.finalteam.galleryfinal.adapter.PhotoEditListAdapter photoAdapter;
    /**
     * Read from the intent in onReady. It gives the order id used by both requests and the product
     * id that is sent and is used to pick which returned item to display.
     */
    private ReturnOrderProductListBean.DataBean.OrderProductBean orderProduct;
    private List<KeyValueBean> reasonList;
    /**
     * Recreated on each commit that has photos, so URLs from an earlier, failed attempt never
     * count toward the total the upload callback waits for.
     */
    private Set<String> uploadedUrls;
    /**
     * Stays null until a reason is picked; commit refuses to go on while it is null, which is what
     * lets submitApply read its key without a check.
     */
    private KeyValueBean selectedReason;
    private final int cameraRequestCode = 1000; //相机返回码
    private final int galleryRequestCode = 1001; //图片选择框返回码
    /**
     * Built on every tap of the upload icon, before the camera/gallery choice dialog opens.
     * openCamera and openGallery are only reached through that dialog, so the config is set by the
     * time they run.
     */
    private cn.finalteam.galleryfinal.FunctionConfig pickerConfig;
    /**
     * The int argument is the request code passed to GalleryFinal in openCamera or openGallery.
     */
    private GalleryFinal.OnHanlderResultCallback photoCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int i, List<PhotoInfo> list) {
            if (list != null) {
                // The gallery is opened with photoList as its preselection, so its result is taken
                // as the whole new selection and replaces the list. A camera result is a new shot
                // and is appended instead.
                if (i == galleryRequestCode) {
                    photoList.clear();
                }
                photoList.addAll(list);
                // The adapter holds this same list instance, so only a refresh notice is needed.
                photoAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onHanlderFailure(int i, String s) {
            ToastUtils.show(s);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_return_apply);
        // Views must exist before onReady starts the request whose callback writes into them.
        initViews();
        onReady();
    }

    @Override
    public void initViews() {
        super.initViews();
        setTitle("提交申请");
        productImage = (ImageView) findViewById(R.id.product_iv_id);
        productName = (TextView) findViewById(R.id.product_tv_id);
        productStyle = (TextView) findViewById(R.id.style_id);

        reasonView = (TextView) findViewById(R.id.select_reason_id);
        reasonView.setOnClickListener(this);

        reasonEdit = (TextView) findViewById(R.id.reason_et_id);
        HorizontalListView paperListView = (HorizontalListView) findViewById(R.id.lv_photo);
        photoList = new ArrayList<PhotoInfo>();
        // The adapter is given the screen width in pixels along with the shared photo list.
        photoAdapter = new cn.finalteam.galleryfinal.adapter.PhotoEditListAdapter(this, photoList, ScreenUtils.getDisplayMetrics(this).widthPixels);
        paperListView.setAdapter(photoAdapter);

        ((ImageView) findViewById(R.id.upload_iv_id)).setOnClickListener(this);
        ((Button) findViewById(R.id.commit_btn_id)).setOnClickListener(this);

        reasonList = new ArrayList<KeyValueBean>();
        String[] meanings = getResources().getStringArray(R.array.return_reason_dialog_title);
        for (int i = 0; i < meanings.length; i++) {
            // Only the key is filled in. It is both shown in the reason view and sent as Reason.
            KeyValueBean kv = new KeyValueBean();
            kv.setKey(meanings[i]);
            reasonList.add(kv);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.commit_btn_id:
                if (selectedReason == null) {
                    ToastUtils.show("请选择退货原因");
                } else if (photoList.size() > 0) {
                    uploadedUrls = new HashSet<>();
                    for (int i = 0; i < photoList.size(); i++) {
                        PhotoInfo photoInfo = photoList.get(i);
                        uploadImage(new File(photoInfo.getPhotoPath()));
                    }
                } else {
                    submitApply();
                }
                break;
            case R.id.select_reason_id:
                ReturnReasonDialog dialog = new ReturnReasonDialog(this);
                dialog.setListener(this);
                dialog.setReasons(reasonList);
                dialog.show();
                break;
            case R.id.upload_iv_id:
                // Caps a selection at 10 photos and preselects the photos already chosen.
                pickerConfig = new cn.finalteam.galleryfinal.FunctionConfig.Builder()
                        .setMutiSelectMaxSize(10)
                        .setSelected(photoList)
                        .build();
                UploadHeadDialog uploadHeadDialog = new UploadHeadDialog(this);
                uploadHeadDialog.setListener(this);
                uploadHeadDialog.show();
                break;
        }
    }

    @Override
    public void onReasonSelected(KeyValueBean keyValueBean) {
        if (keyValueBean != null) {
            selectedReason = keyValueBean;
            reasonView.setText(keyValueBean.getKey());
        }
    }

    @Override
    public void onTakePhoto() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Request code 1 is answered in onPermissionGranted, which opens the camera. Below
            // Android M no runtime request is needed.
            ActivityCompat.requestPermissions(this, new String[]{ Manifest.permission.CAMERA }, 1);
        } else {
            openCamera();
        }
    }

    @Override
    public void onSelectPhoto() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Request code 2 stands for the gallery and is mapped back in onPermissionGranted.
            ActivityCompat.requestPermissions(this, new String[]{ Manifest.permission.READ_EXTERNAL_STORAGE }, 2);
        } else {
            openGallery();
        }
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        super.onPermissionGranted(requestCode);
        // Codes 1 and 2 must match the ones requested in onTakePhoto and onSelectPhoto; any other
        // code is ignored here.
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
     * 打开摄像头
     */
    private void openCamera() {
        GalleryFinal.openCamera(cameraRequestCode, pickerConfig, photoCallback);
    }

    /**
     * 打开图片库
     */
    private void openGallery() {
        GalleryFinal.openGalleryMuti(galleryRequestCode, pickerConfig, photoCallback);
    }

    @Override
    public void onReady() {
        super.onReady();
        // Must be set before loadReturnInfo, which reads its order id.
        orderProduct = (ReturnOrderProductListBean.DataBean.OrderProductBean) getIntent().getSerializableExtra(IntentUtils.ExtraKey.Data.name());
        loadReturnInfo();
    }

    private void loadReturnInfo() {
        showLoading();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("lstoken", getToken());
        params.put("orderid", orderProduct.getLSOrder_Id());
        appManager.create(RetailApi.class)
                .getReturnApplyInfo(getTokenParams(), params).enqueue(returnInfoCallback);
    }

    Callback<ReturnApplyInfoBean> returnInfoCallback = new Callback<ReturnApplyInfoBean>() {
        @Override
        public void onResponse(Call<ReturnApplyInfoBean> call, Response<ReturnApplyInfoBean> response) {
            hideLoading();
            ReturnApplyInfoBean returnApplyInfoBean = response.body();
            if (returnApplyInfoBean == null) {
                AlertDialogHelper.showMessage(activity, "提示", "服务器异常！");
            } else if (returnApplyInfoBean.isIsError()) {
                AlertDialogHelper.showMessage(activity, "提示", returnApplyInfoBean.getMessage());
            } else {
                // The response lists the whole order; the product applied for is displayed.
                ReturnApplyInfoBean.DataBean.OrderProductBean orderProduct = returnApplyInfoBean.getData().getOrderProduct().get(0);
                for (ReturnApplyInfoBean.DataBean.OrderProductBean item : returnApplyInfoBean.getData().getOrderProduct())
                    if (item.getProductId().equals(OrderReturnApplyActivity.this.orderProduct.getProductId())) orderProduct = item;
                ImageLoader.load(orderProduct.getProductImage(), productImage);
                productName.setText(orderProduct.getProductName());
                productStyle.setText(orderProduct.getProductStyleName());
            }
        }

        @Override
        public void onFailure(Call<ReturnApplyInfoBean> call, Throwable t) {
            hideLoading();
            AlertDialogHelper.showMessage(activity, "提示", "网络异常，请稍后重试！");
        }
    };

    private void uploadImage(File file) {
        // Each upload shows the loading view and its own response hides it, so with three photos
        // loading is shown three times.
        showLoading();
        // The picked photo is copied into a newly created .png file, and that copy is what gets
        // uploaded.
        File tempFile = FileUtil.createFile(this, "image", ".png");
        FileCopyUtil.copyFile(file.getPath(), tempFile);
        Map<String, RequestBody> params = new HashMap<>();
        RequestBody lstokenBody = RequestBody.create(MediaType.parse("multipart/form-data"), getToken());
        params.put("lstoken", lstokenBody);
        RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), tempFile);
        // If this map goes in as a Retrofit part map, the key is placed inside name="…" of the
        // part header. The leading quote and semicolon close the name and add filename="<temp file
        // name>", so the server receives the part as a file.
        params.put("\"; filename=\"" + tempFile.getName() , imageBody);
        appManager.create(RetailApi.class).uploadImages(getTokenParams(), params).enqueue(FileUtil.deleteAfter(tempFile, uploadCallback));
    }

    Callback<UploadHeadBean> uploadCallback = new Callback<UploadHeadBean>() {
        @Override
        public void onResponse(Call<UploadHeadBean> call, Response<UploadHeadBean> response) {
            hideLoading();
            UploadHeadBean uploadHeadBean = response.body();
            if (uploadHeadBean == null) {
                AlertDialogHelper.showMessage(activity, "提示", "服务器异常！");
            } else if (uploadHeadBean.isIsError()) {
                AlertDialogHelper.showMessage(activity, "提示", uploadHeadBean.getMessage());
            } else {
                if (!TextUtils.isEmpty(uploadHeadBean.getData())) {
                    // The returned path is prefixed with App.imageBaseUrl. Duplicates collapse in
                    // the set, and a response with an empty path adds nothing.
                    uploadedUrls.add(String.format("%s%s", App.imageBaseUrl, uploadHeadBean.getData()));
                    // Example: with three photos, whichever success brings the set to three
                    // entries triggers the submit; the earlier two only add their URL.
                    if (uploadedUrls.size() == photoList.size()) {
                        submitApply();
                    }
                }
            }
        }

        @Override
        public void onFailure(Call<UploadHeadBean> call, Throwable t) {
            hideLoading();
            // A failed upload stops that attempt; a new commit restarts every upload with a fresh
            // set.
            AlertDialogHelper.showMessage(activity, "提示", "图片上传失败，请稍后重试！");
        }
    };

    /**
     * 提交申请
     */
    private void submitApply() {
        showLoading();
        String reason = selectedReason.getKey();
        String extraInfo = reasonEdit.getText().toString();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("lstoken", getToken());
        params.put("lsorder_id", orderProduct.getLSOrder_Id());
        params.put("ProductId", orderProduct.getProductId());
        params.put("Reason", reason);
        params.put("ReasonRemark", extraInfo);
        if (photoList.size() > 0) {
            StringBuilder imagesSb = new StringBuilder();
            // Joins the URLs with commas and then cuts the trailing one. Example: "u1,u2," becomes
            // "u1,u2". The order follows the hash set, not the photo list.
            for (String item : uploadedUrls) {
                imagesSb.append(item);
                imagesSb.append(",");
            }
            params.put("imglist", imagesSb.substring(0, imagesSb.length() - 1));
        }
        appManager.create(RetailApi.class).addReturnSale(getTokenParams(), params).enqueue(applyCallback);
    }

    Callback<ApplyReturnBean> applyCallback = new Callback<ApplyReturnBean>() {
        @Override
        public void onResponse(Call<ApplyReturnBean> call, Response<ApplyReturnBean> response) {
            hideLoading();
            ApplyReturnBean applyReturnBean = response.body();
            if (applyReturnBean == null) {
                AlertDialogHelper.showMessage(activity, "提示", "服务器异常！");
            } else if (applyReturnBean.isIsError()) {
                AlertDialogHelper.showMessage(activity, "提示", applyReturnBean.getMessage());
            } else {
                // Only a successful application uses showMessageAndFinish; every error branch uses
                // the plain showMessage.
                AlertDialogHelper.showMessageAndFinish(activity, "提示", "退货申请已提交，请等待商家审核!");
            }
        }

        @Override
        public void onFailure(Call<ApplyReturnBean> call, Throwable t) {
            // A network failure only hides the loading view and shows no message.
            hideLoading();
        }
    };
}
