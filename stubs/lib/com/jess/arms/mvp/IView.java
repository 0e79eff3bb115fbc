/*
 * Stand-in for MVPArms (com.jess.arms.mvp), which no registry serves: the view side of a screen's
 * contract, as every screen implements it.
 */
package com.jess.arms.mvp;

import android.content.Intent;
import android.support.annotation.NonNull;

public interface IView {
    void showLoading();

    void hideLoading();

    void showMessage(@NonNull String message);

    void launchActivity(@NonNull Intent intent);

    void killMyself();
}
