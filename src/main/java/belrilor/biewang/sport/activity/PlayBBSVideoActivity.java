/*
 * Plays a video full screen for an id taken from the launching intent's "name" extra, and closes
 * itself when playback ends. onInit checks the id and wires the surface, play button, seek bar and
 * tap listener. The player is built only in surfaceCreated, prepared asynchronously and started in
 * onPrepared, which also schedules a progress task that ticks once a second. surfaceDestroyed and
 * onDestroy release the player, cancel tasks and null the fields, so the helper listener, handler
 * and task objects that share these package-visible fields can find null after teardown.
 */
package belrilor.biewang.sport.activity;

import android.graphics.PixelFormat;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.Toast;
import android.widget.SeekBar;

import java.util.Timer;
import java.util.TimerTask;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;

/**
 * 论坛视频直播的播放视频
 */
public class PlayBBSVideoActivity extends BaseActivity implements MediaPlayer.OnBufferingUpdateListener,
	MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnVideoSizeChangedListener,
	SurfaceHolder.Callback {
	private SurfaceView surfaceView;
	private SurfaceHolder surfaceHolder;

	private String videoId;

	MediaPlayer mediaPlayer;
	/**
	 * Starts true and becomes false once playback is prepared or hideCover is called.
	 */
	boolean showCover = true;

	// 控制层
	Timer controlTimer;
	TimerTask controlTask;
	/**
	 * Created with the activity and kept across surfaces; only its tasks are replaced, and it is
	 * cancelled and nulled in onDestroy.
	 */
	Timer progressTimer = new Timer();
	TimerTask progressTask;
	Handler uiHandler = new VideoProgressHandler(this);
	View loadingView;
	ImageButton playButton;
	SeekBar seekBar;

	// 隐藏封面标记
	static void hideCover(PlayBBSVideoActivity activity) {
		// Static and package-visible, so it clears the flag on whatever activity it is given.
		activity.showCover = false;
	}

	/**
	 * init控件
	 */
	@Override
	protected final void onInit() {
		super.onInit();
		// 获得传送过来的参数
		videoId = getIntent().getStringExtra("name");

		// An absent or empty extra closes the screen before any layout or surface exists, so no
		// player is created.
		if (videoId == null || TextUtils.isEmpty(videoId)) {
			finish();
			return;
		}
		// 隐藏标题栏
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// 全屏，去掉状态栏
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Android requires window features to be requested before content is set, so this order
		// must stay.
		setContentView(R.layout.activity_play_url);

		// 初始化播放视频的控件
		surfaceView = (SurfaceView) findViewById(R.id.surface_video);
		surfaceHolder = surfaceView.getHolder();
		// The surface callbacks drive the player's lifecycle: creation builds and prepares it, and
		// destruction releases it.
		surfaceHolder.addCallback(this);
		// 固定像素格式
		surfaceHolder.setFormat(PixelFormat.RGBA_8888);
		loadingView = findViewById(R.id.pb_loading);
		// 播放按钮图层控件
		playButton = (ImageButton) findViewById(R.id.ibtn_play);
		// 下面的监听事件主要是控制播放暂停，拖动进度
		playButton.setOnClickListener(playClickListener);
		seekBar = (SeekBar) findViewById(R.id.seekbar);
		seekBar.setOnSeekBarChangeListener(new VideoSeekBarListener(this));

		surfaceView.setOnClickListener(surfaceClickListener);

		controlTimer = new Timer();

		// 可通过音量键控制媒体声音
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
	}

	@Override
	public void onBufferingUpdate(MediaPlayer mp, int percent) {
	}

	// 播放完成后关闭页面
	@Override
	public void onCompletion(MediaPlayer mp) {
		finish();
	}

	/**
	 * These initializers run when the activity is constructed, before onInit, so the listeners
	 * exist when onInit attaches them even though they are declared below it.
	 */
	private View.OnClickListener playClickListener = new VideoPlayToggleListener(this);
	private View.OnClickListener surfaceClickListener = new VideoShowControlsListener(this);
	Handler progressHandler = new VideoHideControlsHandler(this);

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Each field is nulled after release or cancel, so code reached later sees null rather
		// than a released player or a dead timer.
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
		if (controlTimer != null) {
			if (controlTask != null) {
				controlTask.cancel();
				controlTask = null;
			}
			controlTimer.cancel();
			controlTimer = null;
		}
		if (progressTimer != null) {
			if (progressTask != null) {
				progressTask.cancel();
				progressTask = null;
			}
			progressTimer.cancel();
			progressTimer = null;
		}
	}

	@Override
	public void onPrepared(MediaPlayer arg0) {
		// 开始播放视频
		mediaPlayer.start();

		// A new task is made for each surface because a TimerTask runs only once. The first tick
		// runs at once, then one follows every 1000 ms.
		progressTask = new VideoProgressTask(this);
		progressTimer.schedule(progressTask, 0, 1000);
		// The loading view stays visible from onInit until the player is prepared or an error is
		// reported.
		loadingView.setVisibility(View.GONE);
		playButton.setImageResource(R.drawable.btn_stop);
		showCover = false;
	}

	@Override
	public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
		// Sizes the surface's buffer to the video's pixel width and height.
		surfaceHolder.setFixedSize(width, height);
	}

	@Override
	public void surfaceChanged(SurfaceHolder arg0, int arg1, int arg2, int arg3) {
	}

	// 当Surface创建时的回调函数，先在这里将mediaPlayer创建出来
	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// 创建MediaPlayer
		mediaPlayer = new MediaPlayer();
		// videoId fills the %s of the stream address.
		String source = String.format("http://v.youku.com/player/getRealM3U8/vid/%s/type/mp4/v.m3u8", videoId);

		// prepareAsync() returns at once and playback starts in onPrepared. On any failure the
		// loading view is hidden and a message is shown.
		try {
			// 指定设置数据源
			mediaPlayer.setDataSource(source);
			// 设置播放容器
			mediaPlayer.setDisplay(holder);
			// 设置各项监听
			mediaPlayer.setOnBufferingUpdateListener(this);
			mediaPlayer.setOnCompletionListener(this);
			mediaPlayer.setOnPreparedListener(this);
			mediaPlayer.setOnVideoSizeChangedListener(this);
			mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
				@Override
				public boolean onError(MediaPlayer mp, int what, int extra) {
					showLoadError();
					// Returning false tells MediaPlayer the error was not handled, which makes it
					// call onCompletion next, and that closes the page.
					return false;
				}
			});
			// 音量键控制媒体声音
			setVolumeControlStream(AudioManager.STREAM_MUSIC);
			// 准备播放,异步
			mediaPlayer.prepareAsync();
		} catch (Exception e) {
			showLoadError();
		}

	}

	@Override
	public void surfaceDestroyed(SurfaceHolder arg0) {
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
		// The timer itself is kept, so a new task can be scheduled when a new surface is prepared.
		if (progressTask != null) {
			progressTask.cancel();
			progressTask = null;
		}
	}

	private void showLoadError() {
		loadingView.setVisibility(View.GONE);
		Toast.makeText(this, "视频播放失败", Toast.LENGTH_SHORT).show();
	}
}
