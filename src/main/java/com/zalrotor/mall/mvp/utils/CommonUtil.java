/*
 * Static helpers for the mall app, most of them backed by the stored preferences that SpUtils
 * reads through the application instance. They cover configuration read back from storage (Taobao
 * pid, ad zone, app key, commission, minimum withdrawal), login and Taobao-authorization flags,
 * and formatting of prices, phone numbers, URLs and dates. The flag setters write the same
 * preference keys that the matching checks read. checkLoginAndTBAuth chains the login check and
 * the Taobao authorization check and sends the user to the login screen on the first failure.
 */
package com.zalrotor.mall.mvp.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.util.Log;

import com.ali.auth.third.core.util.StringUtil;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.zalrotor.mall.R;
import com.zalrotor.mall.app.base.BaseApp;
import com.zalrotor.mall.mvp.http.entity.login.dto.TbUser;
import com.zalrotor.mall.mvp.ui.activity.login.LoginActivity;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import tech.gujin.toast.ToastUtil;

import static com.zalrotor.mall.mvp.utils.ConstUtil.ERROR_CODE;
import static com.zalrotor.mall.mvp.utils.ConstUtil.LOGIN_CODE;
import static com.zalrotor.mall.mvp.utils.ConstUtil.MIN_WITHDRAW_MONEY;
import static com.zalrotor.mall.mvp.utils.ConstUtil.SERVER_IP;
import static com.zalrotor.mall.mvp.utils.ConstUtil.SUCCESS_CODE;
import static com.zalrotor.mall.mvp.utils.ConstUtil.TAOBAO_AUTH_LOGIN;
import static com.zalrotor.mall.mvp.utils.ConstUtil.USER_COMMISSION;

public class CommonUtil {
    public static String getSystemPid(){
        return (String) SpUtils.get(BaseApp.getInstance(),"tbkPid","");
    }

    /**
     * The ad zone id is the text after the last underscore of the stored pid. A pid with no
     * underscore gives lastIndexOf -1, so substring(0) returns the whole pid, and an unset pid
     * gives "".
     */
    public static String getSystemAdZoneId(){
        String tbkPid = (String) SpUtils.get(BaseApp.getInstance(),"tbkPid","");
        return tbkPid.substring(tbkPid.lastIndexOf("_")+1);
    }
    public static String getTbkAppKey(){
        return (String)SpUtils.get(BaseApp.getInstance(),"tbkAppKey","");
    }

    /**
     * Each call builds a new header bound to the application context, so every refresh layout gets
     * its own view.
     */
    public static SinaRefreshView getRefreshHeaderView(){
        SinaRefreshView headerView = new SinaRefreshView(BaseApp.getInstance());
        headerView.setTextColor(Color.GRAY);
        headerView.setArrowResource(R.drawable.ic_carp);
        return headerView;
    }

    /**
     * 获取当前版本名称
     * @return
     */
    public static String getVersionName(){
        //用获取包管理器的方法getPackageManager()
        PackageManager packageManager = BaseApp.getInstance().getPackageManager();
        PackageInfo packageInfo;
        String version="";
        try {
            packageInfo = packageManager.getPackageInfo(BaseApp.getInstance().getPackageName(),0);
            version = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // When the package lookup fails, the caller gets this readable error text instead of a
            // version string.
            version = "获取版本号失败";
        }
        return version;
    }

    /**
     * 计算预估价格
     * @param originalPrice
     * @return
     */
    public static String forecastEarning(String originalPrice){
        String resultPrice = null;
        // A blank price or exactly "0" skips the calculation, and the method returns "0".
        if(!StringUtil.isBlank(originalPrice) && !"0".equals(originalPrice)){
            // The commission defaults to "0" when it has never been stored, which gives an earning
            // of 0.00.
            String commission = (String)SpUtils.get(BaseApp.getInstance(), USER_COMMISSION,"0");
            try {
                // The commission is a percentage. Price and commission are rounded to 2 places,
                // the rate they give is not, and the product is. Price "10", commission "12.5":
                // 12.50 × 0.01 = 0.1250, then 10.00 × 0.1250 = 1.25 (HALF_DOWN).
                BigDecimal price = new BigDecimal(originalPrice).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                BigDecimal rate = new BigDecimal("0.01").setScale(2,BigDecimal.ROUND_HALF_DOWN);
                BigDecimal commissionPercent = new BigDecimal(commission).setScale(2,BigDecimal.ROUND_HALF_DOWN);
                BigDecimal forecastEarning = price.multiply(commissionPercent.multiply(rate)).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                resultPrice = forecastEarning.toString();
            }catch (Exception e){
                Log.e("CommonUtil", "forecastEarning: 佣金计算错误，" + e.getLocalizedMessage());
                e.printStackTrace();
            }
        }

        if(resultPrice == null){
            resultPrice = "0";
        }
        return resultPrice;
    }

