/*
 * Feeds the item-detail ViewPager from a list of fragments and a parallel array of titles.
 */
package com.zalrotor.mall.mvp.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 商品详情页的标签页: 每个标题对应一个 Fragment
 */
public class ItemTitlePagerAdapter extends FragmentPagerAdapter {
    /**
     * Stored by reference, so changing the caller's list changes getCount; titles needs an entry
     * for every position in fragments.
     */
    private List<Fragment> fragments;
    private String[] titles;

    public ItemTitlePagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // Called only when the FragmentManager does not already hold the fragment for this
        // position.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
