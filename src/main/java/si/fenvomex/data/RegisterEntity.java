/*
 * Write-only holder for ten registration values, each set on its own with no validation, so any of
 * them may still be null when the object is used.
 */
package si.fenvomex.data;

/**
 * 注册信息
 */
public class RegisterEntity {
	private String name;
	private String idcard;
	private String grbh;
	private String email;
	private String question1;
	private String answer1;
	private String question2;
	private String answer2;
	private String account;
	/**
	 * pwd keeps the password as given; nothing here compares it with a confirmation or ranks its
	 * strength.
	 */
	private String pwd;

	public void setName(String name) {
		this.name = name;
	}

	public void setIdcard(String idcard) {
		this.idcard = idcard;
	}

	public void setGrbh(String grbh) {
		this.grbh = grbh;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setQuestion1(String question1) {
		this.question1 = question1;
	}

	public void setAnswer1(String answer1) {
		this.answer1 = answer1;
	}

	public void setQuestion2(String question2) {
		this.question2 = question2;
	}

	public void setAnswer2(String answer2) {
		this.answer2 = answer2;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public void setPwd(String pwd) {
		this.pwd = pwd;
	}
}
