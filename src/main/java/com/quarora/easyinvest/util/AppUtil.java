/*
 * Static helpers shared across screens: page transitions, lenient number parsing, money and rate
 * formatting, card and name display, dates, input checks, dialogs and file access. All parsing
 * goes through stripSeparators, so "1,234" and " 12 " both parse, and unreadable numbers become 0
 * rather than throwing. Each formatter is built on every call with US symbols, so the output
 * always uses '.' and ',' whatever the device locale.
 */
package com.quarora.easyinvest.util;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.quarora.easyinvest.MyApplication;
import com.quarora.easyinvest.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Properties;

/**
 * 通用工具方法：页面动画、数字与金额格式、日期、输入校验、文件与存储
 */
public final class AppUtil {

	/**
	 * Only the symbols object is shared; a new DecimalFormat is created on each call.
	 */
	private static final DecimalFormatSymbols SYMBOLS = new DecimalFormatSymbols(Locale.US);

	private AppUtil() {
	}

	// ////////////////////////// 页面切换动画 //////////////////////////////

	public static void playEnterAnimation(Activity activity) {
		// Must follow startActivity or finish directly to affect that transition; the new page
		// slides in from the right.
		activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
	}

	public static void playExitAnimation(Activity activity) {
		activity.overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
	}

	// ////////////////////////// 数字解析 //////////////////////////////

	/** 去掉千位分隔符","及首尾空白，null 得到空串 */
	public static String stripSeparators(String text) {
		return text == null ? "" : text.replace(",", "").trim();
	}

	/** 去掉所有空白字符，null 得到空串 */
	public static String removeSpaces(String text) {
		return text == null ? "" : text.replaceAll("\\s", "");
	}

