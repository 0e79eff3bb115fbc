/*
 * Empty serializable type that serves as the element of the list passed to
 * FindContract.View.refreshView.
 */
package com.zalrotor.mall.mvp.http.entity.moment;

import java.io.Serializable;

public class MomentBean implements Serializable {
}
