package com.taldador.net;

import android.content.Context;

/**
 * 
 * (认证器基类，包装认证实现细节)
 * 
 */
public abstract class Authenticator
{
	private AccessToken token;
	
	/**
	* --------------------
	* (返回token)
	* --------------------
	* @return token 返回认证对象
	*/
	public final AccessToken getToken() 
	{
		return this.token;
	}
	
	/**
	* --------------------
	* (设置token)
	* --------------------
	* @param token 认证对象
	*/
	public final void setToken(AccessToken token) 
	{
		this.token = token;
	}
	
	/**
	* --------------------
	* (处理认证关键流程--抽象流程)
	* --------------------
	* @param request 请求对象,为认证器中认证流程所需的参数
	* @return String 认证结果
	*/
	public abstract String process(final Request request) throws OAuthException;
	
	/**
	* --------------------
	* (在后台执行认证流程，并将结果回调给监听器)
	* --------------------
	* @param context 上下文对象
	* @param request 请求对象,为认证器中认证流程所需的参数
	* @param resultLst 认证结果监听器
	*/
	public void execute(final Context context,final Request request,final ResultListener resultLst)
	{
		// Each call creates a fresh AuthTask, because an AsyncTask instance can run only once.
		AuthTask authTask = new AuthTask(this, context, request, resultLst); 
		// process runs on a background thread. Results reach the ResultListener on the main
		// thread. The argument 0 is never read.
		authTask.execute(0); 
	}
}
