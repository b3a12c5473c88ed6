/*
 * Shows one comment as a list header, with its replies in a pull-to-refresh, load-more list below
 * it, and passes every user action to the presenter. Refresh, load more, sorting, posting, the
 * more menu and header taps all call the presenter supplied through setPresenter, so it must be
 * set before any of them fire. The presenter answers through setPostData, setTitle, setHotOrTime,
 * showPopupWindow and setHeadView. On the first page setPostData refills the static user map and
 * then has the presenter re-add the header, so setHeadView can look up the comment's author in
 * that map. The header widgets are inflated once and reused on every rebuild.
 */
package com.dh.flash.game.ui.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dh.flash.game.R;
import com.dh.flash.game.base.RootView;
import com.dh.flash.game.component.ImageLoader;
import com.dh.flash.game.model.bean.CommentOneItemInfo;
import com.dh.flash.game.model.bean.EventBusMessageManager;
import com.dh.flash.game.model.bean.GetPostDetailsInfo;
import com.dh.flash.game.model.bean.ThumbUp;
import com.dh.flash.game.model.db.RealmHelper;
import com.dh.flash.game.presenter.contract.CommentDetailsContract;
import com.dh.flash.game.ui.activitys.CommentDetailsActivity;
import com.dh.flash.game.ui.activitys.PostDetailsActivity;
import com.dh.flash.game.ui.adapter.CommentDetailsAdapter;
import com.dh.flash.game.utils.EventUtil;
import com.dh.flash.game.utils.JumpUtil;
import com.dh.flash.game.utils.MyToast;
import com.dh.flash.game.utils.NumberCovertUtil;
import com.dh.flash.game.utils.TimeUtils;
import com.google.common.base.Preconditions;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;

/**
 * Acts as the list's refresh listener and as the adapter's load-more listener, so both paging
 * paths land in onRefresh and onLoadMore.
 */
public class CommentDetailsView extends RootView implements CommentDetailsContract.View, SwipeRefreshLayout.OnRefreshListener, RecyclerArrayAdapter.OnLoadMoreListener {
  private static String TAG = CommentDetailsView.class.getSimpleName();
  @BindView(R.id.recyclerView)
  EasyRecyclerView mRecyclerViewComment;//评论列表
  @BindView(R.id.rl_comment_post)
  RelativeLayout rlCommentPost;//去发布评论的布局
  @BindView(R.id.title_name)
  TextView mTitleName;

  /**
   * Null until setPresenter runs, and every click handler below dereferences it.
   */
  private CommentDetailsContract.Presenter mPresenter;
  /**
   * Header widgets, looked up once from headerView in initView and filled again by each header
   * rebuild.
   */
  private LinearLayout ll_zan, item_view_ll;
  private ImageView iv_user_icon, iv_zan, iv_more_function, iv_sex, tv_myself_tag, iv_hot_sort;
  private TextView tv_user_name, tv_num_floor, tv_time, tv_comment, tv_cc, tv_zan, tv_all_comment_num;
  private LinearLayout ll_sort;
  private TextView tv_sort_name;
  CommentDetailsAdapter mCommentAdapter;
  /**
   * Holds the last popup built, so the menu item handlers can dismiss it.
   */
  private PopupWindow popupWindow;
  /**
   * Every header ItemView created in setHeadView returns this same instance.
   */
  View headerView;

  public CommentDetailsView(Context context) {
    super(context);
    init();
  }

  public CommentDetailsView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  private void init() {
    // The layout is inflated before ButterKnife binds so the bound ids exist. initView must run
    // before initEvent, because initEvent uses mCommentAdapter, which initView creates.
    View.inflate(mContext = getContext(), R.layout.activity_commment_details_view, this);
    unbinder = ButterKnife.bind(this);
    initView();
    mActive = true;
    initEvent();
  }

