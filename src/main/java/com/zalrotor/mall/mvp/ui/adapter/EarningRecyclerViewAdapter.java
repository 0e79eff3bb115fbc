/*
 * Shows one earnings row from an untyped Map. Values are read by key and converted to text.
 */
package com.zalrotor.mall.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrotor.mall.R;

import java.util.Map;

/**
 * 收益记录: 每月一行, 月份 (month)、收入 (income, 结算的佣金) 和支出 (expend, 提现)
 */
public class EarningRecyclerViewAdapter extends BaseQuickAdapter<Map, BaseViewHolder> {

    public EarningRecyclerViewAdapter() {
        super(R.layout.adapter_item_earning);
    }

    @Override
    protected void convert(BaseViewHolder helper, Map item) {
        if (item == null) {
            return;
        }
        // A key that is absent or null shows as the text "null"; income 12.5 renders as
        // "收入：￥12.5".
        helper.setText(R.id.tv_earning_month, String.valueOf(item.get("month")));
        helper.setText(R.id.tv_earning_income, "收入：￥" + item.get("income"));
        helper.setText(R.id.tv_earning_expend, "支出：￥" + item.get("expend"));
    }
}
