package bm.mg;

final class CellBytes {
	public int size = 0;
	public int[] values = null;
	public int[] marks = null;
	public boolean[] flags = null;

	public CellBytes(int s) {
		size = s;
		values = new int[size];
		marks = new int[size];
		flags = new boolean[size];

		for (int i = 0; i < size; i++) {
			marks[i] = 0;
		}

	}

}
