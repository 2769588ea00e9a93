/*
 * Builds the load-more footer as a single centred hint line that starts hidden. Callers show or
 * hide the hint, choose its wording by state, and read or set its bottom margin to follow an
 * upward pull.
 */
package belrilor.biewang.sport.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The load-more footer of ProListView; pulling it up raises its bottom margin.
 */
final class FooterView extends LinearLayout {

    /**
     * Indexed by the state passed to setState, so only 0 to 2 are valid.
     */
    private static final String[] HINTS = {"查看更多", "松开载入更多", "正在加载..."};
    private final TextView hintView;

    FooterView(ProListView list, Context context) {
        super(context);
        hintView = new TextView(context);
        hintView.setGravity(Gravity.CENTER);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        hintView.setPadding(pad, pad, pad, pad);
        hintView.setText(HINTS[0]);
        addView(hintView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // The hint is GONE until show() is called, so the footer takes no room at first.
        hide();
    }

    void show() {
        hintView.setVisibility(View.VISIBLE);
    }

    void hide() {
        hintView.setVisibility(View.GONE);
    }

    /**
     * 0 idle, 1 release to load, 2 loading.
     */
    void setState(int state) {
        // Any state outside 0 to 2 throws ArrayIndexOutOfBoundsException.
        hintView.setText(HINTS[state]);
    }

    int getVisibleHeight() {
        // The cast holds because the hint was added with LinearLayout.LayoutParams.
        return ((LayoutParams) hintView.getLayoutParams()).bottomMargin;
    }

    void setVisibleHeight(int height) {
        LayoutParams params = (LayoutParams) hintView.getLayoutParams();
        // Negative heights clamp to 0; for example, -15 gives a margin of 0.
        params.bottomMargin = Math.max(0, height);
        hintView.setLayoutParams(params);
    }
}
