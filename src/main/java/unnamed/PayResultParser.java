package unnamed;

import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

import android.util.Base64;

/**
 * Checks an answer of the pay service ("resultStatus={..};memo={..};result={..&sign_type="RSA"&sign="..."}"):
 * its text before sign_type must carry the pay service's RSA signature, verified with the order's key.
 */
public final class PayResultParser {
	private final String content;

	public PayResultParser(String content) {
		this.content = content;
	}

	/** 2 when the signature holds, 1 when it does not or the answer has none. */
	public int verify(String key) {
		try {
			int end = this.content.indexOf("&sign_type=");
			String sign = this.content.substring(this.content.indexOf("&sign=\"", end) + 7, this.content.lastIndexOf("\"}"));
			Signature signature = Signature.getInstance("SHA1withRSA");
			signature.initVerify(KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(key, Base64.DEFAULT))));
			signature.update(this.content.substring(0, end).getBytes("UTF-8"));
			if (signature.verify(Base64.decode(sign, Base64.DEFAULT)))
				return 2;
		} catch (Exception e) {
		}
		return 1;
	}
}
