package com.zalrotor.mall.mvp.http.entity.retailers;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 功能：产品复杂详情 实体类
 */
@Data
public class ProductComplexInfoBean implements Serializable {

    /**
     * cat_name  : 一级类目名称
     *
     *zk_final_price  : 券后价
     * cat_leaf_name  : 小类目名称
     *num_iid  : 商品id
     *pict_url  : 商品主图
     * title  : 商品标题
     *nick  : 卖家昵称
     *volume  : 30天销量
     * material_lib_type  : 素材库类型，MATERIAL（营销）或者OPTIMUS（定向
     * user_type  : 卖家类型，0表示淘宝，1表示天猫
     *provcity  : 宝贝所在地
     * item_url  : 宝贝地址
     * small_images  : 商品小图列表
     * reserve_price  : 商品原价格（元）
     * seller_id  : 卖家id
     */

    private String cat_name;
    private String zk_final_price;
    private String cat_leaf_name;
    private long num_iid;
    private String pict_url;
    private String title;
    private String nick;
    /**
     * Primitive, so a missing volume reads as 0, the same as no sales.
     */
    private int volume;
    private String material_lib_type;
    /**
     * Also primitive: a missing value reads as 0, which the header says means Taobao.
     */
    private int user_type;
    private String provcity;
    private String item_url;
    private SmallImagesBean small_images;
    private String reserve_price;
    private long seller_id;

    @Data
    public static class SmallImagesBean  implements Serializable  {
        /**
         * The small image list sits here, one level below small_images.
         */
        private List<String> string;

    }
}
