package bm.mg;

import static bm.mg.TestSupport.find;
import static bm.mg.TestSupport.onEdt;
import static org.junit.Assert.assertEquals;

import java.awt.Frame;
import java.util.Arrays;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JMenuBar;

import org.junit.Test;

public class StartTest {

	@Test
	public void mainOpensTheWindowWithItsControls() throws Exception {
		List<Frame> before = Arrays.asList(Frame.getFrames());
		MainWindow.main(new String[0]);
		MainWindow window = TestSupport.openedWindow(before);
		JMenuBar menus = window.getJMenuBar();
		assertEquals(4, (int) onEdt(menus::getMenuCount));
		assertEquals(28, (int) onEdt(() -> ((javax.swing.JMenu) menus.getMenu(2).getItem(1)).getItemCount()));
		assertEquals(16, TestSupport.cells(window).length);
		assertEquals(1, find(window.getContentPane(), JComboBox.class).size());
	}
}
