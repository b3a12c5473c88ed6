package com.dh.flash.game.ui.activitys;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dh.flash.game.R;
import com.dh.flash.game.ui.view.SMSLoginView;

public class SMSLoginActivity_ViewBinding implements Unbinder {
  private SMSLoginActivity target;

  public SMSLoginActivity_ViewBinding(SMSLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SMSLoginActivity_ViewBinding(SMSLoginActivity target, View source) {
    this.target = target;

    target.smsLoginView = Utils.findRequiredViewAsType(source, R.id.sms_login_view, "field 'smsLoginView'", SMSLoginView.class);
  }

  @Override
  public void unbind() {
    SMSLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smsLoginView = null;
  }
}
