package com.dh.flash.game.component;

import android.content.Context;
import android.util.AttributeSet;

import com.dh.flash.game.model.bean.GetPrefectureDetailsInfo;

/**
 * 专区轮播图：广告图adImg（广告条目没有链接，只展示）
 */
public class SimpleBannarCycleViewPager extends CycleViewPager<GetPrefectureDetailsInfo.AdListBean> {

    public SimpleBannarCycleViewPager(Context context) {
        super(context);
    }

    public SimpleBannarCycleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected String pictureOf(GetPrefectureDetailsInfo.AdListBean item) {
        return item.getAdImg();
    }

    @Override
    protected String linkOf(GetPrefectureDetailsInfo.AdListBean item) {
        return null;
    }
}
