package com.qualalix.connectsupersdk.fragments;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.qualalix.connectsupersdk.R;
import com.qualalix.monsciergesdk.helpers.ResourceHelper;

/**
 * Shows the page at the "Url" of its bundle inside the app. The progress bar shows while a page
 * loads.
 */
public abstract class WebFragment extends ConnectSuperFragment {
	private String _url;
	private WebView _webView;

	private final WebViewClient _webViewClient = new WebViewClient() {
		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			hideProgressBar();
		}

		/**
		 * The first url of loadUrl does not pass through shouldOverrideUrlLoading, so it is offered
		 * to the fragment here, and its load stopped when the fragment handles it.
		 */
		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
			if (WebFragment.this.shouldOverrideUrlLoading(url)) {
				view.stopLoading();
			} else {
				showProgressBar();
			}
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			return WebFragment.this.shouldOverrideUrlLoading(url);
		}
	};

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, R.layout.fragment_web);

		if (view != null) {
			_webView = (WebView) view.findViewById(R.id.webView);
			if (_webView != null) {
				_webView.getSettings().setJavaScriptEnabled(true);
				_webView.setWebViewClient(_webViewClient);
				if (!ResourceHelper.isNullOrWhiteSpace(_url)) {
					_webView.loadUrl(_url);
				}
			}
		}

		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();

		// A page still loading would otherwise leave the progress bar showing.
		if (_webView != null) {
			_webView.stopLoading();
		}
		hideProgressBar();
	}

	@Override
	protected void onGetBundle(Bundle bundle) {
		super.onGetBundle(bundle);

		if (bundle != null && bundle.containsKey("Url")) {
			_url = bundle.getString("Url");
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		if (outState != null) {
			outState.putString("Url", _url);
		}
	}

	/**
	 * Returns true when this fragment handles the url itself instead of the web view loading it.
	 * Here every url loads in the web view.
	 */
	protected boolean shouldOverrideUrlLoading(String url) {
		return false;
	}
}
