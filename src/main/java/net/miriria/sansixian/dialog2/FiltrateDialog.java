/*
 * Lets the user pick a product class and a brand, then confirm them as a filter. The class and
 * brand rows open SubClassDialog and BrandDialog, both fed from a private deep copy of the filter
 * data, and this dialog listens to both. Picking a class at any of four tree depths stores its id
 * and name, then requests fresh filter data for that class over Retrofit. Success replaces the
 * copy and clears the shown brand, while failure rolls back to the last class whose data did load.
 * Finish passes the data, the class id and the shown class name to the confirm listener, then
 * closes.
 */
package net.miriria.sansixian.dialog2;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.miriria.sansixian.R;
import net.miriria.sansixian.channelshop.ShopBrandLetterAdapter;
import net.miriria.sansixian.channelshop.ShopClassTreeAdapter;
import net.miriria.sansixian.api.ChannelApi;
import net.miriria.sansixian.base.dialog.BaseDialog;
import net.miriria.sansixian.bean.result.ShopFilterBean;
import net.miriria.sansixian.dialog.ProgressDialog;
import net.miriria.sansixian.dialog.AlertDialogHelper;
import net.miriria.sansixian.util.RetrofitHelper;
import net.miriria.sansixian.util.ScreenUtils;

/**
 * Description:分类和筛选
 */
