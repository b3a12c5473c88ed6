/*
 * Connects GameDetailsView's annotated fields and handlers to the views of its inflated layout.
 * The constructor looks up each required child by id, stores it on the target and attaches
 * listeners that forward to target.onClick or target.OnLongClick. Every view that gets a listener
 * is also kept in a private field so unbind can detach it. unbind clears each bound field and
 * listener and may run only once.
 */
package com.dh.flash.game.ui.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dh.flash.game.R;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.makeramen.roundedimageview.RoundedImageView;

public class GameDetailsView_ViewBinding implements Unbinder {
  private GameDetailsView target;

  private View llMoreGiftView;

  private View tvCodeView;

  private View closeGetCodeView;

  private View startPlayView;

  private View backView;

  /**
   * GameDetailsView inflates its layout into itself, so the target also serves as the root in
   * which the children are searched.
   */
  public GameDetailsView_ViewBinding(GameDetailsView target) {
    this(target, target);
  }

  public GameDetailsView_ViewBinding(final GameDetailsView target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType throws IllegalStateException when the id is missing or the view
    // has another type; the quoted text names the field in that message.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_image_bg, "field 'ivBg'", ImageView.class);
    target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.iv_game_icon, "field 'ivGameIcon'", RoundedImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    target.tvGameInfo = Utils.findRequiredViewAsType(source, R.id.tv_game_info, "field 'tvGameInfo'", TextView.class);
    target.recyclerViewImages = Utils.findRequiredViewAsType(source, R.id.id_recyclerView_horizontal, "field 'recyclerViewImages'", RecyclerView.class);
    target.ivStar1 = Utils.findRequiredViewAsType(source, R.id.iv_star1, "field 'ivStar1'", ImageView.class);
    target.ivStar2 = Utils.findRequiredViewAsType(source, R.id.iv_star2, "field 'ivStar2'", ImageView.class);
    target.ivStar3 = Utils.findRequiredViewAsType(source, R.id.iv_star3, "field 'ivStar3'", ImageView.class);
    target.ivStar4 = Utils.findRequiredViewAsType(source, R.id.iv_star4, "field 'ivStar4'", ImageView.class);
    target.ivStar5 = Utils.findRequiredViewAsType(source, R.id.iv_star5, "field 'ivStar5'", ImageView.class);
    target.ivStar6 = Utils.findRequiredViewAsType(source, R.id.iv_star6, "field 'ivStar6'", ImageView.class);
    target.ivStar7 = Utils.findRequiredViewAsType(source, R.id.iv_star7, "field 'ivStar7'", ImageView.class);
    target.ivStar8 = Utils.findRequiredViewAsType(source, R.id.iv_star8, "field 'ivStar8'", ImageView.class);
    target.ivStar9 = Utils.findRequiredViewAsType(source, R.id.iv_star9, "field 'ivStar9'", ImageView.class);
    target.ivStar10 = Utils.findRequiredViewAsType(source, R.id.iv_star10, "field 'ivStar10'", ImageView.class);
    target.tvPeople = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'tvPeople'", TextView.class);
    target.tvGameDetailsInfo = Utils.findRequiredViewAsType(source, R.id.tv_game_detailed_info, "field 'tvGameDetailsInfo'", TextView.class);
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.recyclerViewGameGift = Utils.findRequiredViewAsType(source, R.id.recyclerView_game_gift, "field 'recyclerViewGameGift'", EasyRecyclerView.class);
    // Views that carry both a field and a handler are looked up once as a plain View, then cast
    // for the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_more_gift, "field 'llMoreGift' and method 'onClick'");
    target.llMoreGift = Utils.castView(view, R.id.ll_more_gift, "field 'llMoreGift'", LinearLayout.class);
    llMoreGiftView = view;
    // A DebouncingOnClickListener drops a click that arrives right after another one, so a double
    // tap does not run onClick twice; the clicked view is passed on so onClick can switch on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlCodeShow = Utils.findRequiredViewAsType(source, R.id.rl_code_show, "field 'rlCodeShow'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'OnLongClick'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    tvCodeView = view;
    // The long-press result is returned from target.OnLongClick unchanged, so the target decides
    // whether the press counts as consumed.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.OnLongClick(p0);
      }
    });
    target.tvGameType = Utils.findRequiredViewAsType(source, R.id.tv_game_type, "field 'tvGameType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close_get_code, "field 'ivCloseGetCode' and method 'onClick'");
    target.ivCloseGetCode = Utils.castView(view, R.id.iv_close_get_code, "field 'ivCloseGetCode'", ImageView.class);
    closeGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_start_play, "field 'btnStartPlayGame' and method 'onClick'");
    target.btnStartPlayGame = Utils.castView(view, R.id.btn_start_play, "field 'btnStartPlayGame'", Button.class);
    startPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_back has a handler but no field on the target, so only the view is kept, and only so its
    // listener can be removed.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is cleared first, so a second call finds it null and throws instead of nulling the
    // fields twice.
    GameDetailsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.ivGameIcon = null;
    target.tvGameName = null;
    target.tvGameInfo = null;
    target.recyclerViewImages = null;
    target.ivStar1 = null;
    target.ivStar2 = null;
    target.ivStar3 = null;
    target.ivStar4 = null;
    target.ivStar5 = null;
    target.ivStar6 = null;
    target.ivStar7 = null;
    target.ivStar8 = null;
    target.ivStar9 = null;
    target.ivStar10 = null;
    target.tvPeople = null;
    target.tvGameDetailsInfo = null;
    target.mTitleName = null;
    target.recyclerViewGameGift = null;
    target.llMoreGift = null;
    target.rlCodeShow = null;
    target.tvCode = null;
    target.tvGameType = null;
    target.ivCloseGetCode = null;
    target.btnStartPlayGame = null;

    // Removing the listeners drops their references to the old target, so the views no longer call
    // into it.
    llMoreGiftView.setOnClickListener(null);
    llMoreGiftView = null;
    tvCodeView.setOnLongClickListener(null);
    tvCodeView = null;
    closeGetCodeView.setOnClickListener(null);
    closeGetCodeView = null;
    startPlayView.setOnClickListener(null);
    startPlayView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
