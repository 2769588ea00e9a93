/*
 * Holds the cover, badge and name views of a game_card cell.
 */
package belrilor.biewang.sport.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class GameCardViewHolder {

	public ImageView cover;
	public TextView badge;
	public TextView name;
}
