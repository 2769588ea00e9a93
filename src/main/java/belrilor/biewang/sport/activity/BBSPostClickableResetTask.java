/*
 * Delayed task that makes the post composer's photo view clickable again after the photo click
 * listener disabled it.
 */
package belrilor.biewang.sport.activity;

final class BBSPostClickableResetTask implements Runnable {
    final BBSPostPhotoClickListener holder;

    BBSPostClickableResetTask(BBSPostPhotoClickListener holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        holder.activity.photoView.setClickable(true);
    }
}
