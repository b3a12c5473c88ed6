package com.dh.flash.game.presenter;

import com.dh.flash.game.base.RxPresenter;
import com.dh.flash.game.model.bean.VideoType;
import com.dh.flash.game.presenter.contract.ThemeSetContract;
import com.dh.flash.game.utils.StringUtils;
import com.dh.flash.game.widget.theme.Theme;

import java.util.ArrayList;
import java.util.List;

/*
 * 主题设置：列出所有主题，条目标题为主题名
 */
public class ThemeSetPresenter extends RxPresenter implements ThemeSetContract.Presenter {

    ThemeSetContract.View mView;

    public ThemeSetPresenter(ThemeSetContract.View view) {
        mView = StringUtils.checkNotNull(view);
        mView.setPresenter(this);
        getThemeData();
    }

    @Override
    public void getThemeData() {
        List<VideoType> list = new ArrayList<>();
        for (Theme theme : Theme.values()) {
            VideoType videoType = new VideoType();
            videoType.title = theme.name();
            list.add(videoType);
        }
        mView.showContent(list);
    }
}
