/*
 * Constants shared across the app: list limits, preference key names, result codes, server and
 * page addresses, and poster layout ratios. SERVER_IP is resolved once, when the class loads,
 * through server(), and the logo and QR-code addresses are concatenated from it at that same
 * moment. Because of this, a mall.server property set later has no effect. init() builds the
 * Taobao OAuth authorize URL from stored values and saves it under KEY_TAO_BAO_AUTH.
 */
package com.zalrotor.mall.mvp.utils;

import com.zalrotor.mall.app.base.BaseApp;

/**
 * 常量定义类
 */
public class ConstUtil {
    /**
     * Paging and display limits; PAGE_LENGTH is the page size requested per load.
     */
    public static final Integer PAGE_LENGTH = 10;
    public static final Integer MAX_DISPLAY_ITEM_COUNT = 100;
    public static final Integer MAX_COUNT_OF_SEARCH_HISTORY = 20;
    public static final Integer MAX_COUNT_OF_SEARCH_HISTORY_ITEM = 10;

    public static String TAO_BAO_OAUTH_PURE_URL = null;

    public static String KEY_TAO_BAO_AUTH = "auth_tao_bao_key";

    /**
     * This only runs when a non-empty token is stored, so call it after login. Without a token,
     * any previously stored URL stays. The URL carries the stored app key as client_id, the server
     * callback as redirect_uri, and the user id as state.
     */
    public static void init(){
        String token = (String) SpUtils.get(BaseApp.getInstance(), "token", "");
        if(!StringUtils.isEmpty(token)){
            Object appKey = SpUtils.get(BaseApp.getInstance(),"tbkAppKey","");
            String redirectUri = SERVER_IP + "ali/auth/callback";
            String authUrl = "https://oauth.taobao.com/authorize?response_type=code&client_id=" + appKey
                    + "&redirect_uri=" + redirectUri
                    +"&state="+SpUtils.getUserId()+"&view=wap";

            // 替换以前的 Key
            SpUtils.put(BaseApp.getInstance(),KEY_TAO_BAO_AUTH,authUrl);
        }
    }

    public static final String SUCCESS = "SUCCESS";
    /**
     * CommonUtil writes these two codes as the values of the login and Taobao-authorization flags.
     */
    public static final String ERROR_CODE = "400";
    public static final String SUCCESS_CODE = "200";
    // 用户基本信息(用户表)
    public static final String USER_INFO_USER = "user_info_user";
    // 店铺信息
    public static final String USER_INFO_SHOP = "user_info_shop";
    // 用户相关财务信息
    public static final String USER_INFO_FINANCIAL = "user_info_financial";
    // 用户当前角色
    public static final String USER_INFO_ROLE = "user_info_role";

    public static final String COUPON_TIME = "2018年08月08日";
    /**
     * 服务器地址: 系统属性 mall.server (以 "/" 结尾) 指向另一台服务器时, 代码给出的每个服务器地址都换成它
     */
    public static String server(String address) {
        return System.getProperty("mall.server", address);
    }

    /**
     * This is computed once at class load, so every later read sees the same address.
     */
    public static final String SERVER_IP = server("http://mall.example/");
    // 商品图片地址前缀
    public static final String HDK_ITEM_PIC_URL_PREFIX = "http://img.haodanku.com/";
    // 商品详情页
    public static final String ITEM_DETAIL_URL_PREFIX = "http://hws.m.taobao.com/cache/wdesc/5.0?id=";
    public static final String TAO_BAO_PRODUCT_DETAIL_PAGE_API_URL = "https://mdetail.tmall.com/templates/pages/desc?id=";
    /*start channel_detail*/
    public static final String INTENT_PRODUCT_SHARE_PAGE_KEY = "product_share_into";
    /*end about channel_detail*/

    /*start about login and register page*/

    // WeChat AppID
    public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    public static final String QQ_SHARE_APP_ID = "YOUR_QQ_APP_ID";
    public static final String LOGIN_CODE = "loginCode";
    public static final String IS_RELOGIN = "isReLogin";

    /*end about login and register page */

    /*start invite poster*/
    public static final double QR_POSITION_X_RATE = 0.3611111044883728d;
    /**
     * InvitePosterGalleryUtil passes these to the watermark image as its X and Y position and its
     * size, as fractions of the poster.
     */
    public static final double QR_POSITION_Y_RATE = 0.6640625d;
    public static final double QR_SIZE = 0.2777777910232544d;

    /*end invite poster*/

    /*start about update*/
    public static final String APP_DOWNLOAD_URL = "https://a.app.qq.com/o/simple.jsp?pkgname=com.zalrotor.mall";

    /**
     * Both addresses are built from SERVER_IP during class initialization and follow the
     * mall.server override.
     */
    public static final String TO_SUN_TECHNOLOGY_LOGO_URL = ConstUtil.SERVER_IP + "icon/company_logo.jpg";
    public static final String TO_SUN_WE_CHAT_SERVER_ACCOUNT_QR_CODE_URL = ConstUtil.SERVER_IP + "icon/wechat_service_account.jpg";

    // 最小提现金额
    public static final String MIN_WITHDRAW_MONEY = "99999";
    /**
     * This is only used as a plain string value by callers.
     */
    public static final String DEFAULT_USER_ID = "1";
    // 当前用户的佣金比例
    public static final String USER_COMMISSION = "userCommission";
    // 当前用户是否进行了淘宝授权登陆
    public static final String TAOBAO_AUTH_LOGIN = "taobaoAuthLogin";
    /*end about update*/
}
