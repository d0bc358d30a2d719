package bm.mg;

import static bm.mg.TestSupport.onEdt;
import static org.junit.Assert.assertEquals;

import java.awt.Frame;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import javax.swing.JMenu;

import org.junit.Test;
import org.pushingpixels.substance.api.SubstanceLookAndFeel;
import org.pushingpixels.substance.api.skin.SkinInfo;

public class SkinTest {

	private final List<SkinInfo> skins = new ArrayList<>(SubstanceLookAndFeel.getAllSkins().values());

	@Test(timeout = 30000)
	public void savedSkinIsShownAtStartAndAChosenOneIsSaved() throws Exception {
		Properties saved = new Properties();
		// Seeds the settings file with the skin at index 3, so startup has to apply it.
		saved.setProperty(as$aA.Ш(""), skins.get(3).getClassName());
		try (FileOutputStream out = new FileOutputStream(MainWindow.SETTINGS_FILE)) {
			saved.store(out, null);
		}
		List<Frame> before = Arrays.asList(Frame.getFrames());
		MainWindow.main(new String[0]);
		MainWindow window = TestSupport.openedWindow(before);
		assertEquals(skins.get(3).getClassName(), onEdt(() -> SubstanceLookAndFeel.getCurrentSkin().getClass().getName()));

		onEdt(() -> {
			((JMenu) window.getJMenuBar().getMenu(2).getItem(1)).getItem(7).doClick();
			return null;
		});
		// Polled, since the file need not be written yet when doClick returns.
		TestSupport.waitFor(() -> skins.get(7).getClassName().equals(savedSkin()));
		assertEquals(skins.get(7).getClassName(), onEdt(() -> SubstanceLookAndFeel.getCurrentSkin().getClass().getName()));
	}

	private static String savedSkin() {
		Properties saved = new Properties();
		try (FileInputStream in = new FileInputStream(MainWindow.SETTINGS_FILE)) {
			saved.load(in);
		} catch (Exception e) {
			// A missing or unreadable file reads as null, so waitFor keeps polling.
			return null;
		}
		return saved.getProperty(as$aA.Ш(""));
	}
}
