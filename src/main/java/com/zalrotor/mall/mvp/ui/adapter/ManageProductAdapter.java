/*
 * Adapter for Item rows inflated from adapter_item_manage_product and built with no initial data;
 * convert writes nothing into the row, and callers can register an OnClickBtnListener that is kept
 * in a public field.
 */
package com.zalrotor.mall.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrotor.mall.R;
import com.zalrotor.mall.mvp.http.entity.product.Product;
import com.zalrotor.mall.mvp.http.entity.retailers.Item;

public class ManageProductAdapter extends BaseQuickAdapter<Item, BaseViewHolder> {

    public OnClickBtnListener onClickBtnListener;

    public ManageProductAdapter() {
        super(R.layout.adapter_item_manage_product);
    }

    @Override
    protected void convert(BaseViewHolder helper, Item item) {
    }

    /**
     * Callback contract around a Product: one method also carries a show flag, the other is for
     * editing.
     */
    public interface OnClickBtnListener {
        void onClick(Product selectProduct, boolean isShow);
        void onClickEdit(Product selectProduct);
    }

    public void setOnClickBtnListener(OnClickBtnListener onClickBtnListener) {
        this.onClickBtnListener = onClickBtnListener;
    }
}