public class FiltrateDialog extends BaseDialog
        implements View.OnClickListener, ShopBrandLetterAdapter.OnBrandSelectedListener,
        ShopClassTreeAdapter.OnItemSelectedListener {

    private TextView classView;
    private TextView brandView;
    private TextView resetAttrView;

    /**
     * Holds a serialization copy of the filter data, so clearing check flags here does not touch
     * the object passed to setFilterData. It is null until setFilterData or a successful request
     * fills it, and the class and brand row clicks check for that.
     */
    private ShopFilterBean.DataBean data;
    private int classId;
    /**
     * loadedClassId and loadedClassName hold the class that data currently belongs to. onFailure
     * restores classId and the class text from them, so after a failed request the shown class
     * goes back to match data.
     */
    private int loadedClassId;
    private String loadedClassName;

    /**
     * The confirm listener, set through setOnConfirmListener. If it stays null, Finish only closes
     * the dialog.
     */
    private OnConfirmListener brandDialog;
    private ProgressDialog loadingDialog;

    public FiltrateDialog(Activity activity) {
        super(activity, R.layout.product_list_filtrate_dialog);
        setSize(ScreenUtils.dp2px(activity, 48), ScreenUtils.dp2px(activity, 72));
        setGravity(Gravity.RIGHT | Gravity.BOTTOM);
        initViews();
    }

    public void initViews() {
        RelativeLayout container;
        container = dialog.findViewById(R.id.class_container_id);
        container.setOnClickListener(this);
        classView = dialog.findViewById(R.id.class_tv_id);
        // Seeds the rollback name with the layout's initial text, so a request that fails before
        // any setClassSelection call restores that text.
        loadedClassName = classView.getText().toString();

        container = dialog.findViewById(R.id.brand_container_id);
        container.setOnClickListener(this);
        brandView = dialog.findViewById(R.id.brand_id);

        resetAttrView = dialog.findViewById(R.id.reset_attr_btn_id);
        resetAttrView.setOnClickListener(this);
        resetAttrView.setVisibility(View.GONE);

        Button btn = dialog.findViewById(R.id.rest_btn_id);
        btn.setOnClickListener(this);

        btn = dialog.findViewById(R.id.finish_btn_id);
        btn.setOnClickListener(this);

        loadingDialog = new ProgressDialog(activity, false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.reset_attr_btn_id:    // 重置品牌
                clearBrandSelection();
                break;
            case R.id.class_container_id:   // 选择分类产品
                if (data == null || data.getClassList() == null || data.getClassList().size() == 0) {
                    return;
                }
                // A new sub-dialog is built on every click. This dialog becomes its item listener,
                // so a pick arrives in one of the onItemSelected overloads.
                SubClassDialog subClassDialog = new SubClassDialog(activity);
                subClassDialog.setOnClassSelectListener(this);
                subClassDialog.setTitle("全部分类");
                subClassDialog.updateClassTree(data.getClassTreeList());
                subClassDialog.show();
                break;
            case R.id.brand_container_id:   // 选择品牌
                if (data == null || data.getBrandLetterList() == null || data.getBrandLetterList().size() == 0) {
                    return;
                }
                // Every click builds a new BrandDialog from the current copy's letter groups. The
                // chosen brand comes back through onBrandSelected.
                BrandDialog brandSelector = new BrandDialog(activity);
                brandSelector.updateBrandLetters(data.getBrandLetterList());
                brandSelector.setOnBrandClickListener(this);
                brandSelector.show();
                break;
            case R.id.rest_btn_id:  // 重置
                // Reset clears the brand checks and the class but sends no request, so data still
                // holds the filter loaded for the previous class.
                clearBrandSelection();
                resetClass();
                break;
            case R.id.finish_btn_id:   // 完成
                if (brandDialog != null) {
                    // Reports the class name as currently displayed, which is the placeholder text
                    // after a reset.
                    brandDialog.onConfirm(data, classId, classView.getText().toString());
                }
                dismiss();
                break;
        }
    }

    @Override
    public void onItemSelected(ShopFilterBean.DataBean.ClassTreeListBean bean) {
        // All four overloads do the same thing, each for one depth of the class tree: ignore null,
        // show the name, keep the id and reload the filter data for it.
        if (bean == null) {
            return;
        }
        classView.setText(bean.getName());
        classId = bean.getId();
        requestShops();
    }

    @Override
    public void onItemSelected(ShopFilterBean.DataBean.ClassTreeListBean.ChildrenBeanX bean) {
        if (bean == null) {
            return;
        }
        classView.setText(bean.getName());
        classId = bean.getId();
        requestShops();
    }

    @Override
    public void onItemSelected(ShopFilterBean.DataBean.ClassTreeListBean.ChildrenBeanX.ChildrenBean bean) {
        if (bean == null) {
            return;
        }
        classView.setText(bean.getName());
        classId = bean.getId();
        requestShops();
    }

    @Override
    public void onItemSelected(ShopFilterBean.DataBean.ClassTreeListBean.ChildrenBeanX.ChildrenBean.ChildrenBeanXX bean) {
        if (bean == null) {
            return;
        }
        classView.setText(bean.getName());
        classId = bean.getId();
        requestShops();
    }

    private void requestShops() {
        // The progress dialog is shown before enqueueing, and both callback paths dismiss it.
        loadingDialog.show();

        RetrofitHelper helper = RetrofitHelper.getInstance();
        Map<String, Object> params = new HashMap<>();
        // classid is the only parameter sent; picking a class with id 12 sends {classid=12}.
        params.put("classid", classId);
        Call<ShopFilterBean> call = helper.getRetrofit().create(ChannelApi.class).getCompanyFilterData(params);
        call.enqueue(callback);
    }

    /**
     * One callback instance is shared by every request. Retrofit on Android delivers these calls
     * on the main thread, so they can update views directly.
     */
    Callback<ShopFilterBean> callback = new Callback<ShopFilterBean>() {
        @Override
        public void onResponse(Call<ShopFilterBean> call, Response<ShopFilterBean> response) {
            loadingDialog.dismiss();
            ShopFilterBean result = response.body();
            // With a null body, the new class stays shown while data stays as it was; no rollback
            // happens on this path.
            if (result == null) {
                return;
            }
            // A server-reported error shows its message in an alert and, as with a null body,
            // neither reloads data nor rolls back.
            if (result.isIsError()) {
                AlertDialogHelper.showMessage(activity, "提示", result.getMessage());
                return;
            }
            ShopFilterBean.DataBean tmp = result.getData();
            if (tmp != null) {
                // Only a non-null payload commits: the copy replaces data, the brand text returns
                // to the placeholder, and the loaded class id and name move to the current choice.
                data = deepCopy(tmp);
                // 重置品牌选择
                brandView.setText("未选择");
                loadedClassId = classId;
                loadedClassName = classView.getText().toString();
            }
        }

        @Override
        public void onFailure(Call<ShopFilterBean> call, Throwable t) {
            loadingDialog.dismiss();
            // Rolls back to the last class whose data loaded, so the shown class matches data
            // again.
            classId = loadedClassId;
            classView.setText(loadedClassName);
        }
    };

    // region 选择品牌

    @Override
    public void onBrandSelected(ShopFilterBean.DataBean.BrandLetterListBean.BrandListBean brand) {
        // Only the label and the reset button change here; this method does not update the check
        // flags inside data.
        brandView.setText(brand.getBrandName());
        resetAttrView.setEnabled(true);
    }

    // endregion

    public void setFilterData(ShopFilterBean.DataBean dataBean) {
        // A null argument leaves the current data and brand text unchanged.
        if (dataBean == null) {
            return;
        }
        data = deepCopy(dataBean);
        // 查找选中的品牌
        brandView.setText("未选择");
        // Shows the name of a checked brand. The inner break leaves only its own letter group, so
        // the last group with a checked brand wins: with a1 checked in group A and b1 checked in
        // group B, the label shows b1.
        List<ShopFilterBean.DataBean.BrandLetterListBean> brandLetterList = data.getBrandLetterList();
        for (ShopFilterBean.DataBean.BrandLetterListBean letterBean : brandLetterList) {
            for (ShopFilterBean.DataBean.BrandLetterListBean.BrandListBean brandListBean : letterBean.getBrandList()) {
                if (brandListBean.isCheck()) {
                    brandView.setText(brandListBean.getBrandName());
                    break;
                }
            }
        }
    }

    public void setClassSelection(int classId, String className) {
        this.classId = classId;
        // A class id of 0 means no class, so the name argument is ignored and the placeholder is
        // shown. Both loaded fields are set as well, so a later failed request rolls back to this
        // selection.
        if (classId == 0) {
            classView.setText("未选择");
        } else {
            classView.setText(className);
        }
        loadedClassId = this.classId;
        loadedClassName = classView.getText().toString();
    }

    // region 私有方法

    // 清除品牌选择
    private void clearBrandSelection() {
        // Needs data to be set first. The check flags live on the letter groups' brands.
        for (ShopFilterBean.DataBean.BrandLetterListBean letterBean : data.getBrandLetterList()) {
            for (ShopFilterBean.DataBean.BrandLetterListBean.BrandListBean brandListBean : letterBean.getBrandList()) {
                brandListBean.setCheck(false);
            }
        }
        brandView.setText("未选择");
    }

    // 重置分类
    private void resetClass() {
        // Only the current choice is reset. loadedClassId and loadedClassName keep the last loaded
        // class, so a later failed request restores that class rather than the empty choice.
        classId = 0;
        classView.setText("未选择");
    }

    // endregion

    public void setOnConfirmListener(OnConfirmListener listener) {
        brandDialog = listener;
    }

    // region 内部接口

    public interface OnConfirmListener {
        /**
         * Receives this dialog's deep copy of the data, the chosen class id (0 for none) and the
         * displayed class name.
         */
        void onConfirm(ShopFilterBean.DataBean data, int classId, String className);
    }

    // endregion

    // region 工具方法

    private <T> T deepCopy(T src) {
        T result = null;
        try {
        /* 写入当前对象的二进制流 */
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            objectOutputStream.writeObject(src);
        /* 读出二进制流产生的新对象 */
            ByteArrayInputStream byteArrayInputStream =
                    new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
            ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
            result = (T) objectInputStream.readObject();
        } catch (IOException e) {
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return result;
    }

    // endregion

}
