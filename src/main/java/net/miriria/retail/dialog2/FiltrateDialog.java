/*
 * Main product filter dialog that combines a class choice, a brand choice, attribute values and a
 * price range. The caller loads state with setSelectClass, setClasses, setBrands, setFilters and
 * setPrices. Tapping a row opens ClassDialog, BrandDialog or AttributeDialog, each with this
 * dialog as its listener. Those sub-dialogs receive the same beans, so their check flags land
 * directly in this dialog's lists. Finish passes the class, child, brand, filter list and the raw
 * price texts to the confirm listener, then closes.
 */
package net.miriria.retail.dialog2;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.miriria.retail.adapter.product.BrandAdapter;
import net.miriria.retail.adapter.product.ProductFilterAdapter;
import net.miriria.retail.bean.result.ProductFilterBean;
import net.miriria.sansixian.R;
import net.miriria.sansixian.base.dialog.BaseDialog;
import net.miriria.sansixian.util.ScreenUtils;

public class FiltrateDialog extends BaseDialog implements AdapterView.OnItemClickListener,
        BrandAdapter.BrandClickListener,
        AttributeDialog.OnAttributeSelectedListener,
        ClassDialog.OnClassSelectedListener {

    private TextView classView;
    private TextView bandView;
    private EditText lowPriceInput;
    private EditText highPriceInput;

    private ProductFilterAdapter adapter;
    private List<ProductFilterBean.DataBean.FilterListBean> filters;

    private OnFiltrateConfirmListener confirmListener;

    private List<ProductFilterBean.DataBean.BrandListBean> brands;
    private List<ProductFilterBean.DataBean.ClassListBean> classes;

    /**
     * Object supplied by the caller through setSelectClass. onClassSelected overwrites its id and
     * name in place, so the caller's object changes too.
     */
    private ProductFilterBean.DataBean.SelectClassBean selectClass;
    private ProductFilterBean.DataBean.ClassListBean.ChildrenBeanX.ChildrenBean selectedChild;
    /**
     * Set either by a checked brand found in setBrands or by onBrandClick. Cleared by cancel and
     * by a new class choice.
     */
    private ProductFilterBean.DataBean.BrandListBean.BrandInfoBean selectedBrand;

    /**
     * Row of the filter list that was tapped last, kept so onAttributeSelected can write the
     * chosen value into that row.
     */
    private View selectedView;

    /**
     * Enabled while some attribute value is checked, and disabled again by resetChecks.
     */
    private TextView resetButton;

    private RelativeLayout classContainer;
    private RelativeLayout bandContainer;

    public FiltrateDialog(Activity activity) {
        super(activity, R.layout.product_filtrate_dialog);
        setSize(ScreenUtils.dp2px(activity, 48), ScreenUtils.dp2px(activity, 72));
        setGravity(Gravity.BOTTOM | Gravity.RIGHT);
        initView();
    }

    /**
     * Runs from the constructor before any setter, so the setters can use the views and adapter.
     */
    public void initView() {
        lowPriceInput = (EditText) dialog.findViewById(R.id.low_price_id);
        highPriceInput = (EditText) dialog.findViewById(R.id.high_price_id);

        classContainer = (RelativeLayout) dialog.findViewById(R.id.class_container_id);
        classContainer.setOnClickListener(this);
        classView = (TextView) dialog.findViewById(R.id.class_id);

        bandContainer = (RelativeLayout) dialog.findViewById(R.id.band_container_id);
        bandContainer.setOnClickListener(this);
        bandView = (TextView) dialog.findViewById(R.id.band_id);

        ListView lv = (ListView) dialog.findViewById(R.id.filter_list_view_id);
        filters = new ArrayList<>();
        adapter = new ProductFilterAdapter(activity, filters);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(this);

        resetButton = (TextView) dialog.findViewById(R.id.reset_btn_id);
        resetButton.setOnClickListener(this);
        Button cancelBtn = (Button) dialog.findViewById(R.id.cancel_btn_id);
        cancelBtn.setOnClickListener(this);
        Button finishBtn = (Button) dialog.findViewById(R.id.finish_btn_id);
        finishBtn.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.class_container_id:
                // Only the first class entry is offered. Its name becomes the title and its
                // children become the groups of a new ClassDialog.
                if(classes.size() == 0) return;
                ClassDialog classDialog = new ClassDialog(activity);
                classDialog.setTitle(classes.get(0).getName());
                classDialog.setGroups(classes.get(0).getChildren());
                classDialog.setOnClassSelectedListener(this);
                classDialog.show();
                break;
            case R.id.band_container_id:
                if(brands.size() == 0) return;
                // A new BrandDialog is built on every tap and given the same brand beans, so their
                // check flags are shared with this dialog.
                BrandDialog brandDialog = new BrandDialog(activity);
                brandDialog.setBrands(brands);
                brandDialog.setOnBrandClickListener(this);
                brandDialog.show();
                break;
            case R.id.reset_btn_id:
                // Clears only attribute checks. The class, brand and prices are kept.
                resetChecks();
                break;
            case R.id.cancel_btn_id:
                // Clears the brand and the attribute checks but does not close the dialog or touch
                // the class or prices.
                clearBrandSelection();
                resetChecks();
                break;
            case R.id.finish_btn_id:
                // Prices are passed as raw text and may be empty. No number parsing happens here.
                String low = lowPriceInput.getText().toString();
                String high = highPriceInput.getText().toString();
                if (confirmListener != null) {
                    confirmListener.onFiltrateConfirm(selectClass, selectedChild, selectedBrand, filters, low, high);
                }
                dismiss();
                break;
        }
    }

    @Override
    public void onClassSelected(int position, ProductFilterBean.DataBean.ClassListBean.ChildrenBeanX.ChildrenBean child) {
        selectedChild = child;
        classView.setText(selectedChild.getName());
        selectClass.setId(child.getId());
        selectClass.setName(child.getName());
        if(selectClassListener != null){
            selectClassListener.onSelectClass(selectClass);
        }

        // A new class invalidates the chosen brand
        clearBrandSelection();
    }

    @Override
    public void onBrandClick(ProductFilterBean.DataBean.BrandListBean.BrandInfoBean bean) {
        selectedBrand = bean;
        bandView.setText(bean.getName());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Stored before the attribute dialog opens, because the selection callback arrives later
        // and needs this row.
        selectedView = view;

        ProductFilterBean.DataBean.FilterListBean filterBean =
                (ProductFilterBean.DataBean.FilterListBean) parent.getItemAtPosition(position);

        AttributeDialog attributeDialog = new AttributeDialog(activity);
        attributeDialog.setTitle(filterBean.getName());
        // Passes the filter's own value beans, so the check set in AttributeDialog is what finish
        // later sends inside filters.
        attributeDialog.setItems(filterBean.getProductFilterList());
        attributeDialog.setOnAttributeSelectedListener(this);
        attributeDialog.show();
    }

    @Override
    public void onAttributeSelected(int position, ProductFilterBean.DataBean.FilterListBean.ProductFilterListBean bean) {
        // Labels the row that was stored in onItemClick and enables reset, because a value is now
        // checked.
        TextView subtitle = (TextView) selectedView.findViewById(R.id.subtitle_id);
        subtitle.setText(bean.getName());

        resetButton.setEnabled(true);
    }

    public void setSelectClass(ProductFilterBean.DataBean.SelectClassBean selectClass) {
        // A null value is ignored, and any earlier class stays.
        if(selectClass == null) return;
        this.selectClass = selectClass;
        classView.setText(this.selectClass.getName());
    }

    public void setClasses(List<ProductFilterBean.DataBean.ClassListBean> classes) {
        // An empty or null list hides the class row and leaves the field unchanged.
        if(classes == null || classes.size() == 0){
            classContainer.setVisibility(View.GONE);
            return;
        }
        this.classes = classes;
    }

    public void setBrands(List<ProductFilterBean.DataBean.BrandListBean> brands) {
        if(brands == null || brands.size() == 0){
            bandContainer.setVisibility(View.GONE);
            return;
        }

        // The break leaves only the inner loop, so a checked brand in a later group replaces one
        // found earlier. If group A has X checked and group B has Y checked, Y is shown and
        // stored.
        for (ProductFilterBean.DataBean.BrandListBean groupBean : brands) {
            List<ProductFilterBean.DataBean.BrandListBean.BrandInfoBean> brandInfo = groupBean.getBrandInfo();
            for (ProductFilterBean.DataBean.BrandListBean.BrandInfoBean childrenBean : brandInfo) {
                if (childrenBean.isCheck()) {
                    bandView.setText(childrenBean.getName());
                    selectedBrand = childrenBean;
                    break;
                }
            }
        }

        this.brands = brands;
    }

    /**
     * A null list leaves the current filters untouched. The reset button is only ever enabled
     * here, never disabled.
     */
    public void setFilters(List<ProductFilterBean.DataBean.FilterListBean> filters) {
        if(filters == null) return;
        this.filters.clear();
        this.filters.addAll(filters);
        adapter.notifyDataSetChanged();
        for (ProductFilterBean.DataBean.FilterListBean filterBean : filters) {
            for (ProductFilterBean.DataBean.FilterListBean.ProductFilterListBean listBean : filterBean.getProductFilterList()) {
                if(listBean.isCheck()){
                    resetButton.setEnabled(true);
                    break;
                }
            }
        }
    }

    public void setPrices(String low, String high) {
        lowPriceInput.setText(low);
        highPriceInput.setText(high);
    }

    /**
     * Unchecks every value of every filter, refreshes the rows and disables reset.
     */
    private void resetChecks() {
        for (ProductFilterBean.DataBean.FilterListBean filterBean : filters) {
            for (ProductFilterBean.DataBean.FilterListBean.ProductFilterListBean listBean : filterBean.getProductFilterList()) {
                if(listBean.isCheck()){
                    listBean.setCheck(false);
                }
            }
        }
        adapter.notifyDataSetChanged();
        resetButton.setEnabled(false);
    }

    /**
     * Unchecks every brand in every group. These are the caller's beans, so the caller's data
     * loses its brand choice too.
     */
    private void clearBrandSelection() {
        selectedBrand = null;
        bandView.setText("");
        // brands stays unset when no brand list was given
        if (brands == null) return;
        for (ProductFilterBean.DataBean.BrandListBean groupBean : brands) {
            List<ProductFilterBean.DataBean.BrandListBean.BrandInfoBean> brandInfo = groupBean.getBrandInfo();
            for (ProductFilterBean.DataBean.BrandListBean.BrandInfoBean childrenBean : brandInfo) {
                childrenBean.setCheck(false);
            }
        }
    }

    public void setOnFiltrateConfirmListener(OnFiltrateConfirmListener listener) {
        this.confirmListener = listener;
    }

    /**
     * Optional listener told about each new class choice as soon as it is made, before finish.
     */
    private OnSelectClassListener selectClassListener;

    public void setOnSelectClassListener(OnSelectClassListener listener) {
        this.selectClassListener = listener;
    }

    public interface OnSelectClassListener{
        void onSelectClass(ProductFilterBean.DataBean.SelectClassBean selectClass);
    }

    public interface OnFiltrateConfirmListener {
        void onFiltrateConfirm(ProductFilterBean.DataBean.SelectClassBean selectClass,
                               ProductFilterBean.DataBean.ClassListBean.ChildrenBeanX.ChildrenBean child,
                               ProductFilterBean.DataBean.BrandListBean.BrandInfoBean brandBean,
                               List<ProductFilterBean.DataBean.FilterListBean> filters,
                               String minPrice, String maxPrice);
    }

}
