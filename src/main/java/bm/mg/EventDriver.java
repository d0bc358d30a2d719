package bm.mg;

// Receives what the driver hears from the device.
public interface EventDriver {

	void TimeoutResponce();

	void ProgressLogo(String text);

	void ResponceManager(byte[] packet);
}
