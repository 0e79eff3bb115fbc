/*
 * Serializable Lombok data holder for one dictionary entry: a key, its value, a remark and a type
 * id.
 */
package com.zalrotor.mall.mvp.http.entity.consts;

import java.io.Serializable;

import lombok.Data;

@Data
public class TbConst implements Serializable {

  private Integer id;

  private String dicKey;

  private String dicValue;

  private String remark;

  private Integer typeId;

}
