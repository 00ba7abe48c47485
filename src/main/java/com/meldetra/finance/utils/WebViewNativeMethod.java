/*
 * Base class for an object exposed to WebView JavaScript: script calls returnContent, which logs
 * the message and hands it to the subclass's onMessage.
 */
package com.meldetra.finance.utils;

import android.annotation.SuppressLint;
import android.webkit.JavascriptInterface;

public class WebViewNativeMethod {
	
	public static abstract class InJavaScriptObj {
		
		@SuppressLint("JavascriptInterface")
		@JavascriptInterface
		public void returnContent(String msg){
				L.e("InJavaScriptObj returnContent msg " + msg);
				onMessage(msg);
		}
		
		@JavascriptInterface
		public abstract void onMessage(String msg);
		
		
		@Override
		@JavascriptInterface
		public String toString() {
			return "injectedObject";
		}
	}
}
