/*
 * Full-screen image viewer: it inflates a layout holding a PhotoView and has Glide load the image
 * whose URL arrives in the IMAGE_URL intent extra; no Dagger component is set up.
 */
package com.zalrotor.mall.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.jess.arms.di.component.AppComponent;
import com.zalrotor.mall.R;
import com.zalrotor.mall.app.base.BaseSupportActivity;

public class PhotoViewActivity extends BaseSupportActivity{
    @BindView(R.id.photo_view)
    PhotoView photoView;
    /**
     * Empty because this screen injects nothing.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_photo_view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String url=getIntent().getStringExtra("IMAGE_URL");
        Glide.with(mContext).load(url).into(photoView);
    }
}
