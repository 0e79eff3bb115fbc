/*
 * Shows an invite poster and shares it to WeChat. On start it loads the poster from the file URL
 * saved in SharedPreferences under "posterUrl". If none is saved, it builds one on an io thread
 * from a drawable, a QR drawable and the invite code taken from the stored user JSON. It then
 * shows the poster, saves it to app storage and records its file URL, so later visits skip
 * building it. The two share buttons send whatever bitmap ivPoster currently shows, to a WeChat
 * chat or to Moments.
 */
package com.zalrotor.mall.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.zalrotor.mall.R;
import com.zalrotor.mall.app.base.BaseApp;
import com.zalrotor.mall.app.base.BaseSupportActivity;
import com.zalrotor.mall.mvp.contract.InviteContract;
import com.zalrotor.mall.mvp.presenter.InvitePresenter;
import com.zalrotor.mall.mvp.utils.BitmapUtils;
import com.zalrotor.mall.mvp.utils.FileUtil;
import com.zalrotor.mall.mvp.utils.ProgressDialogUtils;
import com.zalrotor.mall.mvp.utils.SpUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.Date;

import tech.gujin.toast.ToastUtil;

/**
 * @功能: 邀请界面，生成并分享邀请海报
 */
public class InviteActivity extends BaseSupportActivity<InvitePresenter> implements InviteContract.View {
    @BindView(R.id.iv_poster)
    ImageView ivPoster;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    private ProgressDialogUtils progressDialogUtils;
    /**
     * Set only when the poster has to be built; onDestroy disposes it.
     */
    private Disposable disposable;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_invite;
    }

    /**
     * Empty: this screen builds no Dagger component, and none of its code uses mPresenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        progressDialogUtils = ProgressDialogUtils.getInstance(this);
        // The empty-string default means no poster has been saved yet, which sends control to the
        // branch that builds one.
        String posterUrl = SpUtils.get(BaseApp.getInstance(),"posterUrl","").toString();
        if(!TextUtils.isEmpty(posterUrl)){
            //当sharedPrefernces中的海报存在时，就直接加载即可
            Glide.with(this).load(posterUrl).into(ivPoster);
            Log.i(TAG, "initData: 海报已经存在，不需要重新生成");
        }else{

            Log.i(TAG, "initData: 海报不存在，正在重新生成");
            progressDialogUtils.setMessage("正在生成海报");
            progressDialogUtils.show();
            //海报不存在，在子线程中合成海报图片
            final Bitmap[] composedPoster = new Bitmap[1];
            try {
                disposable = Observable.create((ObservableOnSubscribe<Bitmap>) emitter -> {
                    // 获取图片资源
                    Bitmap posterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_image);
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.outHeight = 300;
                    options.outWidth = 300;
                    Bitmap qrBitmap = BitmapFactory.decodeResource(getResources(),
                            R.drawable.invite_qr_code,options);
                    //邀请码
                    String userInfo = (String) SpUtils.get(BaseApp.getInstance(), "user_info_user", "");
                    String inviteCode = null;
                    // Any failure here, such as bad JSON or a missing inviteCode key (get returns
                    // null, so toString throws), is caught and leaves inviteCode null, and the
                    // poster is then built with empty text.
                    try {
                        if(!TextUtils.isEmpty(userInfo)){
                            inviteCode = JSONObject.parseObject(userInfo).get("inviteCode").toString();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    if(!TextUtils.isEmpty(inviteCode)){
                        composedPoster[0] = BitmapUtils.compositeImages(posterBitmap, qrBitmap, "邀请码：" + inviteCode);
                    }else{
                        composedPoster[0] = BitmapUtils.compositeImages(posterBitmap, qrBitmap, "");
                    }
                    // The one bitmap emitted is delivered to the subscriber below on the main
                    // thread.
                    emitter.onNext(composedPoster[0]);
                }).observeOn(AndroidSchedulers.mainThread()) //指定下游在主线程接收数据
                        .subscribeOn(Schedulers.io()) //指定上游在子线程发送数据
                        .subscribe(bitmap -> {
                            ivPoster.setImageBitmap(bitmap);
                            try {
                                //保存一份海报到文件空间，下次可以直接加载
                                File posterFile = BaseApp.getInstance().getDir("poster.jpg",
                                        Context.MODE_PRIVATE);
                                if (posterFile.exists()) {
                                    posterFile.delete();
                                }
                                posterFile.createNewFile();
                                FileUtil.compressBmpToFile(composedPoster[0], posterFile);
                                SpUtils.put(BaseApp.getInstance(),"posterUrl",
                                        "file://"+posterFile.getCanonicalPath());


                                //通知媒体库更新
                                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                        Uri.fromFile(posterFile)));
                            } catch (IOException e) {
                                e.printStackTrace();
                            }finally {
                                // Runs whether or not saving throws an IOException, so the
                                // progress dialog never stays on screen after a poster arrives.
                                progressDialogUtils.dismiss();
                            }
                        }, throwable -> {
                            // Errors thrown inside the Observable arrive here, not in the outer
                            // catch, which only sees failures while the chain is being set up.
                            progressDialogUtils.dismiss();
                            ToastUtil.show(throwable.getLocalizedMessage());
                        });
            }catch (Exception e){
                ToastUtil.show(e.getLocalizedMessage());
            }
        }


        // Runs in both branches, whether the poster was loaded or built.
        toolbarTitle.setText("邀请");
         StatusBarUtil.setColor(InviteActivity.this, ContextCompat.getColor(this, R.color.red_66), 100);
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

    @Override
    public void killMyself() {

    }

    @Override
    protected void onDestroy() {
        // Disposing stops a poster that is still being built from reaching this activity after it
        // has been destroyed.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    @OnClick({R.id.iv_open_wechat_session, R.id.iv_open_wechat_friends})
    public void onClick(View view) {
        // Reads the bitmap from the ImageView, so sharing works whichever branch loaded the
        // poster. It is null while nothing is shown yet or when the drawable is not a
        // BitmapDrawable.
        Bitmap bitmap = ivPoster.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable)ivPoster.getDrawable()).getBitmap() : null;
        if(bitmap == null){
            ToastUtil.show("获取海报图片失败");
            return;
        }
        WXImageObject imageObject = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;
        // WeChat gets a separate 100x100 filtered thumbnail next to the full image.
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 100, 100, true);
        msg.setThumbImage(thumb);
        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds tags this request with a transaction id.
        req.transaction = String.valueOf(new Date().getTime());
        req.message = msg;
        // The view id decides the target: a chat session or the Moments timeline.
        switch (view.getId()) {
            case R.id.iv_open_wechat_session:
                Log.i(TAG, "onClick: 打开微信会话界面");
                req.scene = SendMessageToWX.Req.WXSceneSession;
                ((BaseApp)getApplication()).getWechatAPI().sendReq(req);
                break;
            case R.id.iv_open_wechat_friends:
                Log.i(TAG, "onClick: 分享到微信朋友圈");
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                ((BaseApp)getApplication()).getWechatAPI().sendReq(req);
                break;
        }
    }

}
