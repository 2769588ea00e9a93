/*
 * Checked exception carrying the error fields of a failed authorization; AuthTask routes it to
 * onOAuthError. errorType and errorUri start as empty strings and the others as null unless set;
 * no message goes to the superclass, so getMessage returns null.
 */
package com.taldador.net;

/**
 * 
 * (认证异常类，对于认证返回的异常返回业务异常对象)
 * 
 */
public final class OAuthException extends Exception
{
   /**
    * --------------------
    * (异常类别）
    * --------------------
    */   
	public String errorType = "";
   /**
    * --------------------
    * (错误码）
    * --------------------
    */
   public String error;
   /**
    * --------------------
    * (错误描述信息)
    * --------------------
    */
   public String errorDescription;
   /**
    * --------------------
    * (异常代码)
    * --------------------
    */
   public String errorCode;
   /**
    * --------------------
    * (页面信息)
    * --------------------
    */
   public String errorUri = "";

   public OAuthException()
   {
   }

   public OAuthException(String error, String errorDescription)
   {
      this.error = error;
      this.errorDescription = errorDescription;
   }
}
