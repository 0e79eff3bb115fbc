/*
 * Transformer for compose(): runs the upstream on io and shows the view's loading state on
 * subscribe. It delivers results on the main thread and hides loading however the stream ends.
 */
package com.zalrotor.mall.mvp.utils;

import com.jess.arms.mvp.IView;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 网络请求线程切换: 在 io 线程请求, 在主线程回调, 请求期间显示加载
 */
public class RxUtils {

    public static <T> ObservableTransformer<T, T> applySchedulers(final IView view) {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> observable) {
                // The first subscribeOn, nearest the source, decides where the request runs. The
                // later main-thread subscribeOn moves only doOnSubscribe, so showLoading touches
                // views on the main thread.
                return observable.subscribeOn(Schedulers.io())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) {
                                view.showLoading();
                            }
                        })
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(new Action() {
                            @Override
                            public void run() {
                                view.hideLoading();
                            }
                        });
            }
        };
    }
}
