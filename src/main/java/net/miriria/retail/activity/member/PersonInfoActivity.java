/*
 * Shows the signed-in member's profile as a key/value list and lets the user change the head photo
 * or nickname, or log out. The profile is loaded by requestPersonInfo, and personInfoCallback
 * turns it into rows titled from a string-array resource. A new head photo comes from the camera
 * (request 100) or the gallery (101), after a runtime permission check on API 23 and above. It is
 * then cropped by ClipHeaderActivity (102) and uploaded as multipart, and the returned path is
 * saved through updateUserInfo with type 1. An edited nickname comes back as request 103 and is
 * saved with type 2, and every successful save reloads the list through onReady.
 */
package net.miriria.retail.activity.member;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.miriria.retail.activity.LoginActivity;
import net.miriria.retail.activity.clip.ClipHeaderActivity;
import net.miriria.retail.adapter.KeyValueAdapter;
import net.miriria.retail.api.RetailApi;
import net.miriria.retail.bean.KeyValueBean;
import net.miriria.retail.bean.result.EditUserInfoBean;
import net.miriria.retail.bean.result.PersonInfoBean;
import net.miriria.retail.bean.result.UploadHeadBean;
import net.miriria.retail.dialog.UploadHeadDialog;
import net.miriria.sansixian.R;
import net.miriria.sansixian.base.baseactivity.BaseWithBackActivity;
import net.miriria.sansixian.dialog.AlertDialogHelper;
import net.miriria.sansixian.util.FileUtil;
import net.miriria.sansixian.util.IntentUtils;
import net.miriria.sansixian.util.SearchParams;
import net.miriria.sansixian.util.ToastUtils;

public class PersonInfoActivity extends BaseWithBackActivity implements AdapterView.OnItemClickListener, UploadHeadDialog.PhotoChoiceListener {

    private List<KeyValueBean> itemList;
    private KeyValueAdapter adapter;

    private File photoFile;

