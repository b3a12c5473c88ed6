/*
 * Shows a centered toast whose view is inflated from an SDK layout holding a text view and a tip
 * icon. The constructor builds that view once, and showText or showSpannable hide the icon, put
 * the text into the text view and display the toast.
 */
package com.drabevia.sdk.mduisdk.net;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.drabevia.sdk.mduisdk.R;

public class CustomToast extends Toast {
    private ImageView tipIcon;
    private TextView textView;

    public CustomToast(Context ctx) {
        super(ctx);
        try {
            setGravity(Gravity.CENTER, 0, 0);
            // Duration 1 is Toast.LENGTH_LONG, so toasts stay long until setShortDuration switches
            // to LENGTH_SHORT.
            setDuration(1);

            LayoutInflater inflater = LayoutInflater.from(ctx);
            // If inflation throws, the exception is only printed and no custom view is set.
            if (inflater != null) {
                View layout = initViews(ctx);
                setView(layout);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inflates with the application context rather than the caller's; either field stays null if
     * the layout lacks its id, which the null-tolerant setters below allow for.
     */
    private View initViews(Context ctx) {
        Context appCtx = ctx.getApplicationContext();
        View layout = View.inflate(appCtx, R.layout.mdtec_ui_toast_ll, null);
        textView = layout.findViewById(R.id.tv_toast_text);
        tipIcon = layout.findViewById(R.id.tv_toast_tip);
        return layout;
    }

    private void updateVisibility(int tipIconVisibility, int textViewVisibility, int reserved) {
        // The first argument applies to the icon and the second to the text view, so callers pass
        // GONE first to hide the icon.
        setViewVisibility(textView, textViewVisibility);
        setViewVisibility(tipIcon, tipIconVisibility);
    }

    private void setViewVisibility(View v, int visibility) {
        if (v != null) {
            v.setVisibility(visibility);
        }
    }

    private void setSpannableText(TextView tv, SpannableStringBuilder spannable) {
        // A null view or null text leaves the view untouched, but the visibility set just before
        // still applies.
        if (tv != null && spannable != null) {
            tv.setVisibility(View.VISIBLE);
            tv.setText(spannable);
        }
    }

    private void setPlainText(TextView tv, String s) {
        if (tv != null && s != null) {
            tv.setVisibility(View.VISIBLE);
            tv.setText(s);
        }
    }

    public void setShortDuration() {
        setDuration(Toast.LENGTH_SHORT);
    }

    public void showSpannable(SpannableStringBuilder sb) {
        // With a null builder the toast is still shown, carrying whatever text the view held from
        // an earlier call.
        updateVisibility(View.GONE, View.VISIBLE, View.GONE);
        setSpannableText(textView, sb);
        show();
    }

    public void showText(String s) {
        updateVisibility(View.GONE, View.VISIBLE, View.GONE);
        setPlainText(textView, s);
        show();
    }
}
