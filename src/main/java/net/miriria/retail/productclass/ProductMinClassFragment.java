/*
 * Lists the child entries of a single category that arrives as a Serializable under the Data
 * argument key. onActivityCreated calls setupAdapter before loadItems because loadItems fills the
 * items list that the adapter wraps.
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

import net.miriria.retail.adapter.category.MinSubClassAdapter;
import net.miriria.retail.bean.result.ProductClassBeanV3Min;
import net.miriria.sansixian.R;
import net.miriria.sansixian.base.fragment.BaseFragment;
import net.miriria.sansixian.util.IntentUtils;

public class ProductMinClassFragment extends BaseFragment {

    private List<ProductClassBeanV3Min.DataBean.LCatBean.CLv2Bean> items;
    private MinSubClassAdapter adapter;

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
     * Creates items and hands that same list to the adapter, so later additions show after
     * notifyDataSetChanged.
     */
    public void setupAdapter() {
        ListView view = (ListView) getView().findViewById(R.id.list_view_id);
        items = new ArrayList<>();
        adapter = new MinSubClassAdapter(getActivity(), items);
        view.setAdapter(adapter);
    }

    /**
     * Needs arguments to be set. A missing category or a null CLv2 list leaves the list empty, yet
     * the adapter is still notified.
     */
    public void loadItems() {
        ProductClassBeanV3Min.DataBean.LCatBean category = (ProductClassBeanV3Min.DataBean.LCatBean) getArguments()
                .getSerializable(IntentUtils.ExtraKey.Data.name());
        if (category != null && category.getCLv2() != null) {
            items.addAll(category.getCLv2());
        }
        adapter.notifyDataSetChanged();
    }

}
