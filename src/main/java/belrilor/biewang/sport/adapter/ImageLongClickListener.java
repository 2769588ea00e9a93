/*
 * Opens the context menu screen when a chat image is long-pressed, passing the row position and
 * the IMAGE type ordinal, with request code 3 for the result.
 */
package belrilor.biewang.sport.adapter;

import android.content.Intent;
import android.view.View;

import com.easemob.chat.EMMessage;

import belrilor.biewang.sport.activity.ContextMenuActivity;

final class ImageLongClickListener implements View.OnLongClickListener {
    final ChatMessageAdapter owner;

    private final int position;

    ImageLongClickListener(final ChatMessageAdapter owner, final int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(final View v) {
        this.owner.activity.startActivityForResult(
                new Intent(this.owner.activity, ContextMenuActivity.class)
                        .putExtra("position", this.position).putExtra("type",
                                EMMessage.Type.IMAGE.ordinal()), 3);
        // Returning true consumes the long press, so no normal click follows.
        return true;
    }
}
