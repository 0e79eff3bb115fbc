/*
 * Product share screen: it reads a ProductShareInfo from the launching intent, fills the text
 * rows, and turns each product image into a share card shown in a snapping carousel. Card
 * generation runs on an IO thread, and finished cards are appended to the adapter on the main
 * thread. Two text buttons copy either a composed blurb or the tao security text to the clipboard.
 * The share button opens a lazily built bottom dialog whose four targets send the centred card to
 * a WeChat chat or timeline or, through a temporary JPEG, to two TencentShareUtils destinations.
 */
package com.zalrotor.mall.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.transition.Transition;
import com.jaeger.library.StatusBarUtil;
import com.jaychan.view.MultipleTextView;
import com.jess.arms.di.component.AppComponent;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.leochuan.CarouselLayoutManager;
import com.leochuan.CenterSnapHelper;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.zalrotor.mall.R;
import com.zalrotor.mall.app.base.BaseApp;
import com.zalrotor.mall.app.base.BaseSupportActivity;
import com.zalrotor.mall.di.component.DaggerProductShareComponent;
import com.zalrotor.mall.di.module.ProductShareModule;
import com.zalrotor.mall.mvp.contract.ProductShareContract;
import com.zalrotor.mall.mvp.http.entity.product.ProductShareInfo;
import com.zalrotor.mall.mvp.presenter.ProductSharePresent;
import com.zalrotor.mall.mvp.ui.adapter.ProductShareBitmapImageAdapter;
import com.zalrotor.mall.mvp.utils.BitmapUtils;
import com.zalrotor.mall.mvp.utils.CommonUtil;
import com.zalrotor.mall.mvp.utils.FileUtil;
import com.zalrotor.mall.mvp.utils.SpUtils;
import com.zalrotor.mall.mvp.utils.TencentShareUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import tech.gujin.toast.ToastUtil;

