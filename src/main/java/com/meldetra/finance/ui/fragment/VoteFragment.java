/*
 * Shows one URL in a WebView inside a fragment. getInstance stores url and type as arguments;
 * onCreateView reads them, sets up the title bar and the WebView, and loads the page; loadData
 * loads the same URL again. The bar takes each page's title, http and https links stay in the
 * WebView, and any other link is handed to whichever app can view it. The WebView exists from
 * onCreateView until onDestroyView and is null outside that span.
 */
package com.meldetra.finance.ui.fragment;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.meldetra.finance.R;

/**
 * A web page in the app: the vote tab of MainActivity (type 10) and every page WebActivity opens
 * (with a back arrow). Links to other schemes (tel:, sms:, app markets) go to other apps.
 */
public class VoteFragment extends BaseFragment {
    private static final int TYPE_VOTE_TAB = 10;
    private String url;
    private WebView webView;

    /** aid is the article id of an article page; the page itself is fully given by url. */
    public static VoteFragment getInstance(String url, int type, String aid) {
        VoteFragment fragment = new VoteFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_vote, container, false);
        url = getArguments().getString("url");
        initTitleBar(rootView);
        // Every type other than 10 shows a back arrow.
        if (getArguments().getInt("type") != TYPE_VOTE_TAB) {
            showBackBar();
        }
        webView = rootView.findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The bar follows each page's title as the page loads.
                setTitle(title);
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String link) {
                if (link.startsWith("http:") || link.startsWith("https:")) {
                    // Returning false lets the WebView load http and https links itself.
                    return false;
                }
                try {
                    // Other schemes, such as tel: or market:, go to another app through
                    // ACTION_VIEW.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                } catch (ActivityNotFoundException e) {
                    // no app handles this link; stay on the page
                }
                // Returns true in every other case, so the WebView never tries to load such a link
                // itself, even when no app took it.
                return true;
            }
        });
        webView.loadUrl(url);
        return rootView;
    }

    /** Reloads the page (on tab selection and on every resume of WebActivity). */
    @Override
    public void loadData() {
        // The WebView is null before onCreateView and after onDestroyView, and then the call does
        // nothing.
        if (webView != null) {
            // Loads the starting url again, so any link followed inside the page is left behind.
            webView.loadUrl(url);
        }
    }

    @Override
    public void onDestroyView() {
        webView.destroy();
        // Cleared so that a later loadData does nothing instead of touching a destroyed WebView.
        webView = null;
        super.onDestroyView();
    }
}
