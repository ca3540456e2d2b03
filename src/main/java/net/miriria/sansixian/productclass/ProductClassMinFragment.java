/*
 * Lists the second-level entries of one category, passed as a serialized category object in the
 * fragment arguments. onActivityCreated binds an empty list to the adapter and then fills it from
 * the arguments, also handing the adapter a category key.
 */
package net.miriria.sansixian.productclass;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import net.miriria.sansixian.R;
import net.miriria.sansixian.product.adapter.ProductSubClassAdapter;
import net.miriria.sansixian.base.fragment.BaseFragment;
import net.miriria.retail.bean.result.ProductClassBeanV3Min;
import net.miriria.sansixian.util.IntentUtils;

public class ProductClassMinFragment extends BaseFragment {

    private List<ProductClassBeanV3Min.DataBean.LCatBean.CLv2Bean> classList;
    private ProductSubClassAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_product_class, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initListView();
        loadCategory();
    }

    /**
     * loadCategory fills this exact list instance, which the adapter reads, so this must be called
     * before it.
     */
    public void initListView() {
        ListView lv = (ListView) getView().findViewById(R.id.list_view_id);

        classList = new ArrayList<>();

        adapter = new ProductSubClassAdapter(getActivity(), classList);
        lv.setAdapter(adapter);
    }

    public void loadCategory() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            ProductClassBeanV3Min.DataBean.LCatBean data = (ProductClassBeanV3Min.DataBean.LCatBean) bundle.getSerializable(IntentUtils.ExtraKey.Data.name());
            // Clearing before adding keeps a second call from doubling the entries.
            classList.clear();
            if(data != null && data.getCLv2() != null){
                classList.addAll(data.getCLv2());

                // The key is the value of getN() on the category, set only when getCLv2() is not
                // null.
                adapter.setCategoryKey(data.getCat().getN());
            }

            // Runs even when data or its entry list is null, so the list redraws empty in that
            // case.
            adapter.notifyDataSetChanged();
        }
    }

}
