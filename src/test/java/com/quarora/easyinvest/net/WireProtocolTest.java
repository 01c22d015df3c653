/*
 * Checks that a request envelope built by RequestPacket survives its own response parser. The body
 * travels DES-encrypted under AppConfig.desKey, parseResponse turns it back into the bean, and a
 * changed digest in the envelope's key object makes parsing throw NetException. Both tests build a
 * fresh packet from the same one-field HeaderBean and treat its json field as the envelope.
 */
package com.quarora.easyinvest.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quarora.easyinvest.net.bean.HeaderBean;
import com.quarora.easyinvest.net.bean.MessageBean;
import com.quarora.easyinvest.net.request.RequestPacket;
import com.quarora.easyinvest.util.AppConfig;
import com.quarora.easyinvest.util.DesCipher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The envelope that RequestPacket writes is the one that ResponseParser reads back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WireProtocolTest {

	private RequestPacket<HeaderBean> packet() {
		HeaderBean body = new HeaderBean();
		body.setOs("android");
		// Only os is set, so the encrypted body is expected to decrypt to that single field.
		return new RequestPacket<>(0, HeaderBean.class, RuntimeEnvironment.getApplication(), body);
	}

	@Test
	public void bodyIsEncryptedAndDigestChecked() throws Exception {
		RequestPacket<HeaderBean> packet = packet();
		JsonObject envelope = new Gson().fromJson(packet.json, JsonObject.class);
		String body = envelope.get("body").getAsString();
		// The plaintext value must not appear anywhere in the body string.
		assertEquals(-1, body.indexOf("android"));
		assertEquals("{\"os\":\"android\"}", new DesCipher(AppConfig.desKey).decrypt(body));

		MessageBean<HeaderBean> parsed = packet.parseResponse(packet.json);
		assertNotNull(parsed);
		assertEquals("android", parsed.getBody().getOs());
	}

	@Test(expected = NetException.class)
	public void tamperedDigestIsRefused() throws Exception {
		RequestPacket<HeaderBean> packet = packet();
		JsonObject envelope = new Gson().fromJson(packet.json, JsonObject.class);
		// Only the digest is replaced, and with a well-formed 32-hex-character value, so the
		// refusal comes from the digest check and not from broken JSON.
		envelope.getAsJsonObject("key").addProperty("digest", "0123456789abcdef0123456789abcdef");
		packet.parseResponse(envelope.toString());
	}
}
