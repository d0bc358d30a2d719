package bm.mg;

import static bm.mg.TestSupport.bytes;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;

public class LogoTest {

	@Test
	public void prepareImageSetsOneBitForEachDarkPixel() {
		BufferedImage image = new BufferedImage(16, 2, BufferedImage.TYPE_INT_RGB);
		for (int x = 0; x < 16; x++) {
			image.setRGB(x, 0, Color.WHITE.getRGB());
			image.setRGB(x, 1, x % 2 == 0 ? Color.WHITE.getRGB() : Color.GRAY.darker().getRGB());
		}
		image.setRGB(0, 0, Color.BLACK.getRGB());
		image.setRGB(15, 0, Color.BLUE.getRGB());
		assertArrayEquals(bytes(0x80, 0x01, 0x55, 0x55), new ImageLoad().PrepareImage(image));
	}

	@Test(timeout = 30000)
	public void logoGoesUpInBlocksOf64WithTheirChecksums() throws Exception {
		byte[] logo = new byte[200];
		for (int i = 0; i < logo.length; i++) {
			logo[i] = (byte) (i * 7);
		}
		TestSupport.Recorder recorder = new TestSupport.Recorder();
		try (TestSupport.Pty pty = new TestSupport.Pty("logo")) {
			Driver driver = new Driver();
			assertTrue(driver.openPort(pty.port, 0, recorder));
			driver.start();
			driver.BMPfile = logo;
			driver.BMPfileSize = logo.length;
			driver.BMPupload = true;
			driver.SendCommand(bytes(0x04, 0x0B, 0x00, 0xC8));
			assertArrayEquals(bytes(0x10, 0x02, 0x04, 0x0B, 0x00, 0xC8, 0x29, 0x10, 0x03), pty.read(9));
			for (int offset = 0; offset < logo.length; offset += 64) {
				Thread.sleep(400);
				pty.write(0x05);
				byte[] block = pty.read(Math.min(64, logo.length - offset) + 1);
				assertArrayEquals(Arrays.copyOfRange(logo, offset, offset + block.length - 1),
						Arrays.copyOf(block, block.length - 1));
				int sum = 0;
				for (byte b : block) {
					sum += b;
				}
				assertEquals(0, (byte) sum);
			}
			pty.write(0x10, 0x02, 0x04, 0x0B, 0x00, 0xC8, 0x29, 0x10, 0x03);
			recorder.packet();
			assertEquals(Arrays.asList("\0", "\u000032\0", "\u000064\0"), recorder.progress);
			assertFalse(driver.BMPupload);
			assertNull(driver.BMPfile);
			assertEquals(0, recorder.timeouts);
			driver.closePort();
		}
	}

	@Test
	public void filterAcceptsDirectoriesAndRefusesPlainFiles() throws Exception {
		File directory = Files.createTempDirectory("logo").toFile();
		File file = new File(directory, "logo.bmp");
		assertTrue(file.createNewFile());
		assertTrue(new SupportedFileFilter().accept(directory));
		assertFalse(new SupportedFileFilter().accept(file));
	}
}
