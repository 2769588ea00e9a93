/*
 * Sets a chat row's progress label to a given percentage; for example, 42 becomes "42%". It
 * touches a view, so it must run on the UI thread.
 */
package belrilor.biewang.sport.adapter;

final class ProgressTextUpdater implements Runnable {

	final ChatAdapterWrapper		owner;
	private final ChatRowViewHolder holder;
	private final int				progress;

	ProgressTextUpdater(final ChatAdapterWrapper owner, final ChatRowViewHolder holder, final int p) {
		this.owner = owner;
		this.holder = holder;
		this.progress = p;
	}

	@Override
	public final void run() {
		this.holder.progressText.setText(new StringBuilder(String.valueOf(this.progress)).append("%").toString());
	}

}
