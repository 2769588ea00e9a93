/*
 * ListView with a pull-down refresh header and a pull-up load-more footer. onTouchEvent tracks raw
 * Y movement, grows the header or footer by the drag divided by 1.8, and on release decides
 * whether to start a refresh or a load. A Scroller then animates the chosen side back, stepped by
 * computeScroll according to activeSide. Callers receive onRefresh and onLoadMore through
 * RefreshListener and end them with onRefreshComplete, onLoadMoreComplete or setHasMore. Because
 * the list keeps itself as the real scroll listener, it forwards scroll events to the listener
 * passed to setOnScrollListener.
 */
package belrilor.biewang.sport.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Scroller;
import android.widget.TextView;

import java.util.Date;

import belrilor.biewang.sport.utils.DateUtil;

public class ProListView extends ListView implements AbsListView.OnScrollListener {

	/**
	 * -1 means no gesture is being tracked; onTouchEvent seeds it from the next event it sees.
	 */
	private float lastY = -1; // save lastY
	private Scroller scroller; // used for scroll back
	private OnScrollListener userScrollListener;

	private HeaderView headerView;
	RelativeLayout headerContent;
	private TextView headerTimeView;
	private boolean headerEnabled = true;
	private boolean refreshing = false;

	private FooterView footerView;
	private boolean footerAdded = false;
	private boolean footerEnabled;
	private boolean loadingMore;

	private RefreshListener refreshListener;

	/**
	 * Item count from the last onScroll, which includes the header and footer rows; it is used to
	 * detect when the last row is visible.
	 */
	private int totalItemCount;

	/**
	 * constructor
	 * 
	 * @param context
	 */
	public ProListView(Context context) {
		super(context);
		initView(context);
	}

	public ProListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public ProListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	private void initView(Context context) {
		scroller = new Scroller(context, new DecelerateInterpolator());
		// Calls the superclass directly because the override below only stores the caller's
		// listener.
		super.setOnScrollListener(this);

		headerView = new HeaderView(this, context);
		headerContent = (RelativeLayout) headerView
				.findViewById(android.R.id.primary);
		headerTimeView = (TextView) headerView
				.findViewById(android.R.id.text2);
		// The header is added as a non-selectable row before any adapter is set; the footer waits
		// until the first setAdapter.
		addHeaderView(headerView, null, false);
		footerView = new FooterView(this, context);
		headerView.getViewTreeObserver().addOnGlobalLayoutListener(
				new LayoutListener(this));

	}

	private void notifyScrollListener() {

		if (userScrollListener instanceof ScrollCallback) {
			OnScrollListener listener = userScrollListener;
		}
	}

	/**
	 * enable or disable HeaderView
	 * 
	 * @param enable
	 */
	public final void setHeaderEnabled(boolean enable) {
		headerEnabled = enable;
		if (!headerEnabled) {
			headerContent.setVisibility(INVISIBLE);
		} else {
			headerContent.setVisibility(VISIBLE);
		}
	}

	/**
	 * restore HeaderView from dragging
	 */
	private void restoreHeader() {
		// For example, while refreshing with 150 px visible and headerHeight 100, the header
		// scrolls from 150 by -50 back to 100 over 400 ms. When not refreshing it scrolls back to
		// 0.
		int height = headerView.getVisibleHeight();
		if (height == 0) // not visible.
			return;
		// refreshing and header isn't shown fully. do nothing.
		if (refreshing && height <= headerHeight)
			return;

		int finalHeight = 0; // default: scroll back to dismiss header.
		// is refreshing, just scroll back to show all the header.
		if (refreshing && height > headerHeight) {
			finalHeight = headerHeight;
		}
		// Selects the header so that computeScroll applies the animation to it.
		activeSide = 0;
		scroller.startScroll(0, height, 0, finalHeight - height, 400);
		// trigger computeScroll
		invalidate();
	}

	/**
	 * enable or disable FooterView
	 * 
	 * @param enable
	 */
	public final void setFooterEnabled(boolean enable) {
		footerEnabled = enable;
		if (!footerEnabled) {
			footerView.hide();
			footerView.setOnClickListener(null);
		} else {
			// Enabling the footer clears any pending load and resets its state, so a new load can
			// start.
			loadingMore = false;
			footerView.show();
			footerView.setState(0);
			footerView.setOnClickListener(new FooterClickListener(this));
		}
	}

	int headerHeight;

	/**
	 * Ends a running refresh or load-more; the footer shows only when more can be loaded.
	 */
	public final void setHasMore(boolean hasMore) {
		// Completes both operations before the footer is shown or hidden for the next page.
		onRefreshComplete();
		onLoadMoreComplete();
		setFooterEnabled(hasMore);
	}

	public final void setRefreshListener(RefreshListener listener) {
		this.refreshListener = listener;
	}

