/*
 * Builds share and poster images by drawing onto Android Canvas objects: QR codes from ZxingUtils
 * or QrCodeUtil, a product image resized with changeSize, a wrapper frame resource, icons, and
 * price and title text. changeSize picks one fitting ratio and hands it to changeScale, which
 * makes a new scaled bitmap through a Matrix. Each generateShareBitmap overload paints straight
 * onto the base bitmap it is given and returns that same instance. Later draws cover earlier ones,
 * so the product image goes down before the wrapper frame placed at the same origin. The last two
 * overloads scale some sizes by device dpi over the base bitmap's density, taken from
 * getDisplayMetrics.
 */
package com.zalrotor.mall.mvp.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.WindowManager;

import com.ali.auth.third.core.util.StringUtil;
import com.alibaba.fastjson.JSONObject;
import com.zalrotor.mall.R;
import com.zalrotor.mall.app.base.BaseApp;
import com.zalrotor.mall.mvp.http.entity.product.ProductShareInfo;
import com.zalrotor.mall.mvp.http.entity.retailers.Item;
import com.zalrotor.mall.mvp.http.entity.retailers.RatesItemBean;

import java.io.IOException;

public class BitmapUtils {


    /**
     * 对原图片做一些处理，生成新的图片
     */
    public static Bitmap compositeImages(Bitmap poster, Bitmap qrCode, String title) {
        // A blank bitmap of the poster's size and config is the target, so the poster passed in is
        // read but never drawn on.
        Bitmap image = Bitmap.createBitmap(poster.getWidth(), poster.getHeight(), poster.getConfig());
        Paint mPaint = new Paint();//创建画笔
        Canvas mCanvas = new Canvas(image);//创建画布
        mCanvas.drawBitmap(poster, 0, 0, mPaint);

        //设置结合处的形状，如果是DST_IN或者SRC_IN那么对于相交和非相交之外的地方都会变成透明色
        //而DST_OUT或者SRC_OUT相反，相交的地方和不相交的都不会变成透明色
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));

        int posX = poster.getWidth() / 3;
        // posX is a third of the width. It is used both as the x offset and as the width the QR code
        // image is scaled to. posY leaves room below for a posX-tall block, the 12sp text and a
        // 16dp margin. Example: width 900 gives posX 300.
        int posY = poster.getHeight() - posX - DisplayUtil.sp2px(BaseApp.getInstance(), 12) - DisplayUtil.dip2px(BaseApp.getInstance(), 16);
        Rect textRect = new Rect();
        mPaint.setTextSize(DisplayUtil.sp2px(BaseApp.getInstance(), 12));
        // Bounds are measured after the 12sp size is set on the paint, because text bounds depend
        // on the current text size.
        mPaint.getTextBounds(title, 0, title.length(), textRect);
        int width = textRect.width();
        int height = textRect.height();
        // Centers the title horizontally. Example: poster width 900 and text width 200 give textX
        // 350.
        int textX = poster.getWidth() / 2 - width / 2;
        // posY + posX is the bottom of a posX-tall QR block. Adding the text height and an 8dp gap
        // gives the baseline, since drawText takes y as the baseline.
        int textY = posY + posX + height + DisplayUtil.dip2px(BaseApp.getInstance(), 8);
        // This scale makes the QR code image posX wide. Example: a 600 px QR code with posX 300 gives
        // 0.5.
        float scale = posX * 1.0f / qrCode.getWidth();
        Log.i("AppMonitorDelegate", "compositeImages: scale is " + scale);

        // changeScale returns a new bitmap, so qrCode keeps its size.
        Bitmap bmp = changeScale(qrCode, scale);
        // With x = posX and width posX, the QR code covers the middle third of the poster.
        // Example: width 900 puts it from 300 to 600.
        mCanvas.drawBitmap(bmp, posX, posY, mPaint);
        // The title uses the same paint, so it takes the 12sp size and Paint's default black
        // color.
        mCanvas.drawText(title, textX, textY, mPaint);
        return image;
    }


    /**
     * 缩放图片
     *
     * @param bitmap 原图资源Bitmap
     * @param scale  缩放比例
     * @return 返回缩放后的图片
     */
    public static Bitmap changeScale(Bitmap bitmap, float scale) {
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        // filter = true smooths the scaled pixels. The output is about width × scale by height ×
        // scale, so 600 × 600 at 0.5 gives 300 × 300. With scale 1, Android may hand back the
        // source bitmap itself rather than a copy.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * @param width 最终宽
     * @param height 最终高
     */
    public static Bitmap changeSize(Bitmap bitmap,int width,int height){
        //计算x y轴 的放大缩小情况
        float wScal=(width*1.0F)/(bitmap.getWidth()*1.0F);
        // Taking the smaller ratio fits the image inside width x height, so only one side may
        // reach its target. Example: 1000x500 into 500x500 gives min(0.5, 1.0) = 0.5, which yields
        // 500x250.
        float hScal=(height*1.0F)/(bitmap.getHeight()*1.0F);
        //真正执行放大缩小操作，选用两种比例较小的
        return changeScale(bitmap,Math.min(wScal,hScal));
    }



    /**
     * 生成分享图片
     *
     * @param baseBitmap 作为画布的底图
     * @param overLay  商品图片
     */
    public static Bitmap generateShareBitmap(String url, Bitmap baseBitmap, Bitmap overLay, Item item, RatesItemBean ratesItemBean) {
        // Draws straight onto baseBitmap and returns that same instance. It must be a mutable bitmap
        // for Canvas to accept it.
        Canvas mCanvas = new Canvas(baseBitmap);
        // baseBitmap must be mutable, because the Canvas wraps it and every draw below changes it
        // in place.
        Paint mPaint = new Paint();
        //生成二维码图片来绘制到画布上
        int qrBitmapScale = 200;
        // The QR text is the coupon click URL only, and the generated bitmap is drawn at whatever
        // size createFromText returns.
        Bitmap qrCodeBitmap = ZxingUtils.createFromText(ratesItemBean.getCouponClickUrl());
        // qrBitmapScale serves only as an x offset, placing the QR code's left edge 200 px from
        // the right edge at the top. Example: base width 600 gives x 400.
        mCanvas.drawBitmap(qrCodeBitmap, baseBitmap.getWidth() - qrBitmapScale, 0, mPaint);
        // The product image is fitted into a 500 × 500 box at (50, 250). The wrapper frame on the
        // next line is then drawn over it at the same origin.
        mCanvas.drawBitmap(BitmapUtils.changeSize(overLay, 500, 500), 50, 250, mPaint);
        mCanvas.drawBitmap(BitmapFactory.decodeResource(BaseApp.getInstance().getResources(), R.mipmap.item_share_wrapper), 50, 250, mPaint);

        TextPaint endPricePaint = new TextPaint();
        endPricePaint.setColor(0xffffffff);
        endPricePaint.setTextSize(DisplayUtil.sp2px(BaseApp.getInstance(), 14));
        Float itemendprice = item.getItemendprice();
        // A null end price is drawn as "0.0".
        String endPriceText = (itemendprice == null ? Float.valueOf(0.0F) : itemendprice).toString();
        // The absolute ascent is the distance from the baseline up to the glyph tops. Adding it to
        // 255 puts the top of the text at about y 255.
        float height = Math.abs(endPricePaint.getFontMetrics().ascent);
        mCanvas.drawText(endPriceText, 90, height+255, endPricePaint);

        // The icon is drawn at the top-left corner after the product image, so it covers whatever
        // lies there.
        mCanvas.drawBitmap(BitmapFactory.decodeResource(BaseApp.getInstance().getResources(), R.mipmap.icon_login), 0, 0, mPaint);

        //添加标题
        TextPaint titlePaint = new TextPaint();
        titlePaint.setTextSize(DisplayUtil.sp2px(BaseApp.getInstance(), 14));
        titlePaint.setColor(0xff000000);
        titlePaint.setFakeBoldText(true);
        titlePaint.setAntiAlias(true);
        // The baseline is chosen so the top of the bold title sits at y 775.
        float linepos = 775+Math.abs(titlePaint.getFontMetrics().ascent);
        mCanvas.drawText(item.getItemshorttitle(),50,linepos,titlePaint);

        //添加广告语录
        TextPaint sloganPaint=new TextPaint();
        sloganPaint.setColor(Color.GRAY);
        sloganPaint.setTextSize(DisplayUtil.sp2px(BaseApp.getInstance(), 12));
        sloganPaint.setAntiAlias(true);
        float sloganHeight=825+Math.abs(titlePaint.getFontMetrics().ascent);
        float swidth = sloganPaint.measureText("~返鲤商城，无限可能~");
        // Centers the slogan on x 300. Example: a measured width of 200 starts it at x 200.
        mCanvas.drawText("~返鲤商城，无限可能~",300-swidth/2,sloganHeight,sloganPaint);
        return baseBitmap;
    }

    /**
     * 生成分享图片
     */
    public static Bitmap generateShareBitmap(String url, Bitmap baseBitmap, Bitmap overLay, JSONObject item, RatesItemBean ratesItemBean, Item ite) {
        // Like the other overloads, this one draws in place on baseBitmap and returns it, so the
        // bitmap must be mutable.
        Canvas mCanvas = new Canvas(baseBitmap);
        Paint mPaint = new Paint();
        int baseWidth = baseBitmap.getWidth();
        int baseHeight = baseBitmap.getHeight();

        //二维码内容：优先使用优惠券链接，否则使用商品链接
        String couponClickUrl = ratesItemBean.getCouponClickUrl();
        Bitmap qrCodeBitmap = ZxingUtils.createFromText(StringUtil.isBlank(couponClickUrl) ? ratesItemBean.getItem_url() : couponClickUrl);

        //添加标题
        int dataTextFontSize = (int) (baseHeight * 0.1);
        TextPaint titlePaint = new TextPaint();
        titlePaint.setTextSize(DisplayUtil.sp2px(BaseApp.getInstance(), 14));
        titlePaint.setColor(0xff000000);
        titlePaint.setFakeBoldText(true);
        titlePaint.setAntiAlias(true);
        float titleHeight = Math.abs(titlePaint.getFontMetrics().ascent);
        //标题数据  --接收值
        String title = item.getString("title");
        // A null title becomes empty. A title longer than 20 characters keeps its first 20 plus
        // "...", so a 25-character title is drawn as 23 characters.
        if (title == null) {
            title = "";
        } else if (title.length() > 20) {
            title = title.substring(0, 20) + "...";
        }
        float titleWidth = titlePaint.measureText(title);
        // The title is centered, with its top at half of dataTextFontSize. Example: baseHeight
        // 1000 gives dataTextFontSize 100, so the top sits at y 50.
        mCanvas.drawText(title == null ? "" : title
                , baseWidth / 2 - titleWidth / 2
                , dataTextFontSize / 2 + titleHeight
                , titlePaint);
        //添加商品价格
        int textLine = (int) (baseHeight * 0.075);
        TextPaint finalPricePaint = new TextPaint();
        finalPricePaint.setTextSize(DisplayUtil.sp2px(BaseApp.getInstance(), 14));
        finalPricePaint.setColor(0xffff0000);
        finalPricePaint.setFakeBoldText(true);
        finalPricePaint.setAntiAlias(true);
        float fontHeight = Math.abs(finalPricePaint.getFontMetrics().ascent);
        //“现价：19.8” --接值改值
        String endPriceText = null;
        try {
        if (ite!=null &&!StringUtil.isBlank(ite.getItemid())){
            endPriceText="券后价:"+ite.getItemendprice().toString();
        }else{
            endPriceText ="现价:" + item.getString("zk_final_price");
        }

            } catch (Exception e) {
            e.printStackTrace();
        }
        // Half a text line separates the title area from the price row. Example: baseHeight 1000
        // gives textLine 75 and spacing 37.
        int spacing = textLine / 2;
        int wh = DisplayUtil.dip2px(BaseApp.getInstance(), 8);
        int postPixX = wh;
        // The price is left-aligned at the 8dp margin, with its top at dataTextFontSize + spacing.
        mCanvas.drawText(endPriceText == null ? "错误" : endPriceText, postPixX, dataTextFontSize + spacing + fontHeight, finalPricePaint);

        //添加优惠券的价格
        TextPaint couponPaint = new TextPaint();
        couponPaint.setTextSize(DisplayUtil.sp2px(BaseApp.getInstance(), 12));
        couponPaint.setColor(0xffff0000);
        couponPaint.setFakeBoldText(true);
        couponPaint.setAntiAlias(true);
        float couponHeight = Math.abs(couponPaint.getFontMetrics().ascent);
        //优惠券金额数据--接值换值
        String couponMoney;
        try {
            // Concatenating a null coupon amount yields the text "null"; the "0.00" fallback
            // applies only when the call throws.
            couponMoney = "优惠券:￥" + ratesItemBean.getCouponmoney();
        } catch (Exception e) {
            e.printStackTrace();
            couponMoney = "优惠券:￥0.00";
        }

        float couponMoneyWidth = couponPaint.measureText(couponMoney);
        // Right-aligns the coupon text with the same 8dp margin used on the left.
        float couponMoneyPostX = baseWidth - couponMoneyWidth - postPixX;
        mCanvas.drawText(couponMoney, couponMoneyPostX, dataTextFontSize + spacing + couponHeight, couponPaint);

        //添加原价
        TextPaint pricePaint = new TextPaint();
        pricePaint.setTextSize(DisplayUtil.sp2px(BaseApp.getInstance(), 12));
        pricePaint.setColor(Color.GRAY);
        pricePaint.setFakeBoldText(true);
        pricePaint.setAntiAlias(true);
        float priceHeight = Math.abs(pricePaint.getFontMetrics().ascent);
        //原价数据-- 接值--改值
        String priceString;
        try {
            if (ite!=null &&!StringUtil.isBlank(ite.getItemid())) {
                priceString = "原价:￥" + ite.getItemprice();
            } else {
                priceString = "原价:￥" + item.getString("reserve_price");
            }

        } catch (Exception e) {
            e.printStackTrace();
            priceString = "原价:￥0.00";
        }
        // The original price sits one textLine below the price row, again at the left margin.
        mCanvas.drawText(priceString, postPixX, textLine + dataTextFontSize + spacing + priceHeight, pricePaint);

        //添加商品图片
        int productWidth = Math.min((int) (baseHeight * 0.5), baseWidth - wh * 2);
        Bitmap bitmap = BitmapFactory.decodeResource(BaseApp.getInstance().getResources(), R.mipmap.item_share_wrapper);

        // productWidth is the smaller of half the base height and the width minus two 8dp margins.
        // Example: 720 × 1000 with 8dp = 16 px gives min(500, 688) = 500, and the wrapper is
        // fitted into a 500 × 500 box.
        bitmap = BitmapUtils.changeSize(bitmap, productWidth, productWidth);
        // The product area starts two text lines below the title area. Example: 100 + 150 = 250.
        int prodPostY = dataTextFontSize + textLine * 2;
        int postX = baseWidth / 2 - bitmap.getWidth() / 2;

        // The product image is fitted to the wrapper's final size and drawn first, so the wrapper
        // on the next draw frames it.
        overLay = BitmapUtils.changeSize(overLay, bitmap.getWidth(), bitmap.getHeight());
        mCanvas.drawBitmap(overLay, postX, prodPostY, mPaint);
        mCanvas.drawBitmap(bitmap, postX, prodPostY, mPaint);

        //添加二维码
        int qrbitScale = (int) (baseHeight * 0.25);
        // The QR code gets the smaller of a quarter of the height and 30% of the width, and is
        // centered in a left column 30% of the width wide. Example: 720 × 1000 gives 216 and 250,
        // so qrSize 216, qrPostX 0, and qrPostY 1000 − 250 + 16 = 766.
        int dimensionBit = (int) (baseWidth * 0.3);
        int qrSize = Math.min(qrbitScale, dimensionBit);
        qrCodeBitmap = BitmapUtils.changeSize(qrCodeBitmap, qrSize, qrSize);
        int qrPostX = dimensionBit / 2 - qrSize / 2;
        int qrPostY = baseHeight - qrbitScale + wh;
        mCanvas.drawBitmap(qrCodeBitmap, qrPostX, qrPostY, mPaint);

        //添加竖排logo
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.outHeight = 200;
        Bitmap verticalLogoMap = BitmapFactory.decodeResource(BaseApp.getInstance().getResources(), R.mipmap.icon_login, options);
        // The logo starts just right of the QR column plus the 8dp margin, level with the QR
        // code's top.
        mCanvas.drawBitmap(verticalLogoMap, baseWidth * 0.3f + postPixX, qrPostY, mPaint);

        return baseBitmap;
    }

    /**
     * 生成分享图片
     *
     * @param shareUrl      自定义分享地址
     */
    public static Bitmap generateShareBitmap(Bitmap baseBitmap, Bitmap overLay, JSONObject item
            , RatesItemBean ratesItemBean, Item ite, String shareUrl) {
        int densityDpi = getDisplayMetrics(BaseApp.getInstance()).densityDpi;
        // density is device dpi divided by the base bitmap's density. Example: 480 dpi with a base
        // of 320 gives 1.5. Only the product and QR sizes use it; text positions stay in fixed
        // base pixels.
        float density = (float) densityDpi / (float) baseBitmap.getDensity();
        Canvas mCanvas = new Canvas(baseBitmap);
        Paint mPaint = new Paint();
        int textFontSize = 24;
        mPaint.setColor(Color.BLACK);
        mPaint.setTextSize(textFontSize);
        mPaint.setAntiAlias(true);
        mPaint.setLetterSpacing(0.05f);
        String title = item.getString("title");
        if (title == null) {
            title = "";
        }

        Rect tBound = new Rect();
        // A two-character CJK sample gives the line height for 24 px text, which places the second
        // title line.
        mPaint.getTextBounds("字符", 0, 2, tBound);
        int rTextHeight = tBound.height();

        //用于计算文字范围的一个数组
        float[] widthArray = {0.0f};
        int fullWidth = 470;
        // breakText counts how many characters fit in 470 px, measuring forward. A smaller count
        // means the title wraps: the first part goes at (30, 50), and the rest gets one 500 px
        // line with any excess dropped. A title that fits is drawn once at (10, 70).
        int endPos = mPaint.breakText(title, true, fullWidth, widthArray);
        //如果长度超过
        if (endPos < title.length()) {
            String substring = title.substring(0, endPos);
            //绘制头行
            mCanvas.drawText(substring, 30, 50, mPaint);

            //绘制后一行
            title = title.substring(endPos, title.length());

            int lastEndPos = mPaint.breakText(title, true, 500, widthArray);
            //最后一行文字超长，那么必须要截断
            if (lastEndPos < title.length()) {
                title = title.substring(0, lastEndPos);
                mCanvas.drawText(title, 10, rTextHeight + 55, mPaint);
                //最后一行文字不超长
            } else {
                mCanvas.drawText(title, 10, rTextHeight + 55, mPaint);
            }
        } else {
            mCanvas.drawText(title, 10, 70, mPaint);
        }

        Paint endPricePaint = new Paint();
        endPricePaint.setAntiAlias(true);
        endPricePaint.setTextSize(30);
        endPricePaint.setColor(0xffff0000);
        endPricePaint.setFakeBoldText(true);
        // ite and its end price must be non-null here, because toString is called directly.
        mCanvas.drawText(ite.getItemendprice().toString(), 100 + 40, 152, endPricePaint);

        Paint couponPaint = new Paint();
        couponPaint.setColor(Color.WHITE);
        couponPaint.setTextSize(textFontSize + 12);
        couponPaint.setAntiAlias(true);
        mCanvas.drawText(ratesItemBean.getCouponmoney(), 440 - 50, 150, couponPaint);
        int priceTextSize = 20;
        Paint orignalPricePaint = new Paint();
        orignalPricePaint.setAntiAlias(true);
        orignalPricePaint.setTextSize(priceTextSize);
        orignalPricePaint.setColor(Color.parseColor("#908484"));
        // toPlainString prints the decimal without exponent notation.
        String originalPrice = ite.getItemprice().toPlainString();

        mCanvas.drawText(originalPrice, 100 - 20, 198, orignalPricePaint);

        mCanvas.drawText(ite.getItemsale().toString(), 440 - 70, 198, orignalPricePaint);

        // The product box scales with density. Example: 1.5 gives 750 px; the wrapper drawn after
        // it at (10, 230) is not resized.
        int scalePixel = (int) (500 * density);
        Bitmap bitmap = BitmapFactory.decodeResource(BaseApp.getInstance().getResources(), R.mipmap.item_share_wrapper);
        mPaint = new Paint();//创建新的画笔
        mCanvas.drawBitmap(BitmapUtils.changeSize(overLay, scalePixel, scalePixel), 10, 230, mPaint);
        mCanvas.drawBitmap(bitmap, 10, 230, mPaint);

        Paint finalPricePaint = new Paint();
        finalPricePaint.setColor(Color.parseColor("#fde5a6"));
        finalPricePaint.setTextSize(40);
        finalPricePaint.setAntiAlias(true);
        finalPricePaint.setFakeBoldText(true);
        String endPriceText;
        {
            Float itemendprice = ite.getItemendprice();
            // Only the integer part is drawn: "19.8" becomes "19", and a null price becomes "0".
            endPriceText = itemendprice != null ? itemendprice.toString() : "0";
            if (endPriceText.contains(".")) {
                endPriceText = endPriceText.substring(0, endPriceText.indexOf("."));
            }
        }
        mCanvas.drawText(endPriceText, 100 + 250 + 30 + 35, 675, finalPricePaint);

        //二维码内容：自定义分享地址 > 优惠券点击链接 > 优惠券链接 > 商品链接
        String qrContent;
        if (!StringUtil.isBlank(shareUrl)) {
            qrContent = shareUrl;
        } else {
            qrContent = ratesItemBean.getCouponClickUrl();
        }
        // Each fallback applies only when the value before it is blank, so the JSON item_url is
        // the last choice.
        if (StringUtil.isBlank(qrContent)) {
            qrContent = ite.getCouponurl();
        }
        if (StringUtil.isBlank(qrContent)) {
            qrContent = item.getString("item_url");
        }
        int qrSize = (int) (200 * density);
        Bitmap qrCodeBitmap = QrCodeUtil.createQRCodeBitmap(qrContent, qrSize, qrSize);
        // The Canvas keeps the base bitmap's density, so marking the QR bitmap with device dpi
        // makes drawBitmap scale it back down by density. Example: at 1.5, a 300 px QR code is
        // drawn about 200 px wide.
        qrCodeBitmap.setDensity(densityDpi);

        mCanvas.drawBitmap(qrCodeBitmap, 310, 740, mPaint);
        return baseBitmap;
    }


    /**
     * 生成分享图片
     */
    public static Bitmap generateShareBitmap(Bitmap baseBitmap, Bitmap overLay, ProductShareInfo shareInfo) {
        int densityDpi = getDisplayMetrics(BaseApp.getInstance()).densityDpi;
        float density = (float) densityDpi / (float) baseBitmap.getDensity();

        Canvas mCanvas = new Canvas(baseBitmap);
        Paint mPaint = new Paint();
        int textFontSize = 24;

        mPaint.setColor(Color.BLACK);
        mPaint.setTextSize(textFontSize);
        mPaint.setAntiAlias(true);
        mPaint.setLetterSpacing(0.05f);
        // The title from shareInfo must be non-null, because breakText and length are called on it
        // without a fallback.
        String title = shareInfo.getTitle();

        Rect tBound = new Rect();
        mPaint.getTextBounds("字符", 0, 2, tBound);
        int rTextHeight = tBound.height();

        //用于计算文字范围的一个数组
        float[] widthArray = {0.0f};
        int fullWidth = 470;
        int endPos = mPaint.breakText(title, true, fullWidth, widthArray);
        //如果长度超过
        if (endPos < title.length()) {
            String substring = title.substring(0, endPos);
            //绘制头行
            mCanvas.drawText(substring, 30, 50, mPaint);
            //绘制后一行
            title = title.substring(endPos, title.length());
            int lastEndPos = mPaint.breakText(title, true, 500, widthArray);
            //最后一行文字超长，那么必须要截断
            if (lastEndPos < title.length()) {
                title = title.substring(0, lastEndPos);
                mCanvas.drawText(title, 10, rTextHeight + 55, mPaint);
            }
            //最后一行文字不超长
            else {
                mCanvas.drawText(title, 10, rTextHeight + 55, mPaint);
            }
        } else {
            mCanvas.drawText(title, 10, 70, mPaint);
        }


        Paint endPricePaint = new Paint();
        endPricePaint.setAntiAlias(true);
        endPricePaint.setTextSize(30);
        endPricePaint.setColor(0xffff0000);
        endPricePaint.setFakeBoldText(true);
        mCanvas.drawText(shareInfo.getEndPrice(), 100 + 40, 152, endPricePaint);

        Paint couponPaint = new Paint();
        couponPaint.setColor(Color.WHITE);
        couponPaint.setTextSize(textFontSize + 12);
        couponPaint.setAntiAlias(true);
        mCanvas.drawText(shareInfo.getCouponMoney(), 440 - 50, 150, couponPaint);
        int priceTextSize = 20;
        Paint orignalPricePaint = new Paint();
        orignalPricePaint.setAntiAlias(true);
        orignalPricePaint.setTextSize(priceTextSize);
        orignalPricePaint.setColor(Color.parseColor("#908484"));
        String originalPrice = shareInfo.getOriginPrice();

        mCanvas.drawText(originalPrice, 100 - 20, 198, orignalPricePaint);
        mCanvas.drawText(shareInfo.getSales().toString(), 440 - 70, 198, orignalPricePaint);

        int scalePixel = (int) (500 * density);
        Bitmap bitmap = BitmapFactory.decodeResource(BaseApp.getInstance().getResources(), R.mipmap.item_share_wrapper);

        mPaint = new Paint();//创建新的画笔
        mCanvas.drawBitmap(BitmapUtils.changeSize(overLay, scalePixel, scalePixel), 10, 230, mPaint);
        mCanvas.drawBitmap(bitmap, 10, 230, mPaint);

        Paint finalPricePaint = new Paint();
        finalPricePaint.setColor(Color.parseColor("#fde5a6"));
        finalPricePaint.setTextSize(40);
        finalPricePaint.setAntiAlias(true);
        finalPricePaint.setFakeBoldText(true);
        String endPriceText;
        {
            endPriceText = shareInfo.getEndPrice();
            if (endPriceText.contains(".")) {
                endPriceText = endPriceText.substring(0, endPriceText.indexOf("."));
            }
        }
        mCanvas.drawText(endPriceText, 100 + 250 + 30 + 35, 675, finalPricePaint);

        // A null tao security value becomes an empty string before QR encoding; this overload uses
        // no other fallback.
        String qrContent = (shareInfo.getTaoSecurity() == null ? "" : shareInfo.getTaoSecurity());
        int qrSize = (int) (200 * density);
        Bitmap qrCodeBitmap = QrCodeUtil.createQRCodeBitmap(qrContent, qrSize, qrSize);
        qrCodeBitmap.setDensity(densityDpi);

        mCanvas.drawBitmap(qrCodeBitmap, 310, 740, mPaint);
        return baseBitmap;
    }


    public static Bitmap decodeResource(Resources resources, int id) {
        TypedValue value = new TypedValue();
        // The raw resource is opened only so that value receives the resource's density, and
        // closed at once.
        try {
            // Opening and closing the raw stream fills value with the resource's density. An
            // IOException is only logged.
            resources.openRawResource(id, value).close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        //按资源自身的density解码，避免系统缩放
        opts.inTargetDensity = value.density;
        // BitmapFactory takes inDensity from the resource, so a target equal to it means no
        // scaling. Example: an xhdpi image at 320 keeps its native pixel size.
        return BitmapFactory.decodeResource(resources, id, opts);
    }

    /**
     * 获取屏幕信息：宽度 长度 dpi
     */
    public static DisplayMetrics getDisplayMetrics(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        // From API 17, getRealMetrics reports the full display including system decor areas; older
        // versions fall back to getMetrics.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
            wm.getDefaultDisplay().getRealMetrics(outMetrics);
        } else {
            wm.getDefaultDisplay().getMetrics(outMetrics);
        }
        return outMetrics;
    }
}
