/*
 * Nests three serializable Lombok beans so that a convert response, its data object, and the item
 * id and click URL sit at fixed paths.
 */
package com.zalrotor.mall.mvp.http.entity.retailers;

import java.io.Serializable;

import lombok.Data;

@Data
public class TBKConvertTaoSecurity implements Serializable {

    private TbkTpwdConvertResponseBean tbk_tpwd_convert_response;

    @Data
    public static class TbkTpwdConvertResponseBean implements Serializable {
        private DataBean data;

        @Data
        public static class DataBean implements Serializable {
            /**
             * num_iid is a String here, unlike the long num_iid in the recommendation item bean.
             */
            private String num_iid;

            private String click_url;
        }
    }
}
