/*
 * Static helpers that send the app's Taobao login and page-opening requests through the Baichuan
 * SDK. Each method takes an optional caller callback and falls back to a built-in one when it is
 * null. The built-in login callback records success through CommonUtil, so other code can read the
 * authorization status. The shop and product pages both open natively with the same ISV code extra
 * parameter. Only the product page attaches the Taoke pid, ad zone and app key, which it reads
 * from CommonUtil. No state is held besides the log tag.
 */
package com.zalrotor.mall.mvp.utils;

import android.app.Activity;
import android.util.Log;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.android.trade.page.AlibcPage;
import com.alibaba.baichuan.android.trade.page.AlibcShopPage;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;

import java.util.HashMap;
import java.util.Map;

import tech.gujin.toast.ToastUtil;

public class ALiBaiChuanUtils {
    /**
     * Log tag used by the default login and product-page callbacks.
     */
    private static String TAG = "ALiBaiChuanUtils";

    public static void openTaoBaoLoginPage(AlibcLoginCallback loginCallback) {
        AlibcLoginCallback callback;
        // A null callback selects the default below, so callers that only need the authorization
        // to be recorded can pass null.
        if (loginCallback == null) {
            callback = new AlibcLoginCallback() {
                @Override
                public void onSuccess(int loginResult) {
                    Log.i(TAG, "onSuccess: 阿里百川打开淘宝登陆授权界面成功");
                    // Only this default path records the status; a caller-supplied callback must
                    // set the flag itself if it needs it.
                    CommonUtil.setTaobaoAuthLoginStatus(true);
                }

                @Override
                public void onFailure(int code, String msg) {
                    // Failure only logs and leaves the stored status untouched, so an earlier true
                    // stays true.
                    Log.i(TAG, "onSuccess: 阿里百川打开淘宝登陆授权界面失败，失败说明：" + msg + "错误码：" + code);
                }
            };
        } else {
            callback = loginCallback;
        }
        // The SDK's login singleton shows the login UI and reports back through whichever callback
        // was chosen above.
        AlibcLogin alibcLogin = AlibcLogin.getInstance();
        alibcLogin.showLogin(callback);
    }

    public static void openTaoBaoShopPage(Activity activity, String sellerId, AlibcTradeCallback tradeCallback) {
        // The sellerId decides which shop the SDK opens.
        AlibcShopPage taobaoShop = new AlibcShopPage(sellerId);
        //=========================== 配置 AlibcShowParams ===========================
        AlibcShowParams showParams = new AlibcShowParams(OpenType.Native, false);
        // These extras go to show; the isv_code value is the same one the product page sends.
        Map<String, String> exParams = new HashMap<>();
        exParams.put("isv_code", "appisvcode");
        exParams.put("alibaba", "阿里巴巴"); //自定义参数部分，可任意增删改

        //=========================== 配置 AlibcTaokeParams ===========================
        AlibcTaokeParams taokeParams = new AlibcTaokeParams();

        //=========================== 调用 show 方法 ===========================
        AlibcTradeCallback callback;
        // Same null fallback as the login method, but here both outcomes are shown to the user as
        // toasts rather than logged.
        if (tradeCallback == null) {
            callback = new AlibcTradeCallback() {
                @Override
                public void onTradeSuccess(AlibcTradeResult tradeResult) {
                    ToastUtil.show("打开淘宝商铺界面成功回调");
                }

                @Override
                public void onFailure(int code, String msg) {
                    ToastUtil.show("打开淘宝商铺失败，" + msg + "，错误代码：" + code);
                }
            };
        } else {
            callback = tradeCallback;
        }
        AlibcTrade.show(activity, taobaoShop, showParams, taokeParams,
                exParams, callback);
    }

    /**
     * Opens a product URL with the app's pid, ad zone and Taoke app key attached. Results go to
     * the caller's callback; without one, the inline callback below logs success and toasts failure.
     */
    public static void openTaoBaoProductPage(Activity activity, String taobaoProductUrl, AlibcTradeCallback tradeCallback) {
        //=========================== 配置 AlibcShowParams ===========================
        AlibcShowParams showParams = new AlibcShowParams(OpenType.Native, false);
        // Unlike the shop page, the extras here carry only isv_code.
        Map<String, String> exParams = new HashMap<>();
        exParams.put("isv_code", "appisvcode");

        AlibcTaokeParams taokeParams = new AlibcTaokeParams();
        // The pid and ad zone come from CommonUtil at call time, so the SDK attributes the visit
        // to whatever those return now.
        taokeParams.setPid(CommonUtil.getSystemPid());
        taokeParams.setAdzoneid(CommonUtil.getSystemAdZoneId());
        // The sub-pid and union id are cleared explicitly, which leaves only the pid and ad zone
        // for attribution.
        taokeParams.setSubPid(null);
        taokeParams.setUnionId(null);
        //设置淘客私有参数，私有参数均以String类型传入
        taokeParams.extraParams = new HashMap<String, String>();
        taokeParams.extraParams.put("taokeAppkey", CommonUtil.getTbkAppKey());


        //=========================== 调用 show 方法 ===========================
        AlibcTrade.show(activity, new AlibcPage(taobaoProductUrl), showParams, taokeParams,
                exParams, tradeCallback != null ? tradeCallback : new AlibcTradeCallback() {
                    @Override
                    public void onTradeSuccess(AlibcTradeResult tradeResult) {
                        Log.i(TAG, "onTradeSuccess: 成功打开");
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Only msg is shown; the error code is dropped here, unlike in the
                        // shop-page toast.
                        ToastUtil.show("打开淘宝失败，失败原因：" + msg);
                    }
                });
    }
}
