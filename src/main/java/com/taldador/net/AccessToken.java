/*
 * Holds one OAuth token with its refresh code, scope, owner and absolute expiry in milliseconds;
 * setExpiresIn turns a relative lifetime into that expiry and isValid checks it against the clock.
 */
package com.taldador.net;

/**
 * 
 * (认证token信息)
 * 
 */
public final class AccessToken
{
   /**
    * --------------------
    * (令牌)
    * --------------------
    */
   public String accessToken;   

   /**
    * --------------------
    * (刷新码)
    * --------------------
    */
   public String refreshToken;   

   /**
    * --------------------
    * (Api级别)
    * --------------------
    */
   public String scope;

   /**
    * --------------------
    * (过期时间，毫秒)
    * --------------------
    */
   public long expiresAt;

   /**
    * --------------------
    * (用户ID)
    * --------------------
    */
   public String userId;

   /**
    * --------------------
    * (客户端ID)
    * --------------------
    */
   public String clientId;
   
   public AccessToken(String clientId)
   {
	   this.clientId = clientId;
   }
   
   /**
    * --------------------
    * (此方法目的:判断认证对象有效性)
    * --------------------
    */
   public static boolean isValid(AccessToken token)
   {	   
	   // False for a null token, a null or empty access token, an expiry never set (0), or an
	   // expiry already reached.
	   return token != null && 
			   token.accessToken != null && 
			   token.accessToken.length() > 0 && 
			   token.expiresAt != 0 && 
			   System.currentTimeMillis() < token.expiresAt;	   
   }

   public final void setExpiresIn(String value)
   {
      // The value is in seconds, e.g. "3600" gives now plus 3,600,000 ms; a non-numeric value
      // throws NumberFormatException.
      this.expiresAt = System.currentTimeMillis() + ((long)Long.parseLong(value) * 1000L);
   }
}
