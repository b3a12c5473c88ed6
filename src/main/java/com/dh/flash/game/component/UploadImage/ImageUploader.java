/*
 * Uploads a list of local image files in parallel and reports a map from each local path to the
 * URL the server returned. The constructor sizes a thread pool and a countdown latch to the file
 * count. upload() submits one UploadRunnable per file from a background thread and waits on the
 * latch. Each runnable calls sendByFileName, which builds a signed URL with makeUrl, POSTs the raw
 * file bytes and parses the JSON reply with praseResult. The listener must be set before upload()
 * because it is called from that background thread once all tasks finish.
 */
package com.dh.flash.game.component.UploadImage;

import android.content.Context;
import android.os.Bundle;

import com.dh.flash.game.model.bean.GetImageCheckInfo;
import com.dh.flash.game.model.net.RetrofitHelper;
import com.dh.flash.game.utils.LOG;
import com.dh.flash.game.utils.MD5Utils;
import com.dh.flash.game.utils.StringUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 图片上传工具
 * 
 */
public class ImageUploader {
	private static final String TAG = "ImageUploader";
	private Context context;
	private ImageUploadListener mImageUploadListener;
	private GetImageCheckInfo getImageCheckInfo;
	private List<String> fileNames;
	private String upUrl;
	private CountDownLatch countDownLatch;
	/**
	 * Always overwritten in the constructor with the number of files, so the initial 6 is never
	 * used for the pool.
	 */
	private int threadNum = 6;
	private Map<String, String> photoMapLocalAndLine;
	private ExecutorService service;

	public ImageUploader(Context context, List<String> fileNames,
			GetImageCheckInfo getIamgeCheckInfo) {
		this.context = context;
		this.fileNames = fileNames;
		this.getImageCheckInfo = getIamgeCheckInfo;
		// One thread and one latch count per file; an empty list makes
		// Executors.newFixedThreadPool(0) throw IllegalArgumentException.
		threadNum = fileNames.size();
		// 多个上传线程同时写入结果
		photoMapLocalAndLine = Collections.synchronizedMap(new HashMap<String, String>());
		service = Executors.newFixedThreadPool(threadNum);
		countDownLatch = new CountDownLatch(threadNum);
	}

	/**
	 * Uploads the file at one index and records its result, which is null when the upload fails,
	 * under the file's path.
	 */
	private class UploadRunnable implements Runnable {
		private String fileName;
		private int index;

		public UploadRunnable(int index) {
			this.fileName = fileNames.get(index);
			this.index = index;
		}

		public void run() {
			try {
				photoMapLocalAndLine.put(fileName, sendByFileName(fileName));
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				// Counting down in finally lets the waiting thread in upload() proceed even when
				// this upload throws.
				countDownLatch.countDown();
			}
		}
	}

	public class ImageType {
		public static final String X_ZOOM = "x-zoom";
		public static final String X_TEMP = "x-temp";
		public static final String X_MSG = "x-msg";
		public static final String X_AVATAR = "x-avatar";
	}

	public void setImageUploadListener(ImageUploadListener listener) {
		this.mImageUploadListener = listener;
	}

	public interface ImageUploadListener {
		/** 根据本地所属map上传的文件 返回结果 **/
		public void onImagesUploaded(Map<String, String> photoMapLocalAndLine);
	}

