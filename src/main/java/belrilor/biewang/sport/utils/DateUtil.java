/*
 * Date helpers: fixed and caller-given patterns, parsing "yyyy-MM-dd HH:mm:ss", a decade label and
 * a year-only age from a birthday. Relative text comes from a shared Chinese-locale PrettyTime.
 * Formatting and parsing swallow exceptions, returning an empty string or null instead.
 */
package belrilor.biewang.sport.utils;

import android.text.format.DateFormat;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.ocpsoft.pretty.time.PrettyTime;

public final class DateUtil {
	private static final PrettyTime prettyTime = new PrettyTime(Locale.CHINA);

	// 转为日期字符串
	public static String formatDateTime(Date date) {
		String str = "";
		try {
			str = DateFormat.format("yyyy-MM-dd kk:mm", date).toString();
		} catch (Exception e) {

		}
		return str;
	}

	public static String formatDate(Date date, String pattern) {
		String str = "";
		try {
			str = DateFormat.format(pattern, date).toString();
		} catch (Exception e) {

		}
		return str;
	}

	public static Date parseDate(String date) {
		Date d = null;
		try {
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			// Unparseable or null input yields null rather than an exception.
			d = format.parse(date);
		} catch (Exception e) {

		}
		return d;
	}

	public static String formatDateSeconds(Date date) {
		String str = "";
		try {
			str = DateFormat.format("yyyy-MM-dd kk:mm:ss", date).toString();
		} catch (Exception e) {

		}
		return str;
	}
	
	public static String generationLabel(Date birthday) {
		if (birthday != null) {
			SimpleDateFormat df = new SimpleDateFormat("yyyy");

			String strYear = df.format(birthday);
			int year = Integer.parseInt(strYear);
			// Tests run from the newest decade down, and the first true one wins: 1995 first
			// passes 1990 <= year and gives "90后". Years from 2030 on fall into the 2010 branch,
			// and years before 1950 return an empty string.
			if (2020 <= year && year < 2030) {
				return "20后";
			} else if (2010 <= year) {
				return "10后";
			} else if (2000 <= year) {
				return "00后";
			} else if (1990 <= year) {
				return "90后";
			} else if (1980 <= year) {
				return "80后";
			} else if (1970 <= year) {
				return "70后";
			} else if (1960 <= year) {
				return "60后";
			} else if (1950 <= year) {
				return "50后";
			}
		}
		
		return "";
	}
	
	// 按年份计算年龄，不为正时返回0
	public static Integer age(Date birthday) {
		int age = 0;
		if (birthday != null) {
			SimpleDateFormat df = new SimpleDateFormat("yyyy");
			try {
				String strBirth = df.format(birthday);
				int y1 = Integer.parseInt(strBirth);

				String strNow = df.format(new Date());
				int y2 = Integer.parseInt(strNow);

				// Only calendar years are compared: born late in year Y and checked early in Y+30
				// still gives 30. Future birthdays give 0.
				age = y2 - y1 > 0 ? y2 - y1 : 0;
			} catch (Exception e) {
			}
		}
		return age <= 0 ? 0 : age;
	}

	// 格式化时间，以友好的方式读出
	public static String formatPretty(Date date) {
		// All callers share one PrettyTime, and Locale.CHINA selects Chinese wording.
		return prettyTime.format(date);
	}
	
}
