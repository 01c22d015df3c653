package com.quarora.easyinvest.util;

import android.graphics.Bitmap;

import com.google.a.c_2;

import java.util.Hashtable;

public final class QrCodeGenerator {
	public static Bitmap createQrBitmap(String content, int widthAndHeight) throws com.google.a.e {
		//二维码的格式参数
		Hashtable hst = new Hashtable();
		hst.put(com.google.a.b_2.b, "utf-8");  //设置中文编码格式

		//生成二维码
		c_2 writer = new c_2();

		com.google.a.a.b_2 matrix = writer.a(content, com.google.a.a_2.a, widthAndHeight, widthAndHeight, hst);

		//二维码的宽
		int width = matrix.a;
		//二维码的高
		int height = matrix.b;
		//用数组保存生成的像素点
		int[] pixels = new int[width * height];

		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				if (matrix.a(x, y)) {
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