    /**
     * 手机加密
     * @param phone
     * @return
     */
    public static String encryptionPhone(String phone){
        String result;
        // Only 11-character input is masked: the first three characters, four stars, then the last
        // four, so "12345678901" becomes "123****8901".
        if (!StringUtil.isBlank(phone) && 11 == phone.length()){
            result = phone.substring(0,3) + "****" + phone.substring(7);
        }else{
            result = "当前用户手机号格式错误";
        }
        return result;
    }


    /**
     * 获取当前用户加密之后手机号
     * @return
     */
    public static String getCurrentUserEncryptionPhone(){
        String user_phone = "";
        // Any exception while reading the stored user leaves the phone empty, and encryptionPhone
        // turns that into the error text.
        try{
            user_phone =  SpUtils.getUser().getPhone();
        }catch (Exception exception){
            exception.printStackTrace();
        }
        return encryptionPhone(user_phone);

    }

    /**
     * 替换掉图片，视频路径
     *
     * @param originalUrl
     * @return
     */
    public static String modifyUrl(String originalUrl) {
        if(originalUrl == null){
            return "";
        }
        String result;
       // Relative paths get the server address prepended, so "img/a.jpg" becomes SERVER_IP +
       // "img/a.jpg". Absolute http/https URLs and blank strings come back unchanged.
       if(!StringUtil.isBlank(originalUrl) && !originalUrl.startsWith("http")){
           result = SERVER_IP + originalUrl;
       }else{
           result = originalUrl;
       }
        return result;
    }

    /**
     * 拷贝文本内容到剪切板
     * @param content
     * @param message
     */
    public static void copyContent2ClipBoard(String content,String message){
        // 检查 content
        if(StringUtil.isBlank(content)){
            // Blank content leaves the clipboard untouched and only shows a toast.
            ToastUtil.show("试图复制空的内容到剪切板，操作失败");
            return;
        }
        ClipboardManager cmb = (ClipboardManager) BaseApp.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData myClip = ClipData.newPlainText("text",content);
        cmb.setPrimaryClip(myClip);

        // The confirmation toast is optional, and a blank message shows nothing.
        if (!StringUtil.isBlank(message)){
            ToastUtil.show(message);
        }
    }

    public static String itemId2DetailPageQueryParams(String itemId){
        if(StringUtil.isEmpty(itemId)){
            return "";
        }
        // Builds a one-field JSON object, so item "123" gives {"itemNumId":"123"}. An empty id
        // gives "".
        return "{\"itemNumId\":\"" + itemId + "\"}" ;
    }

    /**
     * 是否已经登陆
     * @return
     */
    public static boolean isLogged(){
        String loginCode = (String) SpUtils.get(BaseApp.getInstance(), LOGIN_CODE, "");
        // Any stored value other than empty or ERROR_CODE counts as logged in, not only
        // SUCCESS_CODE.
        if(StringUtil.isEmpty(loginCode) || ERROR_CODE.equals(loginCode)){
            return false;
        }else{
            return true;
        }
    }

    /**
     * set login status
     */
    public static void setLoginStatus(boolean isLogged){
        String loginCode;
        if(isLogged){
            loginCode = SUCCESS_CODE;
        }else{
            loginCode = ERROR_CODE;
        }
        SpUtils.put(BaseApp.getInstance(), LOGIN_CODE,loginCode);
    }

