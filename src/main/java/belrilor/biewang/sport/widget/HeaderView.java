/*
 * Builds the pull-down header: a bottom-aligned container whose height is set from outside,
 * holding a centred column with a state hint and a time line. The container starts at height 0, so
 * nothing shows until setVisibleHeight grows it. setState swaps the hint text as the pull passes
 * through its stages.
 */
package belrilor.biewang.sport.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The pull-down header of ProListView: a hint and the time of the last pull. Its visible height
 * follows the finger.
 */
final class HeaderView extends LinearLayout {

    private static final String[] HINTS = {"下拉刷新", "松开刷新数据", "正在加载..."};
    private final LinearLayout container;
    private final TextView hintView;

    HeaderView(ProListView list, Context context) {
        super(context);
        // Bottom gravity keeps the content pinned to the lower edge, so growing the container
        // reveals it from the top down.
        setGravity(Gravity.BOTTOM);
        container = new LinearLayout(context);
        container.setGravity(Gravity.BOTTOM);
        // A height of 0 hides the header until setVisibleHeight is called.
        addView(container, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        RelativeLayout content = new RelativeLayout(context);
        // The content block gets a fixed id so it can be found by id; its own wrapped height is
        // what the container is compared against.
        content.setId(android.R.id.primary);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        content.setPadding(pad, pad, pad, pad);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        texts.setGravity(Gravity.CENTER_HORIZONTAL);
        hintView = new TextView(context);
        hintView.setText(HINTS[0]);
        texts.addView(hintView);
        TextView timeView = new TextView(context);
        // No text is set here; the id lets the time line be found and filled by id.
        timeView.setId(android.R.id.text2);
        texts.addView(timeView);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        content.addView(texts, params);
        container.addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    int getVisibleHeight() {
        // Reads the height that setVisibleHeight last stored.
        return container.getLayoutParams().height;
    }

    void setVisibleHeight(int height) {
        LayoutParams params = (LayoutParams) container.getLayoutParams();
        // Negative drags clamp to 0; for example, -30 gives a height of 0.
        params.height = Math.max(0, height);
        container.setLayoutParams(params);
    }

    /**
     * 0 pull to refresh, 1 release to refresh, 2 refreshing.
     */
    void setState(int state) {
        // Accepts states 0 to 2 only; any other value throws ArrayIndexOutOfBoundsException.
        hintView.setText(HINTS[state]);
    }
}
