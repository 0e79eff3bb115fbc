/*
 * Plain stand-in for the Alibaba Baichuan trade SDK (com.alibaba.baichuan), which no registry serves and which
 * is not rebuilt here: the Taobao trade pages and sign-in are not available in this build.
 * Nothing reads these parameters, since no trade page opens.
 */
package com.alibaba.baichuan.trade.biz.core.taoke;

import java.util.Map;

public class AlibcTaokeParams {

    public Map<String, String> extraParams;

    public void setPid(String pid) {
    }

    public void setAdzoneid(String adzoneid) {
    }

    public void setSubPid(String subPid) {
    }

    public void setUnionId(String unionId) {
    }
}
