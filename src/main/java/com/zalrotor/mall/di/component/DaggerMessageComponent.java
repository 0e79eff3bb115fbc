/*
 * Builds MessageActivity's presenter from three inputs: a view supplied by MessageModule, a
 * MessageModel made through its own factory with the repository manager, and AppComponent's
 * RxErrorHandler. The Builder must receive both MessageModule and AppComponent before build().
 * inject() then sets the component-cached presenter on the activity.
 */
package com.zalrotor.mall.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.zalrotor.mall.di.module.MessageModule;
import com.zalrotor.mall.di.module.MessageModule_ProvideBaseViewFactory;
import com.zalrotor.mall.mvp.contract.MessageContract;
import com.zalrotor.mall.mvp.model.MessageModel;
import com.zalrotor.mall.mvp.model.MessageModel_Factory;
import com.zalrotor.mall.mvp.presenter.MessagePresenter;
import com.zalrotor.mall.mvp.presenter.MessagePresenter_Factory;
import com.zalrotor.mall.mvp.ui.activity.MessageActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger implementation of MessageComponent: the view comes from MessageModule, the model from its
 * constructor; view and presenter are scoped to the component.
 */
public final class DaggerMessageComponent implements MessageComponent {
  private Provider<MessageContract.View> provideBaseViewProvider;

  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  /**
   * Unlike the view and presenter providers, no DoubleCheck wraps this one, so each get() goes
   * back to MessageModel_Factory instead of returning a cached model.
   */
  private Provider<MessageModel> messageModelProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private Provider<MessagePresenter> messagePresenterProvider;

  private DaggerMessageComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideBaseViewProvider =
        DoubleCheck.provider(MessageModule_ProvideBaseViewFactory.create(builder.messageModule));
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // No module method is involved: the factory takes the repository-manager adapter directly.
    this.messageModelProvider = MessageModel_Factory.create(repositoryManagerProvider);
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    // Arguments follow the presenter factory's parameter order: view, model, error handler. Every
    // provider used here is assigned above.
    this.messagePresenterProvider =
        DoubleCheck.provider(
            MessagePresenter_Factory.create(
                provideBaseViewProvider, messageModelProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(MessageActivity activity) {
    // The first call builds and caches the presenter; a second activity injected by this component
    // gets the same one.
    BaseActivity_MembersInjector.injectMPresenter(activity, messagePresenterProvider.get());
  }

  public static final class Builder {
    private MessageModule messageModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * MessageModule is checked before AppComponent. These throws only report setters never called,
     * since the setters reject null.
     */
    public MessageComponent build() {
      if (messageModule == null) {
        throw new IllegalStateException(MessageModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessageComponent(this);
    }

    public Builder messageModule(MessageModule messageModule) {
      // A null module throws NullPointerException at once.
      this.messageModule = Preconditions.checkNotNull(messageModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Asks AppComponent for the repository manager on every get().
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from AppComponent throws NullPointerException carrying this message.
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
      // Fetched per get(); a null error handler throws here.
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
