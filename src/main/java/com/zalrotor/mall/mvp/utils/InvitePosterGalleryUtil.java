/*
 * Prepares invite-poster images. url2MediaInfo turns image paths into gallery entries, prefixing
 * relative paths with the server address. getInvitePosterFromBitmap downloads the background
 * synchronously and overlays the bundled QR drawable as a watermark. It then draws the stored
 * user's invite code, centered horizontally near the bottom. The download blocks the calling
 * thread, so poster building must run off the main thread.
 */
package com.zalrotor.mall.mvp.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextPaint;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.zalrotor.mall.R;
import com.zalrotor.mall.app.base.BaseApp;
import com.veinhorn.scrollgalleryview.MediaInfo;
import com.watermark.androidwm_light.Watermark;
import com.watermark.androidwm_light.WatermarkBuilder;
import com.watermark.androidwm_light.bean.WatermarkImage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import static com.zalrotor.mall.mvp.utils.ConstUtil.QR_POSITION_X_RATE;
import static com.zalrotor.mall.mvp.utils.ConstUtil.QR_POSITION_Y_RATE;
import static com.zalrotor.mall.mvp.utils.ConstUtil.QR_SIZE;

public class InvitePosterGalleryUtil {

    /**
     * url 转 MediaInfo
     * @param imageUrl
     * @return
     */
    public static List<MediaInfo> url2MediaInfo(List<String> imageUrl){
        ArrayList<MediaInfo> result = new ArrayList<>();
        // An empty list gives an empty result. Each entry is expected to be non-null.
        if(imageUrl.size() != 0){
            for (int i = 0; i < imageUrl.size(); i++) {
                String url = imageUrl.get(i);
                if(!url.startsWith("http")){
                    url = ConstUtil.SERVER_IP + url;
                }
                // 这里可以用其他图片加载库
                result.add(MediaInfo.mediaLoader(new ogbe.ozioma.com.glideimageloader.GlideImageLoader(url)));
            }
        }
        return result;
    }

    private static Bitmap url2Bitmap(String url){
        // The error drawable is the result unless the download completes, so failures still
        // produce a poster background.
        Bitmap bitmap = BitmapFactory.decodeResource(BaseApp.getInstance().getResources(), R.drawable.ic_image_loading_error);
        try {
            FutureTarget<Bitmap> future = Glide.with(BaseApp.getInstance())
                    .asBitmap().load(url).into(720, 1080);
            bitmap = future.get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public static Bitmap getInvitePosterFromBitmap(String url){
        Bitmap backgroundBitmap = url2Bitmap(url);

        Bitmap watermarkBitmap = BitmapFactory.decodeResource(BaseApp.getInstance().getResources(), R.drawable.invite_qr_code);

        // Full opacity keeps the QR code scannable. Position and size are the ConstUtil fractions
        // of the background.
        WatermarkImage watermarkImage = new WatermarkImage(watermarkBitmap)
                .setImageAlpha(255)
                .setPositionX(QR_POSITION_X_RATE)
                .setPositionY(QR_POSITION_Y_RATE)
                .setSize(QR_SIZE);

        Watermark watermark = WatermarkBuilder.create(BaseApp.getInstance(), backgroundBitmap)
                .loadWatermarkImage(watermarkImage);
        Bitmap outputImage = watermark.getWatermark().getOutputImage();

        // This needs a stored user; the invite code is the text drawn on the poster.
        String inviteCode = SpUtils.getUser().getInviteCode();

        TextPaint textPaint = new TextPaint();
        textPaint.setColor(Color.BLACK);
        textPaint.setAntiAlias(true);
        float textSizeNumber =  20.0f;
        float textSize = DisplayUtil.sp2px(BaseApp.getInstance(), textSizeNumber);
        textPaint.setTextSize(textSize);
        // 居中显示文字
        float textWidth = textPaint.measureText(inviteCode);
        float imageWidth = outputImage.getWidth();
        // This centers the text horizontally: for a 720-wide image and 200-wide text, startX is
        // (720 - 200) / 2 = 260.
        float startX = (imageWidth - textWidth) * 1.0f / 2;
        float rate =  startX / imageWidth;
        Canvas canvas = new Canvas(outputImage);
        // rate × imageWidth gives back startX, so the text starts at 260 in the example.
        float inviteCodePositionX = rate * imageWidth * 1.0f;
        float inviteCodePositionY = canvas.getHeight() * 0.8984375f; // 从上向下，文字显示的位置，占整个图片的高度的460/512
        canvas.drawText(inviteCode,inviteCodePositionX,inviteCodePositionY,textPaint);

        return outputImage;
    }
}
