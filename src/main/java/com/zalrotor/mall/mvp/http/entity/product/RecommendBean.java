/*
 * Pairs a list of recommendation image links with a list of recommended products. The setters
 * store the given list references as they are, and the getters return those same references
 * without null checks.
 */
package com.zalrotor.mall.mvp.http.entity.product;

import java.util.List;

public class RecommendBean {
    private List<String> recommendImages;
    private List<Product> recommendProducts;

    public void setRecommendImages(List<String> recommendImages) {
        this.recommendImages = recommendImages;
    }

    public void setRecommendProducts(List<Product> recommendProducts) {
        this.recommendProducts = recommendProducts;
    }

    public List<Product> getRecommendProducts() {
        return recommendProducts;
    }

    public List<String> getRecommendImages() {
        return recommendImages;
    }
}
