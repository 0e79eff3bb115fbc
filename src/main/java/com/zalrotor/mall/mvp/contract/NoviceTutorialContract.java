/*
 * Contract for a tutorial list: the Model pages it by page and limit as a DataTableResponse of
 * NoviceTutorial, and the View receives the plain list.
 */
package com.zalrotor.mall.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalrotor.mall.mvp.http.entity.DataTableResponse;
import com.zalrotor.mall.mvp.http.entity.retailers.NoviceTutorial;

import io.reactivex.Observable;

import java.util.List;

public interface NoviceTutorialContract {

    interface View extends IView{

        void processNoviceTutorialList(List<NoviceTutorial> noviceTutorials);
    }

    interface Model extends IModel{

        Observable<DataTableResponse<NoviceTutorial>> selectNoviceTutorialList(int page, int limit);
    }
}
