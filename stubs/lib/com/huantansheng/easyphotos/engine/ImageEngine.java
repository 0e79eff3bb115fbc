/*
 * Stand-in for EasyPhotos 2.4 (com.huantansheng.easyphotos), which no registry serves: how the photo picker
 * loads pictures (the app's GlideEngine implements it).
 */
package com.huantansheng.easyphotos.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

public interface ImageEngine {

    void loadPhoto(Context context, String photoPath, ImageView imageView);

    void loadGifAsBitmap(Context context, String gifPath, ImageView imageView);

    void loadGif(Context context, String gifPath, ImageView imageView);

    Bitmap getCacheBitmap(Context context, String imagePath, int maxWidth, int maxHeight) throws Exception;
}
