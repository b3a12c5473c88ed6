/*
 * Drives the animations of a floating widget: scale-and-fade showing and hiding of a view, a
 * staged fly-in of six images toward a target view, animated progress bars and counting number
 * text, and vertical dragging of a layout whose tap pops up a control bar. All delayed steps go
 * through one static Handler that the constructor creates, so an instance must be built on a
 * thread with a Looper before any delayed method runs. A tap on the draggable layout calls
 * showThenFadeLater, which shows the control bar. HideAndRestoreTask then hides the bar after the
 * delay, and RestoreAlphaTask dims the draggable layout to 0.7 alpha three seconds after that.
 */
package com.drabevia.sdk.mduisdk.cpa;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drabevia.sdk.mduisdk.net.DeviceInfo;
import com.drabevia.sdk.mduisdk.net.DeviceUtil;

/**
 * 悬浮控件动画
 */
public class AnimationHelper {
    private Context context;
    /**
     * Static, so every instance shares it and each constructor call replaces it;
     * HideAndRestoreTask reaches it through its helper to post the follow-up step.
     */
    static Handler handler;

    public AnimationHelper(Context context) {
        this.handler = new Handler();
        this.context = context;
    }

    /**
     * 显示一段时间后隐藏，随后使另一视图变透明
     * @param delay 延时（毫秒）
     */
    public void showThenFadeLater(final View showView, final View fadeView, final int delay) {
        // The show animation scales from 0 to 1 over 500 ms while fadeView is reset to full
        // opacity, so a layout dimmed by an earlier cycle becomes opaque again while the bar is
        // visible.
        setViewVisibleAnimated(showView, true);
        fadeView.setAlpha(1f);
        // After delay ms the task hides showView, and 3000 ms later it dims fadeView to 0.7; with
        // the delay of 2000 used by makeDraggable, the bar shrinks at 2 s and the layout dims at 5
        // s. A repeated call does not cancel a task that is already posted.
        handler.postDelayed(new HideAndRestoreTask(this, showView, fadeView), delay);
    }

