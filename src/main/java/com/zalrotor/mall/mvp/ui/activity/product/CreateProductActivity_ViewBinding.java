/*
 * Connects the fields of CreateProductActivity to views found by id in its layout, and clears them
 * on unbind. The constructor looks up the back button, title, right-hand toolbar text, recycler
 * list and the name, subname, price and stock input fields, and stores each one in the matching
 * activity field. unbind nulls those same fields and forgets the activity, and a second call
 * fails, so each binding can be released only once.
 */
package com.zalrotor.mall.mvp.ui.activity.product;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalrotor.mall.R;

public class CreateProductActivity_ViewBinding implements Unbinder {
  private CreateProductActivity target;

  @UiThread
  public CreateProductActivity_ViewBinding(CreateProductActivity target) {
    // When no root view is passed, lookups run against the window's decor view, which holds the
    // activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateProductActivity_ViewBinding(CreateProductActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view has another type, naming the field in the
    // message. So the layout must contain all of these ids.
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerList'", RecyclerView.class);
    target.etProductName = Utils.findRequiredViewAsType(source, R.id.et_product_name, "field 'etProductName'", EditText.class);
    target.etProductSubname = Utils.findRequiredViewAsType(source, R.id.et_product_subname, "field 'etProductSubname'", EditText.class);
    target.etProductPrice = Utils.findRequiredViewAsType(source, R.id.et_product_price, "field 'etProductPrice'", EditText.class);
    target.etProductStock = Utils.findRequiredViewAsType(source, R.id.et_product_stock, "field 'etProductStock'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateProductActivity target = this.target;
    // Rejects a repeated unbind, because the target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released while the activity object itself may still be
    // referenced.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.recyclerList = null;
    target.etProductName = null;
    target.etProductSubname = null;
    target.etProductPrice = null;
    target.etProductStock = null;
  }
}
