/*
 * Plays a chat video. A local file named by the "uri" extra that exists plays at once, and the
 * loading view is hidden. With a "remotepath" extra, VideoDownloadTask downloads the video on a
 * new thread, and VideoDownloadCallback takes over. With neither extra, nothing is loaded and the
 * loading view stays visible.
 */
package belrilor.biewang.sport.activity;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.VideoView;

import com.easemob.cloud.HttpFileManager;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;

/**
 * 播放聊天视频: a local file ("uri") plays at once, a remote one ("remotepath", "secret") is
 * downloaded first.
 */
public class ShowVideoActivity extends BaseActivity {

	String videoPath;
	View loadingView;
	ProgressBar progressBar;
	VideoView videoView;

	@Override
	protected final void onInit() {
		super.onInit();
		setContentView(R.layout.activity_show_video);

		loadingView = findViewById(R.id.loading_layout);
		progressBar = (ProgressBar) findViewById(R.id.progressBar);
		videoView = (VideoView) findViewById(R.id.videoView);

		Uri uri = (Uri) getIntent().getParcelableExtra("uri");
		String remotePath = getIntent().getStringExtra("remotepath");
		String secret = getIntent().getStringExtra("secret");

		if (uri != null && new File(uri.getPath()).exists()) {
			loadingView.setVisibility(View.GONE);
			videoView.setVideoURI(uri);
			videoView.start();
		} else if (remotePath != null) {
			// The share-secret header is sent only when the secret is non-empty.
			Map headers = new HashMap();
			if (!TextUtils.isEmpty(secret)) {
				headers.put("share-secret", secret);
			}
			File dir = new File(getCacheDir(), "chat_video");
			dir.mkdirs();
			// videoPath is set before the thread starts, so the callback can find it. "x/y/clip1"
			// becomes cache/chat_video/clip1.
			videoPath = new File(dir, remotePath.substring(remotePath.lastIndexOf('/') + 1)).getAbsolutePath();
			new Thread(new VideoDownloadTask(this, new HttpFileManager(this, remotePath), remotePath, headers,
					new VideoDownloadCallback(this))).start();
		}
	}
}
