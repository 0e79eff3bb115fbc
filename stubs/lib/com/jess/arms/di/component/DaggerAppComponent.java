/*
 * Stand-in for MVPArms (com.jess.arms.di.component), which no registry serves: AppComponent written
 * by hand in the style of the app's generated components. The app builds one per Application, with
 * the server's base URL:
 * DaggerAppComponent.builder().application(app).baseUrl(url).build().
 */
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Every object is a singleton of the component, made in initialize. The AppManager is made there
 * too, so it registers its lifecycle callbacks before any activity starts.
 */
public final class DaggerAppComponent implements AppComponent {
  private Application application;

  private AppManager appManager;

  private Gson gson;

  private IRepositoryManager repositoryManager;

  private RxErrorHandler rxErrorHandler;

  private ImageLoader imageLoader;

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.application = builder.application;
    this.appManager = new AppManager(builder.application);
    this.gson = new Gson();
    Retrofit retrofit =
        new Retrofit.Builder()
            .baseUrl(builder.baseUrl)
            .client(new OkHttpClient())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build();
    this.repositoryManager = new RepositoryManager(retrofit);
    this.rxErrorHandler = new RxErrorHandler(builder.application);
    this.imageLoader = new ImageLoader();
  }

  @Override
  public Application application() {
    return application;
  }

  @Override
  public AppManager appManager() {
    return appManager;
  }

  @Override
  public IRepositoryManager repositoryManager() {
    return repositoryManager;
  }

  @Override
  public RxErrorHandler rxErrorHandler() {
    return rxErrorHandler;
  }

  @Override
  public ImageLoader imageLoader() {
    return imageLoader;
  }

  @Override
  public Gson gson() {
    return gson;
  }

  public static final class Builder {
    private Application application;

    private String baseUrl;

    private Builder() {}

    /** Both the Application and the base URL are required. */
    public AppComponent build() {
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      if (baseUrl == null) {
        throw new IllegalStateException("baseUrl must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    /** The server's base URL, ending in "/". */
    public Builder baseUrl(String baseUrl) {
      this.baseUrl = Preconditions.checkNotNull(baseUrl);
      return this;
    }
  }
}
