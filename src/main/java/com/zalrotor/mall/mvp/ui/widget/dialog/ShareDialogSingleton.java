/*
 * A lazily created single instance, made on the first getInstance call and handed back unchanged
 * on every later call.
 */
package com.zalrotor.mall.mvp.ui.widget.dialog;

public class ShareDialogSingleton {
    private static ShareDialogSingleton shareDialogSingleton;

    private ShareDialogSingleton(){

    }

    public static ShareDialogSingleton getInstance(){
        if(shareDialogSingleton == null){
            shareDialogSingleton = new ShareDialogSingleton();
        }
        return shareDialogSingleton;
    }
}
