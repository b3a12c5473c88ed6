package com.dh.flash.game.ui.activitys;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dh.flash.game.R;
import com.dh.flash.game.base.BaseActivity;
import com.dh.flash.game.component.ImageLoader;
import com.dh.flash.game.model.bean.HackyImagePagerInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看大图：左右滑动浏览帖子的图片，点击图片关闭
 */
public class HackyViewPagerActivity extends BaseActivity {

    ViewPager mViewPager;
    private List<String> imageUrls = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hacky_view_pager);
        mViewPager = findViewById(R.id.view_pager);
        HackyImagePagerInfo info = (HackyImagePagerInfo) getIntent().getSerializableExtra("hackyImagePagerInfo");
        if (info != null && info.getImageUrls() != null) {
            imageUrls = info.getImageUrls();
        }
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imageUrls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                ImageLoader.load(HackyViewPagerActivity.this, imageUrls.get(position), imageView);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        if (info != null) {
            mViewPager.setCurrentItem(info.getCurrentItemNum());
        }
    }
}
