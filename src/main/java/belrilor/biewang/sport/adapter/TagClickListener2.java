/*
 * Turns a tap on an avatar in ImageListAdapter into a callback with the number recorded for the
 * view's tag string.
 */
package belrilor.biewang.sport.adapter;

import android.view.View;

final class TagClickListener2 implements View.OnClickListener {

    final ImageListAdapter owner;

    TagClickListener2(final ImageListAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(final View v) {
        final String tag = (String) v.getTag();
        // Untagged views, or taps while no callback is set, are ignored; a leading "@" is stripped
        // before the lookup.
        if ((tag != null) && (this.owner.callback != null)) {

            String value = tag;
            if (value.startsWith("@")) {
                value = value.substring(1);
            }
            final int position = this.owner.idToPosition.get(value);
            this.owner.callback.onItemClick(position);
        }
    }
}
