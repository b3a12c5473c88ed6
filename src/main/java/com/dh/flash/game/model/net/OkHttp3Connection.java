package com.dh.flash.game.model.net;

import com.liulishuo.filedownloader.connection.FileDownloadConnection;
import com.liulishuo.filedownloader.util.FileDownloadHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 用OkHttp3完成FileDownloader的下载连接（更新包下载）
 */
public class OkHttp3Connection implements FileDownloadConnection {
    private final OkHttpClient mClient;
    private final Request.Builder mRequestBuilder;
    private Request mRequest;
    private Response mResponse;

    public OkHttp3Connection(String url, OkHttpClient client) {
        mRequestBuilder = new Request.Builder().url(RetrofitHelper.redirect(url));
        mClient = client;
    }

    @Override
    public void addHeader(String name, String value) {
        mRequestBuilder.addHeader(name, value);
    }

    @Override
    public boolean dispatchAddResumeOffset(String etag, long offset) {
        return false;
    }

    @Override
    public InputStream getInputStream() throws IOException {
        if (mResponse == null || mResponse.body() == null) {
            throw new IOException("Please invoke #execute first!");
        }
        return mResponse.body().byteStream();
    }

    @Override
    public Map<String, List<String>> getRequestHeaderFields() {
        if (mRequest == null) {
            mRequest = mRequestBuilder.build();
        }
        return mRequest.headers().toMultimap();
    }

    @Override
    public Map<String, List<String>> getResponseHeaderFields() {
        return mResponse == null ? null : mResponse.headers().toMultimap();
    }

    @Override
    public String getResponseHeaderField(String name) {
        return mResponse == null ? null : mResponse.header(name);
    }

    @Override
    public boolean setRequestMethod(String method) {
        mRequestBuilder.method(method, null);
        return true;
    }

    @Override
    public void execute() throws IOException {
        if (mRequest == null) {
            mRequest = mRequestBuilder.build();
        }
        mResponse = mClient.newCall(mRequest).execute();
    }

    @Override
    public int getResponseCode() throws IOException {
        if (mResponse == null) {
            throw new IllegalStateException("Please invoke #execute first!");
        }
        return mResponse.code();
    }

    @Override
    public void ending() {
        if (mResponse != null && mResponse.body() != null) {
            mResponse.body().close();
        }
        mRequest = null;
        mResponse = null;
    }

    /**
     * 用同一个OkHttpClient为每个下载创建连接
     */
    public static class Creator implements FileDownloadHelper.ConnectionCreator {
        private OkHttpClient mClient;
        private final OkHttpClient.Builder mBuilder;

        public Creator(OkHttpClient.Builder builder) {
            mBuilder = builder;
        }

        @Override
        public FileDownloadConnection create(String url) throws IOException {
            if (mClient == null) {
                synchronized (Creator.class) {
                    if (mClient == null) {
                        mClient = mBuilder != null ? mBuilder.build() : new OkHttpClient();
                    }
                }
            }
            return new OkHttp3Connection(url, mClient);
        }
    }
}
