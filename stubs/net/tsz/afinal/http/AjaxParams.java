// Stands in for afinal's net.tsz.afinal.http.AjaxParams (afinal is not served by any registry):
// request parameters for FinalHttp.
package net.tsz.afinal.http;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AjaxParams {

    private final ConcurrentHashMap<String, String> urlParams = new ConcurrentHashMap<String, String>();

    public AjaxParams(Map<String, String> source) {
        for (Map.Entry<String, String> entry : source.entrySet()) {
            urlParams.put(entry.getKey(), entry.getValue());
        }
    }

    /** UTF-8 URL-encoded "k=v&k2=v2", as sent in a query string. */
    public String getParamString() {
        StringBuilder sb = new StringBuilder();
        try {
            for (Map.Entry<String, String> entry : urlParams.entrySet()) {
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return sb.toString();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : urlParams.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return sb.toString();
    }
}
