/*
 * Holds one page of a paged list reply, as returned by getOperatorItemList: draw counter, total
 * and filtered counts, error text, and the page rows.
 */
package com.zalrotor.mall.mvp.http.entity;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * DATATABLE 分页数据
 */
@Data
public class DataTableResponse<T> implements Serializable {
    private Boolean success;
    private int draw;
    private int recordsTotal;
    private int recordsFiltered;
    private String error;
    //数据集合
    private List<T> data;
}
