/*
 * Two stateless static checks; the only values they share are the weight table and the
 * check-character string that isIDNum reads.
 */
package si.fenvomex.util;

/**
 * 输入校验
 */
public class Tools {
	private static final int[] ID_WEIGHTS = { 7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2 };
	private static final String ID_CHECK_CODES = "10X98765432";

	/**
	 * 身份证号码：15 位数字，或 17 位数字加一位校验码（ISO 7064 MOD 11-2，数字或 X）。
	 */
	public static boolean isIDNum(String id) {
		if (id == null) {
			return false;
		}
		if (id.matches("\\d{15}")) {
			return true;
		}
		if (!id.matches("\\d{17}[\\dXx]")) {
			return false;
		}
		// Worked example: for the ID typed in AccountTest's registration, the weighted sum of the
		// first 17 digits is 273, and 273 % 11 = 9; index 9 of ID_CHECK_CODES is '3', which
		// matches its last digit, while the same number ending in 4 fails.
		int sum = 0;
		for (int i = 0; i < 17; i++) {
			sum += (id.charAt(i) - '0') * ID_WEIGHTS[i];
		}
		return ID_CHECK_CODES.charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
	}

	/**
	 * 密码强度：数字、字母、其他字符，含一类为弱，两类为中，三类为强。
	 */
	public static int checkPassWordRank(String password) {
		// password must not be null, since matches is called on it directly. Any character outside
		// ASCII letters and digits, including a space or a Chinese character, counts as the third
		// kind, and an empty string has zero kinds and ranks low; for example, "abc12#" has three
		// kinds and ranks high.
		int kinds = 0;
		if (password.matches(".*\\d.*")) {
			kinds++;
		}
		if (password.matches(".*[a-zA-Z].*")) {
			kinds++;
		}
		if (password.matches(".*[^a-zA-Z\\d].*")) {
			kinds++;
		}
		if (kinds >= 3) {
			return NMConstants.PASSWORD_STRENGTH_HIGH;
		}
		return kinds == 2 ? NMConstants.PASSWORD_STRENGTH_MID : NMConstants.PASSWORD_STRENGTH_LOW;
	}
}
