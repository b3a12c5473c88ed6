/*
 * Tracks one DownloadManager download by its id. On each content change it queries that row and
 * copies the byte counts, URI and status into fields. It then sends the handler a what=1 Message
 * with the status in arg1, the percent in arg2 and the URI in obj. On success it removes the URI
 * from DownloadUtils.URL_MAP. setDownloadId must be called first; until then the query filters on
 * id 0.
 */
package com.dh.flash.game.component.cpl;

import android.app.DownloadManager;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;
import android.os.Message;

public class DownloadChangeObserver extends ContentObserver {
	/* 下面的类成员与 下载有关 */
	private int downloadId;// 下载ID
	private int currentLength;// 当前下载长度
	private int totalLength;// 应用总下载长度
	private DownloadManager downloadManager;
	private String downloadUrl;
	private Handler handler;
	private Context context;
	private int status;// 任务状态

	public DownloadChangeObserver(Context context, Handler handler) {
		// Passing the handler to super makes onChange callbacks run on that handler's thread.
		super(handler);
		this.handler = handler;
		downloadManager = (DownloadManager) context
				.getSystemService(Context.DOWNLOAD_SERVICE);
		this.context = context;
	}

	@Override
	public void onChange(boolean selfChange) {
		Cursor c = null;
		try {
			DownloadManager.Query query = new DownloadManager.Query()
					.setFilterById(downloadId);
			// 调系统API
			c = downloadManager.query(query);

			// If no row matches the id, nothing is sent and the fields keep their old values.
			if (c != null && c.moveToFirst()) {

				// 已下载长度
				currentLength = c.getInt(c
						.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));

				// 应用总下载长度
				totalLength = c.getInt(c
						.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
				downloadUrl = c.getString(c
						.getColumnIndex(DownloadManager.COLUMN_URI));

				status = c.getInt(c
						.getColumnIndex(DownloadManager.COLUMN_STATUS));

				if (handler != null) {
					Message msg = new Message();
					msg.what = 1;
					// 进度
					int progress=0;
					// While the size is still unknown the total is not positive, so progress stays
					// 0; otherwise 512 of 2048 bytes gives 25.
					if (totalLength > 0) {
					    progress = (int) ((currentLength * 1.0f / totalLength) * 100);
					}
					msg.arg1 = status;
					msg.arg2 = progress;
					msg.obj = downloadUrl;
					handler.sendMessage(msg);
				}
				// 如果下载完成，删除
				if (status == DownloadManager.STATUS_SUCCESSFUL) {
					// 如果存在
					if (DownloadUtils.URL_MAP.containsKey(downloadUrl)) {
					DownloadUtils.URL_MAP.remove(downloadUrl);
					}
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// The cursor is closed here even when reading a column throws.
			if (c != null) {
				c.close();
			}
		}

	}

	public void setDownloadId(int downloadId) {
		this.downloadId = downloadId;
	}
}
