/*
 * Describes one call for Authenticator.process: a URL, an HTTP method and ordered parameters.
 * params is never null; the no-argument constructor leaves url null and defaults to GET. addParam
 * goes through RequestParams.put, so a repeated key replaces the value in its first position.
 */
package com.taldador.net;

public final class Request
{
	private String url;
	private HttpMethod method;	
	private RequestParams params;	

	public Request()
	{
		params = new RequestParams();
		method = HttpMethod.GET;
	}
	
	public Request(final String url, HttpMethod method)
	{		
		params = new RequestParams();
		this.method = method;
		this.url = url;
	}
  		
	/**
   * --------------------
   * (返回请求参数)
   * --------------------
   * @return RequestParams Web请求的参数
   */
	public final RequestParams getParams()
   { 
      return params;
   }

	/**
   * --------------------
   * (添加请求参数)
   * --------------------
   * @param key 参数名称
   * @param value 参数值
   */
	public final void addParam(final String key, final String value)
	{
		params.put(key, value);
	}
	public final String getUrl()
	{
		return url;
	}
	public final HttpMethod getMethod()
	{
		return method;
	}
}
