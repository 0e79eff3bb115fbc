/*
 * Feeds one in-memory Bitmap to a scroll gallery through its MediaLoader interface, using Glide
 * for both the full view and the thumbnail. The bitmap is fixed at construction and shared by both
 * load methods, which differ only in scale type. Each load tells the gallery's callback once Glide
 * has the drawable ready. Failures are not reported, so on failure the callback simply never
 * fires.
 */
package com.zalrotor.mall.mvp.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.veinhorn.scrollgalleryview.loader.MediaLoader;

public class BitmapGlideImageLoader implements MediaLoader {
    /**
     * The single image this loader serves; every loadMedia and loadThumbnail call renders this
     * same bitmap.
     */
    private Bitmap bitmap;

    public BitmapGlideImageLoader(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public void loadMedia(Context context, ImageView imageView, SuccessCallback callback) {
        // A default RequestOptions adds no transformation or placeholder to the request.
        RequestOptions options = new RequestOptions();
        // FIT_CENTER scales the bitmap to fit inside the view while keeping its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Glide.with(context)
                .applyDefaultRequestOptions(options)
                .load(this.bitmap)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false after signalling lets Glide still put the drawable into
                        // the target view itself.
                        callback.onSuccess();
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide run its normal failure handling; the gallery
                        // callback is not called on failure.
                        return false;
                    }
                })
                .into(imageView);
    }

    @Override
    public void loadThumbnail(Context context, ImageView thumbnail, SuccessCallback callback) {
        RequestOptions options = new RequestOptions();
        // CENTER draws the bitmap at its own size, centered, and crops it if it is larger than the
        // thumbnail view.
        thumbnail.setScaleType(ImageView.ScaleType.CENTER);
        Glide.with(context)
                .applyDefaultRequestOptions(options)
                .load(this.bitmap)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // As in loadMedia, returning false leaves drawing the thumbnail to Glide.
                        callback.onSuccess();
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(thumbnail);
    }

    @Override
    public boolean isImage() {
        // A constant true tells the gallery that this item is a still image.
        return true;
    }
}
