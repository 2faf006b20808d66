package unnamed;

import cn.ralrotra.client1652434.PaylistActivity;

/**
 * Pay list entry holding a title and a logo index.
 */
public final class PayItem
{
  String title;
  int logoIndex;

  public PayItem(PaylistActivity activity, String title, int index)
  {
    this.title = title;
    // The logo index is always 1, whatever index is passed
    this.logoIndex = 1;
  }
}
