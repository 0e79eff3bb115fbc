/*
 * Stand-in for AndroidWM-light (com.watermark.androidwm_light), which no registry serves: puts a watermark
 * image on a background bitmap.
 */
package com.watermark.androidwm_light;

import android.content.Context;
import android.graphics.Bitmap;

import com.watermark.androidwm_light.bean.WatermarkImage;

public class WatermarkBuilder {

    private final Bitmap background;

    private WatermarkBuilder(Bitmap background) {
        this.background = background;
    }

    public static WatermarkBuilder create(Context context, Bitmap backgroundImg) {
        return new WatermarkBuilder(backgroundImg);
    }

    public Watermark loadWatermarkImage(WatermarkImage watermarkImage) {
        return new Watermark(background, watermarkImage);
    }
}
