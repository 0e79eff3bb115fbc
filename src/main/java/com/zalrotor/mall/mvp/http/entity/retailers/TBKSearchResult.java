/*
 * Holds an item search response as nested Lombok @Data beans, which generate getters, setters,
 * equals, hashCode and toString. The outer object wraps a response bean carrying a total count, a
 * request id and a results bean, whose list holds one bean per item. Every level is Serializable.
 */
package com.zalrotor.mall.mvp.http.entity.retailers;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class TBKSearchResult implements Serializable{

    private TbkItemGetResponseBean tbk_item_get_response;

    @Data
    public static class TbkItemGetResponseBean implements Serializable {

        private ResultsBean results;
        private int total_results;
        private String request_id;

        @Data
        public static class ResultsBean implements Serializable {
            private List<NTbkItemBean> n_tbk_item;

            @Data
            public static class NTbkItemBean implements Serializable {

                private String item_url;
                private String nick;
                private long num_iid;
                private String pict_url;
                private String provcity;
                /**
                 * Prices are kept as String, so no numeric parsing or rounding happens in this
                 * class.
                 */
                private String reserve_price;
                private long seller_id;
                private SmallImagesBean small_images;
                private String title;
                private int user_type;
                /**
                 * Boxed, so unlike the primitive counts it can be null when no value is set.
                 */
                private Integer volume;
                private String zk_final_price;

                @Data
                public static class SmallImagesBean implements Serializable {
                    /**
                     * The image list sits inside its own bean, so callers reach it through
                     * getSmall_images().getString().
                     */
                    private List<String> string;

                }
            }
        }
    }
}
