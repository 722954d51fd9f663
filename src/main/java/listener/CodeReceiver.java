package listener;

/**
 * Receives a verification code read from an incoming SMS.
 */
public interface CodeReceiver {
	void receive(String code);
}
