/*
 * Renders one message row from a loosely typed map holding "message", "user" and "sendUserId"
 * entries, whose nested maps arrive as Gson LinkedTreeMap objects. convert first reads the send
 * time and content from the message map, then converts the user map into a TbUser through fastjson
 * to choose the sender avatar and name. A row with no message map stops before anything is set,
 * and one with no content stops right after the time is shown, leaving avatar and name as the
 * recycled view had them.
 */
package com.zalrotor.mall.mvp.ui.adapter;

import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.internal.LinkedTreeMap;
import com.zalrotor.mall.R;
import com.zalrotor.mall.mvp.http.entity.login.dto.TbUser;
import com.zalrotor.mall.mvp.utils.ConstUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

public class MessageRecyclerAdapter extends BaseQuickAdapter<Map, BaseViewHolder> {

    public MessageRecyclerAdapter() {
        super(R.layout.adapter_item_message);
    }

    @Override
    protected void convert(BaseViewHolder helper, Map item) {

        if (item == null) {
            return;
        }
        Object userObject = item.get("user");
        Object messageObject = item.get("message");
        if (messageObject == null) {
            return;
        }
        Object createTimeObject = null;
        Object contentObject = null;
        LinkedTreeMap message = null;
        try {
            // A message object that is not a LinkedTreeMap throws ClassCastException here, which
            // is caught and leaves message null so the row is skipped.
            message = (LinkedTreeMap) messageObject;
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (message == null) {
            return;
        }
        Date messageSendTime = null;
        createTimeObject = message.get("createTime");
        if (createTimeObject != null) {
            try {
                // Gson stores JSON numbers as Double, so the time is read through its string form:
                // a Double of 1.5E12 prints as "1.5E12", parses back, and longValue gives
                // 1500000000000 milliseconds.
                messageSendTime = new Date(Double.valueOf(String.valueOf(createTimeObject)).longValue());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        // A missing or unparsable time falls back to the current moment, so the time view always
        // gets text once a message map exists.
        if (messageSendTime == null) {
            messageSendTime = new Date();
        }
        helper.setText(R.id.tv_msg_send_time, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                .format(messageSendTime));

        contentObject = message.get("content");
        if (contentObject == null) {
            return;
        }

        helper.setText(R.id.tv_msg_content, contentObject.toString());

        TbUser user = null;
        // Any failure while casting or converting the user map is caught and leaves user null,
        // which routes the row to the administrator or unknown-user branch below.
        try {
            LinkedTreeMap userMap = (LinkedTreeMap) userObject;
            JSONObject jsonObject = new JSONObject(userMap);
            user = jsonObject.toJavaObject(TbUser.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestOptions options = new RequestOptions();
        options.error(R.drawable.ic_unknown_default_header)
                .placeholder(R.drawable.ic_image_loading_bee)
                .transform(new CenterCrop());
        if (user != null) {
            String file = user.getFile();
            // Avatar source: a null file uses the default header drawable, a value starting with
            // http loads as is, and anything else is appended to the base returned by
            // ConstUtil.server.
            if (file == null) {
                Glide.with(mContext).load(R.drawable.ic_unknown_default_header)
                        .apply(options)
                        .into((ImageView) helper.getView(R.id.iv_msg_sender_header));
            } else if (file.startsWith("http")) {
                Glide.with(mContext).load(file)
                        .apply(options)
                        .into((ImageView) helper.getView(R.id.iv_msg_sender_header));
            } else {
                Glide.with(mContext).load(ConstUtil.server("http://shop.example/") + file)
                        .apply(options)
                        .into((ImageView) helper.getView(R.id.iv_msg_sender_header));
            }
            helper.setText(R.id.tv_msg_sender_name, user.getUsername());
        } else if (item.get("sendUserId") != null &&
                0 == Double.valueOf(item.get("sendUserId").toString()).longValue()) {
            Glide.with(mContext).load(R.drawable.ic_admin_man)
                    .apply(options)
                    .into((ImageView) helper.getView(R.id.iv_msg_sender_header));
            helper.setText(R.id.tv_msg_sender_name, "系统管理员");
        } else {
            Glide.with(mContext).load(R.drawable.ic_unknown_default_header)
                    .apply(options)
                    .into((ImageView) helper.getView(R.id.iv_msg_sender_header));
            helper.setText(R.id.tv_msg_sender_name, "未知用户");
        }

    }
}
