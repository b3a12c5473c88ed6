package com.dh.flash.game;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: plays the part of the web page in a web tab (MainItemView). The browser core under
 * Robolectric fetches nothing, so load() fetches the page the app asked for from the stand-in
 * server and reports it to the app's clients as the core would; send() is the page navigating to
 * an sdw:// command; lastScript() is the last script the app ran in the page (its answer).
 */
public final class WebPage {
    private WebPage() {
    }

    /** The core WebView of the web page shown in a view tree (MainItemView's container). */
    public static android.webkit.WebView core(View root) {
        ViewGroup container = root.findViewById(R.id.container);
        return (android.webkit.WebView) ((com.tencent.smtt.sdk.WebView) container.getChildAt(0)).getView();
    }

    /** The core WebView of page number pos of a ViewPager with id R.id.vp_content. */
    public static android.webkit.WebView page(FragmentActivity activity, int pos) {
        return core(pageView(activity, pos));
    }

    /** The view of page number pos of a ViewPager with id R.id.vp_content. */
    public static View pageView(FragmentActivity activity, int pos) {
        Fragment f = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_content + ":" + pos);
        return f.getView();
    }

    public static String lastUrl(android.webkit.WebView core) {
        return shadowOf(core).getLastLoadedUrl();
    }

    /** Loads the page the app last asked for from the server and reports start, title and finish. */
    public static String load(android.webkit.WebView core) throws Exception {
        String url = lastUrl(core);
        String html;
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            html = new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
        core.getWebViewClient().onPageStarted(core, url, null);
        Matcher m = Pattern.compile("<title>(.*?)</title>").matcher(html);
        core.getWebChromeClient().onReceivedTitle(core, m.find() ? m.group(1) : "");
        core.getWebChromeClient().onProgressChanged(core, 100);
        core.getWebViewClient().onPageFinished(core, url);
        return html;
    }

    /** The page asks the app: sdw://method#json, the json URL-encoded as the page's script does. */
    public static boolean send(android.webkit.WebView core, String method, String json) throws Exception {
        String arg = URLEncoder.encode(json, "UTF-8").replace("+", "%20");
        boolean handled = core.getWebViewClient().shouldOverrideUrlLoading(core, "sdw://" + method + "#" + arg);
        Screens.idle(0);
        return handled;
    }

    /** The page navigates to a link. */
    public static boolean navigate(android.webkit.WebView core, String url) {
        return core.getWebViewClient().shouldOverrideUrlLoading(core, url);
    }
}
