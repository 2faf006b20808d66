package stubserver;

import java.util.Map;

/**
 * Part of the content server stand-in: pay orders (/pay/PayGet). An order for an action of
 * pay/actions.json ("actions" by ActionID) is numbered in turn and names the action's subject and price
 * and the pay type; it comes with the key that verifies the pay service's answers. Other actions
 * are refused.
 */
final class PayGetService {
	private final ContentServer server;
	private int lastOrder;

	PayGetService(ContentServer server) {
		this.server = server;
		server.json("/pay/PayGet.", this::order);
	}

	@SuppressWarnings("unchecked")
	private synchronized Map<String, Object> order(Map<String, String> q) throws Exception {
		Map<String, Object> pay = (Map<String, Object>) server.data("pay/actions.json");
		Map<String, Object> action = (Map<String, Object>) ((Map<String, Object>) pay.get("actions")).get(q.get("ActionID"));
		if (action == null)
			return ContentServer.fail("There is nothing to pay for action " + q.get("ActionID") + ".");
		Map<String, Object> reply = ContentServer.ok();
		reply.put("payInfo", "out_trade_no=\"" + (++lastOrder) + "\"&subject=\"" + action.get("subject") + "\"&total_fee=\"" + action.get("price")
				+ "\"&pay_type=\"" + q.get("PayType") + "\"");
		reply.put("verifyKey", pay.get("verifyKey"));
		return reply;
	}
}
