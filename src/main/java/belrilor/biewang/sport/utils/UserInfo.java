/*
 * Holds the uid, name and avatar URL parsed from a network's user reply.
 */
package belrilor.biewang.sport.utils;

public final class UserInfo {
	public String uid;
	public String name;
	public String avatarUrl;
}
