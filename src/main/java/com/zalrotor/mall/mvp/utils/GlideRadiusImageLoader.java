/*
 * Banner image loader that draws each image with rounded corners of radius 10 and decodes it at
 * 500×300.
 */
package com.zalrotor.mall.mvp.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.loader.ImageLoader;

public class GlideRadiusImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        //圆角和size
        RequestOptions options = RequestOptions
                .bitmapTransform(new RoundedCorners(10))
                .override(500,300);

        //Glide 加载图片简单用法
        Glide.with(context).load(path).apply(options).into(imageView);

        // FIT_XY stretches the 500×300 result to fill the banner bounds, whatever its aspect
        // ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
    }

}
