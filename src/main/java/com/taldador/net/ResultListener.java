/*
 * AuthTask calls exactly one of these on the UI thread for each finished run.
 */
package com.taldador.net;

public interface ResultListener 
{
	void onOAuthError(OAuthException error);
	
	void onException(Exception error);
	
	void onResult(String result);
}
