/*
 * Action bar that inflates R.layout.action_bar into itself and exposes its title, progress bar,
 * and left, centre and right item slots. Items are ActionBarMenu objects that supply their own
 * view. Each view is tagged with its item and gets this bar as its click listener, so onClick
 * recovers the item from the tag and calls performAction. The title can also come from a styleable
 * attribute at construction.
 */
package belrilor.biewang.sport.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import belrilor.biewang.sport.R;

public class MyActionBar extends RelativeLayout implements View.OnClickListener {
    private LayoutInflater inflater;
    private RelativeLayout rootView;

    private LinearLayout leftContainer;
    private LinearLayout rightContainer;
    private TextView titleView;
    private View customView;
    private ProgressBar progressBar;

    public MyActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // In the layout editor preview, inflation and view lookups are skipped and every field
        // stays null, so no other method may be called there.
        if (isInEditMode()) {
            return;
        }
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflating with a null parent drops the layout_ attributes of the root element, so
        // addView gives it default layout params.
        rootView = (RelativeLayout) inflater.inflate(R.layout.action_bar, null);
        addView(rootView);

        titleView = (TextView) rootView.findViewById(R.id.title);
        rightContainer = (LinearLayout) rootView.findViewById(R.id.right_container);
        leftContainer = (LinearLayout) rootView.findViewById(R.id.left_container);
        progressBar = (ProgressBar) rootView.findViewById(R.id.progress_bar);

        // 自定义样式
        TypedArray a = context.obtainStyledAttributes(attrs,
        		R.styleable.MyActionBar);
        // Reads index 19 of R.styleable.MyActionBar; when the attribute is absent this is null and
        // the title is left as the layout sets it.
        String title = a
                .getString(19);
        if (title != null) {
            setTitle(title);
        }
        a.recycle();
    }

    public final void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    public final void setTitle(int strResourceId) {
        titleView.setText(strResourceId);
    }

    public final void setTitleClickListener(OnClickListener l) {
        titleView.setOnClickListener(l);
    }

    public final void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    /**
     * Adds the item's view to the root, vertically centred, with no horizontal rule. If getView
     * returns null, nothing is added. customView is shared with addLeftItem and keeps only the
     * latest left or centre view.
     */
    public final void addCenterItem(ActionBarMenu item) {
        customView = item.getView(getContext());
        if (customView != null) {
            customView.setOnClickListener(this);
            customView.setTag(item);
            LayoutParams params = new LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_VERTICAL);
            rootView.addView(customView, params);
        }
    }

    public final void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    public final void addLeftItem(ActionBarMenu item) {
        customView = item.getView(getContext());
        if (customView != null) {
            customView.setOnClickListener(this);
            customView.setTag(item);
            leftContainer.addView(customView);
        }
    }

    /**
     * Puts the refresh drawable to the right of the title text.
     */
    public final void showTitleIcon() {
        titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                R.drawable.ic_refresh, 0);
    }

    /**
     * Appends the item's view at the end of the right container. Unlike the left and centre slots
     * there is no null check here, so getView must return a view.
     */
    public final void addRightItem(ActionBarMenu item) {
        int count = rightContainer.getChildCount();
        LinearLayout container = rightContainer;
        View view = item.getView(getContext());
        view.setTag(item);
        view.setOnClickListener(this);
        container.addView(view, count);
    }

    public final void clearRightItems() {
        rightContainer.removeAllViews();
    }

    /**
     * Children are matched by equals on their ActionBarMenu tag.
     */
    public final void removeRightItem(ActionBarMenu item) {
        int count = rightContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = rightContainer.getChildAt(i);
            if (view != null) {
                Object tag = view.getTag();
                if (tag instanceof ActionBarMenu) {
                    if (tag.equals(item)) {
                        rightContainer.removeView(view);
                    }
                }
            }
        }
    }

    @Override
	public void onClick(View v) {
        // Clicks on views that lack an ActionBarMenu tag are ignored.
        Object tag = v.getTag();
        if (tag instanceof ActionBarMenu) {
            ActionBarMenu actionBarItem = (ActionBarMenu) tag;
            actionBarItem.performAction(v);
        }
    }

}
