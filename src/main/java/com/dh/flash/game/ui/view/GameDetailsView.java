/*
 * Shows one game's detail screen: it inflates its layout into itself, binds the child views, then
 * fills them when a presenter passes a GameDetailsInfo to showContent. Accepted data is kept in
 * mGameDetailsInfo, so the play button and the more-gifts link do nothing until a showContent call
 * with result 1 has run. Gifts start collapsed to at most two rows, with the list height fixed to
 * rows times a dp row height, and the more-gifts link expands the list to every gift. showCode
 * reveals an overlay whose text a long press passes to ClipboardManagerUtil.setClipBoard.
 */
package com.dh.flash.game.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.dh.flash.game.R;
import com.dh.flash.game.app.App;
import com.dh.flash.game.base.RootView;
import com.dh.flash.game.component.ImageLoader;
import com.dh.flash.game.model.bean.GameDetailsInfo;
import com.dh.flash.game.model.bean.WebViewInfo;
import com.dh.flash.game.model.net.NetResource;
import com.dh.flash.game.presenter.contract.GameDetailsContract;
import com.dh.flash.game.ui.activitys.GameDetailsActivity;
import com.dh.flash.game.ui.adapter.GameDetailsGiftAdapter;
import com.dh.flash.game.ui.adapter.RecyclerViewGalleryAdapter;
import com.dh.flash.game.utils.ClipboardManagerUtil;
import com.dh.flash.game.utils.EventUtil;
import com.dh.flash.game.utils.JumpUtil;
import com.dh.flash.game.utils.MyToast;
import com.dh.flash.game.utils.NumberCovertUtil;
import com.dh.flash.game.utils.ScreenUtil;
import com.google.common.base.Preconditions;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class GameDetailsView extends RootView implements GameDetailsContract.View {

    private static String TAG = GameDetailsView.class.getSimpleName();
    @BindView(R.id.iv_image_bg)
    ImageView ivBg;
    @BindView(R.id.iv_game_icon)
    RoundedImageView ivGameIcon;
    @BindView(R.id.tv_game_name)
    TextView tvGameName;
    @BindView(R.id.tv_game_info)
    TextView tvGameInfo;
    @BindView(R.id.id_recyclerView_horizontal)
    RecyclerView recyclerViewImages;
    @BindView(R.id.iv_star1)
    ImageView ivStar1;
    @BindView(R.id.iv_star2)
    ImageView ivStar2;
    @BindView(R.id.iv_star3)
    ImageView ivStar3;
    @BindView(R.id.iv_star4)
    ImageView ivStar4;
    @BindView(R.id.iv_star5)
    ImageView ivStar5;
    @BindView(R.id.iv_star6)
    ImageView ivStar6;
    @BindView(R.id.iv_star7)
    ImageView ivStar7;
    @BindView(R.id.iv_star8)
    ImageView ivStar8;
    @BindView(R.id.iv_star9)
    ImageView ivStar9;
    @BindView(R.id.iv_star10)
    ImageView ivStar10;
    /**
     * Holds the ten star views in display order, so index i is ivStar(i+1); it is filled in
     * initView and read by the star loop in showContent.
     */
    ImageView[] starImageViews;
    @BindView(R.id.tv_people)
    TextView tvPeople;
    @BindView(R.id.tv_game_detailed_info)
    TextView tvGameDetailsInfo;
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.recyclerView_game_gift)
    EasyRecyclerView recyclerViewGameGift;
    @BindView(R.id.ll_more_gift)
    LinearLayout llMoreGift;
    @BindView(R.id.rl_code_show)
    RelativeLayout rlCodeShow;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_game_type)
    TextView tvGameType;
    @BindView(R.id.iv_close_get_code)
    ImageView ivCloseGetCode;
    @BindView(R.id.btn_start_play)
    Button btnStartPlayGame;

    private GameDetailsContract.Presenter mPresenter;
    /**
     * Last payload accepted by showContent; it stays null until then, and onClick reads it to
     * build the play URL and to expand the gift list.
     */
    private GameDetailsInfo mGameDetailsInfo;
    private RecyclerViewGalleryAdapter mAdapter;

    private GameDetailsGiftAdapter mGameGiftAdapter;
    /**
     * Height of one gift row in dp; it is converted with ScreenUtil.dip2px and multiplied by the
     * row count to size the gift list.
     */
    private int giftItemHeight = 60;

    public GameDetailsView(Context context) {
        super(context);
        init();
    }

    public GameDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * The order matters: the layout must be inflated into this view before ButterKnife.bind can
     * find the children, and initView uses those bound fields, so moving any of these steps
     * earlier fails.
     */
    private void init() {
        mContext = getContext();
        LayoutInflater.from(mContext).inflate(R.layout.activity_game_details_view, this);
        unbinder = ButterKnife.bind(this);
        initView();
        mActive = true;
        initEvent();
    }

    private void initView() {
        mTitleName.setText("游戏详情");

        // Collects the separately bound star views into an array so showContent can set them in a
        // loop by index.
        starImageViews = new ImageView[10];
        starImageViews[0] = ivStar1;
        starImageViews[1] = ivStar2;
        starImageViews[2] = ivStar3;
        starImageViews[3] = ivStar4;
        starImageViews[4] = ivStar5;
        starImageViews[5] = ivStar6;
        starImageViews[6] = ivStar7;
        starImageViews[7] = ivStar8;
        starImageViews[8] = ivStar9;
        starImageViews[9] = ivStar10;

        mGameGiftAdapter = new GameDetailsGiftAdapter(getContext());
        // The gift list starts empty; showContent and the more-gifts click fill it later through
        // this adapter.
        recyclerViewGameGift.setAdapterWithProgress(mGameGiftAdapter);
        recyclerViewGameGift.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerViewGameGift.setErrorView(R.layout.view_error);
    }

    /**
     * Bound only to tv_code, so the switch has a single case. It returns true whatever the id,
     * which tells Android the long press was consumed.
     */
    @OnLongClick(R.id.tv_code)
    public boolean OnLongClick(View view) {
        switch (view.getId()) {
            case R.id.tv_code:
                ClipboardManagerUtil.setClipBoard(mContext, tvCode.getText().toString());
                break;
        }
        return true;
    }


    @Override
    public void connectNetFailed() {
        MyToast.showToast(mContext, mContext.getResources().getString(R.string.connect_server_error));
    }

    @Override
    public void goToLogin() {
        JumpUtil.goToSmsLoginActivity(mContext, null);
    }

    /**
     * The title normally has no action; a click opens the screen from
     * JumpUtil.go2MyForTestActivity only when EventUtil.isFast10ContinueClick() returns true for
     * that click.
     */
    protected void initEvent() {
        mTitleName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EventUtil.isFast10ContinueClick()) {
                    JumpUtil.go2MyForTestActivity(mContext);
                }
            }
        });
    }

    @Override

    public boolean isActive() {
        // Set to true in init and never changed here.
        return mActive;
    }

    /**
     * One handler for four views, told apart by id. Start play and more gifts need a payload from
     * showContent and silently do nothing without one.
     */
    @OnClick({R.id.rl_back, R.id.ll_more_gift, R.id.iv_close_get_code, R.id.btn_start_play})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                // The back button only finishes the host when this view sits directly in a
                // GameDetailsActivity; in any other context the click does nothing.
                if (mContext instanceof GameDetailsActivity) {
                    ((GameDetailsActivity) mContext).finish();
                }
                break;
            case R.id.btn_start_play:
                if (mGameDetailsInfo != null && mGameDetailsInfo.getInfo() != null) {
                    WebViewInfo mInfo = new WebViewInfo();
                    // The URL is NetResource.PlayGameUrl followed by gid=<game
                    // id>&channel=<App.gameChannelId>; for example, game id 42 adds
                    // gid=42&channel= plus the channel id.
                    mInfo.url = NetResource.PlayGameUrl + "gid=" + mGameDetailsInfo.getInfo().getId()
                            + "&channel=" + App.gameChannelId;
                    JumpUtil.go2WebViewActivity(mContext, mInfo, true);
                }
                break;
            case R.id.iv_close_get_code:
                rlCodeShow.setVisibility(GONE);
                break;
            case R.id.ll_more_gift:
                // Expands the list to every gift: the adapter is cleared first so the two preview
                // rows are not shown twice, and the height is set explicitly. With 5 gifts the
                // height becomes 5 × dip2px(60); the link is then hidden because nothing more is
                // left to show.
                if (mGameDetailsInfo != null && mGameDetailsInfo.getGift().size() > 0) {
                    mGameGiftAdapter.clear();
                    LinearLayout.LayoutParams mLayoutParams = (LinearLayout.LayoutParams) recyclerViewGameGift.getLayoutParams();
                    mLayoutParams.height = ScreenUtil.dip2px(mContext, giftItemHeight) * mGameDetailsInfo.getGift().size();
                    recyclerViewGameGift.setLayoutParams(mLayoutParams);
                    mGameGiftAdapter.addAll(mGameDetailsInfo.getGift());
                    llMoreGift.setVisibility(GONE);
                }
                break;
        }

    }

    @Override
    public void showCode(String code) {
        rlCodeShow.setVisibility(VISIBLE);
        tvCode.setText(code);
    }

    @Override
    public void showContent(GameDetailsInfo mGameDetailsInfo) {
        // Payloads that are null or whose result is not 1 are ignored, so the screen keeps
        // whatever it showed before.
        if (mGameDetailsInfo != null && mGameDetailsInfo.getResult() == 1) {
            this.mGameDetailsInfo = mGameDetailsInfo;
            ImageLoader.load(mContext, mGameDetailsInfo.getInfo().getBg(), ivBg);
            ImageLoader.load(mContext, mGameDetailsInfo.getInfo().getIcon(), ivGameIcon);
            tvGameName.setText(mGameDetailsInfo.getInfo().getName());
            tvGameInfo.setText(mGameDetailsInfo.getInfo().getSInfo());

            // Lights the first getVStar() of the ten slots and shows the rest unlit, using light1
            // and normal1 on even indices and light2 and normal2 on odd ones. With a value of 7,
            // slots 0 to 6 are lit and 7 to 9 are unlit; 10 or more lights every slot and 0 or
            // less lights none.
            for (int i = 0; i < 10; i++) {
                if (i < mGameDetailsInfo.getInfo().getVStar()) {
                    if (i % 2 == 0) {
                        starImageViews[i].setImageResource(R.mipmap.light1);
                    } else {
                        starImageViews[i].setImageResource(R.mipmap.light2);
                    }
                } else {
                    if (i % 2 == 0) {
                        starImageViews[i].setImageResource(R.mipmap.normal1);
                    } else {
                        starImageViews[i].setImageResource(R.mipmap.normal2);
                    }
                }
            }

            // The type label is only made visible when the type is non-empty; nothing here hides
            // it again for a later payload without a type.
            if (mGameDetailsInfo.getInfo().getType() != null && mGameDetailsInfo.getInfo().getType().length() > 0) {
                tvGameType.setVisibility(VISIBLE);
                tvGameType.setText(mGameDetailsInfo.getInfo().getType());
            }

            tvPeople.setText(NumberCovertUtil.ConvertToStringNum(mGameDetailsInfo.getInfo().getVPv()));
            // Four leading spaces indent the start of the description text.
            tvGameDetailsInfo.setText("    " + mGameDetailsInfo.getInfo().getInfo());

            if (mGameDetailsInfo.getInfo().getImg() != null && mGameDetailsInfo.getInfo().getImg().size() > 0) {
                // Captured by the click listener below, so tapping a thumbnail opens
                // JumpUtil.go2HackyViewPagerActivity with that position and the full image list;
                // when there are no images the gallery is left untouched.
                List imageList = mGameDetailsInfo.getInfo().getImg();
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
                mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                recyclerViewImages.setLayoutManager(mLayoutManager);
                mAdapter = new RecyclerViewGalleryAdapter(mContext, mGameDetailsInfo.getInfo().getImg());
                mAdapter.setOnItemClickLitener(new RecyclerViewGalleryAdapter.OnItemClickLitener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        JumpUtil.go2HackyViewPagerActivity(mContext, position, imageList);
                    }
                });
                recyclerViewImages.setAdapter(mAdapter);
            }

            // Collapsed view: no gifts hides both the list and the link; one gift shows one row;
            // two or more show the first two at twice the row height. The more link is shown only
            // when there are more than two gifts, so 3 gifts show rows 0 and 1 plus the link.
            if (mGameDetailsInfo.getGift() == null || mGameDetailsInfo.getGift().size() == 0) {
                llMoreGift.setVisibility(GONE);
                recyclerViewGameGift.setVisibility(GONE);
            } else {
                if (mGameDetailsInfo.getGift().size() > 0) {
                    recyclerViewGameGift.setVisibility(VISIBLE);
                    int size = mGameDetailsInfo.getGift().size();
                    if (size <= 2) {
                        llMoreGift.setVisibility(GONE);
                    } else {
                        llMoreGift.setVisibility(VISIBLE);
                    }
                    // Cleared before adding so a repeated showContent call does not stack rows
                    // from the previous payload.
                    mGameGiftAdapter.clear();
                    LinearLayout.LayoutParams mLayoutParams = (LinearLayout.LayoutParams) recyclerViewGameGift.getLayoutParams();
                    if (size == 1) {
                        mGameGiftAdapter.add(mGameDetailsInfo.getGift().get(0));
                        mLayoutParams.height = ScreenUtil.dip2px(mContext, giftItemHeight);
                    } else {
                        mGameGiftAdapter.add(mGameDetailsInfo.getGift().get(0));
                        mGameGiftAdapter.add(mGameDetailsInfo.getGift().get(1));
                        mLayoutParams.height = ScreenUtil.dip2px(mContext, giftItemHeight) * 2;
                    }
                    recyclerViewGameGift.setLayoutParams(mLayoutParams);
                } else {
                    llMoreGift.setVisibility(GONE);
                    recyclerViewGameGift.setVisibility(GONE);
                }
            }
        }
    }

    @Override
    public void showError(String msg) {
        EventUtil.showToast(mContext, msg);
    }

    @Override
    public void showMessage(String msg) {
        MyToast.showToast(mContext, msg);
    }

    @Override
    public void setPresenter(GameDetailsContract.Presenter presenter) {
        // Guava's checkNotNull throws NullPointerException for a null presenter instead of storing
        // it.
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    /**
     * Pages a list of image URLs, creating one ImageView per page that loads its URL through
     * ImageLoader.
     */
    public class MyViewPagerAdapter extends PagerAdapter {
        private List<String> mListViews;
        private Context mContext;

        public MyViewPagerAdapter(List<String> mListViews, Context ctx) {
            this.mListViews = mListViews;
            this.mContext = ctx;
        }

        @Override
        public int getCount() {
            return mListViews.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }


        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(mContext);
            ImageLoader.load(mContext, mListViews.get(position), imageView);
            container.addView(imageView);
            return imageView;
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            return view == obj;
        }
    }

}
