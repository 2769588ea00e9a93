package com.taldador.net;

/**
 * 
 * (授权访问回调接口)
 * 
 */
public interface AuthCallback
{   
	/**
	* --------------------
	* (回调开始)
	* --------------------
	*/
	public void onStart();
	
   /**
   * --------------------
   * (回调访问正常)
   * --------------------
   * @param token 令牌
   */
   void onSuccess(AccessToken token);
   /**
   * --------------------
   * (回调访问时候发生了业务层异常)
   * --------------------
   * @param e 业务访问异常
   */
   void onOAuthError(OAuthException e);
   /**
   * --------------------
   * (回调访问时候发生了其他异常)
   * --------------------
   * @param e 其他类型异常
   */
   void onException(Exception e);
}
