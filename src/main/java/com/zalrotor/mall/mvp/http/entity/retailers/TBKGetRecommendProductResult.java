/*
 * Models a recommendation response as four nested Lombok beans: the outer response holds results
 * and a request id, results holds a list of items, and each item carries URLs, prices, a title, a
 * nick and an image wrapper.
 */
package com.zalrotor.mall.mvp.http.entity.retailers;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class TBKGetRecommendProductResult implements Serializable{
    private TbkItemRecommendGetResponseBean tbk_item_recommend_get_response;


    @Data
    public static class TbkItemRecommendGetResponseBean implements Serializable {


        private ResultsBean results;

        private String request_id;

        @Data
        public static class ResultsBean implements Serializable {

            /**
             * Stays null unless set, so code walking the items has to check it first.
             */
            private List<NTbkItemBean> n_tbk_item;

            @Data
            public static class NTbkItemBean implements Serializable {


                private String item_url;

                private long num_iid;

                private String pict_url;

                private String provcity;

                /**
                 * Both prices are held as strings, so any arithmetic needs parsing first.
                 */
                private String reserve_price;

                private SmallImagesBean small_images;

                private String title;

                /**
                 * A primitive int, so an unset value reads as 0 rather than null; num_iid likewise
                 * defaults to 0.
                 */
                private int user_type;

                private String zk_final_price;

                private String nick;

                @Data
                public static class SmallImagesBean implements Serializable {
                    /**
                     * The small image URLs sit one level deeper, in a list named string inside the
                     * wrapper.
                     */
                    private List<String> string;
                }
            }
        }
    }

}
