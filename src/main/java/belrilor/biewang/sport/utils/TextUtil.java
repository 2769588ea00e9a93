/*
 * Display text helpers. They build colored HTML from the enabled entries a TypeSelection selects
 * for a key string, round and multiply through BigDecimal, and map small numbers to letters or
 * level names. Others mask phone digits, truncate with an ellipsis and strip whitespace.
 */
package belrilor.biewang.sport.utils;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.util.ArrayList;

import belrilor.biewang.sport.data.TypeSelection;
import belrilor.biewang.sport.model.Setting;

public final class TextUtil {

	// 转化为Html
	public static Spanned toHtml(TypeSelection typeSelection, String k) {
		if (TextUtils.isEmpty(k)) {
			return Html.fromHtml("");
		}

		// getAllItems is read after selectKeys with k. An empty result renders k itself as HTML.
		typeSelection.selectKeys(k);
		ArrayList<Setting> cats = typeSelection.getAllItems();
		if (cats.size() == 0) {
			return Html.fromHtml(k); // 没有匹配的
		}

		StringBuilder strBuilder = new StringBuilder();
		for (Setting t : cats) {
			if (t.enabled) {
				// 格式为<font color="#a2a2a2"></font>
				strBuilder.append(String.format(
						"<font color=\"%s\">%s&nbsp;</font>", t.value.replace(
								"0xff", "#"), t.key));
			}
		}

		return Html.fromHtml(strBuilder.toString());
	}

	private static final int scale_1 = 1;

	// round the double return 1 digit after dot
	public static Double round1(double d) {
		// Going through String.valueOf uses the double's shortest decimal text, so 2.25 rounds
		// half up to 2.3.
		BigDecimal resultDouble = new BigDecimal(String.valueOf(d));
		return (resultDouble.setScale(scale_1, BigDecimal.ROUND_HALF_UP))
				.doubleValue();
	}

	// multiply the double and integer return a double value
	public static Double multiply2(Double firstNumber, Integer secondNumber) {
		// Both operands go through toString, so a null argument throws NullPointerException.
		BigDecimal resultDouble = new BigDecimal(firstNumber.toString());
		BigDecimal resultDouble1 = new BigDecimal(secondNumber.toString());
		return (resultDouble.multiply(resultDouble1)).doubleValue();
	}

	// 把数字转换为字母
	public static String numberToLetter(int i) {
		String alph = "";
		// Values outside 1 to 5 return an empty string.
		switch (i) {
		case 1:
			alph = "A";
			break;
		case 2:
			alph = "B";
			break;
		case 3:
			alph = "C";
			break;
		case 4:
			alph = "D";
			break;
		case 5:
			alph = "E";
			break;
		default:
			break;
		}
		return alph;
	}

	// 用 **** 替换电话号码第4到第7位
	public static String maskMiddle(String phoneNumber) {
		if (!TextUtils.isEmpty(phoneNumber)) {
			// The input must have at least 7 characters: "12345678901" becomes "123****8901".
			return phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(7);
		}
		return phoneNumber;
	}

	// 文字省略号
	public static String ellipsize(String str, int limit) {
		if (str.length() > limit) {
			// The limit must be at least 3, and the result is exactly limit characters ending in
			// three dots: "abcdefgh" with limit 6 gives "abc...".
			return str.substring(0, limit-3) + "...";
		}
		return str;
	}

	// 返回水平标签的中文标签
	public static String levelName(int at) {
		String name = "";

		// Values outside 0 to 5 return an empty string.
		switch (at) {
		case 0:
			name = "暂无";
			break;
		case 1:
			name = "求收留";
			break;
		case 2:
			name = "提高水平";
			break;
		case 3:
			name = "新手入门";
			break;
		case 4:
			name = "交友";
			break;
		case 5:
			name = "切磋";
			break;
		default:
			break;
		}

		return name;
	}

	/**
	 * Remove white spaces from the original string.
	 */
	public static String removeWhitespace(String input) {
		// \s* also matches empty runs, and replacing those with nothing changes nothing.
		return input.replaceAll("\\s*", "");
	}

}
