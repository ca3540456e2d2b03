/*
 * Shows the SH product list from a serialized home-page data object in the fragment arguments as a
 * grid. onActivityCreated binds an empty list to the adapter, then fills that same list from the
 * arguments and notifies the adapter, so the adapter and this fragment share one list instance.
 */
package net.miriria.sansixian.popular;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.List;

import net.miriria.sansixian.R;
import net.miriria.sansixian.adapter.index.popular.PopularShProductAdapter;
import net.miriria.sansixian.bean.result.IndexBeanZc;
import net.miriria.sansixian.util.IntentUtils;

public class PopularShProductFragment extends Fragment {

    private List<IndexBeanZc.DataBean.SHProductListBean> shProductList;
    private PopularShProductAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_popular, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initGridView();
        loadData();
    }

    /**
     * The view exists here because onCreateView returned the inflated layout before
     * onActivityCreated runs.
     */
    private void initGridView() {
        GridView gridView = (GridView) getView().findViewById(R.id.popular_grid_view_id);

        shProductList = new ArrayList<>();
        adapter = new PopularShProductAdapter(getActivity(), shProductList);
        gridView.setAdapter(adapter);
    }

    /**
     * Depends on initGridView having created shProductList and the adapter; without arguments
     * nothing is added and the grid stays empty.
     */
    private void loadData() {
        Bundle bundle = getArguments();
        if(bundle != null) {
            IndexBeanZc.DataBean data = (net.miriria.sansixian.bean.result.IndexBeanZc.DataBean) bundle.getSerializable(IntentUtils.ExtraKey.Data.name());
            shProductList.addAll(data.getSHProductList());
            adapter.notifyDataSetChanged();
        }
    }

}
