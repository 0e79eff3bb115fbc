/*
 * Binds a list of users to fan rows using a hand-written view holder. onCreateViewHolder inflates
 * a row and FansInfoViewHolder looks up its child views once. onBindViewHolder then fills those
 * views for one position: avatar, name, gender icon, join time and invite code. It also sets a
 * click handler that starts SplashActivity through the stored context.
 */
package com.zalrotor.mall.mvp.ui.widget.navigator;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.zalrotor.mall.R;
import com.zalrotor.mall.mvp.http.entity.login.dto.TbUser;
import com.zalrotor.mall.mvp.ui.activity.login.SplashActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 粉丝信息
 */
public class FansInfoRecyclerViewAdapterBackup extends RecyclerView.Adapter<FansInfoRecyclerViewAdapterBackup.FansInfoViewHolder> {
    /**
     * The list is never null after the constructor. The caller's list is stored by reference, so
     * later changes to it show up after a notify call.
     */
    private List<TbUser> datas;
    /**
     * Used both to inflate rows and to start an activity on click.
     */
    private Context context;

    public FansInfoRecyclerViewAdapterBackup(Context context, List<TbUser> datas) {
        this.datas = datas;
        if (null == datas) {
            this.datas = new ArrayList<>();
        }
        this.context = context;
    }

    @NonNull
    @Override
    public FansInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent supplies the layout params, while attachToRoot is false because RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(this.context)
                .inflate(R.layout.view_cartview_fans_item, parent,false);
        return new FansInfoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FansInfoViewHolder holder, int position) {
        // Logged on every bind, so scrolling a long list writes one line per row shown.
        Log.i("AppMonitorDelegate", "onBindViewHolder: position is " + position);
        TbUser tbUser = datas.get(position);
        // A null entry skips binding, leaving the recycled row's old content in place.
        if (null == tbUser) {
            return;
        }
        // 加载头像
        String fileUrl = tbUser.getFile();
        if (null != fileUrl) {
            // A path without the "http" prefix is joined to the fixed host string; for example
            // "u/1.jpg" becomes that host followed by "u/1.jpg".
            if (!fileUrl.startsWith("http")) {
                fileUrl = "http://files.example/" + fileUrl;
            }
            RequestOptions options = new RequestOptions();
            // The avatar is center-cropped, and the default header drawable is shown on a load
            // error.
            options.transform(new CenterCrop()).error(R.drawable.ic_unknown_default_header);
            Glide.with(holder.itemView.getContext()).load(fileUrl).apply(options).transition(new DrawableTransitionOptions()).into(holder.fansHeader);
        } else {
            // Clearing cancels any pending load and empties the view, so a recycled row does not
            // show another user's avatar.
            Glide.with(holder.itemView.getContext()).clear(holder.fansHeader);
        }
        // 加载用户名称
        holder.username.setText(tbUser.getUsername());
        // 加载性别图标
        String sex = tbUser.getSex();
        // An empty sex maps to the unknown header, "0" maps to the boy header, and any other value
        // maps to the girl header.
        if (TextUtils.isEmpty(sex)) {
            Glide.with(holder.itemView.getContext()).load(R.drawable.ic_unknown_default_header).into(holder.fansGender);
        } else if ("0".equals(sex)) {
            Glide.with(holder.itemView.getContext()).load(R.drawable.ic_boy_default_header).into(holder.fansGender);
        } else {
            Glide.with(holder.itemView.getContext()).load(R.drawable.ic_girl_default_header).into(holder.fansGender);
        }
        // 加载创建的时间
        String fansCreateTime = "2018-08-08 08:08:08";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // Created is read as epoch milliseconds; if formatting throws, the fixed fallback text
            // is shown instead.
            fansCreateTime = simpleDateFormat.format(new Date(tbUser.getCreated()));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        holder.fansCreateTime.setText(fansCreateTime);
        // 加载邀请码
        String fansInviteCode = tbUser.getInviteCode();
        // A missing or empty invite code is displayed as "0000".
        fansInviteCode = TextUtils.isEmpty(fansInviteCode) ? "0000" : fansInviteCode;
        holder.fansInviteCode.setText(fansInviteCode);
        // 粉丝主页按钮点击
        holder.fansHomePageTrigger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No new-task flag is added, so this relies on context being an Activity.
                FansInfoRecyclerViewAdapterBackup.this.context.startActivity(new Intent(FansInfoRecyclerViewAdapterBackup.this.context,SplashActivity.class));
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows the stored list directly, so callers must notify the adapter after
        // changing that list.
        return datas.size();
    }

    /**
     * Holds the row's child views, found once per inflated row, so later binds don't search the
     * view tree again.
     */
    public static class FansInfoViewHolder extends RecyclerView.ViewHolder {
        public ImageView fansHeader;
        public TextView username;
        public ImageView fansGender;
        public TextView fansCreateTime;
        public TextView fansInviteCode;
        public ImageView fansHomePageTrigger;

        public FansInfoViewHolder(View itemView) {
            super(itemView);
            // Logs the row root's id on each holder creation.
            Log.i("AppMonitorDelegate", "FansInfoViewHolder: the view is " + itemView.getId());
            fansHeader = itemView.findViewById(R.id.iv_fans_header);
            username = itemView.findViewById(R.id.tv_fans_username);
            fansGender = itemView.findViewById(R.id.iv_fans_gender);
            fansCreateTime = itemView.findViewById(R.id.tv_fans_create_time);
            fansInviteCode = itemView.findViewById(R.id.tv_fans_invite_code);
            fansHomePageTrigger = itemView.findViewById(R.id.iv_fans_home_page);
        }
    }

}
