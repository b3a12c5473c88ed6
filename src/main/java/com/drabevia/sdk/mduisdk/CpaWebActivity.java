package com.drabevia.sdk.mduisdk;

/**
 * H5类CPA任务的详情页，与任务页使用同一个H5容器（地址取Intent的url参数）
 */
public class CpaWebActivity extends AsoWebViewActivity {
}
