/*
 * Feeds a ViewPager with a fixed array of fragments and a parallel array of tab titles.
 */
package com.zalrotor.mall.mvp.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * 发现的标签页: 每个标题对应一个文章列表页
 */
public class FindViewPagerFragmentAdapter extends FragmentPagerAdapter {
    /**
     * Both arrays are stored by reference; titles must be at least as long as fragments, or
     * getPageTitle throws for the extra positions.
     */
    private Fragment[] fragments;
    private String[] titles;

    public FindViewPagerFragmentAdapter(FragmentManager fm, Fragment[] fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when the FragmentManager does not already hold the
        // fragment for this position.
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
