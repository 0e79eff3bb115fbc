/*
 * Holds a detail-page response as a tree of mutable beans, with the envelope fields at the top,
 * the payload in DataBean, and each section of the payload in its own nested static class.
 * Lombok's @Data writes every accessor, so the classes carry only field declarations and no logic.
 * Most leaf values are kept as String, and a few flags as Boolean. Nothing in the tree parses,
 * checks or links these values; callers read the fields and convert them as needed.
 */
package com.zalrotor.mall.mvp.http.entity.network;

import java.util.List;

import lombok.Data;

@Data
public class TaoBaoDetailPageResult {

    private String api;
    private String v;
    private DataBean data;
    /**
     * Each entry is kept as an opaque string; nothing in this class reads or checks them.
     */
    private List<String> ret;

    @Data
    public static class DataBean {

        private FeatureBean feature;
        private ItemBean item;
        /**
         * Kept as raw text, so any structure inside it stays unparsed.
         */
        private String mockData;
        private ParamsBean params;
        private PropsBean props;
        private Props2Bean props2;
        private String propsCut;
        private RateBean rate;
        private ResourceBean resource;
        private SellerBean seller;
        private SkuBaseBean skuBase;
        private VerticalBean vertical;
        /**
         * Order in the list is kept; duplicate names are allowed, because a List holds name/value
         * pairs without keying them.
         */
        private List<ApiStackBean> apiStack;


        @Data
        public static class FeatureBean {


            private Boolean showSkuProRate;

        }

        @Data
        public static class ItemBean {

            private String itemId;
            private String title;
            private String subtitle;
            private String categoryId;
            private String rootCategoryId;
            private String brandValueId;
            private String skuText;
            private ExParamsBean exParams;
            /**
             * Counts such as this one and favcount are strings, so a value like "1.2w" survives as
             * written, and callers must parse it and handle non-numeric text.
             */
            private String commentCount;
            private String favcount;
            private String taobaoDescUrl;
            private String tmallDescUrl;
            private String taobaoPcDescUrl;
            private String moduleDescUrl;
            private Boolean openDecoration;
            private ModuleDescParamsBean moduleDescParams;
            private String h5moduleDescUrl;
            private List<String> images;
            /**
             * The wildcard element type means callers can read elements only as Object and can add
             * nothing but null.
             */
            private List<?> countMultiple;


            /**
             * With no fields, the generated equals treats any two ExParamsBean instances as equal,
             * and toString yields "ExParamsBean()".
             */
            @Data
            public static class ExParamsBean {
            }

            @Data
            public static class ModuleDescParamsBean {

                private String f;
                private String id;

            }
        }

        @Data
        public static class ParamsBean {

            private TrackParamsBean trackParams;


            @Data
            public static class TrackParamsBean {

                private String brandId;
                /**
                 * Lombok keeps the underscore and capitalises only the first letter, so the
                 * accessors are getBC_type and setBC_type.
                 */
                private String BC_type;
                private String categoryId;

            }
        }

        /**
         * Declares no fields, so GroupPropsBean and BasicInfoBean are nested types that no field
         * in this tree holds.
         */
        @Data
        public static class PropsBean {


            @Data
            public static class GroupPropsBean {


                @Data
                public static class BasicInfoBean {
                }
            }
        }

        /**
         * Field-less like ExParamsBean, so any two instances compare equal.
         */
        @Data
        public static class Props2Bean {
        }

        @Data
        public static class RateBean {

            /**
             * A string total, so it need not match the size of rateList.
             */
            private String totalCount;
            private List<RateListBean> rateList;
            private List<PropRateBean> propRate;


            @Data
            public static class RateListBean {

                private String content;
                private String userName;
                private String headPic;
                private String memberLevel;
                private String dateTime;
                private String skuInfo;
                private String tmallMemberLevel;
                private String headExtraPic;
                private String memberIcon;
                private String isVip;
                private List<String> images;

            }

            @Data
            public static class PropRateBean {

                private String propName;
                private String avatar;
                private String comment;
                private String commentCount;
                private String image;
                private String feedId;
                private String skuVids;

            }
        }

        @Data
        public static class ResourceBean {

            private EntrancesBean entrances;


            @Data
            public static class EntrancesBean {

                private AskAllBean askAll;


                @Data
                public static class AskAllBean {

                    private String icon;
                    private String text;
                    private String link;

                }
            }
        }

        @Data
        public static class SellerBean {

            private String userId;
            private String shopId;
            private String shopName;
            private String shopUrl;
            private String taoShopUrl;
            private String shopIcon;
            private String fans;
            private String allItemCount;
            /**
             * A Boolean wrapper, so null (unset) stays distinct from false, and Lombok names the
             * getter getShowShopLinkIcon rather than isShowShopLinkIcon.
             */
            private Boolean showShopLinkIcon;
            private String shopCard;
            private String sellerType;
            private String shopType;
            private String sellerNick;
            private String creditLevel;
            private String creditLevelIcon;
            private String brandIcon;
            private String brandIconRatio;
            private String starts;
            private String goodRatePercentage;
            private String fbt2User;
            private String simpleShopDOStatus;
            private List<EvaluatesBean> evaluates;

            @Data
            public static class EvaluatesBean {

                private String title;
                private String score;
                private String type;
                private String level;
                private String levelText;
                private String levelTextColor;
                private String levelBackgroundColor;
                private String tmallLevelTextColor;
                private String tmallLevelBackgroundColor;

            }
        }

        @Data
        public static class SkuBaseBean {

            private List<SkusBean> skus;
            private List<PropsBeanX> props;


            @Data
            public static class SkusBean {

                private String skuId;
                /**
                 * Held as plain text; no code here splits it or matches it against the pid and vid
                 * values in props.
                 */
                private String propPath;

            }

            /**
             * The X suffix keeps this simple name distinct from DataBean.PropsBean, which the
             * props field of DataBean refers to.
             */
            @Data
            public static class PropsBeanX {

                private String pid;
                private String name;
                private List<ValuesBean> values;


                @Data
                public static class ValuesBean {

                    private String vid;
                    private String name;

                }
            }

        }

        @Data
        public static class VerticalBean {

            private AskAllBeanX askAll;


            /**
             * A separate type from ResourceBean.EntrancesBean.AskAllBean, with different fields.
             */
            @Data
            public static class AskAllBeanX {

                private String askText;
                private String askIcon;
                private String linkUrl;
                private String title;
                private String questNum;
                private String showNum;

            }
        }

        @Data
        public static class ApiStackBean {

            /**
             * Both parts are strings, so value keeps any nested content as unparsed text.
             */
            private String name;
            private String value;

        }
    }
}
