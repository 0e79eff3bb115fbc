/*
 * Mutable holder for four comment values with plain setters and getters, no validation and no
 * defaults.
 */
package com.zalrotor.mall.mvp.http.entity.moment;

public class CommentBean {
    /**
     * Each field is a boxed type, so it stays null until its setter runs, and a caller that
     * unboxes a getter result must check for null first.
     */
    private Integer momentId;

    private Integer replyId;

    private String content;

    private Integer position;



    public void setContent(String content) {
        this.content = content;
    }

    public void setMomentId(Integer momentId) {
        this.momentId = momentId;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public void setReplyId(Integer replyId) {
        this.replyId = replyId;
    }

    public Integer getMomentId() {
        return momentId;
    }

    public Integer getReplyId() {
        return replyId;
    }

    public String getContent() {
        return content;
    }

    public Integer getPosition() {
        return position;
    }


}
