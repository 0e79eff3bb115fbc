/*
 * Pairs one MomentBean with a list of MomentCommentBean values through plain setters and getters.
 */
package com.zalrotor.mall.mvp.http.entity.moment;

import java.util.List;

public class MomentDetails {

    MomentBean momentVo;
    /**
     * The list is stored and returned by reference, so a caller's changes to it show through; it
     * is null until set.
     */
    List<MomentCommentBean> momentCommentVos;

    public void setMomentCommentVos(List<MomentCommentBean> momentCommentVos) {
        this.momentCommentVos = momentCommentVos;
    }

    public void setMomentVo(MomentBean momentVo) {
        this.momentVo = momentVo;
    }

    public MomentBean getMomentVo() {
        return momentVo;
    }

    public List<MomentCommentBean> getMomentCommentVos() {
        return momentCommentVos;
    }
}
