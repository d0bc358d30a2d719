package bm.mg;

import static bm.mg.TestSupport.bytes;
import static bm.mg.TestSupport.onEdt;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JSpinner;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class DriverTest {

	private TestSupport.Pty pty;
	private final TestSupport.Recorder recorder = new TestSupport.Recorder();
	private Driver driver;

	@Before
	public void openPort() throws Exception {
		pty = new TestSupport.Pty("driver");
		driver = new Driver();
		assertTrue(driver.openPort(pty.port, 2, recorder));
	}

	@After
	public void closePort() throws Exception {
		driver.closePort();
		pty.close();
	}

	@Test(timeout = 20000)
	public void commandIsFramedWithItsDleDoubledAndItsChecksum() throws Exception {
		driver.start();
		driver.SendCommand(bytes(0x01, 0x10, 0x22));
		// DLE STX, the payload with each 0x10 doubled, a checksum, then DLE ETX. The checksum
		// makes the payload sum to zero mod 256: 0x01+0x10+0x22 = 0x33, and 0x100-0x33 = 0xCD.
		assertArrayEquals(bytes(0x10, 0x02, 0x01, 0x10, 0x10, 0x22, 0xCD, 0x10, 0x03), pty.read(9));
	}

	@Test(timeout = 20000)
	public void receivedFrameReachesResponceManagerUndoubled() throws Exception {
		pty.write(0x10, 0x02, 0x05, 0x10, 0x10, 0x07, 0xE4, 0x10, 0x03);
		// The doubled DLE reaches the listener as a single byte, followed by the checksum.
		assertArrayEquals(bytes(0x05, 0x10, 0x07, 0xE4), Arrays.copyOf(recorder.packet(), 4));
	}

	@Test(timeout = 20000)
	public void unansweredCommandTimesOutAfterTenTriesAndDropsTheQueue() throws Exception {
		driver.SendCommand(bytes(0x01, 0x00));
		driver.SendCommand(bytes(0x02, 0x00));
		driver.start();
		assertArrayEquals(bytes(0x10, 0x02, 0x01, 0x00, 0xFF, 0x10, 0x03), pty.read(7));
		// No timeout is reported within 700 ms, but one is reported within 10 s.
		Thread.sleep(700);
		assertEquals(0, recorder.timeouts);
		TestSupport.waitFor(() -> recorder.timeouts == 1);
		Thread.sleep(500);
		// Nothing else arrives, so the queued second command was dropped rather than sent.
		assertEquals(0, pty.available());
		// The driver still accepts and frames new commands after a timeout.
		driver.SendCommand(bytes(0x03, 0x05));
		assertArrayEquals(bytes(0x10, 0x02, 0x03, 0x05, 0xF8, 0x10, 0x03), pty.read(7));
		TestSupport.waitFor(() -> recorder.timeouts == 2);
	}

	@Test(timeout = 20000)
	public void commandQueuedBeforeAnyPortIsOpenGoesOutOnceOneOpens() throws Exception {
		driver.closePort();
		Driver unopened = new Driver();
		unopened.start();
		unopened.SendCommand(bytes(0x01, 0x00));
		Thread.sleep(300);
		// The command queued while no port was open is written as soon as this open succeeds.
		assertTrue(unopened.openPort(pty.port, 2, recorder));
		assertArrayEquals(bytes(0x10, 0x02, 0x01, 0x00, 0xFF, 0x10, 0x03), pty.read(7));
		unopened.closePort();
	}

	@Test(timeout = 20000)
	public void testCommandGoesOutFramed() throws Exception {
		driver.TestComand();
		assertArrayEquals(bytes(0x10, 0x02, 0x04, 0x03, 0xF9, 0x10, 0x03), pty.read(7));
	}

	@Test(timeout = 30000)
	public void mainWindowRefusesUploadWithNoImageAndSendWithAnEmptyCellThenShowsTheAnswer() throws Exception {
		driver.closePort();
		Driver before = AppInto.driver;
		MainWindow window = onEdt(MainWindow::new);
		// Building MainWindow replaces AppInto.driver, so the test waits for the new instance
		// before using it.
		TestSupport.waitFor(() -> AppInto.driver != before);
		JTextField[] cells = TestSupport.cells(window);
		onEdt(() -> {
			button(window, "Upload logo").doClick();
			return null;
		});
		// Upload with no image chosen leaves BMPupload off and shows a label instead.
		assertFalse(AppInto.driver.BMPupload);
		assertTrue(TestSupport.find(window.getContentPane(), JLabel.class).stream()
				.anyMatch(label -> label.getText().equals("No logo image")));
		onEdt(() -> {
			find(window, JComboBox.class).setSelectedItem(pty.port);
			button(window, "Open").doClick();
			window.setExtendedMode(true);
			find(window, JSpinner.class).setValue(3);
			cells[0].setText("01");
			cells[1].setText("10");
			// This Send runs with the third cell empty and must write nothing. Only the later Send
			// yields the frame read below.
			button(window, "Send").doClick();
			cells[2].setText("22");
			button(window, "Send").doClick();
			return null;
		});
		byte[] frame = pty.read(9);
		assertArrayEquals(bytes(0x10, 0x02, 0x01, 0x10, 0x10, 0x22, 0xCD, 0x10, 0x03), frame);
		pty.write(0x10, 0x02, 0x01, 0x10, 0x10, 0x22, 0xCD, 0x10, 0x03);
		dlgResult dialog = (dlgResult) Arrays.stream(window.getOwnedWindows()).filter(owned -> owned instanceof dlgResult)
				.findFirst().get();
		JTextArea results = TestSupport.find(dialog.getContentPane(), JTextArea.class).get(0);
		TestSupport.waitFor(() -> results.getText().contains("< 01 10 22 CD"));
		// Sent bytes are logged after "> ", and the answer after "< " with its checksum.
		assertTrue(results.getText().startsWith("> 01 10 22\n"));
		AppInto.driver.closePort();
	}

	private static <T extends java.awt.Component> T find(MainWindow window, Class<T> type) {
		return TestSupport.find(window.getContentPane(), type).get(0);
	}

	private static JButton button(MainWindow window, String text) {
		return TestSupport.find(window.getContentPane(), JButton.class).stream()
				.filter(button -> button.getText().equals(text)).findFirst().get();
	}
}
