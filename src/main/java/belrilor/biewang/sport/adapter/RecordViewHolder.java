/*
 * Caches the views of a record row, including the two counter buttons, so RecordAdapter looks them
 * up only at inflation.
 */
package belrilor.biewang.sport.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

final class RecordViewHolder {
    public ImageView iconView;
    public ImageView thumbView;
    public TextView distanceView;
    public TextView descriptionView;
    public TextView durationView;
    public TextView statusView;
    public Button kcalButton;
    public Button scoreButton;
}