	/**
	 * stop refreshing, reset headerView.
	 */
	public final void onRefreshComplete() {
		if (refreshing) {
			refreshing = false;
			restoreHeader();
		}
	}

	/**
	 * start loading more
	 */
	final void startLoadMore() {
		// While loadingMore is true, release and enable checks skip further loads until
		// onLoadMoreComplete or setFooterEnabled resets it.
		loadingMore = true;
		footerView.setState(2);
		if (refreshListener != null) {
			refreshListener.onLoadMore();
		}
	}

	/**
	 * load complete
	 */
	public final void onLoadMoreComplete() {
		if (loadingMore) {
			loadingMore = false;
			footerView.setState(0);
		}
	}

	/**
	 * scroll using scroller
	 */
	@Override
	public void computeScroll() {
		// Each frame sets the visible height of the side chosen by activeSide, and postInvalidate
		// requests the next frame until the scroller finishes.
		if (scroller.computeScrollOffset()) {
			if (activeSide == 0) {
				headerView.setVisibleHeight(scroller.getCurrY());
			} else {
				footerView.setVisibleHeight(scroller.getCurrY());
			}
			postInvalidate();
			notifyScrollListener();
		}
		super.computeScroll();
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		this.totalItemCount = totalItemCount;
		if (userScrollListener != null) {
			userScrollListener.onScroll(view, firstVisibleItem, visibleItemCount,
					totalItemCount);
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (userScrollListener != null) {
			userScrollListener.onScrollStateChanged(view, scrollState);
		}
	}

	private int activeSide; // indicate which side is active, 0: header.
										// 1: footer.
	private static final float OFFSET_RADIO = 1.8f; // support iOS like pull
													// feature.

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// Seeds the position when the gesture's down event was not seen, so the first move does
		// not jump.
		if (lastY == -1) {
			lastY = ev.getRawY();
		}

		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastY = ev.getRawY();
			headerTimeView.setText(DateUtil.formatPretty(new Date(System.currentTimeMillis())));
			break;
		case MotionEvent.ACTION_MOVE:
			final float deltaY = ev.getRawY() - lastY;
			lastY = ev.getRawY();

			if (getFirstVisiblePosition() == 0
					&& (headerView.getVisibleHeight() > 0 || deltaY > 0)) {
				// the first item is showing, header has shown or pull down. for header
				int newHeight = (int) (deltaY / OFFSET_RADIO) + headerView.getVisibleHeight();
				headerView.setVisibleHeight(newHeight);
				if (headerEnabled && !refreshing) {
					// State 1 once the header is pulled past its full height and 0 below it;
					// neither changes while a refresh runs or the header is disabled.
					if (headerView.getVisibleHeight() > headerHeight) {
						headerView.setState(1);
					} else {
						headerView.setState(0);
					}
				}
				// keep the first item at the top while pulling
				 setSelection(0);
				notifyScrollListener();
			} else if (getLastVisiblePosition() == totalItemCount - 1
					&& (footerView.getVisibleHeight() > 0 || deltaY < 0)) {
				// last item, already pulled up or want to pull up.
				int newHeight = (int) (-deltaY / OFFSET_RADIO) + footerView.getVisibleHeight();
				if (footerEnabled && !loadingMore) {
					if (newHeight > 50) {
						// height enough to invoke load more.
						footerView.setState(1);
					} else {
						footerView.setState(0);
					}
				}
				footerView.setVisibleHeight(newHeight);
			}
			break;
		default:
			// Covers up, cancel and any other action: the gesture ends and the header or footer is
			// settled.
			lastY = -1; // reset
			if (getFirstVisiblePosition() == 0) {
				// invoke refresh
				if (headerEnabled && headerView.getVisibleHeight() > headerHeight) {
					refreshing = true;
					headerView.setState(2);
					if (refreshListener != null) {
						refreshListener.onRefresh();
					}
				}
				restoreHeader();
			} else if (getLastVisiblePosition() == totalItemCount - 1) {
				// invoke load more.
				if (footerEnabled && !loadingMore && footerView.getVisibleHeight() > 50) {
					startLoadMore();
				}
				// The footer always animates back to 0 after release, even while loading.
				int currentHeight = footerView.getVisibleHeight();
				if (currentHeight > 0) {
					activeSide = 1;
					scroller.startScroll(0, currentHeight, 0, -currentHeight,
							400);
					invalidate();
				}
			}
			break;
		}
		// Passes every event on so normal list scrolling still happens.
		return super.onTouchEvent(ev);
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		// The footer is added only once, so repeated setAdapter calls do not duplicate it.
		if (!footerAdded) {
			footerAdded = true;
			addFooterView(footerView);
		}
		super.setAdapter(adapter);
	}

	@Override
	public void setOnScrollListener(OnScrollListener l) {
		// Stores the caller's listener without replacing the list's own listener, so header and
		// footer tracking keep working.
		userScrollListener = l;
	}
}
