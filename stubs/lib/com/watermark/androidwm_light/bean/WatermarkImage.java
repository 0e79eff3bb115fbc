/*
 * Stand-in for AndroidWM-light (com.watermark.androidwm_light), which no registry serves: a watermark image
 * with its alpha (0-255), its position and its size, as rates of the background (see Watermark).
 */
package com.watermark.androidwm_light.bean;

import android.graphics.Bitmap;

public class WatermarkImage {

    private final Bitmap image;
    private int imageAlpha = 255;
    private double positionX;
    private double positionY;
    private double size = 0.2;

    public WatermarkImage(Bitmap image) {
        this.image = image;
    }

    public WatermarkImage setImageAlpha(int imageAlpha) {
        this.imageAlpha = imageAlpha;
        return this;
    }

    public WatermarkImage setPositionX(double positionX) {
        this.positionX = positionX;
        return this;
    }

    public WatermarkImage setPositionY(double positionY) {
        this.positionY = positionY;
        return this;
    }

    public WatermarkImage setSize(double size) {
        this.size = size;
        return this;
    }

    public Bitmap getImage() {
        return image;
    }

    public int getImageAlpha() {
        return imageAlpha;
    }

    public double getPositionX() {
        return positionX;
    }

    public double getPositionY() {
        return positionY;
    }

    public double getSize() {
        return size;
    }
}
