/*
 * Binds each user in the adapter's data to one fan row: avatar, user name, gender icon, join time
 * and invite code. BaseQuickAdapter inflates the row layout given to the constructor and calls
 * convert for each row it shows.
 */
package com.zalrotor.mall.mvp.ui.widget.navigator;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrotor.mall.R;
import com.zalrotor.mall.mvp.http.entity.login.dto.TbUser;
import com.zalrotor.mall.mvp.utils.ConstUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

public class FansInfoRecyclerViewAdapter extends BaseQuickAdapter<TbUser, BaseViewHolder> {

    public FansInfoRecyclerViewAdapter(){
        super(R.layout.view_cartview_fans_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, TbUser tbUser) {
        // A null item returns before any view is set, so the row keeps whatever it showed before.
        if(null == tbUser){
            return;
        }
        // 加载头像
        String fileUrl = tbUser.getFile();
        // With no file URL the avatar view is cleared, so a recycled row shows no other user's avatar.
        if(null != fileUrl){
            if(!fileUrl.startsWith("http")){
                fileUrl = ConstUtil.server("http://files.example/") +fileUrl;
            }
            RequestOptions options = new RequestOptions();
            // The avatar is cropped to a circle, and the default header drawable is shown if
            // loading fails.
            options.transform(new CircleCrop()).error(R.drawable.ic_unknown_default_header);
            Glide.with(mContext).load(fileUrl).apply(options).transition(new DrawableTransitionOptions()).into((ImageView) helper.getView(R.id.iv_fans_header));
        } else {
            Glide.with(mContext).clear((ImageView) helper.getView(R.id.iv_fans_header));
        }
        // 加载用户名称
        helper.setText(R.id.tv_fans_username,tbUser.getUsername());
        // 加载性别图标
        String sex = tbUser.getSex();
        // An empty or null sex shows the unknown icon, "0" shows the boy icon, and any other
        // value, such as "1", shows the girl icon.
        if(TextUtils.isEmpty(sex)){
            Glide.with(helper.itemView.getContext()).load(R.drawable.ic_unknown_gender).into((ImageView) helper.getView(R.id.iv_fans_gender));
        }else if("0".equals(sex)){
            Glide.with(helper.itemView.getContext()).load(R.drawable.ic_boy).into((ImageView) helper.getView(R.id.iv_fans_gender));
        }else{
            Glide.with(helper.itemView.getContext()).load(R.drawable.ic_girl).into((ImageView) helper.getView(R.id.iv_fans_gender));
        }
        // 加载创建的时间
        String fansCreateTime = "2018-08-08 08:08:08";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try{
            // The created value is treated as milliseconds since the epoch and formatted in the
            // device's default time zone; any exception keeps the fixed fallback text.
            fansCreateTime = simpleDateFormat.format(new Date(tbUser.getCreated()));
        }catch (Exception ex){
            ex.printStackTrace();
        }
        helper.setText(R.id.tv_fans_create_time,fansCreateTime);
        // 加载邀请码
        String fansInviteCode = tbUser.getInviteCode();
        // A null or empty invite code shows as "0000".
        fansInviteCode = TextUtils.isEmpty(fansInviteCode) ? "0000" : fansInviteCode;
        helper.setText(R.id.tv_fans_invite_code,fansInviteCode);
        // 粉丝主页按钮点击
        helper.getView(R.id.iv_fans_home_page).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }
}
