/*
 * Holds one option row's label and its type code; OptionListAdapter uses the type to choose the
 * row's click action.
 */
package unnamed;

import cn.ralrotra.client1652434.OptionListActivity;

public final class OptionItem {
	
	public OptionItem(OptionListActivity activity, String text, int type)
    {
        this.text = "";
        this.type = 0;
        this.text = text;
        this.type = type;
    }
	
	String text;
    int type;
}
