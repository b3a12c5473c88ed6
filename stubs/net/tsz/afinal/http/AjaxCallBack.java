// Stands in for afinal's net.tsz.afinal.http.AjaxCallBack (afinal is not served by any registry):
// the request callback FinalHttp calls; onSuccess and onFailure arrive on the main thread.
package net.tsz.afinal.http;

public abstract class AjaxCallBack<T> {

    /** Called on the requesting thread before the request is sent. */
    public void onStart() {
    }

    /** The response body as text. */
    public void onSuccess(T t) {
    }

    /** errorNo is the HTTP status for an error reply, 0 when no reply came. */
    public void onFailure(Throwable t, int errorNo, String strMsg) {
    }
}
