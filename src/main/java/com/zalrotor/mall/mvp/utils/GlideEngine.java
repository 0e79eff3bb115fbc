/*
 * Image engine for the EasyPhotos picker. Only loadPhoto does real work, passing the path to
 * Glide, which ties the load to the given context's lifecycle. getInstance returns a new engine on
 * each call, so no state is shared between callers. The GIF methods draw nothing, and
 * getCacheBitmap returns null.
 */
package com.zalrotor.mall.mvp.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.huantansheng.easyphotos.engine.ImageEngine;

public class GlideEngine implements ImageEngine {

    public static ImageEngine getInstance() {
        return new GlideEngine();
    }

    @Override
    public void loadPhoto(Context context, String photoPath, ImageView imageView) {
        Glide.with(context).load(photoPath).into(imageView);
    }

    @Override
    public void loadGif(Context context, String gifPath, ImageView imageView) {

    }

    @Override
    public void loadGifAsBitmap(Context context, String gifPath, ImageView imageView) {

    }

    @Override
    public Bitmap getCacheBitmap(Context context, String imagePath, int maxWidth, int maxHeight) throws Exception {
        return null;
    }
}
