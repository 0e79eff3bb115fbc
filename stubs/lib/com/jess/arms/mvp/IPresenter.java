/*
 * Stand-in for MVPArms (com.jess.arms.mvp), which no registry serves: what the base activity and
 * fragment call on their presenter.
 */
package com.jess.arms.mvp;

public interface IPresenter {
    /** Called when the activity or fragment that holds the presenter is destroyed. */
    void onDestroy();
}
