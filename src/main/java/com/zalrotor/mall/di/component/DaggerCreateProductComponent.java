/*
 * Wires CreateProductActivity with the smallest graph here. The module supplies the view, and the
 * presenter is made from that view alone, with no model and no AppComponent-backed adapters. The
 * builder still demands both the module and an AppComponent before build succeeds, although
 * initialize reads only the module. inject resolves the presenter and stores it in the activity's
 * presenter field. DoubleCheck keeps one view and one presenter per component instance.
 */
package com.zalrotor.mall.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.zalrotor.mall.di.module.CreateProductModule;
import com.zalrotor.mall.di.module.CreateProductModule_ProvideBaseViewFactory;
import com.zalrotor.mall.mvp.contract.CreateProductContract;
import com.zalrotor.mall.mvp.presenter.CreateProductPresenter;
import com.zalrotor.mall.mvp.presenter.CreateProductPresenter_Factory;
import com.zalrotor.mall.mvp.ui.activity.product.CreateProductActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger implementation of CreateProductComponent: view and presenter are scoped to the component.
 */
public final class DaggerCreateProductComponent implements CreateProductComponent {
  private Provider<CreateProductContract.View> provideBaseViewProvider;

  private Provider<CreateProductPresenter> createProductPresenterProvider;

  private DaggerCreateProductComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Assigned first because the presenter provider below captures this field.
    this.provideBaseViewProvider =
        DoubleCheck.provider(CreateProductModule_ProvideBaseViewFactory.create(builder.createProductModule));
    // The only presenter input is the view, so the presenter is built without any model or error
    // handler.
    this.createProductPresenterProvider =
        DoubleCheck.provider(CreateProductPresenter_Factory.create(provideBaseViewProvider));
  }

  @Override
  public void inject(CreateProductActivity activity) {
    // The first call creates the view and presenter, and later calls reuse the cached presenter.
    BaseActivity_MembersInjector.injectMPresenter(activity, createProductPresenterProvider.get());
  }

  public static final class Builder {
    private CreateProductModule createProductModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Reports a missing module before a missing AppComponent. For example, a builder given only
     * appComponent fails naming CreateProductModule.
     */
    public CreateProductComponent build() {
      if (createProductModule == null) {
        throw new IllegalStateException(CreateProductModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCreateProductComponent(this);
    }

    public Builder createProductModule(CreateProductModule createProductModule) {
      // A null argument throws NullPointerException at once, and later calls replace earlier ones.
      this.createProductModule = Preconditions.checkNotNull(createProductModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Rejects null the same way, even though no provider in initialize reads this value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
