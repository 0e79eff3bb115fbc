/*
 * Base for nine-photo grid adapters: subclasses create and fill cells, and notifyChanged marks the
 * adapter changed and notifies its registered observers.
 */
package com.zalrotor.mall.mvp.ui.widget.photo;

import android.view.ViewGroup;

import java.util.Observable;

public abstract class IKNinePhotoViewAdapter<T extends IKNinePhotoViewHolder> extends Observable {

    public void notifyChanged() {
        setChanged();
        notifyObservers();
    }


    public abstract T createView(ViewGroup parent);
    public abstract void displayView(T holder, int position);
    public int getItemCount(){
        return 0;
    }
}
