/*
 * Serializable item details nested four levels deep: the response wrapper holds a request id and
 * results, and results hold a list of items, each with its own image list. Lombok @Data gives
 * every level getters and setters named after its fields. Renaming a snake_case field therefore
 * also renames its accessors.
 */
package com.zalrotor.mall.mvp.http.entity.retailers;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 淘口令识别出的商品信息
 */
@Data
public class TBKItemInfoResult implements Serializable {

    private TbkItemInfoGetResponseBean tbk_item_info_get_response;

    @Data
    public static class TbkItemInfoGetResponseBean implements Serializable {

        private ResultsBean results;
        private String request_id;

        @Data
        public static class ResultsBean implements Serializable {
            private List<NTbkItemBean> n_tbk_item;

            @Data
            public static class NTbkItemBean implements Serializable {
                private String item_url;
                private String nick;
                private String num_iid;
                private String pict_url;
                private String provcity;
                private String reserve_price;
                /**
                 * seller_id and user_type are primitives and default to zero when unset. volume is
                 * a boxed Integer and can stay null.
                 */
                private long seller_id;
                private SmallImagesBean small_images;
                private String title;
                private int user_type;
                private Integer volume;
                /**
                 * Both prices are strings and must be parsed before any comparison.
                 */
                private String zk_final_price;

                @Data
                public static class SmallImagesBean implements Serializable {
                    private List<String> string;
                }
            }
        }
    }
}
