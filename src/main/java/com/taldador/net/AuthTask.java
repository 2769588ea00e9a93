/*
 * Runs Authenticator.process off the UI thread and delivers its outcome to a ResultListener on the
 * UI thread. doInBackground stores the result or the caught exception in fields and returns a code
 * (0 success, 1 OAuthException, 2 any other exception) that onPostExecute switches on.
 */
package com.taldador.net;

import android.content.Context;
import android.os.AsyncTask;

final class AuthTask extends AsyncTask<Integer, String, Integer>  
{ 
    final Authenticator owner;
	private final Context context; 
	private final ResultListener listener; 
	private final Request request; 
	
	private String result;
	private Exception exception; 
	private OAuthException oauthError;

	AuthTask(Authenticator owner, Context context, Request request, ResultListener listener) 
	{ 
		this.owner = owner;
		this.context = context; 
		this.listener = listener;
		this.request = request;		
	} 
 
	@Override
	protected final Integer doInBackground(Integer... params) 
	{  
		int errorType = 0;
		try 
		{  
			// OAuthException is caught first, so it reaches onOAuthError rather than the generic
			// onException.
			result = this.owner.process(request);
		}
		catch (OAuthException e) 
		{ 
			result = null;
			errorType = 1;
			oauthError = e;
		}
		catch (Exception e)
		{
			result = null;
			exception = e;
			errorType = 2;
		}	
		return errorType;
	}  

	@Override
	protected final void onPostExecute(Integer param) 
	{ 
		super.onPostExecute(param);  
		// With no listener the outcome is dropped.
		if(listener != null)
		{
			switch(param)
			{
			case 0://正常
				listener.onResult(result); 
				break;
			case 1://认证和授权异常
				listener.onOAuthError(oauthError);
				break;		         
			case 2://其他异常
				listener.onException(exception);
				break;
			}	
		}		
	}  
}
