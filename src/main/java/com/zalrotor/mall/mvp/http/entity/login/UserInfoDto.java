/*
 * Serializable holder that bundles a user with their role, financial record and shop. Each part is
 * a separate object that starts out null.
 */
package com.zalrotor.mall.mvp.http.entity.login;

import com.zalrotor.mall.mvp.http.entity.login.dto.TbFinancialManage;
import com.zalrotor.mall.mvp.http.entity.login.dto.TbOperatorShop;
import com.zalrotor.mall.mvp.http.entity.login.dto.TbRole;
import com.zalrotor.mall.mvp.http.entity.login.dto.TbUser;

import java.io.Serializable;

import lombok.Data;

/**
 * The generated equals and hashCode pass through to the four nested objects' own equals and
 * hashCode.
 */
@Data
public class UserInfoDto implements Serializable {
  private TbUser user;
  private TbRole role;
  private TbFinancialManage financial;
  private TbOperatorShop shop;
}
