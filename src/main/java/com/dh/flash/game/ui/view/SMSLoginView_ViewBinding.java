/*
 * Wires SMSLoginView to its layout and undoes that wiring on unbind, as ButterKnife's Unbinder.
 * The constructor looks each widget up by id under the source view and assigns it to the matching
 * field of the target. For clickable ids it also attaches a DebouncingOnClickListener that
 * forwards to target.onClick. Each clickable view is kept in a private field so that unbind can
 * remove its listener. unbind nulls the target's view fields, which is why SMSLoginView
 * null-checks btnGetPhoneVerifcation, and it may run only once per instance.
 */
package com.dh.flash.game.ui.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dh.flash.game.R;
import com.dh.flash.game.component.PercentLinearLayout;

public class SMSLoginView_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A second unbind finds it null and throws.
   */
  private SMSLoginView target;

  /**
   * Each of these fields holds one view that got a click listener. It is kept only so unbind can
   * detach that listener, and views bound purely as fields have no entry here.
   */
  private View view2131296694;

  private View view2131296693;

  private View view2131296364;

  private View view2131296692;

  private View view2131296382;

  private View view2131296691;

  private View view2131296622;

  private View view2131297100;

  private View view2131297098;

  private View view2131297057;

  private View view2131297030;

  private View view2131297084;

  private View view2131296592;

  private View view2131296570;

  /**
   * With the one-argument form the target is also the root searched for ids, as when the view
   * binds itself.
   */
  public SMSLoginView_ViewBinding(SMSLoginView target) {
    this(target, target);
  }

  public SMSLoginView_ViewBinding(final SMSLoginView target, View source) {
    this.target = target;

    View view;
    // ButterKnife throws IllegalStateException when the id is absent, using the quoted text to
    // name the field. A layout missing a widget therefore fails at construction instead of at
    // first use.
    target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNum'", EditText.class);
    target.etPhoneVerification = Utils.findRequiredViewAsType(source, R.id.et_phone_verification_number, "field 'etPhoneVerification'", EditText.class);
    // Views that are both a field and a click target are found untyped first, then cast. castView
    // throws when the widget is not of the named class.
    view = Utils.findRequiredView(source, R.id.btn_get_phone_verification_number, "field 'btnGetPhoneVerifcation' and method 'onClick'");
    target.btnGetPhoneVerifcation = Utils.castView(view, R.id.btn_get_phone_verification_number, "field 'btnGetPhoneVerifcation'", TextView.class);
    view2131296364 = view;
    // ButterKnife's debouncing listener ignores further clicks on any such listener until the main
    // thread re-enables them, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    // Typed as TextView, so any TextView subclass in the layout satisfies this lookup.
    target.etInvitedCode = Utils.findRequiredViewAsType(source, R.id.et_invite_code, "field 'etInvitedCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_sms_login, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = Utils.castView(view, R.id.btn_sms_login, "field 'btnLogin'", Button.class);
    view2131296382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_weixin, "field 'ivWeChatLogin' and method 'onClick'");
    target.ivWeChatLogin = Utils.castView(view, R.id.login_weixin, "field 'ivWeChatLogin'", ImageView.class);
    view2131296694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_uncheck, "field 'iv_uncheck' and method 'onClick'");
    target.iv_uncheck = Utils.castView(view, R.id.iv_uncheck, "field 'iv_uncheck'", ImageView.class);
    view2131296622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_checked, "field 'iv_checked' and method 'onClick'");
    target.iv_checked = Utils.castView(view, R.id.iv_checked, "field 'iv_checked'", ImageView.class);
    view2131296570 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_service, "field 'tv_user_service' and method 'onClick'");
    target.tv_user_service = Utils.castView(view, R.id.tv_user_service, "field 'tv_user_service'", TextView.class);
    view2131297100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_privacy, "field 'tv_user_privacy' and method 'onClick'");
    target.tv_user_privacy = Utils.castView(view, R.id.tv_user_privacy, "field 'tv_user_privacy'", TextView.class);
    view2131297098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pll_more_login = Utils.findRequiredViewAsType(source, R.id.pll_more_login, "field 'pll_more_login'", PercentLinearLayout.class);
    // Bound only for clicks, so the target has no field for this view.
    view = Utils.findRequiredView(source, R.id.login_qq, "method 'onClick'");
    view2131296692 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_weibo, "method 'onClick'");
    view2131296693 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_dh, "method 'onClick'");
    view2131296691 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These listeners forward to onClick even though its switch has no case for this id.
    view = Utils.findRequiredView(source, R.id.iv_logo, "method 'onClick'");
    view2131296592 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_third_list, "method 'onClick'");
    view2131297084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_child, "method 'onClick'");
    view2131297057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_icon, "method 'onClick'");
    view2131297030 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SMSLoginView target = this.target;
    // Guards against a second call, since the fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhoneNum = null;
    target.etPhoneVerification = null;
    target.btnGetPhoneVerifcation = null;
    target.tvCode = null;
    target.etInvitedCode = null;
    target.btnLogin = null;
    target.ivWeChatLogin = null;
    target.iv_uncheck = null;
    target.iv_checked = null;
    target.tv_user_service = null;
    target.tv_user_privacy = null;
    target.pll_more_login = null;

    // Removing each listener drops the anonymous class's reference to the target before the stored
    // view is released.
    view2131296364.setOnClickListener(null);
    view2131296364 = null;
    view2131296382.setOnClickListener(null);
    view2131296382 = null;
    view2131296694.setOnClickListener(null);
    view2131296694 = null;
    view2131296622.setOnClickListener(null);
    view2131296622 = null;
    view2131296570.setOnClickListener(null);
    view2131296570 = null;
    view2131297100.setOnClickListener(null);
    view2131297100 = null;
    view2131297098.setOnClickListener(null);
    view2131297098 = null;
    view2131296692.setOnClickListener(null);
    view2131296692 = null;
    view2131296693.setOnClickListener(null);
    view2131296693 = null;
    view2131296691.setOnClickListener(null);
    view2131296691 = null;
    view2131296592.setOnClickListener(null);
    view2131296592 = null;
    view2131297084.setOnClickListener(null);
    view2131297084 = null;
    view2131297057.setOnClickListener(null);
    view2131297057 = null;
    view2131297030.setOnClickListener(null);
    view2131297030 = null;
  }
}
