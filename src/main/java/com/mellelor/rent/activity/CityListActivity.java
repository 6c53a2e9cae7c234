/*
 * Shows a list of cities grouped under index keys, read from a JSON text loaded by FileUtil, and
 * returns the city the user taps. initData parses each key entry into three parallel collections:
 * letters, nameSortsList and map. initGridRecy then hands these to an ItemAdapter and wires a
 * WaveSideBar that scrolls to a key's position. A tapped city is sent back as an activity result,
 * saved under "userSelectedCity" in SPUtils and posted on EventBus, and then the activity closes
 * with a reverse slide animation.
 */
package com.mellelor.rent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.gjiazhe.wavesidebar.WaveSideBar;
import com.mellelor.rent.CityListStyle;
import com.mellelor.rent.R;
import com.mellelor.rent.RentConfigs;
import com.mellelor.rent.adapter.ItemAdapter;
import com.mellelor.rent.bean.UserSelectedCityBean;
import com.mellelor.rent.listener.RecyclerItemClickListener;
import com.mellelor.rent.model.CityModel;
import com.mellelor.rent.utils.FileUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public  class CityListActivity extends AppCompatActivity  implements RecyclerItemClickListener.OnItemClickListener {
    /**
     * Cities for each index key, filled by addMap; if a key appears twice in the file, its cities
     * are appended to the same list.
     */
    private final ArrayMap<String, ArrayList<CityModel>> map = new ArrayMap<>();
    /**
     * One CityModel per key entry, holding only the key, in file order; the adapter takes this as
     * its data.
     */
    private final ArrayList<CityModel> nameSortsList = new ArrayList<CityModel>();
    /**
     * Filled in step with nameSortsList, so a key's index here is also its index in nameSortsList;
     * the side bar looks positions up here.
     */
    private final List<String> letters = new ArrayList<>();
    private RecyclerView mRecyclerview;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.activity_slide_in_from_left_right, R.anim.activity_slide_out_from_left_to_right);
        setContentView(R.layout.activity_city_list);
        // initData has to run first so the lists are already filled when they are handed to the
        // adapter.
        initData();
        initGridRecy(CityListStyle.GIRD);
    }

    private void initGridRecy( CityListStyle style) {
        mRecyclerview = findViewById(R.id.list_cyclerview);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        ItemAdapter adapter = new ItemAdapter(this);
        adapter.setData(nameSortsList);
        adapter.setCityName(map);
        adapter.setStyle(style);
        adapter.setOnItemListener(this);
        mRecyclerview.setAdapter(adapter);
        WaveSideBar  mWaveSideBar = findViewById(R.id.side_bar);

        mWaveSideBar.setOnSelectIndexItemListener(new WaveSideBar.OnSelectIndexItemListener() {
            @Override
            public void onSelectIndexItem(String index) {
                LogUtils.d("WaveSideBar", index);
                // indexOf returns -1 for an index letter that has no key in the file.
                int i = letters.indexOf(index);
                mRecyclerview.scrollToPosition(i);
            }
        });
    }

    private void initData() {
        String json = FileUtil.getFromRaw(this);
        try {
            // A JSONException on any element ends the loop; keys read before it stay in all three
            // collections.
            JSONArray jsonArray = new JSONArray(json);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                String key = object.getString("key");
                JSONArray array = object.getJSONArray("list");
                CityModel model = new CityModel();
                model.setKey(key);
                letters.add(key);
                LogUtils.d("key" + key);
                addMap(key, array);
                nameSortsList.add(model);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Creates the key's list on first sight, then adds one CityModel per city element, named from
     * its displayname field.
     */
    private void addMap( String nameSort, JSONArray jsonCityArray) {
        if (!map.containsKey(nameSort)) {
            map.put(nameSort, new ArrayList<CityModel>());
        }
        for (int i = 0; i < jsonCityArray.length(); i++) {
            CityModel model = new CityModel();
            try {
                // If a city element cannot be read, the model is still added, with no name set.
                JSONObject jsonObject = jsonCityArray.getJSONObject(i);
                String realname = jsonObject.getString("realname");
                String displayname = jsonObject.getString("displayname");
                model.setName(displayname);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            map.get(nameSort).add(model);
        }
    }


    @Override
    public void onItemClick( View view, int position) {
        // The clicked view must be a TextView; its text is the chosen city name.
        String cityName = ((TextView) view).getText().toString();
        Toast.makeText(this, cityName, Toast.LENGTH_LONG).show();

        // The choice goes out three ways: as the result extra cityName, saved in SPUtils under
        // userSelectedCity, and posted on EventBus as a UserSelectedCityBean.
        Intent intent = new Intent();
        intent.putExtra("cityName", cityName);
        setResult(RentConfigs.result_city_activity_code, intent);
        SPUtils.getInstance().put("userSelectedCity", cityName);
        EventBus.getDefault().post(new UserSelectedCityBean(cityName));
        finish();

    }

    @Override
    public void finish() {
        // The reverse slide plays on every close, including the one after a city is picked.
        super.finish();
        overridePendingTransition(R.anim.activity_slide_in_from_right_to_left,
                R.anim.activity_slide_out_from_right_to_left);
    }
}
