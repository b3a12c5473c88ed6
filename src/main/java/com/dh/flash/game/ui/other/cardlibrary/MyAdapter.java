/*
 * Builds invitation poster pages for a ViewPager, one page per entry in the list of background
 * image sources. Each page shows the user's nickname (or id), avatar, invite code, the shared
 * zxingBitmap and a background. The layout depends on the entity's args type: type 1 uses a card
 * with a description text, and type 2 uses a card with a money amount and a description image. Any
 * other type gets no page. Each built page is stored in a position-indexed list so that
 * updataeCheckState can later move the check mark between pages that already exist.
 */
package com.dh.flash.game.ui.other.cardlibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.dh.flash.game.R;
import com.dh.flash.game.app.UserManager;
import com.dh.flash.game.js.GetInfo.InviteFriendEntity;
import com.dh.flash.game.utils.LOG;

import java.util.ArrayList;
import java.util.List;

public class MyAdapter extends PagerAdapter {

    private Context mContext;

    /**
     * The empty initial list is replaced in the constructor, and both getCount and the page
     * backgrounds read from the list passed there.
     */
    private List<String> mList = new ArrayList<>();

    /**
     * Holds the inflated page for each position, or null until instantiateItem builds it. Its size
     * is set once in the constructor from mList.size(), so only positions that existed then have a
     * slot.
     */
    private List<View> views;
    private Bitmap zxingBitmap;
    private InviteFriendEntity inviteFriendEntity;//海报上的描述信息

