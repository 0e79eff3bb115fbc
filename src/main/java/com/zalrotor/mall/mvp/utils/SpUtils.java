/*
 * Wraps the share_data preferences file and stores the logged-in user as fastjson strings. put and
 * get choose the typed setter or getter from the runtime type of the value or the default. The
 * user, shop, financial and role parts each sit under their own key. saveOrUpdateUserInfo writes
 * the parts present in a response, getUser and getRole parse them back, and clearUserInfo removes
 * them and marks the app logged out.
 */
package com.zalrotor.mall.mvp.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.zalrotor.mall.app.base.BaseApp;
import com.zalrotor.mall.mvp.http.entity.login.UserInfoDto;
import com.zalrotor.mall.mvp.http.entity.login.dto.TbRole;
import com.zalrotor.mall.mvp.http.entity.login.dto.TbUser;

import static com.zalrotor.mall.mvp.utils.ConstUtil.DEFAULT_USER_ID;
import static com.zalrotor.mall.mvp.utils.ConstUtil.USER_COMMISSION;
import static com.zalrotor.mall.mvp.utils.ConstUtil.USER_INFO_FINANCIAL;
import static com.zalrotor.mall.mvp.utils.ConstUtil.USER_INFO_ROLE;
import static com.zalrotor.mall.mvp.utils.ConstUtil.USER_INFO_SHOP;
import static com.zalrotor.mall.mvp.utils.ConstUtil.USER_INFO_USER;

/**
 * SharedPreferences 读写, 以及本地缓存的当前用户信息 (fastjson 字符串)
 */
public class SpUtils {
    private static final String FILE_NAME = "share_data";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 按值的类型保存, 其他类型存为 toString()
     */
    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = sp(context).edit();
        // Integer, Boolean, Float and Long use typed setters. Anything else is stored as its
        // string, so a Double 1.5 is saved as "1.5", and a null value goes through putString as
        // null, which removes the key.
        if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            editor.putString(key, object == null ? null : object.toString());
        }
        // apply updates memory at once and writes the file in the background, so a following get
        // already sees the value.
        editor.apply();
    }

    /**
     * 按默认值的类型读取
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = sp(context);
        // The default's type chooses the getter. A key stored with another type makes the getter
        // throw ClassCastException, for example when a string is read with an Integer default.
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // A null default reads a string with null as the fallback.
        return sp.getString(key, defaultObject == null ? null : defaultObject.toString());
    }

    public static void remove(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }

    public static boolean contains(Context context, String key) {
        return sp(context).contains(key);
    }

    /**
     * 当前用户, 未登录时为 null
     */
    public static TbUser getUser() {
        String user = (String) get(BaseApp.getInstance(), USER_INFO_USER, "");
        // An empty or missing entry means that no user is logged in.
        return TextUtils.isEmpty(user) ? null : JSONObject.parseObject(user, TbUser.class);
    }

    /**
     * 当前用户的角色, 未登录时为 null
     */
    public static TbRole getRole() {
        String role = (String) get(BaseApp.getInstance(), USER_INFO_ROLE, "");
        return TextUtils.isEmpty(role) ? null : JSONObject.parseObject(role, TbRole.class);
    }

    /**
     * 当前用户 id, 未登录时为 DEFAULT_USER_ID
     */
    public static String getUserId() {
        TbUser user = getUser();
        // The numeric id is turned into a string; with no user or no id, it falls back to
        // DEFAULT_USER_ID.
        return user == null || user.getId() == null ? DEFAULT_USER_ID : String.valueOf(user.getId());
    }

    /**
     * 保存或更新用户, 店铺, 财务和角色信息 (只更新不为 null 的部分); 角色的佣金比例存为 USER_COMMISSION
     */
    public static void saveOrUpdateUserInfo(UserInfoDto userInfo) {
        // Null parts are skipped, so a response without, say, the shop keeps the previously cached
        // shop.
        saveIfPresent(USER_INFO_USER, userInfo.getUser());
        saveIfPresent(USER_INFO_SHOP, userInfo.getShop());
        saveIfPresent(USER_INFO_FINANCIAL, userInfo.getFinancial());
        saveIfPresent(USER_INFO_ROLE, userInfo.getRole());
        if (userInfo.getRole() != null && userInfo.getRole().getCommission() != null) {
            // Commission is stored as a string, so it must be read back with a String default.
            put(BaseApp.getInstance(), USER_COMMISSION, String.valueOf(userInfo.getRole().getCommission()));
        }
    }

    private static void saveIfPresent(String key, Object part) {
        if (part != null) {
            put(BaseApp.getInstance(), key, JSONObject.toJSONString(part));
        }
    }

    /**
     * 清除本地的用户信息
     */
    public static void clearUserInfo() {
        Context context = BaseApp.getInstance();
        remove(context, USER_INFO_USER);
        remove(context, USER_INFO_SHOP);
        remove(context, USER_INFO_FINANCIAL);
        remove(context, USER_INFO_ROLE);
        remove(context, USER_COMMISSION);
        // Every cached part, including the commission, is removed before the login flag is
        // cleared.
        CommonUtil.setLoginStatus(false);
    }
}
