/*
 * Shows home-page plates as an icon and a name in a RecyclerView. The adapter works on the list
 * passed to the constructor, and refresh replaces that list's contents in place. Each bound row
 * gets a click listener that builds a CategoryBean from the plate and opens
 * SearchProductListActivity with it under "SEARCH_CONTENT".
 */
package com.zalrotor.mall.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalrotor.mall.R;
import com.zalrotor.mall.mvp.http.entity.category.CategoryBean;
import com.zalrotor.mall.mvp.http.entity.retailers.Plate;
import com.zalrotor.mall.mvp.ui.activity.product.SearchProductListActivity;

import java.util.List;

/**
 * 首页板块: 图标和名称, 点击进入该板块的商品列表 (与首页轮播的"板块"一样: flag 1, remark 为板块 id)
 */
public class PlateRecyclerViewAdapter extends RecyclerView.Adapter<PlateRecyclerViewAdapter.PlateViewHolder> {
    private Context mContext;
    /**
     * Shared with the caller: refresh clears and refills this same object. It must not be null,
     * because getItemCount reads its size.
     */
    private List<Plate> plates;

    public PlateRecyclerViewAdapter(Context context, List<Plate> plates) {
        this.mContext = context;
        this.plates = plates;
    }

    /**
     * 换成新的板块列表
     */
    public void refresh(List<Plate> plates) {
        // Clearing first means that passing the adapter's own list to refresh empties it, so
        // afterwards the adapter shows no rows.
        this.plates.clear();
        this.plates.addAll(plates);
        // A full reset: every visible row is bound again.
        notifyDataSetChanged();
    }

    @Override
    public PlateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PlateViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_item_plate, parent, false));
    }

    @Override
    public void onBindViewHolder(PlateViewHolder holder, int position) {
        // Final so that the click listener below captures this row's plate; each bind replaces the
        // listener left on a recycled view.
        final Plate plate = plates.get(position);
        Glide.with(mContext).load(plate.getImage())
                .apply(new RequestOptions().placeholder(R.drawable.ic_image_loading_bee).error(R.drawable.ic_default))
                .into(holder.ivPlate);
        holder.tvPlateName.setText(plate.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CategoryBean categoryBean = new CategoryBean();
                // For example, plate id 12 gives id 12, flag 1 and remark "12".
                categoryBean.setId(Long.valueOf(plate.getId()));
                categoryBean.setFlag(1L);
                categoryBean.setRemark(String.valueOf(plate.getId()));
                Intent intent = new Intent(mContext, SearchProductListActivity.class);
                intent.putExtra("SEARCH_CONTENT", categoryBean);
                // mContext needs to be an Activity; starting an activity from another kind of
                // Context without FLAG_ACTIVITY_NEW_TASK throws.
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return plates.size();
    }

    /**
     * Looks up the two child views once per holder, so binding does not repeat findViewById.
     */
    static class PlateViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPlate;
        TextView tvPlateName;

        PlateViewHolder(View itemView) {
            super(itemView);
            ivPlate = itemView.findViewById(R.id.iv_plate);
            tvPlateName = itemView.findViewById(R.id.tv_plate_name);
        }
    }
}
