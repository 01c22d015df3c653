/*
 * Turns a raw response string into a MessageBean with a typed body. It reads the envelope with its
 * body as a string, DES-decrypts that body with the shared key and parses it to the requested
 * type. It then compares the sender's digest with an MD5 of msgtime plus the decrypted text, and
 * only a match yields a result.
 */
package com.quarora.easyinvest.net.response;

import android.util.Log;

import com.google.gson.Gson;
import com.quarora.easyinvest.net.NetException;
import com.quarora.easyinvest.net.bean.KeyBean;
import com.quarora.easyinvest.net.bean.MessageBean;
import com.quarora.easyinvest.util.AppConfig;
import com.quarora.easyinvest.util.DesCipher;
import com.quarora.easyinvest.util.Logger;

import java.io.IOException;
import java.lang.reflect.Type;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public final class ResponseParser<T> {

	public ResponseParser() {
	}

	public final MessageBean<T> parse(String json, Type type)
			throws NetException, IOException, InvalidKeyException,
			NoSuchAlgorithmException, InvalidKeySpecException,
			BadPaddingException, IllegalBlockSizeException,
			NoSuchPaddingException {
		MessageBean<T> beans = null;
		// Null or empty input returns null instead of throwing, so callers must handle a null
		// result.
		if (org.apache.commons.lang.StringUtils.isEmpty(json)) {
			Log.e(getClass().getSimpleName(), "json is null..");
			beans = null;
		} else {
			Gson gson = new Gson();
			MessageBean<String> message = (MessageBean<String>) gson.fromJson(
					json, new MessageTypeToken().getType());
			String bodyJson = message.getBody();
			DesCipher desCipher = new DesCipher(AppConfig.desKey);
			bodyJson = desCipher.decrypt(bodyJson);
			// The body is parsed before the digest check, so malformed decrypted JSON fails here
			// with a Gson exception before any digest comparison.
			T body = gson.fromJson(bodyJson, type);
			KeyBean key = message.getKey();
			String digest = key.getDigest();
			String msgtime = key.getMsgtime();
			Logger.logDebug(getClass().getSimpleName(), " bodyJson :"
					+ bodyJson);
			// The digest must match the one computed from msgtime and the decrypted body
			String local_md5Hex = org.apache.commons.codec.digest.DigestUtils.md5Hex(msgtime + bodyJson);
			// An empty digest is rejected the same way as a wrong one.
			if (org.apache.commons.lang.StringUtils.isEmpty(digest) || !digest.equals(local_md5Hex)) {
				Logger.logDebug(getClass().getSimpleName(), "local code:"
						+ local_md5Hex + " no equals digest " + digest);
				throw new NetException("local md5Hex  no equals digest");
			} else {
				// The returned bean has no header; only the key block and typed body are copied.
				beans = new MessageBean<T>();
				beans.setKey(key);
				beans.setBody(body);
			}
		}

		return beans;
	}
}
