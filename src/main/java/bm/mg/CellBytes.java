/*
 * Keeps four parallel arrays for a fixed number of positions: values, edit markers and validity
 * flags, all sized by the constructor.
 */
package bm.mg;

final class CellBytes {
	public int size = 0;
	public int[] values = null;
	public int[] edited = null;
	public boolean[] valid = null;

	public CellBytes(int size) {
		this.size = size;
		values = new int[size];
		edited = new int[size];
		valid = new boolean[size];

		for (int i = 0; i < size; i++) {
			edited[i] = 0;
		}

	}

}
