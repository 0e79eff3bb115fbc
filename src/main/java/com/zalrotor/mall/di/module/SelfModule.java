/*
 * Dagger module that supplies one fragment's graph: the view passed in at construction, plus a
 * UserModel and a ProductModel, each built from the component's repository manager. The module
 * instance has to exist before its providers run, because the view comes only from it.
 */
package com.zalrotor.mall.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.zalrotor.mall.mvp.contract.SelfContract;
import com.zalrotor.mall.mvp.model.ProductModel;
import com.zalrotor.mall.mvp.model.UserModel;

import dagger.Provides;

@dagger.Module
public class SelfModule {
    private SelfContract.View view;

    /**
     * 构建SelfModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SelfModule(SelfContract.View view) {
        this.view = view;
    }

    /**
     * Returns the stored reference unchanged, so a module built with a null view makes the view
     * factory throw.
     */
    @FragmentScope
    @Provides
    public SelfContract.View provideBaseView() {
        return view;
    }


    /**
     * Each call creates a new UserModel; any reuse within the fragment scope depends on how the
     * component wraps this provider.
     */
    @FragmentScope
    @Provides
    public UserModel provideBaseModel(IRepositoryManager repositoryManager) {
        return new UserModel(repositoryManager);
    }

    @FragmentScope
    @Provides
    public ProductModel productModel(IRepositoryManager repositoryManager) {
        return new ProductModel(repositoryManager);
    }
}
