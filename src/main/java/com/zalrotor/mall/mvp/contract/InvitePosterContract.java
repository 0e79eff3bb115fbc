/*
 * Contract for invite posters: the Model fetches Carousel entries by type and fetches a share URL,
 * while the View takes the poster images as Strings.
 */
package com.zalrotor.mall.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalrotor.mall.mvp.http.entity.FadeResponse;
import com.zalrotor.mall.mvp.http.entity.retailers.Carousel;

import io.reactivex.Observable;

import java.util.List;

public interface InvitePosterContract {

    interface View extends IView {

        /**
         * Takes List<String> rather than the List<Carousel> that getInvitePosters emits, so each
         * Carousel has to be mapped to a String first.
         */
        void processInvitePoster(List<String> images);

        void processGetShareUrl();
    }

    interface Model extends IModel {
        Observable<FadeResponse<List<Carousel>, String>> getInvitePosters(int type);
        Observable<FadeResponse<String, String>> getShareUrl();
    }
}
