/*
 * Serializable type with no fields, so instances hold no data.
 */
package com.zalrotor.mall.mvp.http.entity.order;

import java.io.Serializable;

public class OrderSettlementsBean implements Serializable {
}