	/** null、空白或非数字得到 0 */
	public static double toDouble(String text) {
		try {
			// Anything parseDouble rejects, including the "" that null becomes, returns 0; forms
			// such as "1e3" are still accepted.
			return Double.parseDouble(stripSeparators(text));
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	public static long toLong(String text) {
		try {
			return Long.parseLong(stripSeparators(text));
		} catch (NumberFormatException e) {
			return (long) toDouble(text);
		}
	}

	public static int toInt(String text) {
		// The narrowing cast keeps the low 32 bits, so values outside the int range wrap instead
		// of clamping.
		return (int) toLong(text);
	}

	/** 版本号只取其中的数字，如 "1.0.3" 得到 103 */
	public static int parseVersionCode(String version) {
		// Every non-digit is dropped: "1.10.0" gives 1100 and "1.2" gives 12, so the numbers only
		// line up for versions with the same digit count.
		return toInt(version == null ? null : version.replaceAll("\\D", ""));
	}

	// ////////////////////////// 金额与比例格式 //////////////////////////////

	/** 两位小数（四舍五入）并加千位分隔符，如 1234.5 得到 "1,234.50" */
	public static String formatMoney(double money) {
		// Negative values keep their sign, so -1234.5 gives "-1,234.50".
		return moneyFormat().format(money);
	}

	/** 同上，如 "800.1999999999999" 得到 "800.20"；已有的分隔符先去掉，非数字原样返回 */
	public static String formatMoney(String money) {
		// The regex takes an optional minus, digits and an optional fraction, so "12." passes
		// while ".5", "+5" or "1e3" are returned as given, separators included. Text that passes
		// is rounded exactly through BigDecimal: "2.675" gives "2.68".
		String text = stripSeparators(money);
		if (!text.matches("-?\\d+(\\.\\d*)?")) {
			return money == null ? "" : money;
		}
		return moneyFormat().format(new BigDecimal(text));
	}

	private static DecimalFormat moneyFormat() {
		// The pattern #,##0.00 always prints two decimals and at least one integer digit, so 0.5
		// becomes "0.50".
		DecimalFormat format = new DecimalFormat("#,##0.00", SYMBOLS);
		format.setRoundingMode(RoundingMode.HALF_UP);
		return format;
	}

	/**
	 * 输入中的金额：整数部分加千位分隔符，小数部分保持原样（"12." 仍为 "12."）；已有的分隔符先去掉，
	 * 非数字原样返回
	 */
	public static String formatTypedMoney(String money) {
		String text = stripSeparators(money);
		if (!text.matches("-?\\d+(\\.\\d*)?")) {
			return money == null ? "" : money;
		}
		// Only the integer part is regrouped, through BigInteger so long inputs keep every digit;
		// the fraction, including a bare dot, is added back untouched. "1234567.891" gives
		// "1,234,567.891".
		int dot = text.indexOf('.');
		String integer = dot < 0 ? text : text.substring(0, dot);
		String decimal = dot < 0 ? "" : text.substring(dot);
		return new DecimalFormat("#,##0", SYMBOLS).format(new BigInteger(integer)) + decimal;
	}

	/** 年化利率，最多两位小数，如 "12.50" 得到 "12.5" */
	public static String formatRate(String rate) {
		// Unparsable rates print as "0", and whole rates lose any trailing zeros, so "8.00" gives
		// "8".
		return new DecimalFormat("0.##", SYMBOLS).format(toDouble(rate));
	}

	/** 以万为单位，最多两位小数，如 "125000" 得到 "12.5" */
	public static String formatTenThousands(String money) {
		// The value is divided before formatting: "123456789" becomes 12345.6789 and prints as
		// "12,345.68".
		return new DecimalFormat("#,##0.##", SYMBOLS).format(toDouble(money) / 10000);
	}

	/** 已完成金额占总额的百分比，向下取整的整数串；总额不大于 0 时为 "0" */
	public static String calcProgress(String total, String real) {
		// Example: total "200" and real "55" give 55 × 100 / 200 = 27.5, which rounds down to
		// "27". real is not capped, so a real above total gives more than 100.
		double totalValue = toDouble(total);
		if (totalValue <= 0) {
			return "0";
		}
		return BigDecimal.valueOf(toDouble(real)).multiply(BigDecimal.valueOf(100))
				.divide(BigDecimal.valueOf(totalValue), 0, RoundingMode.DOWN).toString();
	}

	/**
	 * 银行卡号每 4 位加一个空格；padEnd 为 true 时，满 4 位的末组后也加空格。结果再次格式化不变
	 */
	public static String formatCardNumber(String number, boolean padEnd) {
		// Stripping spaces first is why a formatted number formats the same way again. A space
		// goes before each fourth character, so "123456789" gives "1234 5678 9".
		String digits = removeSpaces(number);
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < digits.length(); i++) {
			if (i > 0 && i % 4 == 0) {
				sb.append(' ');
			}
			sb.append(digits.charAt(i));
		}
		// With padEnd, "12345678" gives "1234 5678 ", ending in a space.
		if (padEnd && digits.length() > 0 && digits.length() % 4 == 0) {
			sb.append(' ');
		}
		return sb.toString();
	}

	/** 姓名脱敏：保留首尾字符，如 "张三丰" 得到 "张***丰"，两个字得到 "张*" */
	public static String maskName(String name) {
		// Null, "" and one-character names come back unchanged. Length counts UTF-16 units, and
		// any name of three or more shows exactly three stars, so "ABCD" gives "A***D".
		if (name == null || name.length() < 2) {
			return name;
		}
		if (name.length() == 2) {
			return name.charAt(0) + "*";
		}
		return name.charAt(0) + "***" + name.charAt(name.length() - 1);
	}

	public static void saveCardNumber(String number) {
		// Writes the "card_number" entry of a PrefStore built on the application instance.
		new PrefStore(MyApplication.getInstance()).putString("card_number", number);
	}

	// ////////////////////////// 日期 //////////////////////////////

	public static String formatDate(long millis) {
		// Formats to the minute in the device's default time zone.
		return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(millis));
	}

	/** seconds 为服务器返回的秒数 */
	public static String formatDate(String seconds) {
		// Server seconds are scaled to milliseconds; unparsable text becomes 0 and formats as the
		// epoch in local time.
		return formatDate(toLong(seconds) * 1000L);
	}

	public static String getCurrentTime() {
		return formatDate(System.currentTimeMillis());
	}

	// ////////////////////////// 输入校验 //////////////////////////////

	public static boolean isMobileNumber(String phone) {
		// Requires exactly 11 digits, starting with 1 and then 3-9; spaces or a country prefix
		// fail.
		return phone != null && phone.matches("1[3-9]\\d{9}");
	}

	public static boolean hasLetterAndDigit(String text) {
		// Both patterns must match somewhere. "." does not match line breaks, so text containing a
		// newline fails even when it has letters and digits.
		return text != null && text.matches(".*[A-Za-z].*") && text.matches(".*\\d.*");
	}

