/*
 * Shows one forum post above a pull-to-refresh list of its replies. onInit reads the post from the
 * "instance" extra and closes the screen when there is none. It then builds a header from the
 * post's fields, adds it to the list and loads page pageIndex. The callbacks and listeners are
 * built with this activity and share pageIndex, postAdapter and listView with it. When the screen
 * opened under request code 3076 returns OK, the post's retries count is updated and handed back
 * as this screen's result with code 3841, and the list is reloaded from page 1.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.adapter.ArticleAdapter2;
import belrilor.biewang.sport.com.ImageLoader;
import belrilor.biewang.sport.data.ImageCache;
import belrilor.biewang.sport.model.Session;
import belrilor.biewang.sport.request.ResponseCallback;
import belrilor.biewang.sport.widget.ProListView;
import belrilor.biewang.sport.widget.RefreshListener;
import belrilor.biewang.sport.widget.TextAction;

public class BBSDetailActivity extends BaseActivity {

	/**
	 * Page that loadPosts requests. It starts at 1 and is set back to 1 before a full reload.
	 */
	int pageIndex = 1;

	private TextAction postMenu;
	ArticleAdapter2 postAdapter;
	ProListView listView;
	Session post;
	Button replyButton, likeButton;
	private TextView likeCountText, replyCountText, viewCountText, titleText;
	ImageLoader imageLoader;
	private View headerView;
	private ImageView imageView;
	private ViewGroup imageContainer;

	AbsListView.OnScrollListener scrollListener = new BBSDetailScrollListener(
			this);

	private ResponseCallback loadCallback = new BBSDetailLoadCallback(this,
			this);

	private RefreshListener pullListener = new BBSDetailRefreshListener(this);

	ResponseCallback likeCallback = new BBSDetailRefreshCallback(this, this);

	ResponseCallback replyCallback = new BBSDetailMoreCallback(this, this);

	private View.OnClickListener clickListener = new BBSDetailClickListener(
			this);

	ResponseCallback deleteCallback = new BBSDetailClubCallback(this, this);

	private void loadPosts() {
		// Shows the loading indicator, then asks for one page of replies for post.id. loadCallback
		// handles the response.
		showLoading(R.string.hud_loading);
		app.services.match.listBbsPosts(post.id, pageIndex, loadCallback);
	}

	@Override
	protected final void onInit() {
		super.onInit();

		post = (Session) getIntent().getSerializableExtra("instance");
		// With no post there is nothing to show, so the screen closes before any layout is set.
		if (post == null) {
			this.finish();
			return;
		}

		setContentView(R.layout.activity_bbs_detail);

		getActionBarView().setTitle("");
		postMenu = new BBSDetailReplyAction(this, "跟帖");
		setupActionBar();
		// Right items are cleared first, so the reply action is the only item this method adds.
		getActionBarView().clearRightItems();
		getActionBarView().addRightItem(postMenu);
		imageLoader = ImageLoader.getInstance(this);

		listView = (ProListView) findViewById(R.id.list);

		postAdapter = new ArticleAdapter2(this, imageLoader, metrics.widthPixels);
		listView.setFooterEnabled(false);
		listView.setRefreshListener(pullListener);
		listView.setOnScrollListener(scrollListener);

		headerView = View.inflate(this, R.layout.bbs_news_header, null);

		titleText = (TextView) headerView.findViewById(R.id.bbs_news_title);
		titleText.setText(post.ip);

		imageContainer = (ViewGroup) headerView.findViewById(R.id.news_thumbnail_container);
		imageView = (ImageView) headerView.findViewById(R.id.news_thumbnail);
		likeButton = (Button) headerView.findViewById(R.id.news_like);
		replyButton = (Button) headerView.findViewById(R.id.news_reply);
		likeCountText = (TextView) headerView.findViewById(R.id.news_like_count);
		replyCountText = (TextView) headerView.findViewById(R.id.news_reply_count);
		viewCountText = (TextView) headerView.findViewById(R.id.news_view_count);

		// The image area appears only when channel has text. Otherwise its container is hidden and
		// likeButton gets no click listener.
		if (!TextUtils.isEmpty(post.channel)) {
			Bitmap bitmap = null;
			if (!TextUtils.isEmpty(post.referrer)) {
				bitmap = ImageCache.getBitmap(post.referrer);
			}
			// Falls back to a bundled drawable when referrer is empty or the cache has no bitmap
			// for it. This keeps bitmap non-null for the size math below.
			if (bitmap == null) {
				bitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.list_image);
			}

			int width = metrics.widthPixels;
			// Fits the image to the full screen width and keeps its aspect ratio, multiplying
			// before dividing. For example, a 400x300 bitmap on a 1080-pixel screen gives
			// 1080*300/400 = 810.
			int height = width * bitmap.getHeight() / bitmap.getWidth();
			imageView.setLayoutParams(new LinearLayout.LayoutParams(width,
					height));
			imageView.setImageBitmap(bitmap);
			likeButton.setOnClickListener(clickListener);
		} else {
			imageContainer.setVisibility(View.GONE);
		}

		// Unlike likeButton, replyButton always gets the click listener. Its label is the post's
		// deviceId.
		replyButton.setText(post.deviceId);
		replyButton.setOnClickListener(clickListener);

		// likeCountText shows only when pageSize is positive and replyCountText only when pageNo
		// is positive. viewCountText follows the same channel test as the image.
		if (post.pageSize > 0) {
			likeCountText.setVisibility(View.VISIBLE);
		} else {
			likeCountText.setVisibility(View.GONE);
		}
		if (post.pageNo > 0) {
			replyCountText.setVisibility(View.VISIBLE);
		} else {
			replyCountText.setVisibility(View.GONE);
		}
		if (!TextUtils.isEmpty(post.channel)) {
			viewCountText.setVisibility(View.VISIBLE);
		} else {
			viewCountText.setVisibility(View.GONE);
		}

		listView.addHeaderView(headerView);
		loadPosts();

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			final Intent data) {
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case 3076:
				// Keeps the old retries value when the result has no "count" extra.
				post.retries = data.getIntExtra("count", post.retries);
				Intent intent = new Intent();
				intent.putExtra("instance", post);
				// Sets the updated post as this screen's result, so the caller gets the new count
				// when this screen closes.
				setResult(3841, intent);
				// The reload begins at page 1 with an emptied adapter.
				pageIndex = 1;
				postAdapter.clear();
				loadPosts();
				break;

			default:
				break;
			}
		}
	}

}
