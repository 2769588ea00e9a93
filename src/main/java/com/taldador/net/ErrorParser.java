/*
 * HttpUtils throws the exception built from a non-200 response body and its status code.
 */
package com.taldador.net;

/**
 * 
 * (异常解析基类---为OAuth协议转异常服务)
 * 
 */
public interface ErrorParser
{
    OAuthException parse(String body, int errorCode);
}