    public MyAdapter(List<String> mList, Context mContext, Bitmap zxingBitmap, InviteFriendEntity mInviteFriendEntity) {
        this.mList = mList;
        this.mContext = mContext;
        this.zxingBitmap = zxingBitmap;
        this.inviteFriendEntity = mInviteFriendEntity;
        views = new ArrayList<>();
        // Adds one null slot per item so that instantiateItem can call set(position, ...) for any
        // position in range.
        for (int i = 0; i < this.mList.size(); i++) {
            views.add(null);
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the page view that instantiateItem returned, so it can be removed from the
        // container directly.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // Shows the user id as text when the nickname is null or empty; for example, id 123 gives
        // "123". When there is no user at all, the name stays an empty string.
        String nick = "";
        if (UserManager.getInstance().user != null) {
            if (UserManager.getInstance().user.getNick() != null && UserManager.getInstance().user.getNick().length() > 0) {
                nick = UserManager.getInstance().user.getNick();
            } else {
                nick = UserManager.getInstance().user.getId() + "";
            }
        }

        // Type 1 selects the plain card layout and type 2 selects the promotion layout. Every
        // other type falls through to the null return below.
        if (inviteFriendEntity.getArgs().getType() == 1) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.view_card_item, container, false);
            // Records the page so updataeCheckState can reach its check mark later; a page rebuilt
            // at the same position replaces the earlier entry.
            views.set(position, view);


            ImageView imageView = view.findViewById(R.id.imageView);
            ImageView zxing_image = view.findViewById(R.id.zxing_image);
            ImageView iv_check = view.findViewById(R.id.iv_check);

            TextView tv_des = view.findViewById(R.id.tv_des);
            TextView tv_name = view.findViewById(R.id.tv_name);

            ImageView iv_avatar = view.findViewById(R.id.iv_avatar);
            TextView tv_code = view.findViewById(R.id.tv_code);

            tv_des.setText(inviteFriendEntity.getArgs().getDesc());
            LOG.logI("MyAdapter", "desc=" + inviteFriendEntity.getArgs().getDesc());
            tv_name.setText(nick);
            tv_code.setText(inviteFriendEntity.getArgs().getCode());

            // The user's avatar is loaded only when the user is logged in and has a non-empty
            // avatar address; otherwise the bundled share_avatar image is used. Both images are
            // circle-cropped.
            if (UserManager.getInstance().isLogin && UserManager.getInstance().user != null && UserManager.getInstance().user.getAvatar() != null && UserManager.getInstance().user.getAvatar().length() > 0) {
                Glide.with(mContext).load(UserManager.getInstance().user.getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(iv_avatar);
            } else {
                Glide.with(mContext).load(R.mipmap.share_avatar).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(iv_avatar);
            }

            // Only page 0 starts with the check mark visible; after that, the selection changes
            // through updataeCheckState.
            iv_check.setVisibility(View.GONE);
            if (position == 0) {
                iv_check.setVisibility(View.VISIBLE);
            }
            zxing_image.setImageBitmap(zxingBitmap);
            // The marker string "defaultShareImage" selects the bundled share_bg background; any
            // other entry is loaded through Glide as an image source.
            if ("defaultShareImage".equals(mList.get(position))) {
                imageView.setImageResource(R.mipmap.share_bg);
            } else {
                Glide.with(mContext).load(mList.get(position)).into(imageView);
            }
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            container.addView(view);
            return view;
        } else if (inviteFriendEntity.getArgs().getType() == 2) {//推广邀请
            View view = LayoutInflater.from(mContext).inflate(R.layout.view_card_money_item, container, false);
            views.set(position, view);

            ImageView iv_avatar = view.findViewById(R.id.iv_avatar);
            TextView tv_name = view.findViewById(R.id.tv_name);
            TextView tv_money = view.findViewById(R.id.tv_money);
            ImageView iv_desc_img = view.findViewById(R.id.iv_desc_img);
            TextView tv_code = view.findViewById(R.id.tv_code);
            ImageView iv_check = view.findViewById(R.id.iv_check);
            ImageView imageView = view.findViewById(R.id.imageView);
            ImageView zxing_image = view.findViewById(R.id.zxing_image);

            if (UserManager.getInstance().isLogin && UserManager.getInstance().user != null && UserManager.getInstance().user.getAvatar() != null && UserManager.getInstance().user.getAvatar().length() > 0) {
                Glide.with(mContext).load(UserManager.getInstance().user.getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(iv_avatar);
            } else {
                Glide.with(mContext).load(R.mipmap.share_avatar).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(iv_avatar);
            }

            tv_name.setText(nick);
            tv_money.setText(inviteFriendEntity.getArgs().getMoney());
            // Uses the description image from the args when it is non-empty, and otherwise the
            // bundled spread_descimg1.
            if (inviteFriendEntity.getArgs().getDescImg() != null && inviteFriendEntity.getArgs().getDescImg().length() > 0) {
                Glide.with(mContext).load(inviteFriendEntity.getArgs().getDescImg()).into(iv_desc_img);
            } else {
                iv_desc_img.setImageResource(R.mipmap.spread_descimg1);
            }

            tv_code.setText(inviteFriendEntity.getArgs().getCode());
            LOG.logI("MyAdapter", "desc=" + inviteFriendEntity.getArgs().getDesc());

            iv_check.setVisibility(View.GONE);
            if (position == 0) {
                iv_check.setVisibility(View.VISIBLE);
            }
            zxing_image.setImageBitmap(zxingBitmap);

            // The same marker string as in type 1, but here it selects the bundled spread_bg
            // background.
            if ("defaultShareImage".equals(mList.get(position))) {
                imageView.setImageResource(R.mipmap.spread_bg);
            } else {
                Glide.with(mContext).load(mList.get(position)).into(imageView);
            }
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            container.addView(view);
            return view;
        }

        // Reached for any args type other than 1 or 2; in that case nothing is added to the
        // container.
        return null;
    }


    /**
     * Shows the check mark on the page at position and hides it on every other built page,
     * skipping null slots. For example, with three items where only pages 0 and 1 are built,
     * calling with 1 hides page 0's mark, shows page 1's, and leaves slot 2 alone.
     */
    public void updataeCheckState(int position) {
        for (int i = 0; i < mList.size(); i++) {
            View mView = views.get(i);
            if (mView != null) {
                ImageView iv_check = mView.findViewById(R.id.iv_check);
                if (iv_check != null) {
                    if (position == i) {
                        iv_check.setVisibility(View.VISIBLE);
                    } else {
                        iv_check.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // A page is identified by its view itself, which matches instantiateItem returning that
        // view as the key.
        return arg0 == arg1;
    }
}
