/*
 * Downloads an upgrade file in the background. onStart checks four intent extras and skips the
 * work if a download is running or no network is available. It then posts notification 100 and
 * passes the URL, path and expected size to a DownloadThread. downloadFile runs the HTTP GET and
 * writes the body to the path. It reports through the handler made in the constructor: what 1
 * carries a 0–100 percent in arg1, and what 2 carries an error message.
 */
package com.quarora.easyinvest.util.upgrade;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.quarora.easyinvest.R;
import com.quarora.easyinvest.util.Logger;
import com.quarora.easyinvest.util.NetworkUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.HttpHostConnectException;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;

public class UpgradeService extends Service {

	/**
	 * Static, so one flag is shared by every instance; onStart refuses new work while it is true.
	 */
	public static boolean isDownloading = false;
	public static boolean isInstalling = false;

	Handler handler; // 通知栏下载进度处理器
	NotificationManager notificationManager;
	Notification notification;

	Context context;
	boolean keepDownloading = true;
	long totalSize = -1;
	long downloadedSize = 0;
	File upgradeFile = null; // 安装文件

	public UpgradeService() {
		// Built once per service instance; every progress and error message from downloadFile goes
		// to it.
		handler = new DownloadProgressHandler(this);
	}

	/* 下载安装文件，通过 handler 通知进度或错误 */
	static void downloadFile(UpgradeService service, String downLoadUrl,
			String saveFullPath, long fileSize) {
		// The flag is set before any check so a concurrent onStart sees the download as running.
		isDownloading = true;
		service.downloadedSize = 0;
		long lastUpdateTime = System.currentTimeMillis();
		if (TextUtils.isEmpty(downLoadUrl)) {
			return;
		}
		Log.d("UpdateService", "downLoadUrl = " + downLoadUrl);
		HttpClient client = new DefaultHttpClient();
		FileOutputStream fos = null;
		InputStream is = null;
		try {
			HttpGet get = new HttpGet(downLoadUrl);
			BasicHttpParams params = new BasicHttpParams();
			HttpConnectionParams.setConnectionTimeout(params, 15000);
			HttpConnectionParams.setSoTimeout(params, 15000);
			get.setParams(params);
			HttpResponse response = client.execute(get);
			// Any status other than 200 is reported as an error, and the download stops.
			if (response.getStatusLine().getStatusCode() != 200) {
				service.reportError("respose getStatusCode "
						+ response.getStatusLine().getStatusCode());
				return;
			}
			HttpEntity entity = response.getEntity();
			// getContentLength returns -1 when the server sends no length. In that case the size
			// check against fileSize below fails unless fileSize is also -1.
			service.totalSize = entity.getContentLength();
			service.upgradeFile = new File(saveFullPath);
			if (!service.upgradeFile.exists()) {
				service.upgradeFile.createNewFile();
			}
			// If the file on disk already has the full length, a single progress message is sent
			// and nothing is downloaded. For example, 2048000 bytes of 2048000 gives arg1 100. A
			// zero length with an empty file divides by zero here, and that ends in the generic
			// Exception handler.
			service.downloadedSize = service.upgradeFile.length();
			/* 文件已完整下载 */
			if (service.downloadedSize == service.totalSize) {
				Message message = service.handler.obtainMessage();
				message.what = 1;
				message.arg1 = (int) (service.downloadedSize * 100L / service.totalSize);
				message.sendToTarget();
				return;
			}
			// Past this point any partial file is treated as stale, and the count restarts at
			// zero.
			UpgradeUtils.clearOldApks(service.context);
			service.downloadedSize = 0;
			if (!service.upgradeFile.exists()) {
				service.upgradeFile.createNewFile();
			}
			// The size the caller expects must match the server's length exactly, or no bytes are
			// written.
			if (fileSize != service.totalSize) {
				service.reportError("期望的文件大小与实际传输的大小不相等");
				return;
			}
			is = entity.getContent();
			if (is == null) {
				return;
			}
			// A new FileOutputStream without append truncates the file, so the body is always
			// written from its first byte.
			fos = new FileOutputStream(service.upgradeFile);
			byte[] buffer = new byte[4096];
			// keepDownloading is reset under the service lock. Clearing it from elsewhere ends the
			// loop after the current read.
			synchronized (service) {
				service.keepDownloading = true;
			}
			while (service.keepDownloading) {
				int read = is.read(buffer);
				if (read < 0) {
					break;
				}
				fos.write(buffer, 0, read);
				fos.flush();
				service.downloadedSize += read;
				Log.d("UpdateService", "download size=" + read
						+ " total download size=" + service.downloadedSize + " " + fileSize);
				/* 下载完成或距上次通知超过800毫秒时更新进度 */
				if (service.downloadedSize == service.totalSize
						|| System.currentTimeMillis() - lastUpdateTime > 800L) {
					// Progress is sent on completion or once at least 800 ms have passed. For
					// example, 512000 of 2048000 bytes gives arg1 512000*100/2048000 = 25.
					Message message = service.handler.obtainMessage();
					message.what = 1;
					message.arg1 = (int) (service.downloadedSize * 100L / service.totalSize);
					message.sendToTarget();
					lastUpdateTime = System.currentTimeMillis();
				}
			}
		} catch (ClientProtocolException e) {
			e.printStackTrace();
			service.reportError("hettp 链接发生错误");
			Log.e("UpdateService", "download file ClientProtocolException..");
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
			service.reportError("hettp 链接请求参数发生错误");
			Log.e("UpdateService", "download file IllegalArgumentException..");
		} catch (ConnectTimeoutException e) {
			service.reportError("hettp 链接超时");
			Log.e(NetworkUtil.class.getSimpleName(), e.getLocalizedMessage(), e);
		} catch (HttpHostConnectException e) {
			service.reportError("hettp 链接被拒绝");
			Log.e(NetworkUtil.class.getSimpleName(), e.getLocalizedMessage(), e);
		} catch (IOException e) {
			service.reportError("hettp io异常");
			Log.e(NetworkUtil.class.getSimpleName(), e.getLocalizedMessage(), e);
		} catch (Exception e) {
			e.printStackTrace();
			service.reportError("有异常。");
			Log.e("UpdateService", "download file IOException..");
		} finally {
			// Every return and exception inside the try comes through here. That clears the flag,
			// closes both streams and shuts down the client's connections.
			isDownloading = false;
			try {
				if (fos != null) {
					fos.close();
				}
				if (is != null) {
					is.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			client.getConnectionManager().shutdown();
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		// onStart reads context for the notification, and the service lifecycle runs onCreate
		// first.
		context = this;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Clears the shared flag and every notification of this app, so a new download can start
		// later.
		isDownloading = false;
		if (notificationManager != null) {
			notificationManager.cancelAll();
		}
	}

	@Override
	public void onStart(Intent intent, int startId) {
		Log.d("UpdateService", "onStart  isDownLoading " + isDownloading);
		if (intent == null) {
			return;
		}
		String downLoadUrl = intent.getStringExtra("downLoadUrl");
		String saveFullPath = intent.getStringExtra("upgradeFileSavePath");
		// -1 is the default for a missing size or version code. It is treated like an empty string
		// extra, and the request is logged and ignored.
		long fileSize = intent.getLongExtra("downFileSize", -1);
		int newVersionCode = intent.getIntExtra("newVersionCode", -1);

		if (TextUtils.isEmpty(downLoadUrl) || TextUtils.isEmpty(saveFullPath)
				|| fileSize == -1 || newVersionCode == -1) {
			Logger.logError("UpdateService", "downLoadUrl " + downLoadUrl
					+ " saveFullPath " + saveFullPath + " fileSize " + fileSize
					+ " newVersionCode " + newVersionCode);
			return;
		}
		// A second start while one download runs is dropped without any message.
		if (isDownloading)
			return;

		/* 检查手机网络连接 */
		if (!NetworkUtil.isNetworkAvailable(this)) {
			Toast.makeText(this, "没有可用网络", Toast.LENGTH_SHORT).show();
			return;
		}

		notificationManager = (NotificationManager) context
				.getSystemService(NOTIFICATION_SERVICE);
		/* 初始化通知栏 */
		notification = new Notification(R.drawable.ic_launcher,
				UpgradeUtils.getAppName(context), System.currentTimeMillis());
		notification.defaults = -1;
		notification.contentView = new RemoteViews(context.getPackageName(),
				R.layout.upgrade_status_bar_content);
		// The progress bar starts hidden and only the notification's title and icon show.
		notification.contentView.setViewVisibility(R.id.upgrade_pb, View.GONE);
		notificationManager
				.notify(100, notification);

		// Starts the download thread only after notification 100 is posted.
		new DownloadThread(this, downLoadUrl, saveFullPath, fileSize).start();
	}

	/**
	 * Clears the shared flag before posting what 2, so a retry from onStart is allowed at once.
	 */
	final void reportError(String errMsg) {
		UpgradeService.isDownloading = false;
		Message message = handler.obtainMessage();
		message.what = 2;
		message.obj = errMsg;
		message.sendToTarget();
	}

	public final void showErrorNotification() {
		if (notification != null) {
			// The progress bar is hidden and the status text is set to the error string, then the
			// notification is reposted as id 102.
			notification.contentView.setViewVisibility(R.id.upgrade_pb, View.GONE);
			notification.contentView.setTextViewText(R.id.upgrade_dowloadStatue,
					context.getResources().getString(R.string.upgrade_error));
			if (notificationManager != null) {
				notificationManager.notify(
						102, notification);
			}
		}
		// Ids 100 and 101 are removed after the error notification is posted, leaving only 102.
		if (notificationManager != null) {
			notificationManager.cancel(100);
			notificationManager
					.cancel(101);
		}
	}
}
