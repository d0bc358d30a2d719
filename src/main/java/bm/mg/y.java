package bm.mg;

// Starts the driver and hands its ports to the starter's window.
final class y implements Runnable {

	private final DelayedStarter starter;

	y(DelayedStarter starter) {
		this.starter = starter;
	}

	@Override
	public final void run() {
		AppInto.StartDriver();
		starter.window.setPorts(AppInto.driver.getPorts());
	}
}
