package com.zalrotor.mall.di.component;

import com.jess.arms.di.component.AppComponent;
import com.zalrotor.mall.di.module.CreateOrderModule;
import com.zalrotor.mall.mvp.ui.activity.order.CreateOrderActivity;

import dagger.internal.Preconditions;

/**
 * CreateOrderActivity has no injected members here, so this component wires nothing and inject does
 * nothing.
 */
public final class DaggerCreateOrderComponent implements CreateOrderComponent {
  private DaggerCreateOrderComponent(Builder builder) {
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(CreateOrderActivity activity) {
    // This component doesn't specify any dependencies, so there's nothing to do here.
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    /**
     * AppComponent is still mandatory, even though no binding uses it.
     */
    public CreateOrderComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCreateOrderComponent(this);
    }

    /** @deprecated This module is declared, but an instance is not used in the component. This method is a no-op. */
    @Deprecated
    public Builder createOrderModule(CreateOrderModule createOrderModule) {
      // Only checks for null; the module instance is discarded.
      Preconditions.checkNotNull(createOrderModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
