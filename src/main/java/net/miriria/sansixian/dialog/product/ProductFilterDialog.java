/*
 * Builds a filter panel anchored bottom right, with four pages (main, class tree, brand list,
 * attribute values) under one title bar. showPage switches between them so exactly one is visible.
 * The caller fills the panel through setSelectedClass, setClassList, setBrandList and
 * setFilterList, which refill the lists the adapters were built on and then notify the adapters.
 * Class picks come back from the class adapter into setClass, brand picks through onBrandSelected,
 * and attribute values through item clicks, and each of these returns to the main page. Reset
 * clears the class and every check flag, and finish hands the state to the listener before
 * dismissing.
 */
package net.miriria.sansixian.dialog.product;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.miriria.sansixian.R;
import net.miriria.sansixian.base.dialog.BaseDialog;
import net.miriria.sansixian.bean.result.ProductListClassData;
import net.miriria.sansixian.bean.result.ProductListFilterData;
import net.miriria.sansixian.product.AttributeListAdapter;
import net.miriria.sansixian.product.BrandListAdapter;
import net.miriria.sansixian.product.FilterClassAdapter;
import net.miriria.sansixian.product.ProductClassAdapter;
import net.miriria.sansixian.util.ScreenUtils;

/**
 * Filter panel of the channel product list: class, brand and attribute values. The main page
 * shows the current choices; the class tree, the brand list and one attribute's values each open
 * in place of it. Finish reports the class and the brand and attribute lists, whose check flags
 * hold the choices.
 */
