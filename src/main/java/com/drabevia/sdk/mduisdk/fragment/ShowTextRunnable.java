package com.drabevia.sdk.mduisdk.fragment;

/**
 * Runnable that updates the bottom text view on the main thread.
 */
class ShowTextRunnable implements Runnable {
    final BaiduJsCallback callback;
    final String text;

    ShowTextRunnable(BaiduJsCallback callback, String str) {
        this.callback = callback;
        this.text = str;
    }

    @Override
    public void run() {
        // The "" prefix shows a null message as the text "null" rather than passing null to
        // setText.
        callback.fragment.bottomText.setText("" + text);
    }
}
