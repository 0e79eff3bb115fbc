/*
 * Shows a small product card for an item passed in the starting intent and lets the user open its
 * detail page. onCreate reads the serializable "bean" extra and sets the layout. onResume fills
 * the image, title and price from it, wires the wrapper to close, and wires the detail link to
 * open NetProductDetailsActivity. The extra must be present, since onResume dereferences bean
 * directly.
 */
package com.zalrotor.mall.mvp.ui.activity.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalrotor.mall.R;
import com.zalrotor.mall.mvp.http.entity.retailers.TBKItemInfoResult;
import com.zalrotor.mall.mvp.ui.activity.product.NetProductDetailsActivity;

public class TaoSecurityDialogActivity extends AppCompatActivity {
    private static final String TAG = "TaoSecurityDialogActivity";

    /**
     * Set once in onCreate and read on every resume to refill the card.
     */
    private TBKItemInfoResult.TbkItemInfoGetResponseBean.ResultsBean.NTbkItemBean bean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bean = (TBKItemInfoResult.TbkItemInfoGetResponseBean.ResultsBean.NTbkItemBean) getIntent().getSerializableExtra("bean");
        setContentView(R.layout.view_tao_security_dialog);
    }

    @Override
    protected void onResume() {
        super.onResume();
        findViewById(R.id.ll_tao_security_activity_wrapper).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myFinish();
            }
        });
        ImageView ivItemPic = (ImageView) findViewById(R.id.iv_item_pic);
        TextView tvItemTitle = (TextView) findViewById(R.id.tv_item_title);
        TextView tvItemPrice = (TextView) findViewById(R.id.tv_item_price);
        TextView tvCheckDetail = (TextView) findViewById(R.id.tv_check_detail);
        RequestOptions options = new RequestOptions();
        // The loading image shows while fetching, and the error image replaces it if pict_url
        // fails to load.
        options.error(R.drawable.ic_image_loading_error).placeholder(R.drawable.ic_image_loading_bee);
        Glide.with(this).load(bean.getPict_url()).apply(options).into(ivItemPic);
        tvItemTitle.setText(bean.getTitle());
        tvItemPrice.setText(bean.getZk_final_price());
        tvCheckDetail.setOnClickListener(v -> {
            // 跳转到详情
            Intent intent = new Intent(this, NetProductDetailsActivity.class);
            // The detail screen receives the item's num_iid under itemId. This card does not
            // finish, so it stays underneath.
            intent.putExtra("itemId", bean.getNum_iid());
            startActivity(intent);
        });
    }

    private void myFinish() {
        finish();
        overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
    }
}
