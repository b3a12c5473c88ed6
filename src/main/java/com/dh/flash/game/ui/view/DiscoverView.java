package com.dh.flash.game.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daprlabs.cardstack.SwipeFrameLayout;
import com.dh.flash.game.R;
import com.dh.flash.game.base.RootView;
import com.dh.flash.game.component.ImageLoader;
import com.dh.flash.game.model.bean.VideoInfo;
import com.dh.flash.game.model.bean.VideoRes;
import com.dh.flash.game.model.bean.VideoType;
import com.dh.flash.game.presenter.contract.DiscoverContract;
import com.dh.flash.game.utils.EventUtil;
import com.dh.flash.game.utils.JumpUtil;
import com.dh.flash.game.widget.SwipeDeck;
import com.dh.flash.game.widget.circleprogress.CircleProgress;
import com.dh.flash.game.widget.theme.ColorTextView;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * 发现：首页各栏目的视频叠成卡片，左右划或点"下一个"换一张，点卡片进入详情；划完后点提示重新加载
 */
public class DiscoverView extends RootView implements DiscoverContract.View {

    @BindView(R.id.title_name)
    ColorTextView titleName;
    @BindView(R.id.swipe_deck)
    SwipeDeck swipeDeck;
    @BindView(R.id.swipeLayout)
    SwipeFrameLayout swipeLayout;
    @BindView(R.id.loading)
    CircleProgress loading;
    @BindView(R.id.btn_next)
    Button btn_next;
    @BindView(R.id.tv_nomore)
    TextView tvNomore;

    private DiscoverContract.Presenter mPresenter;
    private final List<VideoInfo> videos = new ArrayList<>();

    public DiscoverView(Context context) {
        super(context);
        init();
    }

    public DiscoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mContext = getContext();
        inflate(mContext, R.layout.fragment_discover_view, this);
        unbinder = ButterKnife.bind(this);
        titleName.setText(R.string.discover_title);
        swipeDeck.setEventCallback(new SwipeDeck.SwipeEventCallback() {
            @Override
            public void cardSwipedLeft(int position) {
            }

            @Override
            public void cardSwipedRight(int position) {
            }

            @Override
            public void cardsDepleted() {
                tvNomore.setVisibility(VISIBLE);
                btn_next.setVisibility(GONE);
            }
        });
        mActive = true;
    }

    @OnClick({R.id.btn_next, R.id.tv_nomore})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                swipeDeck.swipeTopCardLeft(180);
                break;
            case R.id.tv_nomore:
                tvNomore.setVisibility(GONE);
                loading.setVisibility(VISIBLE);
                mPresenter.getData();
                break;
        }
    }

    @Override
    public boolean isActive() {
        return mActive;
    }

    @Override
    public void showContent(VideoRes videoRes) {
        videos.clear();
        if (videoRes.list != null) {
            for (VideoType column : videoRes.list) {
                if (column.childList != null) {
                    videos.addAll(column.childList);
                }
            }
        }
        swipeDeck.setAdapter(new CardAdapter());
        boolean empty = videos.isEmpty();
        tvNomore.setVisibility(empty ? VISIBLE : GONE);
        btn_next.setVisibility(empty ? GONE : VISIBLE);
    }

    @Override
    public void refreshFaild(String errorMsg) {
        if (!TextUtils.isEmpty(errorMsg)) {
            showError(errorMsg);
        }
        tvNomore.setVisibility(VISIBLE);
        btn_next.setVisibility(GONE);
    }

    @Override
    public void hidLoading() {
        loading.setVisibility(GONE);
    }

    @Override
    public void setPresenter(DiscoverContract.Presenter presenter) {
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void showError(String msg) {
        EventUtil.showToast(mContext, msg);
    }

    /**
     * 一张卡片：封面与片名
     */
    private class CardAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return videos.size();
        }

        @Override
        public VideoInfo getItem(int position) {
            return videos.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final VideoInfo videoInfo = getItem(position);
            View card = LayoutInflater.from(mContext).inflate(R.layout.item_video, parent, false);
            ((TextView) card.findViewById(R.id.tv_title)).setText(videoInfo.title);
            ImageLoader.load(mContext, videoInfo.pic, (ImageView) card.findViewById(R.id.img_video));
            card.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    JumpUtil.go2VideoInfoActivity(mContext, videoInfo);
                }
            });
            return card;
        }
    }
}
