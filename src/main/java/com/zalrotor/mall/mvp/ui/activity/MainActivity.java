/*
 * Hosts five bottom tabs and reacts each time the screen returns to the foreground. initData
 * registers each tab's fragment and shows the first tab. When already logged in it starts
 * CheckSSOService, and then it checks for an app upgrade. Each onResume resets the unread badge
 * and requests the count when logged in. It also sends new clipboard text to the presenter, whose
 * results come back through processUnReadMsgCount and processResultOfTaoSecurity. Added fragments
 * stay in the FragmentManager and are only hidden or shown, with fragments and currentFragment as
 * the shared state.
 */
package com.zalrotor.mall.mvp.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.zalrotor.mall.R;
import com.zalrotor.mall.app.base.BaseApp;
import com.zalrotor.mall.app.base.BaseSupportActivity;
import com.zalrotor.mall.di.component.DaggerMainComponent;
import com.zalrotor.mall.di.module.MainModule;
import com.zalrotor.mall.mvp.contract.MainContract;
import com.zalrotor.mall.mvp.http.entity.retailers.TBKItemInfoResult;
import com.zalrotor.mall.mvp.presenter.MainPresenter;
import com.zalrotor.mall.mvp.ui.activity.dialog.AppUpgradeDialogActivity;
import com.zalrotor.mall.mvp.ui.service.CheckSSOService;
import com.zalrotor.mall.mvp.ui.activity.dialog.TaoSecurityDialogActivity;
import com.zalrotor.mall.mvp.ui.activity.login.LoginActivity;
import com.zalrotor.mall.mvp.ui.fragments.CategoryFragment;
import com.zalrotor.mall.mvp.ui.fragments.FindFragment;
import com.zalrotor.mall.mvp.ui.fragments.OperatorFragment;
import com.zalrotor.mall.mvp.ui.fragments.RecommendFragment;
import com.zalrotor.mall.mvp.ui.fragments.SelfFragment;
import com.zalrotor.mall.mvp.utils.BottomNavigationViewHelper;
import com.zalrotor.mall.mvp.utils.CommonUtil;
import com.zalrotor.mall.mvp.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import tech.gujin.toast.ToastUtil;

/**
 * 主界面: 底部导航切换各个标签页, 识别剪贴板中的淘口令, 显示未读消息数
 */
public class MainActivity extends BaseSupportActivity<MainPresenter> implements MainContract.View {

