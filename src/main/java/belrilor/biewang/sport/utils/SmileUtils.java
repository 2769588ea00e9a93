/*
 * Turns emoji codes typed in message text into images and checks whether a string is one of those
 * codes. The codes and their drawables are registered once, in order, when the class loads.
 * getSmiledText scans the text for each code in that order and puts an ImageSpan over every place
 * it occurs. containsKey tests a whole string against the same registered codes.
 */
package belrilor.biewang.sport.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.style.ImageSpan;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import belrilor.biewang.sport.R;

/**
 * Emoji text codes. Each field is named after its drawable (the chat emoji grid looks fields up by
 * drawable name) and holds the code written into the message text.
 */
public final class SmileUtils {
	public static final String ee_1 = "[ee_1]";
	public static final String ee_2 = "[ee_2]";
	public static final String ee_3 = "[ee_3]";
	public static final String ee_4 = "[ee_4]";
	public static final String ee_5 = "[ee_5]";
	public static final String ee_6 = "[ee_6]";
	public static final String ee_7 = "[ee_7]";
	public static final String ee_8 = "[ee_8]";
	public static final String ee_9 = "[ee_9]";
	public static final String ee_10 = "[ee_10]";
	public static final String ee_11 = "[ee_11]";
	public static final String ee_12 = "[ee_12]";
	public static final String ee_13 = "[ee_13]";
	public static final String ee_14 = "[ee_14]";
	public static final String ee_15 = "[ee_15]";
	public static final String ee_16 = "[ee_16]";
	public static final String ee_17 = "[ee_17]";
	public static final String ee_18 = "[ee_18]";
	public static final String ee_19 = "[ee_19]";
	public static final String ee_20 = "[ee_20]";
	public static final String ee_21 = "[ee_21]";
	public static final String ee_22 = "[ee_22]";
	public static final String ee_23 = "[ee_23]";
	public static final String ee_24 = "[ee_24]";
	public static final String ee_25 = "[ee_25]";
	public static final String ee_26 = "[ee_26]";
	public static final String ee_27 = "[ee_27]";
	public static final String ee_28 = "[ee_28]";
	public static final String ee_29 = "[ee_29]";
	public static final String ee_30 = "[ee_30]";
	public static final String ee_31 = "[ee_31]";
	public static final String ee_32 = "[ee_32]";
	public static final String ee_33 = "[ee_33]";
	public static final String ee_34 = "[ee_34]";
	public static final String ee_35 = "[ee_35]";

	/**
	 * One shared factory builds every Spannable returned by getSmiledText.
	 */
	private static final Spannable.Factory spannableFactory = Spannable.Factory.getInstance();

	/**
	 * Maps each literal code pattern to its drawable. A LinkedHashMap keeps registration order, so
	 * scans run from ee_1 to ee_35. It is declared above the static block so that it exists before
	 * addPattern fills it.
	 */
	private static final Map<Pattern, Integer> emoticons = new LinkedHashMap<Pattern, Integer>();

	static {
		// Each code is paired with the drawable of the same number.
		addPattern(ee_1, R.drawable.ee_1);
		addPattern(ee_2, R.drawable.ee_2);
		addPattern(ee_3, R.drawable.ee_3);
		addPattern(ee_4, R.drawable.ee_4);
		addPattern(ee_5, R.drawable.ee_5);
		addPattern(ee_6, R.drawable.ee_6);
		addPattern(ee_7, R.drawable.ee_7);
		addPattern(ee_8, R.drawable.ee_8);
		addPattern(ee_9, R.drawable.ee_9);
		addPattern(ee_10, R.drawable.ee_10);
		addPattern(ee_11, R.drawable.ee_11);
		addPattern(ee_12, R.drawable.ee_12);
		addPattern(ee_13, R.drawable.ee_13);
		addPattern(ee_14, R.drawable.ee_14);
		addPattern(ee_15, R.drawable.ee_15);
		addPattern(ee_16, R.drawable.ee_16);
		addPattern(ee_17, R.drawable.ee_17);
		addPattern(ee_18, R.drawable.ee_18);
		addPattern(ee_19, R.drawable.ee_19);
		addPattern(ee_20, R.drawable.ee_20);
		addPattern(ee_21, R.drawable.ee_21);
		addPattern(ee_22, R.drawable.ee_22);
		addPattern(ee_23, R.drawable.ee_23);
		addPattern(ee_24, R.drawable.ee_24);
		addPattern(ee_25, R.drawable.ee_25);
		addPattern(ee_26, R.drawable.ee_26);
		addPattern(ee_27, R.drawable.ee_27);
		addPattern(ee_28, R.drawable.ee_28);
		addPattern(ee_29, R.drawable.ee_29);
		addPattern(ee_30, R.drawable.ee_30);
		addPattern(ee_31, R.drawable.ee_31);
		addPattern(ee_32, R.drawable.ee_32);
		addPattern(ee_33, R.drawable.ee_33);
		addPattern(ee_34, R.drawable.ee_34);
		addPattern(ee_35, R.drawable.ee_35);
	}

	private static void addPattern(String smile, int resource) {
		// Pattern.quote makes the brackets and letters match literally, so "[ee_1]" cannot match
		// inside "[ee_10]" because the "]" must follow the "1" directly.
		emoticons.put(Pattern.compile(Pattern.quote(smile)), resource);
	}

	/**
	 * The text with each emoji code shown as its image.
	 */
	public static Spannable getSmiledText(Context context, CharSequence text) {
		// The code characters stay in the returned text; each ImageSpan only draws its picture in
		// their place. Empty text gives an empty spannable with no spans.
		Spannable spannable = spannableFactory.newSpannable(text);
		// Every registered pattern is run over the whole text. For "hi [ee_2][ee_2]", the ee_2
		// pattern finds two matches and sets two spans.
		for (Map.Entry<Pattern, Integer> entry : emoticons.entrySet()) {
			Matcher matcher = entry.getKey().matcher(spannable);
			while (matcher.find()) {
				// The context lets ImageSpan load the drawable. Exclusive bounds keep text typed
				// at either edge of a code outside the image span.
				spannable.setSpan(new ImageSpan(context, entry.getValue()), matcher.start(), matcher.end(),
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		}
		return spannable;
	}

	/**
	 * True only when the whole key equals one registered code: "[ee_3]" gives true, while "[ee_3]
	 * " and "ee_3" give false.
	 */
	public static boolean containsKey(String key) {
		for (Pattern pattern : emoticons.keySet()) {
			if (pattern.matcher(key).matches()) {
				return true;
			}
		}
		return false;
	}
}