    /**
     * 设置显隐并带有动画
     */
    public void setViewVisibleAnimated(View view, boolean visible) {
        // The requested state is stored as a Boolean tag on the view; visibility itself is never
        // changed here, only scale and alpha.
        view.setTag(visible);
        ObjectAnimator scaleX;
        ObjectAnimator scaleY;
        ObjectAnimator alph;
        if (visible) {
            scaleX = ObjectAnimator.ofFloat(view, "scaleX", 0, 1);
            // The pivot sits 80 px left of the right edge, at the top, so the view grows out of
            // and shrinks into that point; for a 400 px wide view the pivot is x=320, and before
            // layout, when getWidth is 0, it is -80.
            view.setPivotX(view.getWidth() - 80);
            view.setPivotY(0);
            scaleY = ObjectAnimator.ofFloat(view, "scaleY", 0, 1);
            alph =  ObjectAnimator.ofFloat(view, "alpha", 0.3f, 1f);
        } else {
            scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1, 0);
            view.setPivotX(view.getWidth() - 80);
            view.setPivotY(0);
            scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1, 0);
            // Hiding ends at scale 0 and alpha 0.3, so the view disappears by size rather than by
            // transparency.
            alph =  ObjectAnimator.ofFloat(view, "alpha", 1f, 0.3f);
        }
        AnimatorSet set = new AnimatorSet();
        // Scale X, scale Y and alpha run together for 500 ms.
        set.play(scaleX).with(scaleY).with(alph);
        set.setDuration(500);
        set.start();
    }
    /**
     * 设为透明可见并立即缩小到0
     */
    public void zoomOutView(View showView){
        // Makes the view visible but fully transparent, then collapses its scale to 0 in a 1 ms
        // animation, leaving it ready for setViewVisibleAnimated(view, true) to grow it from the
        // same pivot; alpha stays 0 until another animation raises it.
        showView.setAlpha(0.0f);
        showView.setVisibility(View.VISIBLE);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(showView, "scaleX", 1, 0);
        showView.setPivotX(showView.getWidth() - 80);
        showView.setPivotY(0);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(showView, "scaleY", 1, 0);
        AnimatorSet set = new AnimatorSet();
        set.play(scaleX).with(scaleY);
        set.setDuration(1);
        set.start();

    }

    /**
     * 逐渐透明的动画
     */
    public void fadeAlpha(View fadeView, float startValue, float endValue){
        // Runs in 500 ms; RestoreAlphaTask calls it with 1.0 to 0.7.
        ObjectAnimator alph =  ObjectAnimator.ofFloat(fadeView, "alpha", startValue, endValue);
        alph.setDuration(500);
        alph.start();
    }




    /**
     * Screen positions of the six images, read on the first playIntroAnimation call and reused
     * afterwards, so later runs keep the first positions even if the images have since moved.
     */
    int[] firstLocation, secondLocation, thirdLocation, fourthLocation, fifthLocation, sixthLocation;

    /**
     * 播放动画
     * @param rp 图片移动的目标视图
     */
    public void playIntroAnimation(final ImageView first, final ImageView second, final ImageView third, final ImageView forth, final ImageView fifth, final ImageView sixth, final View rp) {

        // Only first is made VISIBLE here, so the other five must already be visible for their
        // fades to show; fourth and sixth fade in together with first, over 200 and 300 ms.
        first.setVisibility(View.VISIBLE);
        ObjectAnimator alph = ObjectAnimator.ofFloat(first, "alpha", 0, 1);
        alph.setDuration(200);
        alph.start();
        ObjectAnimator alph2 = ObjectAnimator.ofFloat(forth, "alpha", 0, 1);
        alph2.setDuration(200);
        alph2.start();
        ObjectAnimator alph3 = ObjectAnimator.ofFloat(sixth, "alpha", 0, 1);
        alph3.setDuration(300);
        alph3.start();

        // At 200 ms the second, third and fifth images fade in over 200 ms.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ObjectAnimator alph = ObjectAnimator.ofFloat(second, "alpha", 0, 1);
                alph.setDuration(200);
                alph.start();
                ObjectAnimator alph2 = ObjectAnimator.ofFloat(fifth, "alpha", 0, 1);
                alph2.setDuration(200);
                alph2.start();
                ObjectAnimator alph3 = ObjectAnimator.ofFloat(third, "alpha", 0, 1);
                alph3.setDuration(200);
                alph3.start();

            }
        }, 200);

        // At 500 ms the target's screen position is read again on every call, while the image
        // positions are read only when their cache is still null.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                final int[] rpLocation = new int[2];
                rp.getLocationOnScreen(rpLocation);
                if (firstLocation == null) {
                    firstLocation = new int[2];
                    first.getLocationOnScreen(firstLocation);
                }
                if (secondLocation == null) {
                    secondLocation = new int[2];
                    second.getLocationOnScreen(secondLocation);
                }
                if (thirdLocation == null) {
                    thirdLocation = new int[2];
                    third.getLocationOnScreen(thirdLocation);
                }
                if (fourthLocation == null) {
                    fourthLocation = new int[2];
                    forth.getLocationOnScreen(fourthLocation);
                }

                if (fifthLocation == null) {
                    fifthLocation = new int[2];
                    fifth.getLocationOnScreen(fifthLocation);
                }
                if (sixthLocation == null) {
                    sixthLocation = new int[2];
                    sixth.getLocationOnScreen(sixthLocation);
                }


                // At 700 ms first, third and sixth slide vertically by the gap to the target's
                // top; with rp at y=900 and first at y=300, first moves down 600 px in 500 ms.
                // Only Y is translated, so the images keep their horizontal positions.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        first.animate().translationY(rpLocation[1] - firstLocation[1]).setDuration(500);
                        third.animate().translationY(rpLocation[1] - thirdLocation[1]).setDuration(500);
                        sixth.animate().translationY(rpLocation[1] - sixthLocation[1]).setDuration(400);

                    }
                }, 200);

                // At 800 ms the other three slide, over 600, 300 and 400 ms, so their arrivals are
                // staggered.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        second.animate().translationY(rpLocation[1] - secondLocation[1]).setDuration(600);
                        forth.animate().translationY(rpLocation[1] - fourthLocation[1]).setDuration(300);
                        fifth.animate().translationY(rpLocation[1] - fifthLocation[1]).setDuration(400);
                    }
                }, 300);

                // At 1300 ms all six fade out over 200 ms.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ObjectAnimator alph = ObjectAnimator.ofFloat(first, "alpha", 1, 0);
                        alph.setDuration(200);
                        alph.start();
                        ObjectAnimator alph2 = ObjectAnimator.ofFloat(forth, "alpha", 1, 0);
                        alph2.setDuration(200);
                        alph2.start();
                        ObjectAnimator alph3 = ObjectAnimator.ofFloat(second, "alpha", 1, 0);
                        alph3.setDuration(200);
                        alph3.start();
                        ObjectAnimator alph4 = ObjectAnimator.ofFloat(fifth, "alpha", 1, 0);
                        alph4.setDuration(200);
                        alph4.start();
                        ObjectAnimator alph5 = ObjectAnimator.ofFloat(third, "alpha", 1, 0);
                        alph5.setDuration(200);
                        alph5.start();
                        ObjectAnimator alph6 = ObjectAnimator.ofFloat(sixth, "alpha", 1, 0);
                        alph6.setDuration(200);
                        alph6.start();


                        // At 1600 ms, after the fades end, each image snaps back to translation 0,
                        // so a later call starts from the positions the cached locations describe.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                first.animate().translationY(0).setDuration(1);
                                second.animate().translationY(0).setDuration(1);
                                third.animate().translationY(0).setDuration(1);
                                forth.animate().translationY(0).setDuration(1);
                                fifth.animate().translationY(0).setDuration(1);
                                sixth.animate().translationY(0).setDuration(1);

                            }
                        }, 300);

                    }
                }, 800);
            }
        }, 500);
    }

    /**
     * Animates from the bar's current progress to the new value over 500 ms.
     */
    public void setProgressAnimated(ProgressBar progressBar, int progress) {
        animateProgress(progressBar, progressBar.getProgress(), progress);
    }

    /**
     * 设置拖动
     */
    public void makeDraggable(RelativeLayout rlDraggable, LinearLayout control) {
        //拖动事件
        rlDraggable.setOnTouchListener(new View.OnTouchListener() {
            // Touch state lives in the listener: lastY is the Y of the previous event for per-move
            // deltas, and downX and downY hold the press point for tap detection.
            int lastY;
            int left ;
            int top ;
            int right ;
            int bottom;
            int downX;
            int downY;
            int maxWidth = DeviceInfo.getScreenWidth(context);
            // The bottom limit is the screen height from DeviceInfo minus 100 px; both limits are
            // read once, when the listener is created.
            int maxHeight = DeviceInfo.getScreenHeight(context) - 100;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        lastY = (int) event.getRawY();
                        downX = (int) event.getRawX();
                        downY = (int) event.getRawY();

                        break;
                    case MotionEvent.ACTION_MOVE:

                        // Only the vertical change since the last event is applied; left and right
                        // keep the view's current edges.
                        int dy = (int) event.getRawY() - lastY;
                        //只在竖直方向拖动，获取到布局的范围，上下左右
                        left = v.getLeft();
                        top = v.getTop() + dy;
                        right = v.getRight();
                        bottom = v.getBottom() + dy;
                        //如果拖动到左侧与顶部，则等于0
                        if (left < 0) {
                            left = 0;
                            right = left + v.getWidth();
                        }
                        //如果拖动到底部与右侧，则最大等于屏幕宽度与高度
                        if (right > maxWidth) {
                            right = maxWidth;
                            left = right - v.getWidth();
                        }
                        // Clamping keeps the view inside 0..maxHeight vertically; for example, a
                        // 200 px tall view with maxHeight 1820 dragged to bottom 1900 is placed at
                        // top 1620, bottom 1820.
                        if (top < 0) {
                            top = 0;
                            bottom = top + v.getHeight();
                        }
                        if (bottom > maxHeight) {
                            bottom = maxHeight;
                            top = bottom - v.getHeight();
                        }
                        //设置布局的位置
                        v.layout(left, top, right, bottom);
                        // lastY is updated after the layout call, so the next move applies only
                        // its own delta.
                        lastY = (int) event.getRawY();

                        break;
                    case MotionEvent.ACTION_UP:
                        // A release more than 10 px from the press point on either axis counts as
                        // a drag and does not open the control bar.
                        if (Math.abs(event.getRawX()-downX)>10||Math.abs(event.getRawY()-downY)>10){
                            //滑动就不弹出控制栏
                            return true;
                        }

                        // When DeviceUtil.isFastClick reports true, the tap is dropped.
                        if (DeviceUtil.isFastClick()){
                            return true;
                        }

                        //如果是单击 直接弹出控制栏
                         showThenFadeLater(control, rlDraggable, 2000);

                        break;
                }
                // Every event is consumed, so the layout's own onTouchEvent and click listeners
                // never receive these touches.
                return true;
            }
        });
    }

    /**
     * 进度条变化动画
     */
    private void animateProgress(final ProgressBar progressBar, final int from, final int to) {
        // ValueAnimator.ofInt steps through whole numbers, and each frame writes the current value
        // to the bar.
        ValueAnimator moneyAnim = ValueAnimator.ofInt(from, to).setDuration(500);
        moneyAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int progressValue = (int) animation.getAnimatedValue();
                progressBar.setProgress(progressValue);
            }
        });
        moneyAnim.start();
    }

    /**
     * 获取textview文字之后，改变文字到指定数值变化动画
     *
     * @param toValue 指定数值
     */
    public void animateTextTo(final TextView moneyTextView, final float toValue) {
        // The current text must parse as a float; empty or non-numeric text makes Float.valueOf
        // throw NumberFormatException.
        float totalMoney = Float.valueOf(moneyTextView.getText().toString());
        animateNumberText(moneyTextView, totalMoney, toValue);
    }

    /**
     * 数字textview动画更新
     *
     * @param fromValue 传入数值
     * @param toValue   指定数值
     */
    private void animateNumberText(final TextView moneyTextView, final float fromValue, final float toValue) {
        // Both ends are truncated to int, so the count runs over whole numbers for 800 ms, and
        // each frame adds the fraction of toValue back.
        ValueAnimator moneyAnim = ValueAnimator.ofInt((int) fromValue, (int) toValue).setDuration(800);
        moneyAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // If toValue has no fraction (remainder under 0.001), whole numbers are shown;
                // otherwise counting from 10 to 12.5 shows 10.5, 11.5, then 12.5. A negative
                // toValue always has a remainder below 0.001, so it is shown as a whole number.
                if (toValue % 1f < 0.001) {
                    //如果小数为0
                    moneyTextView.setText(String.valueOf((int) animation.getAnimatedValue()));
                } else {
                    moneyTextView.setText(String.valueOf((int) animation.getAnimatedValue() + toValue % 1f));
                }
            }
        });
        moneyAnim.start();
    }

}
