/*
 * Robolectric tests pay for an action in PaylistActivity, which is opened from a home item. The
 * tests read the order strings kept in BillingService's static orders list and set its answer with
 * answerPaid. open clears that list and tearDown sets the answer back to unpaid, so each test
 * starts from the same state. The tests cover the list of pay methods, an unpaid and a paid
 * answer, an answer whose verification fails, and an order the server refuses.
 */
package cn.ralrotra.client1652434;

import static cn.ralrotra.client1652434.AppTestSupport.click;
import static cn.ralrotra.client1652434.AppTestSupport.dialogAfter;
import static cn.ralrotra.client1652434.AppTestSupport.start;
import static cn.ralrotra.client1652434.AppTestSupport.texts;
import static cn.ralrotra.client1652434.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Looper;
import android.widget.ImageView;

import billing.BillingService;

/** Paying for an action (PaylistActivity) with the pay service stand-in, opened from the home. */
@RunWith(RobolectricTestRunner.class)
public class PayTest {
	private PaylistActivity open(String item) throws Exception {
		BillingService.orders.clear();
		return start(click(AppTestSupport.home(), item));
	}

	/**
	 * Returns null when no alert is showing or when the latest alert is a ProgressDialog, so a
	 * progress spinner is never read as a message.
	 */
	private static String alertMessage() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		return dialog == null || !dialog.isShowing() || dialog instanceof ProgressDialog ? null : shadowOf(dialog).getMessage().toString();
	}

	@After
	public void tearDown() {
		// answerPaid is static, so a test that set it to true must not leave later tests answering
		// paid.
		BillingService.answerPaid(false);
	}

	@Test
	public void thePayListShowsARowWithLogoPerMethod() throws Exception {
		PaylistActivity pay = open("Buy the gold pack");
		assertTrue(texts(pay.mainview).containsAll(Arrays.asList("Pay service app", "Pay service account")));
		assertNotNull(((ImageView) pay.mainview.findViewById(R.id.iv_lv_info)).getDrawable());
		assertEquals("Gold pack", pay.titleText.getText().toString());
	}

	@Test
	public void theUnpaidAnswerShowsItsMessageAndTheScreenStays() throws Exception {
		PaylistActivity pay = open("Buy the gold pack");
		click(pay, "Pay service account");
		assertEquals("The payment was cancelled.", shadowOf(dialogAfter(null)).getMessage().toString());
		assertFalse(pay.isFinishing());
		assertEquals(1, BillingService.orders.size());
		// The order string carries the item's subject, a fee of 6.00 and pay_type 2 for the
		// account method, with each value in double quotes.
		assertTrue(BillingService.orders.get(0).contains("subject=\"Gold pack\"&total_fee=\"6.00\"&pay_type=\"2\""));
	}

	@Test
	public void aPaidAnswerClosesTheScreenWithTheActionsResultCode() throws Exception {
		PaylistActivity pay = open("Buy the gold pack");
		BillingService.answerPaid(true);
		click(pay, "Pay service app");
		waitFor(pay::isFinishing);
		// After a paid answer the screen finishes with result code 2.
		assertEquals(2, shadowOf(pay).getResultCode());
	}

	@Test
	public void anAnswerThatFailsVerificationIsRefused() throws Exception {
		PaylistActivity pay = open("Buy the gold pack");
		click(pay, "Pay service app");
		AlertDialog cancelled = dialogAfter(null);
		// The answer for the same order is rebuilt with {6001} replaced by {9000}, then sent to
		// the pay handler as message 1. It fails verification and shows pay_verify_failed, while
		// the screen stays open.
		String forged = BillingService.pay(BillingService.orders.get(0)).replace("{6001}", "{9000}");
		PaylistActivity.getPayHandler(pay).obtainMessage(1, forged).sendToTarget();
		assertEquals(pay.getString(R.string.pay_verify_failed), shadowOf(dialogAfter(cancelled)).getMessage().toString());
		assertFalse(pay.isFinishing());
	}

	@Test
	public void anOrderTheServerRefusesStartsNoPayment() throws Exception {
		PaylistActivity pay = open("Buy a withdrawn pack");
		click(pay, "Pay service app");
		// Waits for the order result to be stored, then idles the main looper so anything posted
		// after it has run before the checks.
		waitFor(() -> PaylistActivity.getPayOrderResult(pay) != null);
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(PaylistActivity.getPayOrderResult(pay).status.success);
		// A refused order never reaches BillingService, shows no alert and leaves the screen open.
		assertTrue(BillingService.orders.isEmpty());
		assertNull(alertMessage());
		assertFalse(pay.isFinishing());
	}
}
