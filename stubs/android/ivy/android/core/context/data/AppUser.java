package ivy.android.core.context.data;

/**
 * Stand-in for the ivy framework's signed-in user: un is the account, rid the JSON of its session.
 */
public class AppUser {
	private String un;
	private String rid;

	public String getUn() {
		return un;
	}

	public void setUn(String un) {
		this.un = un;
	}

	public String getRid() {
		return rid;
	}

	public void setRid(String rid) {
		this.rid = rid;
	}
}
