/*
 * Stand-in for the card-stack library's SwipeFrameLayout (com.daprlabs.aaron:cardstack, not
 * served by any registry): the frame around a swipe deck. It never takes a touch for itself, so
 * every drag reaches the deck's top card.
 */
package com.daprlabs.cardstack;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class SwipeFrameLayout extends FrameLayout {

    public SwipeFrameLayout(Context context) {
        super(context);
    }

    public SwipeFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }
}
