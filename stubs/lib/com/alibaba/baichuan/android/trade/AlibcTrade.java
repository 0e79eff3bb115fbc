/*
 * Plain stand-in for the Alibaba Baichuan trade SDK (com.alibaba.baichuan), which no registry serves and which
 * is not rebuilt here: the Taobao trade pages and sign-in are not available in this build.
 * show() answers the callback's onFailure at once.
 */
package com.alibaba.baichuan.android.trade;

import android.app.Activity;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.page.AlibcBasePage;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;

import java.util.Map;

public class AlibcTrade {

    private static final int TRADE_NOT_AVAILABLE = -1;

    public static void show(Activity activity, AlibcBasePage page, AlibcShowParams showParams,
                            AlibcTaokeParams taokeParams, Map<String, String> exParams, AlibcTradeCallback callback) {
        callback.onFailure(TRADE_NOT_AVAILABLE, "此版本不提供淘宝交易页面");
    }
}
