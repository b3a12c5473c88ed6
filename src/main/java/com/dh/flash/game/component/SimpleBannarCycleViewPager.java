package com.dh.flash.game.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dh.flash.game.model.bean.GetPrefectureDetailsInfo;
import com.dh.flash.game.model.bean.WebViewInfo;
import com.dh.flash.game.utils.JumpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 专区广告横幅：循环翻页的ViewPager。页面排列为 [最后一张, 第1张 … 第n张, 第一张]，
 * 滑到两端的补位页时无动画跳回对应的真实页，所以页面位置比广告下标大1。
 */
public class SimpleBannarCycleViewPager extends ViewPager {

    private final List<GetPrefectureDetailsInfo.AdListBean> mList = new ArrayList<>();

    public SimpleBannarCycleViewPager(Context context) {
        super(context);
        init();
    }

    public SimpleBannarCycleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == SCROLL_STATE_IDLE && mList.size() > 1) {
                    int item = getCurrentItem();
                    if (item == 0) {
                        setCurrentItem(mList.size(), false);
                    } else if (item == mList.size() + 1) {
                        setCurrentItem(1, false);
                    }
                }
            }
        });
    }

    /**
     * 设置广告数据并显示第一张
     */
    public void setDatasource(List<GetPrefectureDetailsInfo.AdListBean> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        setAdapter(new BannerAdapter());
        if (mList.size() > 1) {
            setCurrentItem(1, false);
        }
    }

    /**
     * 翻到下一张
     */
    public void showNextView() {
        if (getAdapter() != null && getAdapter().getCount() > 1) {
            setCurrentItem(getCurrentItem() + 1, true);
        }
    }

    private GetPrefectureDetailsInfo.AdListBean beanAt(int position) {
        int n = mList.size();
        if (n == 1) {
            return mList.get(0);
        }
        return mList.get(((position - 1) % n + n) % n);
    }

    private class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mList.size() > 1 ? mList.size() + 2 : mList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final GetPrefectureDetailsInfo.AdListBean bean = beanAt(position);
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoader.load(getContext(), bean.getAdImg(), imageView);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bean.getType() == 0) {//web
                        WebViewInfo info = new WebViewInfo();
                        info.title = bean.getTitle();
                        info.url = bean.getContent();
                        info.isLandscape = bean.getScreen() == 1;
                        JumpUtil.go2WebViewActivity(getContext(), info, true);
                    } else {//帖子详情
                        JumpUtil.go2PostDetailsActivity(getContext(), bean.getContent());
                    }
                }
            });
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
