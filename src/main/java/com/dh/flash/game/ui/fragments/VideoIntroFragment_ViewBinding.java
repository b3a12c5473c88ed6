/*
 * Binds the fragment's three TextView fields, for description, director and actors, to the views
 * with ids tv_des, tv_director and tv_actors. Each lookup is required and throws if its view is
 * missing. unbind nulls all three fields and may be called only once.
 */
package com.dh.flash.game.ui.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dh.flash.game.R;

public class VideoIntroFragment_ViewBinding implements Unbinder {
  private VideoIntroFragment target;

  public VideoIntroFragment_ViewBinding(VideoIntroFragment target, View source) {
    this.target = target;

    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.tvDirector = Utils.findRequiredViewAsType(source, R.id.tv_director, "field 'tvDirector'", TextView.class);
    target.tvActors = Utils.findRequiredViewAsType(source, R.id.tv_actors, "field 'tvActors'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoIntroFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a second unbind throws at the
    // check above rather than running again.
    this.target = null;

    target.tvDes = null;
    target.tvDirector = null;
    target.tvActors = null;
  }
}
