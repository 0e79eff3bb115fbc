/*
 * Stand-in for MVPArms (com.jess.arms.mvp), which no registry serves: the model side of a screen's
 * contract.
 */
package com.jess.arms.mvp;

public interface IModel {
    /** Called by the presenter's onDestroy; drops what the model holds. */
    void onDestroy();
}
