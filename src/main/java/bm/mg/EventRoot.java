package bm.mg;

// The window that extended mode is switched in.
public interface EventRoot {

	/**
	 * true switches extended mode on, false switches it off.
	 */
	void setExtendedMode(boolean extended);
}
