/*
 * Calls the dialog listener's onCancel when the dialog is dismissed before the redirect URL was
 * reached, that is while completed is not 1 and a listener is set.
 */
package com.taldador.net;

import android.content.DialogInterface;

/**
 * 
 * (授权窗口关闭监听器)
 * 
 */
final class DismissHandler implements DialogInterface.OnDismissListener
{ 
	final AuthDialog dialog;

	DismissHandler(AuthDialog dialog) 
	{   
	  this.dialog = dialog;
	} 

	@Override
	public final void onDismiss(DialogInterface dialog) 
	{ 
		if(this.dialog.completed != 1)
		{
			if((this.dialog.listener != null))
			{
			   this.dialog.listener.onCancel();
			}
		} 
	} 
}
