/*
 * Stand-in for the Java 8 class com.sun.awt.AWTUtilities, which Java 17 lacks and the Substance look and feel calls.
 * It does the same work through GraphicsDevice and Window.
 */
package com.sun.awt;

import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Shape;
import java.awt.Window;

public final class AWTUtilities {

	/**
	 * Lacks the real enum's TRANSLUCENT and PERPIXEL_TRANSLUCENT.
	 */
	public enum Translucency {
		PERPIXEL_TRANSPARENT
	}

	public static boolean isTranslucencySupported(Translucency translucency) {
		return GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice()
				.isWindowTranslucencySupported(GraphicsDevice.WindowTranslucency.valueOf(translucency.name()));
	}

	public static void setWindowShape(Window window, Shape shape) {
		window.setShape(shape);
	}
}
