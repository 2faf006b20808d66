package cn.ralrotra.client1652434;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import unnamed.ActionItem;
import unnamed.PhoneGapCancelListener;
import unnamed.PhoneGapExitListener;

/**
 * The HTML5 app container: the link of its ActionItem in a web view with JavaScript and DOM storage.
 * Back walks the page history; at its start it asks before quitting the app.
 */
public class PhoneGap extends Activity {
	private WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MyApplication.instance.addActivity(this);
		this.webView = new WebView(this);
		this.webView.getSettings().setJavaScriptEnabled(true);
		this.webView.getSettings().setDomStorageEnabled(true);
		this.webView.setWebViewClient(new WebViewClient());
		setContentView(this.webView);
		this.webView.loadUrl(((ActionItem) getIntent().getSerializableExtra("ActionItem")).link);
	}

	@Override
	public void onBackPressed() {
		if (this.webView.canGoBack())
			this.webView.goBack();
		else
			new AlertDialog.Builder(this).setIcon(R.drawable.ic_launcher).setTitle(R.string.str_prompt).setMessage(R.string.exitquestion)
					.setPositiveButton(R.string.str_confirm, new PhoneGapExitListener(this))
					.setNegativeButton(R.string.str_cancel, new PhoneGapCancelListener(this)).show();
	}
}