	/** 校验 15 或 18 位身份证号，合法时返回空串，否则返回提示信息 */
	public static String checkIdCard(String id) {
		if (id == null || !id.matches("\\d{15}|\\d{17}[\\dXx]")) {
			return "身份证号码应为15位或18位";
		}
		// A 15-digit number holds a six-digit birth date with no century, so "19" is put in front;
		// an 18-digit number holds yyyyMMdd at indexes 6 to 13.
		String birthday = id.length() == 15 ? "19" + id.substring(6, 12) : id.substring(6, 14);
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
		// Non-lenient parsing rejects dates such as month 13 or February 30 instead of rolling
		// them over.
		format.setLenient(false);
		try {
			if (format.parse(birthday).after(new Date())) {
				return "身份证号码中的出生日期无效";
			}
		} catch (ParseException e) {
			return "身份证号码中的出生日期无效";
		}
		if (id.length() == 18) {
			// The weighted sum of the first 17 digits mod 11 indexes the check character table:
			// remainder 0 expects '1' and remainder 2 expects 'X', and a lowercase x is accepted
			// through toUpperCase.
			int[] weights = { 7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2 };
			int sum = 0;
			for (int i = 0; i < 17; i++) {
				sum += (id.charAt(i) - '0') * weights[i];
			}
			if ("10X98765432".charAt(sum % 11) != Character.toUpperCase(id.charAt(17))) {
				return "身份证号码校验位错误";
			}
		}
		// Success is an empty string, so callers test for "" rather than null.
		return "";
	}

	// ////////////////////////// 界面 //////////////////////////////

	public static int dip2px(Context context, float dp) {
		// Adding 0.5 before truncating rounds positive values to the nearest pixel: 10dp at
		// density 1.5 gives 15.
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	public static void hideKeyboard(Activity activity) {
		View focus = activity.getCurrentFocus();
		// With no focused view there is no window token to close, so nothing happens.
		if (focus != null) {
			((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
					.hideSoftInputFromWindow(focus.getWindowToken(), 0);
		}
	}

	public static Dialog createLoadingDialog(Context context, String message) {
		// The dialog is returned without being shown; the caller must call show().
		ProgressDialog dialog = new ProgressDialog(context);
		dialog.setMessage(message);
		return dialog;
	}

	// ////////////////////////// 文件与存储 //////////////////////////////

	/** SD 卡不可用时为 null */
	public static String getSdCardPath() {
		// Only the fully mounted state counts, so read-only media also give null.
		if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			return null;
		}
		return Environment.getExternalStorageDirectory().getAbsolutePath();
	}

	/** SD 卡剩余空间(字节)，不可用时为 0 */
	public static long getFreeStorage() {
		String path = getSdCardPath();
		if (path == null) {
			return 0;
		}
		StatFs statFs = new StatFs(path);
		// Casting to long before multiplying keeps the product from overflowing int on large
		// cards.
		return (long) statFs.getAvailableBlocks() * statFs.getBlockSize();
	}

	/** SD 卡总容量(字节)，不可用时为 0 */
	public static long getSdCardSize() {
		String path = getSdCardPath();
		if (path == null) {
			return 0;
		}
		StatFs statFs = new StatFs(path);
		return (long) statFs.getBlockCount() * statFs.getBlockSize();
	}

	/** 应用私有文件目录 */
	public static String getDataDirPath() {
		return MyApplication.getInstance().getFilesDir().getAbsolutePath();
	}

	/** 读取文本文件，失败时为 null */
	public static String readTextFile(String path) {
		try {
			InputStream in = new FileInputStream(path);
			try {
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				byte[] buffer = new byte[4096];
				int len;
				// Loops until read returns -1. UTF-8 decoding happens only after all bytes are
				// collected, so a multi-byte character split across two buffers still decodes
				// correctly.
				while ((len = in.read(buffer)) > 0) {
					out.write(buffer, 0, len);
				}
				return out.toString("UTF-8");
			} finally {
				// The stream is closed even when reading fails, and an error while closing also
				// ends in null.
				in.close();
			}
		} catch (IOException e) {
			return null;
		}
	}

	/** 读取 assets 中的属性文件，失败时为 null */
	public static Properties loadProperties(Context context, String name) {
		try {
			// If open fails, nothing needs closing; otherwise load closes the stream.
			return load(context.getAssets().open(name));
		} catch (IOException e) {
			return null;
		}
	}

	/** 读取 dir 目录下的属性文件，失败时为 null */
	public static Properties loadPropertiesFromDir(String dir, String name) {
		try {
			return load(new FileInputStream(new File(dir, name)));
		} catch (IOException e) {
			return null;
		}
	}

	private static Properties load(InputStream in) throws IOException {
		try {
			Properties properties = new Properties();
			properties.load(in);
			return properties;
		} finally {
			in.close();
		}
	}
}