public class ProductShareActivity extends BaseSupportActivity<ProductSharePresent> implements ProductShareContract.View {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.mtv_product_title)
    MultipleTextView mtvProductTitle;
    @BindView(R.id.mtv_product_origin_price)
    MultipleTextView mtvProductOriginPrice;
    @BindView(R.id.mtv_product_end_price)
    MultipleTextView mtvProductEndPrice;
    @BindView(R.id.mtv_product_coupon_money)
    MultipleTextView mtvProductCouponMoney;
    @BindView(R.id.mtv_invite_code)
    MultipleTextView mtvInviteCode;
    @BindView(R.id.mtv_product_tao_security)
    MultipleTextView mtvProductTaoSecurity;
    @BindView(R.id.tcl_product_wrapper)
    TwinklingRefreshLayout tclProductWrapper;

    /**
     * Set from the intent extra in initData; the rest of the screen reads it without null checks
     * and relies on the early exit there.
     */
    private ProductShareInfo productShareInfo;
    /**
     * Its current position decides which card every share target sends.
     */
    private CarouselLayoutManager carouselLayoutManager;
    /**
     * Holds the generated cards in the order their image loads finish.
     */
    private ProductShareBitmapImageAdapter adapter;
    private boolean isShareImageInitialized;
    private boolean isPageInitialized;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerProductShareComponent.builder()
                .appComponent(appComponent)
                .productShareModule(new ProductShareModule(this))
                .build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setColor(this, Color.RED, 10);
        return R.layout.activity_product_share;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText("商品分享");

        // Pure scroll mode: the wrapper gives only overscroll bounce, with no refresh or
        // load-more.
        tclProductWrapper.setPureScrollModeOn();
        // The extra key is "product_share_into"; a launcher that uses any other key lands in the
        // exit branch below.
        productShareInfo = (ProductShareInfo) getIntent().getSerializableExtra("product_share_into");
        if (productShareInfo == null) {
            // killMyself shows a toast and finishes; the return skips card generation and carousel
            // setup.
            killMyself();
            return;
        }
        initPageInfo();
        // Loads start here even though the adapter is created below; cards reach the adapter only
        // through a main-thread post after initData returns, so the adapter exists by then.
        createProductImageList();

        // Cards are spaced 100 apart and shrink toward 0.6 scale as they leave the centre; the
        // CenterSnapHelper settles scrolling on one card, which currentCard later reads.
        carouselLayoutManager = new CarouselLayoutManager(this, 50);
        carouselLayoutManager.setItemSpace(100);
        carouselLayoutManager.setMinScale(0.6f);
        recyclerView.setLayoutManager(carouselLayoutManager);
        new CenterSnapHelper().attachToRecyclerView(recyclerView);
        // Starts empty; cards arrive one at a time from createProductImageItem.
        adapter = new ProductShareBitmapImageAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);
    }

    private void initPageInfo() {
        mtvProductTitle.setContentText(productShareInfo.getTitle());
        mtvProductOriginPrice.setContentText(productShareInfo.getOriginPrice());
        mtvProductEndPrice.setContentText(productShareInfo.getEndPrice());
        mtvProductCouponMoney.setContentText(productShareInfo.getCouponMoney());
        // The invite code comes from the stored user via SpUtils, not from the share info.
        mtvInviteCode.setContentText(SpUtils.getUser().getInviteCode());
        mtvProductTaoSecurity.setContentText(productShareInfo.getTaoSecurity());
    }

    private void createProductImageList() {
        List<String> imageList = productShareInfo.getImageList();
        // A null or empty image list leaves the carousel empty, so there is no card to share.
        if (imageList == null || imageList.size() == 0) {
            isShareImageInitialized = false;
            return;
        }
        // Each URL gets its own Glide load; because the loads finish in any order, card order need
        // not match list order.
        for (int i = 0; i < imageList.size(); i++) {
            createProductImageItem(imageList.get(i));
        }
    }

    /**
     * Only onResourceReady does any work in this target, so a failed or cleared load produces no
     * card and no message.
     */
    private void createProductImageItem(String imageUrl) {
        Glide.with(this)
                .load(imageUrl)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        if (resource != null) {
                            // subscribeOn moves the drawing to an IO thread, and observeOn
                            // delivers the card to the main thread, where the adapter may be
                            // touched.
                            Observable.create(new ObservableOnSubscribe<Bitmap>() {
                                @Override
                                public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                                    Bitmap bitmapFromResource = BitmapUtils.decodeResource(getResources(), R.mipmap.product_share_bg);
                                    // The copy made with true is a mutable ARGB_8888 bitmap,
                                    // whatever the decoded bitmap was, and it is the base passed
                                    // to generateShareBitmap together with the loaded image.
                                    Bitmap mutableBitmap = bitmapFromResource.copy(Bitmap.Config.ARGB_8888, true);
                                    // The cast assumes Glide delivered a BitmapDrawable; any
                                    // exception thrown in this block, including a failed cast,
                                    // goes to the error consumer and shows as a toast.
                                    Bitmap createBitmap = BitmapUtils.generateShareBitmap(mutableBitmap, ((BitmapDrawable) resource).getBitmap(), productShareInfo);

                                    // Only onNext is emitted, so each loaded image adds at most
                                    // one card.
                                    emitter.onNext(createBitmap);
                                }
                            })
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Consumer<Bitmap>() {
                                        @Override
                                        public void accept(Bitmap bitmap) throws Exception {
                                            adapter.addData(bitmap);
                                            // A full refresh runs after each append, so it runs
                                            // once for every finished card.
                                            adapter.notifyDataSetChanged();
                                        }
                                    }, new Consumer<Throwable>() {
                                        @Override
                                        public void accept(Throwable throwable) throws Exception {
                                            ToastUtil.show("生成商品分享图片失败，" + throwable.getLocalizedMessage());
                                        }
                                    });
                        }
                    }

                    @Override
                    @Nullable
                    public Request getRequest() {
                        return null;
                    }

                    @Override
                    public void onDestroy() {

                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {

                    }

                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {

                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onStop() {

                    }

                    @Override
                    public void removeCallback(@NonNull SizeReadyCallback cb) {

                    }

                    @Override
                    public void setRequest(@Nullable Request request) {

                    }
                });
    }

    @Override
    public void killMyself() {
        // initData also calls this when the intent carries no share info.
        ToastUtil.show("分享界面初始化失败，返回上层界面");
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    /**
     * These three ids match the listeners wired in the view binding: the share button opens the
     * dialog, and the other two copy text.
     */
    @OnClick({R.id.tv_copy_tao_security, R.id.tv_share_image,R.id.tv_copyj_tkl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_share_image:
                showDialog();
                break;
            case R.id.tv_copy_tao_security:
                // Copies the full blurb composed from the text rows.
                CommonUtil.copyContent2ClipBoard(getProductShareCopyWriting(), "商品分享文案已复制");
                break;
            case R.id.tv_copyj_tkl:
                // Copies only the tao security text, read from the share info rather than from its
                // row.
                CommonUtil.copyContent2ClipBoard(productShareInfo.getTaoSecurity(), "淘口令已复制");
                break;
        }
    }

    private String getProductShareCopyWriting() {
        // Joins the rows' getText results in display order (title, original price, final price,
        // coupon, tao security, invite code) and ends with a fixed tip line.
        return (mtvProductTitle.getText() +
                mtvProductOriginPrice.getText() +
                mtvProductEndPrice.getText() +
                mtvProductCouponMoney.getText() +
                mtvProductTaoSecurity.getText() +
                mtvInviteCode.getText() +
                "【 提示 】使用返鲤APP享受更多优惠");
    }

    private Dialog mShareDialog;

    /**
     * The dialog is built on the first tap and reused afterwards, so initShareDialog attaches its
     * listeners only once.
     */
    private void showDialog() {
        if (mShareDialog == null) {
            initShareDialog();
        }
        mShareDialog.show();
    }

    private void initShareDialog() {
        // Bottom-anchored, full-width dialog sized to its content; a tap outside it or the back
        // key cancels it.
        mShareDialog = new Dialog(this, R.style.dialog_bottom_full);
        mShareDialog.setCanceledOnTouchOutside(true);
        mShareDialog.setCancelable(true);

        Window window = mShareDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.share_animation);

        @SuppressWarnings("all")
        View shareView = View.inflate(this, R.layout.view_bottom_product_share_dialog, null);

        window.setContentView(shareView);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        // 透明背景点击消失
        shareView.findViewById(R.id.alpha_dismiss_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mShareDialog != null && mShareDialog.isShowing()) {
                    mShareDialog.dismiss();
                }
            }
        });

        shareView.findViewById(R.id.imageView3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // WXSceneSession sends to a chat; the next target uses WXSceneTimeline to post to
                // the timeline.
                openWeChatSharePage(SendMessageToWX.Req.WXSceneSession);
            }
        });
        shareView.findViewById(R.id.imageView5).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openWeChatSharePage(SendMessageToWX.Req.WXSceneTimeline);
            }
        });
        shareView.findViewById(R.id.imageView6).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Writes the centred card to temp.jpg in the external cache, deleting any earlier
                // file first, then passes its path and the product title to
                // TencentShareUtils.shareToFriend. Both file-based targets reuse this name, so
                // each share replaces the last file.
                Bitmap bitmap = currentCard();
                if (bitmap == null) {
                    return;
                }
                File externalCacheDir = BaseApp.getInstance().getExternalCacheDir();
                try {
                    File tempFile = new File(externalCacheDir.getCanonicalPath(), "temp.jpg");
                    if (tempFile.exists()) {
                        tempFile.delete();
                    }
                    FileUtil.compressBmpToFile(bitmap, tempFile);
                    String tempFilePath = tempFile.getCanonicalPath();

                    String title = productShareInfo.getTitle();
                    TencentShareUtils.shareToFriend(ProductShareActivity.this, title, tempFilePath, null);
                } catch (IOException e) {
                    e.printStackTrace();
                    ToastUtil.show("生成商品分享图片失败，" + e.getLocalizedMessage());
                }
            }
        });
        shareView.findViewById(R.id.imageView7).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bitmap bitmap = currentCard();
                if (bitmap == null) {
                    return;
                }
                File externalCacheDir = BaseApp.getInstance().getExternalCacheDir();
                try {
                    File tempFile = new File(externalCacheDir.getCanonicalPath(), "temp.jpg");
                    if (tempFile.exists()) {
                        tempFile.delete();
                    }
                    FileUtil.compressBmpToFile(bitmap, tempFile);
                    String tempFilePath = tempFile.getCanonicalPath();

                    String title = productShareInfo.getTitle();
                    // shareToQZone takes a list of paths; here the list holds only the card file.
                    ArrayList<String> images = new ArrayList<>();
                    images.add(tempFilePath);
                    TencentShareUtils.shareToQZone(ProductShareActivity.this, title, images, null);
                } catch (IOException e) {
                    e.printStackTrace();
                    ToastUtil.show("生成商品分享图片失败，" + e.getLocalizedMessage());
                }
            }
        });
    }

    /** The centred card, or null (with a toast) while there is none. */
    private Bitmap currentCard() {
        // Reads the card at the layout manager's current position, which the snap helper keeps on
        // the centred card.
        Bitmap bitmap = adapter.getItem(carouselLayoutManager.getCurrentPosition());
        if (bitmap == null) {
            ToastUtil.show("获取商品分享图片失败");
        }
        return bitmap;
    }

    private void openWeChatSharePage(int scene) {
        Bitmap bitmap = currentCard();
        if (bitmap == null) {
            return;
        }
        WXImageObject imageObject = new WXImageObject(bitmap);
        WXMediaMessage wxMediaMessage = new WXMediaMessage();
        wxMediaMessage.mediaObject = imageObject;
        // The full card goes into the image object, and a 100x100 scaled copy serves as the
        // thumbnail.
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 100, 100, true);
        wxMediaMessage.setThumbImage(thumb);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // A millisecond timestamp string serves as the transaction id, distinct per request unless
        // two requests fall in the same millisecond.
        req.transaction = String.valueOf(new Date().getTime());
        req.message = wxMediaMessage;
        req.scene = scene;
        try {
            // A false return shows a toast asking the user to install a newer WeChat; an exception
            // is only printed.
            boolean send = ((BaseApp) getApplication()).getWechatAPI().sendReq(req);
            if (!send) {
                ToastUtil.show("打开微信失败，请安装新版本的微信后再次尝试");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
