/*
 * Serializable Lombok data holder for a role's rent tiers, limits and upgrade flags, naturally
 * ordered by descending id.
 */
package com.zalrotor.mall.mvp.http.entity.login.dto;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
public class TbRole implements Serializable,Comparable<TbRole> {
    private Integer id;
    private String name;
    private String description;
    private Integer commission;
    private Integer subMinLimit;
    private BigDecimal monthRent;

    private String icon;
    private Integer orderMinLimit;
    private Integer monthPayCount;
    private Float monthPayMoney;
    private BigDecimal halfYearRent;
    private BigDecimal yearRent;
    private BigDecimal entryMoney;
    private Boolean autoUpgrade;
    private BigDecimal permanentMoney;
    private Boolean allowPayUpgrade;
    private String newFeatures;
    private String remark;

    private Integer[] roles;

    @Override
    public int compareTo(TbRole o) {
        try {
            // Other id minus this id: for ids 3 and 5 this gives 2, so 3 sorts after 5; a null id
            // throws on unboxing and returns 0.
            return o.getId() - this.getId();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
}
