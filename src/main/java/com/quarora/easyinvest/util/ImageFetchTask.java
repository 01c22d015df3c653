/*
 * A Runnable that downloads one image with an HTTP GET and posts either the decoded Bitmap or a
 * Message with null obj to the given Handler. It sends the stored session cookie. On a 200 reply,
 * it first saves the PHPSESSID, uid and puk pieces of the Set-Cookie headers back to
 * AppConfig.sessionCookie, the same way HttpPoster does, and then decodes the body. ImageLoader
 * runs the task through TaskExecutor, and ImageHandler turns the posted message into a callback.
 */
package com.quarora.easyinvest.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

import com.quarora.easyinvest.MyApplication;

final class ImageFetchTask implements Runnable {
    private final String url;
    private final Handler   handler;

    /**
     * The sdcardImageName argument is the address that run fetches.
     */
    ImageFetchTask(String sdcardImageName, Handler handler) {
        this.url = sdcardImageName;
        this.handler = handler;
    }

    
    @Override
    public void run() {
        try {
	        DefaultHttpClient httpClient = new DefaultHttpClient();
	        org.apache.commons.lang.StringUtils.isBlank(MyApplication.appVersionName);
	        // Sets the client's cookie-policy parameter to compatibility. The Cookie header below
	        // is still set by hand from AppConfig.
	        httpClient.getParams().setParameter("http.protocol.cookie-policy", "compatibility");
	        HttpGet httpGet = new HttpGet(url);
	        Logger.logDebug(getClass().getSimpleName(), url);
	        // 设置连接超时和 Socket 超时
			HttpParams httpParameters = new BasicHttpParams();
			// Connecting may take up to 8 seconds and each read up to 5. Either timeout is an
			// IOException and ends in a failure message.
			HttpConnectionParams.setConnectionTimeout(httpParameters, 8000);
			HttpConnectionParams.setSoTimeout(httpParameters, 5000);
			httpGet.setParams(httpParameters);

	    	if (!org.apache.commons.lang.StringUtils.isEmpty(AppConfig.sessionCookie)) {
	    		httpGet.setHeader("Cookie", AppConfig.sessionCookie);
				Logger.logDebug("imageUtil", "cookie to server");
			}
	    	else
				Logger.logDebug("imageUtil", "no cookie" );
	        HttpResponse resp = httpClient.execute(httpGet); 
	        if (resp.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {

	        	//获取所有的Cookie
                Header[] headers = resp.getAllHeaders();
                // Uses the same filtering as HttpPoster: for example, "PHPSESSID=ab; path=/"
                // stores "PHPSESSID=ab". When no piece matches, the stored cookie is left
                // unchanged.
                int L = headers.length;
                StringBuffer cookieBuffer = new StringBuffer();
                for (int i = 0; i < L; i++) {
                    // 处理session
                    if ("Set-Cookie".equalsIgnoreCase(headers[i].getName())) {
                        String setCookie = headers[i].getValue();
                        
                        if (setCookie != null) {
                                                        
                            String[] cookieElMatcher = setCookie.split("\\;");
                            for (int j = 0; j < cookieElMatcher.length; j++) {
                                if (cookieElMatcher[j].contains("PHPSESSID") || cookieElMatcher[j].contains("uid")||cookieElMatcher[j].contains("puk")) // 保存cookie
                                {
                                    // 防止相同项被连接
                                    if (org.apache.commons.lang.StringUtils.isEmpty(cookieBuffer.toString())
                                            || !cookieBuffer.toString().contains(cookieElMatcher[j])) {
                                        cookieBuffer.append(cookieElMatcher[j]);
                                        cookieBuffer.append(";");
                                    }

                                }
                            } 
                        }
                    }
                }
                if (cookieBuffer.length() > 0)
                    AppConfig.sessionCookie = cookieBuffer.toString().substring(0, cookieBuffer.length() - 1);
                Logger.logDebug(getClass().getSimpleName(), "COOKIE from server");

	            InputStream is = resp.getEntity().getContent();
	            // Wraps the entity stream in an 8 KB buffer for the decoder.
	            BufferedInputStream bis = new BufferedInputStream(is, 8192);
	            Bitmap bitmap;
	            try {
	                // decodeStream returns null for data it cannot decode, and that null reaches
	                // ImageHandler as a failure.
	                bitmap = BitmapFactory.decodeStream(bis);
	            } finally {
	                // This finally block closes the stream and shuts down the client even when
	                // decoding throws. That exception then reaches the catches below.
	                bis.close();
	                httpClient.getConnectionManager().shutdown();
	            }
	            
	            Message message = this.handler.obtainMessage();
				message.obj = bitmap;
				this.handler.sendMessage(message);
	        } else {
	            httpClient.getConnectionManager().shutdown();
	            // A status other than 200 sends an empty Message, whose null obj ImageHandler
	            // reports as onLoadFailed.
	            this.handler.sendMessage(new Message());
	        }
        } catch (IOException e) {
			e.printStackTrace();
			Log.e(ImageLoader.class.getName(), "loading image error.");
			// Network errors and runtime errors end in the same empty message, so each of these
			// failures still reaches onLoadFailed.
			this.handler.sendMessage(new Message());
		} catch (RuntimeException e) {
			e.printStackTrace();
			Log.e(ImageLoader.class.getName(), "loading image error.");
			this.handler.sendMessage(new Message());
		}
    }
}
