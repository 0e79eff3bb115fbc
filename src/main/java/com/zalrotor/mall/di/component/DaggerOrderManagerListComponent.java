/*
 * Assembles the order-management list screen. A Builder collects an OrderManagerListModule and the
 * app-wide AppComponent, and build() rejects either one if it is missing; the private constructor
 * then wires the providers once in initialize. The view and the OrderModel come from the module,
 * and the model also draws the repository manager from AppComponent. The presenter combines model,
 * view and the app's RxErrorHandler, and inject hands it to the activity through the base
 * activity's injector. The module-backed providers are wrapped in DoubleCheck, so each component
 * instance creates its view, model and presenter at most once and then reuses them.
 */
package com.zalrotor.mall.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.zalrotor.mall.di.module.OrderManagerListModule;
import com.zalrotor.mall.di.module.OrderManagerListModule_ProvideOrderModelFactory;
import com.zalrotor.mall.di.module.OrderManagerListModule_ProvideBaseViewFactory;
import com.zalrotor.mall.mvp.contract.OrderManageListContract;
import com.zalrotor.mall.mvp.model.OrderModel;
import com.zalrotor.mall.mvp.presenter.OrderManagePresenter;
import com.zalrotor.mall.mvp.presenter.OrderManagePresenter_Factory;
import com.zalrotor.mall.mvp.ui.activity.order.OrderManageListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger implementation of OrderManagerListComponent: view, model and presenter are scoped to the component.
 */
public final class DaggerOrderManagerListComponent implements OrderManagerListComponent {
  /**
   * Wrapped in DoubleCheck, so the module's view is fetched on the first get() and that same
   * object is returned afterwards.
   */
  private Provider<OrderManageListContract.View> provideBaseViewProvider;

  /**
   * Not cached: each get() asks AppComponent again and yields whatever the app component returns
   * at that moment.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private Provider<OrderModel> provideOrderModelProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private Provider<OrderManagePresenter> orderManagePresenterProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already checked that both
   * inputs are set.
   */
  private DaggerOrderManagerListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters because each factory receives the provider fields' current values at
   * create time. A provider must be assigned before any factory that takes it, or that factory
   * would receive null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideBaseViewProvider =
        DoubleCheck.provider(OrderManagerListModule_ProvideBaseViewFactory.create(builder.orderManagerListModule));
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.provideOrderModelProvider =
        DoubleCheck.provider(
            OrderManagerListModule_ProvideOrderModelFactory.create(builder.orderManagerListModule, repositoryManagerProvider));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    // Arguments are positional and follow the presenter factory's parameter order: model, view,
    // error handler.
    this.orderManagePresenterProvider =
        DoubleCheck.provider(
            OrderManagePresenter_Factory.create(
                provideOrderModelProvider, provideBaseViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(OrderManageListActivity activity) {
    // The first call builds the presenter, and through it the model and view; later calls on the
    // same component return that same presenter.
    BaseActivity_MembersInjector.injectMPresenter(activity, orderManagePresenterProvider.get());
  }

  public static final class Builder {
    private OrderManagerListModule orderManagerListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both checks run before construction, so a missing module or AppComponent fails here with an
     * IllegalStateException naming the missing type, not later during injection.
     */
    public OrderManagerListComponent build() {
      if (orderManagerListModule == null) {
        throw new IllegalStateException(OrderManagerListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderManagerListComponent(this);
    }

    public Builder orderManagerListModule(OrderManagerListModule orderManagerListModule) {
      // checkNotNull throws NullPointerException on null, so a null argument fails at the setter
      // call; calling a setter twice keeps the last value.
      this.orderManagerListModule = Preconditions.checkNotNull(orderManagerListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Throws NullPointerException with the given message if AppComponent returns null.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler
      implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
