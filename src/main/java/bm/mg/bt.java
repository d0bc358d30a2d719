/*
 * Holds a label and three flags; each constructor sets the label and a different subset of flags,
 * leaving the rest false.
 */
package bm.mg;

final class bt {

	String label = "";
	boolean flag = false;
	boolean second = false;
	boolean third = false;

	public bt(String label, boolean flag, boolean second) {
		this.label = label;
		this.flag = flag;
		this.second = second;
	}

	public bt(String label, boolean third) {
		this.label = label;
		this.third = third;
	}
}
