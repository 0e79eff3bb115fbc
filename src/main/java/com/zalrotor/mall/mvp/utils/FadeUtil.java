/*
 * Treats a shop id as empty when it is null, empty, or "0" once trimmed, so " 0 " is empty too.
 */
package com.zalrotor.mall.mvp.utils;

import com.ali.auth.third.core.util.StringUtil;

public class FadeUtil {
    /**
     * 检查 shopId
     * @param shopId
     * @return
     */
    public static boolean shopIdIsEmpty(String shopId) {
        return StringUtil.isEmpty(shopId) || "0".equals(shopId.trim());
    }
}
