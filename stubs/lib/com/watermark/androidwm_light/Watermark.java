/*
 * Stand-in for AndroidWM-light (com.watermark.androidwm_light), which no registry serves: a copy of the
 * background with the watermark image drawn on it. Its left and top are the position rates times the
 * background's width and height; its width is the size rate times the background's width, its height keeps
 * the image's proportions.
 */
package com.watermark.androidwm_light;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.watermark.androidwm_light.bean.WatermarkImage;

public class Watermark {

    private final Bitmap outputImage;

    Watermark(Bitmap background, WatermarkImage watermarkImage) {
        outputImage = background.copy(Bitmap.Config.ARGB_8888, true);
        Bitmap image = watermarkImage.getImage();
        float left = (float) (watermarkImage.getPositionX() * outputImage.getWidth());
        float top = (float) (watermarkImage.getPositionY() * outputImage.getHeight());
        float width = (float) (watermarkImage.getSize() * outputImage.getWidth());
        float height = width * image.getHeight() / image.getWidth();
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setAlpha(watermarkImage.getImageAlpha());
        new Canvas(outputImage).drawBitmap(image, null, new RectF(left, top, left + width, top + height), paint);
    }

    public Watermark getWatermark() {
        return this;
    }

    public Bitmap getOutputImage() {
        return outputImage;
    }
}
