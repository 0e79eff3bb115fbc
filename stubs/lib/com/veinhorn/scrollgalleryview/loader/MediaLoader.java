/*
 * Stand-in for ScrollGalleryView 1.x (com.veinhorn.scrollgalleryview), which no registry serves: loads a
 * gallery item and its thumbnail into image views and says when each is shown.
 */
package com.veinhorn.scrollgalleryview.loader;

import android.content.Context;
import android.widget.ImageView;

public interface MediaLoader {

    boolean isImage();

    void loadMedia(Context context, ImageView imageView, SuccessCallback callback);

    void loadThumbnail(Context context, ImageView thumbnail, SuccessCallback callback);

    interface SuccessCallback {
        void onSuccess();
    }
}
