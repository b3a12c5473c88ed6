/*
 * Opens the details page for one comment, reading the post id, post type, host user id and the
 * comment object from the intent and passing them to a presenter that drives the bound details
 * view. hostUserId and commentId are static, so they hold the values of the most recently created
 * instance and are shared by every instance. The activity registers with EventBus on create and
 * unregisters on destroy.
 */
package com.dh.flash.game.ui.activitys;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dh.flash.game.R;
import com.dh.flash.game.base.SwipeBackActivity;
import com.dh.flash.game.model.bean.CommentOneItemInfo;
import com.dh.flash.game.presenter.CommentDetailsPresenter;
import com.dh.flash.game.ui.view.CommentDetailsView;

import org.simple.eventbus.EventBus;

public class CommentDetailsActivity extends SwipeBackActivity {

    @BindView(R.id.comment_details_view)
    CommentDetailsView mView;

    private String postId;//帖子id
    private String titleTag;//帖子的类型
    /**
     * Static fields outlive this activity and are overwritten each time another instance reads its
     * intent.
     */
    public static long hostUserId;
    public static String commentId = "";//页面传递过来的评论


    private CommentOneItemInfo commentOneItemInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_details);
        // unbinder and mPresenter are assigned to fields inherited from the base activity.
        unbinder = ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // The intent must be read before the presenter is built, since every constructor argument
        // comes from it.
        getIntentData();
        mPresenter = new CommentDetailsPresenter(mView, this, postId, titleTag, hostUserId, commentId,commentOneItemInfo);
    }

    private void getIntentData() {
        if (getIntent() != null) {
            postId = getIntent().getStringExtra("postId");
            titleTag = getIntent().getStringExtra("titleTag");
            hostUserId = getIntent().getLongExtra("hostUserId", 0);
            commentOneItemInfo = (CommentOneItemInfo) getIntent().getSerializableExtra("commentOneItemInfo");
            // Requires the commentOneItemInfo extra; without it this dereference throws before the
            // presenter exists.
            commentId = commentOneItemInfo._id;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the register in onCreate so the bus does not keep delivering to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
    }
}
