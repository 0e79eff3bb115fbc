/*
 * Plain stand-in for the Alibaba Baichuan trade SDK (com.alibaba.baichuan), which no registry serves and which
 * is not rebuilt here: the Taobao trade pages and sign-in are not available in this build.
 * showLogin() answers the callback's onFailure at once.
 */
package com.alibaba.baichuan.trade.biz.login;

public class AlibcLogin {

    private static final int LOGIN_NOT_AVAILABLE = -1;
    private static final AlibcLogin INSTANCE = new AlibcLogin();

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    public void showLogin(AlibcLoginCallback callback) {
        callback.onFailure(LOGIN_NOT_AVAILABLE, "此版本不提供淘宝授权登录");
    }
}
