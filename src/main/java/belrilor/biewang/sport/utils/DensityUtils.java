/*
 * Converts dp to whole pixels; every overload funnels into dpToPx(Context, float).
 */
package belrilor.biewang.sport.utils;

import android.content.Context;

/**
 * dp to pixel conversions, rounded to the nearest pixel.
 */
public final class DensityUtils {

	public static int dpToPx(Context context, float dp) {
		// Adding 0.5 before the cast rounds positive results: 10 dp at density 1.5 gives 15.5,
		// cast to 15; 3 dp gives 4.5 + 0.5 = 5.
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5F);
	}

	public static int dpToPx(int dp, Context context) {
		return dpToPx(context, (float) dp);
	}

	public static int dipToPx(Context context, float dp) {
		return dpToPx(context, dp);
	}

	public static int dipToPx(int dp, Context context) {
		return dpToPx(context, (float) dp);
	}

	public static int toPx(int dp, Context context) {
		return dpToPx(context, (float) dp);
	}
}
