/*
 * Shows the signed-in user's personal page: a pull-to-zoom scroll view whose header holds avatar,
 * name, role and invite code, and whose content holds financial figures, an advertising banner and
 * shortcut rows. The fragment layout is inflated in initView, but the header, zoom and content
 * views are built and wired only in onLazyInitView. refresh() re-reads the user and financial data
 * from SpUtils and asks the presenter for banner data. Presenter callbacks (getUserInfo,
 * processFansCount, processPureUserInfo, processSelfPageBanner) then update the views. Every click
 * lands in onClick, which routes by view id to in-app activities, the feedback screen or the
 * Alibaba trade pages.
 */
package com.zalrotor.mall.mvp.ui.fragments;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.auth.third.core.util.StringUtil;
import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.android.trade.page.AlibcMyCartsPage;
import com.alibaba.baichuan.android.trade.page.AlibcMyOrdersPage;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.ecloud.pulltozoomview.PullToZoomBase;
import com.ecloud.pulltozoomview.PullToZoomScrollViewEx;
import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.zalrotor.mall.R;
import com.zalrotor.mall.app.base.BaseApp;
import com.zalrotor.mall.app.base.BaseSupportFragment;
import com.zalrotor.mall.di.component.DaggerSelfComponent;
import com.zalrotor.mall.di.module.SelfModule;
import com.zalrotor.mall.mvp.contract.SelfContract;
import com.zalrotor.mall.mvp.http.entity.FadeResponse;
import com.zalrotor.mall.mvp.http.entity.category.CategoryBean;
import com.zalrotor.mall.mvp.http.entity.login.Map;
import com.zalrotor.mall.mvp.http.entity.login.UserInfoDto;
import com.zalrotor.mall.mvp.http.entity.login.dto.TbFinancialManage;
import com.zalrotor.mall.mvp.http.entity.login.dto.TbUser;
import com.zalrotor.mall.mvp.http.entity.retailers.Carousel;
import com.zalrotor.mall.mvp.presenter.SelfPresenter;
import com.zalrotor.mall.mvp.ui.activity.AboutUsActivity;
import com.zalrotor.mall.mvp.ui.activity.CollectionActivity;
import com.zalrotor.mall.mvp.ui.activity.CustomerServiceActivity;
import com.zalrotor.mall.mvp.ui.activity.EarningActivity;
import com.zalrotor.mall.mvp.ui.activity.FansActivity;
import com.zalrotor.mall.mvp.ui.activity.InvitePosterActivity;
import com.zalrotor.mall.mvp.ui.activity.MessageActivity;
import com.zalrotor.mall.mvp.ui.activity.NoviceTutorialActivity;
import com.zalrotor.mall.mvp.ui.activity.WebViewActivity;
import com.zalrotor.mall.mvp.ui.activity.WithdrawActivity;
import com.zalrotor.mall.mvp.ui.activity.order.OrderManageListActivity;
import com.zalrotor.mall.mvp.ui.activity.product.NetProductDetailsActivity;
import com.zalrotor.mall.mvp.ui.activity.product.SearchProductListActivity;
import com.zalrotor.mall.mvp.ui.activity.set.AppSetActivity;
import com.zalrotor.mall.mvp.utils.CommonUtil;
import com.zalrotor.mall.mvp.utils.ConstUtil;
import com.zalrotor.mall.mvp.utils.DisplayUtil;
import com.zalrotor.mall.mvp.utils.GlideIntegerImageLoader;
import com.zalrotor.mall.mvp.utils.PicChooserHelper;
import com.zalrotor.mall.mvp.utils.SpUtils;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import tech.gujin.toast.ToastUtil;

