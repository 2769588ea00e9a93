/*
 * Receives the UserInfo picked from a section's grid.
 */
package belrilor.biewang.sport.adapter;

import belrilor.biewang.sport.model.UserInfo;

public interface ItemPickListener {

	void onItemPicked(UserInfo item);
}
