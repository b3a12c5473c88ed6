package com.dh.flash.game.ui.activitys;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.dh.flash.game.R;
import com.dh.flash.game.base.BaseActivity;
import com.dh.flash.game.presenter.SearchVideoListPresenter;
import com.dh.flash.game.ui.view.SearchVideoListView;

/**
 * 搜索：输入关键字搜索视频，结果在SearchVideoListView里分页显示
 */
public class SearchActivity extends BaseActivity {

    private EditText etSearchKey;
    private SearchVideoListView searchVideoListView;
    private SearchVideoListPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        etSearchKey = findViewById(R.id.et_search_key);
        searchVideoListView = findViewById(R.id.search_video_list_view);
        presenter = new SearchVideoListPresenter(searchVideoListView, "");
        mPresenter = presenter;

        findViewById(R.id.tv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
        etSearchKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });
    }

    private void search() {
        String key = etSearchKey.getText().toString().trim();
        presenter.setSearchKey(key);
        if (key.length() > 0) {
            searchVideoListView.showTitle(key);
        }
        presenter.onRefresh();
    }
}
