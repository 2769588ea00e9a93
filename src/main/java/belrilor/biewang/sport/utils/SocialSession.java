/*
 * Common shape of a social session: authorization, status posting, bound user name, avatar and
 * token.
 */
package belrilor.biewang.sport.utils;

import com.taldador.net.AccessToken;

public abstract class SocialSession {
	public String userName;
	public String avatarUrl;
	protected AccessToken token;

	public abstract void authorize();
	public abstract void postStatus(String status);
}
