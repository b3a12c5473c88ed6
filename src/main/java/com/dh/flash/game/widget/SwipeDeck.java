package com.dh.flash.game.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

/**
 * 卡片堆：适配器的前几张卡片叠在一起，最上面一张可左右拖走或用swipeTopCardLeft/Right划走，划完时回调cardsDepleted
 */
public class SwipeDeck extends FrameLayout {
    private static final int NUMBER_OF_CARDS = 3;

    private BaseAdapter adapter;
    private int position;
    private SwipeEventCallback eventCallback;
    private float downX;

    public SwipeDeck(Context context) {
        super(context);
    }

    public SwipeDeck(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface SwipeEventCallback {
        void cardSwipedLeft(int position);

        void cardSwipedRight(int position);

        void cardsDepleted();
    }

    public void setEventCallback(SwipeEventCallback eventCallback) {
        this.eventCallback = eventCallback;
    }

    public void setAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
        position = 0;
        removeAllViews();
        for (int i = 0; i < NUMBER_OF_CARDS && i < adapter.getCount(); i++) {
            addCard(i);
        }
    }

    /**
     * 后面的卡片加在最底层，最上面的是最后一个子View
     */
    private void addCard(int index) {
        View card = adapter.getView(index, null, this);
        card.setTranslationY((index - position) * 12 * getResources().getDisplayMetrics().density);
        addView(card, 0);
    }

    private View topCard() {
        return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
    }

    public void swipeTopCardLeft(int duration) {
        swipeTopCard(false);
    }

    public void swipeTopCardRight(int duration) {
        swipeTopCard(true);
    }

    private void swipeTopCard(boolean right) {
        View top = topCard();
        if (top == null) {
            return;
        }
        removeView(top);
        int swiped = position++;
        for (int i = 0; i < getChildCount(); i++) {
            View card = getChildAt(i);
            card.setTranslationY(card.getTranslationY() - 12 * getResources().getDisplayMetrics().density);
        }
        if (position + NUMBER_OF_CARDS - 1 < adapter.getCount()) {
            addCard(position + NUMBER_OF_CARDS - 1);
        }
        if (eventCallback != null) {
            if (right) {
                eventCallback.cardSwipedRight(swiped);
            } else {
                eventCallback.cardSwipedLeft(swiped);
            }
            if (getChildCount() == 0) {
                eventCallback.cardsDepleted();
            }
        }
    }

    /**
     * 拖动最上面的卡片，松手时越过三分之一宽度就划走，否则回到原位
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > 16;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View top = topCard();
        if (top == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                top.setTranslationX(ev.getX() - downX);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float dx = ev.getX() - downX;
                top.setTranslationX(0);
                if (Math.abs(dx) > getWidth() / 3f) {
                    swipeTopCard(dx > 0);
                }
                return true;
        }
        return false;
    }
}
