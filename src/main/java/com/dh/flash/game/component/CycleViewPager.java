package com.dh.flash.game.component;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dh.flash.game.model.bean.WebViewInfo;
import com.dh.flash.game.utils.JumpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 循环轮播图：数据前后各补一页（最后一张放在最前，第一张放在最后），
 * 所以第1页是第一张图，滑到补的页时无动画跳回真实的页；贴在窗口上时自动轮播。
 * 点击有链接的图用网页打开。
 */
public abstract class CycleViewPager<T> extends ViewPager {

    /**
     * 自动轮播间隔
     */
    private static final long CYCLE_DELAY = 4000;

    private final List<String> pictures = new ArrayList<>();
    private final List<String> links = new ArrayList<>();
    private boolean attached;

    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            showNextView();
            postDelayed(this, CYCLE_DELAY);
        }
    };

    public CycleViewPager(Context context) {
        this(context, null);
    }

    public CycleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                int real = pictures.size();
                if (state == SCROLL_STATE_IDLE && real > 1) {
                    if (getCurrentItem() == 0) {
                        setCurrentItem(real, false);
                    } else if (getCurrentItem() == real + 1) {
                        setCurrentItem(1, false);
                    }
                }
            }
        });
    }

    protected abstract String pictureOf(T item);

    /**
     * 点击打开的网页，没有时为null
     */
    protected abstract String linkOf(T item);

    public void setDatasource(List<T> list) {
        pictures.clear();
        links.clear();
        if (list != null) {
            for (T item : list) {
                pictures.add(pictureOf(item));
                links.add(linkOf(item));
            }
        }
        setAdapter(new CycleAdapter());
        setCurrentItem(pictures.size() > 1 ? 1 : 0, false);
        restartCycle();
    }

    /**
     * 切到下一张
     */
    public void showNextView() {
        if (getAdapter() != null && getAdapter().getCount() > 1) {
            setCurrentItem(getCurrentItem() + 1, true);
        }
    }

    private void restartCycle() {
        removeCallbacks(cycle);
        if (attached && pictures.size() > 1) {
            postDelayed(cycle, CYCLE_DELAY);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        restartCycle();
    }

    @Override
    protected void onDetachedFromWindow() {
        attached = false;
        removeCallbacks(cycle);
        super.onDetachedFromWindow();
    }

    /**
     * 页位置对应的真实数据下标
     */
    private int realIndex(int position) {
        int real = pictures.size();
        if (real <= 1) {
            return position;
        }
        return (position - 1 + real) % real;
    }

    private class CycleAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pictures.size() > 1 ? pictures.size() + 2 : pictures.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final int index = realIndex(position);
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoader.load(getContext(), pictures.get(index), imageView);
            final String link = links.get(index);
            if (!TextUtils.isEmpty(link)) {
                imageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WebViewInfo webViewInfo = new WebViewInfo();
                        webViewInfo.url = link;
                        JumpUtil.go2WebViewActivity(getContext(), webViewInfo, false);
                    }
                });
            }
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
