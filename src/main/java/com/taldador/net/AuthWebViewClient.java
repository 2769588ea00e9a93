/*
 * Watches the authorization dialog's WebView for the redirect URL and turns page events into
 * DialogListener calls. Both onPageStarted and shouldOverrideUrlLoading compare each URL against
 * getRedirectUrl by prefix; on a match they pass the full URL to onComplete, mark the dialog
 * completed and dismiss it. The progress dialog is shown when any other page starts, and is
 * hidden, with the web view revealed, when a page finishes.
 */
package com.taldador.net;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 
 * (授权页面的WebViewClient)
 * 
 */
final class AuthWebViewClient extends WebViewClient 
{ 
	final AuthDialog dialog;
	
	private final String logTag = "OauthWebView"; 

	AuthWebViewClient(AuthDialog dialog) 
	{  
		this.dialog = dialog;
	}  

	@Override
	public final void onPageFinished(WebView view, String url)
	{       
		super.onPageFinished(view, url);       
		dialog.progressDialog.dismiss(); 
		dialog.webView.setVisibility(View.VISIBLE); 
	} 

	@Override 
	public final void onPageStarted(WebView view, String url, Bitmap favicon)
	{       
		Log.d(logTag, "Page start: " + url); 
		if (url.startsWith(dialog.listener.getRedirectUrl())) 
		{  
			Log.d(logTag, "Callback: " + dialog.listener.getRedirectUrl()); 
			dialog.listener.onComplete(url);
			// Set before dismiss so that DismissHandler sees the flow as completed and does not
			// also call onCancel.
			dialog.completed = 1; 
			dialog.dismiss(); 
			view.stopLoading(); 
		} 
		else
		{ 
			super.onPageStarted(view, url, favicon); 
			dialog.progressDialog.show();
		} 
	}         

	@Override
	public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
	{ 
		super.onReceivedError(view, errorCode, description, failingUrl);
		Log.d(logTag, "Received error: " + String.valueOf(errorCode)); 

		String errorMessage = String.format("WebClient Error: code=%d desc=%s url=%s", errorCode, description, failingUrl); 
		// completed stays 0 here, so the dismiss below also makes DismissHandler call onCancel
		// after onError.
		dialog.listener.onError(new Exception(errorMessage));
		dialog.dismiss(); 
	} 

	@Override
	public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error)
	{  
		// Any certificate error cancels the load instead of proceeding.
		handler.cancel(); 
	} 

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) 
	{ 
		Log.d(logTag, "Redirect: " + url); 

		if (url.startsWith(dialog.listener.getRedirectUrl())) 
		{  
			dialog.listener.onComplete(url);
			dialog.completed = 1; 
			dialog.dismiss(); 
			return true; 
		} 

		// Every other URL is loaded in this WebView and true is returned, so links are never handed to
		// another app.
		view.loadUrl(url); 
		return true; 
	} 
}
