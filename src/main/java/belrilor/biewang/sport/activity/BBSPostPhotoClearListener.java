/*
 * Confirm-dialog handler that removes the attached photo from the post composer. It restores the
 * gallery placeholder, resets the photo state, and recycles and drops any held bitmap.
 */
package belrilor.biewang.sport.activity;

import android.content.DialogInterface;

import belrilor.biewang.sport.R;

final class BBSPostPhotoClearListener implements DialogInterface.OnClickListener {
    final BBSPostPhotoClickListener holder;

    BBSPostPhotoClearListener(BBSPostPhotoClickListener holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        holder.activity.photoView.setImageResource(R.drawable.gallery);
        BBSPostActivity.resetPhotoState(holder.activity);
        // The null check stops recycle from running when no bitmap is held.
        if (holder.activity.photoBitmap != null) {
            holder.activity.photoBitmap.recycle();
            BBSPostActivity.clearPhotoBitmap(holder.activity);
        }
    }
}
