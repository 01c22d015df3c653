/*
 * Performs one blocking form POST for a RequestPacket and reports the outcome as an Android
 * Message: what carries a status code and obj carries the payload. The URL is the host string
 * resource followed by the packet's command string resource. The packet JSON goes in a single data
 * field, and the stored session cookie is attached when present. A 200 reply is URL-decoded and
 * parsed as JSON; its body field is decrypted with DesCipher under AppConfig.desKey and its
 * error_code is checked. Session cookies from the Set-Cookie headers are then saved back to
 * AppConfig.sessionCookie. Each call builds its own client and shuts it down in finally.
 */
package com.quarora.easyinvest.util;

import android.os.Message;
import android.util.Log;

import com.quarora.easyinvest.MyApplication;
import com.quarora.easyinvest.net.NetException;
import com.quarora.easyinvest.net.bean.MessageBean;
import com.quarora.easyinvest.net.request.RequestPacket;
import com.quarora.easyinvest.net.response.ResponseParser;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.CookieStore;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.HttpHostConnectException;
import org.apache.http.cookie.Cookie;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public final class HttpPoster<T> {

	private String tag = "HttpClientPost";

	public Message post(RequestPacket<T> packet) {
		Message msg = new Message();
		msg.obj = null;
		HttpResponse response = null;
		DefaultHttpClient httpClient = null;
		try {
			HttpPost httpPost = null;
			httpClient = new DefaultHttpClient();
			Logger.logDebug("URL:", packet.context.getString(MyApplication.appHostStringId).concat(packet.context.getString(packet.command)));
			// The two resource strings are joined with no separator added. For example, host text
			// ending in a slash plus command text "User/login" gives the host followed directly by
			// "User/login".
			httpPost = new HttpPost(packet.context.getString(MyApplication.appHostStringId).concat(packet.context.getString(packet.command)));

			// 设置连接超时和 Socket 超时
			HttpParams httpParameters = new BasicHttpParams();
			// Both connecting and reading time out after 15 seconds. A connect timeout reaches the
			// ConnectTimeoutException branch as 134, while a read timeout is a plain IOException
			// and becomes 128.
			HttpConnectionParams.setConnectionTimeout(httpParameters, 15000);
			HttpConnectionParams.setSoTimeout(httpParameters, 15000);
			httpPost.setParams(httpParameters);

			if (!org.apache.commons.lang.StringUtils.isEmpty(AppConfig.sessionCookie)) {
				httpPost.setHeader("Cookie", AppConfig.sessionCookie);
				Logger.logDebug(tag, "cookie to server");
			} else {
				Logger.logDebug(tag, "no cookie");
			}
			// 设置post参数
			List<NameValuePair> formparams = new ArrayList<NameValuePair>();
			formparams.add(new BasicNameValuePair("data", packet.json));
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(formparams, "UTF-8");

			httpPost.setEntity(entity);

			response = httpClient.execute(httpPost);

			int code = response.getStatusLine().getStatusCode();
			if (code == HttpURLConnection.HTTP_OK) {
				String temp = EntityUtils.toString(response.getEntity(), HTTP.UTF_8);
				// URL-decoding turns percent escapes back into characters and '+' into spaces
				// before the text is parsed.
				String tempstring = URLDecoder.decode(temp, HTTP.UTF_8);

				Logger.logDebug(NetworkUtil.class.getSimpleName(), "加密：" + tempstring);
				// Drops a leading byte-order mark, which would otherwise keep the text from
				// parsing as a JSON object.
				if (tempstring != null && tempstring.startsWith("\uFEFF")) {
					tempstring = tempstring.substring(1);
				}
				// Text that is not JSON throws here, outside the inner try. It therefore ends in
				// the generic Exception branch as 130, not 132.
				JSONObject responseObject = new JSONObject(tempstring);
				try {
					//判断error_code是否为0

					String resultbody = responseObject.getString("body");
					ResponseParser<T> parser = packet.parser;
					// Decryption failures are not JSONExceptions, so they skip the inner catch and
					// land in the outer branches: IOException as 128, anything else as 130.
					String bodydecrypt = new DesCipher(AppConfig.desKey).decrypt(resultbody);
					JSONObject responsebodyObject = new JSONObject(bodydecrypt);
					Logger.logDebug(NetworkUtil.class.getSimpleName(), "解码后：" + bodydecrypt);
					String errorcode = responsebodyObject.getString("error_code");
					// Any error_code other than the string "0" is a server-side failure. what
					// becomes 122, obj becomes the error_msg text, and arg1 becomes the numeric
					// code, which stays 0 when the code is not an integer.
					if (!"0".equals(errorcode)) {
						String errormsg = responsebodyObject.getString("error_msg");

						msg.what = 122;
						msg.obj = errormsg;
						try {
							msg.arg1 = Integer.parseInt(errorcode);
						} catch (Exception e) {
							Logger.logError(getClass().getSimpleName(), "error_code change int error");
						}
					} else {
						// parseResponse receives the whole decoded reply text, not the decrypted
						// body. On this path what is 123 and obj is the resulting MessageBean.
						MessageBean<T> messageBean = packet.parseResponse(tempstring);
						msg.what = 123;
						msg.obj = messageBean;
					}

					//保存Cookies
					Header[] headers = response.getAllHeaders();
					CookieStore cookieStore = httpClient.getCookieStore();
					List<Cookie> cookies = cookieStore.getCookies();
					for (int i = 0; i < cookies.size(); i++) {
					}
					// Cookies are collected only on this path, after the body has parsed. A JSON
					// failure above therefore leaves the stored cookie as it was.
					int L = headers.length;
					StringBuffer cookieBuffer = new StringBuffer();
					for (int i = 0; i < L; i++) {
						// 处理session
						if ("Set-Cookie".equalsIgnoreCase(headers[i].getName())) {
							String setCookie = headers[i].getValue();

							if (setCookie != null) {

								// Each Set-Cookie value is split on ';', and only pieces
								// containing PHPSESSID, uid or puk are kept, so attributes such as
								// path drop out. Pieces keep any leading space left by the split.
								String[] cookieElMatcher = setCookie.split("\\;");
								for (int j = 0; j < cookieElMatcher.length; j++) {
									if (cookieElMatcher[j].contains("PHPSESSID") || cookieElMatcher[j].contains("uid")
											|| cookieElMatcher[j].contains("puk")) // 保存cookie
									{
										// 防止相同项被连接
										if (org.apache.commons.lang.StringUtils.isEmpty(cookieBuffer.toString())
												|| !cookieBuffer.toString().contains(cookieElMatcher[j])) {
											// Reached only for a piece not already in the buffer,
											// so a cookie repeated across headers is stored once.
											cookieBuffer.append(cookieElMatcher[j]);
											cookieBuffer.append(";");
										}

									}
								}
							}
						}
					}
					// For example, headers "PHPSESSID=ab; path=/" and "uid=7" build
					// "PHPSESSID=ab;uid=7;", which is stored as "PHPSESSID=ab;uid=7". With no
					// matching pieces, the previous cookie is kept.
					if (cookieBuffer.length() > 0) {
						AppConfig.sessionCookie = cookieBuffer.toString().substring(0, cookieBuffer.length() - 1);
					}

					Logger.logDebug(getClass().getSimpleName(), "COOKIE from server");

					Logger.logDebug(getClass().getSimpleName(), "Header : " + L);

					return msg;
				} catch (JSONException e) {
					//如果不是标准的json格式
					msg.what = 132;
					// Code 132 marks a JSONException inside the inner block, such as a missing
					// body, error_code or error_msg field. Control then falls through to the final
					// return.
					msg.obj = null;

				}

			} else {
				Logger.logError(getClass().getSimpleName(), "server error code " + response.getStatusLine().getStatusCode());
				// A status other than 200 gives 126 and leaves obj null.
				msg.what = 126;
			}
		} catch (ClientProtocolException e) {
			// These narrower exceptions all extend IOException, so their catches must stay ahead
			// of the IOException one. The order decides which code each failure gets.
			msg.what = 129;
			Log.e(NetworkUtil.class.getSimpleName(), e.getLocalizedMessage(), e);
		} catch (ConnectTimeoutException e) {
			msg.what = 134;
			Log.e(NetworkUtil.class.getSimpleName(), e.getLocalizedMessage(), e);
		} catch (HttpHostConnectException e) {
			msg.what = 136;
			Log.e(NetworkUtil.class.getSimpleName(), e.getLocalizedMessage(), e);
		} catch (IOException e) {
			msg.what = 128;
			Log.e(NetworkUtil.class.getSimpleName(), e.getLocalizedMessage(), e);
		} catch (NetException e) {
			msg.what = 133;
			Log.e(NetworkUtil.class.getSimpleName(), e.getLocalizedMessage(), e);
		} catch (Exception e) {
			msg.what = 130;
			Log.e(NetworkUtil.class.getSimpleName(), e.getLocalizedMessage(), e);
		} finally {
			// Each call makes a fresh client, so shutting down its connection manager here
			// releases that client on every path, including the early return.
			if (httpClient != null) {
				httpClient.getConnectionManager().shutdown();
			}
		}
		return msg;
	}

}
