/*
 * Reusable RxJava 1 pieces for responses wrapped in an envelope. Two transformers unwrap a
 * CommonHttpResponse or VideoHttpResponse into its payload, or turn it into an ApiException error.
 * A third transformer moves subscription to the io scheduler and delivery to the Android main
 * thread. Both unwrap transformers re-emit the extracted payload through createData, which emits
 * one value and completes.
 */
package com.dh.flash.game.utils;

import android.text.TextUtils;

import com.dh.flash.game.model.net.ApiException;
import com.dh.flash.game.model.net.CommonHttpResponse;
import com.dh.flash.game.model.net.VideoHttpResponse;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class RxUtil {
    /**
     * 创建一个新的Data数据
     */
    public static <T> Observable<T> createData(final T t) {
        // Emits t on each subscription and then completes. An exception thrown from the
        // subscriber's onNext is routed to onError. A null t is still emitted as a null item.
        return Observable.create(new Observable.OnSubscribe<T>() {
            @Override
            public void call(Subscriber<? super T> subscriber) {
                try {
                    subscriber.onNext(t);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });
    }

    /**
     * 检验提交方法的执行结果
     * 错误统一处理
     */
    public static <T> Observable.Transformer<CommonHttpResponse<T>, T> handleCommonResult() {
        return new Observable.Transformer<CommonHttpResponse<T>, T>() {
            @Override
            public Observable<T> call(Observable<CommonHttpResponse<T>> loginResultObservable) {
                return loginResultObservable.flatMap(new Func1<CommonHttpResponse<T>, Observable<T>>() {
                    @Override
                    public Observable<T> call(CommonHttpResponse<T> commonHttpResponse) {
                        // A null ret is the only failure checked here. Any non-null ret is passed
                        // on whatever the other envelope fields hold.
                        if (commonHttpResponse.getRet() == null) {
                            return Observable.error(new ApiException("*抱歉呀，暂时与服务器失去联系，请稍后再试！"));
                        } else {
                            return createData(commonHttpResponse.getRet());
                        }
                    }
                });
            }
        };
    }

    /**
     * 检验提交方法的执行结果
     * 错误统一处理
     */
    public static <T> Observable.Transformer<VideoHttpResponse<T>, T> handleResult() {
        return new Observable.Transformer<VideoHttpResponse<T>, T>() {
            @Override
            public Observable<T> call(Observable<VideoHttpResponse<T>> loginResultObservable) {
                return loginResultObservable.flatMap(new Func1<VideoHttpResponse<T>, Observable<T>>() {
                    @Override
                    public Observable<T> call(VideoHttpResponse<T> commonHttpResponse) {
                        // Success requires code 200, and ret is emitted even if it is null. Any
                        // other code becomes an ApiException that uses the server message when it
                        // is non-empty and a fixed message otherwise. Both messages get a leading
                        // "*".
                        if (commonHttpResponse.getCode() == 200) {
                            return createData(commonHttpResponse.getRet());
                        } else if (!TextUtils.isEmpty(commonHttpResponse.getMsg())) {
                            return Observable.error(new ApiException("*"+commonHttpResponse.getMsg()));
                        } else {
                            return Observable.error(new ApiException("*服务器返回error"));
                        }
                    }
                });
            }
        };
    }

    /**
     * 统一线程调度：后台线程订阅，主线程观察
     */
    public static <T> Observable.Transformer<T, T> rxSchedulerHelper() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                // subscribeOn(io) runs the upstream work on the io pool. observeOn(mainThread)
                // delivers onNext, onError and onCompleted on the UI thread, so subscribers may
                // touch views.
                return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