    /**
     * 淘宝是否进行了授权登陆
     * @return 是否进行了授权登陆
     */
    public static boolean hasTaobaoAuthLogin(){
        // The default is ERROR_CODE, so a key that was never written reads as not authorized.
        String authLoginCode = (String) SpUtils.get(BaseApp.getInstance(), TAOBAO_AUTH_LOGIN, ERROR_CODE);
        if(StringUtil.isEmpty(authLoginCode) || ERROR_CODE.equals(authLoginCode)){
            return false;
        }else{
            return true;
        }
    }

    /**
     * 设置淘宝是否进行了授权登陆
     * @param isLogged 是否进行了授权登陆
     */
    public static void setTaobaoAuthLoginStatus(boolean isLogged){
        if(isLogged){
            SpUtils.put(BaseApp.getInstance(), TAOBAO_AUTH_LOGIN,SUCCESS_CODE);
        }else{
            SpUtils.put(BaseApp.getInstance(), TAOBAO_AUTH_LOGIN,ERROR_CODE);
        }
    }

    /**
     * 是否已开通商家身份
     * @return
     */
    public static boolean isRelationBusiness(){
        TbUser user = SpUtils.getUser();
        if(user == null){
            return false;
        }
        String relationId = user.getRelationId();
        Byte isAuth = user.getIsAuth();
        // Both conditions must hold: a non-empty relation id and an isAuth flag that is present
        // and nonzero.
        return !StringUtil.isEmpty(relationId) && isAuth != null && isAuth != 0;
    }

    /**
     * 获取最小提现金额
     * @return
     */
    public static String getMinWithdrawMoney(){
        try{
            String minMoney = (String) SpUtils.get(BaseApp.getInstance(), "minWithdrawMoney","");
            // 校验是否为合法金额
            new BigDecimal(minMoney).setScale(2,BigDecimal.ROUND_HALF_DOWN);
            return minMoney;
        }catch (Exception e){
            e.printStackTrace();
        }
        return MIN_WITHDRAW_MONEY;
    }

    /**
     * 日期转中国的传统格式
     * @param time
     * @param defaultVaue
     * @return
     */
    public static String Long2DateStr(String time,String defaultVaue){
        if(StringUtil.isEmpty(time)
                || "0".equals(time)
        ){
            return defaultVaue;
        }

        String longTime = time;
        // Values shorter than 13 digits are treated as seconds and get three zeros appended to
        // become milliseconds. Longer values are used as milliseconds.
        if(longTime.length() < 13){
            longTime += "000";
        }
        String result = defaultVaue;
        try {
            Date date=new Date(Long.valueOf(longTime));
            SimpleDateFormat format= new SimpleDateFormat("yyyy年MM月dd日");
            result=format.format(date);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return  result;
    }

    /**
     * 将获取到的商品的详情信息，转换成一个图片列表
     * @param itemDetails
     * @return
     */
    public static List<String> getImageListFromItemComplexInfo(JSONObject itemDetails){
        List<String> result = new ArrayList<>();

        JSONArray smallImages = null;
        try {
            // If small_images or its string array is missing, the exception is swallowed, and the
            // single pict_url is used instead.
            smallImages = itemDetails.getJSONObject("small_images").getJSONArray("string");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An empty image array falls back to pict_url too. With neither present, the list comes
        // back empty.
        if(smallImages == null || smallImages.size() == 0){
            String pictUrl = itemDetails.getString("pict_url");
            if(!StringUtil.isEmpty(pictUrl)){
                result.add(pictUrl);
            }
        }else{
            for (int i = 0; i < smallImages.size(); i++) {
                result.add(smallImages.get(i).toString());
            }
        }
        return result;
    }

    /**
     * 检查用户是否登录并检查淘宝授权登录
     * @param activity
     * @return
     */
    public static boolean checkLoginAndTBAuth(Activity activity){
        if(!CommonUtil.isLogged()){
            // 这里跳转登录页，让用户先登录
            activity.startActivity(new Intent(activity, LoginActivity.class));
            return false;
        }

        // 检查 淘宝授权登录
        if(!TaoBaoAuthAspectUtil.CheckTaoBaoAuth(activity)){
            return false;
        }
        return true;
    }
}
