/*
 * Holds a flat set of user values plus one nested role object, with Lombok's @Data generating the
 * getters, setters, equals, hashCode and toString, and Serializable letting the whole record be
 * serialized.
 */
package com.zalrotor.mall.mvp.http.entity.login.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * The generated equals and hashCode compare every field, including the nested role, so two
 * instances are equal only when all values match.
 */
@Data
public class TbUser implements Serializable {
    private Long id;
    private String username;

    private String password;

    private String phone;

    private String email;

    private String sex;

    private String address;

    private Integer state;

    private String description;

    private Integer roleId;

    private String file;

    private Long created;

    private Long updated;

    private String inviteCode;

    private Long expireTime;

    private String wechatId;

    private String aliName;

    private String alibabaId;

    private String relationId;

    private String remeberId;

    private Byte isAuth;

    private String roleNames;
    /**
     * This object and roleId are separate fields, and nothing here keeps them in step.
     */
    private TbRole role;
}