    /**
     * Holds the data from the last profile response, even when that data is null; it is later
     * replaced by the edited copy from request 103 or changed in place with the uploaded photo
     * path.
     */
    private PersonInfoBean.DataBean personInfo;
    /**
     * Selects which field updateUserInfo sends as "userinfo": 1 sends the head photo path, 2 sends
     * the nickname, and any other value sends no userinfo at all.
     */
    private int uploadType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_info);
        initViews();
        onReady();

        // The camera target file is prepared here, before any list click can launch the camera
        // that writes into it.
        initPhotoFile(savedInstanceState);
    }

    @Override
    public void initViews() {
        super.initViews();
        setTitle("个人资料");
        ListView listView = (ListView) findViewById(R.id.list_view_id);

        itemList = new ArrayList<>();
        adapter = new KeyValueAdapter(this, itemList);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(this);

        ((Button) findViewById(R.id.logout_btn_id)).setOnClickListener(this);
    }

    @Override
    public void onReady() {
        super.onReady();
        // The list is emptied before the request because personInfoCallback only appends rows;
        // without this, each reload after a successful save would show every row twice.
        itemList.clear();
        adapter.notifyDataSetChanged();
        requestPersonInfo();
    }

    private void requestPersonInfo() {
        showLoading();
        Map<String, Object> param = new HashMap<>();
        param.put("lstoken", getToken());
        appManager.create(RetailApi.class).getPersonInfo(getTokenParams(), param).enqueue(personInfoCallback);
    }

    /**
     * Builds one row per title in R.array.person_info_title, and the title index decides which
     * field fills it: 0 is the head photo image, 1 the mobile, 2 the nickname, 3 the member level,
     * and any further title gets a key only. A null body or the error flag shows a dialog, while a
     * network failure only hides the loading view.
     */
    Callback<PersonInfoBean> personInfoCallback = new Callback<PersonInfoBean>() {
        @Override
        public void onResponse(Call<PersonInfoBean> call, Response<PersonInfoBean> response) {
            hideLoading();
            PersonInfoBean bodyBean = response.body();
            if (bodyBean == null) {
                AlertDialogHelper.showMessage(activity, "提示", "服务器异常！");
                return;
            }
            if (bodyBean.isIsError()) {
                AlertDialogHelper.showMessage(activity, "提示", bodyBean.getMessage());
            } else {
                PersonInfoBean.DataBean dataBean = bodyBean.getData();
                personInfo = dataBean;
                if (dataBean != null) {
                    String[] keys = getResources().getStringArray(R.array.person_info_title);
                    for (int i = 0; i < keys.length; i++) {
                        KeyValueBean keyValueBean = new KeyValueBean();
                        keyValueBean.setKey(keys[i]);
                        switch (i) {
                            case 2:
                                keyValueBean.setValue(dataBean.getNickName());
                                break;
                            case 1:
                                keyValueBean.setValue(dataBean.getMobile());
                                break;
                            case 3:
                                keyValueBean.setValue(dataBean.getMemberLevel_Name());
                                break;
                            case 0:
                                // An empty or null head photo is handed to the adapter as the
                                // marker string "no" instead of a path.
                                keyValueBean.setImage(TextUtils.isEmpty(dataBean.getHeadPhoto()) ? "no" : dataBean.getHeadPhoto());
                                break;
                            default:
                                break;
                        }
                        itemList.add(keyValueBean);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        }

        @Override
        public void onFailure(Call<PersonInfoBean> call, Throwable throwable) {
            hideLoading();
        }
    };

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.logout_btn_id) {
            logout();
        }
    }

    /**
     * Removing the stored token under the Token search key ends the session locally before
     * LoginActivity is started through IntentUtils.startClearTask.
     */
    private void logout() {
        preferences.remove(SearchParams.SearchKey.Token.name());
        IntentUtils.startClearTask(this, LoginActivity.class);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions follow the row order built in personInfoCallback: row 0 (head photo) opens the
        // upload dialog, and row 2 (nickname) opens EditPersonInfoActivity with the current
        // profile, whose result returns as request 103.
        switch (position) {
            case 0:
                UploadHeadDialog dialog = new UploadHeadDialog(this);
                dialog.setListener(this);
                dialog.show();
                break;
            case 2:
                // 103：编辑资料
                IntentUtils.startForResult(activity, EditPersonInfoActivity.class, IntentUtils.ExtraKey.Data.name(), personInfo, 103);
                break;
            default:
                break;
        }
    }

    @Override
    public void onTakePhoto() {
        // Request code 1 is routed back through onPermissionGranted to openCamera; below API 23
        // permissions are granted at install time, so the camera opens directly.
        if (Build.VERSION.SDK_INT >= 23) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.CAMERA"}, 1);
        } else {
            openCamera();
        }
    }

    @Override
    public void onSelectPhoto() {
        if (Build.VERSION.SDK_INT >= 23) {
            // Request code 2 is routed back through onPermissionGranted to openGallery.
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 2);
        } else {
            openGallery();
        }
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        super.onPermissionGranted(requestCode);
        switch (requestCode) {
            // 相机权限
            case 1:
                openCamera();
                break;
            // 读取存储权限
            case 2:
                openGallery();
                break;
            default:
                break;
        }
    }

    @Override
    public void onPermissionDenied(int requestCode) {
        super.onPermissionDenied(requestCode);
        // A denial for either request code ends the flow with only a toast, so nothing is opened.
        ToastUtils.show("你拒绝了此权限");
    }

    private void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // EXTRA_OUTPUT makes the camera write the picture into photoFile, which is why the result
        // for request 100 crops photoFile instead of reading the returned intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
        startActivityForResult(intent, 100);
    }

    private void openGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // The chooser wraps ACTION_PICK; the picked image URI comes back in the result intent's
        // data and is used for request 101.
        startActivityForResult(Intent.createChooser(intent, "请选择图片"), 101);
    }

    private void initPhotoFile(Bundle savedInstanceState) {
        // When the activity is recreated while the camera app is open, the File saved in
        // onSaveInstanceState is restored, so request 100 crops the same file the camera wrote;
        // otherwise a new .png file is created.
        if (savedInstanceState != null && savedInstanceState.containsKey(IntentUtils.ExtraKey.Data.name())) {
            //如果应用程序被回收了
            photoFile = (File) savedInstanceState.getSerializable(IntentUtils.ExtraKey.Data.name());
        } else {
            photoFile = FileUtil.createFile(this, "image", ".png");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only a non-null file is saved, so initPhotoFile falls back to creating a new one when
        // the key is absent.
        if (photoFile != null) {
            outState.putSerializable(IntentUtils.ExtraKey.Data.name(), photoFile);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // 相册
            case 101:
                if (resultCode == RESULT_OK) {
                    // startCrop returns without doing anything when the picked URI is null.
                    startCrop(data.getData());
                }
                break;
            // 拍照
            case 100:
                if (resultCode == RESULT_OK) {
                    startCrop(Uri.fromFile(photoFile));
                }
                break;
            // 裁剪
            case 102:
                // Cropping needs the returned intent, because the cropped image's URI is read from
                // its data.
                if (resultCode == RESULT_OK && data != null) {
                    cropResult(data);
                }
                break;
            // 编辑资料
            case 103:
                if (resultCode == RESULT_OK && data != null) {
                    // The edited profile replaces personInfo, and type 2 makes updateUserInfo send
                    // its nickname.
                    personInfo = (PersonInfoBean.DataBean) data.getSerializableExtra(IntentUtils.ExtraKey.Data.name());
                    uploadType = 2;
                    updateUserInfo();
                }
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 开始裁剪
     *
     * @param uri 照片uri
     */
    public void startCrop(Uri uri) {
        if (uri == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(this, ClipHeaderActivity.class);
        intent.setData(uri);
        // Passes a side_length extra of 200 to the crop screen.
        intent.putExtra("side_length", 200);
        startActivityForResult(intent, 102);
    }

    /**
     * 处理剪切成功的返回值
     *
     * @param result 返回的数据
     */
    private void cropResult(Intent result) {
        Uri uri = result.getData();
        if (uri == null) {
            return;
        }
        // The URI's path is treated as a local file path and wrapped as a File for the multipart
        // upload.
        uploadHead(new File(uri.getPath()));
    }

    private void uploadHead(File headFile) {
        showLoading();
        Map<String, RequestBody> bodyMap = new HashMap<>();
        RequestBody tokenBody = RequestBody.create(MediaType.parse("multipart/form-data"), getToken());
        bodyMap.put("lstoken", tokenBody);
        // 在参数名中拼接文件名，使该 multipart 部分带上 filename
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), headFile);
        bodyMap.put("\"; filename=\"" + headFile.getName(), fileBody);
        appManager.create(RetailApi.class).uploadImages(getTokenParams(), bodyMap).enqueue(uploadHeadCallback);
    }

    /**
     * On success with a non-empty path, the path is stored as the head photo and chained into
     * updateUserInfo with type 1; an empty path ends the flow after hiding the loading view.
     */
    Callback<UploadHeadBean> uploadHeadCallback = new Callback<UploadHeadBean>() {
        @Override
        public void onResponse(Call<UploadHeadBean> call, Response<UploadHeadBean> response) {
            hideLoading();
            UploadHeadBean bodyBean = response.body();
            if (bodyBean == null) {
                AlertDialogHelper.showMessage(activity, "提示", "服务器异常！");
                return;
            }
            if (bodyBean.isIsError()) {
                AlertDialogHelper.showMessage(activity, "提示", bodyBean.getMessage());
            } else {
                if (!TextUtils.isEmpty(bodyBean.getData())) {
                    personInfo.setHeadPhoto(bodyBean.getData());
                    uploadType = 1;
                    updateUserInfo();
                }
            }
        }

        @Override
        public void onFailure(Call<UploadHeadBean> call, Throwable throwable) {
            hideLoading();
            AlertDialogHelper.showMessage(activity, "提示", "网络异常！");
        }
    };

    /**
     * Sends the token, the type and the field chosen by uploadType; editUserInfoCallback handles
     * the reply.
     */
    private void updateUserInfo() {
        showLoading();
        Map<String, Object> param = new HashMap<>();
        param.put("lstoken", getToken());
        param.put("type", uploadType);
        switch (uploadType) {
            case 1:
                param.put("userinfo", personInfo.getHeadPhoto());
                break;
            case 2:
                param.put("userinfo", personInfo.getNickName());
                break;
            default:
                break;
        }
        appManager.create(RetailApi.class).updateUserInfo(getTokenParams(), param).enqueue(editUserInfoCallback);
    }

    Callback<EditUserInfoBean> editUserInfoCallback = new Callback<EditUserInfoBean>() {
        @Override
        public void onResponse(Call<EditUserInfoBean> call, Response<EditUserInfoBean> response) {
            hideLoading();
            EditUserInfoBean bodyBean = response.body();
            if (bodyBean == null) {
                AlertDialogHelper.showMessage(activity, "提示", "服务器异常！");
                return;
            }
            if (bodyBean.isIsError()) {
                AlertDialogHelper.showMessage(activity, "提示", bodyBean.getMessage());
            } else {
                // On success the whole profile is reloaded so the rows show the server's values
                // rather than the local copy.
                onReady();
            }
        }

        @Override
        public void onFailure(Call<EditUserInfoBean> call, Throwable throwable) {
            // A network failure here only hides the loading view, with no message.
            hideLoading();
        }
    };
}
