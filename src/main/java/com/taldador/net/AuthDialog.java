/*
 * Shows an authorization page in a WebView inside a dialog and hands its page events to
 * AuthWebViewClient, which reports to the DialogListener. The fields are package-visible so that
 * client and DismissHandler can read the listener, drive the progress dialog and web view, and set
 * completed.
 */
package com.taldador.net;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.app.resources.ResourceIds;

/**
 * 
 * (授权对话框)
 * 
 */
public final class AuthDialog extends Dialog
{

   WebView webView;

   ProgressDialog progressDialog;

   DialogListener listener;

   /**
    * Becomes 1 once the redirect URL is reached; DismissHandler reports a cancel only while it is
    * not 1.
    */
   int completed = 0;

   private RelativeLayout container;

   /**
    * --------------------
    * (创建授权对话框)
    * --------------------
    * @param context 上下文
    * @param url 授权URL
    * @param listener 授权监听对象
    */
   public AuthDialog(Context context, String url,DialogListener listener)
   {
      super(context, ResourceIds.resourceId);
      this.listener = listener;

      progressDialog = new ProgressDialog(context); 
      progressDialog.setMessage("正在加载授权页面..."); 

      webView = new WebView(getContext()); 
      webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY); 
      webView.getSettings().setJavaScriptEnabled(true); 
      webView.setWebViewClient(new AuthWebViewClient(this)); 
      // Stays hidden until AuthWebViewClient.onPageFinished makes it visible.
      webView.setVisibility(View.INVISIBLE); 

      container = new RelativeLayout(getContext()); 
      container.addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT)); 
      setContentView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT)); 

      webView.loadUrl(url); 
      setOnDismissListener(new DismissHandler(this));
   }
}
