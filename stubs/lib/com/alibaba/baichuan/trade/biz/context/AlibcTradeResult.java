/*
 * Plain stand-in for the Alibaba Baichuan trade SDK (com.alibaba.baichuan), which no registry serves and which
 * is not rebuilt here: the Taobao trade pages and sign-in are not available in this build.
 */
package com.alibaba.baichuan.trade.biz.context;

public class AlibcTradeResult {
}
