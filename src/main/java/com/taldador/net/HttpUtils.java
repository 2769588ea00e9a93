package com.taldador.net;

import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

/**
 * 
 * (处理HTTP请求)
 * 
 */
public final class HttpUtils
{
	/**
	 * --------------------
	 * (带参数查询URL)
	 * --------------------
	 * @param url 要查询的URL
	 * @return  RequestParams 返回请求参数
	 */
	public static RequestParams parseQueryParams(String url) 
	{
		RequestParams params = new RequestParams();
		// A malformed URL ends parsing and returns the pairs read so far. A parameter with no "="
		// or no value is kept with an empty value.
		try {
			URL u = new URL(url);
			String query = u.getQuery();
			if (query == null)
				return params;
			for (String param : query.split("&")) {
				String pair[] = param.split("=");
				// Only the text between the first and second "=" is kept as the value, so "a=b=c"
				// gives a=b.
				params.put(URLDecoder.decode(pair[0]), pair.length > 1 ? URLDecoder.decode(pair[1]) : "");
			}
		} catch (Exception e) {
		}
		return params;
	}
	/**
	 * --------------------
	 * (拼接请求的URL,主要供httpGet方法使用)
	 * --------------------
	 * @param url Web请求URL
	 * @param params 请求参数
	 * @return String 返回参数URL
	 */
	public static String buildUrl(String url, RequestParams params) 
	{
		StringBuilder rv = new StringBuilder(url);
		if (params != null) 
		{
			boolean first = true;
			for (int i=0; i<params.size(); i++) 
			{
				if (first) 
				{
					rv.append("?");
					first = false;
				}
				else 
				{
					rv.append("&");
				}
				rv.append(URLEncoder.encode(params.getName(i)));
				rv.append("=");
				rv.append(URLEncoder.encode(params.getValueAt(i)));
			}
		}
		return rv.toString();
	}
	/**
	 * --------------------
	 * (HTTP Get方法)
	 * --------------------
	 * @param url Web请求URL
	 * @param params 请求参数
	 * @param errorParser 异常处理
	 * @return String 返回字符串
	 */
    public static String httpGet(String url, RequestParams params, ErrorParser errorParser) 
    {
    	try 
		{
    		String fullUrl = buildUrl(url, params);
    		HttpGet req = new HttpGet(fullUrl);
    		HttpResponse httpResponse = HttpClientProvider.getClient().execute(req);
    		int code = httpResponse.getStatusLine().getStatusCode();
    		String json = EntityUtils.toString(httpResponse.getEntity());
    		// Any status other than 200, including other 2xx codes, is turned into the parser's
    		// exception.
    		if (code != HttpStatus.SC_OK)
    		{
    			throw errorParser.parse(json, code);
    		}
    		return json;
    	}
    	catch(Throwable e)
    	{
    		// Checked exceptions such as IOException or OAuthException escape unchanged, although
    		// no throws clause is declared. AuthTask relies on catching OAuthException by type.
    		throw rethrow(e);
    	}
    }
    
    /**
	 * --------------------
	 * (计算字符串摘要)
	 * --------------------
	 * @param clrString  清晰文本串
	 * @param algorithm  摘要算法
	 * @return String 16进制结果串
	 */
	public static String hexDigest(String clrString, String algorithm) {
		// Returns null if the algorithm is unknown to MessageDigest.
		String result = null;
		try {
			MessageDigest digester = MessageDigest.getInstance(algorithm);
			StringBuffer buff = new StringBuffer();
			byte[] rawBytes;
			try {
				rawBytes = digester.digest(clrString.getBytes(algorithm));
			} catch (UnsupportedEncodingException e) {
				rawBytes = digester.digest(clrString.getBytes());
			}
			// Each byte becomes two lowercase hex digits, with negative bytes taken as unsigned.
			// For example, -1 gives "ff" and 10 gives "0a".
			for (byte b : rawBytes)
				buff.append(String.format("%02x", b));
			result = buff.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
    
    /**
    * --------------------
    * (HTTP Post方法,参数较多的时候建议使用Post方式)
    * --------------------
    * @param url Web请求URL
    * @param params 请求参数
    * @param errorParser 异常处理
    * @return String 返回字符串
    */
   public static String httpPost(String url, RequestParams params, ErrorParser errorParser)      
   {     				
			try 
			{  
				HttpPost req = new HttpPost(url);
				List<NameValuePair> pairs = new ArrayList<NameValuePair>();
				// Unlike httpGet, params must not be null here.
				int count = params.size();
				for (int i=0; i<count; i++) 
				{
					pairs.add(new BasicNameValuePair(params.getName(i), params.getValueAt(i)));
				}
				// The form body is encoded as UTF-8.
				req.setEntity(new UrlEncodedFormEntity(pairs, "UTF-8"));			
				HttpResponse httpResponse = HttpClientProvider.getClient().execute(req);
				int code = httpResponse.getStatusLine().getStatusCode();
				String json = EntityUtils.toString(httpResponse.getEntity());
				if (code != HttpStatus.SC_OK)
				{
					throw errorParser.parse(json, code);
				}
				return json;
			}			
			catch(Throwable e)
	    	{
	    		throw rethrow(e);
	    	}
	}

   // Rethrows any throwable, checked ones included, without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
   {
	   // The cast is erased and never checked, so the original throwable is thrown as is. The
	   // return type only lets callers write "throw rethrow(e)".
	   throw (T) thrown;
   }
  
}
