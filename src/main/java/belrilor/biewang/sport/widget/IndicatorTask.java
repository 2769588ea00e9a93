/*
 * Background wait for the indicator's fade. Until stop() is called, the task polls in 50 ms steps
 * up to fadeMode, then starts a fade-out with the indicator's listener on the UI thread.
 */
package belrilor.biewang.sport.widget;

import android.os.AsyncTask;
import android.view.animation.AnimationUtils;

/**
 * Waits the indicator's fade time (fadeMode, in milliseconds), then fades the indicator out.
 * stop() ends the wait without fading.
 */
final class IndicatorTask extends AsyncTask<Void, Void, Boolean> {

	final CircleFlowIndicator indicator;
	/**
	 * Volatile because stop() writes it on the UI thread while doInBackground reads it on a worker
	 * thread.
	 */
	volatile boolean running = true;

	IndicatorTask(CircleFlowIndicator indicator, byte unused) {
		this.indicator = indicator;
	}

	final void stop() {
		running = false;
	}

	@Override
	protected Boolean doInBackground(Void... params) {
		long waited = 0;
		// With fadeMode 1000, the loop sleeps 20 times unless it is stopped first.
		while (running && waited < indicator.fadeMode) {
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
				// An interrupt ends the wait with no fade.
				return false;
			}
			waited += 50;
		}
		// False when stop() was called, which skips the animation.
		return running;
	}

	@Override
	protected void onPostExecute(Boolean fade) {
		running = false;
		if (fade) {
			indicator.fadeAnimation = AnimationUtils.loadAnimation(indicator.getContext(), android.R.anim.fade_out);
			indicator.fadeAnimation.setAnimationListener(indicator.animationListener);
			indicator.startAnimation(indicator.fadeAnimation);
		}
	}
}