public class SelfFragment extends BaseSupportFragment<SelfPresenter>
    implements SelfContract.View,
    View.OnClickListener {

  Banner bannerAdvertisingBottom;
  /**
   * The header, zoomView and content views are inflated in initPullZoomView and stay null until
   * onLazyInitView has run, so any method touching them must run after it.
   */
  View header;
  View zoomView;
  View content;
  PullToZoomScrollViewEx pullToZoomScrollViewEx;
  /**
   * Set during a drag once the pull passes the threshold, then read and cleared when the finger is
   * released, so one long pull causes at most one refresh.
   */
  private boolean isRefresh = false;

  ImageView ivHeader;
  TextView tvName;
  TextView tvCurrentRoleName;
  TextView tvInviteCode;
  TextView tvUserFansCount;
  TextView tvCurrentMonthForecast;
  TextView tvTodayEarnings;
  TextView tvLastMonthForecast;
  TextView tvLastMonthSettlement;
  TextView tvUserCurrentMoney;
  TextView withdrawRightNow;
  LinearLayout llUserFans;
  LinearLayout llUserOrder;
  LinearLayout llUserEarnings;
  LinearLayout llUserInvite;
  LinearLayout llUserCollection;
  LinearLayout llSystemServices;
  LinearLayout llNoviceGuide;
  LinearLayout llSuggestFeedback;
  LinearLayout llAboutUs;

  // Role相关
  ImageView ivRoleLogo;
  /**
   * Holds the last user read in initUser; if that read throws, the field keeps its earlier value.
   */
  private TbUser user;
  /**
   * Created fresh by each uploadImage call; onActivityResult forwards results only after one
   * exists.
   */
  private PicChooserHelper picChooserHelper;
  private Map userBean;

  @Override
  public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    // Builds the Dagger graph with this fragment as the view of SelfModule and injects mPresenter,
    // which every presenter call below depends on.
    DaggerSelfComponent
        .builder()
        .appComponent(appComponent)
        .selfModule(new SelfModule(this))
        .build()
        .inject(this);
  }

  /**
   * 绑定视图
   *
   * @param inflater  LayoutInflater
   * @param container ViewGroup
   * @return inflater.inflate
   */
  @Override
  public View initView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {

    // attachToRoot is false because the fragment framework attaches the returned view itself; only
    // the scroll view is looked up here, and its inner views are found later in initInnerView.
    View view = inflater.inflate(R.layout.fragment_self, container, false);
    pullToZoomScrollViewEx = view.findViewById(R.id.pzsv_scroll_view);
    return view;
  }

  /**
   * 绑定数据
   */
  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    // Only the status bar is set up here; view wiring and the first data load wait for
    // onLazyInitView.
    initStatusBar();
  }

  /**
   * 功能为初始化 ScrollView
   * <ul>
   * <li>设置视图允许拉伸下拉，回弹</li>
   * <li>设置允许滑动时的回调，回弹结束后的回调</li>
   * </ul>
   */
  private void initPullZoomView() {
    // The three parts are inflated with no parent because the pull-to-zoom view adopts them
    // through the setters below, and initInnerView must run after inflation since it looks up
    // children of header and content.
    header = LayoutInflater.from(_mActivity).inflate(R.layout.view_user_info_header, null, false);
    zoomView =
        LayoutInflater.from(_mActivity).inflate(R.layout.view_user_info_header_bg, null, false);
    content =
        LayoutInflater.from(_mActivity).inflate(R.layout.view_user_info_scroll_content, null, false);
    initInnerView();
    pullToZoomScrollViewEx.setHeaderView(header);
    pullToZoomScrollViewEx.setZoomView(zoomView);
    pullToZoomScrollViewEx.setScrollContentView(content);
    pullToZoomScrollViewEx.setOnPullZoomListener(new PullToZoomBase.OnPullZoomListener() {
      /**
       * 当滑动距离大于指定值时，标记 isRefresh 为 true
       * @param scrollValue 滑动的距离
       */
      @Override
      public void onPullZooming(int scrollValue) {
        // The absolute value is compared so a pull counts whatever its sign; e.g. a pull of 301
        // sets the flag, 300 does not, and once set it stays set until release.
        if (!isRefresh && (Math.abs(scrollValue) > 300)) { // 阈值为 300
          isRefresh = true;
        }
      }

      /**
       * 在手指放开后，当 isRefresh 为 true 时，刷新页面，并将其重置
       */
      @Override
      public void onPullZoomEnd() {
        // Only a pull that crossed the threshold refetches user info; the flag is reset so the
        // next drag starts clean.
        if (isRefresh) {
          mPresenter.getUserInfo();
          isRefresh = false;
        } else {
          Log.i(TAG, "onPullZoomEnd: 滑动距离没有超过阈值，不刷新");
        }
      }
    });

    // 设置宽高，即只能下拉至最大尺寸
    DisplayMetrics localDisplayMetrics = new DisplayMetrics();
    _mActivity.getWindowManager().getDefaultDisplay().getMetrics(localDisplayMetrics);
    int screenWidth = localDisplayMetrics.widthPixels;
    // Keeps the header at 16:9 of the screen width; e.g. a width of 1080 gives 1080 / 16 * 9 =
    // 607.5, truncated to 607 px.
    int headerHeight = (int) (screenWidth / 16.0F * 9.0F);
    LinearLayout.LayoutParams headerParams = new LinearLayout.LayoutParams(screenWidth, headerHeight);
    pullToZoomScrollViewEx.setHeaderLayoutParams(headerParams);
    // The header view size is the full screen width by 150 dp converted to pixels for the current
    // display.
    pullToZoomScrollViewEx.setHeaderViewSize(screenWidth, DisplayUtil.dip2px(BaseApp.getInstance(), 150.0F));
  }


  /**
   * 功能为初始化内部 View
   * <ul>
   * <li>找到内部所有的 View</li>
   * <li>包括被包裹的中心视图，标题视图，内容视图</li>
   * <li>为所有内部 View 设置监听，便于点击事件使用</li>
   * </ul>
   */
  private void initInnerView() {
    // A relative role icon path is prefixed with the server base; if reading the role throws, icon
    // stays null (or keeps any value already set) and that is what Glide receives.
    ivRoleLogo = header.findViewById(R.id.iv_user_role_logo);
    String icon = null;
    try {
      icon = SpUtils.getRole().getIcon();
      if (icon != null) {
        if (!icon.startsWith("http")) {
          icon = ConstUtil.server("http://shop.example/") + icon;
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    Glide
        .with(this)
        .load(icon)
        .into(ivRoleLogo);

    ivHeader = header.findViewById(R.id.iv_header);
    tvCurrentRoleName = header.findViewById(R.id.tv_current_role_name);
    // The role description is set here when the views are built and set again by initUser on each
    // refresh.
    tvCurrentRoleName.setText(SpUtils.getRole().getDescription());
    ivHeader.setOnClickListener(this);
    tvName = header.findViewById(R.id.tv_name);
    tvName.setOnClickListener(this);
    tvInviteCode = header.findViewById(R.id.tv_invite_code);
    tvInviteCode.setOnClickListener(this);
    tvUserFansCount = header.findViewById(R.id.tv_user_fans_count);
    tvUserFansCount.setOnClickListener(this);

    tvCurrentMonthForecast = content.findViewById(R.id.tv_current_month_forecast);
    tvCurrentMonthForecast.setOnClickListener(this);
    tvTodayEarnings = content.findViewById(R.id.tv_today_earnings);
    tvTodayEarnings.setOnClickListener(this);
    tvLastMonthForecast = content.findViewById(R.id.tv_last_month_forecast);
    tvLastMonthForecast.setOnClickListener(this);
    tvLastMonthSettlement = content.findViewById(R.id.tv_last_month_settlement);
    tvLastMonthSettlement.setOnClickListener(this);
    tvUserCurrentMoney = content.findViewById(R.id.tv_user_current_money);
    tvUserCurrentMoney.setOnClickListener(this);
    withdrawRightNow = content.findViewById(R.id.withdraw_right_now);
    withdrawRightNow.setOnClickListener(this);
    llUserFans = content.findViewById(R.id.ll_user_fans);
    llUserFans.setOnClickListener(this);
    llUserOrder = content.findViewById(R.id.ll_user_order);
    llUserOrder.setOnClickListener(this);
    llUserEarnings = content.findViewById(R.id.ll_user_earnings);
    llUserEarnings.setOnClickListener(this);
    llUserInvite = content.findViewById(R.id.ll_user_invite);
    llUserInvite.setOnClickListener(this);
    llUserCollection = content.findViewById(R.id.ll_user_collection);
    llUserCollection.setOnClickListener(this);
    llSystemServices = content.findViewById(R.id.ll_system_services);
    llSystemServices.setOnClickListener(this);
    llNoviceGuide = content.findViewById(R.id.ll_novice_guide);
    llNoviceGuide.setOnClickListener(this);
    llAboutUs = content.findViewById(R.id.ll_about_us);
    llAboutUs.setOnClickListener(this);
    bannerAdvertisingBottom = content.findViewById(R.id.banner_self_advertising_bottom);

    // These three rows get click handling in onClick but are not kept in fields.
    content.findViewById(R.id.ll_suggest_feedback).setOnClickListener(this);
    content.findViewById(R.id.ll_tb_cart).setOnClickListener(this);
    content.findViewById(R.id.ll_tb_order).setOnClickListener(this);

    // 跳转到消息信息
    header.findViewById(R.id.iv_msg).setOnClickListener(this);
    // 跳转到设置
    header.findViewById(R.id.iv_set).setOnClickListener(this);

  }


  /**
   * 初始化页面
   */
  private void initPage() {
    // 配置广告图
    bannerAdvertisingBottom.setImageLoader(new GlideIntegerImageLoader());
    // Plays automatically every 2000 ms with a centred indicator; it starts with no images, and
    // pictures are supplied later by processSelfPageBanner through update.
    bannerAdvertisingBottom.isAutoPlay(true);
    bannerAdvertisingBottom.setDelayTime(2000);
    bannerAdvertisingBottom.setIndicatorGravity(BannerConfig.CENTER);
    bannerAdvertisingBottom.setBannerStyle(2);
    bannerAdvertisingBottom.setOffscreenPageLimit(1);
    bannerAdvertisingBottom.start();

  }

  /**
   * 初始化状态栏
   */
  private void initStatusBar() {
    StatusBarUtil.setTranslucentForImageViewInFragment(_mActivity, null);
  }

  /**
   * 初始化用户财务信息
   */
  private void initFinancial() {
    // 获取用户财务信息
    String financialStr = (String) SpUtils.get(BaseApp.getInstance(), "user_info_financial", "");
    // A missing or empty stored string skips the whole block, leaving the figures as they were; a
    // string that fails to parse yields null, shows a toast and returns.
    if (!TextUtils.isEmpty(financialStr)) {
      TbFinancialManage tbFinancialManage = null;
      try {
        tbFinancialManage = JSONObject.parseObject(financialStr, TbFinancialManage.class);
      } catch (Exception e) {
        e.printStackTrace();
      }
      if (tbFinancialManage == null) {
        ToastUtil.show("获取资金信息失败");
        return;
      }
      // Each figure shows "0" when null, otherwise two decimals with ROUND_HALF_DOWN; e.g. 12.345
      // becomes 12.34, 12.346 becomes 12.35 and 12.3 becomes 12.30.
      tvCurrentMonthForecast.setText(tbFinancialManage.getCurMonthPre() == null
          ? "0"
          : tbFinancialManage.getCurMonthPre().setScale(2, BigDecimal.ROUND_HALF_DOWN).toString());
      tvTodayEarnings.setText(tbFinancialManage.getTodaySettle() == null
          ? "0"
          : tbFinancialManage.getTodaySettle().setScale(2, BigDecimal.ROUND_HALF_DOWN).toString());
      tvLastMonthForecast.setText(tbFinancialManage.getLastMonthPre() == null
          ? "0"
          : tbFinancialManage.getLastMonthPre().setScale(2, BigDecimal.ROUND_HALF_DOWN).toString());
      tvLastMonthSettlement.setText(tbFinancialManage.getLastMonthSettle() == null
          ? "0"
          : tbFinancialManage.getLastMonthSettle().setScale(2, BigDecimal.ROUND_HALF_DOWN).toString());
      tvUserCurrentMoney.setText(tbFinancialManage.getCurrentMoney() == null
          ? "0"
          : tbFinancialManage.getCurrentMoney().setScale(2, BigDecimal.ROUND_HALF_DOWN).toString());
    }
  }

  /**
   * 初始化用户基本信息
   */
  private void initUser() {
    // 获取用户信息
    try {
      // The user comes from stored preferences, not the network; an exception is only logged, and
      // the null check below then stops the update.
      user = SpUtils.getUser();
    } catch (Exception e) {
      e.printStackTrace();
    }

    if (user == null) {
      ToastUtil.show("获取/解析用户信息失败");
      return;
    }
    tvName.setText(user.getUsername());
    tvInviteCode.setText(user.getInviteCode());

    // 设置角色名称
    try {
      tvCurrentRoleName.setText(SpUtils.getRole().getDescription());
    } catch (Exception e) {
      e.printStackTrace();
    }

    /*
     * 使用Glide加载圆形头像
     *
     * 加载失败、加载中以及地址为空时均展示默认头像
     */
    RequestOptions requestOptions = RequestOptions.circleCropTransform();
    // Circle-cropped avatar with the default header for error, loading and a null URL; both disk
    // and memory caches are skipped, so a newly uploaded avatar at the same address is fetched
    // again instead of shown from cache.
    requestOptions = requestOptions.error(R.drawable.ic_unknown_default_header)
        .placeholder(R.drawable.ic_unknown_default_header)
        .fallback(R.drawable.ic_unknown_default_header)

        // 不使用缓存
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .skipMemoryCache(true);
    Glide
        .with(this)
        .load(CommonUtil.modifyUrl(user.getFile()))
        .apply(requestOptions)
        .into(ivHeader);
  }

  /**
   * 完成懒加载按钮的初始化
   *
   * @param savedInstanceState savedInstanceState
   */
  @Override
  public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    // initPullZoomView must come first because initPage and refresh use the views it inflates;
    // fans count and user info are then requested from the presenter.
    super.onLazyInitView(savedInstanceState);
    initPullZoomView();
    initPage();
    refresh();
    if (null != mPresenter) {
      mPresenter.getUserFansCount();
      mPresenter.getUserInfo();
    }
    // The red message dot stays visible only when the stored "hasMsg" value equals "yes", compared
    // ignoring case; any other value, including the empty default, hides it.
    if (!"yes".equalsIgnoreCase((String) SpUtils.get(BaseApp.getInstance(), "hasMsg", ""))) {
      header.findViewById(R.id.iv_red_point).setVisibility(View.GONE);
    }
  }

  /**
   * 更新用户头像
   */
  public void uploadImage() {
    // Each call replaces the helper; the chosen image URL goes to the presenter, and on success
    // updateUserImageSuccess leads through getPureUserInfo to processPureUserInfo, which reloads
    // the avatar.
    picChooserHelper = new PicChooserHelper(this, PicChooserHelper.PicType.Avatar);
    picChooserHelper.setOnChooseResultListener(url -> {
      System.err.println("url is " + url.toLowerCase());
      mPresenter.updateUserImage(url);
    });
    final String[] items = {"相机", "图库"};
    AlertDialog.Builder alertBuilder =
        new AlertDialog.Builder(_mActivity, AlertDialog.THEME_HOLO_LIGHT);
    alertBuilder.setTitle("头像上传");
    alertBuilder.setIcon(R.drawable.ic_boy_default_header_50dp);
    // which is the index into items, so 0 opens the camera, 1 opens the album, and any other value
    // does nothing.
    alertBuilder.setItems(items, (dialog, which) -> {
      switch (which) {
        case 0:
          picChooserHelper.takePicFromCamera();
          break;
        case 1:
          picChooserHelper.takePicFromAlbum();
          break;
        default:
      }
    });
    alertBuilder.create().show();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Passes camera and album results to the helper so it can finish the pick; before the first
    // upload there is no helper and results are ignored here.
    if (picChooserHelper != null) {
      picChooserHelper.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public void getUserInfo(UserInfoDto userInfoDto) {
    // The argument is not used; refresh re-reads user and financial data from SpUtils and reloads
    // the banner.
    refresh();
  }

  @Override
  public void updateUserImageSuccess() {
    // After an avatar upload only the bare user record is refetched, and it arrives in
    // processPureUserInfo.
    mPresenter.getPureUserInfo();
  }

  @Override
  public void processFansCount(FadeResponse<String, Long> response) {
    if (null != response) {
      // Only response code "200" updates the count; a null content shows "0", and any other code
      // or a null response leaves the text unchanged.
      if ("200".equals(response.getCode())) {
        tvUserFansCount.setText(response.getContent() == null ? "0" : String.valueOf(response.getContent()));
      }
    }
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
    ArmsUtils.snackbarText(message);
  }

  @Override
  public void launchActivity(@NonNull Intent intent) {

  }

  @Override
  public void killMyself() {

  }

  /**
   * Rebuilds the page in three steps: user fields and avatar, financial figures, then an async
   * banner request whose result arrives in processSelfPageBanner.
   */
  private void refresh() {
    initUser();
    initFinancial();
    mPresenter.getSelfPageBanner();
  }

  @Override
  public void processPureUserInfo(TbUser tbUser) {
    // 头像信息
    String imgUrl = tbUser.getFile();
    // An empty image URL keeps the current avatar; relative paths are prefixed with the server
    // base as elsewhere in this class.
    if (!TextUtils.isEmpty(imgUrl)) {
      if (!imgUrl.startsWith("http")) {
        imgUrl = ConstUtil.server("http://shop.example/") + imgUrl;
      }
      // Unlike initUser, this request keeps Glide's default caching and shows a loading image as
      // its placeholder.
      RequestOptions requestOptions = new RequestOptions();
      requestOptions.error(R.drawable.ic_unknown_default_header) // 图片加载失败时展示
          .placeholder(R.drawable.ic_image_loading_bee) // 展示加载动画，防止无反应时等待时间过长
          .transform(new CircleCrop()); // 圆形变换
      Glide.with(this)
          .load(imgUrl)
          .apply(requestOptions)
          .into(ivHeader);
    }

  }

  /**
   * 系统提供了 OnClickListener 接口给我们，我们自己需要继承这个接口，从而实现 onClick 方法
   *
   * @param v 被点击的控件
   */
  @Override
  public void onClick(View v) {
    Intent intent;
    // Dispatch is by view id; views registered in initInnerView without a case here, such as
    // tv_name and the financial figures, fall to default and do nothing.
    switch (v.getId()) {
      case R.id.iv_header: // 上传头像
        uploadImage();
        break;
      case R.id.ll_user_fans: // 用户粉丝
        // 进入FansActivity
        startActivity(new Intent(_mActivity, FansActivity.class));
        break;
      case R.id.ll_user_order: // 订单列表
        // 进入OrderManageListActivity
        startActivity(new Intent(_mActivity, OrderManageListActivity.class));
        break;
      case R.id.ll_user_earnings: // 收益明细
        // 进入EarningActivity
        startActivity(new Intent(_mActivity, EarningActivity.class));
        break;
      case R.id.ll_user_invite:
        // 进入InvitePosterActivity
        startActivity(new Intent(_mActivity, InvitePosterActivity.class));
        break;
      case R.id.ll_user_collection: // 我的收藏
        // 进入CollectionActivity
        startActivity(new Intent(_mActivity, CollectionActivity.class));
        break;
      case R.id.ll_system_services: // 系统客服
        // 进入CustomerServiceActivity
        startActivity(new Intent(_mActivity, CustomerServiceActivity.class));
        break;
      case R.id.ll_novice_guide: // 新手教程
        // 进入NoviceTutorialActivity
        startActivity(new Intent(_mActivity, NoviceTutorialActivity.class));
        break;
      case R.id.ll_about_us: // 关于我们
        // 进入AboutUsActivity
        startActivity(new Intent(_mActivity, AboutUsActivity.class));
        break;
      case R.id.ll_suggest_feedback: // 系统反馈
        FeedbackAPI.openFeedbackActivity();
        break;
      case R.id.ll_tb_cart: { // 跳转至淘宝购物车
        // Both trade pages open natively with the same extra isv_code parameter; success is only
        // logged, and failure shows a toast with the returned message.
        AlibcShowParams alibcShowParams = new AlibcShowParams(OpenType.Native, false);
        java.util.Map<String, String> exParams = new HashMap<>();
        exParams.put("isv_code", "appisvcode");
        AlibcMyCartsPage alibcPage = new AlibcMyCartsPage();
        AlibcTrade.show(_mActivity, alibcPage, alibcShowParams, null, exParams, new AlibcTradeCallback() {
          @Override
          public void onTradeSuccess(AlibcTradeResult tradeResult) {
            Log.i(TAG, "onTradeSuccess: 成功打开淘宝购物车");
          }

          @Override
          public void onFailure(int code, String msg) {
            ToastUtil.show("打开我的淘宝购物车失败，失败原因：" + msg);
          }
        });
        break;
      }
      case R.id.ll_tb_order: { // 淘宝订单页
        AlibcShowParams alibcShowParams = new AlibcShowParams(OpenType.Native, false);
        java.util.Map<String, String> exParams = new HashMap<>();
        exParams.put("isv_code", "appisvcode");
        AlibcMyOrdersPage alibcPage = new AlibcMyOrdersPage(0, true);
        AlibcTrade.show(_mActivity, alibcPage, alibcShowParams, null, exParams, new AlibcTradeCallback() {
          @Override
          public void onTradeSuccess(AlibcTradeResult tradeResult) {
            Log.i(TAG, "onTradeSuccess: 成功打开淘宝订单页");
          }

          @Override
          public void onFailure(int code, String msg) {
            ToastUtil.show("打开我的淘宝订单页失败，失败原因：" + msg);
          }
        });
        break;
      }
      case R.id.tv_invite_code:
        // Copies the displayed text, so it copies whatever initUser last set, or the layout's
        // default text if that never succeeded.
        CommonUtil.copyContent2ClipBoard(tvInviteCode.getText().toString(), "已复制邀请码到粘贴板");
        break;
      case R.id.withdraw_right_now: // 立即提现
        startActivity(new Intent(_mActivity, WithdrawActivity.class));
        break;
      case R.id.iv_msg:
        // The red dot is hidden locally on open; the stored "hasMsg" value is not changed here, so
        // onLazyInitView reads it again as stored.
        header.findViewById(R.id.iv_red_point).setVisibility(View.GONE);
        startActivity(new Intent(_mActivity, MessageActivity.class));
        break;
      case R.id.iv_set:
        // Started through the host activity instead of the fragment's own startActivity.
        intent = new Intent(this._mActivity, AppSetActivity.class);
        _mActivity.startActivity(intent);
        break;
      default:

    }
  }

  /**
   * the banner of self page is processed
   *
   * @param carouselList carouselList
   */
  @Override
  public void processSelfPageBanner(List<Carousel> carouselList) {
    // Builds one URL per carousel in the same order, so a banner click position indexes
    // carouselList directly; blank URLs are kept as they are and only non-blank relative paths get
    // the server prefix.
    List<String> pictureList = new ArrayList<>();
    for (Carousel carousel : carouselList) {
      String picUrl = carousel.getPicUrl();
      if (!StringUtil.isBlank(picUrl) && !picUrl.startsWith("http")) {
        picUrl = ConstUtil.server("http://shop.example/") + picUrl;
      }
      pictureList.add(picUrl);
    }
    bannerAdvertisingBottom.update(pictureList);
    bannerAdvertisingBottom.setOnBannerListener(new OnBannerListener() {
      @Override
      public void OnBannerClick(int position) {
        Intent intent;
        Carousel carousel = carouselList.get(position);
        // Content types 1 to 5 are handled; any other type does nothing. For types 2 and 3,
        // Long.valueOf throws NumberFormatException if the content is not numeric.
        switch (carousel.getContentType()) {
          case 1:
            // 进入商品详情
            intent = new Intent(SelfFragment.this._mActivity, NetProductDetailsActivity.class);
            intent.putExtra("itemId", carousel.getContent());
            startActivity(intent);
            break;
          case 2:
            // 进入关键词搜索的商品列表
            intent = new Intent(SelfFragment.this._mActivity, SearchProductListActivity.class);
            CategoryBean categoryBean = new CategoryBean();
            categoryBean.setId(Long.valueOf(carousel.getContent()));
            intent.putExtra("SEARCH_CONTENT", categoryBean);
            startActivity(intent);
            break;
          case 3:
            // 进入商品列表
            intent = new Intent(SelfFragment.this._mActivity, SearchProductListActivity.class);
            categoryBean = new CategoryBean();
            categoryBean.setId(Long.valueOf(carousel.getContent()));
            // Unlike type 2, the list search also sets flag 1 and passes the raw content as
            // remark.
            categoryBean.setFlag(1L);
            categoryBean.setRemark(carousel.getContent());
            intent.putExtra("SEARCH_CONTENT", categoryBean);
            startActivity(intent);
            break;
          case 4:
            // 进入文章详情
            String baseUrl = ConstUtil.server("http://shop.example/") + "app/carousel/content/";
            // The article URL is the server base plus "app/carousel/content/" plus the carousel
            // id; e.g. an id of 7 ends in "app/carousel/content/7".
            String finalUrl = baseUrl + carousel.getId();
            intent = new Intent(SelfFragment.this._mActivity, WebViewActivity.class);
            intent.putExtra("url", finalUrl);
            startActivity(intent);
            break;
          case 5:
            // 进入网页
            String targetUrl = carousel.getContent();
            intent = new Intent(SelfFragment.this._mActivity, WebViewActivity.class);
            intent.putExtra("url", targetUrl);
            startActivity(intent);
            break;
          default:
            break;
        }
      }
    });
  }
}
