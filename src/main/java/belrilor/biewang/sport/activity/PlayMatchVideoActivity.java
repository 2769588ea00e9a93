/*
 * Plays a match video full screen, using the reply field of a Comment passed in the intent as the
 * video id, and closes when playback ends. onInit validates the comment and registers a surface
 * callback object. playVideo builds the MediaPlayer on the activity's surfaceHolder, prepares it
 * asynchronously and hooks up the listener objects kept in fields. Those listeners are separate
 * classes that hold this activity, and onDestroy releases the player.
 */
package belrilor.biewang.sport.activity;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.Window;
import android.view.WindowManager;

import java.io.IOException;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.model.Comment;

/**
 * 直播详情的播放视频
 */

public class PlayMatchVideoActivity extends BaseActivity implements MediaPlayer.OnBufferingUpdateListener,
	MediaPlayer.OnCompletionListener {
	MediaPlayer mediaPlayer;
	SurfaceView surfaceView;
	SurfaceHolder surfaceHolder;
	Comment matchInstance;
	/**
	 * Created at construction, each holding this activity, so playVideo can attach them as soon as
	 * it runs.
	 */
	MediaPlayer.OnPreparedListener preparedListener = new MatchVideoPreparedListener(this);
	MediaPlayer.OnInfoListener infoListener = new MatchVideoInfoListener(this);
	MediaPlayer.OnErrorListener errorListener = new MatchVideoErrorListener(this);
	private SurfaceHolder.Callback surfaceCallback = new MatchVideoSurfaceCallback(this);
	MediaPlayer.OnVideoSizeChangedListener videoSizeListener = new MatchVideoSizeListener(this);

	// 创建MediaPlayer并异步准备播放
	static void playVideo(PlayMatchVideoActivity activity) throws IOException {
		// Static and given the activity. Any IOException from setDataSource goes to the caller,
		// and on that path no listener is set.
		activity.mediaPlayer = new MediaPlayer();
		activity.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
		// The reply text fills the %s of the stream address.
		activity.mediaPlayer.setDataSource(String.format("http://v.youku.com/player/getRealM3U8/vid/%s/type/video.m3u8",
			activity.matchInstance.reply));
		activity.mediaPlayer.setDisplay(activity.surfaceHolder);
		activity.mediaPlayer.prepareAsync();
		activity.mediaPlayer.setOnBufferingUpdateListener(activity);
		activity.mediaPlayer.setOnCompletionListener(activity);
		activity.mediaPlayer.setOnPreparedListener(activity.preparedListener);
		activity.mediaPlayer.setOnVideoSizeChangedListener(activity.videoSizeListener);
		activity.mediaPlayer.setOnInfoListener(activity.infoListener);
		activity.mediaPlayer.setOnErrorListener(activity.errorListener);
		Log.v("mplayer", ">>>play video");
	}

	/**
	 * init控件 通过从上层传递的讨论comment实例，来找到播放视频；
	 */
	@Override
	protected final void onInit() {
		super.onInit();
		// 获得传递过来的实例
		matchInstance = (Comment) getIntent().getSerializableExtra("instance");
		// With no comment or an empty reply the screen closes before layout, so no surface
		// callback and no player are set up.
		if (matchInstance == null || TextUtils.isEmpty(matchInstance.reply)) {
			finish();
			return;
		}

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_match_video);
		// 初始化播放SurfaceView
		surfaceView = (SurfaceView) findViewById(R.id.surface_video);

		surfaceHolder = surfaceView.getHolder();
		// 回调函数
		surfaceHolder.addCallback(surfaceCallback);
		// 设置Surface类型
		surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

		// 显示ProgressBar
		showLoading(R.string.prgrossbar_status1);
	}

	// 视频缓冲的监听，这里不做处理
	@Override
	public void onBufferingUpdate(MediaPlayer mp, int percent) {
	}

	// 播放完成后关闭页面
	@Override
	public void onCompletion(MediaPlayer mp) {
		finish();
	}

	// 销毁时回收mediaPlayer
	@Override
	protected void onDestroy() {
		super.onDestroy();

		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}
}
