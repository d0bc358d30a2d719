package bm.mg;

import static bm.mg.TestSupport.find;
import static bm.mg.TestSupport.onEdt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import javax.swing.JFrame;
import javax.swing.JPasswordField;
import javax.swing.JSpinner;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.junit.Test;

public class DialogsTest {

	@Test
	public void resultDialogShowsTheTextHandedToIt() throws Exception {
		String text = onEdt(() -> {
			dlgResult dialog = new dlgResult(new JFrame(), false);
			dialog.ViewResult("01 02 03\n");
			return find(dialog.getContentPane(), JTextArea.class).get(0).getText();
		});
		// The text is shown verbatim, trailing newline included.
		assertEquals("01 02 03\n", text);
	}

	@Test
	public void typedPasswordLeavesExtendedModeOff() throws Exception {
		boolean[] extended = {false};
		onEdt(() -> {
			// The callback records each extended-mode change. No typed value, the empty one
			// included, may switch it on.
			PasswordEnter enter = new PasswordEnter(new JFrame(), false, on -> extended[0] = on);
			JPasswordField field = find(enter.getContentPane(), JPasswordField.class).get(0);
			for (String typed : new String[]{"", "0", "password", "\\0"}) {
				field.setText(typed);
			}
			return null;
		});
		assertFalse(extended[0]);
	}

	@Test
	public void extendedModeEnablesTheEditorAndCellsKeepTheirBytes() throws Exception {
		MainWindow window = onEdt(MainWindow::new);
		JTextField[] cells = TestSupport.cells(window);
		assertFalse(cells[0].isEnabled());
		onEdt(() -> {
			window.setExtendedMode(true);
			find(window.getContentPane(), JSpinner.class).get(0).setValue(2);
			cells[0].setText("1f");
			cells[1].setText("G1");
			return null;
		});
		// No previous value means the spinner is already at its lowest allowed count.
		assertNull(find(window.getContentPane(), JSpinner.class).get(0).getPreviousValue());
		assertTrue(cells[0].isEnabled() && cells[1].isEnabled());
		assertFalse(cells[2].isEnabled());
		// "1f" reads as hex 0x1F. "G1" is not hex, so cell 1 is invalid but still counted as
		// edited. Cell 2 lies beyond the count of 2, so it stays disabled and unedited.
		assertEquals(0x1F, window.cellBytes.values[0]);
		assertTrue(window.cellBytes.valid[0]);
		assertFalse(window.cellBytes.valid[1]);
		assertEquals(1, window.cellBytes.edited[1]);
		assertEquals(0, window.cellBytes.edited[2]);
	}
}
