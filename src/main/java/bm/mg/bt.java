package bm.mg;

final class bt {

	String label = "";
	boolean flag = false;
	boolean second = false;
	boolean third = false;

	public bt(String s, boolean f, boolean s2) {
		label = s;
		flag = f;
		second = s2;
	}

	public bt(String s, boolean t) {
		label = s;
		third = t;
	}
}