  private void initView() {

    mTitleName.setText("评论");
    // Inflated with no parent, so it can be handed to the adapter later as a header.
    headerView = LayoutInflater.from(mContext).inflate(R.layout.comment_detailse_header_view, null);

    iv_user_icon = headerView.findViewById(R.id.iv_user_icon);
    iv_sex = headerView.findViewById(R.id.iv_sex);
    tv_myself_tag = headerView.findViewById(R.id.tv_myself_tag);
    tv_user_name = headerView.findViewById(R.id.tv_user_name);
    tv_num_floor = headerView.findViewById(R.id.tv_num_floor);
    tv_time = headerView.findViewById(R.id.tv_time);
    tv_comment = headerView.findViewById(R.id.tv_comment);
    iv_zan = headerView.findViewById(R.id.iv_zan);
    tv_zan = headerView.findViewById(R.id.tv_zan);
    tv_cc = headerView.findViewById(R.id.tv_cc);
    tv_all_comment_num = headerView.findViewById(R.id.tv_all_comment_num);
    ll_zan = headerView.findViewById(R.id.ll_zan);
    item_view_ll = headerView.findViewById(R.id.item_view_ll);
    iv_more_function = headerView.findViewById(R.id.iv_more_function);
    ll_sort = headerView.findViewById(R.id.ll_sort);
    iv_hot_sort = headerView.findViewById(R.id.iv_hot_sort);
    tv_sort_name = headerView.findViewById(R.id.tv_sort_name);
    // Like the other header handlers, this needs mPresenter set before the first tap.
    rlCommentPost.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View view) {
        mPresenter.go2CommentActivity(mContext);
      }
    });


    iv_more_function.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View view) {
        mPresenter.moreFunction(view);
      }
    });
    // Starts on the same icon and label as the "按热度" branch of setHotOrTime.
    iv_hot_sort.setBackgroundResource(R.mipmap.ic_hot);
    tv_sort_name.setText("按热度");

    ll_sort.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View view) {
        mPresenter.sortClick();
      }
    });
    Context context = getContext();
    mCommentAdapter = new CommentDetailsAdapter(context);
    mRecyclerViewComment.setAdapterWithProgress(mCommentAdapter);
    mRecyclerViewComment.setErrorView(R.layout.view_error_gary);
    // Registers this view as the load-more listener, so reaching the footer calls onLoadMore and
    // then the presenter.
    mCommentAdapter.setMore(R.layout.view_more_black, this);
    mCommentAdapter.setNoMore(R.layout.view_nomore_black);
    // With a single span the grid lays out as a vertical list, and the lookup is built with the
    // same span count of 1.
    GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 1);
    gridLayoutManager.setSpanSizeLookup(mCommentAdapter.obtainGridSpanSizeLookUp(1));
    mRecyclerViewComment.setLayoutManager(gridLayoutManager);

  }

  /**
   * Builds a new popup on each call. Report is always offered, while delete is wired only for the
   * user's own comment and is otherwise set to GONE so it takes no space. Both items dismiss the
   * popup before calling the presenter.
   */
  private void myShowPopupWindow(final View v, boolean myself) {
    LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    View popView = inflater.inflate(R.layout.popup_windows_more_function, null);

    TextView tv_delete = popView.findViewById(R.id.tv_delete);
    TextView tv_report = popView.findViewById(R.id.tv_report);

    tv_report.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View view) {

        if (popupWindow != null) {
          popupWindow.dismiss();
        }

        mPresenter.go2popCommentActivity(mContext);

      }
    });
    if (myself) {
      tv_delete.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View view) {
          if (popupWindow != null) {
            popupWindow.dismiss();
          }

          mPresenter.go2popDeleteCommentActivity(mContext);
        }
      });
    } else {
      tv_delete.setVisibility(GONE);


    }
    // PopupWindow sizes are in pixels, so the menu is 200 by 220 px on every screen density.
    popupWindow = new PopupWindow(popView, 200, 220);

    // Being focusable and touchable outside lets a tap anywhere else dismiss the menu.
    popupWindow.setFocusable(true);
    popupWindow.setOutsideTouchable(true);

    // 这个是为了点击“返回Back”也能使其消失，并且并不会影响你的背景
    popupWindow.setBackgroundDrawable(new BitmapDrawable());

    // Anchored directly below the tapped view.
    popupWindow.showAsDropDown(v);

  }


  /**
   * Swaps all three footers for blank views so no footer text shows. This view stays registered as
   * the load-more listener.
   */
  public void clearFooter() {
    mCommentAdapter.setMore(new View(mContext), this);
    mCommentAdapter.setError(new View(mContext));
    mCommentAdapter.setNoMore(new View(mContext));
  }

  @Override
  public void showError(String msg) {


  }

  @Override
  public void connectNetFailed() {
    MyToast.showToast(mContext, mContext.getResources().getString(R.string.connect_server_error));

  }

  /**
   * Must run after initView, since it attaches listeners to the adapter and to the recycler's
   * error view.
   */
  protected void initEvent() {
    mRecyclerViewComment.setRefreshListener(this);

    mTitleName.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        // Scrolls to the top only when EventUtil.isFastDoubleClick() returns true for this tap.
        if (EventUtil.isFastDoubleClick())
          mRecyclerViewComment.scrollToPosition(0);
      }
    });

    mCommentAdapter.setError(R.layout.view_error_footer, new RecyclerArrayAdapter.OnErrorListener() {
      @Override
      public void onErrorShow() {
      }

      @Override
      public void onErrorClick() {
        // Tapping the error footer resumes paging, which calls onLoadMore again.
        mCommentAdapter.resumeMore();
      }
    });


    // Tapping the full-list error view shows the progress state and reruns a first-page refresh.
    mRecyclerViewComment.getErrorView().setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View view) {
        mRecyclerViewComment.showProgress();
        onRefresh();

      }
    });
  }

  @Override
  public boolean isActive() {
    return mActive;
  }


  @Override
  public void onLoadMore() {
    mPresenter.onLoadMore();
  }

  @Override
  public void onRefresh() {
    mPresenter.onRefresh();
  }

  /**
   * Wired through CommentDetailsView_ViewBinding. The host is finished only when it is a
   * CommentDetailsActivity; in any other context the tap does nothing.
   */
  @OnClick({R.id.rl_back})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.rl_back:
        if (mContext instanceof CommentDetailsActivity) {
          ((CommentDetailsActivity) mContext).finish();
        }
        break;
    }
  }

  /**
   * Static and keyed by user id, so it is shared by all instances. It is rebuilt only on page 0,
   * and users sent with later pages are never added.
   */
  public static Map<Integer, GetPostDetailsInfo.UiBean> uiInfoBeanMap = new HashMap<>();

  @Override
  public void setPostData(GetPostDetailsInfo postDetailsInfo, int mPage) {
    if (postDetailsInfo.getList() != null && postDetailsInfo.getList().size() > 0) {
      // Page 0 is a full refresh, so the map, the list and the header are all rebuilt.
      if (mPage == 0) {
        uiInfoBeanMap.clear();
        mRecyclerViewComment.setVisibility(VISIBLE);
        mCommentAdapter.clear();
        if (postDetailsInfo.getUi() != null) {
          for (GetPostDetailsInfo.UiBean uiBean : postDetailsInfo.getUi()) {
            uiInfoBeanMap.put(uiBean.getId(), uiBean);

          }
        }
        //清空该adapter的头部view
        if (mCommentAdapter.getHeaderCount() > 0) {
          // Removing the old headers first means the count is always 0 below, so setHeaderView
          // runs on every refresh.
          mCommentAdapter.removeAllHeader();
        }

        //设置adapter的头部view
        if (mCommentAdapter.getHeaderCount() == 0) {
          // Runs after the map is filled, so the header can find the author.
          mPresenter.setHeaderView();
        }


        //添加对应的list
        mCommentAdapter.addAll(postDetailsInfo.getList());

      } else {
        // Later pages only append rows; the header and the map stay as they are.
        mCommentAdapter.addAll(postDetailsInfo.getList());
      }
    } else {
      if (mPage == 0) {
        // An empty first page hides the whole list.
        mRecyclerViewComment.setVisibility(GONE);
      } else {
        mCommentAdapter.addAll(null);
      }


    }

  }

  @Override
  public void setTitle(String vChildPostCount) {
    // The count is appended with no separator, e.g. "12" gives "评论12".
    mTitleName.setText("评论" + vChildPostCount);
  }

  @Override
  public void setPresenter(CommentDetailsContract.Presenter presenter) {
    // checkNotNull throws NullPointerException on null, so mPresenter is never null once this has
    // run.
    this.mPresenter = Preconditions.checkNotNull(presenter);

  }


  @Override
  public void showPopupWindow(View v, boolean myself) {
    myShowPopupWindow(v, myself);
  }

  @Override
  public void setHotOrTime(String hotOrTimeTag) {
    // The tag must be non-null. Any value other than "按热度" shows the time icon and label.
    if (hotOrTimeTag.equals("按热度")) {
      iv_hot_sort.setBackgroundResource(R.mipmap.ic_hot);
      tv_sort_name.setText("按热度");
    } else {
      iv_hot_sort.setBackgroundResource(R.mipmap.ic_time);
      tv_sort_name.setText("按时间");
    }

  }


  /**
   * Grows the view to 1.5x on both axes together, then shrinks it back to 1.0x together, because
   * the down pair is chained after xUp. The set's setDuration(200) applies to every child, so each
   * phase takes 200 ms.
   */
  @SuppressLint("NewApi")
  public void scaleImageView(final View view) {
    ObjectAnimator objectAnimatorxUp = ObjectAnimator.ofFloat(view, "scaleX", 1.5f);
    objectAnimatorxUp.setDuration(1000);
    ObjectAnimator objectAnimatoryUp = ObjectAnimator.ofFloat(view, "scaleY", 1.5f);
    objectAnimatoryUp.setDuration(1000);


    ObjectAnimator objectAnimatorxDown = ObjectAnimator.ofFloat(view, "scaleX", 1.0f);
    objectAnimatorxUp.setDuration(1000);
    ObjectAnimator objectAnimatoryDown = ObjectAnimator.ofFloat(view, "scaleY", 1.0f);
    objectAnimatoryUp.setDuration(1000);

    AnimatorSet animatorSet = new AnimatorSet();
    animatorSet.play(objectAnimatorxUp).with(objectAnimatoryUp);
    animatorSet.play(objectAnimatorxDown)
        .after(objectAnimatorxUp);
    animatorSet.play(objectAnimatorxDown).with(objectAnimatoryDown);

    animatorSet.setDuration(200);
    animatorSet.start();

  }

  @Override
  public void setHeadView(final CommentOneItemInfo commentOneItemInfo) {

    // The header content is filled only when the view is created, because onBindView does nothing.
    mCommentAdapter.addHeader(new RecyclerArrayAdapter.ItemView() {
      @Override
      public View onCreateView(ViewGroup parent) {
        tv_all_comment_num.setText("全部评论（" + commentOneItemInfo.vCc + "）");

        // If the author is missing from the map, only the reply total is set. Name, time, text,
        // counts and click handlers keep whatever values they had before.
        final GetPostDetailsInfo.UiBean uiBean = uiInfoBeanMap.get(commentOneItemInfo.uid);

        if (uiBean != null) {
          ImageLoader.loadWithHolderNoAnimation(mContext, uiBean.getAvatar(), iv_user_icon, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
          if (uiBean.getNick() != null && uiBean.getNick().length() > 0) {
            tv_user_name.setText(uiBean.getNick());
          } else {
            // An empty or null nickname falls back to the numeric id.
            tv_user_name.setText(uiBean.getId() + "");
          }
          // Sex 1 shows the boy icon and 2 the girl icon; any other value hides the icon.
          if (uiBean.getSex() == 1) {
            iv_sex.setVisibility(VISIBLE);
            iv_sex.setBackgroundResource(R.mipmap.ic_boy);
          } else if (uiBean.getSex() == 2) {
            iv_sex.setVisibility(VISIBLE);
            iv_sex.setBackgroundResource(R.mipmap.ic_girl);
          } else {
            iv_sex.setVisibility(GONE);
          }


          // The tag shows only when the author's id equals the static PostDetailsActivity.hostUid.
          if (uiBean.getId() == PostDetailsActivity.hostUid) {
            tv_myself_tag.setVisibility(VISIBLE);
          } else {
            tv_myself_tag.setVisibility(GONE);
          }
          tv_time.setText(TimeUtils.getGameRecordDateTime(commentOneItemInfo.time));
          tv_comment.setText(commentOneItemInfo.ct);
          tv_cc.setText(NumberCovertUtil.ConvertToStringNum(commentOneItemInfo.vCc));
          tv_zan.setText(NumberCovertUtil.ConvertToStringNum(commentOneItemInfo.vPc));

          // If this comment's id is already stored in Realm, the liked icon is shown and no like
          // listener is attached.
          if (RealmHelper.getInstance().queryThumbUpId(commentOneItemInfo._id)) {//已经点赞了
            iv_zan.setBackgroundResource(R.mipmap.ic_yizan);
          } else {
            ll_zan.setOnClickListener(new OnClickListener() {
              @Override
              public void onClick(View view) {

                // The like is sent over EventBus under this tag, and the tag must match the
                // receiver's. The view updates locally straight away: the icon is switched, the id
                // is saved, and the shown count is the server count plus one, e.g. 9 becomes 10.
                // The listener is detached on the first tap, so the like is sent only once.
                ll_zan.setOnClickListener(null);
                EventBus.getDefault().post(new EventBusMessageManager(1,
                    commentOneItemInfo._id, 0, "" + commentOneItemInfo.uid, 0), "Comment_Details_Info_Receiver"); //点赞


                iv_zan.setBackgroundResource(R.mipmap.ic_yizan);
                ThumbUp thumbUp = new ThumbUp();
                thumbUp.setId(commentOneItemInfo._id);
                RealmHelper.getInstance().saveThumbUp(thumbUp);
                scaleImageView(iv_zan);
                tv_zan.setText(NumberCovertUtil.ConvertToStringNum(commentOneItemInfo.vPc + 1));


              }
            });
          }

          // Opens the comment screen for this comment, titled "评论" plus the author's nickname, or
          // their id when there is no nickname.
          item_view_ll.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

              String hostName = uiBean.getNick();
              if (hostName == null || hostName.length() == 0) {
                hostName = "" + uiBean.getId();
              }
              JumpUtil.go2CommentActivity(mContext, commentOneItemInfo._id, commentOneItemInfo.uid, commentOneItemInfo.tid, "评论" + hostName);

            }
          });
        }

        return headerView;
      }

      @Override
      public void onBindView(View headerView) {
      }
    });
  }
}
