/*
 * A clickable text span that runs its ActionItem through ActionHelper.performAction in the detail
 * page activity when tapped, and draws as opaque, un-underlined blue text.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import cn.ralrotra.client1652434.WeiboDetailPageActivity;

public final class LinkSpan extends ClickableSpan {
	private WeiboDetailPageActivity activity;
	private ActionItem link;

	public LinkSpan(WeiboDetailPageActivity paramWeiboDetailPageActivity, ActionItem paramActionItem) {
		this.activity = paramWeiboDetailPageActivity;
		this.link = paramActionItem;
	}

	public final void onClick(View paramView) {
		ActionHelper.performAction(this.activity, this.link);
	}

	public final void updateDrawState(TextPaint paramTextPaint) {
		super.updateDrawState(paramTextPaint);
		paramTextPaint.setUnderlineText(false);
		// Set after super so it overrides the default link color; alpha 255 makes it fully opaque.
		paramTextPaint.setARGB(255, 61, 174, 254);
	}
}
