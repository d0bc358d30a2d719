package bm.mg;

// Starts the driver and hands its ports to the starter's window.
final class DriverStarter implements Runnable {

	private final DelayedStarter starter;

	DriverStarter(DelayedStarter starter) {
		this.starter = starter;
	}

	@Override
	public final void run() {
		// The driver must be started before its ports are read on the next line.
		AppInto.StartDriver();
		starter.window.setPorts(AppInto.driver.getPorts());
	}
}
