/*
 * Plain stand-in for the Alibaba Baichuan trade SDK (com.alibaba.baichuan), which no registry serves and which
 * is not rebuilt here: the Taobao trade pages and sign-in are not available in this build.
 * What every trade page is.
 */
package com.alibaba.baichuan.android.trade.page;

public abstract class AlibcBasePage {
}
