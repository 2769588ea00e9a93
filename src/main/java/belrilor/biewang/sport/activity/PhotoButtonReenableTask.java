/*
 * Makes the publish screen's photo view clickable again; PhotoPickClickListener posts it one
 * second after disabling that view.
 */
package belrilor.biewang.sport.activity;

final class PhotoButtonReenableTask implements Runnable {
	final PhotoPickClickListener holder;

	PhotoButtonReenableTask(PhotoPickClickListener holder) {
		this.holder = holder;
	}

	@Override
	public final void run() {
		holder.activity.photoView.setClickable(true);
	}
}
