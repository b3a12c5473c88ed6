package com.dh.flash.game.ui.activitys;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dh.flash.game.R;
import com.dh.flash.game.ui.view.MyRecordGameView;

/**
 * Binds the single MyRecordGameView that holds the whole record page.
 */
public class MyGameRecordActivity_ViewBinding implements Unbinder {
  private MyGameRecordActivity target;

  public MyGameRecordActivity_ViewBinding(MyGameRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyGameRecordActivity_ViewBinding(MyGameRecordActivity target, View source) {
    this.target = target;

    target.myRecordGameView = Utils.findRequiredViewAsType(source, R.id.my_game_record_view, "field 'myRecordGameView'", MyRecordGameView.class);
  }

  @Override
  public void unbind() {
    MyGameRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myRecordGameView = null;
  }
}
