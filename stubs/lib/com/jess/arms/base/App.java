/*
 * Stand-in for MVPArms (com.jess.arms.base), which no registry serves: the app's Application hands
 * its AppComponent to the base activities and fragments.
 */
package com.jess.arms.base;

import com.jess.arms.di.component.AppComponent;

public interface App {
    AppComponent getAppComponent();
}
