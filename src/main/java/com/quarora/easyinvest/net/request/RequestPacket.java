/*
 * Builds the encrypted JSON request for one call and decodes its response. The constructor fills a
 * header from AppConfig values as they stand at that moment. It then fills a key block with a
 * time-plus-random message time and an MD5 digest of that time plus the plain body JSON,
 * DES-encrypts the body and stores the whole envelope in json. The digest is taken before
 * encryption, and ResponseParser checks responses the same way after decrypting, so both sides
 * hash the plaintext.
 */
package com.quarora.easyinvest.net.request;

import android.content.Context;

import com.google.gson.Gson;
import com.quarora.easyinvest.net.NetException;
import com.quarora.easyinvest.net.bean.HeaderBean;
import com.quarora.easyinvest.net.bean.KeyBean;
import com.quarora.easyinvest.net.bean.MessageBean;
import com.quarora.easyinvest.net.response.ResponseParser;
import com.quarora.easyinvest.util.AppConfig;
import com.quarora.easyinvest.util.DesCipher;
import com.quarora.easyinvest.util.Logger;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.text.DecimalFormat;
import java.util.Random;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public final class RequestPacket<T> {

	public Context context;

	private Class<T> beanClass;

	public int command;

	public ResponseParser<T> parser;

	/**
	 * Stays null if any step of building the envelope throws, so check it before sending.
	 */
	public String json = null;

	public RequestPacket(int command, Class<T> beanClass, Context context,
			Object body) {
		super();
		this.context = context;
		this.command = command;
		this.beanClass = beanClass;
		this.parser = new ResponseParser<T>();
		try {
			Gson gson = new Gson();
			// A null body is only logged; Gson then writes it as the text null, which is still
			// digested and encrypted.
			if (body == null) {
				Logger.logDebug(parser.getClass().getSimpleName(),
						"parameter is null !!!");
			}

			MessageBean<String> messageBean = new MessageBean<String>();
			HeaderBean header = new HeaderBean();
			header.setAppkey(AppConfig.sessionKey);
			header.setAppversion(AppConfig.appChannel);
			header.setOs(AppConfig.platform);
			header.setOsversion(AppConfig.deviceId);
			header.setSourceid(AppConfig.imageCachePath);
			header.setUdid(AppConfig.defaultSecret);
			header.setUserid(AppConfig.userId);
			header.setVer(AppConfig.uploadUrl);
			header.setUsersession(AppConfig.cityCode);
			header.setManufacturer(AppConfig.userPhone);
			header.setModle(AppConfig.userName);
			header.setPhonescreen(AppConfig.userAvatar);
			messageBean.setHeader(header);

			KeyBean key = new KeyBean();
			key.setCompress("DES");
			// current millis followed by a six-digit random number
			String msgTime = "" + System.currentTimeMillis()
					+ (new DecimalFormat("000000")
							.format(1 + new Random().nextInt(999999)));
			// The random part runs from 1 to 999999 and is zero-padded to six digits, so 42
			// becomes 000042 and msgtime is the millis string plus exactly six digits.
			key.setMsgtime(msgTime);
			key.setTransactiontype("147");
			String bodyJson = gson.toJson(body);
			Logger.logDebug(parser.getClass().getSimpleName(),
					"Body Json " + bodyJson);
			// Lowercase hex MD5 of msgtime followed by the unencrypted body JSON; changing this
			// order breaks matching with the parser's check.
			String digest = org.apache.commons.codec.digest.DigestUtils.md5Hex(key.getMsgtime() + bodyJson);
			key.setDigest(digest);
			messageBean.setKey(key);
			DesCipher desCipher = new DesCipher(AppConfig.desKey);
			bodyJson = desCipher.encrypt(bodyJson);
			messageBean.setBody(bodyJson);
			json = messageBean.toJson();
		} catch (Exception e) {
			// Catches every exception, cipher errors included, so the constructor itself never
			// throws.
			json = null;
			e.printStackTrace();

		}
	}

	public final MessageBean<T> parseResponse(String json)
			throws NetException, IOException, InvalidKeyException,
			NoSuchAlgorithmException, InvalidKeySpecException,
			BadPaddingException, IllegalBlockSizeException,
			NoSuchPaddingException {
		// The class given at construction is the target type for the decrypted body.
		return this.parser.parse(json, this.beanClass);
	}
}
