package cn.ralrotra.client1652434;

/**
 * The account screens' entry (area I writes its page; here it is only what the options page opens).
 */
public class ManageAccountActivity extends BaseActivity {
}
