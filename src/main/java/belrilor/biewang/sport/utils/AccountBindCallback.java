/*
 * Callback that receives the bound account's display name and avatar URL.
 */
package belrilor.biewang.sport.utils;

public interface AccountBindCallback {
	public void onBound(String userName, String avatarUrl);
}
