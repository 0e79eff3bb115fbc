/*
 * Holds one advertising carousel entry: an id, a picture, a link, an item id, a type code and a
 * status. Each has a hand-written getter and setter, and wrapper types let any field stay null
 * until it is set.
 */
package com.zalrotor.mall.mvp.http.entity.retailers;

import java.io.Serializable;

public class AdverCarousel implements Serializable {

    private Integer adId;
    private String adPic;
    private String adUrl;
    /**
     * The item id is a Long, so it can hold values beyond the int range that adId allows.
     */
    private Long adItemid;
    private Integer adType;
    /**
     * The status is held as a String, while the type code is numeric.
     */
    private String adStatus;

    public void setAdId(Integer adId) {
        this.adId = adId;
    }

    public void setAdItemid(Long adItemid) {
        this.adItemid = adItemid;
    }

    public void setAdPic(String adPic) {
        this.adPic = adPic;
    }

    public void setAdStatus(String adStatus) {
        this.adStatus = adStatus;
    }

    public void setAdType(Integer adType) {
        this.adType = adType;
    }

    public void setAdUrl(String adUrl) {
        this.adUrl = adUrl;
    }

    public Integer getAdId() {
        return adId;
    }

    public String getAdPic() {
        return adPic;
    }

    public String getAdUrl() {
        return adUrl;
    }

    public Long getAdItemid() {
        return adItemid;
    }

    public Integer getAdType() {
        return adType;
    }

    public String getAdStatus() {
        return adStatus;
    }

}
