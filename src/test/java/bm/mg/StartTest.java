package bm.mg;

import static bm.mg.TestSupport.find;
import static bm.mg.TestSupport.onEdt;
import static org.junit.Assert.assertEquals;

import java.awt.Frame;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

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
		assertEquals(Arrays.asList("Port", "Device", "View", "Service"),
				onEdt(() -> IntStream.range(0, 4).mapToObj(i -> menus.getMenu(i).getText()).collect(Collectors.toList())));
		// The skin submenu under View has 28 entries.
		assertEquals(28, (int) onEdt(() -> ((javax.swing.JMenu) menus.getMenu(2).getItem(1)).getItemCount()));
		// 16 two-column byte cells and one combo box, the port list.
		assertEquals(16, TestSupport.cells(window).length);
		assertEquals(1, find(window.getContentPane(), JComboBox.class).size());
	}
}
