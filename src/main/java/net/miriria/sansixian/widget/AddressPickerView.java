/*
 * Runs a three-level region picker. The constructor parses the region tree and shows the
 * provinces; list taps descend province, city, district, and tab taps redisplay an earlier level.
 * One shared list backs the list view at every level, refilled by showLevel. The province, city
 * and district fields hold the current picks, and level tells onItemClick which pick a tap sets.
 * Cancel and sure go to the listener set through setOnAddressPickerSure.
 */
package net.miriria.sansixian.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

import net.miriria.retail.adapter.AddressPickerAdapter;
import net.miriria.retail.bean.AddressBean;
import net.miriria.sansixian.R;
import net.miriria.sansixian.util.ToastUtils;

/**
 * Province, city and district picker over the region tree in assets/region.json. Each pick opens
 * the next level; the three tabs go back to a level. Sure reports the region once a district is
 * picked.
 */
public class AddressPickerView extends LinearLayout implements View.OnClickListener, AdapterView.OnItemClickListener {

    public interface OnAddressPickerSureListener {
        void onSure(String address, int provinceId, int cityId, int districtId);

        void onCancel();
    }

    private TextView provinceView;
    private TextView cityView;
    private TextView districtView;
    private AddressPickerAdapter adapter;
    /**
     * The rows of the level on show. The adapter holds this same list.
     */
    private List<AddressBean.DataBean> shownList = new ArrayList<>();
    private List<AddressBean.DataBean> provinces;
    private AddressBean.DataBean province;
    private AddressBean.DataBean city;
    private AddressBean.DataBean district;
    /**
     * 0 province, 1 city, 2 district.
     */
    private int level;
    /**
     * May stay null; cancel and sure then do nothing, apart from the toast for an incomplete pick.
     */
    private OnAddressPickerSureListener sureListener;

    public AddressPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // attachToRoot true makes the layout's views children of this LinearLayout, which is why
        // findViewById on this finds them right after.
        LayoutInflater.from(context).inflate(R.layout.widget_address_picker_view, this, true);
        findViewById(R.id.address_picker_cancel_id).setOnClickListener(this);
        findViewById(R.id.address_picker_sure_id).setOnClickListener(this);
        provinceView = (TextView) findViewById(R.id.address_province_tv_id);
        provinceView.setOnClickListener(this);
        cityView = (TextView) findViewById(R.id.address_city_tv_id);
        cityView.setOnClickListener(this);
        districtView = (TextView) findViewById(R.id.address_district_tv_id);
        districtView.setOnClickListener(this);

        ListView listView = (ListView) findViewById(R.id.address_picker_lv_id);
        // The adapter gets shownList before any data loads; showLevel later refills that same list
        // in place, so the adapter must keep this list object.
        adapter = new AddressPickerAdapter(context, shownList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

        provinces = loadRegions(context);
        showLevel(0, provinces);
    }

    private List<AddressBean.DataBean> loadRegions(Context context) {
        try {
            // The charset is named so region names decode as UTF-8 whatever the platform default
            // is.
            Reader reader = new InputStreamReader(context.getAssets().open("region.json"), "UTF-8");
            AddressBean bean = new Gson().fromJson(reader, AddressBean.class);
            reader.close();
            return bean.getData();
        } catch (IOException e) {
            // Construction fails here, so inflating a layout with this view throws rather than
            // showing an empty list.
            throw new IllegalStateException("region.json missing from assets", e);
        }
    }

    public void setOnAddressPickerSure(OnAddressPickerSureListener listener) {
        sureListener = listener;
    }

    private void showLevel(int level, List<AddressBean.DataBean> rows) {
        this.level = level;
        // Clearing and refilling keeps the list object the adapter holds, and notifyDataSetChanged
        // then redraws it.
        shownList.clear();
        shownList.addAll(rows);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AddressBean.DataBean picked = adapter.getAddress(position);
        // Only the tapped row of the shown level stays ticked, which also unticks the previous
        // pick of this level.
        for (AddressBean.DataBean row : shownList) {
            row.setCheck(row == picked);
        }
        // A new pick drops the picks below it, ticks included.
        if (level < 2 && district != null) district.setCheck(false);
        if (level < 1 && city != null) city.setCheck(false);
        // Those lower rows lie outside shownList, so the loop above cannot reach them; e.g.
        // picking a new province at level 0 unticks both the old city and the old district.
        if (level == 0) {
            province = picked;
            city = null;
            district = null;
            showLevel(1, picked.getChildren());
        } else if (level == 1) {
            city = picked;
            district = null;
            showLevel(2, picked.getChildren());
        } else {
            district = picked;
            // No new level is shown here, so the ticks changed above need this explicit redraw;
            // the other branches get it from showLevel.
            adapter.notifyDataSetChanged();
        }
        // Tabs show the pick names or the placeholder, which reappears on lower tabs after a
        // higher pick clears them.
        provinceView.setText(province == null ? "请选择" : province.getName());
        cityView.setText(city == null ? "请选择" : city.getName());
        districtView.setText(district == null ? "请选择" : district.getName());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.address_picker_cancel_id) {
            if (sureListener != null) sureListener.onCancel();
        } else if (id == R.id.address_picker_sure_id) {
            // A set district implies city and province are set: a pick at level 0 clears city and
            // district, and a pick at level 1 clears district, so the format below never meets a
            // null.
            if (district == null) {
                ToastUtils.show("请选择完整的省市区");
            } else if (sureListener != null) {
                sureListener.onSure(String.format("%s %s %s", province.getName(), city.getName(), district.getName()),
                        province.getId(), city.getId(), district.getId());
            }
        } else if (id == R.id.address_province_tv_id) {
            // Tabs only switch the shown level; the picks stay until a new list tap replaces them,
            // so sure still reports them.
            showLevel(0, provinces);
        } else if (id == R.id.address_city_tv_id && province != null) {
            // The city and district tabs do nothing until the level above has a pick.
            showLevel(1, province.getChildren());
        } else if (id == R.id.address_district_tv_id && city != null) {
            showLevel(2, city.getChildren());
        }
    }
}
