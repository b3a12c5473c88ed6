package com.dh.flash.game.utils;

import android.text.TextUtils;

import com.dh.flash.game.model.net.ApiException;
import com.dh.flash.game.model.net.CommonHttpResponse;
import com.dh.flash.game.model.net.VideoHttpResponse;

import e.c_2;
import e.i;
import e.l.d_2;

import rx.android.b.a_2;

public class RxUtil {
    /**
     * 创建一个新的Data数据
     */
    public static <T> c_2<T> createData(final T t) {
        // Emits the value once, then completes; an exception thrown downstream from onNext is
        // passed to onError instead.
        return c_2.b(new c_2.a_2<T>() {
            @Override
            public void call(i<? super T> subscriber) {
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
    public static <T> c_2.c_3<CommonHttpResponse<T>, T> handleCommonResult() {
        return new c_2.c_3<CommonHttpResponse<T>, T>() {
            @Override
            public c_2<T> call(c_2<CommonHttpResponse<T>> loginResultObservable) {
                return loginResultObservable.e(new d_2<CommonHttpResponse<T>, c_2<T>>() {
                    @Override
                    public c_2<T> call(CommonHttpResponse<T> commonHttpResponse) {
                        // A null ret counts as failure and becomes an ApiException with a fixed
                        // message; any non-null ret is emitted as the result.
                        if (commonHttpResponse.getRet() == null) {
                            return c_2.d(new ApiException("*抱歉呀，暂时与服务器失去联系，请稍后再试！"));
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
    public static <T> c_2.c_3<VideoHttpResponse<T>, T> handleResult() {
        return new c_2.c_3<VideoHttpResponse<T>, T>() {
            @Override
            public c_2<T> call(c_2<VideoHttpResponse<T>> loginResultObservable) {
                return loginResultObservable.e(new d_2<VideoHttpResponse<T>, c_2<T>>() {
                    @Override
                    public c_2<T> call(VideoHttpResponse<T> commonHttpResponse) {
                        // Only code 200 counts as success. Otherwise the server message is used
                        // with a "*" prefix, or a fixed fallback text when the message is empty.
                        if (commonHttpResponse.getCode() == 200) {
                            return createData(commonHttpResponse.getRet());
                        } else if (!TextUtils.isEmpty(commonHttpResponse.getMsg())) {
                            return c_2.d(new ApiException("*"+commonHttpResponse.getMsg()));
                        } else {
                            return c_2.d(new ApiException("*服务器返回error"));
                        }
                    }
                });
            }
        };
    }

    /**
     * 统一线程调度：后台线程订阅，主线程观察
     */
    public static <T> c_2.c_3<T, T> rxSchedulerHelper() {
        return new c_2.c_3<T, T>() {
            @Override
            public c_2<T> call(c_2<T> observable) {
                return observable.u(e.p.a_2.c()).j(a_2.b());
            }
        };
    }
}
