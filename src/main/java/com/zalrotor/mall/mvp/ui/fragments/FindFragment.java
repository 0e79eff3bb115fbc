/*
 * Shows a collapsing header above three tabs, with each tab a RecyclerViewFragment page in a
 * ViewPager and one pull-to-refresh layout wrapping all of them. initData builds the tabs and
 * pages and then installs the listeners. A page change updates tabIndex and loads a page the first
 * time it is selected. A pull reloads the page at tabIndex. App-bar scrolling gates the pull,
 * fades the tabs and scales the title. onLazyInitView starts the first refresh through the
 * listener that initData installed. Of the view callbacks, only showMessage acts; refreshView logs
 * and the rest are empty.
 */
package com.zalrotor.mall.mvp.ui.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zalrotor.mall.R;
import com.zalrotor.mall.app.base.BaseSupportFragment;
import com.zalrotor.mall.di.component.DaggerFindComponent;
import com.zalrotor.mall.di.module.FindModule;
import com.zalrotor.mall.mvp.contract.FindContract;
import com.zalrotor.mall.mvp.http.entity.moment.MomentBean;
import com.zalrotor.mall.mvp.presenter.FindPresenter;
import com.zalrotor.mall.mvp.ui.adapter.FindViewPagerFragmentAdapter;
import com.zalrotor.mall.mvp.ui.widget.photo.RecyclerViewFragment;
import com.zalrotor.mall.mvp.utils.CommonUtil;

import java.util.List;

public class FindFragment extends BaseSupportFragment<FindPresenter> implements FindContract.View, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.tl_community)
    TabLayout tabLayout;
    @BindView(R.id.vp_community_content)
    ViewPager viewPager;
    @BindView(R.id.abl_community)
    AppBarLayout appBarLayout;
    @BindView(R.id.tv_div_title)
    TextView tvDivTitle;
    @BindView(R.id.tl_find_wrapper)
    public TwinklingRefreshLayout tlFindWrapper;
    /**
     * Index of the page that the shared pull-to-refresh reloads. It starts at 0 and is set only
     * from onPageScrolled.
     */
    private int tabIndex = 0;
    private String[] tabTitles = {"返鲤推荐", "社区推广", "运营商推荐"};
    /**
     * Its length must match tabTitles, because initData fills one slot for each title.
     */
    private RecyclerViewFragment[] fragments = new RecyclerViewFragment[3];

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger graph from the app component and a FindModule that holds this view,
        // then injects this fragment's fields, including its presenter.
        DaggerFindComponent
                .builder()
                .appComponent(appComponent)
                .findModule(new FindModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // The third argument is false, so the view is returned without being attached to
        // viewGroup. The cast in the toolbar step requires the host activity to be an
        // AppCompatActivity; otherwise it throws ClassCastException.
        View view = layoutInflater.inflate(R.layout.fragment_community, viewGroup, false);

        //使用Toolbar替换Actionbar
        Toolbar toolbar = view.findViewById(R.id.tb_community);
        ((AppCompatActivity) _mActivity).setSupportActionBar(toolbar);

        return view;
    }


    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initData(@Nullable Bundle savedInstanceState) {
        // 设置TabLayout
        for (int i = 0; i < tabTitles.length; i++) {
            // Tab i, page i and title i share one index. Each page is given this fragment as its
            // parent and its own index.
            tabLayout.addTab(tabLayout.newTab().setText(tabTitles[i]));
            fragments[i] = new RecyclerViewFragment();
            fragments[i].setParentFrgment(this);
            fragments[i].setPosition(i);
        }
        FindViewPagerFragmentAdapter fragmentAdapter = new FindViewPagerFragmentAdapter(getChildFragmentManager(), fragments, tabTitles);
        viewPager.setAdapter(fragmentAdapter);
        // With a limit of 2 and three pages, every page stays alive once it is created, so
        // switching tabs keeps each page's state.
        viewPager.setOffscreenPageLimit(2);
        // Links the tabs to the pager so that tapping a tab and swiping a page select each other.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // This runs repeatedly during a swipe, and position is the leftmost visible page.
                // Once a swipe settles, it equals the page on screen.
                tabIndex = position;
            }

            @Override
            public void onPageSelected(int position) {
                // A page loads only on its first selection. Page 0 is never selected at start, so
                // its first load comes from the refresh that onLazyInitView starts while tabIndex
                // is 0.
                if (!fragments[position].isHasInit()) {
                    fragments[position].initPager();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Only pull-down refresh is used here. Over-scroll and load-more are switched off, and the
        // app bar listener below further gates the pull.
        tlFindWrapper.setHeaderView(CommonUtil.getRefreshHeaderView());
        tlFindWrapper.setEnableOverScroll(false);
        tlFindWrapper.setEnableLoadmore(false);
        tlFindWrapper.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Reloads the current page every time, whether or not it has loaded before.
                fragments[tabIndex].initPager();
            }
        });

        // AppBarLayout监听滚动事件
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // AppBarLayout reports 0 when fully expanded and negative values as it collapses,
                // so a pull can refresh only while the header is fully open.
                if (verticalOffset >= 0) {
                    tlFindWrapper.setEnableRefresh(true);
                } else {
                    tlFindWrapper.setEnableRefresh(false);
                }

                // 设置透明度
                int abs = Math.abs(verticalOffset);
                int totalScrollRange = appBarLayout.getTotalScrollRange();
                // Near both ends, within 10 pixels, the alpha is left as it was. Example with a
                // range of 200: abs 100 gives 0.7 + 0.0015 * 100 = 0.85, which is kept. abs 20
                // gives 0.73, which is below 0.75 and becomes 0.7. abs 180 gives 0.97, which is
                // above 0.9 and becomes 1.0.
                if (abs > 10 && abs < totalScrollRange - 10) {
                    float alpha = 0.7f + (0.3f / totalScrollRange) * abs;
                    if (alpha > 0.9) {
                        alpha = 1.0f;
                    } else if (alpha < 0.75) {
                        alpha = 0.7f;
                    }
                    tabLayout.setAlpha(alpha);
                }

                // 设置字体大小
                if (totalScrollRange > 0) {
                    int deltaTxtSize = 4;
                    float txtSize = 18 + ((float) deltaTxtSize / totalScrollRange) * abs;
                    tvDivTitle.setTextSize(txtSize);
                }

            }
        });
    }



    /**
     * Must run after initData, because startRefresh fires the refresh listener set there, which
     * loads the page at tabIndex.
     */
    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        Log.i(TAG, "onLazyInitView: 5");
        tlFindWrapper.startRefresh();
    }


    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Reports presenter messages as a snackbar through ArmsUtils.
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    /**
     * Only logs; the list passed in is not used by this fragment.
     */
    @Override
    public void refreshView(List<MomentBean> list) {
        Log.i(TAG, "refreshView: refresh");
    }


    @Override
    public void onRefresh() {

    }

    @Override
    public void commentSuccess() {

    }

    @Override
    public void starSuccess() {

    }
}
