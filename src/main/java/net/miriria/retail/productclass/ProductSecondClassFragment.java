/*
 * Lists the second-level classes of a single category that arrives as a Serializable under the
 * Data argument key. onActivityCreated calls setupAdapter before loadItems because loadItems fills
 * the items list that the adapter wraps.
 */
package net.miriria.retail.productclass;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import net.miriria.retail.adapter.category.ProductSubClassAdapter;
import net.miriria.retail.bean.result.ProductClassBeanV3;
import net.miriria.sansixian.R;
import net.miriria.sansixian.base.fragment.BaseFragment;
import net.miriria.sansixian.util.IntentUtils;

public class ProductSecondClassFragment extends BaseFragment {

    private List<ProductClassBeanV3.DataBean.ListCategoryBean.ClassListSecondBean> items;
    private ProductSubClassAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_product_class, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupAdapter();
        loadItems();
    }

    /**
     * Creates items and hands that same list to the adapter, so entries added later appear after
     * notifyDataSetChanged.
     */
    public void setupAdapter() {
        ListView view = (ListView) getView().findViewById(R.id.list_view_id);
        items = new ArrayList<>();
        adapter = new ProductSubClassAdapter(getActivity(), items);
        view.setAdapter(adapter);
    }

    /**
     * Needs arguments to be set. A missing category or a null ClassList_Second leaves the list
     * empty, yet the adapter is still notified.
     */
    public void loadItems() {
        ProductClassBeanV3.DataBean.ListCategoryBean category = (ProductClassBeanV3.DataBean.ListCategoryBean) getArguments()
                .getSerializable(IntentUtils.ExtraKey.Data.name());
        if (category != null && category.getClassList_Second() != null) {
            items.addAll(category.getClassList_Second());
        }
        adapter.notifyDataSetChanged();
    }

}
