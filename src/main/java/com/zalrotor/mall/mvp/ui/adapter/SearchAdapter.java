/*
 * Binds each search keyword string, such as a hot search term or a history entry, directly as the
 * text of its item view.
 */
package com.zalrotor.mall.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrotor.mall.R;

/**
 * 搜索界面的关键词 (热搜词和搜索历史): 每个关键词一个文字块
 */
public class SearchAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SearchAdapter() {
        super(R.layout.adapter_item_string_simple);
    }

    /**
     * The item layout's root view must be a TextView, because itemView is cast to one directly.
     */
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ((TextView) helper.itemView).setText(item);
    }
}
