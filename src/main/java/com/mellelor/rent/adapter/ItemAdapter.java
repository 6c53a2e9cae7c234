/*
 * Each outer row shows one CityModel key from data. Its inner RecyclerView gets a fresh
 * CityAdapter over the list that cityName holds for that key, laid out three columns wide for GIRD
 * and as a single column otherwise. The setters replace data, cityName and style without notifying
 * the adapter, so the caller must refresh after changing them. Every inner adapter shares one
 * click listener, which is read at tap time.
 */
package com.mellelor.rent.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellelor.rent.CityListStyle;
import com.mellelor.rent.R;
import com.mellelor.rent.holder.ItemViewHolder;
import com.mellelor.rent.listener.RecyclerItemClickListener;
import com.mellelor.rent.model.CityModel;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per key with its cities in a nested grid or list. A tap on a city hands its TextView
 * and its position in the group to the listener.
 */
public class ItemAdapter extends RecyclerView.Adapter<ItemViewHolder> {
    private final Context context;
    private List<CityModel> data = new ArrayList<>();
    /**
     * Maps a group key to its cities. A key in data with no entry here gives the inner adapter a
     * null list, which fails when that adapter counts its items.
     */
    private ArrayMap<String, ArrayList<CityModel>> cityName = new ArrayMap<>();
    private CityListStyle style = CityListStyle.GIRD;
    private RecyclerItemClickListener.OnItemClickListener listener;

    public ItemAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<CityModel> data) {
        this.data = data;
    }

    public void setCityName(ArrayMap<String, ArrayList<CityModel>> cityName) {
        this.cityName = cityName;
    }

    public void setStyle(CityListStyle style) {
        this.style = style;
    }

    public void setOnItemListener(RecyclerItemClickListener.OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(parent, R.layout.item_city_group);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        String key = data.get(position).getKey();
        holder.mNameSort.setText(key);
        // A new layout manager and a new adapter are set on each bind, so a recycled row never
        // keeps the previous group's cities.
        holder.mRecyclerView.setLayoutManager(style == CityListStyle.GIRD
                ? new GridLayoutManager(context, 3) : new LinearLayoutManager(context));
        holder.mRecyclerView.setAdapter(new CityAdapter(cityName.get(key)));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    private class CityAdapter extends RecyclerView.Adapter<ItemViewHolder> {
        private final List<CityModel> cities;

        CityAdapter(List<CityModel> cities) {
            this.cities = cities;
        }

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ItemViewHolder(parent, R.layout.item_city);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            holder.mCityName.setText(cities.get(position).getName());
            // getAdapterPosition is the city's index within this group, not within the outer list,
            // so the listener must know which group was tapped to resolve it. It is NO_POSITION
            // while the row is being removed. setOnItemListener must be called before any city is
            // tapped.
            holder.mCityName.setOnClickListener(
                    v -> listener.onItemClick(v, holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return cities.size();
        }
    }
}
