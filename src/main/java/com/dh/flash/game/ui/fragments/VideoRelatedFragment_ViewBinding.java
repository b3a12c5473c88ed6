package com.dh.flash.game.ui.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dh.flash.game.R;
import com.jude.easyrecyclerview.EasyRecyclerView;

/**
 * Binds the related-video list into VideoRelatedFragment; unbind clears it.
 */
public class VideoRelatedFragment_ViewBinding implements Unbinder {
  private VideoRelatedFragment target;

  public VideoRelatedFragment_ViewBinding(VideoRelatedFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EasyRecyclerView.class);
  }

  @Override
  public void unbind() {
    VideoRelatedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
