/*
 * Signs a string with an RSA private key loaded from an app asset and returns the signature
 * Base64-encoded and then URL-encoded for use as a request parameter. The asset is read whole into
 * memory, parsed as a PKCS#8 key, and used for SHA1withRSA over the string's bytes. If any of the
 * caught exceptions occurs, it is printed and the unsigned input is returned, so the caller cannot
 * tell from the return type alone whether signing succeeded.
 */
package com.quarora.easyinvest.mycount.activity.recharge;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.Signature;
import java.security.SignatureException;
import java.security.interfaces.RSAPrivateKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;

/**
 * 签名
 * 
 */
public final class RequestSigner {

	private static final char[] HEX_DIGITS = { '0', '1', '2', '3', '4', '5',
			'6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };

	/**
	 * 签名
	 * 
	 * @param orderId 待签名串
	 * @return URL编码后的签名，失败时返回原串
	 */
	public static String sign(String orderId, Context context) {
		try {
			System.out.println("代签名串：" + orderId);

			// The bytes are passed unchanged to PKCS8EncodedKeySpec, so the asset must contain
			// DER-encoded PKCS#8 key bytes.
			InputStream is = context.getResources().getAssets()
					.open("9092_RongYiDai.key.pem");

			ByteArrayOutputStream result = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			int length = -1;
			// Reads up to 1024 bytes at a time until read returns -1; a 2500-byte asset takes
			// reads of 1024, 1024 and 452 bytes.
			while ((length = is.read(buffer)) != -1) {
				result.write(buffer, 0, length);
				buffer = new byte[1024];
			}

			is.close();

			KeyFactory keyFactory = KeyFactory.getInstance("RSA");
			PKCS8EncodedKeySpec encodedKeySpec = new PKCS8EncodedKeySpec(
					result.toByteArray());
			RSAPrivateKey rsaPrivateKey;
			rsaPrivateKey = (RSAPrivateKey) keyFactory
					.generatePrivate(encodedKeySpec);

			Signature sigEng = Signature.getInstance("SHA1withRSA");
			sigEng.initSign(rsaPrivateKey);
			// getBytes without a charset uses the platform default, which on Android is UTF-8.
			sigEng.update(orderId.getBytes());
			byte[] signatureBytes = sigEng.sign();

			System.out.println();

			byte[] data = Base64Utils.encode(signatureBytes);
			String umpBase64 = new String(data);
			// Line breaks are stripped so the URL-encoded result contains no encoded newlines.
			umpBase64 = umpBase64.replace("\n", "");

			String baseThird = Base64Encoder.encodeToString(signatureBytes);
			System.out.println("ump加密：" + baseThird);
			System.out.println("机密：" + umpBase64);

			// URL encoding turns the Base64 characters '+', '/' and '=' into %2B, %2F and %3D so
			// the value survives in a query string.
			String umpStr = URLEncoder.encode(umpBase64, "UTF-8");
			String baseOtherUtf = URLEncoder.encode(baseThird, "UTF-8");

			System.out.println("ump加密utf：" + baseOtherUtf);
			System.out.println("机密utf：" + umpStr);
			return umpStr;

		} catch (InvalidKeyException e) {
			e.printStackTrace();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (InvalidKeySpecException e) {
			e.printStackTrace();
		} catch (SignatureException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return orderId;
	}
}
