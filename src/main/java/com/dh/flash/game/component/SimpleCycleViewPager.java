package com.dh.flash.game.component;

import android.content.Context;
import android.util.AttributeSet;

import com.dh.flash.game.model.bean.HomeGameRes;

/**
 * 首页轮播图：广告图adImg，点击打开url
 */
public class SimpleCycleViewPager extends CycleViewPager<HomeGameRes.AdBean> {

    public SimpleCycleViewPager(Context context) {
        super(context);
    }

    public SimpleCycleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected String pictureOf(HomeGameRes.AdBean item) {
        return item.getAdImg();
    }

    @Override
    protected String linkOf(HomeGameRes.AdBean item) {
        return item.getUrl();
    }
}
