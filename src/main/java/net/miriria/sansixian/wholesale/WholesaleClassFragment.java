/*
 * Shows one category block: a title, a more icon and a grid, all filled from a serialized category
 * object and a position in the fragment arguments. onActivityCreated calls initViews to find the
 * views and then onReady, which reads the arguments, styles the block by position and picks the
 * grid's adapter from the second-level class entries. Tapping the more icon opens
 * ProductListActivity with the category id and name kept from onReady, so clicks depend on onReady
 * having stored categoryData.
 */
package net.miriria.sansixian.wholesale;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import net.miriria.sansixian.R;
import net.miriria.sansixian.activity.product.ProductListActivity;
import net.miriria.sansixian.adapter.index.wholesale.ClassThirdAdapter;
import net.miriria.sansixian.adapter.index.wholesale.FilterAdapter;
import net.miriria.sansixian.base.fragment.CartFragment;
import net.miriria.sansixian.bean.result.IndexBean;
import net.miriria.sansixian.util.IntentUtils;
import net.miriria.sansixian.util.ToastUtils;

public class WholesaleClassFragment extends CartFragment {

    private RelativeLayout classContainer;
    private TextView classTitle;
    private ImageView moreIcon;
    private GridView classGrid;

    /**
     * Kept by onReady so onClick can read the category id and name later.
     */
    private IndexBean.DataBean.CategoryClassVMBean categoryData;

    /**
     * Block background colors, one per position from 0 to 3 in order.
     */
    private int firstBgColor = Color.parseColor("#fffdf3");

    private int secondBgColor = Color.parseColor("#f6fefc");

    private int thirdBgColor = Color.parseColor("#f9f5fd");

    private int fourthBgColor = Color.parseColor("#f7fcfd");

    /**
     * Set only when an entry of data type 1 is handled.
     */
    private FilterAdapter filterAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.wholesale_fragment, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initViews();
        onReady();
    }

    @Override
    public void initViews() {
        super.initViews();

        classContainer = (RelativeLayout) getView().findViewById(R.id.class_container_id);
        classTitle = (TextView) getView().findViewById(R.id.class_tv_id);

        moreIcon = (ImageView) getView().findViewById(R.id.more_iv_id);
        // The fragment itself is the listener; onClick below handles the icon after passing every
        // click to the superclass.
        moreIcon.setOnClickListener(this);

        classGrid = (GridView) getView().findViewById(R.id.class_gv_id);

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // Only the more icon is handled here; other ids are left to the superclass call.
        if(v.getId() == R.id.more_iv_id){
            ToastUtils.show("更多");

            Bundle bundle = new Bundle();
            bundle.putInt(IntentUtils.ExtraKey.ClassId.name(), categoryData.getCategory().getId());
            bundle.putString(IntentUtils.ExtraKey.ClassName.name(), categoryData.getCategory().getName());
            IntentUtils.startActivity(getActivity(), ProductListActivity.class, bundle);
        }
    }

    @Override
    public void onReady() {
        super.onReady();

        Bundle bundle = getArguments();
        if (bundle != null) {
            // Bundle.getInt returns 0 when the key is missing, so a block without a position is
            // styled as the first one.
            int position = bundle.getInt(IntentUtils.ExtraKey.Position.name());
            IndexBean.DataBean.CategoryClassVMBean data = (IndexBean.DataBean.CategoryClassVMBean) bundle.getSerializable(IntentUtils.ExtraKey.Data.name());
            categoryData = data;
            classTitle.setText(data.getCategory().getName());

            // Each position from 0 to 3 sets a matching background color, title flag and more
            // icon; any other position keeps the layout's defaults.
            switch (position) {
                case 0:
                    classContainer.setBackgroundColor(firstBgColor);
                    classTitle.setBackgroundResource(R.drawable.flag_sha);
                    moreIcon.setImageResource(R.drawable.more_icon);
                    break;

                case 1:
                    classContainer.setBackgroundColor(secondBgColor);
                    classTitle.setBackgroundResource(R.drawable.flag_sha2);
                    moreIcon.setImageResource(R.drawable.more_icon1);
                    break;

                case 2:
                    classContainer.setBackgroundColor(thirdBgColor);
                    classTitle.setBackgroundResource(R.drawable.flag_sha3);
                    moreIcon.setImageResource(R.drawable.more_icon2);
                    break;

                case 3:
                    classContainer.setBackgroundColor(fourthBgColor);
                    classTitle.setBackgroundResource(R.drawable.flag_sha4);
                    moreIcon.setImageResource(R.drawable.more_icon3);
                    break;
            }

            List<IndexBean.DataBean.CategoryClassVMBean.ClassListSecondBean> classList_second = data.getClassList_Second();

            // Every entry replaces the grid's adapter, so the last entry in the list decides what
            // the grid shows; for example entries with types 0 then 1 leave the filter adapter in
            // place.
            for (IndexBean.DataBean.CategoryClassVMBean.ClassListSecondBean item : classList_second) {
                // Type 0 shows the entry's third-level classes; types 1 and 2 both show its filter
                // list; other types leave the adapter unchanged.
                switch (item.getDataType()) {
                    case 0:
                        ClassThirdAdapter thirdAdapter = new ClassThirdAdapter(getActivity(), item.getClassList_Third(), item);
                        thirdAdapter.setCategoryName(data.getCategory().getName());
                        classGrid.setAdapter(thirdAdapter);
                        break;

                    case 1:
                        // Unlike case 2, this stores the adapter in the field.
                        filterAdapter = new FilterAdapter(getActivity(), item.getFilterList(), item);
                        filterAdapter.setCategoryName(data.getCategory().getName());
                        classGrid.setAdapter(filterAdapter);
                        break;

                    case 2:
                        FilterAdapter filterAdapter = new FilterAdapter(getActivity(), item.getFilterList(), item);
                        filterAdapter.setCategoryName(data.getCategory().getName());
                        classGrid.setAdapter(filterAdapter);
                        break;
                }

            }

        }

    }

}
