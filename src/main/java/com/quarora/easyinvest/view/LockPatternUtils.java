/*
 * Stores a lock pattern as the SHA-1 digest of its digit string in gesture.key under the app's
 * files directory. A candidate is checked by hashing it the same way and comparing bytes, so the
 * pattern itself is never written. patternFile builds the File lazily and, on that first call,
 * records in hasPatternFile whether a non-empty key exists; savePattern sets the flag to true
 * after a successful write.
 */
package com.quarora.easyinvest.view;

import com.quarora.easyinvest.MyApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 手势密码的保存与校验。图案按格子序号（行*3+列）转成数字串，文件gesture.key中只存其SHA-1。
 */
public final class LockPatternUtils {

	static final AtomicBoolean hasPatternFile = new AtomicBoolean();
	private static File patternFile;

	static File patternFile() {
		if (patternFile == null) {
			patternFile = new File(MyApplication.getInstance().getFilesDir(), "gesture.key");
			// The flag is taken from the file length only here; after that only savePattern
			// changes it.
			hasPatternFile.set(patternFile.length() > 0);
		}
		return patternFile;
	}

	public static String serialize(List<PatternCell> pattern) {
		StringBuilder sb = new StringBuilder();
		for (PatternCell cell : pattern) {
			// row*3+column maps the 3x3 grid to one digit from 0 to 8, so row 1, column 2 gives 5.
			sb.append(cell.getRow() * 3 + cell.getColumn());
		}
		return sb.toString();
	}

	public static List<PatternCell> parse(String string) {
		List<PatternCell> pattern = new ArrayList<PatternCell>();
		for (int i = 0; i < string.length(); i++) {
			// The inverse of serialize: digit 5 gives row 1, column 2. It expects only the digits
			// 0 to 8.
			int n = string.charAt(i) - '0';
			pattern.add(PatternCell.of(n / 3, n % 3));
		}
		return pattern;
	}

	private static byte[] hash(List<PatternCell> pattern) {
		try {
			// The string holds only ASCII digits, so the default charset does not change the
			// bytes.
			return MessageDigest.getInstance("SHA-1").digest(serialize(pattern).getBytes());
		} catch (NoSuchAlgorithmException e) {
			// Java platforms are required to provide SHA-1, so this path is not expected to run.
			throw new IllegalStateException(e);
		}
	}

	public static void savePattern(List<PatternCell> pattern) {
		try {
			FileOutputStream out = new FileOutputStream(patternFile());
			try {
				out.write(hash(pattern));
			} finally {
				out.close();
			}
			hasPatternFile.set(true);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/** 与保存的手势比较；没有保存过则为false */
	public static boolean checkPattern(List<PatternCell> pattern) {
		File file = patternFile();
		// The buffer is sized from the file: a missing file makes the stream open throw, which
		// returns false, and an empty file gives an empty array that never equals a 20-byte
		// digest.
		byte[] stored = new byte[(int) file.length()];
		try {
			FileInputStream in = new FileInputStream(file);
			try {
				// A short read counts as a mismatch and is not retried.
				if (in.read(stored) != stored.length) {
					return false;
				}
			} finally {
				in.close();
			}
		} catch (IOException e) {
			return false;
		}
		return Arrays.equals(stored, hash(pattern));
	}
}
