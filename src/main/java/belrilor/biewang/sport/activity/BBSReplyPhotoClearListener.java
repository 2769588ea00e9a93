/*
 * Confirm-dialog handler that removes the attached photo from a reply. It shows the gallery
 * placeholder again, resets the photo state, and recycles and clears any held bitmap.
 */
package belrilor.biewang.sport.activity;

import android.content.DialogInterface;

import belrilor.biewang.sport.R;

final class BBSReplyPhotoClearListener implements DialogInterface.OnClickListener {
    final BBSReplyPhotoClickListener holder;

    BBSReplyPhotoClearListener(BBSReplyPhotoClickListener holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        holder.activity.photoView.setImageResource(R.drawable.gallery);
        BBSReplyActivity.resetPhotoState(holder.activity);
        // Only a held bitmap is recycled, so clearing a reply that has no bitmap skips this step.
        if (holder.activity.photoBitmap != null) {
            holder.activity.photoBitmap.recycle();
            BBSReplyActivity.clearPhotoBitmap(holder.activity);
        }
    }
}
