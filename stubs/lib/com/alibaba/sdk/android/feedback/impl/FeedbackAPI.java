/*
 * Plain stand-in for the Alibaba feedback SDK (com.alibaba.sdk.android.feedback), which no registry serves and
 * which is not rebuilt here: opening the feedback page tells the user it is not available.
 */
package com.alibaba.sdk.android.feedback.impl;

import tech.gujin.toast.ToastUtil;

public class FeedbackAPI {

    public static void openFeedbackActivity() {
        ToastUtil.show("此版本不提供意见反馈");
    }
}
