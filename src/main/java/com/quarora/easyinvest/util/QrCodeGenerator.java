/*
 * Encodes text as a square QR code with ZXing and paints its dark modules into an ARGB bitmap. A
 * UTF-8 hint lets non-ASCII text be encoded, and encoding failures propagate as WriterException.
 */
package com.quarora.easyinvest.util;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.Hashtable;

public final class QrCodeGenerator {
	public static Bitmap createQrBitmap(String content, int widthAndHeight) throws WriterException {
		//二维码的格式参数
		Hashtable hst = new Hashtable();
		hst.put(EncodeHintType.CHARACTER_SET, "utf-8");  //设置中文编码格式

		//生成二维码
		MultiFormatWriter writer = new MultiFormatWriter();

		BitMatrix matrix = writer.encode(content, BarcodeFormat.QR_CODE, widthAndHeight, widthAndHeight, hst);

		//二维码的宽
		int width = matrix.getWidth();
		//二维码的高
		int height = matrix.getHeight();
		//用数组保存生成的像素点
		int[] pixels = new int[width * height];

		// Pixels are row-major: at width 200, the module at x=3, y=2 goes to index 2*200+3 = 403.
		// Unset modules stay 0, which is fully transparent in ARGB, not white.
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				if (matrix.get(x, y)) {
					pixels[y * width + x] = 0xff000000;
				}
			}
		}

		Bitmap resultBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		//Bitmap对象的setPixels()方法给位图设置像素
		resultBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
		return resultBitmap;
	}
}
