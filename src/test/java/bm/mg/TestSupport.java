package bm.mg;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Frame;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import javax.swing.JFormattedTextField;
import javax.swing.JTextField;

// What the tests share: the Swing thread, finding controls, a pseudo-terminal pair and a recording EventDriver.
final class TestSupport {

	/**
	 * Runs the task on the Swing event thread and waits for it. A checked exception comes back
	 * wrapped in RuntimeException inside invokeAndWait's InvocationTargetException.
	 */
	static <T> T onEdt(Callable<T> task) throws Exception {
		AtomicReference<T> result = new AtomicReference<>();
		EventQueue.invokeAndWait(() -> {
			try {
				result.set(task.call());
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
		return result.get();
	}

	static void waitFor(BooleanSupplier condition) throws Exception {
		// Up to 100 sleeps of 100 ms, about 10 s. The final check lets a condition met during the
		// last sleep still pass.
		for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
			Thread.sleep(100);
		}
		if (!condition.getAsBoolean()) {
			throw new AssertionError("not reached in 10 s");
		}
	}

	// The main window that main opened, and that was not there before.
	static MainWindow openedWindow(List<Frame> before) throws Exception {
		AtomicReference<MainWindow> window = new AtomicReference<>();
		waitFor(() -> {
			for (Frame frame : Frame.getFrames()) {
				// Frames that existed before are skipped, so a window from an earlier test is not
				// picked.
				if (frame instanceof MainWindow && frame.isShowing() && !before.contains(frame)) {
					window.set((MainWindow) frame);
				}
			}
			return window.get() != null;
		});
		return window.get();
	}

	static <T extends Component> List<T> find(Container container, Class<T> type) {
		List<T> found = new ArrayList<>();
		for (Component component : container.getComponents()) {
			if (type.isInstance(component)) {
				found.add(type.cast(component));
			}
			// Matched containers are searched too, so nested instances are also found, depth-first
			// in component order.
			if (component instanceof Container) {
				found.addAll(find((Container) component, type));
			}
		}
		return found;
	}

	// The 16 byte cells of the command editor.
	static JTextField[] cells(MainWindow window) {
		return find(window.getContentPane(), JTextField.class).stream()
				.filter(field -> field.getColumns() == 2 && !(field instanceof JFormattedTextField)).toArray(JTextField[]::new);
	}

	// A pseudo-terminal pair made by socat: the program opens one end, the test plays the device on the other.
	static final class Pty implements AutoCloseable {
		final String port;
		private final Process socat;
		private final FileInputStream in;
		private final FileOutputStream out;

		Pty(String name) throws Exception {
			port = new File(name + "-program").getAbsolutePath();
			String device = new File(name + "-device").getAbsolutePath();
			socat = new ProcessBuilder("socat", "pty,raw,echo=0,link=" + port, "pty,raw,echo=0,link=" + device).start();
			// socat creates the links in the background, so both must exist before they are
			// opened.
			waitFor(() -> new File(port).exists() && new File(device).exists());
			in = new FileInputStream(device);
			out = new FileOutputStream(device);
		}

		byte[] read(int count) throws IOException {
			byte[] bytes = new byte[count];
			for (int n = 0; n < count;) {
				// read may return fewer bytes than asked for, so it loops until count bytes are
				// in.
				n += in.read(bytes, n, count - n);
			}
			return bytes;
		}

		int available() throws IOException {
			return in.available();
		}

		void write(int... bytes) throws IOException {
			for (int b : bytes) {
				out.write(b);
			}
			out.flush();
		}

		@Override
		public void close() throws IOException {
			in.close();
			out.close();
			socat.destroy();
		}
	}

	// Records what the driver reports.
	static final class Recorder implements EventDriver {
		final BlockingQueue<byte[]> packets = new LinkedBlockingQueue<>();
		final List<String> progress = new ArrayList<>();
		/**
		 * Volatile so that polling from the test thread sees the driver's updates.
		 */
		volatile int timeouts = 0;

		@Override
		public void TimeoutResponce() {
			timeouts++;
		}

		@Override
		public synchronized void ProgressLogo(String text) {
			progress.add(text);
		}

		@Override
		public void ResponceManager(byte[] packet) {
			packets.add(packet);
		}

		byte[] packet() throws InterruptedException {
			// Waits at most 10 s and fails the test rather than returning null.
			byte[] packet = packets.poll(10, TimeUnit.SECONDS);
			if (packet == null) {
				throw new AssertionError("no packet");
			}
			return packet;
		}
	}

	static byte[] bytes(int... values) {
		byte[] bytes = new byte[values.length];
		for (int i = 0; i < values.length; i++) {
			// Only the low 8 bits are kept, so 0xCD becomes a negative byte.
			bytes[i] = (byte) values[i];
		}
		return bytes;
	}
}
