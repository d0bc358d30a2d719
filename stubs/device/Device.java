/*
 * Stand-in for the device the program drives: it reads the program's frames from its end
 * of a pseudo-terminal pair, answers each good frame with a frame carrying the same bytes, answers nothing to a frame
 * whose checksum is wrong, and takes a logo upload (command 04 0B, size) block by block with ENQ.
 * Run: java stubs/device/Device.java /dev/ttyS91
 */
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Device {

	static final int DLE = 0x10, STX = 0x02, ETX = 0x03, ENQ = 0x05;

	public static void main(String[] args) throws IOException {
		try (InputStream in = new FileInputStream(args[0]); OutputStream out = new FileOutputStream(args[0])) {
			System.out.println("device on " + args[0]);
			while (true) {
				byte[] frame = readFrame(in);
				byte[] payload = new byte[frame.length - 1];
				System.arraycopy(frame, 0, payload, 0, payload.length);
				System.out.println("received " + hex(frame));
				if ((byte) (sum(payload) + frame[frame.length - 1]) != 0) {
					System.out.println("bad checksum, no answer");
					continue;
				}
				if (payload.length == 4 && payload[0] == 0x04 && payload[1] == 0x0B) {
					takeLogo(in, out, (payload[2] & 0xFF) << 8 | payload[3] & 0xFF);
				}
				write(out, frame(payload));
			}
		}
	}

	// Reads DLE STX ... DLE ETX and gives back the bytes between, a doubled DLE undone: the payload and its checksum.
	static byte[] readFrame(InputStream in) throws IOException {
		int previous = 0, b = next(in);
		while (!(previous == DLE && b == STX)) {
			previous = b;
			b = next(in);
		}
		ByteArrayOutputStream frame = new ByteArrayOutputStream();
		while (true) {
			b = next(in);
			if (b == DLE) {
				b = next(in);
				if (b == ETX) {
					return frame.toByteArray();
				}
			}
			frame.write(b);
		}
	}

	// Answers ENQ, then reads blocks of at most 64 bytes and their checksum, with ENQ after each good block.
	static void takeLogo(InputStream in, OutputStream out, int size) throws IOException {
		System.out.println("logo of " + size + " bytes");
		int held = 0;
		while (held < size) {
			write(out, new byte[]{ENQ});
			byte[] block = new byte[Math.min(64, size - held) + 1];
			for (int i = 0; i < block.length; i++) {
				block[i] = (byte) next(in);
			}
			System.out.println("block " + hex(block));
			if ((byte) sum(block) == 0) {
				held += block.length - 1;
			}
		}
	}

	static byte[] frame(byte[] payload) {
		ByteArrayOutputStream frame = new ByteArrayOutputStream();
		frame.write(DLE);
		frame.write(STX);
		for (byte b : payload) {
			if (b == DLE) {
				frame.write(DLE);
			}
			frame.write(b);
		}
		frame.write(-sum(payload));
		frame.write(DLE);
		frame.write(ETX);
		return frame.toByteArray();
	}

	static int sum(byte[] bytes) {
		int sum = 0;
		for (byte b : bytes) {
			sum += b;
		}
		return sum;
	}

	static int next(InputStream in) throws IOException {
		int b = in.read();
		if (b < 0) {
			throw new IOException("port closed");
		}
		return b;
	}

	static void write(OutputStream out, byte[] bytes) throws IOException {
		out.write(bytes);
		out.flush();
		System.out.println("sent " + hex(bytes));
	}

	static String hex(byte[] bytes) {
		StringBuilder text = new StringBuilder();
		for (byte b : bytes) {
			text.append(String.format("%02X ", b));
		}
		return text.toString().trim();
	}
}