    private BottomNavigationView bottomNavigationView;
    private TextView tvMsgBadge;
    /**
     * The index in this list equals the menu item id given in addTab, which is how
     * item.getItemId() picks the fragment.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    /**
     * The tab on screen; showTab hides it before showing another one.
     */
    private Fragment currentFragment;
    // 已经识别过的剪贴板内容
    private String lastPaste;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        bottomNavigationView = findViewById(R.id.bnv_main);
        tvMsgBadge = findViewById(R.id.tv_msg_badge);
        // Call order fixes the ids: the home tab gets 0 and is the one showTab(0) opens, and the
        // last tab gets 4.
        addTab("首页", R.drawable.ic_tab_home, new RecommendFragment());
        addTab("分类", R.drawable.ic_tab_category, new CategoryFragment());
        addTab("发现", R.drawable.ic_tab_find, new FindFragment());
        addTab("运营商", R.drawable.ic_tab_operator, new OperatorFragment());
        addTab("我的", R.drawable.ic_tab_self, new SelfFragment());
        BottomNavigationViewHelper.disableShiftMode(bottomNavigationView);
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // "我的"页读取本地的用户与角色信息, 未登录时先登录
                if (fragments.get(item.getItemId()) instanceof SelfFragment && !CommonUtil.isLogged()) {
                    // Returning false leaves the previous tab selected and shows nothing. The
                    // login check runs on every tap, so the tab opens normally once logged in.
                    startActivity(new Intent(MainActivity.this, LoginActivity.class));
                    return false;
                }
                showTab(item.getItemId());
                return true;
            }
        });
        // Guards showTab(0), which would throw IndexOutOfBoundsException on an empty list.
        if (!fragments.isEmpty()) {
            showTab(0);
        }
        // 已登录时检测账号是否在其他设备登录
        if (CommonUtil.isLogged()) {
            // Checked only when the activity is created. LoginActivity.enterApp restarts this
            // activity in a cleared task after login, so initData runs again and starts the
            // service then.
            startService(new Intent(this, CheckSSOService.class));
        }
        checkAppUpgrade();
    }

    /**
     * 后台的最新版本与当前版本不同, 且用户没有跳过该版本时, 弹出升级提示
     */
    private void checkAppUpgrade() {
        // Example: if the stored androidVersion is A, the installed version is B and
        // skipVersionName is empty, the dialog opens. If skipVersionName is A, androidVersion is
        // empty, or androidVersion equals B ignoring case, nothing happens. The comparison with
        // the skipped version is case-sensitive.
        String lastVersion = (String) SpUtils.get(BaseApp.getInstance(), "androidVersion", "");
        String skipVersion = (String) SpUtils.get(BaseApp.getInstance(), "skipVersionName", "");
        if (!TextUtils.isEmpty(lastVersion) && !lastVersion.equalsIgnoreCase(CommonUtil.getVersionName())
                && !lastVersion.equals(skipVersion)) {
            startActivity(new Intent(this, AppUpgradeDialogActivity.class));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 未读数为 0 时后台不回调, 角标先隐藏, 有未读消息时再显示
        tvMsgBadge.setVisibility(View.GONE);
        if (CommonUtil.isLogged()) {
            mPresenter.getUserUnReadMsg();
        }
        checkClipboard();
    }

    /**
     * 添加一个底部标签页
     */
    private void addTab(String title, int iconRes, Fragment fragment) {
        // Both item id and order are the list size read before fragments.add, so the first tab
        // gets 0 and the fifth gets 4, matching their list positions.
        bottomNavigationView.getMenu().add(0, fragments.size(), fragments.size(), title).setIcon(iconRes);
        fragments.add(fragment);
    }

    private void showTab(int index) {
        Fragment target = fragments.get(index);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Tapping the tab already on screen skips the hide and just shows it again.
        if (currentFragment != null && currentFragment != target) {
            transaction.hide(currentFragment);
        }
        // A fragment is added to fl_container once and later only shown, so its state survives tab
        // switches.
        if (target.isAdded()) {
            transaction.show(target);
        } else {
            transaction.add(R.id.fl_container, target);
        }
        // commit schedules the transaction rather than running it at once; currentFragment is
        // updated straight away so the next switch hides the right fragment.
        transaction.commit();
        currentFragment = target;
    }

    /**
     * 剪贴板中有新的内容时交给后台识别淘口令
     */
    private void checkClipboard() {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = clipboardManager.getPrimaryClip();
        // A missing or empty clip means nothing to check; only the first item's text is used.
        if (clipData == null || clipData.getItemCount() == 0) {
            return;
        }
        CharSequence paste = clipData.getItemAt(0).getText();
        // lastPaste is set before the presenter answers. The same text is sent only once per
        // activity instance, even if the conversion fails, and later onResume calls do not resend
        // it.
        if (!TextUtils.isEmpty(paste) && !paste.toString().equals(lastPaste)) {
            lastPaste = paste.toString();
            mPresenter.convertTaoSecurity(lastPaste);
        }
    }

    @Override
    public void processResultOfTaoSecurity(TBKItemInfoResult.TbkItemInfoGetResponseBean.ResultsBean.NTbkItemBean nTbkItem) {
        Intent intent = new Intent(this, TaoSecurityDialogActivity.class);
        // An object passed to putExtra must be Serializable or Parcelable.
        intent.putExtra("bean", nTbkItem);
        startActivity(intent);
    }

    @Override
    public void processUnReadMsgCount(int count) {
        // The count is shown as given; the next onResume hides the badge again until a new count
        // arrives.
        tvMsgBadge.setText(String.valueOf(count));
        tvMsgBadge.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.show(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
