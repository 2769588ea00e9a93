package com.taldador.net;

/**
 * 
 * (授权对话框内部事件监听器)
 * 
 */
public interface DialogListener
{
    /**
   * --------------------
   * (此方法用于监听WebView：加载的URL以回调地址开头时被调用)
   * --------------------
   * @param url 回调URL
   */
   void onComplete(String url);
   /**
   * --------------------
   * (此方法用于监听WebView：onReceivedError方法)
   * --------------------
   * @param error 异常对象
   */
   void onError(Exception error);
   /**
   * --------------------
   * (授权未完成而对话框关闭时被调用)
   * --------------------
   */
   void onCancel();
   
   /**
   * --------------------
   * (返回授权回调地址)
   * --------------------
   */
   String getRedirectUrl();
}
