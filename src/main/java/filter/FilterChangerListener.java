package filter;

/**
 * Told what the user does in the filter strip: a filter picked by position, the original picked,
 * and the compare button pressed or let go.
 */
public interface FilterChangerListener {
	void onItemClick(int position);

	void originalChoosed();

	void conparePressed(boolean pressed);
}
