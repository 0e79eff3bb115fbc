/*
 * The search screen shows trending keywords, a search history kept on the device, and suggestions
 * as the user types, then hands the chosen keyword to one of two result screens. initData creates
 * the trend adapter, fills it from the cached trends, loads the history, and then asks the
 * presenter for fresh topics. The presenter answers through processTrendingTopic and
 * processSuggestList. Trends and history are each stored through SpUtils as one comma-joined
 * string, under trendCache and searchHistory. currentStr follows the text field, and it is what
 * the finish button records and searches. The network toggle decides which result activity
 * openSearchResultActivity starts, and this screen finishes in either case.
 */
package com.zalrotor.mall.mvp.ui.activity.product;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ali.auth.third.core.util.StringUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.kyleduo.switchbutton.SwitchButton;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zalrotor.mall.R;
import com.zalrotor.mall.app.base.BaseApp;
import com.zalrotor.mall.app.base.BaseSupportActivity;
import com.zalrotor.mall.di.component.DaggerSearchComponent;
import com.zalrotor.mall.di.module.SearchModule;
import com.zalrotor.mall.mvp.contract.SearchContract;
import com.zalrotor.mall.mvp.http.entity.category.CategoryBean;
import com.zalrotor.mall.mvp.presenter.SearchPresent;
import com.zalrotor.mall.mvp.ui.adapter.SearchAdapter;
import com.zalrotor.mall.mvp.utils.ConstUtil;
import com.zalrotor.mall.mvp.utils.SpUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchActivity extends BaseSupportActivity<SearchPresent> implements SearchContract.View {
    @BindView(R.id.tkr_searc_root_wrapper)
    TwinklingRefreshLayout tkrSearcRootWrapper;
    @BindView(R.id.et_search)
    AutoCompleteTextView etSearch;
    @BindView(R.id.recyclerView2)
    RecyclerView rvTrending;
    @BindView(R.id.recyclerView3)
    RecyclerView rvHistory;
    @BindView(R.id.view)
    View finishView;
    @BindView(R.id.sb_net_toggle)
    SwitchButton sbNetToggle;

    /**
     * The last text the watcher saw. It starts empty, so the finish button refuses to search until
     * something has been typed.
     */
    private String currentStr = "";
    /**
     * The adapter for the trending list. It must exist before getTrendCacheList runs, because that
     * method fills it and attaches its click listener.
     */
    SearchAdapter searchAdapter = null;
    ArrayAdapter<String> stringArrayAdapter;
    /**
     * The history held in memory, oldest entry first. getLocalHistory reassigns it, and the
     * history click listener and the finish button both read it.
     */
    ArrayList<String> searchHistory;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSearchComponent
                .builder()
                .appComponent(appComponent)
                .searchModule(new SearchModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Leaves the wrapper as an overscroll-only container, with no pull-to-refresh or load-more
        // on this screen.
        tkrSearcRootWrapper.setPureScrollModeOn();
        searchAdapter = new SearchAdapter();
        rvTrending.setAdapter(searchAdapter);
        // Cached trends appear at once and stay until the presenter's call below brings a new list
        // to processTrendingTopic.
        getTrendCacheList();
        getLocalHistory();
        //获取当前的热搜关键词
        mPresenter.getTrendingTopics();

        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.red_66), 0);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Suggestions are requested only for non-empty text, but currentStr is updated on
                // every change, so clearing the field makes the finish button refuse again.
                String searchString = s.toString();
                if (!TextUtils.isEmpty(searchString)) {
                    //请求数据
                    mPresenter.getSuggestList(searchString);
                }
                currentStr = searchString;
            }
        });

        /* 设置trend和history */
        initRecyclerView();
        //返回按钮
        finishView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    /**
     * Shows the trends saved by the last successful fetch. For example, "a,b,c" becomes three
     * items, while a blank or absent value leaves the list empty.
     */
    private void getTrendCacheList() {
        String cacheTrendString = (String) SpUtils.get(BaseApp.getInstance(), "trendCache", "");
        List<String> cacheTrendList = new ArrayList<>();
        try {
            if (!StringUtil.isBlank(cacheTrendString)) {
                cacheTrendList = Arrays.asList(cacheTrendString.split(","));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        searchAdapter.setNewData(cacheTrendList);
        searchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the adapter's current data, so after processTrendingTopic swaps the
                // list, a tap searches the new topic at that position.
                String topicItemName = (String) adapter.getData().get(position);
                openSearchResultActivity(topicItemName);
            }
        });

    }

    private void getLocalHistory() {
        // Uses the same comma-joined format as the trend cache. Empty entries are dropped; the
        // entries stay whole, since a tap searches them and the finish button saves this list back.
        String localHistoryString = (String) SpUtils.get(BaseApp.getInstance(), "searchHistory", "");
        // An empty stored value splits into one empty string, and the filter below then drops it,
        // so a cleared history loads as an empty list.
        String[] localHistory = localHistoryString.split(",");
        // A new list is assigned on each call, so adapters already holding the old list keep it.
        // The clear branch of onViewClicked therefore builds a fresh adapter.
        searchHistory = new ArrayList<>();
        for (int i = 0; i < localHistory.length; i++) {
            if (!TextUtils.isEmpty(localHistory[i])) {
                searchHistory.add(localHistory[i]);
            }
        }
    }

    private void initRecyclerView() {
        // Both lists scroll sideways: history is laid out in three rows and trending in two.
        rvHistory.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.HORIZONTAL));
        rvTrending.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL));

        // Each history item shows cut to 10 characters, so "abcdefghijkl" shows as "abcdefghij".
        SearchAdapter historyAdapter = new SearchAdapter() {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                super.convert(helper, item.length() > ConstUtil.MAX_COUNT_OF_SEARCH_HISTORY_ITEM ? item.substring(0, ConstUtil.MAX_COUNT_OF_SEARCH_HISTORY_ITEM) : item);
            }
        };
        historyAdapter.setNewData(searchHistory);
        rvHistory.setAdapter(historyAdapter);

        historyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Takes the full entry from searchHistory by position, not the shortened text on
                // screen.
                String itemContent = searchHistory.get(position);
                openSearchResultActivity(itemContent);
            }
        });
    }


    @OnClick({R.id.tv_finish, R.id.tv_clear_search_history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_finish:
                // Finish: records the typed text in the history, saves the history, then opens the
                // results.
                if (TextUtils.isEmpty(currentStr)) {
                    ArmsUtils.snackbarText("搜索内容不能为空");
                    return;
                }
                searchHistory.add(currentStr);
                // One entry is dropped per add, and it is the oldest, at index 0. The cap
                // therefore holds only when the list was within the limit before this add.
                if (searchHistory.size() > ConstUtil.MAX_COUNT_OF_SEARCH_HISTORY) {
                    searchHistory.remove(0);
                }
                // Joins the entries with commas. For example, ["a","b"] builds "a,b,", and the
                // trailing comma is cut to give "a,b", the format getLocalHistory splits.
                String searchHistoryString = "";
                for (int i = 0; i < searchHistory.size(); i++) {
                    searchHistoryString += searchHistory.get(i) + ",";
                }
                if (searchHistoryString.endsWith(",")) {
                    searchHistoryString = searchHistoryString.substring(0, searchHistoryString.length() - 1);
                }
                if (searchHistoryString.startsWith(",")) {
                    searchHistoryString = searchHistoryString.substring(1);
                }
                SpUtils.put(BaseApp.getInstance(), "searchHistory", searchHistoryString);
                // The history keeps the text as typed, while the search gets it with every space
                // removed. For example, "red shoe" is stored as is but searched as "redshoe".
                openSearchResultActivity(currentStr.replace(" ", "").trim());
                break;
            case R.id.tv_clear_search_history:
                // Removes the stored key, reloads the history from preferences, and puts a new
                // plain SearchAdapter over the reloaded list.
                if (SpUtils.contains(BaseApp.getInstance(), "searchHistory")) {
                    SpUtils.remove(BaseApp.getInstance(), "searchHistory");
                }
                getLocalHistory();
                SearchAdapter historyAdapter = new SearchAdapter();
                historyAdapter.setNewData(searchHistory);
                rvHistory.setAdapter(historyAdapter);
                historyAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void processTrendingTopic(List<String> newData) {
        // Caches only a non-empty result. For example, ["a","b"] is stored as "a,b" once the
        // trailing comma is cut. An empty or null result leaves the old cache in place but is
        // still handed to the adapter.
        if (newData != null && newData.size() != 0) {
            StringBuilder stringBuilder = new StringBuilder("");
            for (int i = 0; i < newData.size(); i++) {
                stringBuilder.append(newData.get(i));
                stringBuilder.append(",");
            }
            String result = stringBuilder.toString();
            result = result.substring(0, result.length() - 1);
            SpUtils.put(BaseApp.getInstance(), "trendCache", result); //缓存当前热搜
        }

        searchAdapter.setNewData(newData);
    }

    @Override
    public void processSuggestList(List<String> suggestList) {
        // A new ArrayAdapter is built for each response, so the dropdown holds only the latest
        // suggestions.
        stringArrayAdapter = new ArrayAdapter<>(this, R.layout.adapter_item_string_simple, suggestList);
        etSearch.setAdapter(stringArrayAdapter);
        stringArrayAdapter.notifyDataSetChanged();
    }

    private void openSearchResultActivity(String keyword) {
        //搜索推荐商品列表
        if (sbNetToggle.isChecked()) {
            Log.i(TAG, "onItemClick: 选中");
            CategoryBean searchBean = new CategoryBean();
            searchBean.setId(0L);
            searchBean.setRemark(keyword);

            Intent intent = new Intent(mContext, SearchProductListActivity.class);
            intent.putExtra("SEARCH_CONTENT", searchBean);
            startActivity(intent);
            finish();
        } else {
            Intent intent = new Intent(this, SearchNetProductListActivity.class);
            intent.putExtra("searchKey", keyword);
            startActivity(intent);
            finish();
            Log.i(TAG, "onItemClick: 未选中");

        }
    }
}