public class ProductFilterDialog extends BaseDialog implements ProductClassAdapter.OnClassSelectedListener,
        BrandListAdapter.OnBrandSelectedListener, AdapterView.OnItemClickListener {

    private TextView titleView;
    private TextView backButton;
    private View mainPage;
    private TextView classView;
    private TextView brandView;
    private ExpandableListView classListView;
    private ListView brandListView;
    private ListView attributeListView;

    /**
     * Each backing list below is created once and only cleared and refilled, so its adapter keeps
     * pointing at the same list.
     */
    private List<ProductListClassData> classes;
    private ProductClassAdapter classAdapter;
    private List<ProductListFilterData.BrandListBean> brands;
    private BrandListAdapter brandAdapter;
    private List<ProductListFilterData.FilterListBean> filters;
    private FilterClassAdapter filterAdapter;
    /**
     * Values of the attribute currently open. They are the same objects held in filters, so flags
     * set on this page show up in filters.
     */
    private List<ProductListFilterData.FilterListBean.ProductFilterListBean> attributes;
    private AttributeListAdapter attributeAdapter;

    /**
     * Chosen class. Id 0 with an empty name means no class, which is also the starting state.
     */
    private int classId;
    private String className = "";

    /**
     * May stay null, in which case finish only dismisses.
     */
    private OnFilterConfirmedListener confirmedListener;

    public ProductFilterDialog(Activity activity) {
        super(activity, R.layout.product_filter_dialog);
        setSize(ScreenUtils.dp2px(activity, 48), ScreenUtils.dp2px(activity, 72));
        setGravity(Gravity.BOTTOM | Gravity.RIGHT);
        // Must run after the super constructor has made the dialog, and before any setter, since
        // the setters use the views and lists it creates.
        initView();
    }

    private void initView() {
        titleView = (TextView) dialog.findViewById(R.id.title_id);
        backButton = (TextView) dialog.findViewById(R.id.back_btn_id);
        backButton.setOnClickListener(this);
        mainPage = dialog.findViewById(R.id.main_page_id);

        dialog.findViewById(R.id.class_container_id).setOnClickListener(this);
        classView = (TextView) dialog.findViewById(R.id.class_tv_id);
        dialog.findViewById(R.id.brand_container_id).setOnClickListener(this);
        brandView = (TextView) dialog.findViewById(R.id.brand_tv_id);

        ListView filterListView = (ListView) dialog.findViewById(R.id.filter_list_view_id);
        filters = new ArrayList<>();
        filterAdapter = new FilterClassAdapter(activity, filters);
        filterListView.setAdapter(filterAdapter);
        filterListView.setOnItemClickListener(this);

        classListView = (ExpandableListView) dialog.findViewById(R.id.class_list_view_id);
        classes = new ArrayList<>();
        classAdapter = new ProductClassAdapter(activity, classes);
        classAdapter.setOnClassSelectedListener(this);
        classListView.setAdapter(classAdapter);

        brandListView = (ListView) dialog.findViewById(R.id.brand_list_view_id);
        brands = new ArrayList<>();
        brandAdapter = new BrandListAdapter(activity, brands);
        brandAdapter.setOnBrandSelectedListener(this);
        brandListView.setAdapter(brandAdapter);

        attributeListView = (ListView) dialog.findViewById(R.id.attribute_list_view_id);
        attributes = new ArrayList<>();
        attributeAdapter = new AttributeListAdapter(activity, attributes);
        attributeListView.setAdapter(attributeAdapter);
        // One item listener serves both list views; onItemClick tells them apart by the parent's
        // id.
        attributeListView.setOnItemClickListener(this);

        Button resetButton = (Button) dialog.findViewById(R.id.reset_btn_id);
        resetButton.setOnClickListener(this);
        Button finishButton = (Button) dialog.findViewById(R.id.finish_btn_id);
        finishButton.setOnClickListener(this);

        showPage(mainPage, "筛选");
    }

    /**
     * Shows one of the four pages. Back is offered on every page but the main one.
     */
    private void showPage(View page, String title) {
        // Pages are compared by reference, so exactly one of the four is shown. A view that is
        // none of them would hide all four.
        mainPage.setVisibility(page == mainPage ? View.VISIBLE : View.GONE);
        classListView.setVisibility(page == classListView ? View.VISIBLE : View.GONE);
        brandListView.setVisibility(page == brandListView ? View.VISIBLE : View.GONE);
        attributeListView.setVisibility(page == attributeListView ? View.VISIBLE : View.GONE);
        // INVISIBLE rather than GONE keeps the back button's space, so the title bar does not
        // shift when the main page is shown.
        backButton.setVisibility(page == mainPage ? View.INVISIBLE : View.VISIBLE);
        titleView.setText(title);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn_id:
                showPage(mainPage, "筛选");
                break;
            case R.id.class_container_id:
                // With no classes loaded there is nothing to pick, so the tap is ignored and the
                // main page stays.
                if (classes.size() == 0) return;
                showPage(classListView, "分类");
                break;
            case R.id.brand_container_id:
                if (brands.size() == 0) return;
                showPage(brandListView, "品牌");
                break;
            case R.id.reset_btn_id:
                // setClass also returns to the main page, so reset needs no showPage of its own.
                setClass(0, "");
                for (ProductListFilterData.BrandListBean brand : brands) {
                    // getBrandInfo is walked without a null check, so each brand group must carry
                    // a list.
                    for (ProductListFilterData.BrandListBean.BrandInfoBean info : brand.getBrandInfo()) {
                        info.setCheck(false);
                    }
                }
                brandView.setText("全部");
                brandAdapter.notifyDataSetChanged();
                // Clearing flags through filters also clears them in attributes, which holds the
                // same value objects.
                for (ProductListFilterData.FilterListBean filter : filters) {
                    for (ProductListFilterData.FilterListBean.ProductFilterListBean value : filter.getProductFilterList()) {
                        value.setCheck(false);
                    }
                }
                // attributeAdapter is not notified here; its list is refilled and notified the
                // next time an attribute is opened.
                filterAdapter.notifyDataSetChanged();
                break;
            case R.id.finish_btn_id:
                if (confirmedListener != null) {
                    // These are the dialog's own lists, but their elements are the caller's
                    // objects. For example, a brand checked here is checked in the list the caller
                    // passed to setBrandList.
                    confirmedListener.onConfirm(classId, className, brands, filters);
                }
                // Dismisses whether or not a listener was set.
                dismiss();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.filter_list_view_id:
                // Opens the values of the tapped attribute.
                ProductListFilterData.FilterListBean filter = filters.get(position);
                attributes.clear();
                attributes.addAll(filter.getProductFilterList());
                attributeAdapter.notifyDataSetChanged();
                // The tapped attribute's name becomes the page title.
                showPage(attributeListView, filter.getName());
                break;
            case R.id.attribute_list_view_id:
                // One value per attribute: the tapped value toggles and the others are cleared.
                ProductListFilterData.FilterListBean.ProductFilterListBean value = attributes.get(position);
                // Example with values A (checked) and B: tapping A gives check false, everything
                // is cleared and nothing is checked. Tapping B gives check true, A is cleared and
                // only B is checked.
                boolean check = !value.isCheck();
                for (ProductListFilterData.FilterListBean.ProductFilterListBean other : attributes) {
                    other.setCheck(false);
                }
                value.setCheck(check);
                // The main page lists the attributes and their choices, so filterAdapter is the
                // one refreshed before returning there.
                filterAdapter.notifyDataSetChanged();
                showPage(mainPage, "筛选");
                break;
        }
    }

    // The class adapter reports the selected class through one overload per tree level and may
    // pass null for the level that was not tapped.
    @Override
    public void onClassSelected(ProductListClassData classData) {
        if (classData == null) return;
        setClass(classData.getId(), classData.getName());
    }

    @Override
    public void onClassSelected(ProductListClassData.ChildrenBeanX childClass) {
        if (childClass == null) return;
        setClass(childClass.getId(), childClass.getName());
    }

    @Override
    public void onClassSelected(ProductListClassData.ChildrenBeanX.ChildrenBean subClass) {
        if (subClass == null) return;
        setClass(subClass.getId(), subClass.getName());
    }

    @Override
    public void onClassSelected(ProductListClassData.ChildrenBeanX.ChildrenBean.ChildrenBeanXX subSubClass) {
        if (subSubClass == null) return;
        setClass(subSubClass.getId(), subSubClass.getName());
    }

    /**
     * A class id of 0 means no class.
     */
    private void setClass(int id, String name) {
        classId = id;
        className = name;
        // Id 0 shows 全部 whatever the name is; any other id shows the name.
        classView.setText(id == 0 ? "全部" : name);
        // Choosing a class closes the class page, so every pick and every reset lands back on the
        // main page.
        showPage(mainPage, "筛选");
    }

    @Override
    public void onBrandSelected(ProductListFilterData.BrandListBean.BrandInfoBean brand) {
        // Only the label and the page change here; this method touches no check flag.
        brandView.setText(brand.getName());
        showPage(mainPage, "筛选");
    }

    public void setSelectedClass(ProductListFilterData.SelectClassBean selectedClass) {
        // Null means no class, the same state reset produces.
        if (selectedClass == null) {
            setClass(0, "");
        } else {
            setClass(selectedClass.getId(), selectedClass.getName());
        }
    }

    public void setClassList(List<ProductListClassData> classList) {
        classes.clear();
        // A null list leaves the tree empty.
        if (classList != null) {
            classes.addAll(classList);
        }
        classAdapter.notifyDataSetChanged();
    }

    /**
     * The brand list's objects are kept, so check flags set here are seen by the caller.
     */
    public void setBrandList(List<ProductListFilterData.BrandListBean> brandList) {
        brands.clear();
        // Starts at 全部, so a null list, or one with nothing checked, shows no brand.
        brandView.setText("全部");
        if (brandList != null) {
            brands.addAll(brandList);
            for (ProductListFilterData.BrandListBean brand : brands) {
                for (ProductListFilterData.BrandListBean.BrandInfoBean info : brand.getBrandInfo()) {
                    if (info.isCheck()) {
                        // If several brands are checked, the label ends on the last one met, in
                        // letter order then list order.
                        brandView.setText(info.getName());
                    }
                }
            }
        }
        brandAdapter.notifyDataSetChanged();
    }

    /**
     * Like the brands, the attribute objects are kept and their values' check flags are the
     * choices.
     */
    public void setFilterList(List<ProductListFilterData.FilterListBean> filterList) {
        filters.clear();
        if (filterList != null) {
            filters.addAll(filterList);
        }
        filterAdapter.notifyDataSetChanged();
    }

    public void setOnFilterConfirmedListener(OnFilterConfirmedListener listener) {
        this.confirmedListener = listener;
    }

    /**
     * classId 0 means no class. The brand and attribute choices are the check flags in the lists.
     */
    public interface OnFilterConfirmedListener {
        void onConfirm(int classId, String className, List<ProductListFilterData.BrandListBean> brandList,
                       List<ProductListFilterData.FilterListBean> filterList);
    }
}
