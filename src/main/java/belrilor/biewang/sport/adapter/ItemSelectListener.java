package belrilor.biewang.sport.adapter;

import belrilor.biewang.sport.model.TeamInfo;

/**
 * Receives the team tapped inside a nested grid.
 */
public interface ItemSelectListener {
	void onItemSelected(TeamInfo team);
}
