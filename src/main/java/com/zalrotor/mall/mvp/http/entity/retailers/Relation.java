/*
 * Holds one user's id together with the ids of four related accounts, plus a TbUser slot for each
 * of those five ids.
 */
package com.zalrotor.mall.mvp.http.entity.retailers;

import com.zalrotor.mall.mvp.http.entity.login.dto.TbUser;

import java.io.Serializable;

import lombok.Data;

@Data
public class Relation implements Serializable {
    private Long id;
    private Long userId;
    private Long father;
    private Long operator;
    private Long manager;
    private Long chief;
    /**
     * Each TbUser field pairs with the id field of the same role; nothing here fills them, so they
     * stay null until set.
     */
    private TbUser currentUser;
    private TbUser fatherUser;
    private TbUser operatorUser;
    private TbUser managerUser;
    private TbUser chiefUser;
}
