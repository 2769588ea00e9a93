/*
 * Delayed task that makes the reply screen's photo view clickable again after the reply photo
 * click listener disabled it.
 */
package belrilor.biewang.sport.activity;

final class BBSReplyClickableResetTask implements Runnable {
    final BBSReplyPhotoClickListener holder;

    BBSReplyClickableResetTask(BBSReplyPhotoClickListener holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        holder.activity.photoView.setClickable(true);
    }
}
