package com.dh.flash.game.ui.activitys;

import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dh.flash.game.R;
import com.dh.flash.game.base.BaseActivity;
import com.dh.flash.game.ui.adapter.ContentPagerAdapter;
import com.dh.flash.game.ui.fragments.ClassificationFragment;
import com.dh.flash.game.ui.fragments.DiscoverFragment;
import com.dh.flash.game.ui.fragments.MineFragment;
import com.dh.flash.game.widget.UnScrollViewPager;

import java.util.Arrays;
import java.util.List;

/**
 * 影视：分类、发现、我的三个分页，底部RadioGroup切换，ViewPager不能手势滑动
 */
public class FunctionMoreActivity extends BaseActivity {

    @BindView(R.id.tab_rg_menu)
    RadioGroup tabRgMenu;
    @BindView(R.id.vp_content)
    UnScrollViewPager vpContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_function_more);
        unbinder = ButterKnife.bind(this);
        initView();
        initEvent();
    }

    @Override
    protected void initView() {
        List<Fragment> fragments = Arrays.<Fragment>asList(new ClassificationFragment(), new DiscoverFragment(), new MineFragment());
        vpContent.setScrollable(false);
        vpContent.setOffscreenPageLimit(fragments.size());
        vpContent.setAdapter(new ContentPagerAdapter(getSupportFragmentManager(), fragments));
    }

    @Override
    protected void initEvent() {
        tabRgMenu.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // 按钮在RadioGroup里的位置就是分页序号
                vpContent.setCurrentItem(group.indexOfChild(group.findViewById(checkedId)), false);
            }
        });
    }
}
