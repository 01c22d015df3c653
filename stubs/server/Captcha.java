// Stand-in server part: the captcha picture that verifyUrl serves, the session's code drawn as text
// (and the plain placeholder pictures of the seed data, their name drawn the same way).
package server;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

final class Captcha {

	private Captcha() {
	}

	static byte[] png(String code) throws IOException {
		int width = Math.max(100, 16 * code.length() + 24);
		BufferedImage image = new BufferedImage(width, 40, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		g.setColor(new Color(0xFFF3E0));
		g.fillRect(0, 0, width, 40);
		g.setColor(new Color(0xBF360C));
		g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 26));
		g.drawString(code, 12, 30);
		g.dispose();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(image, "png", out);
		return out.toByteArray();
	}
}