	/**
	 * Runs on a new thread so the caller is not blocked; the listener callback therefore also
	 * arrives on that thread, not the caller's.
	 */
	public void upload() {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					for (int i = 0; i < threadNum; i++) {
						service.execute(new UploadRunnable(i));
					}
					countDownLatch.await();
					if (countDownLatch.getCount() != 0) {
						LOG.logE(TAG, "upload image exception!countDownLatch.getCount()="
								+ countDownLatch.getCount());
					}
					service.shutdown();
					LOG.logI(TAG, "图片上传完成.....");

					mImageUploadListener
							.onImagesUploaded(photoMapLocalAndLine);
					LOG.logI(TAG, "download is finish!");
				} catch (Exception e) {
					e.printStackTrace();
					LOG.logD(TAG, "upload::" + e.toString());
				}

			}
		}).start();
	}

	private String makeUrl(Context context, String path, String type) {
		// The extension arrives with its leading dot, so ".png" becomes "png" for the ext and name
		// parameters.
		type = type.substring(1);
		String url = "";
		url += "https://upload.example/pltimgup";
		url += "?";
		url += "id=" + getImageCheckInfo.getId();
		url += "&type=2";
		url += "&time=" + getImageCheckInfo.getTime();
		url += "&ext=" + type;
		url += "&token=" + getImageCheckInfo.getToken();
		url += "&imei="+getImageCheckInfo.getImei();
		url += "&os=1";
		url += "&channel=" + getImageCheckInfo.getChannel();
		url += "&uid=" + getImageCheckInfo.getUid();
		// The server-side name is the file's MD5 plus the extension, so identical files get the
		// same name.
		url += "&name=" + MD5Utils.getFileMD5(path) + "." + type;

		LOG.logI(TAG, "图片请求url.res=" + url);
		return url;
	}

	private String sendByFileName(final String path) {

		String type = StringUtils.getFileTypeNameFromFilePath(path);
		String mime = null;
		// Only these lowercase extensions are accepted; anything else, such as ".PNG" or ".gif",
		// returns null without a request.
		if (".png".equals(type)) {
			mime = "image/png";
		} else if (".jpg".equals(type) || ".jpeg".equals(type)) {
			mime = "image/jpeg";
		}
		if (path == null || mime == null) {
			return null;
		}
		File file = new File(path);
		if (!file.exists()) {
			return null;
		}
		HttpURLConnection urlcon = null;
		FileInputStream fis = null;
		OutputStream dos = null;
		InputStream bis = null;

		try {
			fis = new FileInputStream(path);
			// The same buffer is used for sending the file in 65536-byte chunks and then for
			// collecting the response.
			byte[] b = new byte[65540];
			fis.available();
			new Bundle();

			// 多个上传线程同时运行，各自的地址放在局部变量里
			String upUrl = makeUrl(context, path, type);
			urlcon = (HttpURLConnection) new URL(RetrofitHelper.redirect(upUrl)).openConnection();

			urlcon.setDoInput(true);
			urlcon.setDoOutput(true);
			urlcon.setUseCaches(false);
			urlcon.setRequestMethod("POST");
			urlcon.setRequestProperty("Content-Type", mime);

			dos = urlcon.getOutputStream();
			int a = 0;
			while ((a = fis.read(b, 0, 65536)) != -1) {
				dos.write(b, 0, a);
			}

			bis = urlcon.getInputStream();
			int index = 0;
			int len1;
			// Each read appends at offset index, so after the loop bytes 0 to index-1 hold the
			// whole response body.
			while ((len1 = bis.read(b, index, 4096)) != -1) {
				index += len1;
			}
			fis.close();
			fis = null;
			dos.close();
			dos = null;
			bis.close();
			fis = null;
			// Decoded with the platform default charset.
			String res = new String(b, 0, index);
			return praseResult(res);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (fis != null) {
				try {
					fis.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (dos != null) {
				try {
					dos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (bis != null) {
				try {
					bis.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		return null;
	}

	/**
	 * Returns the "url" field only when "result" is 1; for example {"result":1,"url":"u"} gives
	 * "u", while another result value, a missing key or invalid JSON gives null.
	 */
	private String praseResult(String res) {

		if (res == null || res.length() == 0) {
			return null;
		}
		LOG.logI(TAG, "图片上传结果：" + res);
		try {
			JSONObject obj = new JSONObject(res);
			int tmp = obj.getInt("result");
			if (tmp == 1) {
				String picurl = obj.getString("url");
				return picurl;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return null;
	}

}
